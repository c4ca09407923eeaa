/*
 * Pairs an integer average accuracy with the category AccuracyStatusProvider chose for it.
 */
package com.talvivex.tracker.extra

data class AccuracyStatus(val accuracy: Int, val accuracyStatusEnum: AccuracyStatusEnum)
