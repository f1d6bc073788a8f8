/*
 * Describes one vFiler of a 7-Mode controller for SVM mapping. It holds the vFiler's identity and
 * unit status, the mapped and selected SVM with their types and status, the map of candidate SVMs,
 * the map of junction path policies, the mapped and current junction paths, and two flags for
 * whether the mapping and the path may change. Every member is a plain field with a getter and a
 * setter. The maps are stored and returned as the references given, so changes made through a
 * returned map also change this object.
 */
package com.soltevo.transition.gui.shared.cft;

import com.soltevo.transition.gui.shared.MountPolicyInformation;

import java.io.Serializable;
import java.util.Map;

/**
 * A vFiler of a 7-Mode controller of a copy-free project as the SVM mapping screen shows it: its
 * state, the SVM it is mapped to (and the one chosen in the screen), the SVMs of the cluster it may
 * be mapped to, the junction path policy, and whether the mapping and policy may still be changed.
 */
public class VfilerToSvmInfo implements Serializable {

	/**
	 * Changing this id makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = -6028573911474628761L;
	private String controllerName;
	private String vFilerName;
	private VfilerUnitStatus vfilerUnitStatus;
	/**
	 * Kept apart from selectedSVM. Nothing here copies one into the other, so the two can differ.
	 */
	private String mappedSVM;
	private String selectedSVM;
	private String mappedSvmType;
	private String svmType;
	private SvmStatusInformation svmStatusInformation;
	/**
	 * Keyed by String; null until set. The class neither sorts nor copies it.
	 */
	private Map<String, SvmStatusInformation> svmMap;
	/**
	 * Null until set, so callers must check for null before iterating.
	 */
	private Map<String, MountPolicyInformation> junctionPathSelectableMap;
	private String mappedJunctionPath;
	private String currentJunctionPath;
	/**
	 * Both editable flags are primitives and read false until set. An object that was never filled
	 * therefore reports both the mapping and the junction path as not editable.
	 */
	private boolean mappingEditable;
	private boolean junctionPathEditable;

	public VfilerToSvmInfo() {

	}

	public String getControllerName() {
		return controllerName;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	/**
	 * The accessors keep the field's lowercase "v" (getvFilerName, setvFilerName), so callers must
	 * use that exact spelling.
	 */
	public String getvFilerName() {
		return vFilerName;
	}

	public void setvFilerName(String vFilerName) {
		this.vFilerName = vFilerName;
	}

	public VfilerUnitStatus getVfilerUnitStatus() {
		return vfilerUnitStatus;
	}

	public void setVfilerUnitStatus(VfilerUnitStatus vfilerUnitStatus) {
		this.vfilerUnitStatus = vfilerUnitStatus;
	}

	public String getMappedSVM() {
		return mappedSVM;
	}

	public void setMappedSVM(String mappedSVM) {
		this.mappedSVM = mappedSVM;
	}

	public String getSelectedSVM() {
		return selectedSVM;
	}

	public void setSelectedSVM(String selectedSVM) {
		this.selectedSVM = selectedSVM;
	}

	public String getMappedSvmType() {
		return mappedSvmType;
	}

	public void setMappedSvmType(String mappedSvmType) {
		this.mappedSvmType = mappedSvmType;
	}

	public String getSvmType() {
		return svmType;
	}

	public void setSvmType(String svmType) {
		this.svmType = svmType;
	}

	public SvmStatusInformation getSvmStatusInformation() {
		return svmStatusInformation;
	}

	public void setSvmStatusInformation(SvmStatusInformation svmStatusInformation) {
		this.svmStatusInformation = svmStatusInformation;
	}

	public Map<String, SvmStatusInformation> getSvmMap() {
		return svmMap;
	}

	public void setSvmMap(Map<String, SvmStatusInformation> svmMap) {
		this.svmMap = svmMap;
	}

	public Map<String, MountPolicyInformation> getJunctionPathSelectableMap() {
		return junctionPathSelectableMap;
	}

	public void setJunctionPathSelectableMap(Map<String, MountPolicyInformation> junctionPathSelectableMap) {
		this.junctionPathSelectableMap = junctionPathSelectableMap;
	}

	public String getMappedJunctionPath() {
		return mappedJunctionPath;
	}

	public void setMappedJunctionPath(String mappedJunctionPath) {
		this.mappedJunctionPath = mappedJunctionPath;
	}

	public String getCurrentJunctionPath() {
		return currentJunctionPath;
	}

	public void setCurrentJunctionPath(String currentJunctionPath) {
		this.currentJunctionPath = currentJunctionPath;
	}

	public boolean isMappingEditable() {
		return mappingEditable;
	}

	public void setMappingEditable(boolean mappingEditable) {
		this.mappingEditable = mappingEditable;
	}

	public boolean isJunctionPathEditable() {
		return junctionPathEditable;
	}

	public void setJunctionPathEditable(boolean junctionPathEditable) {
		this.junctionPathEditable = junctionPathEditable;
	}
}
