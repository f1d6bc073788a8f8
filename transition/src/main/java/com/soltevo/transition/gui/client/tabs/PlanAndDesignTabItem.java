/*
 * Tab item of the PROJECT_PLAN_AND_DESIGN kind that keeps one project's migration type and name
 * and builds its tab text from them instead of from the enum's fixed name.
 */
package com.soltevo.transition.gui.client.tabs;

import com.soltevo.transition.common.shared.utils.MigrationType;

/**
 * Plan and design new and open tab.
 */
public class PlanAndDesignTabItem extends TransitionTabItem {
	private MigrationType migrationType;
	private String projectName;

	public PlanAndDesignTabItem(MigrationType migrationType, String projectName) {
		super(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN);
		this.setProjectName(projectName);
		this.setMigrationType(migrationType);
	}

	@Override
	public String getTabText() {
		String text = "";
		if (MigrationType.CBT == getMigrationType())
			text = "(CBT)";
		else if (MigrationType.CFT == getMigrationType())
			text = "(CFT)";
		// The space is always added, so a CBT project named p1 gives "(CBT) p1", while any other
		// type, including a null one, gives " p1".
		text += " " + getProjectName();
		return text;
	}

	public MigrationType getMigrationType() {
		return migrationType;
	}

	public void setMigrationType(MigrationType migrationType) {
		this.migrationType = migrationType;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

}
