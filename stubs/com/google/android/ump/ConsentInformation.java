// Stand-in for Google UMP's consent state: privacy options are required once consent is given.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation
{
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener
    {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener
    {
        void onConsentInfoUpdateFailure( FormError formError );
    }

    boolean consentGiven;

    public void requestConsentInfoUpdate( Activity activity, ConsentRequestParameters parameters, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure )
    {
        // Calls onSuccess at once and never onFailure, unlike UMP, which updates asynchronously
        // and can fail.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds()
    {
        return consentGiven;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus()
    {
        return consentGiven ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }
}
