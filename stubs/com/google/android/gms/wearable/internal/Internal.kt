// Stand-in for Wear OS's internal calls on the watch: data events, the asset call, connected nodes
// and messages, answered from the devices of the Wear OS stand-in (i6.i_2).
package com.google.android.gms.wearable.internal

import android.content.Context
import android.os.ParcelFileDescriptor
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.zabv
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.tasks.zzad
import com.google.android.gms.wearable.Asset
import java.io.File
import java.io.InputStream

class zzar(context: Context, settings: Any, kind: Int) {
    val zai = zabv()
}

class zzbg(val holder: zzad)

class zzbu

// The asset call: run, it resolves the asset to a file descriptor of its bytes
class zzcs(val client: zabv, val asset: Asset) {
    var result: zzcy? = null

    fun run() {
        val file = File.createTempFile("asset", null)
        file.deleteOnExit()
        file.writeBytes(asset.zza)
        result = zzcy(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
    }
}

class zzcy(val zzb: ParcelFileDescriptor?) {
    var zzc: InputStream? = null
    var zzd = false
}

class zzdg(val zza: zzcy)

// One data event: row mDataRow of the holder, in window zza
class zzdj(val mDataHolder: DataHolder, val mDataRow: Int) {
    val zza = 0

    fun getInteger() = mDataHolder.eventType
}

class zzdq(val holder: DataHolder, val row: Int, val window: Int)

class zzhg(val zza: String, val zzb: String)

class zzgt(val zzb: List<zzhg>)

class zzgc(val zza: Status)

class zzgs(val client: GoogleApiClient) : () -> Any {
    override fun invoke(): Any = zzgt(i6.i_2.nodes.map { zzhg(it.s, it.name) })
}

// Sends a message to a node; status 4000 when the node is not connected
class zzfy(val client: GoogleApiClient, val nodeId: String, val data: ByteArray) : () -> Any {
    override fun invoke(): Any {
        if (i6.i_2.node(nodeId) == null) {
            return zzgc(Status(4000))
        }
        i6.i_2.messages.add(nodeId + " " + String(data))
        return zzgc(Status(0))
    }
}
