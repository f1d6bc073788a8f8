/*
 * Handles one request type and returns its paired response; it is marked thread-safe, so one
 * instance may serve concurrent calls.
 */
package com.soltevo.autozapi.server;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import net.jcip.annotations.ThreadSafe;

@ThreadSafe
public interface APIHandler<T extends APIRequest<S>, S extends APIResponse<T>> {
	S handleRequest(T apiRequest);
}
