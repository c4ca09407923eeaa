/*
 * Checks an address against one anchored pattern, so the whole string must match.
 */
package com.talvivex.simpleclient.util

object EmailValidator {
  val regExpr = "^([a-zA-Z0-9]){1,40}(([_\\.\\-\\+])([a-zA-Z0-9]){1,40})*@([a-zA-Z0-9]){1,40}(([_\\.\\-\\+])([a-zA-Z0-9]){1,40})*\\.[a-zA-Z0-9]{2,6}$";

  fun isValid(email: String): Boolean {
    return email.matches(regExpr.toRegex())
  }
}
