/*
 * Uses the base provider's default tracker settings unchanged, adding nothing.
 */
package com.talvivex.simpleclient.config

import com.talvivex.tracker.config.AbstractDefaultTrackerConfigProvider

class BusinessDefaultConfig : AbstractDefaultTrackerConfigProvider()
