/*
 * Rebuilds a fetch2 DownloadInfo from a Parcel by reading values in one fixed sequence and then
 * assigning them to the properties of a new DownloadInfo. The reads must follow exactly the order
 * in which the values were written, because a Parcel has no field names; one missing or extra read
 * shifts every later value. Some raw ints are turned into objects through Priority, TaskRegistry
 * and Analytics, and the two serialized maps are cast back to string maps.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.database.DownloadInfo
import com.tonyodev.fetch2core.Extras

class DownloadInfoCreator : Parcelable.Creator<DownloadInfo> {
    override fun createFromParcel(source: Parcel): DownloadInfo {
        val id = source.readInt()
        // A null url, file or group becomes an empty string, while tag below keeps a null.
        val url = source.readString() ?: ""
        val file = source.readString() ?: ""
        val group = source.readString() ?: ""
        val priority = source.readInt()
        val intPriority = source.readInt()
        // The cast is unchecked, so a serialized value that is not a map fails here with a cast
        // exception.
        val extras = source.readSerializable() as Map<String, String>
        val downloaded = source.readLong()
        val total = source.readLong()
        val status = source.readInt()
        val error = source.readInt()
        val network = source.readInt()
        val created = source.readLong()
        val tag = source.readString()
        val enqueueAction = source.readInt()
        val identifier = source.readLong()
        // The boolean travels as an int: only 1 reads as true, and any other value reads as false.
        val downloadOnEnqueue = source.readInt() == 1
        val lastModified = source.readLong()
        val downloadHeadersSize = source.readLong()
        val requestOptions = source.readSerializable() as Map<String, String>
        val getDataSourceError = source.readInt()
        val dataSource = source.readInt()
        return DownloadInfo().apply {
            this.b = id
            this.c = url
            this.d = file
            this.e = group
            this.f = priority
            this.g = com.tonyodev.fetch2.Priority.valueOf(intPriority)
            this.h = extras
            this.i = downloaded
            this.j = total
            this.k = TaskRegistry.statusFromInt(status)
            this.l = TaskRegistry.errorFromInt(error)
            this.m = TaskRegistry.bannerFromInt(network)
            this.n = created
            this.o = tag
            this.p = Analytics.toWorkPolicy(enqueueAction)
            this.q = identifier
            this.r = downloadOnEnqueue
            this.v = lastModified
            this.w = downloadHeadersSize
            // The request options map is wrapped in Extras, while the extras map above is assigned
            // unwrapped.
            this.s = Extras(requestOptions)
            this.t = getDataSourceError
            this.u = dataSource
        }
    }

    /**
     * Supplies the array type the Parcelable machinery needs, with every slot starting as null.
     */
    override fun newArray(size: Int) = arrayOfNulls<DownloadInfo?>(size)
}
