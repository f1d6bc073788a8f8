/*
 * Read-only dialog for a SnapMirror policy. setSnapMirrorPolicyInfos picks the layout by whether
 * the policy has rules. With rules, the dialog uses the wide size, fills the inherited rules grid
 * and may set a footer. Without rules, it uses the compact size. setPolicyDetails builds a form
 * panel whose fields depend on the sync-mirror and vault flags and hands the panel to the base
 * dialog. Hiding the dialog also dismisses modals registered under the SnapMirror policy action
 * name.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.SnapMirrorPolicyRuleInfo;
import com.soltevo.dfm.webui.shared.dto.protection.SnapMirrorPolicyInfo;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class SnapMirrorPolicyRuleInfoDialog extends RetentionDetailsDialog<SnapMirrorPolicyRuleInfo>
        implements SnapMirrorPolicyRuleInfoDialogView {

    /**
     * Sizes for the compact layout, used when the policy has no rules.
     */
    private static final int FORM_LABEL_WIDTH_FOR_SM = 85;
    private static final int FORM_FIELD_WIDTH_FOR_SM = 220;
    private static final int DIALOG_HEIGHT_FOR_SM = 225;
    private static final int DIALOG_WIDTH_FOR_SM = 335;

    /**
     * Sizes for the wider layout that leaves room for the rules grid.
     */
    private static final int FORM_LABEL_WIDTH_FOR_SV = 165;
    private static final int FORM_FIELD_WIDTH_FOR_SV = 320;
    private static final int DIALOG_HEIGHT_FOR_SV = 420;
    private static final int DIALOG_WIDTH_FOR_SV = 680;

    private VolumeDetailsLabels detailsLabels;
    /**
     * Busy-message decorator around this dialog, handed out through getBusyPresenter.
     */
    private BusyPresenterHasUniqueId busyState;

    @Inject
    public SnapMirrorPolicyRuleInfoDialog(VolumeDetailsLabels detailsLabels,
                                          SnapMirrorPolicyRuleInfoGrid ruleInfoGrid,
                                          RelationshipMessages relationshipMessage) {
        super(ruleInfoGrid);
        this.ensureDebugId(
                VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_RULE_INFO_DIALOG.toString());
        this.detailsLabels = detailsLabels;
        this.setResizable(false);
        this.setTitle(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessage.policyDetails()));
        busyState = new BusyMessageDecorator(this);

    }

    @Override
    public void setSnapMirrorPolicyInfos(SnapMirrorPolicyInfo dto) {
        // A null or empty rule list takes the compact branch. That branch passes isVault as false,
        // so the form shows restartability instead of ignore-access-time unless the policy is a
        // sync mirror.
        if (dto.getSnapMirrorPolicyRules() != null && dto.getSnapMirrorPolicyRules().size() > 0) {
            setSize(DIALOG_WIDTH_FOR_SV, DIALOG_HEIGHT_FOR_SV);
            setPolicyDetails(dto, FORM_LABEL_WIDTH_FOR_SV, FORM_FIELD_WIDTH_FOR_SV, true);
            // Rows go to the inherited grid. The footer that follows is set only when the count is
            // not Integer.MIN_VALUE, which here means there is no count to report.
            setItems(dto.getSnapMirrorPolicyRules());
            // Grid message
            if (dto.getNoRetentionSettingSnapshotCount() != Integer.MIN_VALUE)
                setFooterMessage(detailsLabels.otherSnapshotCountMessage(dto.getNoRetentionSettingSnapshotCount()));

        } else {
            setSize(DIALOG_WIDTH_FOR_SM, DIALOG_HEIGHT_FOR_SM);
            setPolicyDetails(dto, FORM_LABEL_WIDTH_FOR_SM, FORM_FIELD_WIDTH_FOR_SM, false);
        }


    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenter() {
        return busyState;
    }

    @Override
    protected void onHide() {
        // Closing the dialog also dismisses the modals registered under the SNAPMIRROR_POLICY
        // action name.
        StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.SNAPMIRROR_POLICY.name());
    }

    /**
     * Field layout: a sync mirror gets the out-of-sync behaviour, and any other policy gets
     * transfer priority. A non-sync vault adds ignore-access-time, while a non-sync non-vault
     * policy adds restartability. Tries and comments are always added. For example, a non-sync
     * vault shows priority, ignore access time, tries and comments.
     */
    private void setPolicyDetails(SnapMirrorPolicyInfo dto, int labelWidth, int labelFieldWidth, boolean isVault) {

        boolean isSyncMirror = dto.isSyncSnapmirrorRelationship();
        NwfFormPanel policyInfoPanel = WidgetFactory.getCustomFormPanel(labelWidth, labelFieldWidth,
                VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL.toString());
        // sync mirror
        if (isSyncMirror) {
            LabelField whenRelationshipIsOutOfSyncFieldLabel = new LabelField();
            whenRelationshipIsOutOfSyncFieldLabel.ensureDebugId(
                    VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL_SYNC_MIRROR_OUT_OF_SYNC_FIELD
                            .toString());
            whenRelationshipIsOutOfSyncFieldLabel
                    .setFieldLabel(SafeHtmlUtils.fromSafeConstant(detailsLabels.whenRelationshipIsOutOfSync()).asString());

            // Only the STRICT type says primary IO may be halted; every other derived type, null
            // included, gets the not-halted text.
            if (DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT == dto.getDerivedSnapMirrorRelationshipType()) {
                whenRelationshipIsOutOfSyncFieldLabel
                        .setValue(NwfSafeHtmlUtils.fromSafeConstant(detailsLabels.okToHaltPrimaryIO()).asString());
            } else {
                whenRelationshipIsOutOfSyncFieldLabel
                        .setValue(NwfSafeHtmlUtils.fromSafeConstant(detailsLabels.primaryIOWillNotBeHalted()).asString());
            }

            policyInfoPanel.add(whenRelationshipIsOutOfSyncFieldLabel);
        } else {
            LabelField transferPriorityFieldLabel = new LabelField();
            transferPriorityFieldLabel.ensureDebugId(
                    VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL_PRIORITY_FIELD
                            .toString());
            transferPriorityFieldLabel
                    .setFieldLabel(SafeHtmlUtils.fromSafeConstant(detailsLabels.policyTransferPriority()).asString());
            transferPriorityFieldLabel.setValue(
                    NwfSafeHtmlUtils.fromString(dto.getSnapMirrorPolicyTransferPriority()).asString());
            policyInfoPanel.add(transferPriorityFieldLabel);
        }

        // Sync mirrors get neither of these two fields.
        if (isVault && !isSyncMirror) {
            LabelField ignoreAccessTimeFieldLabel = new LabelField();
            ignoreAccessTimeFieldLabel.ensureDebugId(
                    VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL_IGNORE_ATIME_FILED
                            .toString());
            ignoreAccessTimeFieldLabel
                    .setFieldLabel(SafeHtmlUtils.fromSafeConstant(detailsLabels.ignoreAccessTime()).asString());
            // The flag is shown as its toString text, such as "true".
            ignoreAccessTimeFieldLabel
                    .setValue(NwfSafeHtmlUtils.fromString(dto.isAccessTimeIgnored().toString()).asString());
            policyInfoPanel.add(ignoreAccessTimeFieldLabel);
        } else if (!isVault && !isSyncMirror) {
            LabelField restartFieldLabel = new LabelField();
            restartFieldLabel.ensureDebugId(
                    VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL_RESTART_FIELD
                            .toString());
            restartFieldLabel
                    .setFieldLabel(SafeHtmlUtils.fromSafeConstant(detailsLabels.transferRestartability()).asString());
            restartFieldLabel.setValue(NwfSafeHtmlUtils.fromString(dto.getRestartFailedTransfer()).asString());
            policyInfoPanel.add(restartFieldLabel);
        }

        // all protection types has this information
        LabelField triesFieldLabel = new LabelField();
        triesFieldLabel.ensureDebugId(
                VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL_TRIES_FIELD
                        .toString());
        triesFieldLabel.setFieldLabel(SafeHtmlUtils.fromSafeConstant(detailsLabels.tries()).asString());
        triesFieldLabel.setValue(NwfSafeHtmlUtils.fromString(dto.getPolicyTries()).asString());
        policyInfoPanel.add(triesFieldLabel);

        // Comments appear in a read-only text area of fixed height 90, so long text scrolls rather
        // than resizing the form.
        TextArea comments = new TextArea();
        comments.setHeight(90);
        comments.ensureDebugId(
                VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_POLICY_DETAILS_PANEL_COMMENT_FIELD
                        .toString());
        comments.setReadOnly(true);
        comments.setFieldLabel(SafeHtmlUtils.fromSafeConstant(detailsLabels.policyComments()).asString());
        comments.setValue(NwfSafeHtmlUtils.fromString(dto.getSnapMirrorPolicyComments()).asString());
        policyInfoPanel.add(comments);

        // The finished panel goes to the base dialog, which shows it with the grid.
        setDetails(policyInfoPanel);
    }

}
