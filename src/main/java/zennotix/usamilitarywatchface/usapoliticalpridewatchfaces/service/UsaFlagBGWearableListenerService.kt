/*
 * Receives data events from a paired device and turns matching ones into watch face settings. Each
 * event whose URI path is "/usamedata" has its data map read into shared preferences, its listed
 * assets copied into files under filesDir, and a local ".BG_CHANGE" broadcast sent. onCreate must
 * run before any event, because it sets up the preferences editor that every write goes through.
 * Copying an asset blocks until it has been fetched, so events cannot be handled on the main
 * thread. After each batch, if the ZennoTix service is not in the running-services list, a
 * background thread connects a GoogleApiClient and sends a short UTF-8 payload to the first node
 * found.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.service

import _COROUTINE._BOUNDARY

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor

import androidx.fragment.app.FragmentStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.tracing.Trace

import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.zabv
import com.google.android.gms.common.data.DataBufferIterator
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.zzad
import com.google.android.gms.tasks.zzh
import com.google.android.gms.tasks.zzr
import com.google.android.gms.tasks.zzt
import com.google.android.gms.tasks.zzw
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.ChannelApi
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.internal.zzar
import com.google.android.gms.wearable.internal.zzbg
import com.google.android.gms.wearable.internal.zzbu
import com.google.android.gms.wearable.internal.zzcs
import com.google.android.gms.wearable.internal.zzcy
import com.google.android.gms.wearable.internal.zzdg
import com.google.android.gms.wearable.internal.zzdj
import com.google.android.gms.wearable.internal.zzdq
import com.google.android.gms.wearable.internal.zzfy
import com.google.android.gms.wearable.internal.zzgc
import com.google.android.gms.wearable.internal.zzgs
import com.google.android.gms.wearable.internal.zzgt
import com.google.android.gms.wearable.internal.zzhg
import com.google.android.gms.wearable.zzag
import com.google.android.gms.wearable.zzs

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.ResultKt
import kotlin.text.Charsets

import org.apache.commons.io.file.PathUtils

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.ZennoTix

/**
 * A plain Service that sets up its own handler thread and binder; its channel callbacks are all
 * empty, and onDataChanged does the real work.
 */
