package io.sollenor.protocol.pair;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pair {

  private Pair() {
  } // Prevent instantiation of this class

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class PairRequest extends
      GeneratedMessageLite<PairRequest,
          PairRequest.Builder> implements
      PairRequestOrBuilder {

    private PairRequest() {
      pairingCode_ = "";
      nativeId_ = "";
      previouslySetNativeId_ = "";
      secret_ = "";
    }

    public static final int PAIRINGCODE_FIELD_NUMBER = 1;
    private String pairingCode_;

    /**
     * <code>string pairingCode = 1;</code>
     *
     * @return The pairingCode.
     */
    @Override
    public String getPairingCode() {
      return pairingCode_;
    }

    /**
     * <code>string pairingCode = 1;</code>
     *
     * @return The bytes for pairingCode.
     */
    @Override
    public ByteString getPairingCodeBytes() {
      return ByteString.copyFromUtf8(pairingCode_);
    }

    /**
     * <code>string pairingCode = 1;</code>
     *
     * @param value The pairingCode to set.
     */
    private void setPairingCode(
        String value) {
      value.getClass();

      pairingCode_ = value;
    }

    /**
     * <code>string pairingCode = 1;</code>
     */
    private void clearPairingCode() {

      pairingCode_ = getDefaultInstance().getPairingCode();
    }

    /**
     * <code>string pairingCode = 1;</code>
     *
     * @param value The bytes for pairingCode to set.
     */
    private void setPairingCodeBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);

      pairingCode_ = value.toStringUtf8();
    }

    public static final int NATIVEID_FIELD_NUMBER = 2;
    private String nativeId_;

    /**
     * <code>string nativeId = 2;</code>
     *
     * @return The nativeId.
     */
    @Override
    public String getNativeId() {
      return nativeId_;
    }

    /**
     * <code>string nativeId = 2;</code>
     *
     * @return The bytes for nativeId.
     */
    @Override
    public ByteString getNativeIdBytes() {
      return ByteString.copyFromUtf8(nativeId_);
    }

    /**
     * <code>string nativeId = 2;</code>
     *
     * @param value The nativeId to set.
     */
    private void setNativeId(
        String value) {
      value.getClass();

      nativeId_ = value;
    }

    /**
     * <code>string nativeId = 2;</code>
     */
    private void clearNativeId() {

      nativeId_ = getDefaultInstance().getNativeId();
    }

    /**
     * <code>string nativeId = 2;</code>
     *
     * @param value The bytes for nativeId to set.
     */
    private void setNativeIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);

      nativeId_ = value.toStringUtf8();
    }

    public static final int PREVIOUSLYSETNATIVEID_FIELD_NUMBER = 3;
    private String previouslySetNativeId_;

    /**
     * <code>string previouslySetNativeId = 3;</code>
     *
     * @return The previouslySetNativeId.
     */
    @Override
    public String getPreviouslySetNativeId() {
      return previouslySetNativeId_;
    }

    /**
     * <code>string previouslySetNativeId = 3;</code>
     *
     * @return The bytes for previouslySetNativeId.
     */
    @Override
    public ByteString getPreviouslySetNativeIdBytes() {
      return ByteString.copyFromUtf8(previouslySetNativeId_);
    }

    /**
     * <code>string previouslySetNativeId = 3;</code>
     *
     * @param value The previouslySetNativeId to set.
     */
    private void setPreviouslySetNativeId(
        String value) {
      value.getClass();

      previouslySetNativeId_ = value;
    }

    /**
     * <code>string previouslySetNativeId = 3;</code>
     */
    private void clearPreviouslySetNativeId() {

      previouslySetNativeId_ = getDefaultInstance().getPreviouslySetNativeId();
    }

    /**
     * <code>string previouslySetNativeId = 3;</code>
     *
     * @param value The bytes for previouslySetNativeId to set.
     */
    private void setPreviouslySetNativeIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);

      previouslySetNativeId_ = value.toStringUtf8();
    }

    public static final int SECRET_FIELD_NUMBER = 4;
    private String secret_;

    /**
     * <code>string secret = 4;</code>
     *
     * @return The secret.
     */
    @Override
    public String getSecret() {
      return secret_;
    }

    /**
     * <code>string secret = 4;</code>
     *
     * @return The bytes for secret.
     */
    @Override
    public ByteString getSecretBytes() {
      return ByteString.copyFromUtf8(secret_);
    }

    /**
     * <code>string secret = 4;</code>
     *
     * @param value The secret to set.
     */
    private void setSecret(
        String value) {
      value.getClass();

      secret_ = value;
    }

    /**
     * <code>string secret = 4;</code>
     */
    private void clearSecret() {

      secret_ = getDefaultInstance().getSecret();
    }

    /**
     * <code>string secret = 4;</code>
     *
     * @param value The bytes for secret to set.
     */
    private void setSecretBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);

      secret_ = value.toStringUtf8();
    }

    public static PairRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PairRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PairRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PairRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PairRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PairRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PairRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PairRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PairRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PairRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PairRequest.Builder newBuilder(PairRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PairRequest, PairRequest.Builder> implements
        PairRequestOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string pairingCode = 1;</code>
       *
       * @return The pairingCode.
       */
      @Override
      public String getPairingCode() {
        return instance.getPairingCode();
      }

      /**
       * <code>string pairingCode = 1;</code>
       *
       * @return The bytes for pairingCode.
       */
      @Override
      public ByteString getPairingCodeBytes() {
        return instance.getPairingCodeBytes();
      }

      /**
       * <code>string pairingCode = 1;</code>
       *
       * @param value The pairingCode to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setPairingCode(
          String value) {
        copyOnWrite();
        instance.setPairingCode(value);
        return this;
      }

      /**
       * <code>string pairingCode = 1;</code>
       *
       * @return This builder for chaining.
       */
      public PairRequest.Builder clearPairingCode() {
        copyOnWrite();
        instance.clearPairingCode();
        return this;
      }

      /**
       * <code>string pairingCode = 1;</code>
       *
       * @param value The bytes for pairingCode to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setPairingCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPairingCodeBytes(value);
        return this;
      }

      /**
       * <code>string nativeId = 2;</code>
       *
       * @return The nativeId.
       */
      @Override
      public String getNativeId() {
        return instance.getNativeId();
      }

      /**
       * <code>string nativeId = 2;</code>
       *
       * @return The bytes for nativeId.
       */
      @Override
      public ByteString getNativeIdBytes() {
        return instance.getNativeIdBytes();
      }

      /**
       * <code>string nativeId = 2;</code>
       *
       * @param value The nativeId to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setNativeId(
          String value) {
        copyOnWrite();
        instance.setNativeId(value);
        return this;
      }

      /**
       * <code>string nativeId = 2;</code>
       *
       * @return This builder for chaining.
       */
      public PairRequest.Builder clearNativeId() {
        copyOnWrite();
        instance.clearNativeId();
        return this;
      }

      /**
       * <code>string nativeId = 2;</code>
       *
       * @param value The bytes for nativeId to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setNativeIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNativeIdBytes(value);
        return this;
      }

      /**
       * <code>string previouslySetNativeId = 3;</code>
       *
       * @return The previouslySetNativeId.
       */
      @Override
      public String getPreviouslySetNativeId() {
        return instance.getPreviouslySetNativeId();
      }

      /**
       * <code>string previouslySetNativeId = 3;</code>
       *
       * @return The bytes for previouslySetNativeId.
       */
      @Override
      public ByteString getPreviouslySetNativeIdBytes() {
        return instance.getPreviouslySetNativeIdBytes();
      }

      /**
       * <code>string previouslySetNativeId = 3;</code>
       *
       * @param value The previouslySetNativeId to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setPreviouslySetNativeId(
          String value) {
        copyOnWrite();
        instance.setPreviouslySetNativeId(value);
        return this;
      }

      /**
       * <code>string previouslySetNativeId = 3;</code>
       *
       * @return This builder for chaining.
       */
      public PairRequest.Builder clearPreviouslySetNativeId() {
        copyOnWrite();
        instance.clearPreviouslySetNativeId();
        return this;
      }

      /**
       * <code>string previouslySetNativeId = 3;</code>
       *
       * @param value The bytes for previouslySetNativeId to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setPreviouslySetNativeIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPreviouslySetNativeIdBytes(value);
        return this;
      }

      /**
       * <code>string secret = 4;</code>
       *
       * @return The secret.
       */
      @Override
      public String getSecret() {
        return instance.getSecret();
      }

      /**
       * <code>string secret = 4;</code>
       *
       * @return The bytes for secret.
       */
      @Override
      public ByteString getSecretBytes() {
        return instance.getSecretBytes();
      }

      /**
       * <code>string secret = 4;</code>
       *
       * @param value The secret to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setSecret(
          String value) {
        copyOnWrite();
        instance.setSecret(value);
        return this;
      }

      /**
       * <code>string secret = 4;</code>
       *
       * @return This builder for chaining.
       */
      public PairRequest.Builder clearSecret() {
        copyOnWrite();
        instance.clearSecret();
        return this;
      }

      /**
       * <code>string secret = 4;</code>
       *
       * @param value The bytes for secret to set.
       * @return This builder for chaining.
       */
      public PairRequest.Builder setSecretBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSecretBytes(value);
        return this;
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PairRequest();
        }
        case NEW_BUILDER: {
          return new PairRequest.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "pairingCode_",
              "nativeId_",
              "previouslySetNativeId_",
              "secret_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                  +
                  "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PairRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PairRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PairRequest DEFAULT_INSTANCE;

    static {
      PairRequest defaultInstance = new PairRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          PairRequest.class, defaultInstance);
    }

    public static PairRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PairRequest> PARSER;

    public static Parser<PairRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PairRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string pairingCode = 1;</code>
     *
     * @return The pairingCode.
     */
    String getPairingCode();

    /**
     * <code>string pairingCode = 1;</code>
     *
     * @return The bytes for pairingCode.
     */
    ByteString getPairingCodeBytes();

    /**
     * <code>string nativeId = 2;</code>
     *
     * @return The nativeId.
     */
    String getNativeId();

    /**
     * <code>string nativeId = 2;</code>
     *
     * @return The bytes for nativeId.
     */
    ByteString getNativeIdBytes();

    /**
     * <code>string previouslySetNativeId = 3;</code>
     *
     * @return The previouslySetNativeId.
     */
    String getPreviouslySetNativeId();

    /**
     * <code>string previouslySetNativeId = 3;</code>
     *
     * @return The bytes for previouslySetNativeId.
     */
    ByteString getPreviouslySetNativeIdBytes();

    /**
     * <code>string secret = 4;</code>
     *
     * @return The secret.
     */
    String getSecret();

    /**
     * <code>string secret = 4;</code>
     *
     * @return The bytes for secret.
     */
    ByteString getSecretBytes();
  }

  public static final class PairResponse extends
      GeneratedMessageLite<PairResponse,
          PairResponse.Builder> implements
      PairResponseOrBuilder {

    private PairResponse() {
      nativeId_ = "";
      secret_ = "";
    }

    public static final int NATIVEID_FIELD_NUMBER = 1;
    private String nativeId_;

    /**
     * <code>string nativeId = 1;</code>
     *
     * @return The nativeId.
     */
    @Override
    public String getNativeId() {
      return nativeId_;
    }

    /**
     * <code>string nativeId = 1;</code>
     *
     * @return The bytes for nativeId.
     */
    @Override
    public ByteString getNativeIdBytes() {
      return ByteString.copyFromUtf8(nativeId_);
    }

    /**
     * <code>string nativeId = 1;</code>
     *
     * @param value The nativeId to set.
     */
    private void setNativeId(
        String value) {
      value.getClass();

      nativeId_ = value;
    }

    /**
     * <code>string nativeId = 1;</code>
     */
    private void clearNativeId() {

      nativeId_ = getDefaultInstance().getNativeId();
    }

    /**
     * <code>string nativeId = 1;</code>
     *
     * @param value The bytes for nativeId to set.
     */
    private void setNativeIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);

      nativeId_ = value.toStringUtf8();
    }

    public static final int SECRET_FIELD_NUMBER = 2;
    private String secret_;

    /**
     * <code>string secret = 2;</code>
     *
     * @return The secret.
     */
    @Override
    public String getSecret() {
      return secret_;
    }

    /**
     * <code>string secret = 2;</code>
     *
     * @return The bytes for secret.
     */
    @Override
    public ByteString getSecretBytes() {
      return ByteString.copyFromUtf8(secret_);
    }

    /**
     * <code>string secret = 2;</code>
     *
     * @param value The secret to set.
     */
    private void setSecret(
        String value) {
      value.getClass();

      secret_ = value;
    }

    /**
     * <code>string secret = 2;</code>
     */
    private void clearSecret() {

      secret_ = getDefaultInstance().getSecret();
    }

    /**
     * <code>string secret = 2;</code>
     *
     * @param value The bytes for secret to set.
     */
    private void setSecretBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);

      secret_ = value.toStringUtf8();
    }

    public static PairResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PairResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PairResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PairResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PairResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PairResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PairResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PairResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PairResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PairResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairResponse.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PairResponse.Builder newBuilder(PairResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PairResponse, PairResponse.Builder> implements
        PairResponseOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string nativeId = 1;</code>
       *
       * @return The nativeId.
       */
      @Override
      public String getNativeId() {
        return instance.getNativeId();
      }

      /**
       * <code>string nativeId = 1;</code>
       *
       * @return The bytes for nativeId.
       */
      @Override
      public ByteString getNativeIdBytes() {
        return instance.getNativeIdBytes();
      }

      /**
       * <code>string nativeId = 1;</code>
       *
       * @param value The nativeId to set.
       * @return This builder for chaining.
       */
      public PairResponse.Builder setNativeId(
          String value) {
        copyOnWrite();
        instance.setNativeId(value);
        return this;
      }

      /**
       * <code>string nativeId = 1;</code>
       *
       * @return This builder for chaining.
       */
      public PairResponse.Builder clearNativeId() {
        copyOnWrite();
        instance.clearNativeId();
        return this;
      }

      /**
       * <code>string nativeId = 1;</code>
       *
       * @param value The bytes for nativeId to set.
       * @return This builder for chaining.
       */
      public PairResponse.Builder setNativeIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNativeIdBytes(value);
        return this;
      }

      /**
       * <code>string secret = 2;</code>
       *
       * @return The secret.
       */
      @Override
      public String getSecret() {
        return instance.getSecret();
      }

      /**
       * <code>string secret = 2;</code>
       *
       * @return The bytes for secret.
       */
      @Override
      public ByteString getSecretBytes() {
        return instance.getSecretBytes();
      }

      /**
       * <code>string secret = 2;</code>
       *
       * @param value The secret to set.
       * @return This builder for chaining.
       */
      public PairResponse.Builder setSecret(
          String value) {
        copyOnWrite();
        instance.setSecret(value);
        return this;
      }

      /**
       * <code>string secret = 2;</code>
       *
       * @return This builder for chaining.
       */
      public PairResponse.Builder clearSecret() {
        copyOnWrite();
        instance.clearSecret();
        return this;
      }

      /**
       * <code>string secret = 2;</code>
       *
       * @param value The bytes for secret to set.
       * @return This builder for chaining.
       */
      public PairResponse.Builder setSecretBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSecretBytes(value);
        return this;
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PairResponse();
        }
        case NEW_BUILDER: {
          return new PairResponse.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "nativeId_",
              "secret_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PairResponse> parser = PARSER;
          if (parser == null) {
            synchronized (PairResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PairResponse DEFAULT_INSTANCE;

    static {
      PairResponse defaultInstance = new PairResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          PairResponse.class, defaultInstance);
    }

    public static PairResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PairResponse> PARSER;

    public static Parser<PairResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PairResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string nativeId = 1;</code>
     *
     * @return The nativeId.
     */
    String getNativeId();

    /**
     * <code>string nativeId = 1;</code>
     *
     * @return The bytes for nativeId.
     */
    ByteString getNativeIdBytes();

    /**
     * <code>string secret = 2;</code>
     *
     * @return The secret.
     */
    String getSecret();

    /**
     * <code>string secret = 2;</code>
     *
     * @return The bytes for secret.
     */
    ByteString getSecretBytes();
  }
}
