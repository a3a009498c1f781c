// Stand-in for Play services' API manager on the watch: zaa.zad runs a request.
package com.google.android.gms.common.api.internal

import com.google.android.gms.wearable.internal.zzcs

class zabv {
    val zaa = this

    fun zad(kind: Int, request: zzcs) = request.run()
}
