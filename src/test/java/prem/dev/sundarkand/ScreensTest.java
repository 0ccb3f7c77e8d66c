/*
 * Builds the sk3 and sk5 screens under Robolectric and checks their passage text, the ScrollView
 * holding it and the action bar. It also checks the banner placed in bannerAd and the order of ad
 * calls. The ad calls are read back as the messages that ShadowLog captured under the IronSource
 * tag. The log is cleared before each screen is built, so one screen's calls never count toward
 * the next.
 */
package prem.dev.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static TextView passage(Activity activity) {
        // Any activity that is not sk3 is looked up by the sk5 id.
        return activity.findViewById(activity instanceof sk3 ? R.id.sk3 : R.id.sk5);
    }

    private static void assertShows(Activity activity, String first, String last) {
        TextView text = passage(activity);
        assertTrue(text.getParent() instanceof ScrollView);
        String s = text.getText().toString().trim();
        // The trimmed text must open with the दोहा heading and contain the given line after it; s
        // is the failure message.
        assertTrue(s, s.startsWith("दोहा") && s.indexOf(first) > 0);
        assertTrue(s, s.endsWith(last));
        assertNotNull(activity.getActionBar());
    }

    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("IronSource").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void sk3ShowsPassageFromDoha21ToLastChaupai() {
        assertShows(Robolectric.buildActivity(sk3.class).setup().get(),
                "हरि आनेहु प्रिय नारि॥21॥", "(कहने से आपको बड़ा क्लेश होगा)॥5॥");
    }

    @Test
    public void sk5ShowsPassageFromDoha41To51() {
        assertShows(Robolectric.buildActivity(sk5.class).setup().get(),
                "जाउँ देहु जनि खोरि॥41॥", "उनके पीछे दूत भेजे थे॥51॥");
    }

    @Test
    public void eachScreenPutsItsBannerInBannerAdAndLoadsIt() {
        for (Class<? extends Activity> screen : List.of(sk3.class, sk5.class)) {
            ShadowLog.clear();
            FrameLayout container = Robolectric.buildActivity(screen).setup().get()
                    .findViewById(R.id.bannerAd);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
            // Checked with contains rather than equality because showInterstitial is logged too
            // once the main looper runs.
            assertTrue(adLog().contains("loadBanner"));
        }
    }

    @Test
    public void interstitialIsShownOnceReadyAndAgainAfterRecreate() {
        // setup() and recreate() let the main looper run, which delivers the ready callback
        for (Class<? extends Activity> screen : List.of(sk3.class, sk5.class)) {
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Exactly two calls in this order: the banner loads during setup, then the
            // interstitial shows when the ready callback arrives.
            assertEquals(List.of("loadBanner", "showInterstitial"), adLog());
            String before = passage(controller.get()).getText().toString();

            // The new instance must load its banner and show the interstitial again, so the log
            // gains a second identical pair, and the passage text must stay unchanged.
            controller.recreate();
            assertEquals(List.of("loadBanner", "showInterstitial", "loadBanner", "showInterstitial"),
                    adLog());
            assertEquals(before, passage(controller.get()).getText().toString());
        }
    }
}
