/*
 * Pairs a FeedbackDetails cause with its FeedbackValue verdict.
 */
package com.talvivex.tracker.requirementchecker

data class LocationStatus(
    val feedbackDetails: FeedbackDetails,
    val feedbackValue: FeedbackValue
)
