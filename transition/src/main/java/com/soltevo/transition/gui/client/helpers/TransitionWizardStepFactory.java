/*
 * Maps a wizard step constant to a new view for that step, with one method for the CBT wizard and
 * one for CFT. Each call builds a fresh view instance and nothing is cached. CBT views receive the
 * project name, and the first CBT step uses it to choose between create and edit mode. CFT views
 * take no arguments. A null constant, or one without a branch, yields null.
 */
package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.gui.client.views.ProjectOperatingMode;
import com.soltevo.transition.gui.client.views.cbt.CbtConfigurationPlanningViewPresenter;
import com.soltevo.transition.gui.client.views.cbt.CbtLifConfigurationView;
import com.soltevo.transition.gui.client.views.cbt.IPConfigurationView;
import com.soltevo.transition.gui.client.views.cbt.SevenModeTransitionView;
import com.soltevo.transition.gui.client.views.cbt.SnapMirrorScheduleView;
import com.soltevo.transition.gui.client.views.cbt.VServerSelectView;
import com.soltevo.transition.gui.client.views.cbt.VolumeMappingView;
import com.soltevo.transition.gui.client.views.cft.CftConfigurationPlanningViewPresenter;
import com.soltevo.transition.gui.client.views.cft.CftLifConfigurationView;
import com.soltevo.transition.gui.client.views.cft.SelectSourceSystemsView;
import com.soltevo.transition.gui.client.views.cft.SelectTargetClusterView;
import com.soltevo.transition.gui.client.views.cft.VfilerToSvmAndVolumeMappingView;

public final class TransitionWizardStepFactory {
	/**
	 * Private so the class is used only through its static methods.
	 */
	private TransitionWizardStepFactory() {
	}

	/**
	 * The steps are compared with ==, so a null step matches no branch and the method returns
	 * null.
	 */
	public static LayoutContainer getCbtWizardViewInstance(
			TransitionCbtWizardEnum cbtWizardEnum, final String projectName) {
		LayoutContainer container = null;
		// When TransitionStringUtils.isEmpty reports the name as empty, the volume selection view
		// opens in CREATE mode; otherwise it opens in EDIT mode for that project.
		if (TransitionCbtWizardEnum.VOLUME_SELECTOION_STEP == cbtWizardEnum) {
			if (TransitionStringUtils.isEmpty(projectName)) {
				container = new SevenModeTransitionView(ProjectOperatingMode.CREATE);
			} else {
				container = new SevenModeTransitionView(ProjectOperatingMode.EDIT, projectName);
			}
		} else if (TransitionCbtWizardEnum.IP_CONFIGURATION_STEP == cbtWizardEnum) {
			container = new IPConfigurationView(projectName);

		} else if (TransitionCbtWizardEnum.VSERVER_SELECT_STEP == cbtWizardEnum) {
			container = new VServerSelectView(projectName);

		} else if (TransitionCbtWizardEnum.VOLUME_MAPPING_STEP == cbtWizardEnum) {
			container = new VolumeMappingView(projectName);

		} else if (TransitionCbtWizardEnum.SCHEDULE_CONFIGURATION_STEP == cbtWizardEnum) {
			container = new SnapMirrorScheduleView(projectName);

		} else if (TransitionCbtWizardEnum.NETWORK_CONFIGURAITON_STEP == cbtWizardEnum) {
			container = new CbtLifConfigurationView(projectName);
		} else if (TransitionCbtWizardEnum.FLEXIBLE_CONFIGURATION_STEP == cbtWizardEnum) {
			container = new CbtConfigurationPlanningViewPresenter(projectName);
		}

		return container;
	}

	/**
	 * Constants are compared with ==, so a null or unlisted CftWizardEnum value leaves container
	 * null and returns it.
	 */
	public static LayoutContainer getCftWizardViewInstance(
			CftWizardEnum cftWizardEnum) {
		LayoutContainer container = null;
		if (CftWizardEnum.SELECT_SOURCE_SYSTEMS == cftWizardEnum) {
			container = new SelectSourceSystemsView();
		} else if (CftWizardEnum.SELECT_TARGET_CLUSTER == cftWizardEnum) {
			container = new SelectTargetClusterView();
		} else if (CftWizardEnum.VFILER_SVM_MAPPING == cftWizardEnum) {
			container = new VfilerToSvmAndVolumeMappingView();
		} else if (CftWizardEnum.LIF_CONFIGURATION == cftWizardEnum) {
			container = new CftLifConfigurationView();
		} else if (CftWizardEnum.CONFIGURATION_PLANNING == cftWizardEnum) {
			container = new CftConfigurationPlanningViewPresenter();
		}
		return container;

	}
}
