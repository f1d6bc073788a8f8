package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VServer;

import java.util.List;

/**
 * GWT RPC service for getting 7-mode lif information and other 7-mode information required for a transition operation.
 */
@RemoteServiceRelativePath ( "LifConfiguration" )
public interface LifConfigurationService extends RemoteService {

	// Gets the 7-Mode LIF rows of the named transition project for the given migration type. The
	// migration type is passed through so that one call can serve each kind of transition; callers
	// pair it with the same project name they later pass to saveLif.
	public List<LifConfigurationGridModel> get7ModeLifInfo (
			String selectedCBTProjectName,
			MigrationType migrationType)
			throws TransitionGUIException;

	// Gets the SVMs of the project with their node and port details, filtered by migration type.
	// These are the choices the GUI offers when a LIF row is mapped to a destination.
	public List<VServer> getSVMNodePortInfo (
			String projectName,
			MigrationType migrationType)
			throws TransitionGUIException;

	/**
	 * This method is resposible for saving job lif information.
	 * 
	 * @param projectName
	 * @param action
	 * @param lifList
	 * @param type
	 */
	public void saveLif (
			String projectName,
			SystemAction action,
			List<LifConfigurationGridModel> lifList,
			MigrationType type)
			throws TransitionGUIException;

	/**
	 * This method is resposible for deleting lif information.
	 * 
	 * @param projectName
	 * @param type
	 * @param lifsToDelete
	 *            : list of lifs that have to be deleted.
	 */
	public void deleteLif (
			String projectName,
			MigrationType type,
			List<LifConfigurationGridModel> lifsToDelete)
			throws TransitionGUIException;

	/**
	 * This method is responsible for getting the lif configiration for LUN transition.
	 * 
	 * @param projectName
	 * @return lifInfoList
	 */
	public List<LifConfigurationGridModel> fetchLifInfoForDashboard (
			String projectName)
			throws TransitionGUIException;

	/**
	 * This method is to view lif information on GUI.
	 * 
	 * @param projectName
	 *            : CBT project name.
	 * @return list of lif information with esxHost information.
	 */
	public List<LifConfigurationGridModel> fetchProjectLifConfiguration (
			String projectName)
			throws TransitionGUIException;
}
