// Stand-in for Wear OS on the watch: its API, data items, data maps, assets, and the listener
// service's handler and binder. The devices and data items are the phone side's (i6.i_2).
package com.google.android.gms.wearable

import android.os.Binder
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.wearable.internal.zzbu
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.service.UsaFlagBGWearableListenerService

object Wearable {
    val API = Any()
}

interface ChannelApi {
    interface ChannelListener {
        fun onChannelOpened(channel: zzbu)
        fun onChannelClosed(channel: zzbu)
        fun onInputClosed(channel: zzbu)
        fun onOutputClosed(channel: zzbu)
    }
}

// Data items as the data layer hands them on, each with the event type (1 changed, 2 deleted)
class DataItemBuffer(items: List<Map<String, Any?>>, eventType: Int = 1) {
    val holder = DataHolder(items, eventType)
}

class DataMap(val zza: HashMap<String, Any?>) {
    fun getInt(key: String) = zza[key] as? Int ?: 0
}

// An asset that carries its bytes (the phone's shortcuts screen makes one for the face); zzd is its digest, zzc a file descriptor it was made from
class Asset(@JvmField val zza: ByteArray) {
    val zzc: Any? = null
    val zzd: String? = "asset-" + zza.contentHashCode()
}

class zzs(val service: UsaFlagBGWearableListenerService, looper: Looper) : Handler(looper) {
    fun zzd() = removeCallbacksAndMessages(null)
}

// The binder Wear OS binds: data items come in through it and go on to the service's handler thread
class zzag(val service: UsaFlagBGWearableListenerService) : Binder() {
    fun onDataItemChanged(buffer: DataItemBuffer) {
        service.serviceHandler!!.post { service.onDataChanged(buffer) }
    }
}
