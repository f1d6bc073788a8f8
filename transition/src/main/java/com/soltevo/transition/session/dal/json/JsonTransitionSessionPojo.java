/*
 * Holds one transition session as a mutable bean: identity, lifecycle enums, source and target
 * system details, per-name maps of volumes, network interfaces, properties and schedules, plus a
 * few flags. Each field is read and written only through its own getter and setter, and no method
 * reads another field, so calls can come in any order. Three values have defaults: the version
 * string is taken from VersionProperties when the class is initialised, the session flow starts as
 * MIGRATION, and an unset creator reads as GUI. Boxed and object fields stay null until set.
 */
package com.soltevo.transition.session.dal.json;

import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.dal.SevenModeVolumeInfo;
import com.soltevo.transition.session.dal.TransitionSessionFlow;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;

import java.util.Map;
import java.util.UUID;

/**
 * POJO that mirrors the JSON form of a transition session.
 */
public class JsonTransitionSessionPojo {

    /**
     * Read once, when the class is initialised, and shared by every instance as its starting
     * version; instances created later never see a different value.
     */
    private static final String VERSION = VersionProperties.getVersionNumber();

	/**
	 * Each new instance starts at the class-level VERSION, but setVersion can replace it for that
	 * instance only.
	 */
	private String version = VERSION;
	private UUID uuid;

	private TransitionSessionState state;
	private TransitionSessionStatus status;
	private TransitionSessionType type;
	/**
	 * Starts as MIGRATION, but setSessionFlow(null) stores null, and getSessionFlow then returns
	 * null because it has no fallback.
	 */
	private TransitionSessionFlow sessionFlow= TransitionSessionFlow.MIGRATION;
	private ProjectCreatedBy projectCreatedBy;

	private FilerInfo filerInfo;
	private ClusterInfo clusterInfo;
	/**
	 * Every map field starts as null rather than empty, so a reader must check for null before
	 * iterating.
	 */
	private Map<String, CmodeVolumeInfo> volumeMap;
	private Map<String,SevenModeVolumeInfo> sevenModeVolumeInfoMap;
	private Map<String,LifInfo> lifMap;
	private Map<String, TransitionSessionProperty> propertyMap;
	/**
	 * Boxed so that an unset time stays null, unlike the primitive applyConfig below, which always
	 * has a value.
	 */
	private Long creationTime;
	private Map<String,SevenModePrimaryInfo> sevenModePrimaryStorageInfo;
	private Map<String,ClusterInfo> cModeSecondaryStorageInfo;
	/**
	 * A primitive, so it reads false until set and can never be null.
	 */
	private boolean applyConfig;
	private String scheduleName;
	private Map<String, TransitionSessionScheduleInfo> scheduleInfoMap;
	private String currentStreamManagementScheduleName;
	
	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public TransitionSessionState getState() {
		return state;
	}

	public void setState(TransitionSessionState state) {
		this.state = state;
	}

	public TransitionSessionStatus getStatus() {
		return status;
	}

	public void setStatus(TransitionSessionStatus status) {
		this.status = status;
	}

	public TransitionSessionType getType() {
		return type;
	}

	public void setType(TransitionSessionType type) {
		this.type = type;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public Map<String, TransitionSessionScheduleInfo> getScheduleInfoMap() {
		return scheduleInfoMap;
	}

	public void setScheduleInfoMap(Map<String, TransitionSessionScheduleInfo> scheduleInfoMap) {
		this.scheduleInfoMap = scheduleInfoMap;
	}

	public FilerInfo getFilerInfo() {
		return filerInfo;
	}

	public void setFilerInfo(FilerInfo filerInfo) {
		this.filerInfo = filerInfo;
	}

	public ClusterInfo getClusterInfo() {
		return clusterInfo;
	}

	public void setClusterInfo(ClusterInfo clusterInfo) {
		this.clusterInfo = clusterInfo;
	}

	public Map<String, LifInfo> getLifMap() {
		return lifMap;
	}

	public void setLifMap(Map<String, LifInfo> lifMap) {
		this.lifMap = lifMap;
	}

	public Map<String, CmodeVolumeInfo> getVolumeMap() {
		return volumeMap;
	}

	/**
	 * Keeps the caller's map reference without copying it, so any later change to that map also
	 * shows through getVolumeMap; the other map setters behave the same way.
	 */
	public void setVolumeMap(Map<String, CmodeVolumeInfo> volumeMap) {
		this.volumeMap = volumeMap;
	}

	public Map<String, SevenModeVolumeInfo> getSevenModeVolumeInfoMap() {
		return sevenModeVolumeInfoMap;
	}

	public void setSevenModeVolumeInfoMap(
			Map<String, SevenModeVolumeInfo> sevenModeVolumeInfoMap) {
		this.sevenModeVolumeInfoMap = sevenModeVolumeInfoMap;
	}

	public Map<String, SevenModePrimaryInfo> getSevenModePrimaryStorageInfo() {
		return sevenModePrimaryStorageInfo;
	}

	public void setSevenModePrimaryStorageInfo(
			Map<String, SevenModePrimaryInfo> primaryStorageInfo) {
		this.sevenModePrimaryStorageInfo = primaryStorageInfo;
	}

	public Map<String, ClusterInfo> getCModeSecondaryStorageInfo() {
		return cModeSecondaryStorageInfo;
	}

	public void setCModeSecondaryStorageInfo(
			Map<String, ClusterInfo> secondaryStorageInfo) {
		this.cModeSecondaryStorageInfo = secondaryStorageInfo;
	}

	public boolean isApplyConfig() {
		return applyConfig;
	}

	public void setApplyConfig(boolean applyConfig) {
		this.applyConfig = applyConfig;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Overwrites the version taken from VersionProperties for this instance only; the static
	 * VERSION stays unchanged.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	public void setPropertyMap(Map<String, TransitionSessionProperty> propertyMap) {
		this.propertyMap = propertyMap;
	}

	public Map<String, TransitionSessionProperty> getPropertyMap() {
		return this.propertyMap;
	}

	public String getCurrentStreamManagementScheduleName() {
		return currentStreamManagementScheduleName;
	}

	public void setCurrentStreamManagementScheduleName(String currentStreamManagementScheduleName) {
		this.currentStreamManagementScheduleName = currentStreamManagementScheduleName;
	}

	public TransitionSessionFlow getSessionFlow() {
		return sessionFlow;
	}

	public void setSessionFlow(TransitionSessionFlow sessionFlow) {
		this.sessionFlow = sessionFlow;
	}

	public Long getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}

	public ProjectCreatedBy getProjectCreatedBy() {
		// Substitutes GUI only when the value is read; the field itself stays null, so a null
		// stored through setProjectCreatedBy(null) also reads back as GUI.
		return projectCreatedBy == null ? ProjectCreatedBy.GUI : projectCreatedBy;
	}

	public void setProjectCreatedBy(ProjectCreatedBy projectCreatedBy) {
		this.projectCreatedBy = projectCreatedBy;
	}

}
