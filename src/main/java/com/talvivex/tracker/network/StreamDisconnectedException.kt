/*
 * An exception type that carries neither a message nor a cause.
 */
package com.talvivex.tracker.network

class StreamDisconnectedException : Exception()
