package com.talvivex.tracker.pairing

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.NyomErrorHandler
import com.talvivex.tracker.network.NyomStreamBiDiHandler
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import io.sollenor.protocol.NyomIoGrpc
import io.sollenor.protocol.pair.Pair
import javax.inject.Inject

/**
 * Use this class when you would like to pair with Nyomio server. You have to pass a [PairCompletedCallback]
 * and a filled [pairRequest] - you have to set the pairing code. When the pairing process
 * responds, the nativeId and secret are stored in [trackerConfig]. In the callback you can see the result of
 * the pairing.
 */
class PairNyomioClient(private val inetrackLogger: IneTrackerLogger, private val trackerConfig: TrackerConfig, private val nyomStreamBiDiHandlerFactory: NyomStreamBiDiHandler.Factory, private val pairCompletedCallback: PairCompletedCallback, private val pairRequest: Pair.PairRequest) {
  private var channel: ManagedChannel? = null
  private var nyomIoStub: NyomIoGrpc.NyomIoStub? = null

  fun start() {
    inetrackLogger.logI(TAG, "Starting pairing...")
    // The stub must exist before pair() runs, because pair() makes its call through a null-safe
    // access and would otherwise send nothing.
    createStub()
    pair(pairRequest)
  }

  private fun createStub() {
    val channelBuilder = ManagedChannelBuilder.forAddress(trackerConfig.serverAddress, trackerConfig.serverPort)
    // Plaintext is used only when the config turns off the secure channel; otherwise the builder
    // keeps its default transport security.
    if (!trackerConfig.useSecureChannel) {
      channelBuilder.usePlaintext()
    }
    val newChannel = channelBuilder.build()
    channel = newChannel
    nyomIoStub = NyomIoGrpc.newStub(newChannel)
  }


  private fun pair(pairRequest: Pair.PairRequest) {
    // The response is handled asynchronously; start() returns before any callback fires.
    nyomIoStub?.pair(pairRequest, object : StreamObserver<Pair.PairResponse> {
      override fun onNext(response: Pair.PairResponse) {
        inetrackLogger.logI(TAG, "Native id for pairing code: " + response.nativeId)

        // Credentials are written to trackerConfig when a response arrives, so they are already
        // stored when onCompleted reaches the caller.
        trackerConfig.nativeId = response.nativeId
        trackerConfig.secret = response.secret
      }

      // gRPC calls either onError or onCompleted, never both. A failure leaves trackerConfig as it
      // was unless a response already arrived.
      override fun onError(t: Throwable) {
        NyomErrorHandler(inetrackLogger).handleException("Pairing failed", t)
        channel?.shutdown()
        pairCompletedCallback.onFailure(t)
      }

      override fun onCompleted() {
        inetrackLogger.logI(TAG, "Pairing Nyomage communication completed")
        channel?.shutdown()
        pairCompletedCallback.onCompleted()
      }
    })
  }

  /**
   * Factory to create a PairNyomioClient
   */
  class Factory @Inject constructor(
      private val ineTrackerLogger: IneTrackerLogger,
      private val trackerConfig: TrackerConfig,
      private val nyomStreamBiDiHandlerFactory: NyomStreamBiDiHandler.Factory) {
    fun create(pairCompletedCallback: PairCompletedCallback, pairRequest: Pair.PairRequest): PairNyomioClient {
      return PairNyomioClient(ineTrackerLogger, trackerConfig, nyomStreamBiDiHandlerFactory, pairCompletedCallback, pairRequest)
    }
  }

  companion object {
    private const val TAG = "PAIRING"
  }

}
