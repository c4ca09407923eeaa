package com.talvivex.core.executor;

/**
 * Receives the response of one API command on the main thread. It is always called, also when the
 * call failed; then the response has success false and an errorId.
 */
public interface TypedApiResponseCallback<T> {

    void onResponse(T response);
}
