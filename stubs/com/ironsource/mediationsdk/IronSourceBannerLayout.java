// Stand-in for the IronSource SDK's banner view: an empty FrameLayout that the screens place in
// their bannerAd container; no ad is drawn into it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }
}
