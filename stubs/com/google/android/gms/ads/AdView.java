// Stand-in for Google Mobile Ads' banner view: a plain View that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
    public AdView( Context context )
    {
        super( context );
    }

    /**
     * Loads nothing, unlike the SDK.
     */
    public void loadAd( AdRequest adRequest )
    {
    }
}
