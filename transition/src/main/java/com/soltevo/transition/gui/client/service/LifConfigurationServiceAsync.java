/*
 * Client-side asynchronous mirror of LifConfigurationService for GWT RPC: each method takes the
 * same arguments in the same order plus a trailing AsyncCallback, returns at once, and delivers
 * the server result or a thrown TransitionGUIException to that callback.
 */
package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.VServer;

import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>LifConfigurationService</code>.
 */
public interface LifConfigurationServiceAsync {

	public void getSVMNodePortInfo (
			String projectName,
			MigrationType migrationType,
			AsyncCallback<List<VServer>> callback);

	/**
	 * The Void callback carries no data, so onSuccess only signals that the save finished.
	 */
	public void saveLif (
			String selectedCBTProjectName,
			SystemAction action,
			List<LifConfigurationGridModel> modifiedLIFRecords,
			MigrationType migrationType,
			AsyncCallback<Void> callback);

	/**
	 * GWT checks that these parameter types match deleteLif on the synchronous interface in order,
	 * with the callback last.
	 */
	public void deleteLif (
			String projectName, MigrationType migrationType,
			List<LifConfigurationGridModel> lifsToDelete, AsyncCallback<Void> callback);

	public void get7ModeLifInfo (
			String selectedCBTProjectName,
			MigrationType migrationType,
			AsyncCallback<List<LifConfigurationGridModel>> callback);

	public void fetchLifInfoForDashboard (
			String projectName,
			AsyncCallback<List<LifConfigurationGridModel>> callback);

	public void fetchProjectLifConfiguration (
			String projectName,
			AsyncCallback<List<LifConfigurationGridModel>> callback);
}
