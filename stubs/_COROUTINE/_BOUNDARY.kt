// Stand-in for Play services' request-to-task helper: a task of the request's converted result.
package _COROUTINE

import com.google.android.gms.tasks.zzw
import com.google.android.gms.wearable.internal.zzcs

object _BOUNDARY {
    fun toTask(request: zzcs, converter: (Any?) -> Any?) = zzw().apply { complete(converter(request.result)) }
}
