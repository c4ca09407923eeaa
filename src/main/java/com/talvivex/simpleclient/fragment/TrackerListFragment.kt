/*
 * Shows the given trackers in a list dialog with no title bar and hands the tapped one to a
 * TrackerSelector before closing. The list and selector are stored on the instance by newInstance
 * or the setters, and onViewCreated wraps the list in an adapter on the ListView. A tap is
 * resolved through that adapter and forwarded in onItemClick, and then the dialog is dismissed.
 */
package com.talvivex.simpleclient.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.adapter.TrackerListAdapter
import com.talvivex.tracker.util.TrackerSelector

/**
 * Shows dialog for choosing the desired tracker.
 */
class TrackerListFragment : DialogFragment(), AdapterView.OnItemClickListener {

    /**
     * Held only in these fields; both must be set, via newInstance or the setters, before
     * onItemClick, which dereferences them with !!. A picker that the system recreates has
     * neither, so it closes in onViewCreated.
     */
    private var trackers: List<DeviceAssisted>? = null
    private var trackerSelector: TrackerSelector? = null

    /**
     * Built in onViewCreated, and onItemClick looks up the tapped position in it.
     */
    private var adapter: TrackerListAdapter? = null
    private var trackersListView: ListView? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The feature has to be requested before the dialog gets any content, and the dialog
        // returned by super has none yet.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.fragment_trackerslist, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackersListView = view.findViewById<View>(R.id.lvTrackers) as ListView
        // When trackers is null, dismiss runs and onViewCreated returns early, so no adapter or
        // click listener is set.
        adapter = TrackerListAdapter(activity!!, trackers ?: return dismiss())
        trackersListView!!.adapter = adapter
        trackersListView!!.onItemClickListener = this
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // getItem returns Any, so the item is cast. The selector is told before the dialog closes.
        trackerSelector!!.onTrackerSelected(adapter!!.getItem(position) as DeviceAssisted)
        dismiss()
    }


    /**
     * onViewCreated reads this list only once, so it has to be set before the view is created.
     */
    fun setTrackerList(trackers: List<DeviceAssisted>) {
        this.trackers = trackers
    }


    fun setTrackerSelector(trackerSelector: TrackerSelector) {
        this.trackerSelector = trackerSelector
    }

    companion object {

        fun newInstance(
                trackers: List<DeviceAssisted>,
                trackerSelector: TrackerSelector
        ): TrackerListFragment {

            val fragment = TrackerListFragment()
            fragment.setTrackerSelector(trackerSelector)
            fragment.setTrackerList(trackers)

            return fragment
        }
    }
}
