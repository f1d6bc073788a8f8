package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.List;

/**
 * The subprojects of a copy-based project's group (a stand-alone project, or a primary with its secondary), each with its systems and state.
 */
public class CbtProjectDetailsGroupInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectGroupName;

	private List<CbtProjectBasicDetails> projectDetails;

	/** The subproject being configured in the wizard. */
	private String currentConfiguredProjectName;

	public String getProjectGroupName() {
		return projectGroupName;
	}

	public void setProjectGroupName(String projectGroupName) {
		this.projectGroupName = projectGroupName;
	}

	public List<CbtProjectBasicDetails> getProjectDetails() {
		return projectDetails;
	}

	public void setProjectDetails(List<CbtProjectBasicDetails> projectDetails) {
		this.projectDetails = projectDetails;
	}

	public String getCurrentConfiguredProjectName() {
		return currentConfiguredProjectName;
	}

	public void setCurrentConfiguredProjectName(String currentConfiguredProjectName) {
		this.currentConfiguredProjectName = currentConfiguredProjectName;
	}
}
