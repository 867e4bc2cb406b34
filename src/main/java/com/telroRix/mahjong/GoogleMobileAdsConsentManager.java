/*
 * Wraps Google's User Messaging Platform consent state for the app. gatherConsent requests a
 * consent info update, then loads and shows the consent form if one is required. canRequestAds and
 * isPrivacyOptionsRequired read the ConsentInformation fetched in the constructor, so they reflect
 * whatever the last update or form left.
 */
package com.telroRix.mahjong;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleMobileAdsConsentManager
{
    private final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager( Context context )
    {
        consentInformation = UserMessagingPlatform.getConsentInformation( context );
    }

    public boolean canRequestAds()
    {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired()
    {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void gatherConsent( Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentGathered )
    {
        // The listener runs on either path, with the form's result or with the update's error, so
        // callers must check canRequestAds rather than rely on being called.
        consentInformation.requestConsentInfoUpdate( activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired( activity, onConsentGathered ),
                onConsentGathered::onConsentFormDismissed );
    }

    public void showPrivacyOptionsForm( Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed )
    {
        UserMessagingPlatform.showPrivacyOptionsForm( activity, onDismissed );
    }
}
