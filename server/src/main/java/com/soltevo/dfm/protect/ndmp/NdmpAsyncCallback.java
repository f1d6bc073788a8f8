package com.soltevo.dfm.protect.ndmp;

/**
 * A callback interface used by the asynchronous methods of {@link NdmpAsyncSession}.
 * 
 * @param <T>
 *                The type of the result.
 */
public interface NdmpAsyncCallback<T> {

    /**
     * Invoked when a call completes successfully.
     * 
     * @param result
     *                The result of the call.
     */
    void onSuccess(T result);

    /**
     * Invoked when a call fails.
     * 
     * @param e
     *                The exception thrown to indicate failure.
     */
    void onFailure(Exception e);
}
