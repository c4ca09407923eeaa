/*
 * Shared read view of DoneResponse and its builder, declaring no fields.
 */
package io.sollenor.protocol;

public interface DoneResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
