/*
 * Loads a SnapMirrorPolicyInfo from the volume protection service, by destination volume ID or by
 * relationship ID, and shows it in the injected dialog view. Each show method sends an
 * asynchronous request. On success it hands the result to the dialog and only then opens it, so
 * the dialog appears once data has arrived. setBusyState must be called before a show method for
 * the callback to receive a busy state; otherwise the callback gets null.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.protection.SnapMirrorPolicyInfo;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

/**
 * Presenter for the SnapMirror policy rule info dialog.
 */
public class SnapMirrorPolicyRuleInfoPresenter {

    /**
     * Volume protection data access.
     */
    private VolumeProtectionDataAccessServiceAsync volumeProtectionService;
    private SnapMirrorPolicyRuleInfoDialogView snapMirrorPolicyRuleInfoDialog;
    private BusyPresenterHasUniqueId busyState;

    @Inject
    public SnapMirrorPolicyRuleInfoPresenter(SnapMirrorPolicyRuleInfoDialogView snapMirrorPolicyRuleInfoDialogView,
            VolumeProtectionDataAccessServiceAsync volumeProtectionService) {
        this.snapMirrorPolicyRuleInfoDialog = snapMirrorPolicyRuleInfoDialogView;
        this.volumeProtectionService = volumeProtectionService;
    }

    public void setBusyState(BusyPresenterHasUniqueId busyState) {
        // The stored value is read each time a request is sent, so a later call affects only later
        // requests.
        this.busyState = busyState;
    }

    public void showDialogWithDestinationVolumeId(final Long volumeId) {
        // A null ID sends no request and shows nothing.
        if (volumeId != null) {
            volumeProtectionService.loadSnapMirrorPolicyRules(volumeId, new NwfAsyncCallback<SnapMirrorPolicyInfo>(
                    busyState) {
                @Override
                public void onSuccess(SnapMirrorPolicyInfo result) {
                    // The data is set before show, so the dialog opens with the loaded rules
                    // already in place.
                    snapMirrorPolicyRuleInfoDialog.setSnapMirrorPolicyInfos(result);
                    snapMirrorPolicyRuleInfoDialog.show();
                }
            });
        }
    }

    public void showDialogWithRelationshipId(final Long relationshipId, final boolean isSVMRelationship) {
        if (relationshipId != null) {
            // The flag tells the service whether the relationship is an SVM relationship and is
            // passed through unchanged. Success is handled the same way as the volume ID path.
            volumeProtectionService.loadSnapMirrorPolicyInfo(relationshipId, isSVMRelationship,
                    new NwfAsyncCallback<SnapMirrorPolicyInfo>(busyState) {
                        @Override
                        public void onSuccess(SnapMirrorPolicyInfo result) {
                            snapMirrorPolicyRuleInfoDialog.setSnapMirrorPolicyInfos(result);
                            snapMirrorPolicyRuleInfoDialog.show();
                        }
                    });
        }

    }
}
