/*
 * Exposes a mutable Long time; IneLocation implements it as its primary key.
 */
package com.talvivex.tracker.storage.entity

interface HasTimeId {
    var time: Long
}
