// Stand-in for Play services' preconditions and task result helpers, in the package the service imports.
package androidx.tracing

import android.os.Looper
import com.google.android.gms.tasks.zzw

object Trace {
    fun checkNotMainThread(message: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException(message)
    }

    fun <T> checkNotNull(value: T?, message: String = "null reference"): T = value ?: throw NullPointerException(message)

    fun zza(task: zzw) = task.result
}
