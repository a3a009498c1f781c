// Stand-in for Wear OS's data map reader, in the package the service imports: mActive is the event's data map.
package androidx.fragment.app

import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.internal.zzdq

class FragmentStore(item: zzdq) {
    val mActive = DataMap(HashMap(item.holder.rows[item.row]))
}
