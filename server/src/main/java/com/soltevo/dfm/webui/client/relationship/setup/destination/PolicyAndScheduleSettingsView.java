package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;

import java.util.List;

/**
 * This interface represents the view layer of the {@link PolicyAndScheduleSettingsPresenter} component.<br />
 * This component displays the policy and schedule setting input controls and displays application data for the end
 * user.
 * 
 */
public interface PolicyAndScheduleSettingsView {

    /**
     * Identifies the view events sources inside the {@link PolicyAndScheduleSettingsView}. These events are treated
     * inside the {@link PolicyAndScheduleSettingsPresenter} and the proper action will be processed.
     * 
     */
    public enum ActionId {
        /**
         * The user has selected another SnapMirror policy from the list of matching policies.
         */
        SNAP_MIRROR_POLICY_CHANGED,
        /**
         * The user has selected another transfer schedule from the list of the available schedules.
         */
        TRANSFER_SCHEDULE_CHANGED,

        /**
         * The user has filled and submitted the "create new schedule" form.
         */
        NEW_SCHEDULE_CREATED,

        /**
         * The user has filled the new SnapMirror policy form.
         */
        NEW_POLICY_CREATED,
    }

    /**
     * Sets the list of available SnapMirror policies in the view by selecting a specific policy.
     */
    public void setSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> policies, String selectedPolicyName);

    /**
     * Sets the passed in SnapMirror policies to the corresponding select grid combo box and can select the first policy
     * item if the passed in the flag for <code>selectFirst</code> is true.
     * 
     * @param snapMirrorPolicies
     *            a non null list of SnapMirror policies that will be shown inside the grid combo box
     * @param selectedPolicyName
     *            non-null name of the SnapMirror policy that will be selected. If a value is provided but a
     *            {@link WfaSnapMirrorPolicyDto} with this name is not found, there is nothing selected.
     * @param selectFirst
     *            a flag that instructs whether to select the first item in the policies list or not
     */
    public void setSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> snapMirrorPolicies, String selectedPolicyName,
            boolean selectFirst);

    /**
     * Sets the list of available transfer schedules in the view by selecting a specific schedule.
     */
    public void setTransferSchedules(List<WfaTransferScheduleDto> schedules, String selectedScheduleName);

    /**
     * Sets the provided cluster to the proper input combo box with the clusters list. The provided cluster must be
     * within the list of clusters as it will be selected after.
     * 
     * @param destinationCluster
     *            non-null destination cluster reference
     */
    public void setDestinationCluster(ManagedObjectReferenceDto destinationCluster);

    /**
     * Sets the provided vserver object reference to the vserver destination combo box. The object must be consistent
     * with the elements in the vservers list combo box in order for a proper selection to occur.
     */
    public void setDestinationSvm(ManagedObjectReferenceDto destinationSvm);

    /**
     * Retrieves the currently selected SnapMirror policy for the current relationship.
     */
    public WfaSnapMirrorPolicyDto getSelectedSnapMirrorPolicy();

    /**
     * Retrieves the currently selected transfer schedule for the current relationship.
     */
    public WfaTransferScheduleDto getSelectedTransferSchedule();

    /**
     * Retrieves the newly created schedule name after the user has entered while in the create schedule dialog.
     */
    public String getNewScheduleName();

    /**
     * Retrieves the newly created policy name after the user has entered while in the create policy dialog.
     */
    public String getNewPolicyName();

    /**
     * Sets the volumes that will be shown in the destination volume naming grid version.
     * 
     * @param volumes
     *            a list of destination volumes that will be shown in the create policy dialog
     */
    public void setVolumesList(List<NameIdDto> volumes);

    /**
     * Sets the destination select volumes and all the volumes that will be shown in the destination volume naming grid
     * version.
     * 
     * @param volumes
     *            the volumes that will be used inside the policy dialog
     * @param selectedVolumes
     *            the volumes that will be selected inside the policy dialog
     */
    public void setVolumesList(List<NameIdDto> volumes, List<NameIdDto> selectedVolumes);

    /**
     * Selects the provided policy from the policy combo box if present. The provided policy name is case sensitive.
     * 
     * @param policyName
     *            the name of the policy to be pre-selected within the policy combo box.
     */
    void setSelectedPolicy(String policyName);

}
