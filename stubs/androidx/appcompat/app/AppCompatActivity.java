// Stand-in for androidx.appcompat's AppCompatActivity (an AAR that Maven cannot put on a class
// path): a plain Activity, as this app uses none of its extras.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
