/*
 * Builds the dialog for creating a SnapMirror policy by reusing the shared CreatePolicyDialog and
 * adding one transfer-restart combo box to the inherited form panel. The presenter reads the
 * chosen value through getRestart, which unwraps the selected ItemModel. Title, size and help
 * alias are fixed values returned by the overridden getters.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapmirror;

import com.extjs.gxt.ui.client.store.ListStore;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.protect.wfa.dto.SnapMirrorTransferRestartEnum;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyDialog;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;

/**
 * View to enable the user to create a snap mirror policy
 */
public class CreateSnapMirrorPolicyDialog extends CreatePolicyDialog
        implements CreateSnapMirrorPolicyView {

    private static final int DIALOG_WIDTH = 500;
    private static final int DIALOG_HEIGHT = 270;
    /**
     * Holds ItemModel wrappers around the restart enum; it is created once in the constructor and
     * read by getRestart.
     */
    private NwfComboBox<ItemModel<SnapMirrorTransferRestartEnum>> restartComboBox;

    @Inject
    public CreateSnapMirrorPolicyDialog(RelationshipMessages relationshipMessages,
            final ProtectionOperationUIUtil utils,
            ProtectionSetupResources protectionSetupResources) {
        super(relationshipMessages, utils, protectionSetupResources);
        // Runs after the base constructor, so the combo is appended after whatever the base dialog
        // has already placed in mainFormPanel.
        initRestartUI();
    }

    @Override
    public String getDialogTitle() {
        return relationshipMessages.createMirrorPolicy();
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
        return HelpAliases.PROTECTION_SETUP_DIALOG_SNAPMIRROR_POLICY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SnapMirrorTransferRestartEnum getRestart() {
        // Reads the combo's value at call time and returns the enum inside it, e.g. ALWAYS when
        // the first entry is chosen.
        return restartComboBox.getValue().getItem();
    }

    /**
     * Create the restart rule widgets
     */
    private void initRestartUI() {
        restartComboBox = createRestartCombobox();
        mainFormPanel.add(restartComboBox);
    }

    /**
     * Create a combo box for selecting an SnapMirror Restart value
     *
     * @return the restart combo box
     */
    private NwfComboBox<ItemModel<SnapMirrorTransferRestartEnum>> createRestartCombobox() {
        // The store order sets the dropdown order, ALWAYS then NEVER, and these two values are the
        // only ones offered.
        ListStore<ItemModel<SnapMirrorTransferRestartEnum>> restartStore = new ListStore<ItemModel<SnapMirrorTransferRestartEnum>>();
        restartStore.add(new ItemModel<SnapMirrorTransferRestartEnum>(SnapMirrorTransferRestartEnum.ALWAYS));
        restartStore.add(new ItemModel<SnapMirrorTransferRestartEnum>(SnapMirrorTransferRestartEnum.NEVER));

        ListItemRenderer<ItemModel<SnapMirrorTransferRestartEnum>> renderer = new ListItemRenderer<ItemModel<SnapMirrorTransferRestartEnum>>() {
            @Override
            public Object render(ItemModel<SnapMirrorTransferRestartEnum> modelData) {
                // Display text comes from ProtectionOperationUIUtil rather than the enum name.
                return utils.getRestartLabel(modelData.getItem());
            }
        };

        // The base factory builds the labelled combo from this store and renderer and tags it with
        // the transfer-restart debug id.
        return createComboBox(relationshipMessages.transferRestart(), restartStore,
                renderer, ProtectionDebugIds.POLICY_DIALOG_TRANSFER_RESTART, true);
    }
}
