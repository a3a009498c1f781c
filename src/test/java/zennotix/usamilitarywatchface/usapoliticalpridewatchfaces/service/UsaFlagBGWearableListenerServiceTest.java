/*
 * Runs UsaFlagBGWearableListenerService under Robolectric and feeds it data items as Wear OS
 * would. Each item is a map of a "path" plus key and value pairs. deliver() passes an item through
 * the binder to the service's handler thread. offMainThread() calls onDataChanged on a fresh
 * thread so an expected exception can be caught. Results are read from the service's preferences,
 * its files folder, local broadcasts, toasts, and the static node and message lists of i6.i_2,
 * which @Before resets.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.zzag;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UsaFlagBGWearableListenerServiceTest {
    private static final Intent BIND = new Intent("com.google.android.gms.wearable.BIND_LISTENER");

    private UsaFlagBGWearableListenerService service;
    private SharedPreferences prefs;

    @Before
    public void createService() {
        // i6.i_2 is static and outlives a test, so nodes or messages from one test are removed
        // before the next service is created.
        i6.i_2.reset();
        service = Robolectric.buildService(UsaFlagBGWearableListenerService.class).create().get();
        prefs = service.getSharedPreferences("USA Military Watch Face", Context.MODE_PRIVATE);
    }

    private static Map<String, Object> item(String path, Object... entries) {
        Map<String, Object> item = new HashMap<>();
        item.put("path", "wear://phone" + path);
        for (int i = 0; i < entries.length; i += 2) {
            item.put((String) entries[i], entries[i + 1]);
        }
        return item;
    }

    // Hands the items on through the binder, as Wear OS does, and waits for the service's thread
    private void deliver(Map<String, Object> item) {
        ((zzag) service.onBind(BIND)).onDataItemChanged(new DataItemBuffer(List.of(item), 1));
        shadowOf(service.getHandlerLooper()).idle();
    }

    private static Throwable offMainThread(Runnable work) throws InterruptedException {
        // A one-element array is used because the lambda cannot assign a local; it stays null when
        // the work ends normally.
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        thread.start();
        thread.join();
        return failure[0];
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds. Each round idles the main looper, so work
        // posted there, such as a toast, gets to run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void bindsForWearableActionsAndQuitsItsLooperOnDestroy() {
        Object binder = service.onBind(BIND);
        assertTrue(binder instanceof zzag);
        // The data-changed action gets the same binder instance; any other action, or a null
        // intent, gets none.
        assertSame(binder, service.onBind(new Intent("com.google.android.gms.wearable.DATA_CHANGED")));
        assertNull(service.onBind(new Intent("android.intent.action.VIEW")));
        assertNull(service.onBind(null));

        service.onDestroy();
        assertTrue(service.getDestroyed());
        // post returns false because onDestroy quit the handler's looper.
        assertFalse(service.getServiceHandler().post(() -> { }));
        try {
            // onCreate never ran on this service, so onDestroy must throw IllegalStateException;
            // the AssertionError is not caught and fails the test.
            new UsaFlagBGWearableListenerService().onDestroy();
            throw new AssertionError("onDestroy without onCreate must throw");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void storesTheShortcutsTheShortcutsScreenSends() throws InterruptedException {
        List<Intent> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(service.getPackageName() + ".BG_CHANGE"));

        // The string splits on underscores into toggleShort, true, 1, 2, 3, 4. true goes to
        // toggle_button_status, the first number to tl_position and the last to br_position.
        deliver(item("/usamedata", "shortcutString", "toggleShort_true_1_2_3_4", "time", 7L));
        assertTrue(prefs.getBoolean("toggle_button_status", false));
        assertEquals(1, prefs.getInt("tl_position", 0));
        assertEquals(4, prefs.getInt("br_position", 0));
        assertEquals(7L, prefs.getLong("time_stamp", 0));
        // LocalBroadcastManager delivers through the main looper, hence the idle before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.size());
        // The toast is awaited rather than checked at once, and no node was added in this test.
        await(() -> "Wear OS Watch not connected".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savesTheAssetsOfADigitalAndAnAnalogFace() throws Exception {
        // The last byte is set so that a copy which stops short, or writes only zeros, fails
        // assertArrayEquals.
        byte[] first = new byte[10000];
        first[9999] = 7;
        // size 2 means keys "0" and "1", whose values are file names; each file name is also the
        // key of its Asset.
        deliver(item("/usamedata", "type", true, "is24Hour", true, "jsonString", "{\"hour\":1}", "size", 2,
                "0", "bg.png", "1", "hand.png", "bg.png", new Asset(first), "hand.png", new Asset(new byte[] {1, 2})));
        // type true selects the digital data folder, and the saved path is stored under the index
        // key "0".
        File digital = new File(service.getFilesDir(), "digital data/bg.png");
        assertArrayEquals(first, Files.readAllBytes(digital.toPath()));
        assertEquals(digital.getPath(), prefs.getString("0", null));
        assertEquals(2, new File(service.getFilesDir(), "digital data/hand.png").length());
        assertTrue(prefs.getBoolean("watch_type_digital", false));
        assertTrue(prefs.getBoolean("is24Hour", false));
        assertEquals("{\"hour\":1}", prefs.getString("jsonString", null));

        // type false sends the files to analog data, and the offsets and the color are stored
        // under share_ keys.
        deliver(item("/usamedata", "type", false, "size", 2, "hour_offset", 3, "second_offset", 5, "complication_color", "#112233",
                "0", "dial.png", "1", "tick.png", "dial.png", new Asset(new byte[] {9}), "tick.png", new Asset(new byte[] {8})));
        assertArrayEquals(new byte[] {9}, Files.readAllBytes(new File(service.getFilesDir(), "analog data/dial.png").toPath()));
        assertTrue(new File(service.getFilesDir(), "analog data/tick.png").exists());
        assertFalse(prefs.getBoolean("watch_type_digital", true));
        assertEquals(3, prefs.getInt("share_hour_offset", 0));
        assertEquals(5, prefs.getInt("share_second_offset", 0));
        assertEquals("#112233", prefs.getString("share_complicaion_color", null));
    }

    @Test
    public void messagesThePhoneWhenTheFaceIsNotRunning() throws InterruptedException {
        // Added before delivery so the service finds a connected phone to message.
        i6.i_2.addNode("phone-1", "Phone", true);
        deliver(item("/usamedata", "time", 1L));
        await(() -> !i6.i_2.messages.isEmpty());
        // zzfy records the node id, a space and the message bytes, so this is phone-1 being sent
        // "info dialog".
        assertEquals(List.of("phone-1 info dialog"), i6.i_2.messages);
    }

    @Test
    public void parseRules() throws InterruptedException {
        // wrong path and wrong event type are skipped
        service.onDataChanged(new DataItemBuffer(List.of(item("/other", "shortcutString", "toggleShort_true_1_2_3_4")), 1));
        service.onDataChanged(new DataItemBuffer(List.of(item("/usamedata", "shortcutString", "toggleShort_true_1_2_3_4")), 2));
        assertFalse(prefs.contains("tl_position"));

        // a shortcut string with too few parts throws
        Throwable failure = offMainThread(() -> service.onDataChanged(new DataItemBuffer(List.of(item("/usamedata", "shortcutString", "toggleShort_true_1")), 1)));
        // "toggleShort_true_1" has three parts, so reading the corner positions runs past the end.
        assertTrue(failure instanceof IndexOutOfBoundsException);

        // an asset key that leaves the folder is refused
        failure = offMainThread(() -> service.onDataChanged(new DataItemBuffer(List.of(item("/usamedata", "type", true, "size", 1,
                "0", "../analog data/x.png", "../analog data/x.png", new Asset(new byte[] {1}))), 1)));
        assertEquals("invalid asset key", failure.getMessage());
        assertFalse(new File(service.getFilesDir(), "analog data/x.png").exists());

        // assets are never read on the main thread
        try {
            // Called here on the main thread, so the main-thread check throws before the asset is
            // read.
            service.loadByteArrayFromAsset(new Asset(new byte[] {1}), "a.png", 0, true);
            throw new AssertionError("main thread must be refused");
        } catch (IllegalStateException expected) {
        }

        // an older time is kept out of time_stamp
        deliver(item("/usamedata", "time", 10L));
        deliver(item("/usamedata", "time", 5L));
        // 5 arrives after 10 and is lower, so time_stamp stays 10.
        assertEquals(10L, prefs.getLong("time_stamp", 0));
    }
}
