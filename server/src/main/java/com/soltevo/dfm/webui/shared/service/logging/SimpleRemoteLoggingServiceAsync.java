package com.soltevo.dfm.webui.shared.service.logging;

import com.google.gwt.logging.shared.RemoteLoggingServiceAsync;

/**
 * 
 *         Wrapper over the RemoteLoggingService to be available without authentication
 * @see      RemoteLoggingServiceAsync
 */
public interface SimpleRemoteLoggingServiceAsync extends RemoteLoggingServiceAsync {
}