class UsaFlagBGWearableListenerService : Service(),
    ChannelApi.ChannelListener {

    /**
     * Set in onCreateWearableListenerService; it is the target of bindIntent and appears in the
     * onDestroy error message.
     */
    var componentName: ComponentName? = null

    /**
     * Built on handlerLooper during creation; onDestroy quits its looper and throws if it was
     * never set.
     */
    var serviceHandler: zzs? = null
    var listenerStub: zzag? = null
    var bindIntent: Intent? = null
    var handlerLooper: Looper? = null
    var destroyed = false
    val lock = Any()

    /**
     * Null until onCreate; every write uses !!, so handling data before onCreate throws
     * NullPointerException.
     */
    var editor: SharedPreferences.Editor? = null

    /**
     * Only moves forward: an incoming "time" replaces it when it is greater than or equal to the
     * stored value.
     */
    var latestTimestamp: Long = 0

    var colorcomplication: String = "#FFBDBE"

    /**
     * Fetches the asset's bytes synchronously, writes them to "<filesDir>/digital data/<key>" or
     * "<filesDir>/analog data/<key>", and stores that path under the index as a string. For
     * example, digital=true, key "bg.png", index 2 stores preference "2" as ".../digital
     * data/bg.png".
     */
    fun loadByteArrayFromAsset(
        asset: Asset?,
        key: String,
        index: Int,
        digital: Boolean
    ) {
        // Nothing in onDataChanged catches this, so a null asset ends the whole batch.
        if (asset == null) {
            ResultKt.log(this, "common", "loadByteArrayFromAsset - asset null")
            throw IllegalArgumentException("Asset must be non-null")
        }

        // synchronous
        val googleApi = zzar(this, GoogleApi.Settings.DEFAULT_SETTINGS, 1)
        // Only an asset whose zzd is set and whose zzc is null goes on; both other combinations
        // throw.
        val task: zzw = if (asset.zzd != null) {
            if (asset.zzc == null) {
                val apiClient: zabv = googleApi.zai
                val request = zzcs(apiClient, asset)
                apiClient.zaa.zad(0, request)
                _BOUNDARY.toTask(request) { dataItemResult ->
                    zzdg(dataItemResult as zzcy)
                }
            } else {
                throw IllegalArgumentException("invalid asset")
            }
        } else {
            throw IllegalArgumentException("invalid asset")
        }

        // block until the task has completed
        Trace.checkNotMainThread("Must not be called on the main application thread")
        // Waiting below blocks the calling thread, so waiting on the main thread or on a looper
        // thread named "GoogleApiHandler" is refused instead.
        val looper = Looper.myLooper()
        if (looper != null) {
            val threadName = looper.thread.name
            if (threadName == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
        }
        Trace.checkNotNull(task, "Task must not be null")
        // The completion flag is read under the task's own lock.
        val complete = synchronized(task.zza) {
            task.zzc
        }
        // For an unfinished task, three zzh entries sharing latchHolder are added, with task.zzi()
        // called after each; the await that follows has no timeout.
        if (!complete) {
            val latchHolder = zzad(null as Any?)
            val executor: zzt = TaskExecutors.zza
            val listeners: zzr = task.zzb
            listeners.zza(zzh(executor, latchHolder, null))
            task.zzi()
            listeners.zza(zzh(executor, latchHolder, 0))
            task.zzi()
            listeners.zza(zzh(executor, latchHolder))
            task.zzi()
            (latchHolder.zza as CountDownLatch).await()
        }
        val assetStream: zzcy = (Trace.zza(task) as zzdg).zza

        var inputStream: InputStream? = null
        // A set zzd flag means the stream was released, so reading is refused.
        if (assetStream.zzd) {
            throw IllegalStateException("Cannot access the input stream after release().");
        }
        // The descriptor is wrapped once and cached in zzc, so later calls reuse the same stream;
        // if zzb is null, inputStream stays null and the read below throws NullPointerException.
        if (assetStream.zzb != null) {
            if (assetStream.zzc == null) {
                assetStream.zzc = ParcelFileDescriptor.AutoCloseInputStream(assetStream.zzb)
            }
            inputStream = assetStream.zzc
        }

        /*reading the asset stream into a byte array*/
        val buffer = ByteArrayOutputStream()
        // Reads in 4096-byte chunks; read returns -1 at end of stream, and a short read writes
        // only count bytes.
        val data = ByteArray(4096)
        while (true) {
            val count = inputStream!!.read(data)
            if (count == -1) {
                break
            }
            buffer.write(data, 0, count)
        }
        inputStream.close()

        val directoryPath: String
        // The digital flag picks the directory, so digital and analog images with the same key
        // never overwrite each other.
        directoryPath = if (digital) {
            filesDir.absolutePath + "/digital data/"
        } else {
            filesDir.absolutePath + "/analog data/"
        }
        // Resolving both paths canonically rejects keys that land on the directory itself or
        // outside it; for example "../x.png" resolves to filesDir/x.png and throws.
        val file = File(directoryPath + key)
        val baseDir = File(directoryPath).canonicalFile
        val target = file.canonicalFile
        if (target == baseDir || !target.toPath().startsWith(baseDir.toPath())) {
            throw IllegalArgumentException("invalid asset key")
        }
        val imageBytes: ByteArray = buffer.toByteArray()
        // append=false, so an existing file with this key is overwritten.
        val output: OutputStream = PathUtils.newOutputStream(file.toPath(), false)
        // On a write failure the stream is closed, any close error is attached as suppressed, and
        // the original error is rethrown; on success it is closed once below.
        try {
            output.write(imageBytes, 0, imageBytes.size)
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                try {
                    output.close()
                } catch (e2: Throwable) {
                    e.addSuppressed(e2)
                }
            }
        }
        output.close()
        ResultKt.log(this, "common", "UsaFlagBGWearableListenerService - loadByteArrayFromAsset - saved :: $key")
        // apply() saves asynchronously, so the path may not be on disk yet when the broadcast goes
        // out.
        editor!!.putString(index.toString(), directoryPath + key).apply()
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again. The handler thread is
     * started only when handlerLooper is unset. listenerStub is what onBind returns.
     */
    fun onCreateWearableListenerService() {
        super.onCreate()
        val value = UsaFlagBGWearableListenerService::class.java.name
        componentName = ComponentName(this, value)
        if (handlerLooper == null) {
            val handlerThread = HandlerThread("WearableListenerService")
            handlerThread.start()
            handlerLooper = handlerThread.looper
        }
        serviceHandler = zzs(this, handlerLooper!!)
        bindIntent = Intent("com.google.android.gms.wearable.BIND_LISTENER")
            .setComponent(componentName)
        listenerStub = zzag(this)
    }

    override fun onChannelClosed(channel: zzbu) {
    }

    override fun onChannelOpened(channel: zzbu) {
    }

    /**
     * Setup runs before the editor is made; all preferences go to the file named by the app_name
     * string resource.
     */
    override fun onCreate() {
        onCreateWearableListenerService()
        val appName = getResources().getString(R.string.app_name)
        val sharedPref = getSharedPreferences(appName, MODE_PRIVATE)
        editor = sharedPref!!.edit()
        ResultKt.log(this, "common", "UsaFlagBGWearableListenerService - onCreate")
    }

    /**
     * Works in two passes: it first collects the matching entries, then reads each one's data map
     * into preferences and files. A bad entry in either pass throws and stops the rest.
     */
    fun onDataChanged(dataEvents: DataItemBuffer) {
        // Only entries whose getInteger() returns 1 are checked for their path.
        val list = ArrayList<zzdj>()
        val iterator: Iterator<*> = DataBufferIterator(dataEvents)
        while (iterator.hasNext()) {
            val copy = iterator.next() as zzdj
            if (copy.getInteger() == 1) {
                val row = copy.mDataRow
                val mDataHolder = copy.mDataHolder
                Trace.checkNotNull(mDataHolder)
                // A row outside 0 until mDataHolder.zad throws before its path is read.
                if (!(row >= 0 && row < mDataHolder.zad)) {
                    throw IllegalStateException()
                }
                if ("/usamedata" == Uri.parse(
                        mDataHolder.getString(
                            row,
                            mDataHolder.getWindowIndex(row),
                            "path"
                        )
                    ).path
                ) {
                    list.add(copy)
                }
            }
        }
        for (copy in list) {
            val row = copy.mDataRow
            val column = copy.zza
            val mDataHolder = copy.mDataHolder
            val dataEventBuffer = zzdq(mDataHolder, row, column)
            val dataMap = FragmentStore(dataEventBuffer).mActive as DataMap

            // A missing or wrongly typed key falls back to false or "" through as?.
            val string_type = (dataMap.zza["type"] as? Boolean) ?: false
            val is_24 = (dataMap.zza["is24Hour"] as? Boolean) ?: false
            val jsonString = (dataMap.zza["jsonString"] as? String) ?: ""
            val shortcutString = (dataMap.zza["shortcutString"] as? String) ?: ""
            // For "toggleShort_true_1_2_3_4" the parts are toggleShort, true, 1, 2, 3, 4, giving
            // tl=1 and br=4. Fewer than six fields throws IndexOutOfBoundsException, and a
            // non-numeric position throws NumberFormatException. An empty string splits to [""]
            // and skips the branch.
            val parts: List<String> = shortcutString.split("_")
            val complicationString = (dataMap.zza["complicationString"] as? String) ?: ""
            val parts2: List<String> = complicationString.split("_")
            if (parts[0] == "toggleShort"){
                // toBoolean is true only for "true", ignoring case; any other text gives false.
                val shortcutButtonStatus = parts[1].toBoolean()
                editor!!.putBoolean("toggle_button_status", shortcutButtonStatus).apply()
                editor!!.putInt("tl_position", parts[2].toInt()).apply()
                editor!!.putInt("tr_position", parts[3].toInt()).apply()
                editor!!.putInt("bl_position", parts[4].toInt()).apply()
                editor!!.putInt("br_position", parts[5].toInt()).apply()
            }
            // For "toggleCom_false_3_7" the complication toggle is off, l_position is 3 and
            // r_position is 7.
            if (parts2[0] == "toggleCom") {
                val complicationButtonStatus = parts2[1].toBoolean()
                editor!!.putBoolean("toggle_button_complication_status", complicationButtonStatus).apply()
                editor!!.putInt("l_position", parts2[2].toInt()).apply()
                editor!!.putInt("r_position", parts2[3].toInt()).apply()
            }
            ResultKt.log(this, "common", "jsonString  :: $jsonString")
            var size = 0
            var hourOffset = 0
            var minuteOffset = 0
            var secondOffset = 0

            // A true "type" means digital. In both branches, entry "0" through size-1 names an
            // asset key, and that key holds the Asset. For example, size 2 with "0"->"a.png"
            // stores the copied file path under preference "0". A missing index entry throws at
            // assetKey!!.
            if (string_type) {
                size = dataMap.getInt("size")
                ResultKt.log(this, "common", "size  :: $size")
                for (i in 0 until size) {
                    ResultKt.log(this, "common", "i  :: $i")
                    val assetKey = dataMap.zza[i.toString()] as? String
                    ResultKt.log(this, "common", "assetKey  :: $assetKey")
                    loadByteArrayFromAsset(
                        dataMap.zza[assetKey!!] as? Asset,
                        assetKey,
                        index = i,
                        string_type
                    )
                }
            } else {
                // Only the analog branch reads the offsets and the color; the color falls back to
                // "#eec869" when absent.
                size = dataMap.getInt("size")
                ResultKt.log(this, "common", "size  :: $size")
                hourOffset = dataMap.getInt("hour_offset")
                minuteOffset = dataMap.getInt("minute_offset")
                secondOffset = dataMap.getInt("second_offset")
                colorcomplication = dataMap.zza["complication_color"] as? String ?: "#eec869"

                for (i in 0 until size) {
                    ResultKt.log(this, "common", "i  :: $i")
                    val assetKey = dataMap.zza[i.toString()] as? String
                    ResultKt.log(this, "common", "assetKey  :: $assetKey")
                    loadByteArrayFromAsset(
                        dataMap.zza[assetKey!!] as? Asset,
                        assetKey,
                        index = i,
                        string_type
                    )
                }
            }

            // A missing time reads as 0, which still passes the first check because
            // latestTimestamp starts at 0.
            var currentTimestamp = dataMap.zza["time"] as? Long ?: 0L

            // An older time leaves latestTimestamp unchanged, and "time_stamp" below still saves
            // the newer stored value.
            if (currentTimestamp >= latestTimestamp) {
                latestTimestamp = currentTimestamp
                ResultKt.log(
                    this,
                    "common",
                    "UsaFlagBGWearableListenerService - onDataChanged - timestamp :: $currentTimestamp"
                )
            }

            editor!!.putBoolean("watch_type_digital", string_type).apply()
            editor!!.putBoolean("is24Hour", is_24).apply()
            editor!!.putInt("size", size).apply()
            val pendingEditor = if (string_type) {
                editor!!.putString("jsonString", jsonString)
            } else {
                editor!!.putInt("share_hour_offset", hourOffset).apply()
                editor!!.putInt("share_minute_offset", minuteOffset).apply()
                editor!!.putInt("share_second_offset", secondOffset).apply()
                editor!!.putString("share_complicaion_color", colorcomplication)
            }
            pendingEditor.apply()
            editor!!.putLong("time_stamp", latestTimestamp).apply()
            editor!!.putBoolean("only_shortcut", false).apply()
            // The action is the package name plus ".BG_CHANGE". It is local, so only receivers
            // registered with LocalBroadcastManager in this process see it, once per matching
            // entry.
            val broadcastIntent = Intent(packageName + ".BG_CHANGE" )
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
            ResultKt.log(this, "common", "UsaFlagBGWearableListenerService - onDataChanged")
        }

        // The watch face counts as running if getRunningServices lists the ZennoTix
        // component.
        var connected = false
        // The check runs once per call, even when no entry matched.
        val componentServiceName = ComponentName(this, ZennoTix::class.java)
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (componentServiceName == service.service) {
                connected = true
                break
            }

        }
        ResultKt.log(this, "common", "UsaFlagBGWearableListenerService - active service $connected")
        if (!connected) {
            val client = GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build()
            // A separate thread is used because blockingConnect can block for up to 30000 ms and
            // the node request is awaited without a timeout.
            Thread {
                client.blockingConnect(30000, TimeUnit.MILLISECONDS)
                val nodes = (client.enqueue(zzgs(client)).await() as zzgt).zzb
                if (nodes.isEmpty()) {
                    ResultKt.toast(this, "Wear OS Watch not connected")
                } else {
                    // Only the first node in the list is used.
                    val copy = (nodes[0] as zzhg).zza
                    val textMessage = "info dialog"
                    val payload = textMessage.toByteArray(Charsets.UTF_8)
                    val future = client.enqueue(zzfy(client, copy, payload)).await() as zzgc
                    // A zza.zzb value above zero logs a failure; otherwise the payload and
                    // nodes[0].zzb are logged.
                    ResultKt.log(
                        this,
                        "common",
                        if (future.zza.zzb > 0) "getRunningServices received ERROR: failed to send Message:" else "getRunningServices received Message: {" + textMessage + "} sent to: " + (nodes[0] as zzhg).zzb
                    )
                }
                client.disconnect()
            }.start()
        }
    }

    override fun onDestroy() {
        onDestroyWearableListenerService()
    }

    /**
     * Runs under lock. It marks the service destroyed, quits the handler's looper and calls zzd. A
     * missing serviceHandler means the creation path never ran, so it throws. super.onDestroy runs
     * after the lock is released.
     */
    fun onDestroyWearableListenerService() {
        synchronized(lock) {
            destroyed = true
            if (serviceHandler != null) {
                serviceHandler!!.looper.quit()
                serviceHandler!!.zzd()
            } else {
                throw IllegalStateException(
                    "onDestroy: mServiceHandler not set, did you override onCreate() but forget to call super.onCreate()? component=$componentName"
                )
            }
        }
        super.onDestroy()
    }

    override fun onInputClosed(channel: zzbu) {
    }

    override fun onOutputClosed(channel: zzbu) {
    }

    val callbackHolder = zzbg(zzad(this))


    override fun onBind(intent: Intent?): IBinder? {
        return onBindWearableListenerService(intent)
    }

    /**
     * Returns listenerStub for the seven listed wearable actions and null for a null intent or any
     * other action.
     */
    fun onBindWearableListenerService(intent: Intent?): IBinder? {
        if (intent == null) {
            return null
        }
        when (intent.action) {
            "com.google.android.gms.wearable.BIND_LISTENER", "com.google.android.gms.wearable.DATA_CHANGED", "com.google.android.gms.wearable.NODE_MIGRATED", "com.google.android.gms.wearable.CHANNEL_EVENT", "com.google.android.gms.wearable.REQUEST_RECEIVED", "com.google.android.gms.wearable.MESSAGE_RECEIVED", "com.google.android.gms.wearable.CAPABILITY_CHANGED" -> return listenerStub
        }
        return null
    }

    val START_LOADING_PATH = "/usa_wear_start_loading"
    val STOP_LOADING_PATH = "/usa_wear_stop_loading"
}
