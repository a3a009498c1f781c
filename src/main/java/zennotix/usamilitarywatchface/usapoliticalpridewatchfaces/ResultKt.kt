/*
 * Logging and toast helpers: log writes one debug line and does not use context, and toast posts
 * to a main-looper Handler so it can be called from any thread.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

// The watch side's log and toast; a toast is shown on the main thread
object ResultKt {
    fun log(context: Context, tag: String, message: String) {
        Log.d(tag, message)
    }

    fun toast(context: Context, message: String) {
        // The toast is made inside the posted block, so it is built on the main thread as well.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
