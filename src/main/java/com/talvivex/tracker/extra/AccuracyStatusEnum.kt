/*
 * Categories for an average accuracy: below the good limit, below the acceptable limit, or
 * anything higher.
 */
package com.talvivex.tracker.extra

enum class AccuracyStatusEnum {
    GOOD,
    ACCEPTABLE,
    BAD
}
