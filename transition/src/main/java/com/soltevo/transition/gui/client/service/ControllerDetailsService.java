package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.Volume;

import java.util.List;

/**
 * GWT RPC service which provides methods for retrieving information related to 7-Mode controllers.
 */
@RemoteServiceRelativePath ( "controllerService" )
public interface ControllerDetailsService extends RemoteService {

	/**
	 * Gets volumes that can be transitioned for the specified controller.
	 * 
	 * @param hostname of controller used to obtain volumes.
	 * @param projectName of transition project.
	 * @return a list of volumes that can be transitioned.
	 */
	public List<Volume> getControllerVolumes (
			String hostname,
			String projectName)
			throws Exception;

	/**
	 * Gets all 7-Mode controllers.
	 * 
	 * @return a list of TransitionTreeModel that represents all 7-Mode controllers.
	 */
	public List<TransitionTreeModel> getControllersList (
			TransitionTreeModel parentTreeModel)
			throws Exception;

	/**
	 * Gets volumes given a controller and project name.
	 * 
	 * @param hostName of controller used to retrieve volumes.
	 * @param projectName of transition project used to retrieve volumes.
	 * @param projectGroupName
	 * @return a list of 7-mode volumes.
	 * @throws TransitionGUIException
	 */
	public List<Volume> getControllerVolumes (
			String hostName,
			String projectName,
			String projectGroupName)
			throws TransitionGUIException;

	/**
	 * Adds the specified volume, on the specified controller to a CBT project group as a standalone volume.
	 * 
	 * @param projectGroup to add the standalone volume to.
	 * @param hostName of controller that contains the volume to be added.
	 * @param volumeName of the volume to be added.
	 * @param volumeInfo
	 * @param isSafeLunReport
	 * @return the transition project group after the volume is added.
	 * @throws TransitionGUIException
	 */
	public CbtProjectGroupInfo addStandaloneVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			CbtProjectVolume7ModeInfo volumeInfo,
			boolean isSafeLunReport)
			throws TransitionGUIException;

	/**
	 * Removes the volume associated with the controller from the transition project group.
	 * 
	 * @param projectGroup to remove the standalone volume from.
	 * @param hostName associated with the volume to remove.
	 * @param volumeName to remove.
	 * @return the transition project group after the volume is removed.
	 * @throws TransitionGUIException
	 */
	public CbtProjectGroupInfo removeStandaloneVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			boolean isSafeLunReport)
			throws TransitionGUIException;

	/**
	 * Adds a volume to a staggered transition subproject.
	 * 
	 * @param projectGroup to add the volume to.
	 * @param hostName of the controller with the volume to add.
	 * @param volumeName to add to the transition project.
	 * @param svmName that the specified volume will belong to once transitioned.
	 * @param isSFTReport
	 * @param projectGroupName
	 * @return the transition project group after the volume is added.
	 * @throws TransitionGUIException
	 */
	public CbtProjectGroupInfo addStaggeredVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			String svmName,
			String projectGroupName,
			CbtProjectVolume7ModeInfo volumeInfo,
			boolean isSFTReport)
			throws TransitionGUIException;

	/**
	 * Removes a volume from a staggered transition project group.
	 * 
	 * @param projectGroup to remove the volume from.
	 * @param hostName to indicate which controller the volume is associated with.
	 * @param volumeName of the volume to remove.
	 * @param svmName that the specified volume will belong to once transitioned.
	 * @return the transition project group after the volume is removed.
	 * @throws TransitionGUIException
	 */
	public CbtProjectGroupInfo removeStaggeredVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			String svmName,
			boolean isSFTReport)
			throws TransitionGUIException;
}
