/*
 * Converts one throwable type into an ApiExecutionException.
 */
package com.soltevo.autozapi.server;

import com.soltevo.autozapi.ApiExecutionException;

public interface ApiExecutionExceptionConverter<T extends Throwable> {
	ApiExecutionException convert(T exception);
}
