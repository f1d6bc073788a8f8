/*
 * Client side of QtreeDetailsService. GWT pairs each method with the synchronous one of the same
 * name and arguments, and adds an AsyncCallback for its result as the last argument. A
 * TransitionGUIException arrives through onFailure.
 */
package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.VolGridInfo;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>QtreeDetailsService</code>.
 */
public interface QtreeDetailsServiceAsync {

	void getAllQtrees(CustomPagingLoadConfig loadConfig, String filername, String volume, String vFiler, boolean isFetchQtrees, AsyncCallback<CustomPagingLoadResult> callback);

	void getVolumeDetailedUsedSize(String volumeName, String hostName, String vfilerName, AsyncCallback<VolGridInfo> callback);
}
