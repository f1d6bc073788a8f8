package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.Volume;

import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>ControllerDetailsService</code>.
 */
public interface ControllerDetailsServiceAsync {

	/**
	 * Gets volumes that can be transitioned for the specified controller.
	 * 
	 * @param hostname of controller used to obtain volumes.
	 * @param projectName of transition project.
	 * @param callback to notify the caller when the asynchronous request is complete.
	 * @return a list of volumes that can be transitioned.
	 */
	public void getControllerVolumes (
			String hostname,
			String projectName,
			AsyncCallback<List<Volume>> callback)
			throws Exception;

	/**
	 * Gets all 7-Mode controllers.
	 * 
	 * @param callback
	 * @return a list of TransitionTreeModel that represents all 7-Mode controllers.
	 */
	public void getControllersList (
			TransitionTreeModel parentTreeModel,
			AsyncCallback<List<TransitionTreeModel>> callback);

	/**
	 * Gets volumes given a controller and project name.
	 * 
	 * @param hostName of controller used to retrieve volumes.
	 * @param projectName of transition project used to retrieve volumes.
	 * @param projectGroupName
	 * @param callback
	 * @return a list of 7-mode volumes.
	 */
	public void getControllerVolumes (
			String hostName,
			String projectName,
			String projectGroupName,
			AsyncCallback<List<Volume>> callback);

	/**
	 * Removes the volume associated with the controller from the transition project group.
	 * 
	 * @param projectGroup to remove the standalone volume from.
	 * @param hostName associated with the volume to remove.
	 * @param volumeName to remove.
	 * @param callback
	 * @return the transition project group after the volume is removed.
	 */
	public void removeStandaloneVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			boolean isSafeLunReport,
			AsyncCallback<CbtProjectGroupInfo> callback);

	/**
	 * Adds the specified volume, on the specified controller to a CBT project group as a standalone volume.
	 * 
	 * @param projectGroup to add the standalone volume to.
	 * @param hostName of controller that contains the volume to be added.
	 * @param volumeName of the volume to be added.
	 * @param volumeInfo
	 * @param isSafeLunReport
	 * @param callback to notify the caller when the asynchronous request is complete.
	 * @return the transition project group after the volume is added.
	 */
	public void addStandaloneVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			CbtProjectVolume7ModeInfo volumeInfo,
			boolean isSafeLunReport,
			AsyncCallback<CbtProjectGroupInfo> callback);

	/**
	 * Adds a volume to a staggered transition subproject.
	 * 
	 * @param projectGroup to add the volume to.
	 * @param hostName of the controller with the volume to add.
	 * @param volumeName to add to the transition project.
	 * @param staggeredName that the specified volume will belong to once transitioned.
	 * @param isSFTReport
	 * @param projectGroupName
	 * @param callback
	 * @return the transition project group after the volume is added.
	 */
	public void addStaggeredVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			String staggeredName,
			String projectGroupName,
			CbtProjectVolume7ModeInfo volumeInfo,
			boolean isSFTReport,
			AsyncCallback<CbtProjectGroupInfo> callback);

	/**
	 * Removes a volume from a staggered transition project group.
	 * 
	 * @param projectGroup to remove the volume from.
	 * @param hostName to indicate which controller the volume is associated with.
	 * @param volumeName of the volume to remove.
	 * @param staggeredName that the specified volume will belong to once transitioned.
	 * @param isSFTReport
	 * @param callback
	 * @return the transition project group after the volume is removed.
	 */
	public void removeStaggeredVolume (
			CbtProjectGroupInfo projectGroup,
			String hostName,
			String volumeName,
			String staggeredName,
			boolean isSFTReport,
			AsyncCallback<CbtProjectGroupInfo> callback);
}
