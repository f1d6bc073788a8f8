/*
 * Shows the rules of one export policy in a fixed-size modal dialog that cannot be resized and has
 * a close button and a help link. The injected rules grid is the dialog's only content.
 * setExportPolicy sets the dialog title and points the grid at the chosen policy. Hiding the
 * dialog also dismisses the Angular modal registered under the EXPORT_POLICY action id.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.CloseDialogButton;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;

/**
 * One shared instance is injected everywhere, so setExportPolicy has to be called before each
 * showing to switch to the right policy.
 */
@Singleton
public class ExportPolicyRulesDialog extends Dialog<CloseDialogButton> {
    private static final int GRID_WIDTH = 550;
    private static final int GRID_HEIGHT = 400;

    private ExportPolicyRulesGridPanelView grid;
    private OnCommandMessages messages;

    @Inject
    public ExportPolicyRulesDialog(ExportPolicyRulesGridPanelView grid, OnCommandMessages messages) {
        this.grid = grid;
        this.messages = messages;
        setContents(grid.asWidget());
        setButtonsModel(new CloseDialogButton());
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
            HelpAliases.EXPORTPOLICY_RULES_DIALOG.getValue());
        setSize(GRID_WIDTH, GRID_HEIGHT);
        setResizable(false);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_EXPORTS_RULES_DIALOG.toString());
    }

    public void setExportPolicy(ManagedObjectDto exportPolicy) {
        // The policy name is escaped with SafeHtmlUtils before it becomes the title string, so
        // markup characters in a name show as text.
        setTitle(SafeHtmlUtils.fromString(messages.exortPolicyRulesTitle(exportPolicy.getName())).asString());
        // The grid receives only a reference to the policy, not the whole DTO, and uses it as its
        // row filter.
        grid.updateGridView(exportPolicy.asReference());
    }
    @Override
    protected void onHide() {
        //dismiss the exports modal if applicable
        StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.EXPORT_POLICY.name());
    }
}
