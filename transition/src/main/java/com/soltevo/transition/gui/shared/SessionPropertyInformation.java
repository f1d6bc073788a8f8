package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a property of a project as the volume mapping screen offers them: the junction
 * path policies, the project's own marked selected.
 */
public class SessionPropertyInformation implements Serializable {

	private static final long serialVersionUID = 8809734021538716952L;
	private List<MountPolicyInformation> mountPolicyInformation = new ArrayList<MountPolicyInformation>();

	public SessionPropertyInformation() {

	}

	public List<MountPolicyInformation> getMountPolicyInformation() {
		return mountPolicyInformation;
	}
}
