// Stand-in for Play services' API client types on the watch.
package com.google.android.gms.common.api

import android.content.Context
import java.util.concurrent.TimeUnit

open class GoogleApi {
    object Settings {
        val DEFAULT_SETTINGS = Any()
    }
}

class Status(val zzb: Int)

class GoogleApiClient {
    var connected = false

    class Builder(context: Context) {
        fun addApi(api: Any) = this

        fun build() = GoogleApiClient()
    }

    class PendingResult(private val value: Any) {
        fun await() = value
    }

    /**
     * Ignores the timeout and never fails; in Play services this method returns a
     * ConnectionResult.
     */
    fun blockingConnect(timeout: Long, unit: TimeUnit) {
        connected = true
    }

    fun enqueue(call: () -> Any) = PendingResult(call())

    fun disconnect() {
        connected = false
    }
}
