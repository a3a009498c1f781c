/*
 * Robolectric test of SelectedItemAdapter with two items: the selected row gets the selected
 * colour and its text, and the same view reused for an unselected row goes back to the normal
 * colour.
 */
package app.dropdown;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

@RunWith(RobolectricTestRunner.class)
public class SelectedItemAdapterTest {
    @Test
    public void selectedRowIsHighlightedAndRecycledRowIsReset() {
        Context context = RuntimeEnvironment.getApplication();
        SelectedItemAdapter adapter = new SelectedItemAdapter(context, new String[] {"Flag", "Eagle"});
        FrameLayout parent = new FrameLayout(context);
        int selected = context.getColor(R.color.selected_color);
        int normal = context.getColor(R.color.text_color);
        // Selection is set before any row exists, so the first getView builds a new row already
        // highlighted.
        adapter.setSelectedPosition(1);

        TextView row = (TextView) adapter.getView(1, null, parent);
        assertEquals(selected, row.getCurrentTextColor());
        assertEquals("Eagle", row.getText().toString());
        // Passing the highlighted row as convertView checks that a recycled view has its colour
        // reset, not just that new views start plain.
        assertEquals(normal, ((TextView) adapter.getView(0, row, parent)).getCurrentTextColor());
    }
}
