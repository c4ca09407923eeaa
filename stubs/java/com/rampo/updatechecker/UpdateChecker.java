// Stand-in for com.rampo.updatechecker (not served here). It takes the place of the Play Store
// lookup: there is no store to ask, so start() finds no newer version and shows no notice.
package com.rampo.updatechecker;

import android.app.Activity;

import com.rampo.updatechecker.notice.Notice;

public class UpdateChecker {
    private static Activity activity;
    private static Notice notice = Notice.NOTIFICATION;
    private static int noticeIcon;

    public UpdateChecker(Activity activity) {
        UpdateChecker.activity = activity;
    }

    public static void setNotice(Notice notice) {
        UpdateChecker.notice = notice;
    }

    public static void setNoticeIcon(int noticeIcon) {
        UpdateChecker.noticeIcon = noticeIcon;
    }

    /** No newer version is found, so nothing is shown; the activity is released. */
    public static void start() {
        activity = null;
    }
}
