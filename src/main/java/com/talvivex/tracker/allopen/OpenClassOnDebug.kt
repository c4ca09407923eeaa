package com.talvivex.tracker.allopen

import kotlin.annotation.AnnotationTarget

/**
 * Every debug class will be open.
 */

@OpenClass
@Target(AnnotationTarget.CLASS)
annotation class OpenClassOnDebug
