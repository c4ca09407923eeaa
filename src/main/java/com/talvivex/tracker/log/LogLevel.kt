/*
 * Severity tags whose names prefix every stored log line.
 */
package com.talvivex.tracker.log

enum class LogLevel {
    DEBUG, INFO, WARN, ERROR
}
