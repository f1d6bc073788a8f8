/*
 * Wraps one Volume for a selection grid: the constructor copies the volume's fields, and two
 * CheckboxContainer widgets carry the standalone and staggered choices. The containers are
 * assigned afterwards through their setters and must be set before either adjust method runs,
 * since both dereference them. adjustStandaloneCheckboxState sets the standalone checkbox from the
 * transitionable flag. adjustStaggeredCheckboxState handles volumes grouped under a SnapMirror
 * name itself and otherwise defers to a private rule set. That rule set weighs the secondary flag,
 * the volume's SnapMirror type, the project's SnapMirror type and the chosen secondary controller.
 */
package com.soltevo.transition.gui.client.models;

import com.google.gwt.core.shared.GWT;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.shared.ControllerInfo;
import com.soltevo.transition.gui.shared.Volume;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.soltevo.transition.common.shared.utils.SnapLockType;

public class VolumeWrapper {

    private String name;
    private BigDecimal size;
    private BigDecimal usedAmount;
    private String type;
    private String status;
    private String volumeProtocolType;
    private String volumeTransionStatus;

    private String snapMirrorType;
    /**
     * Entries are read as text split on ":", with the controller name before the first colon and
     * the volume after it.
     */
    private List<String> snapMirrorRelations;
    private SnapLockType snaplockType;
    private String snapMirrorVolume;//this variable is used to group the volume under SnapMirror name when it is secondary
    /**
     * isTransitionable drives the standalone checkbox, while isSecondaryTransitionable is the
     * baseline for the staggered one.
     */
    private boolean isTransitionable;
    private boolean isSecondaryTransitionable;
    /**
     * These two lists become tooltip text when a checkbox is disabled.
     */
    private List<String> notSelectableReasons;
    private List<String> snapMirrorNotSelectableReasons;

    private String qsmStatus;

    /**
     * Both containers start null and are only assigned through their setters.
     */
    private CheckboxContainer standaloneCheckBoxContainer;
    private CheckboxContainer staggeredCheckBoxContainer;
    /**
     * Only stored and returned here; nothing in this class reads these flags.
     */
    private boolean originalStandaloneCheckboxStatus;

    private boolean originalStaggeredCheckboxStatus;

    /**
     * GWT.create supplies the generated message implementation used for tooltip texts.
     */
    private final TransitionMessages messages = GWT.create(TransitionMessages.class);

