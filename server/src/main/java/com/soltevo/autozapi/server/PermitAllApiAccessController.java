/*
 * Access controller that authorizes every request by never throwing.
 */
package com.soltevo.autozapi.server;

import com.soltevo.common.zapi.annotation.APIRequest;

public class PermitAllApiAccessController implements ApiAccessController {
	@Override
	public void authorize(APIRequest<?> apiRequest) {
		// NOOP
	}
}
