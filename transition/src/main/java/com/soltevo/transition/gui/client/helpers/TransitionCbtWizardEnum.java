/*
 * Defines the seven steps of the CBT migration wizard, each with a display name and a zero-based
 * position from 0 to 6, and finds neighbouring steps by position. The next and previous lookups
 * scan values() for the constant whose position is one more or one less than this one. They
 * therefore depend on the position numbers, not on declaration order, and return null past either
 * end.
 */
package com.soltevo.transition.gui.client.helpers;

/**
 * Enum to store the CBT Migration wizard step names and step number.
 */
public enum TransitionCbtWizardEnum {
    VOLUME_SELECTOION_STEP(0, "Select Source Volumes"), IP_CONFIGURATION_STEP(1, "Select Data Copy IP"), VSERVER_SELECT_STEP(2, "Select SVM"), VOLUME_MAPPING_STEP(
            3, "Map Volumes"), NETWORK_CONFIGURAITON_STEP(4, "Network Configuration"), SCHEDULE_CONFIGURATION_STEP(5, "Configure Schedule"), FLEXIBLE_CONFIGURATION_STEP(
            6, "Plan Configuration");

    /**
     * Both fields are set only in the constructor.
     */
    private String wizardStep;
    private int stepPosition;

    private TransitionCbtWizardEnum(int stepPosition, String wizardStepName) {
        this.stepPosition = stepPosition;
        this.wizardStep = wizardStepName;
    }

    public final String getWizardStep() {
        return this.wizardStep;
    }

    public final int getStepPosition() {
        return this.stepPosition;
    }

    /**
     * Example: VSERVER_SELECT_STEP at 2 looks for 3 and returns VOLUME_MAPPING_STEP;
     * FLEXIBLE_CONFIGURATION_STEP at 6 finds no 7 and returns null.
     */
    public TransitionCbtWizardEnum getNextTargetWizardStep() {

        for (TransitionCbtWizardEnum wizardEnum : TransitionCbtWizardEnum.values()) {

            int currentStepNumber = this.getStepPosition();
            currentStepNumber++;
            int expectedNextStepNumer = currentStepNumber;

            if (expectedNextStepNumer == wizardEnum.getStepPosition()) {
                return wizardEnum;
            }
        }
        return null;
    }

    /**
     * Example: VOLUME_SELECTOION_STEP at 0 looks for -1, matches nothing and returns null.
     */
    public TransitionCbtWizardEnum getPreviousTargetWizardStep() {

        int currentStepNumer = this.getStepPosition();
        currentStepNumer--;
        int expectedPreviousStepNumer = currentStepNumer;
        for (TransitionCbtWizardEnum cbtWizardEnum : TransitionCbtWizardEnum.values()) {
            if (expectedPreviousStepNumer == cbtWizardEnum.getStepPosition()) {
                return cbtWizardEnum;
            }
        }
        return null;
    }

}
