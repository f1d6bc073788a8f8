package com.soltevo.transition.cache;

import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class CFTProjectInMemoryInformation.
 * 
 * 
 */
public class CFTProjectInMemoryInformation {

  /**
   * Variable for CFT Project UUID
   */
  private String projectUUID;

  /** Variable for CFT Project Type */
  private TransitionCFTProjectType projectType;

  /**
   * Variable for 7MODE Controller 1 Information
   */
  private Controller7ModeInfo controller7Mode1Info;

  /**
   * Variable for 7MODE Controller 2 Information
   */
  private Controller7ModeInfo controller7Mode2Info;

  /** Variable for Cluster Information */
  private ClusterInformation clusterInformation;

  /** Variable for CFT Project State */
  private TransitionCFTProjectState projectState;

  /** Variable for CFT Project Status */
  private TransitionCFTProjectStatus projectStatus;

  /** Variable for Node Mapping Info */
  private Map<String, NodeMappingInfo> nodeMappingInfo;

  /** Variable for Host name of 7Mode to vfiler to Svm Map. */
  private Map<String, Map<String, String>> hostName7ModeToVfilerToSvmMap;

  /**
   * Method - Constructor. Initializes all the Variables.
   *
   * @param projectUUID
   * @param projectType
   * @param projectState
   * @param projectStatus
   * @param controller7Mode1Info
   * @param controller7Mode2Info
   */
  public CFTProjectInMemoryInformation(final String projectUUID, final TransitionCFTProjectType projectType,
      final TransitionCFTProjectState projectState, final TransitionCFTProjectStatus projectStatus,
      final Controller7ModeInfo controller7Mode1Info, final Controller7ModeInfo controller7Mode2Info) {
    // Project name is not kept here; getProjectName resolves it from projectUUID through the
    // project cache.
    this.projectUUID = projectUUID;
    this.projectType = projectType;
    this.projectState = projectState;
    this.projectStatus = projectStatus;
    this.controller7Mode1Info = controller7Mode1Info;
    this.controller7Mode2Info = controller7Mode2Info;
    // Both maps start empty rather than null, so callers can put entries right away without a null
    // check.
    this.nodeMappingInfo = new HashMap<>();
    // The outer key is a 7-Mode host name; each value maps vfiler names to SVM names.
    this.hostName7ModeToVfilerToSvmMap = new HashMap<>();
  }

  /**
   * Gets the value of {@link #projectUUID}.
   * 
   * @return {@link #projectUUID}
   */
  public String getProjectUUID() {
    return projectUUID;
  }

  /**
   * Sets the value of {@link #projectUUID}.
   * 
   * @param projectUUID
   *          {@link #projectUUID}
   */
  public void setProjectUUID(final String projectUUID) {
    this.projectUUID = projectUUID;
  }

  /**
   * Gets the value of {@link #controller7Mode1Info}.
   * 
   * @return {@link #controller7Mode1Info}
   */
  public Controller7ModeInfo getController7Mode1Info() {
    // Controller 2 may be absent; nothing here requires either controller to be non-null.
    return controller7Mode1Info;
  }

  /**
   * Sets the value of {@link #controller7Mode1Info}.
   * 
   * @param controller7Mode1Info
   *          {@link #controller7Mode1Info}
   */
  public void setController7Mode1Info(final Controller7ModeInfo controller7Mode1Info) {
    this.controller7Mode1Info = controller7Mode1Info;
  }

  /**
   * Gets the value of {@link #controller7Mode2Info}.
   * 
   * @return {@link #controller7Mode2Info}
   */
  public Controller7ModeInfo getController7Mode2Info() {
    return controller7Mode2Info;
  }

  /**
   * Sets the value of {@link #controller7Mode2Info}.
   * 
   * @param controller7Mode2Info
   *          {@link #controller7Mode2Info}
   */
  public void setController7Mode2Info(final Controller7ModeInfo controller7Mode2Info) {
    this.controller7Mode2Info = controller7Mode2Info;
  }

