package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * An open subproject of the same 7-Mode vFiler as the one whose volumes are listed: its name, its
 * transition state and the 7-Mode volumes it holds, so that a volume it holds is shown taken.
 */
public class SubprojectTransitionStatus implements Serializable {
	private static final long serialVersionUID = 2417730150954733606L;
	private String subprojectName;
	private String transitionState;
	private Set<String> volumes = new HashSet<String>();

	public SubprojectTransitionStatus() {

	}

	public SubprojectTransitionStatus(String subprojectName, String transitionState, Set<String> volumes) {
		this.subprojectName = subprojectName;
		this.transitionState = transitionState;
		this.volumes = volumes;
	}

	public String getSubprojectName() {
		return subprojectName;
	}

	public String getTransitionState() {
		return transitionState;
	}

	public Set<String> getVolumes() {
		return volumes;
	}
}
