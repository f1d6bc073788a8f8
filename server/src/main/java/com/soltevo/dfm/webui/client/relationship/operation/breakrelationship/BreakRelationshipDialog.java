/*
 * Shows a fixed-size, non-resizable dialog with an explanatory text and one checkbox for applying
 * saved configurations, and serves as the BreakRelationshipView that BreakRelationshipPresenter
 * drives. The constructor builds the form first and then installs the OK/Cancel buttons. The
 * presenter reads and sets the checkbox through the view methods, and registers the action that
 * runs when the user confirms.
 */
package com.soltevo.dfm.webui.client.relationship.operation.breakrelationship;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.OkCancelButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Implementation of {@link BreakRelationshipView}.
 */
public class BreakRelationshipDialog extends Dialog<OkCancelButtons> implements BreakRelationshipView {

  // Dialog dimensions
  private static final int DIALOG_HEIGHT = 190;
  private static final int DIALOG_WIDTH = 400;
  /**
   * A zero label width together with the hidden checkbox label gives the whole 380-pixel field
   * width to the text and the box label, leaving 20 pixels of the 400-pixel dialog width.
   */
  private static final int LABEL_WIDTH = 0;
  private static final int FIELD_WIDTH = 380;

  private RelationshipMessages relationshipMessages;
  private CheckBox applySavedConfigurationsCheckBox;
  private ActionCallback onSubmitCallback;

  @Inject
  public BreakRelationshipDialog(RelationshipMessages messages) {
    this.relationshipMessages = messages;
    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    setResizable(false);
    setTitle(SafeHtmlUtils.fromSafeConstant(
        relationshipMessages.breakRelationshipTitle()).asString());
    ensureDebugId(ProtectionDebugIds.BREAK_RELATIONSHIP_DIALOG.toString());
    // initUI must run before any getter or setter below is used, because it creates the checkbox
    // they read and write.
    initUI();
    initButtonModel();
    // Set the help link
    addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.BREAK_RELATIONSHIP_DIALOG.getValue());
  }
  
  @Override
  public void setOnSubmitCallback(ActionCallback onSubmitCallback) {
    this.onSubmitCallback = onSubmitCallback;
  }

  /* (non-Javadoc)
   * @see com.soltevo.dfm.webui.client.relationship.operation.breakrelationship.BreakRelationshipView#getApplySavedConfigs()
   */
  @Override
  public boolean getApplySavedConfigs() {
    return applySavedConfigurationsCheckBox.getValue().booleanValue();
  }
  
  /* (non-Javadoc)
   * @see com.soltevo.dfm.webui.client.relationship.operation.breakrelationship.BreakRelationshipView#setApplySavedConfigs(boolean)
   */
  @Override
  public void setApplySavedConfigs(boolean value) {
    applySavedConfigurationsCheckBox.setValue(value);
  }

  /**
   * Create the form panel with the required form fields.
   */
  private void initUI() {
    NwfFormPanel formPanel = WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH, ProtectionDebugIds.BREAK_RELATIONSHIP_DIALOG_FORMPANEL.toString());
    Widget subtextWidget = new Html(NwfSafeHtmlUtils.fromSafeConstant(
        relationshipMessages.breakRelationshipText()).asString());
    subtextWidget.ensureDebugId(ProtectionDebugIds.BREAK_RELATIONSHIP_DIALOG_SUBTEXT.toString());
    // The 10-pixel bottom margin separates the explanatory text from the checkbox beneath it.
    formPanel.add(subtextWidget, new MarginData(0,0,10,0));
    
    applySavedConfigurationsCheckBox = new CheckBox();
    applySavedConfigurationsCheckBox.ensureDebugId(ProtectionDebugIds.BREAK_RELATIONSHIP_DIALOG_APPLY_SAVES_CONFIG_CHECKBOX.toString());
    // Only the box label next to the checkbox carries its text, so the form's label column stays
    // empty.
    applySavedConfigurationsCheckBox.setHideLabel(true);
    applySavedConfigurationsCheckBox.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(
        relationshipMessages.applySavedConfigurations()).asString());
    formPanel.add(applySavedConfigurationsCheckBox, new FormData("0"));
    setContents(formPanel);
  }

  /**
   * Initialize the button model.
   */
  private void initButtonModel() {
    setButtonsModel(new OkCancelButtons() {

      @Override
      public void onOk() {
        // The submit callback runs before the default OK handling in super.onOk. If no callback
        // has been set, pressing OK does only the default handling.
        if (onSubmitCallback != null) {
          onSubmitCallback.onAction();
        }

        super.onOk();
      }
    });
  }
}
