/*
 * Callback for newly stored items, with a flag that marks high priority.
 */
package com.talvivex.tracker.storage

interface NewItemSubscription {
	fun onNewItem(highPriority: Boolean)
}
