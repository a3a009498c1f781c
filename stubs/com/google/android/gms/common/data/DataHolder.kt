// Stand-in for Play services' data holder: rows of data items (a "path" column and the data),
// all of one event type, read through an iterator of data events.
package com.google.android.gms.common.data

import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.internal.zzdj

class DataHolder(val rows: List<Map<String, Any?>>, val eventType: Int) {
    val zad = rows.size

    /**
     * Always window 0; Play services' DataHolder looks up the row's own window.
     */
    fun getWindowIndex(row: Int) = 0

    fun getString(row: Int, window: Int, column: String) = rows[row][column] as String
}

class DataBufferIterator(buffer: DataItemBuffer) : Iterator<zzdj> {
    private val holder = buffer.holder
    private var row = 0

    override fun hasNext() = row < holder.zad

    override fun next() = zzdj(holder, row++)
}