    /**
     * snapMirrorVolume and both checkbox containers are not set here and stay null until their
     * setters run.
     */
    public VolumeWrapper(Volume volume) {
        name = volume.getName();
        size = volume.getSize();
        usedAmount = volume.getUsedAmount();
        type = volume.getType();
        status = volume.getStatus();
        snapMirrorType = volume.getSnapMirrorType();
        snapMirrorRelations = volume.getSnapMirrorRelations();
        isTransitionable = volume.isTransitionable();
        isSecondaryTransitionable = volume.isSecondaryTransitionable();
        notSelectableReasons = volume.getNotSelectableReasons();
        snapMirrorNotSelectableReasons = volume.getSnapMirrorNotSelectableReasons();
        qsmStatus = volume.getQSMStatus();
        volumeTransionStatus = volume.getVolumeTransionStatus();
        volumeProtocolType = volume.getVolumeProtocolType();
        snaplockType = volume.getSnaplockType();

    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the size
     */
    public BigDecimal getSize() {
        return size;
    }

    /**
     * @param size
     *            the size to set
     */
    public void setSize(BigDecimal size) {
        this.size = size;
    }

    /**
     * @return the usedAmount
     */
    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    /**
     * @param usedAmount
     *            the usedAmount to set
     */
    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the snapMirrorType
     */
    public String getSnapMirrorType() {
        return snapMirrorType;
    }

    /**
     * @param snapMirrorType
     *            the snapMirrorType to set
     */
    public void setSnapMirrorType(String snapMirrorType) {
        this.snapMirrorType = snapMirrorType;
    }

    /**
     * @return the snapMirrorRelations
     */
    public List<String> getSnapMirrorRelations() {
        return snapMirrorRelations;
    }

    /**
     * @param snapMirrorRelations
     *            the snapMirrorRelations to set
     */
    public void setSnapMirrorRelations(List<String> snapMirrorRelations) {
        this.snapMirrorRelations = snapMirrorRelations;
    }

    /**
     * @return the isTransitionable
     */
    public boolean isTransitionable() {
        return isTransitionable;
    }

    /**
     * @param isTransitionable
     *            the isTransitionable to set
     */
    public void setTransitionable(boolean isTransitionable) {
        this.isTransitionable = isTransitionable;
    }

    /**
     * @return the isSecondaryTransitionable
     */
    public boolean isSecondaryTransitionable() {
        return isSecondaryTransitionable;
    }

    /**
     * @param isSecondaryTransitionable
     *            the isSecondaryTransitionable to set
     */
    public void setSecondaryTransitionable(boolean isSecondaryTransitionable) {
        this.isSecondaryTransitionable = isSecondaryTransitionable;
    }

    public String getQSMStatus() {
        return qsmStatus;
    }

    public void setQSMStatus(String qSMStatus) {
        qsmStatus = qSMStatus;
    }

    /**
     * @return the snapMirrorVolume
     */
    public String getSnapMirrorVolume() {
        return snapMirrorVolume;
    }

    /**
     * @param snapMirrorVolume the snapMirrorVolume to set
     */
    public void setSnapMirrorVolume(String snapMirrorVolume) {
        this.snapMirrorVolume = snapMirrorVolume;
    }

    public CheckboxContainer getStandaloneCheckBoxContainer() {
        return standaloneCheckBoxContainer;
    }

    public void setStandaloneCheckBoxContainer(CheckboxContainer standaloneCheckBox) {

        this.standaloneCheckBoxContainer = standaloneCheckBox;
    }

    public CheckboxContainer getStaggeredCheckBoxContainer() {
        return staggeredCheckBoxContainer;
    }

    public void setStaggeredCheckBoxContainer(CheckboxContainer staggeredCheckBox) {

        this.staggeredCheckBoxContainer = staggeredCheckBox;
    }

    public boolean isOriginalStandaloneCheckboxStatus() {
        return originalStandaloneCheckboxStatus;
    }

    public void setOriginalStandaloneCheckboxStatus(boolean originalStandaloneCheckboxStatus) {
        this.originalStandaloneCheckboxStatus = originalStandaloneCheckboxStatus;
    }

    public boolean isOriginalStaggeredCheckboxStatus() {
        return originalStaggeredCheckboxStatus;
    }

    public void setOriginalStaggeredCheckboxStatus(boolean originalStaggeredCheckboxStatus) {
        this.originalStaggeredCheckboxStatus = originalStaggeredCheckboxStatus;
    }

    /**
     * Returns true at the first relation controller that the selected controller info matches. It
     * returns false when none match or when the list is empty.
     */
    public boolean snapMirrorRelationMatchesSelectedAuxillaryRelation(ControllerInfo selectedControllerInfo) {
        boolean matchFound = false;

        // getAuxillaryControllers builds a new list on each call.
        for (String smCtrName : getAuxillaryControllers()) {
            if (selectedControllerInfo.isMatching(smCtrName)) {
                matchFound = true;
                break;
            }
        }
        return matchFound;
    }

    /**
     * Needs standaloneCheckBoxContainer to be set first.
     */
    public void adjustStandaloneCheckboxState() {

        if (isTransitionable()) {
            standaloneCheckBoxContainer.getCheckBox().enable();
            standaloneCheckBoxContainer.removeToolTip();

        } else {
            standaloneCheckBoxContainer.getCheckBox().disable();
            // Passing true gives the tooltip the standalone id prefix.
            standaloneCheckBoxContainer.setToolTip(getNotSelectableReasons(), true);
        }

    }

    /**
     * Collects the text before the first colon of each relation. For example "ctrlA:vol1" yields
     * "ctrlA", while an entry without a colon, such as "ctrlB", is skipped. snapMirrorRelations
     * must not be null.
     */
    public List<String> getAuxillaryControllers() {
        List<String> auxillaryControllers = new ArrayList<String>();
        for (String smRelation : snapMirrorRelations) {
            if (smRelation.contains(":")) {
                String [] split = smRelation.split(":");
                auxillaryControllers.add(split[0]);
            }
        }

        return auxillaryControllers;
    }

    public String getFirstAuxillaryController() {
        // Needs at least one relation. Without a colon, split returns the whole entry as the
        // controller.
        String snapmirrorRelationsip = getSnapMirrorRelations().get(0);
        return snapmirrorRelationsip.split(":")[0];
    }

    public String getFirstAuxillaryVolume() {
        // Needs at least one relation that contains a colon, since index 1 must exist after the
        // split.
        String snapmirrorRelationsip = getSnapMirrorRelations().get(0);
        return snapmirrorRelationsip.split(":")[1];

    }

    /**
     * Needs both checkbox containers to be set. projectSMType may be null.
     */
    public void adjustStaggeredCheckboxState(String projectSMType, ControllerInfo secondaryControllerInfo) {

        // A non-empty snapMirrorVolume takes the grouped path, and null or empty falls through to
        // the general rules.
        if ((snapMirrorVolume != null) && !snapMirrorVolume.isEmpty()) {
            //if it is snapmirror volume, select both the checkboxes and disable standalone volume checkbox
            staggeredCheckBoxContainer.getCheckBox().setValue(true);
            standaloneCheckBoxContainer.getCheckBox().setValue(true);
            standaloneCheckBoxContainer.getCheckBox().disable();
            //if project SM type selected is SECONDARY, adjust the staggered checkbox state; otherwise enable it
            if ((projectSMType != null) && !projectSMType.equalsIgnoreCase("STANDALONE")) {
                if (projectSMType.equalsIgnoreCase("SECONDARY")) {
                    adjustEnableDisableOfStaggredCheckbox(projectSMType, secondaryControllerInfo);
                } else {
                    // Any other non-null project type, for example PRIMARY, enables the staggered
                    // checkbox outright and clears both tooltips.
                    staggeredCheckBoxContainer.getCheckBox().setEnabled(true);
                    standaloneCheckBoxContainer.removeToolTip();
                    staggeredCheckBoxContainer.removeToolTip();

                }
            }

        } else {
            // Ungrouped volumes always go through the full staggered rules.
            adjustEnableDisableOfStaggredCheckbox(projectSMType, secondaryControllerInfo);

        }

    }

    /**
     * Starts with the SnapMirror reasons and may add mismatch messages. It disables the staggered
     * checkbox with those messages as its tooltip, or enables it and removes the tooltip.
     */
    private void adjustEnableDisableOfStaggredCheckbox(String projectSMType, ControllerInfo secondaryControllerInfo) {

        List<String> snapMirrorNotSelectableReasons = getSnapMirrorNotSelectableReasons();
        List<String> toolTipMessages = new ArrayList<String>();//using new list to avoid adding same reason more than one time to list
        // The reasons list must not be null, because addAll rejects a null collection.
        toolTipMessages.addAll(snapMirrorNotSelectableReasons);
        boolean shouldDisable = false;

        // A volume that is not secondary transitionable is disabled whatever the project type.
        if (!isSecondaryTransitionable) {
            shouldDisable = true;
        }

        // When the project type is set, snapMirrorType is compared right away and must not be
        // null.
        if (TransitionStringUtils.isNotEmpty(projectSMType)) {

            if (snapMirrorType.equalsIgnoreCase("Standalone")) {

            }
            if (snapMirrorType.equalsIgnoreCase("Primary")) {

                // A Primary volume is disabled for a STANDALONE or SECONDARY project, each case
                // adding its own message.
                if (projectSMType.equalsIgnoreCase("STANDALONE")) {
                    shouldDisable = true;

                    toolTipMessages.add(messages.mismatchingProjectSMTypeStandalone());
                } else if (projectSMType.equalsIgnoreCase("SECONDARY")) {
                    shouldDisable = true;

                    toolTipMessages.add(messages.mismatchingProjectSMTypeSecondary());
                }

                //disable when the selected secondary controller is not one of the SnapMirror relation controllers
                if ((secondaryControllerInfo != null) && (!snapMirrorRelationMatchesSelectedAuxillaryRelation(secondaryControllerInfo))) {

                    shouldDisable = true;
                    // The pair is formatted in braces, so controller "c1" with vfiler "v1" gives
                    // "{c1:v1}" in the message.
                    final StringBuilder controller = new StringBuilder();
                    controller.append("{").append(secondaryControllerInfo.getControllerName()).append(":")
                            .append(secondaryControllerInfo.getSeletedVfiler()).append("}");

                    final String message = messages.mismatchingControllerPair(controller.toString());
                    toolTipMessages.add(message);
                }

            } else if (snapMirrorType.equalsIgnoreCase("Secondary")) {

            }

        }
        // For example, a Primary volume in a SECONDARY project that is secondary transitionable
        // still ends disabled, with its reasons plus one mismatch message.
        if (shouldDisable) {
            staggeredCheckBoxContainer.getCheckBox().disable();
            staggeredCheckBoxContainer.setToolTip(toolTipMessages, false);

        } else {
            staggeredCheckBoxContainer.getCheckBox().enable();
            staggeredCheckBoxContainer.removeToolTip();
        }

    }

    @Override
    public String toString() {
        // Leaves out the QSM status, snaplock type, reason lists, snapMirrorVolume and the
        // containers.
        return "VolumeWrapper [name=" + name + ", type=" + type + ", status=" + status + ", isTransitionable="
                + isTransitionable + ", volumeProtocolType=" + getVolumeProtocolType() + ", isSecondaryTransitionable=" + isSecondaryTransitionable
                + ", size=" + size + ", usedAmount=" + usedAmount + ", snapMirrorType=" + snapMirrorType + ", snapMirrorRelations=" + snapMirrorRelations
                + "]";
    }

    public final String getVolumeTransionStatus() {
        return volumeTransionStatus;
    }

    public final void setVolumeTransionStatus(String volumeTransionStatus) {
        this.volumeTransionStatus = volumeTransionStatus;
    }

    public List<String> getNotSelectableReasons() {
        return notSelectableReasons;
    }

    public void setNotSelectableReasons(List<String> notSelectableReasons) {
        this.notSelectableReasons = notSelectableReasons;
    }

    public List<String> getSnapMirrorNotSelectableReasons() {
        return snapMirrorNotSelectableReasons;
    }

    public void setSnapMirrorNotSelectableReasons(List<String> snapMirrorNotSelectableReasons) {
        this.snapMirrorNotSelectableReasons = snapMirrorNotSelectableReasons;
    }

    public String getVolumeProtocolType() {
        return volumeProtocolType;
    }

    public void setVolumeProtocolType(String volumeProtocolType) {
        this.volumeProtocolType = volumeProtocolType;
    }


    public SnapLockType getSnaplockType() {
        return snaplockType;
    }
}
