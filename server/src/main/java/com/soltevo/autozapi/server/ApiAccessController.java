/*
 * Checks a request before dispatch; since it returns nothing, a refusal must be thrown.
 */
package com.soltevo.autozapi.server;

import com.soltevo.common.zapi.annotation.APIRequest;

public interface ApiAccessController {

	/**
	 * @param apiRequest
	 *            API request
	 */
	void authorize(APIRequest<?> apiRequest);
}
