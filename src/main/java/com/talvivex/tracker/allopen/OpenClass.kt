package com.talvivex.tracker.allopen

import kotlin.annotation.AnnotationTarget

/**
 * Every class will be open.
 */

@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class OpenClass
