/*
 * The four verdicts RequirementChecker returns for each requirement check.
 */
package com.talvivex.tracker.requirementchecker

enum class FeedbackValue {
    GO,
    NO_GO,
    CHECKING,
    RISK
}
