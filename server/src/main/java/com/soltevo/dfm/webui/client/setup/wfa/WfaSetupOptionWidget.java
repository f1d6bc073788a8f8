/*
 * Builds a form section for host, port, user name and password settings plus a DB user choice and
 * DB password, bound from a UiBinder template. The constructor binds the template, injects the
 * CSS, stores the injected messages, then configures every field and registers it in fieldList,
 * and finally wires the hover popup. Two fields override validateValue with cross-field rules:
 * user name against password, and DB password against all other fields plus the
 * wasOriginalDataModified flag. Callers place the widget with updateFormPanel, then validate or
 * clear through the shared list from getFields.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.validators.PortValidator;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.generalsettings.GeneralSettingsSetupMessages;
import com.soltevo.dfm.webui.client.util.HostNameAndIPValidator;
import com.soltevo.dfm.webui.client.vendor.OnCommandVendorUtil;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.Composite;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

import java.util.ArrayList;
import java.util.List;

public class WfaSetupOptionWidget extends Composite {
  private static final int HOST_FIELD_WIDTH = 250;
  @UiField(provided = true)
  TextField<String> wfaHostTextField = new TextField<String>();
  
  @UiField(provided = true)
  TextField<String> wfaPortTextField = new TextField<String>();

  @UiField(provided = true)
  TextField<String> wfaUserNameField = new TextField<String>() {
    @Override
    protected boolean validateValue(String value) {
      // Only the user name is trimmed, so a password of "  " still counts as filled. Example: user
      // name "  " with password "x" fails here, while "" with "" falls through to the inherited
      // checks.
      boolean usernameEmpty = value == null || value.trim().isEmpty();
      String password = wfaPasswordField.getValue();
      boolean passwordEmpty = password == null || password.isEmpty();
      if (usernameEmpty && !passwordEmpty) {
        // Reuses the blank-user-name message from the general settings messages.
        markInvalid(generalSettingsSetupMessages.errorSmtpUsernameBlank());
        return false;
      }
      return super.validateValue(value);
    }

  };
  @UiField(provided = true)
  TextField<String> wfaPasswordField = new TextField<String>();

  @UiField(provided = true)
  SimpleComboBox<String> dbUserNameTextField = new SimpleComboBox<String>();

  @UiField(provided = true)
  TextField<String> dbPasswordTextField = new TextField<String>() {
    @Override
    protected boolean validateValue(String value) {
      // Example: all other fields filled and valid, DB password "  ", and
      // setOriginalDataModified(true) called, so this fails. If the flag is still false, the
      // inherited checks decide instead.
      if (isFieldsExceptPasswordValid() && (value == null || value.trim().isEmpty())
              && wasOriginalDataModified) {
        markInvalid(wfaSetupMessages.dbPasswordMandatory());
        return false;
      }
      return super.validateValue(value);
    }
  };

  @UiField(provided = true)
  Label wfaDBUserLabel = new Label();

  @UiField(provided = true)
  Label dbUserRequiredLabel = new Label();
  
  @UiField(provided = true)
  ActionLabel learnMoreLabel = new ActionLabel();

  @UiField
  Image wfaDbUserNameHelp;

  @UiField
  Image wfaDbPasswordHelp;

  @UiField
  Image wfaHostHelp;

  @UiField
  Image wfaPasswordHelp;

  @UiField
  Image wfaUserNameHelp;
  
  @UiField
  Image wfaPortHelp;
  
  interface WfaSetupOptionWidgetUiBinder extends UiBinder<Widget, WfaSetupOptionWidget> {
  }

  /**
   * initFields fills this in order: DB user combo, DB password, host, password, port, user name.
   * isFieldsExceptPasswordValid and clearFields both walk this list.
   */
  List<Field<?>> fieldList = new ArrayList<Field<?>>();

  private static WfaSetupOptionWidgetUiBinder uiBinder =
      GWT.create(WfaSetupOptionWidgetUiBinder.class);

  @UiField(provided = true)
  WfaSetupOptionWidgetResources res = GWT.create(WfaSetupOptionWidgetResources.class);

  @UiField
  VerticalLayoutContainer wfaMainPanel;

  @UiField
  Button removeSetupButton;

  private OnCommandConstants onCommandConstants;

  private WfaSetupMessages wfaSetupMessages;

  private GeneralSettingsSetupMessages generalSettingsSetupMessages;
  
  /**
   * Evaluated during field initialization, before the constructor body, and then inserted into the
   * two DB user label texts.
   */
  private String productNameUM = OnCommandVendorUtil.getVendorMessages().productName();

  private WfaLearnMoreWidget wfaLearnMoreWidget;

  /**
   * Per GWT's PopupPanel(autoHide, modal), this popup hides on an outside click and is modal.
   */
  private PopupPanel learnMorePopupPanel = new PopupPanel(true, true);
  
  /**
   * Defaults to false, so the DB password blank rule stays off until setOriginalDataModified(true)
   * is called.
   */
  private boolean wasOriginalDataModified;

  @Inject
  public WfaSetupOptionWidget(OnCommandConstants constants,
      GeneralSettingsSetupMessages generalSettingsSetupMessages, WfaSetupMessages wfaSetupMessages, WfaLearnMoreWidget wfaLearnMoreWidget) {
    // Must run before anything touches the @UiField widgets, since binding assigns the
    // template-created images, panel and button.
    initWidget(uiBinder.createAndBindUi(this));
    res.style().ensureInjected();
    onCommandConstants = constants;
    this.wfaSetupMessages = wfaSetupMessages;
    this.generalSettingsSetupMessages = generalSettingsSetupMessages;
    this.wfaLearnMoreWidget = wfaLearnMoreWidget;
    // Must follow the assignments above, because initFields reads wfaSetupMessages and
    // onCommandConstants.
    initFields();
    initLearnMorePreview();
  }

  /**
   * To verify whether all fields except password field are valid or not
   * @return true if every field other than the DB password field is valid and non-empty
   */
  protected boolean isFieldsExceptPasswordValid() {
    boolean fieldsValid = true;
    for (Field<?> field : getFields()) {
      // The combo is checked through getSimpleValue, the plain string behind the selection. A null
      // or "" selection fails.
      if (field instanceof SimpleComboBox) {
        String val = ((SimpleComboBox<String>) field).getSimpleValue();
        fieldsValid =
            fieldsValid && field.isValid() && val != null
                && !val.equals("");
      } else {
        // Skipping the DB password is required: calling isValid on it would run its validateValue,
        // which calls this method again and recurses without end.
        if (!field.equals(dbPasswordTextField)) {
          fieldsValid =
              fieldsValid && field.isValid() && field.getValue() != null
                  && !field.getValue().equals("");
        }
      }
      // Stops at the first failing field, so fields later in fieldList are not validated on this
      // pass.
      if (!fieldsValid) {
        return fieldsValid;
      }
    }
    return fieldsValid;
  }  

  private void initLearnMorePreview() {

    learnMoreLabel.addDomHandler(new MouseOutHandler() {
      @Override
      public void onMouseOut(MouseOutEvent event) {
        learnMorePopupPanel.hide();
      }
    }, MouseOutEvent.getType());

    learnMoreLabel.addDomHandler(new MouseOverHandler() {
      @Override
      public void onMouseOver(MouseOverEvent event) {
        Widget source = (Widget) event.getSource();
        // Places the popup 10 pixels right of and 10 pixels below the label's top-left corner on
        // the page.
        final int x = source.getAbsoluteLeft() + 10;
        final int y = source.getAbsoluteTop() + 10;
        learnMorePopupPanel.setWidget(wfaLearnMoreWidget);
        learnMorePopupPanel.setPopupPositionAndShow(new PopupPanel.PositionCallback() {

          @Override
          public void setPosition(int offsetWidth, int offsetHeight) {
            learnMorePopupPanel.setPopupPosition(x, y);
            // The largest int z-index keeps the popup above every other positioned layer.
            learnMorePopupPanel.getElement().getStyle().setZIndex(Integer.MAX_VALUE);
          }
        });
      }
    }, MouseOverEvent.getType());
  
  }

  private void initFields() {
    wfaDBUserLabel.setText(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.onCommandDbUser(productNameUM)).asString());
    dbUserRequiredLabel.setText(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.onCommandWfaDbUserRequired(productNameUM)).asString());

    /* To handle help icon displays tooltip */
    wfaPasswordHelp.setTitle(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.wfaPasswordTooltip()).asString());
    wfaPasswordHelp.ensureDebugId(SetupDebugIds.WFA_PASSWORD_HELP.toString());
    wfaHostHelp.setTitle(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.wfaHostTooltip()).asString());
    wfaHostHelp.ensureDebugId(SetupDebugIds.WFA_HOST_HELP.toString());
    wfaUserNameHelp.setTitle(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.wfaUserNameTooltip()).asString());
    wfaUserNameHelp.ensureDebugId(SetupDebugIds.WFA_USERNAME_HELP.toString());
    wfaPortHelp.setTitle(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.wfaPortTooltip()).asString());
    wfaPortHelp.ensureDebugId(SetupDebugIds.WFA_PORT_HELP.toString());
    wfaDbUserNameHelp.setTitle(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.dbUserNameTooltip()).asString());
    wfaDbUserNameHelp.ensureDebugId(SetupDebugIds.WFA_DBUSERNAME_HELP.toString());
    wfaDbPasswordHelp.setTitle(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.dbPasswordTooltip()).asString());
    wfaDbPasswordHelp.ensureDebugId(SetupDebugIds.WFA_DBPASSWORD_HELP.toString());

    // A read-only combo with TriggerAction.ALL lists every entry on trigger instead of filtering
    // by typed text. The empty text shows while nothing is selected.
    dbUserNameTextField.setEditable(false);
    dbUserNameTextField.setTriggerAction(ComboBox.TriggerAction.ALL);
    dbUserNameTextField.setEmptyText(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.noDbUserExist())
        .asString());
    dbUserNameTextField.ensureDebugId(SetupDebugIds.WFA_DBUSERNAME.toString());
    fieldList.add(dbUserNameTextField);

    dbPasswordTextField.setPassword(true);
    dbPasswordTextField.setEmptyText(NwfSafeHtmlUtils.fromTrustedString(wfaSetupMessages.reenterDbPassword()).asString());
    dbPasswordTextField.ensureDebugId(SetupDebugIds.WFA_DBPASSWORD.toString());
    fieldList.add(dbPasswordTextField);

    // Blank is allowed; a non-blank value must pass the host-name-or-IP validator.
    wfaHostTextField.setAllowBlank(true);

    wfaHostTextField.setValidator(new HostNameAndIPValidator(HostNameAndIPValidator.Validate.HostNameAndIPAddress));
    wfaHostTextField.ensureDebugId(SetupDebugIds.WFA_HOST.toString());
    wfaHostTextField.setWidth(HOST_FIELD_WIDTH);
    fieldList.add(wfaHostTextField);

    wfaPasswordField.setAllowBlank(true);
    wfaPasswordField.setPassword(true);
    wfaPasswordField.ensureDebugId(SetupDebugIds.WFA_PASSWORD.toString());
    fieldList.add(wfaPasswordField);

    wfaPortTextField.setValidator(new PortValidator(onCommandConstants));
    // The port gets a fixed width of 60 rather than HOST_FIELD_WIDTH.
    wfaPortTextField.setWidth(60);
    wfaPortTextField.ensureDebugId(SetupDebugIds.WFA_PORT.toString());
    fieldList.add(wfaPortTextField);

    // Blank passes the inherited checks, but the validateValue override still rejects a blank user
    // name when a password is present.
    wfaUserNameField.setAllowBlank(true);
    wfaUserNameField.ensureDebugId(SetupDebugIds.WFA_USERNAME.toString());
    fieldList.add(wfaUserNameField);

    removeSetupButton.ensureDebugId(SetupDebugIds.WFA_REMOVE_SETUP_BUTTON.toString());
  }

  public void updateFormPanel(NwfFormPanel wfaSetupFormPanel) {
    wfaSetupFormPanel.add(this);
  }

  public List<Field<?>> getFields() {
    // Returns the live list, not a copy, so caller changes alter what validation and clearing
    // cover.
    return fieldList;
  }

  /**
   * @return {@link #dbUserNameTextField}
   */
  public SimpleComboBox<String> getDbUserNameField() {
    return dbUserNameTextField;
  }

  /**
   * This method is used to enable or disable the remove setup button based on
   * WFA setup status
   * 
   * @param exists
   */
  public void markWfaSetupExists(boolean exists) {
    removeSetupButton.setEnabled(exists);
  }
  
  /**
   * To clear all field values except combo boxes
   */
  public void clearFields() {
    // Only the DB user combo keeps its value; the DB password and all other text fields are
    // cleared.
    for (Field<?> field : getFields()) {
      if (!(field instanceof SimpleComboBox)) {
        field.clear();
      }
    }
  }
  
  /**
   * Sets whether the originally loaded data has been modified
   * @param isModified
   */
  public void setOriginalDataModified(final boolean isModified) {
    // Only stores the flag; the DB password rule uses it at that field's next validation.
    this.wasOriginalDataModified = isModified;
  }
}
