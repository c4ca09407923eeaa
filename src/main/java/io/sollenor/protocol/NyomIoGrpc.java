/*
 * Describes the "NyomIo" gRPC service: five calls, made up of one bidirectional stream (nyom), two
 * client streams (uploadLogs, uploadDetailedRoute) and two unary calls (uploadConfig, pair), each
 * marshalled with protobuf-lite. Each method descriptor and the service descriptor are built
 * lazily, once, under double-checked locking on the class lock, then cached in volatile static
 * fields shared by clients and servers. Clients wrap a Channel in an async, blocking or future
 * stub, and only the async stub exposes the streaming calls. Servers extend NyomIoImplBase, whose
 * bindService routes every incoming call through a MethodHandlers instance that picks the matching
 * override by an integer method id.
 */
package io.sollenor.protocol;

public final class NyomIoGrpc {

  private NyomIoGrpc() {}

  /**
   * generateFullMethodName joins this name and each method name with a slash, for example
   * "NyomIo/nyom", so renaming it changes the path on the wire and breaks peers that still use the
   * old one.
   */
  public static final java.lang.String SERVICE_NAME = "NyomIo";

  /**
   * Volatile, so a thread that reads a non-null value also sees the fully built descriptor and not
   * a half-initialised object.
   */
  private static volatile io.grpc.MethodDescriptor<io.sollenor.protocol.Nyomage,
      io.sollenor.protocol.ServerPushMessage> getNyomMethod;

