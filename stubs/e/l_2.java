// Stand-in for AppCompatActivity (R8 name): a plain Activity.
package e;

import android.app.Activity;

public class l_2 extends Activity {
}
