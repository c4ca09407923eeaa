// Stand-in for com.rampo.updatechecker (not served here): how a newer version would be announced.
package com.rampo.updatechecker.notice;

public enum Notice {
    NOTIFICATION
}
