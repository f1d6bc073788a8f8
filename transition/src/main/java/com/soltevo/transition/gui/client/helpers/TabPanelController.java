package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.mvc.Dispatcher;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.soltevo.transition.gui.client.event.ApplicationEvents;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.PlanAndDesignTabItem;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;

/**
 * Opens pages in the tab panel of the GUI.
 */
public final class TabPanelController {

	private TabPanelController() {
	}

	/**
	 * Opens the tab of the entry's type with the entry's content, or selects it if it is open.
	 */
	public static void goTo(EntryModel entry) {
		Dispatcher.forwardEvent(ApplicationEvents.ShowPage, entry);
	}

	/**
	 * Shows the content (the next or previous step of a project's wizard) in the tab of the project
	 * open for editing.
	 */
	public static void goTo(LayoutContainer content) {
		PlanAndDesignTabItem projectTab = ClientUtils.getExistingProjectTabItem();
		goTo(new EntryModel(projectTab.getProjectName(), projectTab.getMigrationType(),
				TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, content, true));
	}

	/**
	 * Shows the content (a step of a project's wizard) in the tab of the project being planned,
	 * under the project's name; a copy-free wizard step is given the project.
	 */
	public static void goTo(LayoutContainer content, String projectName) {
		if (content instanceof AbstractCftWizardContainer) {
			((AbstractCftWizardContainer) content).setActiveProject(projectName);
		}
		PlanAndDesignTabItem projectTab = ClientUtils.getExistingProjectTabItem();
		goTo(new EntryModel(projectName, projectTab.getMigrationType(), TransitionTabEnum.PROJECT_PLAN_AND_DESIGN,
				content, true));
	}
}
