/*
 * Client side of VolumeDetailsService. Each method mirrors the synchronous one by name and
 * arguments and adds a callback for its result as the last argument. A TransitionGUIException is
 * reported through onFailure.
 */
package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>VolumeDetailsService</code>.
 */
public interface VolumeDetailsServiceAsync {

	void getAllQtrees(CustomPagingLoadConfig loadConfig, String filername, String volume, String vFiler, boolean isFetchQtrees, AsyncCallback<CustomPagingLoadResult> callback);

	/**
	 * Keeps the vFiler-before-volume order of the synchronous call.
	 */
	void getAllLunDetails(CustomPagingLoadConfig loadConfig, String filername, String vfilerName, String volume, boolean isFetchQtrees, AsyncCallback<CustomPagingLoadResult> callback);
}