  public static io.grpc.MethodDescriptor<io.sollenor.protocol.Nyomage,
      io.sollenor.protocol.ServerPushMessage> getNyomMethod() {
    io.grpc.MethodDescriptor<io.sollenor.protocol.Nyomage, io.sollenor.protocol.ServerPushMessage> getNyomMethod;
    // The volatile field is read once into a local on the fast path. The second check inside the
    // lock stops two racing threads from each building and publishing their own descriptor.
    if ((getNyomMethod = NyomIoGrpc.getNyomMethod) == null) {
      synchronized (NyomIoGrpc.class) {
        if ((getNyomMethod = NyomIoGrpc.getNyomMethod) == null) {
          // BIDI_STREAMING lets both sides send any number of messages on one call. Each
          // marshaller takes a default instance as the prototype it parses incoming bytes into.
          NyomIoGrpc.getNyomMethod = getNyomMethod =
              io.grpc.MethodDescriptor.<io.sollenor.protocol.Nyomage, io.sollenor.protocol.ServerPushMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "nyom"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.Nyomage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.ServerPushMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getNyomMethod;
  }

  /**
   * Same lazy pattern as the nyom descriptor, for a client stream of LogMessage answered by one
   * DoneResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.sollenor.protocol.LogMessage,
      io.sollenor.protocol.DoneResponse> getUploadLogsMethod;

  public static io.grpc.MethodDescriptor<io.sollenor.protocol.LogMessage,
      io.sollenor.protocol.DoneResponse> getUploadLogsMethod() {
    io.grpc.MethodDescriptor<io.sollenor.protocol.LogMessage, io.sollenor.protocol.DoneResponse> getUploadLogsMethod;
    if ((getUploadLogsMethod = NyomIoGrpc.getUploadLogsMethod) == null) {
      synchronized (NyomIoGrpc.class) {
        if ((getUploadLogsMethod = NyomIoGrpc.getUploadLogsMethod) == null) {
          // CLIENT_STREAMING: the client sends many requests, and the server replies once after
          // the client half-closes.
          NyomIoGrpc.getUploadLogsMethod = getUploadLogsMethod =
              io.grpc.MethodDescriptor.<io.sollenor.protocol.LogMessage, io.sollenor.protocol.DoneResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "uploadLogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.LogMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.DoneResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadLogsMethod;
  }

  /**
   * Cache for the uploadDetailedRoute descriptor, which streams Route messages and gets back a
   * single DoneResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.sollenor.protocol.Route,
      io.sollenor.protocol.DoneResponse> getUploadDetailedRouteMethod;

  public static io.grpc.MethodDescriptor<io.sollenor.protocol.Route,
      io.sollenor.protocol.DoneResponse> getUploadDetailedRouteMethod() {
    io.grpc.MethodDescriptor<io.sollenor.protocol.Route, io.sollenor.protocol.DoneResponse> getUploadDetailedRouteMethod;
    if ((getUploadDetailedRouteMethod = NyomIoGrpc.getUploadDetailedRouteMethod) == null) {
      synchronized (NyomIoGrpc.class) {
        if ((getUploadDetailedRouteMethod = NyomIoGrpc.getUploadDetailedRouteMethod) == null) {
          NyomIoGrpc.getUploadDetailedRouteMethod = getUploadDetailedRouteMethod =
              io.grpc.MethodDescriptor.<io.sollenor.protocol.Route, io.sollenor.protocol.DoneResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "uploadDetailedRoute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.Route.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.DoneResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadDetailedRouteMethod;
  }

  /**
   * Cache for the uploadConfig descriptor, a plain one-request, one-response call.
   */
  private static volatile io.grpc.MethodDescriptor<io.sollenor.protocol.Config,
      io.sollenor.protocol.DoneResponse> getUploadConfigMethod;

  public static io.grpc.MethodDescriptor<io.sollenor.protocol.Config,
      io.sollenor.protocol.DoneResponse> getUploadConfigMethod() {
    io.grpc.MethodDescriptor<io.sollenor.protocol.Config, io.sollenor.protocol.DoneResponse> getUploadConfigMethod;
    if ((getUploadConfigMethod = NyomIoGrpc.getUploadConfigMethod) == null) {
      synchronized (NyomIoGrpc.class) {
        if ((getUploadConfigMethod = NyomIoGrpc.getUploadConfigMethod) == null) {
          // UNARY: exactly one Config goes out and one DoneResponse or an error comes back.
          NyomIoGrpc.getUploadConfigMethod = getUploadConfigMethod =
              io.grpc.MethodDescriptor.<io.sollenor.protocol.Config, io.sollenor.protocol.DoneResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "uploadConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.Config.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.DoneResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadConfigMethod;
  }

  /**
   * Cache for the pair descriptor, whose request and response types are nested inside Pair.
   */
  private static volatile io.grpc.MethodDescriptor<io.sollenor.protocol.pair.Pair.PairRequest,
      io.sollenor.protocol.pair.Pair.PairResponse> getPairMethod;

  public static io.grpc.MethodDescriptor<io.sollenor.protocol.pair.Pair.PairRequest,
      io.sollenor.protocol.pair.Pair.PairResponse> getPairMethod() {
    io.grpc.MethodDescriptor<io.sollenor.protocol.pair.Pair.PairRequest, io.sollenor.protocol.pair.Pair.PairResponse> getPairMethod;
    if ((getPairMethod = NyomIoGrpc.getPairMethod) == null) {
      synchronized (NyomIoGrpc.class) {
        if ((getPairMethod = NyomIoGrpc.getPairMethod) == null) {
          // Also UNARY, so the blocking and future stubs can offer pair as well as uploadConfig.
          NyomIoGrpc.getPairMethod = getPairMethod =
              io.grpc.MethodDescriptor.<io.sollenor.protocol.pair.Pair.PairRequest, io.sollenor.protocol.pair.Pair.PairResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "pair"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.pair.Pair.PairRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.sollenor.protocol.pair.Pair.PairResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPairMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NyomIoStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default CallOptions. Later copies made by the
    // with* methods on a stub go through build() instead.
    io.grpc.stub.AbstractStub.StubFactory<NyomIoStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NyomIoStub>() {
        @java.lang.Override
        public NyomIoStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NyomIoStub(channel, callOptions);
        }
      };
    return NyomIoStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NyomIoBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub offers only the unary calls, because the streaming calls need observers
    // and cannot return one value.
    io.grpc.stub.AbstractStub.StubFactory<NyomIoBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NyomIoBlockingStub>() {
        @java.lang.Override
        public NyomIoBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NyomIoBlockingStub(channel, callOptions);
        }
      };
    return NyomIoBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NyomIoFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub likewise covers only uploadConfig and pair, each returning a
    // ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<NyomIoFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NyomIoFutureStub>() {
        @java.lang.Override
        public NyomIoFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NyomIoFutureStub(channel, callOptions);
        }
      };
    return NyomIoFutureStub.newStub(factory, channel);
  }

  /**
   * Each default method fails the call with UNIMPLEMENTED status, so a subclass overrides only the
   * calls it serves and clients get a clean error for the rest.
   */
  public static abstract class NyomIoImplBase implements io.grpc.BindableService {

    public io.grpc.stub.StreamObserver<io.sollenor.protocol.Nyomage> nyom(
        io.grpc.stub.StreamObserver<io.sollenor.protocol.ServerPushMessage> responseObserver) {
      // For streaming calls the helper also returns a request observer, so the framework still has
      // somewhere to deliver the client's messages after the error.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getNyomMethod(), responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.sollenor.protocol.LogMessage> uploadLogs(
        io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadLogsMethod(), responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.sollenor.protocol.Route> uploadDetailedRoute(
        io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadDetailedRouteMethod(), responseObserver);
    }

    /**
     * Unary default: reports UNIMPLEMENTED on the response observer, and the request is not read.
     */
    public void uploadConfig(io.sollenor.protocol.Config request,
        io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUploadConfigMethod(), responseObserver);
    }

    public void pair(io.sollenor.protocol.pair.Pair.PairRequest request,
        io.grpc.stub.StreamObserver<io.sollenor.protocol.pair.Pair.PairResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPairMethod(), responseObserver);
    }

    /**
     * Pairs each descriptor with the server adapter for its call type and the method id that
     * MethodHandlers switches on. An id bound to the wrong adapter kind reaches the default branch
     * of invoke and throws AssertionError. The method is final, so subclasses cannot change this
     * routing.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getNyomMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                io.sollenor.protocol.Nyomage,
                io.sollenor.protocol.ServerPushMessage>(
                  this, METHODID_NYOM)))
          .addMethod(
            getUploadLogsMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                io.sollenor.protocol.LogMessage,
                io.sollenor.protocol.DoneResponse>(
                  this, METHODID_UPLOAD_LOGS)))
          .addMethod(
            getUploadDetailedRouteMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                io.sollenor.protocol.Route,
                io.sollenor.protocol.DoneResponse>(
                  this, METHODID_UPLOAD_DETAILED_ROUTE)))
          .addMethod(
            getUploadConfigMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.sollenor.protocol.Config,
                io.sollenor.protocol.DoneResponse>(
                  this, METHODID_UPLOAD_CONFIG)))
          .addMethod(
            getPairMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.sollenor.protocol.pair.Pair.PairRequest,
                io.sollenor.protocol.pair.Pair.PairResponse>(
                  this, METHODID_PAIR)))
          .build();
    }
  }

  /**
   * Every call here returns at once. Results, errors and completion arrive on the caller's
   * response observer on a gRPC thread.
   */
  public static final class NyomIoStub extends io.grpc.stub.AbstractAsyncStub<NyomIoStub> {
    private NyomIoStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NyomIoStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NyomIoStub(channel, callOptions);
    }

    /**
     * The caller sends Nyomage messages on the returned observer and ends its side with
     * onCompleted. Server pushes arrive on responseObserver independently of that.
     */
    public io.grpc.stub.StreamObserver<io.sollenor.protocol.Nyomage> nyom(
        io.grpc.stub.StreamObserver<io.sollenor.protocol.ServerPushMessage> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getNyomMethod(), getCallOptions()), responseObserver);
    }

    /**
     * The caller streams LogMessage items into the returned observer and calls onCompleted to
     * half-close. The single DoneResponse then arrives on responseObserver.
     */
    public io.grpc.stub.StreamObserver<io.sollenor.protocol.LogMessage> uploadLogs(
        io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadLogsMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Same shape as uploadLogs, but it streams Route messages.
     */
    public io.grpc.stub.StreamObserver<io.sollenor.protocol.Route> uploadDetailedRoute(
        io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadDetailedRouteMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Sends the one request right away. The response or an error is delivered later to
     * responseObserver.
     */
    public void uploadConfig(io.sollenor.protocol.Config request,
        io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void pair(io.sollenor.protocol.pair.Pair.PairRequest request,
        io.grpc.stub.StreamObserver<io.sollenor.protocol.pair.Pair.PairResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPairMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Calls block the calling thread until the response arrives. A failed call is thrown as a
   * StatusRuntimeException rather than returned.
   */
  public static final class NyomIoBlockingStub extends io.grpc.stub.AbstractBlockingStub<NyomIoBlockingStub> {
    private NyomIoBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NyomIoBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NyomIoBlockingStub(channel, callOptions);
    }

    /**
     * Returns the server's DoneResponse directly, and a deadline set in the call options bounds
     * how long it waits.
     */
    public io.sollenor.protocol.DoneResponse uploadConfig(io.sollenor.protocol.Config request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadConfigMethod(), getCallOptions(), request);
    }

    public io.sollenor.protocol.pair.Pair.PairResponse pair(io.sollenor.protocol.pair.Pair.PairRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPairMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a ListenableFuture that completes with the response or fails with the call's
   * status error.
   */
  public static final class NyomIoFutureStub extends io.grpc.stub.AbstractFutureStub<NyomIoFutureStub> {
    private NyomIoFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NyomIoFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NyomIoFutureStub(channel, callOptions);
    }

    /**
     * Cancelling the returned future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.sollenor.protocol.DoneResponse> uploadConfig(
        io.sollenor.protocol.Config request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.sollenor.protocol.pair.Pair.PairResponse> pair(
        io.sollenor.protocol.pair.Pair.PairRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPairMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are private routing keys that join bindService to MethodHandlers, so each must be
   * distinct. Ids 0 and 1 (unary) go to the two-argument invoke, and ids 2 to 4 (streaming) go to
   * the one-argument invoke.
   */
  private static final int METHODID_UPLOAD_CONFIG = 0;
  private static final int METHODID_PAIR = 1;
  private static final int METHODID_NYOM = 2;
  private static final int METHODID_UPLOAD_LOGS = 3;
  private static final int METHODID_UPLOAD_DETAILED_ROUTE = 4;

  /**
   * One class serves every call type. UnaryMethod and ServerStreamingMethod share the
   * invoke(request, observer) signature, and ClientStreamingMethod and BidiStreamingMethod share
   * invoke(observer), so two methods cover all four interfaces.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overrides receive the dispatched calls, fixed when bindService
     * runs.
     */
    private final NyomIoImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(NyomIoImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles unary ids. For example, uploadConfig is bound with METHODID_UPLOAD_CONFIG (0), so
     * case 0 casts the request to Config and passes it on. The unchecked casts hold only because
     * each id is bound with its own request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPLOAD_CONFIG:
          serviceImpl.uploadConfig((io.sollenor.protocol.Config) request,
              (io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse>) responseObserver);
          break;
        case METHODID_PAIR:
          serviceImpl.pair((io.sollenor.protocol.pair.Pair.PairRequest) request,
              (io.grpc.stub.StreamObserver<io.sollenor.protocol.pair.Pair.PairResponse>) responseObserver);
          break;
        // Reached only if bindService gives a streaming id to a unary adapter.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Handles streaming ids and returns the implementor's request observer for the framework to
     * feed. For example, METHODID_UPLOAD_LOGS (3) returns uploadLogs' observer, cast back to the
     * generic request type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_NYOM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.nyom(
              (io.grpc.stub.StreamObserver<io.sollenor.protocol.ServerPushMessage>) responseObserver);
        case METHODID_UPLOAD_LOGS:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadLogs(
              (io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse>) responseObserver);
        case METHODID_UPLOAD_DETAILED_ROUTE:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadDetailedRoute(
              (io.grpc.stub.StreamObserver<io.sollenor.protocol.DoneResponse>) responseObserver);
        // Reached only if a unary id is bound to a streaming adapter.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor, built with the same double-checked locking as the
   * method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NyomIoGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // When bindService builds its ServerServiceDefinition, it checks the bound methods
          // against this list, so any method added here must also be bound there and the other way
          // round. Building this list also forces every method descriptor to be created.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getNyomMethod())
              .addMethod(getUploadLogsMethod())
              .addMethod(getUploadDetailedRouteMethod())
              .addMethod(getUploadConfigMethod())
              .addMethod(getPairMethod())
              .build();
        }
      }
    }
    return result;
  }
}
