package com.soltevo.common.zapi.annotation;

/**
 * ZAPI Response API interface.
 * <p>
 * All response classes must implement this interface.
 * <p>
 * Response classes are used both by the client side and server side.  For client-side, response classes are used for interpreting ZAPI responses that sent from the server. For server side, response class is used for creating the response object for the current ZAPI request.
 *
 * @param <T>
 * 			APIRequest for the response.
 *
 * @see APIRequest
 */
public interface APIResponse<T extends APIRequest> {
}
