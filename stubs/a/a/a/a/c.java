// Stand-in for the crash-reporting SDK's entry point: it starts no reporting, it only logs the start.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

import com.a.a.a_2;

public class c {
    public static void a(Context context, a_2 kit) {
        Log.i("Crashlytics", "start with " + kit.getClass().getName());
    }
}
