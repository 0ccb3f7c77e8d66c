/*
 * Starts one launcher screen under Robolectric and prints its passage text and each child of its
 * bannerAd container to standard output. The screen comes from the system property "screen"
 * (default sk3) and is matched against the activities that a MAIN/LAUNCHER query finds in the
 * app's own package.
 */
package prem.dev.sundarkand;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts one screen as the launcher does and prints what it shows:
 * mvn -q test -Dtest=Launch -Dscreen=sk5 (sk3 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "sk3");
        // Sends Android log lines, such as the IronSource "loadBanner" and "showInterstitial"
        // entries, to the same output as the prints.
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            // The leading dot makes "sk3" match a class named sk3 but not one named, say, xsk3.
            if (info.activityInfo.name.endsWith("." + screen)) {
                Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName,
                        info.activityInfo.name);
                Activity activity = Robolectric.buildActivity(
                        Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                        .setup().get();
                // The TextView to print must carry an id named exactly like the screen.
                int textId = activity.getResources().getIdentifier(screen, "id",
                        activity.getPackageName());
                System.out.println(((TextView) activity.findViewById(textId)).getText());
                ViewGroup banner = activity.findViewById(R.id.bannerAd);
                for (int i = 0; i < banner.getChildCount(); i++) {
                    System.out.println("bannerAd holds " + banner.getChildAt(i));
                }
                // Only the first matching activity is launched.
                return;
            }
        }
        // Reached when no launcher activity's name ends with the screen, e.g. -Dscreen=sk9.
        throw new IllegalArgumentException("no launcher screen " + screen);
    }
}
