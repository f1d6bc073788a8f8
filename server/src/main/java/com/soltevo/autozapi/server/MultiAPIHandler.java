/*
 * A handler serving several request types, listed explicitly because one generic signature cannot
 * name them all.
 */
package com.soltevo.autozapi.server;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.util.Collection;

public interface MultiAPIHandler<T extends APIRequest<S>, S extends APIResponse<T>> extends APIHandler<T, S> {
	Collection<Class<? extends APIRequest<?>>> getHandledAPIRequestTypes();
}
