package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.VolumeMapObj;
import com.soltevo.transition.gui.shared.VolumeMappingInfo;

import java.util.List;

/**
 * The Interface VolumeAggregateMappingSeviceAsync.
 */
public interface VolumeAggregateMappingSeviceAsync {

  /**
   * Sets the volume mapping info.
   *
   * @param sessionName the session name
   * @param volumeMappingInfoMap the volume mapping info map
   * @param typeNode
   * @param callback the callback
   */
  void setVolumeMappingInfo(String sessionName, List<VolumeMappingInfo> volumeMappingInfoMap, String typeNode, AsyncCallback<List<VolumeMappingInfo>> callback);
  
  
  /**
   * 
   * @param sessionName
   * @param callback
   */
  void getAggregatesAndProjectVolumesInfo(String sessionName, AsyncCallback<VolumeMapObj> callback);

  /**
   * @param sessionName
   * @param asyncCallback
   */
  void getAllMountPolicyValues(String sessionName,
      AsyncCallback<SessionPropertyInformation> asyncCallback);

  /**
   * @param projectName
   * @param mountPolicy
   * @param asyncCallback
   */
  void setMountPolicyForSession(String projectName, String mountPolicy,
      AsyncCallback<Void> asyncCallback);

}
