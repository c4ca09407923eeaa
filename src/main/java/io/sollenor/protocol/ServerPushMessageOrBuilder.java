package io.sollenor.protocol;

public interface ServerPushMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 nyomageResponseSeqNum = 1;</code>
   * @return The nyomageResponseSeqNum.
   */
  int getNyomageResponseSeqNum();

  /**
   * <code>Config pushedConfig = 2;</code>
   * @return Whether the pushedConfig field is set.
   */
  boolean hasPushedConfig();
  /**
   * <code>Config pushedConfig = 2;</code>
   * @return The pushedConfig.
   */
  Config getPushedConfig();

  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   * @return Whether the logUploadRequest field is set.
   */
  boolean hasLogUploadRequest();
  /**
   * <code>LogUploadRequest logUploadRequest = 3;</code>
   * @return The logUploadRequest.
   */
  LogUploadRequest getLogUploadRequest();
}
