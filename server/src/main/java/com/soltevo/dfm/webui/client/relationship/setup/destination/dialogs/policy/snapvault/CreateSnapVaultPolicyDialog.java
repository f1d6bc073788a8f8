/*
 * Builds the dialog for creating a SnapVault policy. On top of CreatePolicyDialog it adds an
 * ignore-access-time checkbox to the form and a replication-label section that holds the snapshot
 * label rule grid and one message area. Rule data passes straight through to the injected
 * SnapshotLabelRuleView, whose widget is embedded here. The show and hide message methods also set
 * the retention-count flag that isValidRetentionCount reports.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyDialog;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.NwfAdapterField;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class CreateSnapVaultPolicyDialog extends CreatePolicyDialog implements CreateSnapVaultPolicyView {

    private static final int DIALOG_WIDTH = 500;
    private static final int DIALOG_HEIGHT = 560;

    private CommonImages commonImages;

    private SnapshotLabelRuleView gridView;
    private CheckBox ignoreATimeCheckBox;
    /**
     * A single message area is shared by the label uniqueness warning and the retention count
     * error, so a later show call replaces the earlier text.
     */
    private Html validationMesage;
    /**
     * True until a retention count error is shown, and set back to true only by
     * hideValidationMessage.
     */
    private boolean isValidRetentionCount;

    @Inject
    public CreateSnapVaultPolicyDialog(RelationshipMessages relationshipMessages,
            final ProtectionOperationUIUtil utils, ProtectionSetupResources protectionSetupResources,
            CommonImages commonImages, SnapshotLabelRuleView gridView) {
        super(relationshipMessages, utils, protectionSetupResources);
        this.commonImages = commonImages;
        this.gridView = gridView;
        // Starts valid, so a dialog with no reported retention problem passes the check.
        isValidRetentionCount = true;
        // Gives the inherited busy presenter a decorator that wraps this dialog's own widget.
        busyPresenter = new BusyMessageDecorator(asWidget());
        initScheduleRules();
    }

    @Override
    public String getDialogTitle() {
        return relationshipMessages.createVaultPolicy();
    }

    @Override
    public int getDialogHeight() {
        return DIALOG_HEIGHT;
    }

    @Override
    public int getDialogWidth() {
        return DIALOG_WIDTH;
    }

    @Override
    public HelpAliases getHelpAliase() {
        return HelpAliases.PROTECTION_SETUP_DIALOG_SNAPVAULT_POLICY;
    }

    @Override
    public SnapshotLabelRuleView getSnapshotLabelRuleGridView() {
        return gridView;
    }

    @Override
    public void setOriginalRules(List<SnapshotLabelRule> snapshotLabelRules) {
        // Seeds the grid with the starting rules, and getRules later reads back the grid's current
        // list.
        gridView.setRules(snapshotLabelRules);
    }

    @Override
    public List<SnapshotLabelRule> getRules() {
        return gridView.getRules();
    }

    @Override
    public boolean isIgnoreAccessTime() {
        return ignoreATimeCheckBox.getValue();
    }

    @Override
    public void showLabelUniquenessValidationMessage() {
        // Uses a warning icon and leaves isValidRetentionCount unchanged. If this warning replaces
        // a retention error, the flag stays false.
        validationMesage.setHtml(IconLabel
                .getHtml(commonImages.warning16(),
                        NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages
                                .labelUniquenessWarning())).asString());
        validationMesage.setVisible(true);
    }

    @Override
    public void showRetentionCountValidationMessage(String message) {
        // The message arrives as free text, so it goes through fromString instead of
        // fromSafeConstant, and the critical icon marks it as an error.
        validationMesage.setHtml(IconLabel.getHtml(commonImages.critical16(),
                NwfSafeHtmlUtils.fromString(message)).asString());
        validationMesage.setVisible(true);
        isValidRetentionCount = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideValidationMessage() {
        // Hides whichever message is showing and clears the retention error flag in the same step.
        validationMesage.setVisible(false);
        isValidRetentionCount = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValidRetentionCount() {
        return this.isValidRetentionCount;
    }

    /**
     * Init the snapshot schedule rules
     */
    private void initScheduleRules() {

        ignoreATimeCheckBox = new CheckBox();
        ignoreATimeCheckBox.ensureDebugId(ProtectionDebugIds.POLICY_DIALOG_IGNORE_ATIME.toString());

        HorizontalPanel ignoreATimePanel = new HorizontalPanel();
        ignoreATimePanel.add(ignoreATimeCheckBox);
        // The adapter field wraps the panel so the checkbox gets a form label like the other
        // fields in mainFormPanel.
        NwfAdapterField ignoreATimeField = new NwfAdapterField(ignoreATimePanel);
        ignoreATimeField.setFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.ignoreATime()).asString());

        mainFormPanel.add(ignoreATimeField);

        NwfFormPanel replicationLabelPanel = WidgetFactory.getCustomFormPanelWithTitle(180, 270,
                NwfSafeHtmlUtils.fromString(relationshipMessages.replicationLabel()),
                ProtectionDebugIds.POLICY_DIALOG_REPLICATION_FORM_PANEL.toString());
        replicationLabelPanel.getHeader().addStyleName(protectionSetupResources.style().formPanelHeader());

        Html infoIcon = new Html();
        infoIcon.setHtml(IconLabel.getHtml(protectionSetupResources.contextualHelp(),
                NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.replicationInfo())).asString());
        replicationLabelPanel.add(infoIcon);

        // fit layout surrounding the grid
        LayoutContainer gridPanel = new LayoutContainer(new FitLayout());
        gridPanel.setBorders(true);
        // FitLayout stretches the grid to fill this container, so the fixed height of 190 sets the
        // grid's visible height.
        gridPanel.setHeight(190);
        gridPanel.add(gridView.asWidget());

        // Each MarginData adds a top gap of 10, so the grid and then the message sit spaced below
        // the info text.
        replicationLabelPanel.add(gridPanel, new MarginData(10, 0, 0, 0));

        validationMesage = new Html();
        // Stays hidden until the presenter calls one of the show methods.
        validationMesage.setVisible(false);
        replicationLabelPanel.add(validationMesage, new MarginData(10, 0, 0, 0));

        // Added to mainLayout rather than mainFormPanel, so the section sits outside the form
        // fields as a separate titled panel.
        mainLayout.add(replicationLabelPanel);
    }
}
