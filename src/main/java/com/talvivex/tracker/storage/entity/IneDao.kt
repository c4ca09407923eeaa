/*
 * Generic load-all, insert and delete contract; insert returns a Long.
 */
package com.talvivex.tracker.storage.entity

import com.talvivex.tracker.allopen.OpenClassOnDebug

@OpenClassOnDebug
interface IneDao<T> {
    fun loadAll(): List<T>
    fun insert(data: T): Long
    fun delete(data: T)
}
