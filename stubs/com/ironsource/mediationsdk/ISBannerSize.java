// Stand-in for the IronSource SDK's banner size: only the SMART size that the screens ask for.
package com.ironsource.mediationsdk;

public class ISBannerSize {

    public static final ISBannerSize SMART = new ISBannerSize();
}
