/*
 * A handler that can suspend: resumeRequest later finishes a request that handleRequest started.
 */
package com.soltevo.autozapi.server;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

public interface AsyncAPIHandler<T extends APIRequest<S>, S extends APIResponse<T>> extends APIHandler<T, S> {
	S resumeRequest(T apiRequest);
}
