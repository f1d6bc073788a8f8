/*
 * A tree node whose name, held by the superclass, is the project's own name, with the project's
 * migration type and the name of its group kept beside it.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.utils.MigrationType;

/**
 * A project in the dashboard's project tree, under the group that holds it.
 */
public class ProjectTreeModel extends TransitionTreeModel {

	private static final long serialVersionUID = 1L;

	private MigrationType migrationType;

	private String projectGrpName;

	/**
	 * No-argument constructor for serialization; it leaves the name, migration type and group name
	 * null.
	 */
	public ProjectTreeModel() {
	}

	public ProjectTreeModel(String name, MigrationType migrationType, String projectGrpName) {
		super(name);
		this.migrationType = migrationType;
		this.projectGrpName = projectGrpName;
	}

	public MigrationType getMigrationType() {
		return migrationType;
	}

	public void setMigrationType(MigrationType migrationType) {
		this.migrationType = migrationType;
	}

	public String getProjectGrpName() {
		return projectGrpName;
	}

	public void setProjectGrpName(String projectGrpName) {
		this.projectGrpName = projectGrpName;
	}
}
