/*
 * Builds the remote authentication (LDAP) section of a setup form with GXT widgets, and keeps its
 * fields, template choice and saved values in step. initWidget must run first: it creates every
 * widget and adds it to the supplied form, then wires form bindings that copy model values into
 * the fields. The enable checkbox enables or disables mainPanel. The template combo decides which
 * panels are visible, the two nested-group checkboxes mirror each other and drive the member
 * field, and the SSL checkbox opens a warning that can lead into certificate validation for the
 * listed servers. Field values go out as an option map and are restored from the base class's
 * stored old values on clear or reset, with the static resetFormFlag muting events while a reset
 * runs.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.Converter;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.certificate.CertificateConfirmationDialogPresenter;
import com.soltevo.dfm.webui.client.common.certificate.CertificateEventBus;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionPage;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.dfm.webui.shared.service.setup.ldap.LdapServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used for LDAP setup page.
 * 
 */
public class LdapSetupOptionPage extends SimpleSetupOptionPage implements LdapSetupOptionPageView {

  /**
   * Layout sizes and margins come from a constants interface, so they can change without touching
   * this class.
   */
  private static final LdapSetupOptionPageLayoutConstants LAYOUT_CONSTANTS =
      LdapSetupOptionPageLayoutConstants.CONSTANTSLDAPSETUPOPTION;

  private static final int LDAP_AUTH_LABEL_WIDTH = LAYOUT_CONSTANTS.ldapAuthLabelWidth();
  private static final int AUTHENTICTION_SERVICE_NAME_WIDTH = LAYOUT_CONSTANTS
      .authenticationServiceNameWidth();
  private static final String LDAP_USE_SSL_MARGIN_LEFT = LAYOUT_CONSTANTS.ldapUseSsleMarginLeft();
  private static final int AUTHENTICTION_DROP_DWON_WIDTH = LAYOUT_CONSTANTS
      .authenticationDropDwonWidth();
  private static final String LDAP_DISABLE_NESTEDGROUP_CHECKBOX_PANEL_MARGINLEFT = 
      LAYOUT_CONSTANTS.ldapDisableNestedGroupCheckBoxPanelMarginLeft();
  private static final int LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS = 
      LAYOUT_CONSTANTS.ldapDisableNestedGroupLookupOthers();

  /**
   * Master switch for remote authentication: its Change listener enables or disables mainPanel
   * and, when checked, picks which sub-panels are visible.
   */
  private CheckBox ldapEnableCBS;
  private CheckBox sslEnableCBS;
  /**
   * Two checkboxes hold the same "disable nested group lookup" setting. This one sits in the
   * Active Directory panel and is tracked in ldapFields; the other sits in the advanced panel and
   * is tracked in ldapTemplateFields. Their listeners keep them equal.
   */
  private CheckBox nestedGroupEnableCBS;
  private CheckBox advancedNestedGroupEnableCBS;
  private TextField<String> ldapBindDN;
  private TextField<String> ldapBindPassword;
  private TextField<String> ldapBaseDN;
  /**
   * The two bindings are kept apart because the page binds them at different times: bindings in
   * updatePageOptions, the advanced set in updateAdvanceSettingsPanel.
   */
  private FormBinding bindings;
  private FormBinding advanceSettingsFieldBindings;
  private SimpleComboBox<String> protocolVersion;
  private TextField<String> uidSetting;
  private TextField<String> gidSetting;
  private TextField<String> ugidSetting;
  private TextField<String> memberSetting;
  private TextField<String> userObjectClassSetting;
  private TextField<String> groupObjectClassSetting;
  /**
   * Shown as both tooltip and empty text on the base DN field only while Active Directory is the
   * selected template.
   */
  private static final String AD_DEFAULT_BASE_DN_TEXT = "e.g. dc=ou,dc=domain,dc=com";
  /**
   * Member attribute values written by updateMemberField: MEMBER when nested lookup is disabled,
   * MEMBER_OID when it is not.
   */
  private static final String MEMBER = "member";
  private static final String MEMBER_OID = "member:1.2.840.113556.1.4.1941:";
  private NwfFormPanel ldapAuthenticationPageForm;
  /**
   * A GXT anchor spec: the field takes the container width less 30 pixels.
   */
  private static final String FORM_DATA_CONSTANT_30PX = "-30";
  private static final int ROW_DATA_CONSTANT_20PX = 20;
  private static final int ROW_DATA_CONSTANT_15PX = 15;
  /**
   * Keys of each template model: TEMPLATE_ID holds the template enum name used for comparisons,
   * and TEMPLATE_VALUE holds the localized text the combo displays.
   */
  private static final String TEMPLATE_ID = "id";
  private static final String TEMPLATE_VALUE = "value";


  @Inject
  private OnCommandConstants onCommandConstants;

  @Inject
  private StorageImages storageImages;

  /**
   * Supplied through setLdapServerView. It is read when the SSL checkbox changes, and initWidget
   * adds its widgets only if it was set beforehand.
   */
  private LdapServersView ldapServersView;

  /**
   * Holds the template combo, the bind fields, the advanced settings, the nested-group panel and
   * the SSL panel, in that order. It starts disabled.
   */
  private LayoutContainer mainPanel;

  private NwfComboBox<ModelData> ldapTemplate;

  private ListStore<ModelData> templateStore;

  /**
   * Fields always shown with the page: the enable, bind DN, bind password, base DN, nested-group
   * and SSL fields. getFields exposes only this list.
   */
  private List<Field<?>> ldapFields;

  /**
   * Fields belonging to the advanced template settings. The advanced nested-group checkbox is
   * added first and the protocol version combo second, and clearDirtyFormFields relies on that
   * order.
   */
  private List<Field<?>> ldapTemplateFields;

  /**
   * Template id taken as the saved state. isDirty compares the current selection with it, and
   * clearDirtyFields selects it again.
   */
  private String originalTemplate;

  private LayoutContainer ldapAdvanceSettingsPanel;

  private LayoutContainer ldapDisableNestedGroupCheckBoxPanel;

  private LayoutContainer advancedNestedGroupCheckBoxPanel;

  /**
   * Static, so one reset in progress is shared by every instance of this page. resetFields sets
   * it. clearDirtyFormFields clears it when it reaches the protocol version combo. Until then,
   * template selection and restored values run with events suppressed.
   */
  private static boolean resetFormFlag;

  /**
   * Validates and shows server certificates when SSL is switched on while servers exist. It gets a
   * fresh event bus each time the warning dialog is closed.
   */
  private CertificateConfirmationDialogPresenter<LdapServiceAsync> certificateDialogPresenter;

  private LdapServerActionPresenter ldapServerActionPresenter;

