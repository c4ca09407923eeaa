/*
 * Carries no message or cause, so callers identify it by its type alone.
 */
package com.talvivex.tracker

class MisconfiguredTrackerException : Exception()
