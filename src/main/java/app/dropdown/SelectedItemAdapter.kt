/*
 * Supplies dropdown rows from a string array and gives the row at selectedPosition a different
 * text color from the rest.
 */
package app.dropdown

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R

/**
 * A null context throws here.
 */
class SelectedItemAdapter(context: Context?, items: Array<String?>) :
    ArrayAdapter<String?>(context!!, R.layout.dropdown_menu_popup_item, items) {
    /**
     * -1 matches no row, so nothing is highlighted until a caller sets it.
     */
    var selectedPosition = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the row layout's root to be a TextView.
        val textView = super.getView(position, convertView, parent) as TextView
        Log.e("ItemPosition__", "getView: " + selectedPosition)

        // Highlight the selected row, use the normal text color for the others
        if (position == selectedPosition) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.selected_color))
        } else {
            // A recycled row may still carry the highlight color, so it is reset here.
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color))
        }
        return textView
    }
}
