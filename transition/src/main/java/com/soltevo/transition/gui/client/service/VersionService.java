package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.VersionInfo;

/**
 * GWT RPC service which gives the tool's version (shown in the header and the About dialog)
 */
@RemoteServiceRelativePath("VersionService")
public interface VersionService extends RemoteService {

	VersionInfo getVersion();
}
