// Stand-in for Google's User Messaging Platform (UMP): consent is given once asked for; privacy forms shown are counted.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform
{
    private static final ConsentInformation consentInformation = new ConsentInformation();
    public static int privacyOptionsFormShows;

    public static ConsentInformation getConsentInformation( Context context )
    {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired( Activity activity, ConsentForm.OnConsentFormDismissedListener listener )
    {
        // Shows no form; UMP asks the user.
        consentInformation.consentGiven = true;
        listener.onConsentFormDismissed( null );
    }

    public static void showPrivacyOptionsForm( Activity activity, ConsentForm.OnConsentFormDismissedListener listener )
    {
        privacyOptionsFormShows++;
        listener.onConsentFormDismissed( null );
    }
}
