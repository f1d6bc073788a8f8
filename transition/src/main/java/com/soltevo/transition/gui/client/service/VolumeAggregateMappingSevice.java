package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VolumeMapObj;
import com.soltevo.transition.gui.shared.VolumeMappingInfo;

import java.util.List;

/**
 * The Interface VolumeAggregateMappingSevice.
 */
@RemoteServiceRelativePath("VolumeMapping")
public interface VolumeAggregateMappingSevice extends RemoteService {

	/**
	 * Sets the volume mapping info.
	 * 
	 * @param projectName
	 *            the project name
	 * @param volumeMappingInfoMap
	 *            the volume mapping info map
	 * @param typeNode
	 * @return the list
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */

	List<VolumeMappingInfo> setVolumeMappingInfo(String projectName,
			List<VolumeMappingInfo> volumeMappingInfoMap, String typeNode)
					throws TransitionGUIException;

	  /**
	   * Sync side of getAggregatesAndProjectVolumesInfo. It must return a GWT serializable
	   * VolumeMapObj, and its signature must stay aligned with VolumeAggregateMappingSeviceAsync.
	   */
	  VolumeMapObj getAggregatesAndProjectVolumesInfo(String sessionName)
	      throws TransitionGUIException;

	/**
	 * Returns the mount policy values for the session in a single SessionPropertyInformation
	 * object.
	 */
	SessionPropertyInformation getAllMountPolicyValues(String sessionName) throws TransitionGUIException;

	/**
	 * Stores the given mount policy for the session. Nothing is returned, so the async twin uses
	 * AsyncCallback<Void>.
	 */
	void setMountPolicyForSession(String sessionName, String mountPolicy) throws TransitionGUIException;
}
