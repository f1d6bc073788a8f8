/*
 * Declares the calls a GWT client makes to the servlet at the relative path QtreeService: one page
 * of a volume's qtrees, and one volume's used-size summary.
 */
package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VolGridInfo;

/**
 * GWT RPC service which pages through the qtrees of a volume and gives its used size
 */
@RemoteServiceRelativePath("QtreeService")
public interface QtreeDetailsService extends RemoteService {

	/**
	 * Arguments run filer, volume, vFiler; the size call below takes them in a different order.
	 */
	CustomPagingLoadResult getAllQtrees(CustomPagingLoadConfig loadConfig, String filername, String volume, String vFiler, boolean isFetchQtrees) throws TransitionGUIException;

	/**
	 * Volume comes first here, then host, then vFiler.
	 */
	VolGridInfo getVolumeDetailedUsedSize(String volumeName, String hostName, String vfilerName) throws TransitionGUIException;
}
