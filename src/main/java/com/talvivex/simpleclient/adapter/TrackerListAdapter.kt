/*
 * Binds a list of DeviceAssisted entries to Android list rows, one row per entry showing its
 * displayName, and recycles rows through a ViewHolder kept in each row's tag.
 */
package com.talvivex.simpleclient.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.simpleclient.R

class TrackerListAdapter(private val context: Context, private val trackers: List<DeviceAssisted>) : BaseAdapter() {

    override fun getCount(): Int {
        return trackers.size
    }

    override fun getItem(position: Int): Any {
        return trackers[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var view = convertView

        // A recycled row already carries its ViewHolder in its tag, so inflation and view lookup
        // are not repeated. A new row is inflated without attaching it to parent, because the list
        // attaches it itself.
        if (view != null) {
            holder = view.tag as ViewHolder
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_tracker, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        }

        holder.trackerName.text = trackers[position].displayName
        return view!!
    }

    class ViewHolder(v: View) {
        var trackerName: TextView = v.findViewById<TextView>(R.id.txtTrackerName)!!
    }

}
