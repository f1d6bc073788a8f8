/*
 * Extends the audit logger with a hook for request streams that match no known API.
 */
package com.soltevo.autozapi.audit;

import java.io.IOException;
import java.io.InputStream;

public interface ApiServerAuditLogger extends ApiAuditLogger {
	void logUnknownAPIRequest(InputStream apiRequest) throws IOException;
}
