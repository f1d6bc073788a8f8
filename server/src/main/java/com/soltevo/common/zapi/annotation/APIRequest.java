package com.soltevo.common.zapi.annotation;

/**
 * ZAPI Request API interface.
 * <p>
 * All request classes must implement this interface.
 * <p>
 * Request classes are used both by the client side and server side.  For client-side, request classes are used for constructing ZAPI requests that will be sent to the server. For server side, request class is used for creating the request object from the current ZAPI request.
 *
 * @param <T>
 * 			APIResponse for the request.
 *
 * @see APIResponse
 */
public interface APIRequest<T extends APIResponse> {
}
