// Stand-in for Play services' tasks on the watch: a task whose listeners run once it completes.
package com.google.android.gms.tasks

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

class zzw {
    val zza = Any()
    val zzb = zzr()
    var zzc = false
    var result: Any? = null

    fun complete(value: Any?) {
        synchronized(zza) {
            result = value
            zzc = true
        }
        zzi()
    }

    // Runs the queued listeners once the task is complete
    fun zzi() {
        if (synchronized(zza) { zzc }) {
            zzb.flush()
        }
    }
}

class zzr {
    private val queue = ArrayDeque<zzh>()

    fun zza(listener: zzh) = synchronized(queue) { queue.add(listener) }

    fun flush() {
        while (true) {
            val listener = synchronized(queue) { queue.removeFirstOrNull() } ?: return
            listener.executor.execute { (listener.holder.zza as CountDownLatch).countDown() }
        }
    }
}

// A completion, failure or cancel listener that opens the latch of its holder
class zzh(val executor: zzt, val holder: zzad, val kind: Any? = null)

// Its value, or a latch when none is given
class zzad(value: Any?) {
    val zza: Any = value ?: CountDownLatch(1)
}

class zzt : Executor {
    override fun execute(command: Runnable) = command.run()
}

object TaskExecutors {
    val zza = zzt()
}
