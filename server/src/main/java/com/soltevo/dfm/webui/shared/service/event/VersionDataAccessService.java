/*
 * GWT RPC contract with one argument-free call that returns a version string.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;

public interface VersionDataAccessService extends RemoteService {
  String getVersion();
}