  private LdapServerEditView ldapServerEditView;

  @Inject
  public void setCertificateDialogPresenter(
      final CertificateConfirmationDialogPresenter<LdapServiceAsync> certificateDialogPresenter) {
    this.certificateDialogPresenter = certificateDialogPresenter;
  }

  @Inject
  public void setLdapServerActionPresenter(LdapServerActionPresenter ldapServerActionPresenter) {
    this.ldapServerActionPresenter = ldapServerActionPresenter;
  }

  /**
   * Takes the edit view from the action presenter, so the presenter must already be injected when
   * this runs. A null presenter here would throw.
   */
  @Inject
  public void setLdapServerEditView() {
    this.ldapServerEditView = this.ldapServerActionPresenter.getLdapServerEditView();
  }

  /**
   * The panel starts disabled. Only checking the enable checkbox, through updateFormVisibility,
   * turns it on.
   */
  private void initMainPanel() {
    this.mainPanel = new LayoutContainer();
    this.mainPanel.setBorders(false);
    this.mainPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
    this.mainPanel.setStyleAttribute("margin-top", "10px");
    this.mainPanel.setEnabled(false);
  }

  /**
   * Creates the enable checkbox. It is not placed in mainPanel; initWidget adds it straight to the
   * form above mainPanel, so it stays usable while mainPanel is disabled.
   */
  private void initCheckBoxPanel() {
    this.ldapEnableCBS = new CheckBox();
    this.ldapEnableCBS.setValue(false);
    this.ldapEnableCBS.setBoxLabel(onCommandConstants.enableRemoteAuthentication());
    this.ldapEnableCBS.setStyleAttribute("left", "-80px");
    this.ldapEnableCBS.ensureDebugId(SetupDebugIds.LDAP_ENABLED_FIELD.toString());
    this.ldapEnableCBS.setName(SetupDebugIds.LDAP_ENABLED_FIELD.toString());
    // The listener reads ldapTemplate when it fires, so the template combo must exist before the
    // user can toggle this box; initWidget builds it right after.
    this.ldapEnableCBS.addListener(Events.Change, getLdapEnableCheckBoxListener());
    ldapFields.add(this.ldapEnableCBS);
  }

  /**
   * Builds a right-aligned form layout holding the bind DN, bind password and base DN fields and
   * appends it to mainPanel. Each field's name equals its debug id, which is also its binding
   * property and option key.
   */
  private void initFormattedComponent() {
    FormLayout ldapEnableLayout = new FormLayout();
    ldapEnableLayout.setLabelWidth(LDAP_AUTH_LABEL_WIDTH);
    ldapEnableLayout.setLabelAlign(FormPanel.LabelAlign.RIGHT);
    LayoutContainer ldapEnablePanel = new LayoutContainer();
    ldapEnablePanel.setLayout(ldapEnableLayout);
    ldapEnablePanel.setBorders(false);
    ldapEnablePanel.setId(SetupDebugIds.LDAP_ENABLE_CONTENT_PANEL.toString());
    ldapEnablePanel.ensureDebugId(SetupDebugIds.LDAP_ENABLE_CONTENT_PANEL.toString());

    this.ldapBindDN = new TextField<String>();
    this.ldapBindDN.setFieldLabel(onCommandConstants.bindDN());
    this.ldapBindDN.ensureDebugId(SetupDebugIds.LDAP_AUTH_BIND_DN_FIELD.toString());
    this.ldapBindDN.setName(SetupDebugIds.LDAP_AUTH_BIND_DN_FIELD.toString());
    ldapFields.add(this.ldapBindDN);
    ldapEnablePanel.add(this.ldapBindDN, new FormData(150, 22));

    this.ldapBindPassword = new TextField<String>();
    this.ldapBindPassword.setFieldLabel(onCommandConstants.bindPassword());
    this.ldapBindPassword.ensureDebugId(SetupDebugIds.LDAP_AUTH_BIND_PASS_FIELD.toString());
    this.ldapBindPassword.setName(SetupDebugIds.LDAP_AUTH_BIND_PASS_FIELD.toString());
    // The bind password is masked on screen but is still stored and exported as a plain string
    // value.
    this.ldapBindPassword.setPassword(true);
    ldapFields.add(this.ldapBindPassword);
    ldapEnablePanel.add(this.ldapBindPassword, new FormData(150, 22));

    this.ldapBaseDN = new TextField<String>() {
      // Keeps the base DN tooltip enabled after a validation error is cleared
      @Override
      public void clearInvalid() {
        super.clearInvalid();
        if (ldapBaseDN.getToolTip() != null) {
          ldapBaseDN.getToolTip().enable();
        }
      }
    };
    this.ldapBaseDN.setFieldLabel(onCommandConstants.baseDN());
    this.ldapBaseDN.ensureDebugId(SetupDebugIds.LDAP_AUTH_BASE_DN_FIELD.toString());
    this.ldapBaseDN.setName(SetupDebugIds.LDAP_AUTH_BASE_DN_FIELD.toString());
    ldapFields.add(this.ldapBaseDN);
    ldapEnablePanel.add(this.ldapBaseDN, new FormData(150, 22));
    ldapEnablePanel.setStyleAttribute("margin-left", "10px");
    mainPanel.add(ldapEnablePanel);
  }

  /**
   * Changes are handled by re-deriving the whole visibility state from the checkbox value rather
   * than by toggling.
   */
  private Listener<? extends BaseEvent> getLdapEnableCheckBoxListener() {
    return new Listener<FieldEvent>() {
      public void handleEvent(FieldEvent fe) {
        updateFormVisibility(ldapEnableCBS.getValue());
      }
    };
  }

  /**
   * When checked, enables mainPanel. The advanced panel is shown only for the Other template, and
   * the nested-group panel is shown for Active Directory or when nothing is selected. For example,
   * OpenLDAP selected gives advanced hidden and nested-group hidden, while Other gives advanced
   * shown and nested-group hidden. When unchecked, only mainPanel is disabled, and panel
   * visibility is left as it was.
   */
  private void updateFormVisibility(boolean isChecked) {
    if (isChecked) {
      // An empty selection yields "", which matches neither template name. The null checks below
      // therefore fall through to their else branches.
      String selectedTemplate =
          ldapTemplate.getSelection().isEmpty() ? "" : ldapTemplate.getSelection().get(0)
              .get(TEMPLATE_ID).toString();
      mainPanel.setEnabled(true);
      if (ldapTemplate.getSelection() != null && !ldapTemplate.getSelection().isEmpty()
          && AuthenticationTemplate.OTHER_TEMPLATE.toString().equalsIgnoreCase(selectedTemplate)) {
        updateAdvanceSettingsPanelVisibility(true);
      } else {
        updateAdvanceSettingsPanelVisibility(false);
      }
      // The nested-group panel is hidden only when a template is selected and it is not Active
      // Directory.
      if (ldapTemplate.getSelection() != null && !ldapTemplate.getSelection().isEmpty()
          && !AuthenticationTemplate.ACTIVE_DIRECTORY_TEMPLATE.toString().equalsIgnoreCase(
              selectedTemplate)) {
        updateNestedGroupCheckBoxVisibility(false);
      } else {
        updateNestedGroupCheckBoxVisibility(true);
      }
    } else {
      mainPanel.setEnabled(false);
    }
  }

