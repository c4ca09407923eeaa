package com.google.firebase.perf.network;

import java.io.IOException;

/**
 * Stand-in for Firebase Performance Monitoring's URL instrumentation (firebase-perf). The served library needs an
 * initialised Firebase app, with the project's Google services configuration, and some fifteen Firebase libraries
 * that report to Google's servers; none of that can be had here. The stand-in hands the connection back as it is,
 * so the request runs unmeasured.
 */
public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
