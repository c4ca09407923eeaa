// Part of the stand-in for the maker's servers (see StubServers): the NyomIo gRPC gateway.
package com.talvivex.stubserver;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import io.sollenor.protocol.Config;
import io.sollenor.protocol.DoneResponse;
import io.sollenor.protocol.LogMessage;
import io.sollenor.protocol.Nyomage;
import io.sollenor.protocol.NyomIoGrpc;
import io.sollenor.protocol.Route;
import io.sollenor.protocol.ServerPushMessage;
import io.sollenor.protocol.pair.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the maker's gRPC gateway NyomIo: pairs devices with the codes the command API
 * hands out, keeps what devices send on the nyom stream and the uploads, and acknowledges them
 * the way the client expects (see shared/notes/tracker-gaps.md, section 4).
 */
class NyomIoService extends NyomIoGrpc.NyomIoImplBase {

    private final StubStore store;

    NyomIoService(StubStore store) {
        this.store = store;
    }

    /**
     * A code from InitiatePairingCommand pairs the sending device; an empty code with the previous
     * nativeId (and its secret) moves that pairing to the sending device. The answer carries the
     * device's nativeId and secret.
     */
    @Override
    public void pair(Pair.PairRequest request, StreamObserver<Pair.PairResponse> responseObserver) {
        String nativeId = request.getNativeId().isEmpty() ? UUID.randomUUID().toString() : request.getNativeId();
        StubStore.Device device;
        if (!request.getPairingCode().isEmpty()) {
            device = store.pairWithCode(request.getPairingCode(), nativeId);
            if (device == null) {
                StubServers.log("pair: unknown pairing code " + request.getPairingCode());
                responseObserver.onError(Status.NOT_FOUND.withDescription("unknown pairing code").asRuntimeException());
                return;
            }
        } else if (!request.getPreviouslySetNativeId().isEmpty()) {
            device = store.repair(request.getPreviouslySetNativeId(), request.getSecret(), nativeId);
            if (device == null) {
                StubServers.log("pair: cannot re-pair " + request.getPreviouslySetNativeId());
                responseObserver.onError(Status.PERMISSION_DENIED
                        .withDescription("unknown previous nativeId or wrong secret").asRuntimeException());
                return;
            }
        } else {
            responseObserver.onError(Status.INVALID_ARGUMENT.withDescription("no pairing code").asRuntimeException());
            return;
        }
        StubServers.log("pair: " + device.nativeId + " paired to tracker " + device.trackerId);
        responseObserver.onNext(Pair.PairResponse.newBuilder()
                .setNativeId(device.nativeId)
                .setSecret(device.secret)
                .build());
        responseObserver.onCompleted();
    }

    /**
     * The first Nyomage (seqNum 0) names the device: it is answered with seqNum 0, and the stream
     * is kept open for pushes. Every later batch is kept and acknowledged with its seqNum.
     */
    @Override
    public StreamObserver<Nyomage> nyom(final StreamObserver<ServerPushMessage> responseObserver) {
        return new StreamObserver<Nyomage>() {
            private StubStore.Device device;

            @Override
            public void onNext(Nyomage nyomage) {
                if (nyomage.getSeqNum() == 0) {
                    StubStore.Device found = store.deviceFor(nyomage.getNativeId(), nyomage.getSecret(), true);
                    if (found == null) {
                        StubServers.log("nyom: wrong secret for " + nyomage.getNativeId());
                        send(responseObserver, null, Status.PERMISSION_DENIED.withDescription("wrong secret"));
                        return;
                    }
                    if (device != null) {
                        store.disconnected(device, responseObserver);
                    }
                    device = found;
                    store.connected(device, responseObserver);
                    StubServers.log("nyom: " + device.nativeId + " connected");
                } else if (device == null) {
                    send(responseObserver, null, Status.FAILED_PRECONDITION.withDescription("no seqNum 0 Nyomage first"));
                    return;
                } else {
                    store.addData(device, nyomage.getLocationList(), nyomage.getStatusList(), nyomage.getEventsList());
                }
                send(responseObserver, ServerPushMessage.newBuilder()
                        .setNyomageResponseSeqNum(nyomage.getSeqNum()).build(), null);
            }

            @Override
            public void onError(Throwable t) {
                if (device != null) {
                    store.disconnected(device, responseObserver);
                }
            }

            @Override
            public void onCompleted() {
                if (device != null) {
                    store.disconnected(device, responseObserver);
                }
                send(responseObserver, null, Status.OK);
            }
        };
    }

    /**
     * Sends one message on a nyom stream, or ends it (status OK completes). Acks and pushes come
     * from different threads, so sends to one stream are serialized; a stream already gone is
     * skipped. Returns whether the message went out.
     */
    static boolean send(StreamObserver<ServerPushMessage> stream, ServerPushMessage message, Status end) {
        synchronized (stream) {
            try {
                if (message != null) {
                    stream.onNext(message);
                } else if (end.isOk()) {
                    stream.onCompleted();
                } else {
                    stream.onError(end.asRuntimeException());
                }
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }
    }

    @Override
    public void uploadConfig(Config request, StreamObserver<DoneResponse> responseObserver) {
        store.addConfig(request);
        StubServers.log("uploadConfig: " + request.getNativeId() + ", " + request.getParameterCount() + " parameters");
        responseObserver.onNext(DoneResponse.getDefaultInstance());
        responseObserver.onCompleted();
    }

    /** Log lines carry the nativeId only on the first one. */
    @Override
    public StreamObserver<LogMessage> uploadLogs(final StreamObserver<DoneResponse> responseObserver) {
        return new StreamObserver<LogMessage>() {
            private final List<LogMessage> logs = new ArrayList<>();
            private String nativeId = "";

            @Override
            public void onNext(LogMessage message) {
                if (nativeId.isEmpty()) {
                    nativeId = message.getNativeId();
                }
                logs.add(message);
            }

            @Override
            public void onError(Throwable t) {
                store.addLogs(nativeId, logs);
            }

            @Override
            public void onCompleted() {
                store.addLogs(nativeId, logs);
                StubServers.log("uploadLogs: " + nativeId + ", " + logs.size() + " lines");
                responseObserver.onNext(DoneResponse.getDefaultInstance());
                responseObserver.onCompleted();
            }
        };
    }

    @Override
    public StreamObserver<Route> uploadDetailedRoute(final StreamObserver<DoneResponse> responseObserver) {
        return new StreamObserver<Route>() {
            private int count;

            @Override
            public void onNext(Route route) {
                store.addRoute(route);
                count++;
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                StubServers.log("uploadDetailedRoute: " + count + " routes");
                responseObserver.onNext(DoneResponse.getDefaultInstance());
                responseObserver.onCompleted();
            }
        };
    }
}
