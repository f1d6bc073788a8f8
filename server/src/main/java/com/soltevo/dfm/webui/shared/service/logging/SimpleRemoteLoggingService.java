package com.soltevo.dfm.webui.shared.service.logging;

import com.google.gwt.logging.shared.RemoteLoggingService;
import com.soltevo.dfm.webui.shared.security.Unsecured;

/**
 * 
 *         Wrapper over the RemoteLoggingService to be available without authentication
 * @see      RemoteLoggingService
 */
@Unsecured
public interface SimpleRemoteLoggingService extends RemoteLoggingService {
}