  /**
   * The checked state is read from the event source and passed on. The warning appears on both
   * checking and unchecking.
   */
  private Listener<? extends BaseEvent> getLdapSslEnableCheckBoxListener() {
    return new Listener<FieldEvent>() {
      public void handleEvent(FieldEvent fe) {
        final boolean checked = ((CheckBox) fe.getSource()).getValue();
        enableDialogBox(checked);
      }

    };
  }

  /**
   * Does nothing when the server grid is empty. Otherwise it shows a warning whose close button,
   * when SSL was just checked, gathers each server's address and port and asks the certificate
   * presenter to validate them, using the edit view as the dialog owner.
   */
  private void enableDialogBox(final boolean checked) {
    if (this.ldapServersView.getCountOfLdapServersInGrid() != 0) {
      Dialog<DialogButtonsModel> warningDialog =
          DialogFactory.createMessageDialog(DialogFactory.WARNING_ICON_STYLE, onCommandConstants
              .warning(), onCommandConstants.ldapSslWarningMessage(), new DialogButton[] { new CloseButton() {
            @Override
            public void onClick() {
              if (checked) {
                List<ConnectionInfoDto> connectionInfoList =
                    new ArrayList<ConnectionInfoDto>();
                // One ConnectionInfoDto per server in the grid, carrying only host and port. With
                // three servers, three connections are validated.
                for (LdapServerDto ldapdto : ldapServersView.getLdapServers()) {
                  ConnectionInfoDto connection = new ConnectionInfoDto();
                  connection.setHostNameOrIp(ldapdto.getAddress());
                  connection.setPort(ldapdto.getPort());
                  connectionInfoList.add(connection);
                }
                // The bus and its handlers are wired before validation starts, so events raised
                // during validation reach them.
                initEventBus();
                certificateDialogPresenter.validateAndDisplayCertificateDialog(connectionInfoList,
                    ldapServerEditView, ldapServerEditView.getAsWidget());
              }
              // Runs the base close button handling after any certificate work has been started,
              // whether or not SSL was checked.
              super.onClick();
            }

            // Creates a new bus on every close and installs it on the presenter, so handlers from
            // an earlier close stay on the old bus. Accept saves the certificate by its uuid, an
            // add failure shows the error in the edit view, and reject, add success and not
            // fetched each hide the edit dialog.
            private void initEventBus() {
              CertificateEventBus certificateEventBus = new CertificateEventBus();
              certificateDialogPresenter.setEventBus(certificateEventBus);
              certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_ACCEPT_EVENT,
                  new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                      certificateDialogPresenter.saveCertificate(certificateDialogPresenter
                          .getCertificateDto().getUuid());
                    }
                  });
              certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_REJECT_EVENT,
                  new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                      ldapServerEditView.hideEditDialog();
                    }
                  });
              certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_ADD_FAILED_EVENT,
                  new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                      ldapServerEditView.showErrorMessage(event.getError());
                    }
                  });
              certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_ADD_SUCCESS_EVENT,
                  new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                      ldapServerEditView.hideEditDialog();
                    }
                  });
              certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_NOT_FETCHED_EVENT,
                  new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                      ldapServerEditView.hideEditDialog();
                    }
                  });
            }
          } });
      warningDialog.setWidth(400);
      warningDialog.ensureDebugId(SetupDebugIds.LDAP_SSL_WARNING_DIALOG.toString());
      warningDialog.show();
    }
  }

  /**
   * Builds the template combo with an empty store, which setLdapTemplates fills later. It
   * auto-selects the first item, and trigger action ALL lists every template whatever text is in
   * the box.
   */
  @SuppressWarnings("unchecked")
  private void initLdapTemplatePanel() {
    templateStore = new ListStore<ModelData>();
    this.ldapTemplate = new NwfComboBox<ModelData>(templateStore);
    this.ldapTemplate.setDisplayField(TEMPLATE_VALUE);
    this.ldapTemplate.setAutoSelectFirstItem(true);
    this.ldapTemplate.setTriggerAction(ComboBox.TriggerAction.ALL);
    this.ldapTemplate.ensureDebugId(SetupDebugIds.LDAP_TEMPLATE_LIST.toString());
    LayoutContainer templatePanel = new LayoutContainer();
    templatePanel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
    templatePanel.setBorders(false);
    templatePanel.setStyleAttribute("margin-left", "5px");
    Label templateLabel =
        new Label(new SafeHtmlBuilder().appendHtmlConstant(
            onCommandConstants.authenticationServiceName()).appendHtmlConstant(":").toSafeHtml()
            .asString());
    templateLabel.setStyleAttribute("text-align", "right");
    // The label gets a fixed width and a 20 pixel height. The combo below uses -1 width, so
    // RowLayout keeps the combo's own width.
    templatePanel.add(templateLabel, new RowData(AUTHENTICTION_DROP_DWON_WIDTH, ROW_DATA_CONSTANT_20PX,
        new Margins(4, 0, 0, 0)));
    templatePanel.add(ldapTemplate, new RowData(-1, 22, new Margins(0, 0, 0, 5)));
    templatePanel.setSize(500, 26);
    mainPanel.add(templatePanel);
  }

  /**
   * Builds the advanced-panel copy of the nested-group checkbox and its help icon and label. The
   * panel is not added here; initLDAPAdvancedTemplateSettingsPanel inserts it, so this must run
   * first.
   */
  private void initAdvancedNestedGroupCheckBoxPanel() {
    this.advancedNestedGroupEnableCBS = new CheckBox();
    this.advancedNestedGroupEnableCBS.ensureDebugId(SetupDebugIds.LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS.toString());
    this.advancedNestedGroupEnableCBS.setName(SetupDebugIds.LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS.toString());
    this.advancedNestedGroupEnableCBS.addListener(Events.Change, getAdvancedNestedGroupCheckBoxListener());
    // Tracked with the template fields, so enableDisableAdvanceSettingsPanel toggles it along with
    // the advanced settings.
    ldapTemplateFields.add(this.advancedNestedGroupEnableCBS);
    advancedNestedGroupCheckBoxPanel = new LayoutContainer();
    advancedNestedGroupCheckBoxPanel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
    advancedNestedGroupCheckBoxPanel.setBorders(false);
    advancedNestedGroupCheckBoxPanel.setStyleAttribute("margin-left", "5px");
    Label templateLabel =
    new Label(new SafeHtmlBuilder().appendHtmlConstant(
        onCommandConstants.ldapDisableNestedGroup()).appendHtmlConstant(":").toSafeHtml()
        .asString());
    templateLabel.setStyleAttribute("text-align", "right");
    templateLabel.setStyleAttribute("white-space", "nowrap");
    // The help icon and label are shifted by a layout constant and the checkbox by the
    // service-name width, to line up with the form labels above.
    advancedNestedGroupCheckBoxPanel.add(getHelpIconPanel(onCommandConstants
        .ldapDisableNestedGroupToolTip()),
        new RowData(ROW_DATA_CONSTANT_15PX, ROW_DATA_CONSTANT_20PX, new Margins(4, 0, 0,
            LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS)));
    advancedNestedGroupCheckBoxPanel.add(templateLabel, new RowData(-1, ROW_DATA_CONSTANT_20PX,
        new Margins(4, 0, 0, LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS)));
    advancedNestedGroupCheckBoxPanel.add(this.advancedNestedGroupEnableCBS, new RowData(-1, 22,
        new Margins(2, 0, 0, AUTHENTICTION_SERVICE_NAME_WIDTH)));
    advancedNestedGroupCheckBoxPanel.setSize(400, 25);
  }

  /**
   * Builds the advanced panel with the protocol version combo and six text fields, each registered
   * in ldapTemplateFields. It starts hidden, and only updateAdvanceSettingsPanelVisibility shows
   * it.
   */
  private void initLDAPAdvancedTemplateSettingsPanel() {
    this.ldapAdvanceSettingsPanel = new LayoutContainer();
    FormLayout layout = new FormLayout();
    layout.setLabelWidth(LDAP_AUTH_LABEL_WIDTH);
    layout.setLabelAlign(FormPanel.LabelAlign.RIGHT);
    this.ldapAdvanceSettingsPanel.setLayout(layout);
    this.ldapAdvanceSettingsPanel.setBorders(false);
    this.ldapAdvanceSettingsPanel.setStyleAttribute("margin-left", "10px");
    this.protocolVersion = new SimpleComboBox<String>();
    this.protocolVersion.setEditable(false);
    this.protocolVersion.setTriggerAction(ComboBox.TriggerAction.ALL);
    this.protocolVersion.setFieldLabel(onCommandConstants.protocolVersion());
    this.protocolVersion.ensureDebugId(SetupDebugIds.LDAP_VERSION.toString());
    this.protocolVersion.setName(SetupDebugIds.LDAP_VERSION.toString());
    this.protocolVersion.setForceSelection(true);
    // The choices are the localized auto-detect text and the literals "2" and "3". Forced
    // selection keeps the value to one of these.
    this.protocolVersion.add(getProtocolVersions());
    this.ldapAdvanceSettingsPanel.add(this.protocolVersion, new FormData(90, 22));
    ldapTemplateFields.add(this.protocolVersion);
    this.uidSetting = new TextField<String>();
    this.uidSetting.setFieldLabel(onCommandConstants.userId());
    this.uidSetting.ensureDebugId(SetupDebugIds.LDAP_UID.toString());
    this.uidSetting.setName(SetupDebugIds.LDAP_UID.toString());
    this.ldapAdvanceSettingsPanel.add(this.uidSetting, new FormData(FORM_DATA_CONSTANT_30PX));
    ldapTemplateFields.add(this.uidSetting);
    this.gidSetting = new TextField<String>();
    this.gidSetting.setFieldLabel(onCommandConstants.groupId());
    this.gidSetting.ensureDebugId(SetupDebugIds.LDAP_GID.toString());
    this.gidSetting.setName(SetupDebugIds.LDAP_GID.toString());
    this.ldapAdvanceSettingsPanel.add(this.gidSetting, new FormData(FORM_DATA_CONSTANT_30PX));
    ldapTemplateFields.add(this.gidSetting);
    this.ugidSetting = new TextField<String>();
    this.ugidSetting.setFieldLabel(onCommandConstants.userGroupId());
    this.ugidSetting.ensureDebugId(SetupDebugIds.LDAP_UGID.toString());
    this.ugidSetting.setName(SetupDebugIds.LDAP_UGID.toString());
    this.ldapAdvanceSettingsPanel.add(this.ugidSetting, new FormData(FORM_DATA_CONSTANT_30PX));
    ldapTemplateFields.add(this.ugidSetting);
    // Places the nested-group checkbox row between the user-group id and member fields, because it
    // controls the member field's value.
    this.ldapAdvanceSettingsPanel.add(advancedNestedGroupCheckBoxPanel);
    this.memberSetting = new TextField<String>();
    this.memberSetting.setFieldLabel(onCommandConstants.member());
    this.memberSetting.ensureDebugId(SetupDebugIds.LDAP_MEMBER.toString());
    this.memberSetting.setName(SetupDebugIds.LDAP_MEMBER.toString());
    this.ldapAdvanceSettingsPanel.add(this.memberSetting, new FormData(FORM_DATA_CONSTANT_30PX));
    ldapTemplateFields.add(this.memberSetting);
    this.userObjectClassSetting = new TextField<String>();
    this.userObjectClassSetting.setFieldLabel(onCommandConstants.ldapUserObjectClass());
    this.userObjectClassSetting.ensureDebugId(SetupDebugIds.LDAP_USER_OBJECT_CLASS.toString());
    this.userObjectClassSetting.setName(SetupDebugIds.LDAP_USER_OBJECT_CLASS.toString());
    this.ldapAdvanceSettingsPanel.add(this.userObjectClassSetting, new FormData(FORM_DATA_CONSTANT_30PX));
    ldapTemplateFields.add(this.userObjectClassSetting);
    this.groupObjectClassSetting = new TextField<String>();
    this.groupObjectClassSetting.setFieldLabel(onCommandConstants.ldapGroupObjectClass());
    this.groupObjectClassSetting.ensureDebugId(SetupDebugIds.LDAP_GROUP_OBJECT_CLASS.toString());
    this.groupObjectClassSetting.setName(SetupDebugIds.LDAP_GROUP_OBJECT_CLASS.toString());
    this.ldapAdvanceSettingsPanel.add(this.groupObjectClassSetting, new FormData(FORM_DATA_CONSTANT_30PX));
    ldapTemplateFields.add(this.groupObjectClassSetting);
    this.ldapAdvanceSettingsPanel.setVisible(false);
    mainPanel.add(this.ldapAdvanceSettingsPanel);
  }

  /**
   * Builds the SSL checkbox row with a help icon. The checkbox is tracked in ldapFields, so it is
   * exported and restored with the main fields.
   */
  private void initSslCheckBoxPanel() {
    this.sslEnableCBS = new CheckBox();
    this.sslEnableCBS.ensureDebugId(SetupDebugIds.LDAP_SSL_ENABLED_FIELD.toString());
    this.sslEnableCBS.setName(SetupDebugIds.LDAP_SSL_ENABLED_FIELD.toString());
    this.sslEnableCBS.addListener(Events.Change, getLdapSslEnableCheckBoxListener());
    ldapFields.add(this.sslEnableCBS);
    LayoutContainer templatePanel = new LayoutContainer();
    templatePanel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
    templatePanel.setBorders(false);
    templatePanel.setStyleAttribute("margin-left", LDAP_USE_SSL_MARGIN_LEFT);
    Label templateLabel =
        new Label(new SafeHtmlBuilder().appendHtmlConstant(onCommandConstants.ldapUseSsl())
            .appendHtmlConstant(":").toSafeHtml().asString());
    templateLabel.setStyleAttribute("text-align", "right");
    templateLabel.setStyleAttribute("white-space", "nowrap");
    templatePanel.add(getHelpIconPanel(onCommandConstants.ldapUseSslToolTip()), new RowData(
        ROW_DATA_CONSTANT_15PX, ROW_DATA_CONSTANT_20PX, new Margins(4, 0, 0, 0)));
    templatePanel.add(templateLabel, new RowData(-1, ROW_DATA_CONSTANT_20PX, new Margins(4, 0, 0, 0)));
    templatePanel.add(sslEnableCBS, new RowData(-1, 22, new Margins(2, 0, 0, 5)));
    templatePanel.setSize(400, 45);
    mainPanel.add(templatePanel);
  }

  /**
   * Builds the Active Directory copy of the nested-group checkbox. updateFormVisibility shows or
   * hides the whole row through ldapDisableNestedGroupCheckBoxPanel.
   */
  private void initNestedGroupCheckBoxPanel() {
    this.nestedGroupEnableCBS = new CheckBox();
    this.nestedGroupEnableCBS.ensureDebugId(SetupDebugIds.LDAP_DISABLE_NESTED_GROUP_LOOKUP_AD.toString());
    this.nestedGroupEnableCBS.setName(SetupDebugIds.LDAP_DISABLE_NESTED_GROUP_LOOKUP_AD.toString());
    this.nestedGroupEnableCBS.addListener(Events.Change, getNestedGroupCheckBoxListener());
    ldapFields.add(this.nestedGroupEnableCBS);
    ldapDisableNestedGroupCheckBoxPanel = new LayoutContainer();
    ldapDisableNestedGroupCheckBoxPanel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
    ldapDisableNestedGroupCheckBoxPanel.setBorders(false);
    ldapDisableNestedGroupCheckBoxPanel.setStyleAttribute("margin-left",
        LDAP_DISABLE_NESTEDGROUP_CHECKBOX_PANEL_MARGINLEFT);
    Label templateLabel =
    new Label(new SafeHtmlBuilder().appendHtmlConstant(
        onCommandConstants.ldapDisableNestedGroup()).appendHtmlConstant(":").toSafeHtml()
        .asString());
    templateLabel.setStyleAttribute("text-align", "right");
    templateLabel.setStyleAttribute("white-space", "nowrap");
    ldapDisableNestedGroupCheckBoxPanel.add(
        getHelpIconPanel(onCommandConstants.ldapDisableNestedGroupToolTip()), new RowData(
            ROW_DATA_CONSTANT_15PX, ROW_DATA_CONSTANT_20PX, new Margins(4, 0, 0, 0)));
    ldapDisableNestedGroupCheckBoxPanel.add(templateLabel, new RowData(-1, ROW_DATA_CONSTANT_20PX,
        new Margins(4, 0, 0, 0)));
    ldapDisableNestedGroupCheckBoxPanel.add(nestedGroupEnableCBS, new RowData(-1, 22, new Margins(2, 0, 0,
        5)));
    ldapDisableNestedGroupCheckBoxPanel.setSize(400, 25);
    mainPanel.add(ldapDisableNestedGroupCheckBoxPanel);
  }

  /**
   * Sets the member field from this box, then copies the value into the advanced copy so both
   * checkboxes always agree.
   */
  private Listener<? extends BaseEvent> getNestedGroupCheckBoxListener() {
    return new Listener<FieldEvent>() {
      public void handleEvent(FieldEvent fe) {
        updateMemberField(nestedGroupEnableCBS.getValue());
        advancedNestedGroupEnableCBS.setValue(nestedGroupEnableCBS.getValue());
      }
    };
  }
  
  /**
   * Mirror of the listener above, running in the other direction.
   */
  private Listener<? extends BaseEvent> getAdvancedNestedGroupCheckBoxListener() {
    return new Listener<FieldEvent>() {
      public void handleEvent(FieldEvent fe) {
        updateMemberField(advancedNestedGroupEnableCBS.getValue());
        nestedGroupEnableCBS.setValue(advancedNestedGroupEnableCBS.getValue());
      }
    };
  }
  
  /**
   * Checked means nested lookup is disabled: the member field is forced to MEMBER and locked.
   * Unchecked sets MEMBER_OID and unlocks it for editing. A value typed in earlier is overwritten
   * either way.
   */
  private void updateMemberField(boolean isChecked) {
    if (isChecked) {
      this.memberSetting.setValue(MEMBER);
      this.memberSetting.setEnabled(false);
    } else {
      this.memberSetting.setValue(MEMBER_OID);
      this.memberSetting.setEnabled(true);
    }
  }

  /**
   * The false flag turns off automatic binding, so only the three bind and base DN fields below
   * are bound. Each property name equals the field name.
   */
  private void initFormBindings() {
    bindings = new FormBinding(ldapAuthenticationPageForm, false);
    bindings.addFieldBinding(new FieldBinding(ldapBindDN, SetupDebugIds.LDAP_AUTH_BIND_DN_FIELD
        .toString()));
    bindings.addFieldBinding(new FieldBinding(ldapBindPassword,
        SetupDebugIds.LDAP_AUTH_BIND_PASS_FIELD.toString()));
    bindings.addFieldBinding(new FieldBinding(ldapBaseDN, SetupDebugIds.LDAP_AUTH_BASE_DN_FIELD
        .toString()));
  }

  /**
   * Binds the advanced fields to model properties named after the fields. The protocol version
   * goes through ProtocolVersionConverter, so a null model value shows as auto-detect.
   */
  private void initAdvanceSettingsPanelFieldBindings() {
    advanceSettingsFieldBindings = new FormBinding(ldapAuthenticationPageForm);
    FieldBinding protocolVersionBinding =
        new FieldBinding(protocolVersion, SetupDebugIds.LDAP_VERSION.toString());
    protocolVersionBinding.setConverter(new ProtocolVersionConverter<String>());
    advanceSettingsFieldBindings.addFieldBinding(protocolVersionBinding);
    advanceSettingsFieldBindings.addFieldBinding(new FieldBinding(uidSetting, SetupDebugIds.LDAP_UID
        .toString()));
    advanceSettingsFieldBindings.addFieldBinding(new FieldBinding(gidSetting, SetupDebugIds.LDAP_GID
        .toString()));
    advanceSettingsFieldBindings.addFieldBinding(new FieldBinding(ugidSetting,
        SetupDebugIds.LDAP_UGID.toString()));
    advanceSettingsFieldBindings.addFieldBinding(new FieldBinding(memberSetting,
        SetupDebugIds.LDAP_MEMBER.toString()));
    advanceSettingsFieldBindings.addFieldBinding(new FieldBinding(userObjectClassSetting,
        SetupDebugIds.LDAP_USER_OBJECT_CLASS.toString()));
    advanceSettingsFieldBindings.addFieldBinding(new FieldBinding(groupObjectClassSetting,
        SetupDebugIds.LDAP_GROUP_OBJECT_CLASS.toString()));
  }

  private void initSslCheckBoxFieldBindings() {
    FormBinding sslSettingsFieldBindings = new FormBinding(ldapAuthenticationPageForm);
    sslSettingsFieldBindings.addFieldBinding(new FieldBinding((Field) sslEnableCBS,
        SetupDebugIds.LDAP_SSL_ENABLED_FIELD.toString()));
  }

  /**
   * Restores each field to the value recorded in getOldValues, keyed by field name. Fields with no
   * stored value are left as they are, except the protocol version, where null means auto-detect.
   * Checkboxes become true only for a case-insensitive "Yes".
   * During a reset, events are disabled around each setValue so Change listeners stay quiet. That
   * keeps the SSL warning dialog and the nested group checkbox mirroring from running. The enable
   * checkbox's effect on the panels is applied by hand instead.
   */
  private void clearDirtyFormFields(List<Field<?>> fields) {
    Map<String, String> oldValues = super.getOldValues();
    for (final Field f : fields) {
      // A null old value skips the field, except the protocol version, where null means
      // auto-detect.
      if (oldValues.get(f.getName()) != null
          || SetupDebugIds.LDAP_VERSION.toString().equalsIgnoreCase(f.getName())) {
        if (f instanceof CheckBox) {
          if (resetFormFlag) {
            ((CheckBox) f).disableEvents(true);
            // Stored checkbox values are the "Yes"/"No" strings written by updateOriginalValues,
            // so anything other than "Yes" restores false.
            f.setValue(oldValues.get(f.getName()).equalsIgnoreCase("Yes"));
            if (SetupDebugIds.LDAP_ENABLED_FIELD.toString().equalsIgnoreCase(f.getName())) {
              // Because events are muted, the enable checkbox's listener will not run, so the
              // panel state is applied directly from the restored value.
              updateFormVisibility(((CheckBox) f).getValue());
            }
            ((CheckBox) f).enableEvents(true);
          } else {
            f.setValue(oldValues.get(f.getName()).equalsIgnoreCase("Yes"));
          }
        } else if (f instanceof SimpleComboBox
            && SetupDebugIds.LDAP_VERSION.toString().equalsIgnoreCase(f.getName())) {
          if (resetFormFlag) {
            ((SimpleComboBox) f).disableEvents(true);
            ((SimpleComboBox) f).setSimpleValue(
                oldValues.get(f.getName()) == null ? onCommandConstants
                    .autoDetectProtocolVersion() : oldValues.get(f.getName()));
            ((SimpleComboBox) f).enableEvents(true);
            // The protocol version comes right after the advanced nested-group checkbox in the
            // combined list, so the flag stays set for every checkbox restore and is cleared here.
            // The text fields after it need no muting.
            resetFormFlag = false;
          } else {
            ((SimpleComboBox) f).setSimpleValue(oldValues.get(f.getName()) == null ? onCommandConstants
                .autoDetectProtocolVersion() : oldValues.get(f.getName()));
          }
        } else {
          // Text fields get the stored string back as is. A value that was null when recorded
          // comes back as "".
          f.setValue(oldValues.get(f.getName()));
        }
      }
    }
  }

  /**
   * The first entry is the localized auto-detect text, which maps to null in the option map and
   * the model.
   */
  private List<String> getProtocolVersions() {
    return Arrays.asList(new String[] { onCommandConstants.autoDetectProtocolVersion(), "2", "3" });
  }

  /**
   * Wraps the contextual help image in a container whose tooltip is the given message, passed
   * through fromTrustedString.
   */
  private Widget getHelpIconPanel(String helpMessage) {
    Image helpImage = new Image(storageImages.contextualHelp());
    helpImage.ensureDebugId(SetupDebugIds.LDAP_SSL_HELP_MESSAGE.toString());
    return WidgetFactory.getImageContainerWithTooltip(helpImage, NwfSafeHtmlUtils
        .fromTrustedString(helpMessage));
  }

  public boolean isSslEnabled() {
    return sslEnableCBS.getValue();
  }

  /**
   * True means the nested-group lookup is disabled, matching the checkbox label.
   */
  public boolean isNestedGroupLookupDisabled() {
    return nestedGroupEnableCBS.getValue();
  }

  /**
   * Changes only the enabled state of the template fields. Their visibility is managed separately.
   */
  public void enableDisableAdvanceSettingsPanel(boolean flag) {
    for (Field<?> fieldVal : ldapTemplateFields) {
      fieldVal.setEnabled(flag);
    }
  }

  /**
   * Clears the store and refills it with the three fixed templates from getData, so the contents
   * are fixed whatever list is passed. It then selects the first entry, Active Directory, with
   * events muted so no selection listener fires.
   */
  public void setLdapTemplates(List<String> templateList) {
    templateStore.removeAll();
    ldapTemplate.setStore(getData());
    ldapTemplate.disableEvents(true);
    ldapTemplate.setValue(templateStore.getAt(0));
    ldapTemplate.enableEvents(true);
  }

  /**
   * Selection listeners fire only when the caller allows it and no reset is running. Otherwise the
   * value is set with events muted. An id that is not in the store gives a null value.
   */
  public void setSelectedTemplate(String templateName, boolean disableSelectEvent) {
    if (!disableSelectEvent && !resetFormFlag) {
      ldapTemplate.setValue(templateStore.findModel("id", templateName));
    } else {
      ldapTemplate.disableEvents(true);
      ldapTemplate.setValue(templateStore.findModel("id", templateName));
      ldapTemplate.enableEvents(true);
    }
  }

  /**
   * With isCurrentTemplate and a current selection, the selected id is recorded and the argument
   * is ignored. Otherwise the argument is recorded as is, null included.
   */
  public void setOriginalTemplateValue(String originalTemplate, boolean isCurrentTemplate) {
    if (isCurrentTemplate && ldapTemplate.getSelection() != null
        && !ldapTemplate.getSelection().isEmpty()) {
      this.originalTemplate = ldapTemplate.getSelection().get(0).get(TEMPLATE_ID);
    } else {
      this.originalTemplate = originalTemplate;
    }
  }

  public void setTemplateSelectionListener(SelectionChangedListener<ModelData> se) {
    ldapTemplate.addSelectionChangedListener(se);
  }

  public void setProtocolVersionSelectionListener(SelectionChangedListener<SimpleComboValue<String>> se) {
    protocolVersion.addSelectionChangedListener(se);
  }

  public void setLdapServerView(LdapServersView ldapServersView) {
    this.ldapServersView = ldapServersView;
  }

  /**
   * The lists must exist before the init methods add to them. The advanced nested-group panel must
   * be built before the advanced settings panel that contains it. The form is stored before the
   * bindings are created, because each binding is built on it. Call setLdapServerView first if its
   * widgets are wanted.
   */
  public void initWidget(NwfFormPanel formPanel) {
    this.ldapFields = new ArrayList<Field<?>>();
    this.ldapTemplateFields = new ArrayList<Field<?>>();
    initMainPanel();
    initCheckBoxPanel();
    initLdapTemplatePanel();
    initFormattedComponent();
    initAdvancedNestedGroupCheckBoxPanel();
    initLDAPAdvancedTemplateSettingsPanel();
    initNestedGroupCheckBoxPanel();
    initSslCheckBoxPanel();
    HorizontalPanel titlePanel = new HorizontalPanel();
    TableData td = new TableData();
    td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
    Label titleText = new Label();
    titleText.ensureDebugId(SetupDebugIds.LDAP_PAGE_TITLE.toString());
    titleText.setHtml(onCommandConstants.remoteAuthentication());
    titleText.setStyleAttribute("font-weight", "bold");
    titleText.addStyleName("image-preceding-text");
    titlePanel.add(titleText, td);
    HelpButton ldapSetupOptionsHelpButton =
        new HelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
            HelpAliases.SETUP_OPTION_REMOTE_AUTHENTICATION.getValue());
    ldapSetupOptionsHelpButton.ensureDebugId(SetupDebugIds.REMOTE_AUTHENTICATION_PAGE_HELP.toString());
    titlePanel.add(ldapSetupOptionsHelpButton);
    formPanel.add(titlePanel);
    formPanel.add(new NwfSeparator());
    formPanel.setLabelSeparator("");
    formPanel.add(this.ldapEnableCBS);
    formPanel.add(mainPanel);
    // The server view's widgets follow mainPanel on the form, and only if setLdapServerView was
    // called earlier.
    if (ldapServersView != null) {
      ldapServersView.initWidget(formPanel);
    }
    this.ldapAuthenticationPageForm = formPanel;
    initFormBindings();
    initAdvanceSettingsPanelFieldBindings();
    initSslCheckBoxFieldBindings();
  }

  public void updateAdvanceSettingsPanelVisibility(boolean visible) {
    ldapAdvanceSettingsPanel.setVisible(visible);
  }

  public void updateNestedGroupCheckBoxVisibility(boolean visible) {
    ldapDisableNestedGroupCheckBoxPanel.setVisible(visible);
  }

  /**
   * Other and OpenLDAP get generic bind labels with no base DN hint. Active Directory gets
   * AD-specific labels and the example base DN as both tooltip and empty text. Any other string
   * leaves the fields unchanged.
   */
  public void updateFieldLabelForSelectedTemplate(String template) {
    ToolTipConfig ldapBaseDNTipConfig = null;
    if (AuthenticationTemplate.OTHER_TEMPLATE.toString().equalsIgnoreCase(template)
        || AuthenticationTemplate.OPEN_LDAP_TEMPLATE.toString().equalsIgnoreCase(template)) {
      ldapBindDN.setFieldLabel(onCommandConstants.bindDN());
      ldapBindPassword.setFieldLabel(onCommandConstants.bindPassword());
      // Passing the still-null config removes the Active Directory tooltip.
      ldapBaseDN.setToolTip(ldapBaseDNTipConfig);
      ldapBaseDN.setEmptyText("");
    } else if (AuthenticationTemplate.ACTIVE_DIRECTORY_TEMPLATE.toString()
        .equalsIgnoreCase(template)) {
      ldapBindDN.setFieldLabel(onCommandConstants.adAdminName());
      ldapBindPassword.setFieldLabel(onCommandConstants.adPassword());
      ldapBaseDNTipConfig = new ToolTipConfig(AD_DEFAULT_BASE_DN_TEXT);
      ldapBaseDN.setToolTip(ldapBaseDNTipConfig);
      ldapBaseDN.getToolTip().enable();
      ldapBaseDN.setEmptyText(AD_DEFAULT_BASE_DN_TEXT);
    }
  }

  public SetupPages.Page getPageLabel() {
    return SetupPages.Page.LDAP_SETUP_OPTION_PAGE;
  }

  /**
   * The enable flag arrives as a "Yes"/"No" string, while the SSL and nested-group flags must be
   * Boolean values that are present, since unboxing a missing one throws. The nested value is
   * written to both checkboxes so they start equal. The three text fields are then bound from the
   * same model.
   */
  @Override
  public void updatePageOptions(ModelData modelData) {
    String ldapEnbaledInfo = modelData.get(OptionNames.OPTION_AUTH_LDAP_ENABLED
        .getGuiBindingName());
    boolean isEnabled = "Yes".equalsIgnoreCase(ldapEnbaledInfo);
    ldapEnableCBS.setValue(isEnabled);
    boolean isSslEnabled = (Boolean) modelData.get(OptionNames.OPTION_AUTH_LDAP_SSL_ENABLED.getGuiBindingName());
    sslEnableCBS.setValue(isSslEnabled);
    boolean isNestedLookupDisabled =
        (Boolean) modelData.get(OptionNames.OPTION_AUTH_LDAP_NESTED_GROUP_LOOKUP_AD.getGuiBindingName());
    nestedGroupEnableCBS.setValue(isNestedLookupDisabled);
    advancedNestedGroupEnableCBS.setValue(isNestedLookupDisabled);
    super.updatePageOptions(modelData);
    bindings.bind(modelData);
  }

  /**
   * Fills the advanced fields from the model. The protocol version passes through the converter,
   * so null becomes auto-detect.
   */
  public void updateAdvanceSettingsPanel(ModelData modelData) {
    advanceSettingsFieldBindings.bind(modelData);
  }

  /**
   * Restores the recorded template first, then every main and template field from the stored old
   * values. With resetFormFlag set, the template change fires no selection listeners; otherwise it
   * does, before the field values are restored.
   */
  @Override
  public void clearDirtyFields() {
    if (originalTemplate != null && !originalTemplate.isEmpty()) {
      setSelectedTemplate(originalTemplate, false);
    }
    List<Field<?>> formFields = Lists.newArrayList();
    formFields.addAll(ldapFields);
    formFields.addAll(ldapTemplateFields);
    clearDirtyFormFields(formFields);
  }

  /**
   * The flag is static and is cleared partway through clearDirtyFormFields, at the protocol
   * version combo.
   */
  public void resetFields() {
    resetFormFlag = true;
    clearDirtyFields();
  }

  /**
   * Only the main fields are returned; the advanced template fields are left out.
   */
  @Override
  public List<Field<?>> getFields() {
    return ldapFields;
  }

  /**
   * Covers both field lists. Checkboxes give "Yes" or "No", and the protocol version gives null
   * for auto-detect or its text, for example "3". Other fields give their value as a string, or ""
   * when empty. Keys are the option names mapped from each field name.
   */
  @Override
  public Map<String, String> getOptionNameValueMap() {
    Map<String, String> options = new HashMap<String, String>();
    List<Field<?>> formFields = Lists.newArrayList();
    formFields.addAll(ldapFields);
    formFields.addAll(ldapTemplateFields);
    for (Field<?> field : formFields) {
      String optionName = OptionNames.getOptionNameFromGUIBinding(field.getName());
      if (field instanceof CheckBox) {
        options.put(optionName, ((CheckBox) field).getValue() ? "Yes" : "No");
      } else if (field instanceof SimpleComboBox
          && SetupDebugIds.LDAP_VERSION.toString().equalsIgnoreCase(field.getName())) {
        options.put(optionName, onCommandConstants.autoDetectProtocolVersion().equalsIgnoreCase(
            ((SimpleComboBox) field).getRawValue()) ? null : ((SimpleComboBox) field).getRawValue());
      } else {
        options.put(optionName, field.getValue() == null ? "" : field.getValue().toString());
      }
    }
    return options;
  }

  /**
   * Records the given values as the base class's old values, keyed as given. Booleans become
   * "Yes"/"No", the protocol version keeps null so a restore shows auto-detect, and other nulls
   * become "". Nothing is recorded when the base class has no old-value map.
   */
  @Override
  public void updateOriginalValues(Map<String, Object> optionMap) {
    Map<String, String> oldValues = super.getOldValues();
    if (super.getOldValues() != null) {
      for (Map.Entry<String, Object> entry : optionMap.entrySet()) {
        if (entry.getValue() instanceof Boolean) {
          oldValues.put(entry.getKey(),
              entry.getValue() == null ? "No" : ((Boolean) entry.getValue()) ? "Yes" : "No");
        } else if (SetupDebugIds.LDAP_VERSION.toString().equalsIgnoreCase(entry.getKey())) {
          oldValues.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
        } else {
          oldValues.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString());
        }
      }
    }
  }

  /**
   * A template choice different from the recorded one counts as dirty even when every field
   * matches, compared ignoring case. Otherwise the base class decides.
   */
  @Override
  public boolean isDirty() {
    if (originalTemplate != null && ldapTemplate.getSelection() != null
        && !ldapTemplate.getSelection().isEmpty()) {
      String selectedTemplateId = ldapTemplate.getSelection().get(0).get(TEMPLATE_ID);
      if (!originalTemplate.equalsIgnoreCase(selectedTemplateId)) {
        return true;
      }
    }
    return super.isDirty();
  }

  /**
   * Converts between the protocol version combo and the model. The auto-detect entry is stored as
   * null, and a null model value is shown as the auto-detect entry.
   */
  private class ProtocolVersionConverter<T> extends Converter {

    @SuppressWarnings("unchecked")
    @Override
    public Object convertFieldValue(Object value) {
      // A field value equal to the localized auto-detect text returns null. "2" or "3" passes
      // through unchanged.
      T fieldValue = ((SimpleComboValue<T>) value).getValue();
      if (fieldValue != null) {
        return fieldValue.equals(onCommandConstants.autoDetectProtocolVersion()) ? null : fieldValue;
      } else {
        return ((SimpleComboValue<T>) value).getValue(); // this is to make sure even null is returned to
        // update the model; return will return null always
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object convertModelValue(Object value) {
      // Builds a new combo value holding either the auto-detect text, for null, or the stored
      // version, for example "3".
      SimpleComboValue<T> comboValue = new SimpleComboValue<T>() {};
      if (value == null) {
        comboValue.setValue((T) onCommandConstants.autoDetectProtocolVersion());
      } else {
        comboValue.setValue((T) value);
      }
      return comboValue;
    }

  }

  public boolean isRemoteAuthenticationEnabled() {
    return ldapEnableCBS.getValue();
  }

  /**
   * Appends three templates in a fixed order: Active Directory, OpenLDAP and Other. Index 0, which
   * setLdapTemplates selects, is therefore Active Directory. Nothing is cleared here, so callers
   * must empty the store first to avoid duplicates.
   */
  private ListStore<ModelData> getData() {
    BaseModelData activeModel = new BaseModelData();
    activeModel.set(TEMPLATE_ID, AuthenticationTemplate.ACTIVE_DIRECTORY_TEMPLATE.toString());
    activeModel.set(TEMPLATE_VALUE, onCommandConstants.activeDirectory());
    templateStore.add(activeModel);
    BaseModelData openModel = new BaseModelData();
    openModel.set(TEMPLATE_ID, AuthenticationTemplate.OPEN_LDAP_TEMPLATE.toString());
    openModel.set(TEMPLATE_VALUE, onCommandConstants.openLdap());
    templateStore.add(openModel);
    BaseModelData otherModel = new BaseModelData();
    otherModel.set(TEMPLATE_ID, AuthenticationTemplate.OTHER_TEMPLATE.toString());
    otherModel.set(TEMPLATE_VALUE, onCommandConstants.others());
    templateStore.add(otherModel);
    return templateStore;
  }
}
