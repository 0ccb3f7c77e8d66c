package base;

import android.app.Activity;

/**
 * The base of the app's screens: a plain Activity, which gives them onCreate, setContentView and
 * findViewById.
 */
public class BaseActivity extends Activity {
}
