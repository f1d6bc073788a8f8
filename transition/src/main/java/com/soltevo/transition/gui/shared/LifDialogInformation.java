/*
 * Gathers everything the LIF dialog needs into one holder: the project and 7-Mode LIF rows, the
 * project name, the migration type, the SVM list and two name maps keyed by host. There is no
 * constructor logic, so every field is null until its setter runs.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.utils.MigrationType;

import java.util.List;
import java.util.Map;

/**
 * This is a model class with all the information required while showing the LIF
 * dialog.
 *
 */
public class LifDialogInformation {

	/**
	 * Setters keep the caller's list and map references rather than copies, and getters return
	 * those same references. Edits made through either path therefore change this holder's state.
	 */
	private List<LifConfigurationGridModel> projectLifList;
	private List<LifConfigurationGridModel> sevenModeLifList;
	private String projectName;
	private MigrationType migrationType;
	private List<VServer> svmInfoList;
	private Map<String, String> hostToControllerNameMap;
	private Map<String, String> hostToNodeNameMap;

	public List<LifConfigurationGridModel> getProjectLifList() {
		return projectLifList;
	}

	public void setProjectLifList(List<LifConfigurationGridModel> projectLifList) {
		this.projectLifList = projectLifList;
	}

	public List<LifConfigurationGridModel> getSevenModeLifList() {
		return sevenModeLifList;
	}

	public void setSevenModeLifList(List<LifConfigurationGridModel> sevenModeLifList) {
		this.sevenModeLifList = sevenModeLifList;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Stays null until setMigrationType is called, so readers must handle a missing value.
	 */
	public MigrationType getMigrationType() {
		return migrationType;
	}

	public void setMigrationType(MigrationType migrationType) {
		this.migrationType = migrationType;
	}

	public List<VServer> getSvmInfoList() {
		return svmInfoList;
	}

	public void setSvmInfoList(List<VServer> svmInfoList) {
		this.svmInfoList = svmInfoList;
	}

	public Map<String, String> getHostToControllerNameMap() {
		return hostToControllerNameMap;
	}

	public void setHostToControllerNameMap(Map<String, String> hostToControllerNameMap) {
		this.hostToControllerNameMap = hostToControllerNameMap;
	}

	public Map<String, String> getHostToNodeNameMap() {
		return hostToNodeNameMap;
	}

	public void setHostToNodeNameMap(Map<String, String> hostToNodeNameMap) {
		this.hostToNodeNameMap = hostToNodeNameMap;
	}

}
