/*
 * Button callback: AppAlertDialog calls onConfirm on positive and onCancel on negative.
 */
package callback;

public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
