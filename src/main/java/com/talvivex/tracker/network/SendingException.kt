/*
 * An exception type that carries only a message and no cause.
 */
package com.talvivex.tracker.network

class SendingException(msg: String) : Exception(msg)