  /**
   * Gets the value of {@link #clusterInformation}.
   * 
   * @return {@link #clusterInformation}
   */
  public ClusterInformation getClusterInformation() {
    // Never set by the constructor, so this stays null until setClusterInformation is called.
    return clusterInformation;
  }

  /**
   * Sets the value of {@link #clusterInformation}.
   * 
   * @param clusterInformation
   *          {@link #clusterInformation}
   */
  public void setClusterInformation(final ClusterInformation clusterInformation) {
    this.clusterInformation = clusterInformation;
  }

  /**
   * Gets the value of {@link #nodeMappingInfo}.
   * 
   * @return {@link #nodeMappingInfo}
   */
  public Map<String, NodeMappingInfo> getNodeMappingInfo() {
    // The live map is returned, not a copy, so changes made by callers are visible in the cache.
    return nodeMappingInfo;
  }

  /**
   * Sets the value of {@link #nodeMappingInfo}.
   * 
   * @param nodeMappingInfo
   *          {@link #nodeMappingInfo}
   */
  public void setNodeMappingInfo(final Map<String, NodeMappingInfo> nodeMappingInfo) {
    // Replaces the whole map, and null is accepted; getNodeMappingInfo would then return null.
    this.nodeMappingInfo = nodeMappingInfo;
  }

  /**
   * Gets the value of {@link #hostName7ModeToVfilerToSvmMap}.
   * 
   * @return {@link #hostName7ModeToVfilerToSvmMap}
   */
  public Map<String, Map<String, String>> getHostName7ModeToVfilerToSvmMap() {
    return hostName7ModeToVfilerToSvmMap;
  }

  /**
   * Sets the value of {@link #hostName7ModeToVfilerToSvmMap}.
   * 
   * @param hostName7ModeToVfilerToSvmMap
   *          {@link #hostName7ModeToVfilerToSvmMap}
   */
  public void setHostName7ModeToVfilerToSvmMap(
      final Map<String, Map<String, String>> hostName7ModeToVfilerToSvmMap) {
    // Replaces the whole map, and null is accepted, which undoes the empty map set up in the
    // constructor.
    this.hostName7ModeToVfilerToSvmMap = hostName7ModeToVfilerToSvmMap;
  }

  /**
   * Gets the value of {@link #projectState}.
   * 
   * @return {@link #projectState}
   */
  public TransitionCFTProjectState getProjectState() {
    return projectState;
  }

  /**
   * Sets the value of {@link #projectState}.
   * 
   * @param projectState
   *          {@link #projectState}
   */
  public void setProjectState(final TransitionCFTProjectState projectState) {
    this.projectState = projectState;
  }

  /**
   * Gets the value of {@link #projectStatus}.
   * 
   * @return {@link #projectStatus}
   */
  public TransitionCFTProjectStatus getProjectStatus() {
    return projectStatus;
  }

  /**
   * Sets the value of {@link #projectStatus}.
   * 
   * @param projectStatus
   *          {@link #projectStatus}
   */
  public void setProjectStatus(final TransitionCFTProjectStatus projectStatus) {
    this.projectStatus = projectStatus;
  }

  /**
   * Gets the value of {@link #projectType}.
   * 
   * @return {@link #projectType}
   */
  public TransitionCFTProjectType getProjectType() {
    return this.projectType;
  }

  /**
   * Sets the value of {@link #projectType}.
   * 
   * @param projectType
   *          {@link #projectType}
   */
  public void setProjectType(final TransitionCFTProjectType projectType) {
    this.projectType = projectType;
  }

  /**
   * Gets the project name cached for {@link #projectUUID}.
   * 
   * @return the project name
   */
  public String getProjectName() {
    // Throws NullPointerException if projectUUID is null. The toString call on a String has no
    // effect.
    return TransitionProjectCacheUtils.getNameForUUID(getProjectUUID().toString());
  }


}
