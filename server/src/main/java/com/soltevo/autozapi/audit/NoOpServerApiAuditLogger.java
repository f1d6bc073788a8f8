/*
 * Audit logger that does nothing, ignoring unknown requests without reading their stream.
 */
package com.soltevo.autozapi.audit;

import java.io.IOException;
import java.io.InputStream;

class NoOpServerApiAuditLogger extends NoOpApiAuditLogger implements ApiServerAuditLogger {
	@Override
	public void logUnknownAPIRequest(InputStream apiRequest) throws IOException {
	}
}
