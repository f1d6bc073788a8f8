package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.VersionInfo;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>VersionService</code>.
 */
public interface VersionServiceAsync {

	void getVersion(AsyncCallback<VersionInfo> callback);
}
