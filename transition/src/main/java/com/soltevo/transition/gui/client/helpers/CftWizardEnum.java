/*
 * Defines the five steps of the CFT planning wizard in order. Each step has a number from 1 to 5,
 * a label from AntonovConstants, and three views: the one shown for the step, the one before it
 * and the one after it. Enum constants are created once, when the enum is first used, so every
 * view below is built at that moment and then shared by every caller for as long as the
 * application runs.
 */
package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.views.StorageDeviceLoginView;
import com.soltevo.transition.gui.client.views.cft.CftConfigurationPlanningViewPresenter;
import com.soltevo.transition.gui.client.views.cft.CftLifConfigurationView;
import com.soltevo.transition.gui.client.views.cft.SelectSourceSystemsView;
import com.soltevo.transition.gui.client.views.cft.SelectTargetClusterView;
import com.soltevo.transition.gui.client.views.cft.VfilerToSvmAndVolumeMappingView;

public enum CftWizardEnum {

  /**
   * Constructor arguments go in the order number, label, previous, target, next. Every new here
   * builds its own view, so step 2's previous container is a different object from step 1's
   * target, even though both are SelectSourceSystemsView. Declaration order matches the step
   * numbers, so ordinal() plus 1 equals getStepIndicator().
   */
  SELECT_SOURCE_SYSTEMS(1,
      AntonovConstants.SELECT_SOURCE_SYSTEMS, new StorageDeviceLoginView(
          MigrationType.CFT), new SelectSourceSystemsView(),
      new SelectTargetClusterView()), SELECT_TARGET_CLUSTER(
      2,
      AntonovConstants.SELECT_TARGET_CLUSTER, new SelectSourceSystemsView(),
      new SelectTargetClusterView(), new VfilerToSvmAndVolumeMappingView()), VFILER_SVM_MAPPING(
      3,
      AntonovConstants.SOURCE_TO_SVM_MAPPING,
      new SelectTargetClusterView(), new VfilerToSvmAndVolumeMappingView(),
      new CftLifConfigurationView()), LIF_CONFIGURATION(
      4,
      AntonovConstants.LIF_CONFIGURATION,
      new VfilerToSvmAndVolumeMappingView(), new CftLifConfigurationView(),
      new CftConfigurationPlanningViewPresenter()), CONFIGURATION_PLANNING(
      5, AntonovConstants.CONFIG_PLANNING,
      new CftLifConfigurationView(),
      new CftConfigurationPlanningViewPresenter(), null);

  private int stepIndicator;
  private String description;
  private LayoutContainer targetContainer;
  private LayoutContainer previousContainer;
  private LayoutContainer nextContainer;

  private CftWizardEnum(int stepIndicator, String description,
      LayoutContainer previousContainer, LayoutContainer targetContainer,
      LayoutContainer nextContainer) {

    this.stepIndicator = stepIndicator;
    this.description = description;
    this.previousContainer = previousContainer;
    this.targetContainer = targetContainer;
    this.nextContainer = nextContainer;


  }

  public int getStepIndicator() {
    return stepIndicator;
  }

  public String getDescription() {
    return description;
  }

  public LayoutContainer getTargetContainer() {
    return targetContainer;
  }

  public LayoutContainer getPreviousContainer() {
    return previousContainer;
  }

  /**
   * Returns null for CONFIGURATION_PLANNING, the last step, so callers must check for null before
   * using the result.
   */
  public LayoutContainer getNextContainer() {
    return nextContainer;
  }

  /**
   * values() lists the constants in declaration order and returns a fresh array on each call; its
   * length here is 5.
   */
  public static int numberOfItems() {
    return CftWizardEnum.values().length;
  }

}
