/*
 * Declares what a caller needs from the edit-relationship screen. It shows and hides the screen
 * with an operation input, fills and reads the policy, schedule and transfer-rate controls,
 * toggles Apply, and reports user changes through a callback keyed by action id.
 */
package com.soltevo.dfm.webui.client.relationship.operation.edit;

import com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsView;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

import java.util.List;

public interface EditRelationshipView {

  /**
   * Ids handed to the changed callback to say which control changed or which action fired.
   */
  public enum EditRelationshipActionId {
      VIEW_READY,
      NEW_POLICY_CREATED,
      SNAP_MIRROR_POLICY_CHANGED,
      TRANSFER_SCHEDULE_CHANGED,
      NEW_SCHEDULE_CREATED,
      TRANSFER_BANDWIDTH_CHANGED,
      APPLY;
  }

    void show(EditRelationshipOperationInput editRelationshipOperationInput);

    void hide();

    String getPolicy();

    /**
     * The boolean flag says whether the user may pick a different entry; the same pattern holds
     * for schedules and the transfer rate.
     */
    void setSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> policyList, String currentPolicyName, boolean policySelectable);

    String getTransferSchedule();

    void setTransferSchedules(List<WfaTransferScheduleDto> scheduleList, String currentScheduleName, boolean scheduleSelectable);

    /**
     * Returns a Number while setMaxTransferRate takes a Long, so the value read back needs
     * conversion to match the setter's type.
     */
    Number getMaxTransferRate();

    void setMaxTransferRate(Long defaultMaxTransferRate, boolean maxTransferRateChangeable);

    void setInputChangedCallback(ChangedCallback<EditRelationshipActionId> inputChangedCallback);

    BusyPresenterHasUniqueId getBusyPresenter();

    void setApplyButtonEnabled(boolean enabled);

    PolicyAndScheduleSettingsView getPolicyAndScheduleSettingsView();

}
