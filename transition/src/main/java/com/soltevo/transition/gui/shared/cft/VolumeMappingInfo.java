/*
 * Describes one 7-Mode volume of a vFiler for volume mapping. It records where the volume lives
 * (controller, vFiler, UUID, name, aggregate) and its unit status, and whether and where it is
 * mapped (mapped and current SVM and cluster volume names). It also holds flags for target
 * creation and name editing, the project-side status, the junction path, the transition status and
 * errors, and two sets of names. There is no logic: each field is set and read through its own
 * accessor, references are kept as given, and nothing checks that the mapped and current names
 * agree or that the flags match the names held.
 */
package com.soltevo.transition.gui.shared.cft;

import com.soltevo.transition.common.shared.containers.TransitionErrorInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * A volume of a vFiler of a copy-free project as the volume mapping screen shows it: the 7-Mode
 * volume (its UUID, name, aggregate and state), the SVM and cluster volume it is mapped to and the
 * ones chosen in the screen, its junction path, its transition status, and the names the cluster
 * volume may not take.
 */
public class VolumeMappingInfo implements Serializable {

	/**
	 * Changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 3318046772563913532L;
	private String controllerName;
	private String vFilerName;
	private String volumeUUID;
	private String sourceVolumeName;
	/**
	 * A primitive flag that reads false until set. It is not derived from sourceVolumeName, so
	 * changing the name here does not set it.
	 */
	private boolean sourceVolNameChanged;
	private String aggrName7Mode;
	private SourceVolumeUnitStatus sourceVolumeUnitStatus;
	/**
	 * Set on its own; the class does not derive it from mappedSVMName or mappedVolumeNameCMode.
	 */
	private boolean volumeMapped;
	private String mappedSVMName;
	private String currentSVMName;
	/**
	 * Mapped and current names are separate fields with no copying between them, so the current
	 * name can differ from the one saved in the mapping.
	 */
	private String mappedVolumeNameCMode;
	private String currentVolumeNameCMode;
	private boolean targetVolumeCreated;
	private boolean targetVolNameEditable;
	/**
	 * Typed MappedVolumeUnitStatus although its accessors call it the project status. It holds the
	 * source and target error and corrective-action texts for the mapped pair.
	 */
	private MappedVolumeUnitStatus projectVolumeUnitStatus;
	private String junctionPath;
	private TransitionStatusInfo transitionStatusInfo;
	/**
	 * A List, so order and duplicates stay as the setter's caller gave them; null until set.
	 */
	private List<TransitionErrorInfo> transitionErrorInfo;
	/**
	 * Kept apart from consumedTargetVolNames and never merged with it here, so a check against
	 * names already in use must consult both sets.
	 */
	private Set<String> vServerExistingVolNames;
	private Set<String> consumedTargetVolNames;

	public VolumeMappingInfo() {

	}

	public String getControllerName() {
		return controllerName;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	/**
	 * The accessor names keep the fields' lowercase "v" (getvFilerName,
	 * getvServerExistingVolNames), so callers must spell them that way.
	 */
	public String getvFilerName() {
		return vFilerName;
	}

	public void setvFilerName(String vFilerName) {
		this.vFilerName = vFilerName;
	}

	public String getVolumeUUID() {
		return volumeUUID;
	}

	public void setVolumeUUID(String volumeUUID) {
		this.volumeUUID = volumeUUID;
	}

	public String getSourceVolumeName() {
		return sourceVolumeName;
	}

	public void setSourceVolumeName(String sourceVolumeName) {
		this.sourceVolumeName = sourceVolumeName;
	}

	public boolean isSourceVolNameChanged() {
		return sourceVolNameChanged;
	}

	public void setSourceVolNameChanged(boolean sourceVolNameChanged) {
		this.sourceVolNameChanged = sourceVolNameChanged;
	}

	public String getAggrName7Mode() {
		return aggrName7Mode;
	}

	public void setAggrName7Mode(String aggrName7Mode) {
		this.aggrName7Mode = aggrName7Mode;
	}

	public SourceVolumeUnitStatus getSourceVolumeUnitStatus() {
		return sourceVolumeUnitStatus;
	}

	public void setSourceVolumeUnitStatus(SourceVolumeUnitStatus sourceVolumeUnitStatus) {
		this.sourceVolumeUnitStatus = sourceVolumeUnitStatus;
	}

	public boolean isVolumeMapped() {
		return volumeMapped;
	}

	public void setVolumeMapped(boolean volumeMapped) {
		this.volumeMapped = volumeMapped;
	}

	public String getMappedSVMName() {
		return mappedSVMName;
	}

	public void setMappedSVMName(String mappedSVMName) {
		this.mappedSVMName = mappedSVMName;
	}

	public String getCurrentSVMName() {
		return currentSVMName;
	}

	public void setCurrentSVMName(String currentSVMName) {
		this.currentSVMName = currentSVMName;
	}

	public String getMappedVolumeNameCMode() {
		return mappedVolumeNameCMode;
	}

	public void setMappedVolumeNameCMode(String mappedVolumeNameCMode) {
		this.mappedVolumeNameCMode = mappedVolumeNameCMode;
	}

	public String getCurrentVolumeNameCMode() {
		return currentVolumeNameCMode;
	}

	public void setCurrentVolumeNameCMode(String currentVolumeNameCMode) {
		this.currentVolumeNameCMode = currentVolumeNameCMode;
	}

	public boolean isTargetVolumeCreated() {
		return targetVolumeCreated;
	}

	public void setTargetVolumeCreated(boolean targetVolumeCreated) {
		this.targetVolumeCreated = targetVolumeCreated;
	}

	public boolean isTargetVolNameEditable() {
		return targetVolNameEditable;
	}

	public void setTargetVolNameEditable(boolean targetVolNameEditable) {
		this.targetVolNameEditable = targetVolNameEditable;
	}

	public MappedVolumeUnitStatus getProjectVolumeUnitStatus() {
		return projectVolumeUnitStatus;
	}

	public void setProjectVolumeUnitStatus(MappedVolumeUnitStatus projectVolumeUnitStatus) {
		this.projectVolumeUnitStatus = projectVolumeUnitStatus;
	}

	public String getJunctionPath() {
		return junctionPath;
	}

	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}

	public TransitionStatusInfo getTransitionStatusInfo() {
		return transitionStatusInfo;
	}

	public void setTransitionStatusInfo(TransitionStatusInfo transitionStatusInfo) {
		this.transitionStatusInfo = transitionStatusInfo;
	}

	public List<TransitionErrorInfo> getTransitionErrorInfo() {
		return transitionErrorInfo;
	}

	public void setTransitionErrorInfo(List<TransitionErrorInfo> transitionErrorInfo) {
		this.transitionErrorInfo = transitionErrorInfo;
	}

	public Set<String> getvServerExistingVolNames() {
		return vServerExistingVolNames;
	}

	public void setvServerExistingVolNames(Set<String> vServerExistingVolNames) {
		this.vServerExistingVolNames = vServerExistingVolNames;
	}

	public Set<String> getConsumedTargetVolNames() {
		return consumedTargetVolNames;
	}

	public void setConsumedTargetVolNames(Set<String> consumedTargetVolNames) {
		this.consumedTargetVolNames = consumedTargetVolNames;
	}
}
