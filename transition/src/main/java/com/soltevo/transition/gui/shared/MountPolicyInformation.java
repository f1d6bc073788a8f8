package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * A policy for the junction paths of the cluster volumes: its value (as the project stores it),
 * its summary and description as the screens show them, whether it is the project's, and a
 * tooltip (null: none).
 */
public class MountPolicyInformation implements Serializable {

	private static final long serialVersionUID = 4719330957513618071L;
	private String value;
	private String summary;
	private String description;
	private boolean selected;
	private String toolTip;

	public MountPolicyInformation() {

	}

	public MountPolicyInformation(String value, String summary, String description, boolean selected,
			String toolTip) {
		this.value = value;
		this.summary = summary;
		this.description = description;
		this.selected = selected;
		this.toolTip = toolTip;
	}

	public String getValue() {
		return value;
	}

	public String getSummary() {
		return summary;
	}

	public String getDescription() {
		return description;
	}

	public boolean isSelected() {
		return selected;
	}
}
