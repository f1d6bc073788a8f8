/*
 * Modal-style warning shown before the SAML IdP setup is saved. The confirm button stays disabled
 * until the user ticks a checkbox confirming the IdP is already configured. Confirming runs doSave
 * on the unified authentication panel from the provider and hides the dialog; cancelling only
 * hides it. The contents are built in the constructor, and the buttons are built on the first
 * showDialog.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.setup.ldap.UnifiedAuthenticationSetupPanelViewPanel;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class SAMLIdpConfigSaveWarningDialog extends Dialog<DialogButtonsModel> implements
        SAMLIdpConfigSaveWarningDialogView {

    /**
     * A fixed size of 420 by 300; resizing is turned off in the constructor.
     */
    private static final int                          DIALOG_WIDTH = 420;
    private static final int                          DIALOG_HEIGHT = 300;
    private OnCommandConstants                        onCommandConstants;
    private CheckBox isIdpConfigured;
    private DefaultButton yesConfirmButton;
    /**
     * A Provider, so the setup panel is looked up only when confirm is clicked rather than when
     * the dialog is built.
     */
    private Provider<UnifiedAuthenticationSetupPanelViewPanel> unifiedAuthenticationSetupPanelViewPanelProvider;
    
    @Inject
    public SAMLIdpConfigSaveWarningDialog(OnCommandConstants onCommandConstants,
                                      Provider<UnifiedAuthenticationSetupPanelViewPanel> unifiedAuthenticationSetupPanelViewPanelProvider) {
        this.onCommandConstants = onCommandConstants;
        this.unifiedAuthenticationSetupPanelViewPanelProvider = unifiedAuthenticationSetupPanelViewPanelProvider;
        this.ensureDebugId(SAMLIdpConfigSaveWarningDialogDebugIds.SAML_IDP_CONFIG_SAVE_DIALOG.toString());
        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // Prevent the dialog from being resized
        this.setResizable(false);
        this.setTitle(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.warning()).asString());
        // Builds only the text and checkbox here; the buttons come later in showDialog.
        addContentsToDialog();
    }
    
    private void addContentsToDialog() {
        VerticalPanel descriptionPanel = new VerticalPanel();
        descriptionPanel.setSpacing(15);
        Label description = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.idpEnableWarningText()).asString());
        descriptionPanel.add((Widget) description);
        isIdpConfigured = new CheckBox();
        isIdpConfigured.ensureDebugId(SAMLIdpConfigSaveWarningDialogDebugIds.SAML_IDP_PRE_CONFIG_CHECKBOX.toString());
        isIdpConfigured.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.samlIdpConfigPrecheck()).asString());
        // The checkbox starts unticked, matching the confirm button, which also starts disabled.
        isIdpConfigured.setValue(false);
        descriptionPanel.add((Widget) isIdpConfigured);
        // Makes the confirm button's enabled state follow the checkbox. yesConfirmButton is
        // assigned in createAndSetButtonModel, which showDialog runs before show.
        isIdpConfigured.addListener(Events.Change, new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent be) {
                if (isIdpConfigured.getValue()) {
                    yesConfirmButton.setEnabled(true);
                } else {
                    yesConfirmButton.setEnabled(false);
                }
            }
        });
        setContents(descriptionPanel);
    }
    
    @Override
    public void showDialog() {
        // The buttons must exist before show so the checkbox listener has a confirm button to
        // enable.
        createAndSetButtonModel();
        show();
    }

    private void createAndSetButtonModel() {

        // Buttons are built only once. Later calls reuse them, and neither the checkbox nor the
        // confirm button is reset between showings.
        if (getButtonsModel() != null) {
            return;
        }

        final DialogButtonsModel buttonsModel = new DialogButtonsModel();

        yesConfirmButton = new DefaultButton(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.confirmAndLogout()).asString()) {
            public void onClick() {
                // Runs the save on the setup panel and only then closes the dialog.
                unifiedAuthenticationSetupPanelViewPanelProvider.get().doSave();
                SAMLIdpConfigSaveWarningDialog.this.hide();
            }
        };


        CancelButton noButton = new CancelButton() {
            @Override
            public void onClick() {
                SAMLIdpConfigSaveWarningDialog.this.hide();
            }
        };
        noButton.asWidget().ensureDebugId(SAMLIdpConfigSaveWarningDialogDebugIds.SAML_IDP_CONFIG_SAVE_NO_BUTTON.toString());

        // Disabled until the checkbox is ticked, so the save cannot run without that confirmation.
        yesConfirmButton.setEnabled(false);
        yesConfirmButton.asWidget().ensureDebugId(SAMLIdpConfigSaveWarningDialogDebugIds.SAML_IDP_CONFIG_SAVE_YES_BUTTON.toString());

        // Cancel is added before confirm, which gives the button order in the model.
        buttonsModel.addButton(noButton);
        buttonsModel.addButton(yesConfirmButton);

        this.setButtonsModel(buttonsModel);

    }  
    
    @Override
    public void hideDialog() {
        hide();
    }

}
