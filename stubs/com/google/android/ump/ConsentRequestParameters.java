// Stand-in for Google UMP's request parameters.
package com.google.android.ump;

public class ConsentRequestParameters
{
    public static class Builder
    {
        public ConsentRequestParameters build()
        {
            return new ConsentRequestParameters();
        }
    }
}
