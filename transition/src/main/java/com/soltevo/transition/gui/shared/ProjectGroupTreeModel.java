package com.soltevo.transition.gui.shared;

/**
 * A project group in the dashboard's project tree; its projects are its children.
 */
public class ProjectGroupTreeModel extends TransitionTreeModel {

	private static final long serialVersionUID = 1L;

	private String groupDescription;

	public ProjectGroupTreeModel() {
	}

	public ProjectGroupTreeModel(String name, String groupDescription) {
		super(name);
		this.groupDescription = groupDescription;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}
}
