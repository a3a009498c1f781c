/*
 * Robolectric tests of the watch-facing screens. Tests add watches through i6.i_2.addNode and read
 * what it recorded in items and opened. start runs setup and drains the main looper so queued work
 * has run; apply clicks the apply view and drains again; press clicks a button on the latest
 * alert. They cover navigation, the status for each screen kind, the checks before apply, the
 * store link, the choice between shortcuts and face, sending changes once, and the prompt on
 * leaving.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.os.Looper;

import app.wear.WearStatusCallback;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

@RunWith(RobolectricTestRunner.class)
public class UsaFlagShortcutActivityTest {
    /**
     * Expected text after each node id in the opened list, one entry per watch.
     */
    private static final String STORE_LINK = "market://details?id=zennotix.usamilitarywatchface.usapoliticalpridewatchfaces";

    /**
     * Runs before each test: i6.i_2 is reset and Bluetooth turned on, so each test begins with no
     * watch and adds its own.
     */
    @Before
    public void noWatches() {
        i6.i_2.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /**
     * The drain after setup lets work queued during onCreate finish before the test reads any
     * flag.
     */
    private static <T extends UsaFlagBaseActivity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Saves watch_type_digital_last false, which matches the default watch_type_digital false, so
     * apply goes straight to the shortcuts and shows no face dialog.
     */
    private static UsaFlagShortcutActivity startWithLastFaceApplied() {
        new l2.c_2(RuntimeEnvironment.getApplication()).v("watch_type_digital_last", false);
        return start(UsaFlagShortcutActivity.class);
    }

    private static void apply(UsaFlagShortcutActivity activity) {
        activity.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String alertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Acts on the latest alert dialog, so it must follow the step that showed it.
     */
    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each click must start exactly the listed screen.
     */
    @Test
    public void mainScreenOpensPremiumShortcutsAndComplications() {
        UsaFlagSelectWatchBGActivity main = start(UsaFlagSelectWatchBGActivity.class);
        // Pairs of button id and expected screen class; getNextStartedActivity takes one intent
        // per click, so each check reads the intent of the click before it.
        for (Object[] button : new Object[][] {{R.id.premium, UsaFlagSubscribeActivity.class}, {R.id.shortcuts, UsaFlagShortcutActivity.class},
                {R.id.complications, UsaFlagComplicationActivity.class}}) {
            main.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void statusOfEachScreenKindFollowsTheWatches() {
        // No watch is added yet, so the first check leaves the screen disconnected.
        UsaFlagShortcutActivity shortcuts = start(UsaFlagShortcutActivity.class);
        assertFalse(shortcuts.isWearConnected);

        // A watch added after start is only seen by a new check; a kind-0 check plus a drain picks
        // it up on the same screen.
        i6.i_2.addNode("watch-1", "Watch", false);
        shortcuts.wearHelper().startConnection(new WearStatusCallback(shortcuts, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shortcuts.isWearConnected);
        // A fresh screen checks on its own start: one watch without the app is connected but not
        // installed.
        shortcuts = start(UsaFlagShortcutActivity.class);
        assertTrue(shortcuts.isWearConnected);
        assertFalse(shortcuts.isWearAppInstalled);

        // A second watch with the app marks it installed, though the first watch still lacks it.
        i6.i_2.addNode("watch-2", "Watch 2", true);
        shortcuts = start(UsaFlagShortcutActivity.class);
        assertTrue(shortcuts.isWearConnected);
        assertTrue(shortcuts.isWearAppInstalled);
        // the main and complication screens check once their clients are ready
        UsaFlagSelectWatchBGActivity main = start(UsaFlagSelectWatchBGActivity.class);
        // Both checks start before a single drain, which handles both results.
        main.wearSyncManager.startConnection(new WearStatusCallback(main, 2));
        UsaFlagComplicationActivity complications = start(UsaFlagComplicationActivity.class);
        complications.wearSyncManager.startConnection(new WearStatusCallback(complications, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isWearConnected && main.isWearAppInstalled);
        assertTrue(complications.isWearConnected && complications.isWearAppInstalled);

        // pausing forgets the status
        shortcuts = start(UsaFlagShortcutActivity.class);
        // onPause is called directly, and both flags read false right after.
        shortcuts.onPause();
        assertFalse(shortcuts.isWearConnected);
        assertFalse(shortcuts.isWearAppInstalled);
    }

    /**
     * Apply checks Bluetooth first and the connection second, and sends nothing when either fails.
     */
    @Test
    public void applyChecksBluetoothThenTheWatchThenTheApp() {
        // Bluetooth off stops apply at the first check, even before any watch is looked at.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        apply(start(UsaFlagShortcutActivity.class));
        assertEquals("Bluetooth is Off", alertTitle());

        // Bluetooth on with no watch stops at the connection check, and no item is sent.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        apply(start(UsaFlagShortcutActivity.class));
        assertEquals("Watch Not Connected", alertTitle());
        assertTrue(i6.i_2.items.isEmpty());
    }

    /**
     * With watches lacking the app, apply asks to install; the answer decides whether the store
     * link goes out.
     */
    @Test
    public void installSendsTheStoreLinkToEachWatch() {
        // Two watches, neither with the app.
        i6.i_2.addNode("watch-1", "Watch", false);
        i6.i_2.addNode("watch-2", "Watch 2", false);
        apply(start(UsaFlagShortcutActivity.class));
        assertEquals("Not Installed on Watch Side", alertTitle());
        // STAY (negative) opens nothing on any watch.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(i6.i_2.opened.isEmpty());

        apply(start(UsaFlagShortcutActivity.class));
        // The positive button opens the link on every watch, in the order they were added:
        // watch-1, then watch-2.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("watch-1 " + STORE_LINK, "watch-2 " + STORE_LINK), i6.i_2.opened);
    }

    /**
     * Apply with a face not yet applied offers a choice; after the face is sent, apply finds
     * nothing new.
     */
    @Test
    public void applyWithANewFaceOffersShortcutsOrTheFace() {
        // One watch with the app and no last-applied face, so apply shows the two-button dialog.
        i6.i_2.addNode("watch-1", "Watch", true);
        UsaFlagShortcutActivity activity = start(UsaFlagShortcutActivity.class);
        apply(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first button sends shortcuts only and closes the dialog.
        dialog.findViewById(R.id.first).performClick();
        assertFalse(dialog.isShowing());
        // Toggle off and all positions 0 give the default string.
        assertEquals("toggleShort_false_0_0_0_0", i6.i_2.items.get(0).get("shortcutString"));
        // No type means the shortcuts-only path, which never adds face fields.
        assertNull(i6.i_2.items.get(0).get("type"));

        apply(activity);
        // The second button sends the face: a second item at index 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.second).performClick();
        Map<String, Object> face = i6.i_2.items.get(1);
        // The recorded path is parsed as a uri, so only its path part is compared.
        assertEquals("/usamedata", android.net.Uri.parse((String) face.get("path")).getPath());
        // false comes from the default watch_type_digital, as no preference was set.
        assertEquals(false, face.get("type"));
        assertTrue(face.get("time") instanceof Long);

        // the face is now the last applied one
        apply(activity);
        // The face now matches the last-applied keys, so apply only shows a toast.
        assertEquals("Already Applied", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A changed toggle is sent on the first apply and not again.
     */
    @Test
    public void applyOfChangedShortcutsSendsThemOnce() {
        i6.i_2.addNode("watch-1", "Watch", true);
        // With the face already applied, apply goes straight to the shortcuts.
        UsaFlagShortcutActivity activity = startWithLastFaceApplied();
        // Switching the toggle marks the screen dirty.
        activity.binding().T.setChecked(true);
        apply(activity);
        assertEquals("Shortcuts apply successful", ShadowToast.getTextOfLatestToast());
        assertEquals("toggleShort_true_0_0_0_0", i6.i_2.items.get(0).get("shortcutString"));
        // The applied toggle state is saved under toggle_button_status.
        assertTrue(activity.preferences().t.getBoolean("toggle_button_status", false));

        // A second apply with nothing changed shows a toast and sends no item, so items stays at
        // one.
        apply(activity);
        assertEquals("Already Applied", ShadowToast.getTextOfLatestToast());
        assertEquals(1, i6.i_2.items.size());
    }

    /**
     * Back leaves at once without changes and asks first when there are changes.
     */
    @Test
    public void leavingWithUnappliedChangesAsksFirst() {
        UsaFlagShortcutActivity activity = start(UsaFlagShortcutActivity.class);
        // Nothing changed, so back finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = start(UsaFlagShortcutActivity.class);
        // A toggle change makes back show the prompt instead of finishing.
        activity.binding().T.setChecked(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Kept before the press so isShowing can be read on the same dialog afterwards.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // LEAVE (positive) closes the prompt and finishes the screen.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // The default of true in this read shows that a false value was stored, not just that the
        // key is absent.
        assertFalse(activity.preferences().t.getBoolean("toggle_button_status", true));
    }
}
