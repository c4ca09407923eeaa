/*
 * Read accessors for both long timestamps, implemented by the message and its builder.
 */
package io.sollenor.protocol;

public interface LogUploadRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getFromTimestamp();

    long getToTimestamp();
}
