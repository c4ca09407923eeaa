/*
 * Four enum constants, each paired with a distinct integer value from 1 to 4.
 */
package com.talvivex.tracker

enum class  TurnOnValues  constructor(val value: Int) {
    USER_OFF(1),
    FORCE_PRIVATE(2),
    AUTO_PRIVATE(3),
    USER_ON(4);
}
