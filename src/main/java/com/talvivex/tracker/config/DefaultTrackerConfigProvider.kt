/*
 * Concrete default provider that overrides nothing and keeps every inherited value.
 */
package com.talvivex.tracker.config

class DefaultTrackerConfigProvider: AbstractDefaultTrackerConfigProvider()
