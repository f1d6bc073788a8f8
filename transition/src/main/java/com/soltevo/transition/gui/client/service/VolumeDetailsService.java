/*
 * Declares the GWT RPC calls served at the relative path VolumeDetailsService. Each call returns
 * one page of a volume's qtrees or LUNs.
 */
package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.TransitionGUIException;

/**
 * GWT RPC service which pages through the qtrees and LUNs of a volume
 */
@RemoteServiceRelativePath("VolumeDetailsService")
public interface VolumeDetailsService extends RemoteService {

	/**
	 * The signature matches QtreeDetailsService.getAllQtrees, but the call is served at a
	 * different path.
	 */
	CustomPagingLoadResult getAllQtrees(CustomPagingLoadConfig loadConfig, String filername, String volume, String vFiler, boolean isFetchQtrees) throws TransitionGUIException;

	/**
	 * Mind the order: vFiler comes before volume here, the reverse of getAllQtrees.
	 */
	CustomPagingLoadResult getAllLunDetails(CustomPagingLoadConfig loadConfig, String filername, String vfilerName, String volume, boolean isFetchQtrees) throws TransitionGUIException;
}
