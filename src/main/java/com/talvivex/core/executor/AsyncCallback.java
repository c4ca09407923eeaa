package com.talvivex.core.executor;

/**
 * Result of an asynchronous operation: either onFinished with the result or onFailure with an error
 * code (an API errorId, or a string resource id for client-side failures).
 */
public interface AsyncCallback<T> {

    void onFinished(T result);

    void onFailure(Integer errorCode);
}
