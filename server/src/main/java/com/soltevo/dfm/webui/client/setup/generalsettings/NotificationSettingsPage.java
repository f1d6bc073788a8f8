/*
 * Builds the notification settings setup page, a GXT form with email/SMTP fields and SNMP trap
 * destination fields. Each field is bound through a FormBinding to a model property whose name is
 * the field's debug id string. initWidget must run first: it creates the binding that
 * initComponents fills and then adds the finished panel to the form. updatePageOptions loads a
 * model with field events switched off, and displaySnmpPanels shows only the rows that fit the
 * chosen SNMP version. getOptionNameValueMap reads the fields back into a map keyed by option
 * name.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.Sets;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.ontap.outbound.snmp.GwtAuthenticationProtocol;
import com.soltevo.dfm.ontap.outbound.snmp.GwtPrivacyProtocol;
import com.soltevo.dfm.ontap.outbound.snmp.Version;
import com.soltevo.dfm.webui.client.common.EnumComboBox;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.validators.PortValidator;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionPage;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.HostNameAndIPValidator;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default Setup - General settings - Notification Settings
 */
public class NotificationSettingsPage extends SimpleSetupOptionPage implements NotificationSettingsView {

    /**
     * Shared pixel width for the from address, SMTP host, SNMP version and trap destination host
     * fields.
     */
    private final static int HOST_NAME_WIDTH = 250;
    /**
     * Created in initWidget before initComponents runs, because initComponents adds every field
     * binding to it. Each binding's property name is a SetupDebugIds string, so model keys must
     * match those strings.
     */
    private FormBinding notificationSettingsBindings;
    /**
     * Form supplied by the caller of initWidget; isDirty, isDataValid, getFields and
     * clearDirtyFields all delegate to it.
     */
    private NwfFormPanel notificationSettingsForm;
    /**
     * Vertical row container that holds every header and property row; it is added to the form
     * once initComponents has filled it.
     */
    private LayoutContainer settingsPanel;
    // email settings
    private TextField<String> fromAddressTextField;
    private TextField<String> smtpHostTextField;
    private TextField<String> smtpUsernameTextField;
    private TextField<String> smtpPasswordTextField;
    private TextField<String> smtpPortTextField;
    private CheckBox smtpUseSSLCheckBox;
    // SNMP settings
    private TextField<String> outboundTrapPortTextField;
    private TextField<String> communityTextField;
    private SimpleComboBox<String> snmpVersionComboBox;
    private TextField<String> trapDestinationHostTextField;
    private TextField<String> userNameTextField;
    private EnumComboBox<GwtAuthenticationProtocol> authProtocolComboBox;
    private TextField<String> authPasswordTextField;
    private EnumComboBox<GwtPrivacyProtocol> privacyProtocolComboBox;
    private TextField<String> privacyPasswordTextField;

    @Inject
    private OnCommandConstants onCommandConstants;

    @Inject
    private SnmpConstants snmpConstants;

    @Inject
    private StorageImages storageImages;

    @Inject
    private GeneralSettingsSetupMessages setupMessages;

    /**
     * Supplied from outside through setComboBoxListener and attached in initComponents to the
     * Select event of the version, authentication protocol and privacy protocol combos. It is read
     * only at that point, so it must be set before initWidget.
     */
    private Listener<? extends BaseEvent> comboBoxListener;

    /**
     * Rows returned by addProperty whose visibility depends on the SNMP version; displaySnmpPanels
     * shows and hides them.
     */
    private HorizontalPanel snmpUserNamePanel;

    private HorizontalPanel engineIdPanel;

    private HorizontalPanel authProtocolPanel;

    private HorizontalPanel authPasswordPanel;

    private HorizontalPanel privacyProtocolPanel;

    private HorizontalPanel privacyPasswordPanel;

    private HorizontalPanel communityPanel;

    /**
     * Display-only text with no binding; its text comes only from setLocalEngineId.
     */
    private Label engineIdLabel;

    /**
     * Initialize the notification settings page components.
     */
    private void initComponents() {
        // Holds all rows stacked vertically, with a 10px top margin set below.
        settingsPanel = new LayoutContainer();
        settingsPanel.setBorders(false);
        settingsPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
        settingsPanel.setStyleAttribute("margin-top", "10px");

        // email settings
        HorizontalPanel emailFromAddressLabelPanel = new HorizontalPanel();
        emailFromAddressLabelPanel.setSpacing(4);
        // The help icon comes before the label, so the tooltip icon sits on the left of the from
        // address caption.
        emailFromAddressLabelPanel.add(getHelpIconPanel(onCommandConstants.emailAddressUsingWhichNotificationsAreSend()));
        Label fromAddressLabel = new Label(onCommandConstants.fromAddress() + ":");
        emailFromAddressLabelPanel.add(fromAddressLabel);
        fromAddressTextField = new TextField<String>();
        fromAddressTextField.setWidth(HOST_NAME_WIDTH);
        fromAddressTextField.setValidator(new OcumEmailInputValidator());
        fromAddressTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_EMAIL_FROM_ADDRESS_FIELD.toString());
        // Binding property name equals the debug id, which is the key the model must use for this
        // value.
        notificationSettingsBindings.addFieldBinding(new FieldBinding(fromAddressTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_EMAIL_FROM_ADDRESS_FIELD.toString()));

        smtpHostTextField = new TextField<String>();
        // Only field in the email section that may not be blank; the validator also checks that
        // the text is a host name or IP address.
        smtpHostTextField.setAllowBlank(false);
        smtpHostTextField.setWidth(HOST_NAME_WIDTH);
        smtpHostTextField.setValidator(new HostNameAndIPValidator(HostNameAndIPValidator.Validate.HostNameAndIPAddress));
        smtpHostTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_HOST_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(smtpHostTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_HOST_FIELD.toString()));

        // Cross-field check: a username that is null or only whitespace fails when the password
        // field is non-empty. For example, username "  " with password "x" gives
        // errorSmtpUsernameBlank and false. Username "" with password null passes to the default
        // check, which accepts it because blank is allowed. The password is not trimmed, so a
        // password of " " still counts as set.
        smtpUsernameTextField = new TextField<String>() {
            @Override
            protected boolean validateValue(String value) {
                boolean usernameEmpty = value == null || value.trim().isEmpty();
                String password = smtpPasswordTextField.getValue();
                boolean passwordEmpty = password == null || password.isEmpty();
                if (usernameEmpty && !passwordEmpty) {
                    markInvalid(setupMessages.errorSmtpUsernameBlank());
                    return false;
                }
                return super.validateValue(value);
            }
        };
        smtpUsernameTextField.setAllowBlank(true);
        smtpUsernameTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_USERNAME_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(smtpUsernameTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_USERNAME_FIELD.toString()));

        smtpPasswordTextField = new TextField<String>();
        smtpPasswordTextField.setAllowBlank(true);
        // Masks the typed characters; the value itself is stored and returned unchanged.
        smtpPasswordTextField.setPassword(true);
        smtpPasswordTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_PASSWORD_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(smtpPasswordTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_PASSWORD_FIELD.toString()));

        smtpPortTextField = new TextField<String>();
        // Same port validator as the outbound trap port field.
        smtpPortTextField.setValidator(new PortValidator(onCommandConstants));
        smtpPortTextField.setWidth(60);
        smtpPortTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_PORT_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(smtpPortTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_PORT_FIELD.toString()));

        smtpUseSSLCheckBox = new CheckBox();
        smtpUseSSLCheckBox.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_SSL_ENABLED_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(smtpUseSSLCheckBox,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_SSL_ENABLED_FIELD.toString()));
        // The checkbox is wrapped so a 2px top margin can be applied to its row.
        HorizontalPanel smtpSSLBoxPanel = new HorizontalPanel();
        smtpSSLBoxPanel.setStyleAttribute("margin-top", "2px");
        smtpSSLBoxPanel.add(smtpUseSSLCheckBox);

        // Four fixed string choices. The combo is not editable and forces a selection, so its
        // value is always one of these strings or unset; TriggerAction.ALL lists every choice when
        // the trigger is clicked.
        snmpVersionComboBox = new SimpleComboBox<String>();
        snmpVersionComboBox.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_VERSION.toString());
        snmpVersionComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        snmpVersionComboBox.setEditable(false);
        snmpVersionComboBox.setForceSelection(true);
        snmpVersionComboBox.setWidth(HOST_NAME_WIDTH);
        snmpVersionComboBox.add(onCommandConstants.snmpVersion1());
        snmpVersionComboBox.add(onCommandConstants.snmpVersion3());
        snmpVersionComboBox.add(onCommandConstants.snmpVersion3WithAuth());
        snmpVersionComboBox.add(onCommandConstants.snmpVersion3WithAuthAndEncryption());
        // The external listener is registered here, before the local listener that calls
        // displaySnmpPanels near the end of this method.
        snmpVersionComboBox.addListener(Events.Select, comboBoxListener);

        FieldBinding snmpVersionBinding = new FieldBinding(snmpVersionComboBox,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_VERSION.toString());

        // The converter is given snmpVersion1 as its default string for this combo binding.
        snmpVersionBinding.setConverter(new SimpleSetupOptionPage.ComboBoxValueConverterWithDefault<String>(
            onCommandConstants.snmpVersion1()));
        notificationSettingsBindings.addFieldBinding(snmpVersionBinding);

        // Not bound to the model; setLocalEngineId fills it.
        engineIdLabel = new Label();
        engineIdLabel.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_ENGINE_ID.toString());
        HorizontalPanel engineIdHorizontalPanel = new HorizontalPanel();
        engineIdHorizontalPanel.add(engineIdLabel);
        engineIdHorizontalPanel.setStyleAttribute("margin-top", "5px");

        trapDestinationHostTextField = new TextField<String>();
        trapDestinationHostTextField.setWidth(HOST_NAME_WIDTH);
        trapDestinationHostTextField.setValidator(new HostNameAndIPValidator(HostNameAndIPValidator.Validate.HostNameAndIPAddress));
        trapDestinationHostTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_TRAP_DESTINATION_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(trapDestinationHostTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_TRAP_DESTINATION_FIELD.toString()));

        outboundTrapPortTextField = new TextField<String>();
        outboundTrapPortTextField.setValidator(new PortValidator(onCommandConstants));
        outboundTrapPortTextField.setWidth(60);
        outboundTrapPortTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_OUTBOUND_TRAP_PORT_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(outboundTrapPortTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_OUTBOUND_TRAP_PORT_FIELD.toString()));

        communityTextField = new TextField<String>();
        communityTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_COMMUNITY_FIELD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(communityTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_COMMUNITY_FIELD.toString()));

        userNameTextField = new TextField<String>();
        userNameTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_SECURITY_NAME.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(userNameTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_SECURITY_NAME.toString()));

        // The enum combo takes its display labels from snmpConstants. Its widget is cast to Field
        // for binding, and its own converter maps between the selected entry and the model value.
        authProtocolComboBox = new EnumComboBox<GwtAuthenticationProtocol>(snmpConstants,
            GwtAuthenticationProtocol.class);
        authProtocolComboBox.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PROTOCOL.toString());
        authProtocolComboBox.addListener(Events.Select, comboBoxListener);
        FieldBinding authProtocolBinding = new FieldBinding((Field<?>) authProtocolComboBox.asWidget(),
            SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PROTOCOL.toString());
        authProtocolBinding.setConverter(authProtocolComboBox.getFieldBindingConverter());
        notificationSettingsBindings.addFieldBinding(authProtocolBinding);

        authPasswordTextField = new TextField<String>();
        authPasswordTextField.setPassword(true);
        // Only the authentication and privacy password fields get an explicit field name as well
        // as a debug id.
        authPasswordTextField.setName(SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PASSWORD.toString());
        authPasswordTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PASSWORD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(authPasswordTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PASSWORD.toString()));

        privacyProtocolComboBox = new EnumComboBox<GwtPrivacyProtocol>(snmpConstants, GwtPrivacyProtocol.class);
        privacyProtocolComboBox.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PROTOCOL.toString());
        privacyProtocolComboBox.addListener(Events.Select, comboBoxListener);
        FieldBinding privacyProtocolBinding = new FieldBinding((Field<?>) privacyProtocolComboBox.asWidget(),
            SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PROTOCOL.toString());
        privacyProtocolBinding.setConverter(privacyProtocolComboBox.getFieldBindingConverter());
        notificationSettingsBindings.addFieldBinding(privacyProtocolBinding);

        privacyPasswordTextField = new TextField<String>();
        privacyPasswordTextField.setPassword(true);
        privacyPasswordTextField.setName(SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PASSWORD.toString());
        privacyPasswordTextField.ensureDebugId(SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PASSWORD.toString());
        notificationSettingsBindings.addFieldBinding(new FieldBinding(privacyPasswordTextField,
            SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PASSWORD.toString()));

        // set up the panel
        addSectionHeader(settingsPanel, onCommandConstants.email(),
            SetupDebugIds.NOTIFICATION_SETTINGS_EMAIL_HEADING_LABEL);
        // Rows appear in the order of these calls: email, SMTP, then SNMP.
        addProperty(settingsPanel, emailFromAddressLabelPanel, fromAddressTextField);
        addSectionHeader(settingsPanel, onCommandConstants.smtp(),
            SetupDebugIds.NOTIFICATION_SETTINGS_EMAIL_HEADING_LABEL);
        addProperty(settingsPanel, onCommandConstants.hostName(), smtpHostTextField);
        addProperty(settingsPanel, onCommandConstants.userName(), smtpUsernameTextField);
        addProperty(settingsPanel, onCommandConstants.password(), smtpPasswordTextField);
        addProperty(settingsPanel, onCommandConstants.defaultPort(), smtpPortTextField);
        addProperty(settingsPanel, onCommandConstants.smtpUseSSL(), smtpSSLBoxPanel);
        addSectionHeader(settingsPanel, onCommandConstants.snmp(),
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_HEADING_LABEL);
        addProperty(settingsPanel, onCommandConstants.snmpVersion(), snmpVersionComboBox);
        addProperty(settingsPanel, onCommandConstants.snmpTrapDestinationHost(), trapDestinationHostTextField);
        addProperty(settingsPanel, onCommandConstants.outboundTrapPort(), outboundTrapPortTextField);
        // addProperty returns the row panel. Only rows that displaySnmpPanels toggles are kept in
        // fields; the others are added and forgotten.
        communityPanel = addProperty(settingsPanel, onCommandConstants.community(), communityTextField);

        engineIdPanel = addProperty(settingsPanel, onCommandConstants.snmpEngineId(), engineIdHorizontalPanel);
        snmpUserNamePanel = addProperty(settingsPanel, onCommandConstants.snmpUserName(), userNameTextField);
        authProtocolPanel = addProperty(settingsPanel, onCommandConstants.authProtocol(), authProtocolComboBox);
        authPasswordPanel = addProperty(settingsPanel, onCommandConstants.authPassword(), authPasswordTextField);
        privacyProtocolPanel = addProperty(settingsPanel, onCommandConstants.privacyProtocol(), privacyProtocolComboBox);
        privacyPasswordPanel = addProperty(settingsPanel, onCommandConstants.privacyPassword(), privacyPasswordTextField);

        // Added after comboBoxListener, so every version selection also updates row visibility and
        // clears values that no longer apply.
        Listener<FieldEvent> listener = new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent fe) {
                displaySnmpPanels();
            }
        };
        snmpVersionComboBox.addListener(Events.Select, listener);

    }

    /**
     * Sets row visibility and clears hidden values to match the selected version string. v1 shows
     * only community. v3 shows engine id and user name. v3 with auth adds the authentication
     * protocol and password rows. v3 with auth and encryption adds the privacy rows. A value
     * matching none of the four changes nothing, and a null value throws, so callers make sure a
     * version is set first.
     */
    private void displaySnmpPanels() {
        SimpleComboValue<String> defaultValue = new SimpleComboValue<String>() {};
        defaultValue.setValue(onCommandConstants.none());
        String value = snmpVersionComboBox.getSimpleValue();
        // Switching to v1 empties every v3 value and resets both protocol combos, so they no
        // longer carry v3 settings into getOptionNameValueMap.
        if (value.equals(onCommandConstants.snmpVersion1())) {
            communityPanel.show();
            engineIdPanel.hide();
            snmpUserNamePanel.hide();
            authProtocolPanel.hide();
            authPasswordPanel.hide();
            privacyProtocolPanel.hide();
            privacyPasswordPanel.hide();
            userNameTextField.setValue("");
            authPasswordTextField.setValue("");
            authProtocolComboBox.reset();
            privacyPasswordTextField.setValue("");
            privacyProtocolComboBox.reset();
        }
        else if (value.equals(onCommandConstants.snmpVersion3())) {
            communityPanel.hide();
            engineIdPanel.show();
            snmpUserNamePanel.show();
            authProtocolPanel.hide();
            authPasswordPanel.hide();
            privacyProtocolPanel.hide();
            privacyPasswordPanel.hide();
            communityTextField.setValue("");
            authPasswordTextField.setValue("");
            authProtocolComboBox.reset();
            privacyPasswordTextField.setValue("");
            privacyProtocolComboBox.reset();
        }
        else if (value.equals(onCommandConstants.snmpVersion3WithAuth())) {
            communityPanel.hide();
            engineIdPanel.show();
            snmpUserNamePanel.show();
            authProtocolPanel.show();
            authPasswordPanel.show();
            privacyProtocolPanel.hide();
            privacyPasswordPanel.hide();
            communityTextField.setValue("");
            privacyPasswordTextField.setValue("");
            privacyProtocolComboBox.reset();
        }
        else if (value.equals(onCommandConstants.snmpVersion3WithAuthAndEncryption())) {
            communityPanel.hide();
            engineIdPanel.show();
            snmpUserNamePanel.show();
            authProtocolPanel.show();
            authPasswordPanel.show();
            privacyProtocolPanel.show();
            privacyPasswordPanel.show();
            communityTextField.setValue("");
        }

    }

    /**
     * Wraps the contextual help image in a container. The tooltip goes into the image's title
     * attribute, so the browser shows it on hover.
     */
    private Widget getHelpIconPanel(String tooltip) {
        LayoutContainer imageContainer = new LayoutContainer();
        imageContainer.setStyleAttribute("padding-right", "0px");
        Image helpImage = new Image(storageImages.contextualHelp());
        helpImage.setTitle(tooltip);
        imageContainer.add(helpImage);
        return imageContainer;
    }

    /**
     * Returns the option names that are supported by this option pane.
     */
    public Set<String> getOptionNames() {
        // Fifteen names, six mail and nine trap destination names, the same keys that
        // getOptionNameValueMap fills.
        return Sets.newHashSet(OptionName.MAIL_FROM_ADDRESS.getName(),
            OptionName.MAIL_SMTP_HOST.getName(),
            OptionName.MAIL_SMTP_USERNAME.getName(),
            OptionName.MAIL_SMTP_PASSWORD.getName(),
            OptionName.MAIL_SMTP_PORT.getName(),
            OptionName.MAIL_SMTP_SSL.getName(),
            OptionName.TRAP_DESTINATION_HOST.getName(),
            OptionName.TRAP_DESTINATION_PORT.getName(),
            OptionName.TRAP_DESTINATION_V1_COMMUNITY.getName(),
            OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD.getName(),
            OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL.getName(),
            OptionName.TRAP_DESTINATION_V3_PRIVACY_PASSWORD.getName(),
            OptionName.TRAP_DESTINATION_V3_PRIVACY_PROTOCOL.getName(),
            OptionName.TRAP_DESTINATION_V3_SECURITY_NAME.getName(),
            OptionName.TRAP_DESTINATION_VERSION.getName());
    }

    /**
     * Returns a map containing the option name and the value as it is shown on the setup page.
     */
    public Map<String, String> getOptionNameValueMap() {
        // The SMTP host and trap host are trimmed and a null stays null; other text values go in
        // as typed. The protocols are null unless their combo is visible. The version reduces to
        // V1 only when the combo shows snmpVersion1; each of the three v3 choices maps to V3.
        Map<String, String> optionValueMap = new HashMap<String, String>();
        // email settings
        optionValueMap.put(OptionName.MAIL_FROM_ADDRESS.getName(), fromAddressTextField.getValue());
        optionValueMap.put(OptionName.MAIL_SMTP_HOST.getName(), smtpHostTextField.getValue() == null
                ? smtpHostTextField.getValue()
                : smtpHostTextField.getValue().trim());
        optionValueMap.put(OptionName.MAIL_SMTP_USERNAME.getName(), smtpUsernameTextField.getValue());
        optionValueMap.put(OptionName.MAIL_SMTP_PASSWORD.getName(), smtpPasswordTextField.getValue());
        optionValueMap.put(OptionName.MAIL_SMTP_PORT.getName(), smtpPortTextField.getValue());
        // The checkbox Boolean becomes the string "true" or "false".
        optionValueMap.put(OptionName.MAIL_SMTP_SSL.getName(), smtpUseSSLCheckBox.getValue().toString());
        // SNMP settings
        optionValueMap.put(OptionName.TRAP_DESTINATION_PORT.getName(), outboundTrapPortTextField.getValue());
        optionValueMap.put(OptionName.TRAP_DESTINATION_HOST.getName(), trapDestinationHostTextField.getValue() == null
                ? trapDestinationHostTextField.getValue()
                : trapDestinationHostTextField.getValue().trim());
        optionValueMap.put(OptionName.TRAP_DESTINATION_V1_COMMUNITY.getName(), communityTextField.getValue());
        optionValueMap.put(OptionName.TRAP_DESTINATION_V3_SECURITY_NAME.getName(), userNameTextField.getValue());
        optionValueMap.put(OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD.getName(),
            authPasswordTextField.getValue());
        optionValueMap.put(OptionName.TRAP_DESTINATION_V3_PRIVACY_PASSWORD.getName(),
            privacyPasswordTextField.getValue());
        // Hidden protocol combos report null, not a leftover selection, so v1 or plain v3 stores
        // no protocol.
        optionValueMap.put(OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL.getName(),
            authProtocolComboBox.isVisible() ? authProtocolComboBox.getSelectedEnumValue() : null);
        optionValueMap.put(OptionName.TRAP_DESTINATION_V3_PRIVACY_PROTOCOL.getName(),
            privacyProtocolComboBox.isVisible() ? privacyProtocolComboBox.getSelectedEnumValue() : null);
        // For example, "v3 with auth" yields Version.V3.getValue(), just as "v3" does; the auth
        // and privacy details come only from the other keys.
        optionValueMap.put(OptionName.TRAP_DESTINATION_VERSION.getName(), snmpVersionComboBox.getSimpleValue().equals(
            onCommandConstants.snmpVersion1()) ? Version.V1.getValue() : Version.V3.getValue());
        return optionValueMap;
    }

    @Override
    public void initWidget(NwfFormPanel formPanel) {
        // The binding must exist before initComponents, which adds field bindings to it.
        this.notificationSettingsForm = formPanel;
        this.notificationSettingsBindings = new FormBinding(notificationSettingsForm, true);

        // Runs after each bind. It clears the dirty flags that loading set and turns field events
        // back on, undoing the setFieldEventsStatus(false) in updatePageOptions, so loaded data
        // does not count as a user edit.
        notificationSettingsBindings.addListener(Events.Bind, new Listener<BaseEvent>() {

            public void handleEvent(BaseEvent be) {
                clearDirtyFields();
                setFieldEventsStatus(true);
            }
        });
        // build the components and add them to the form.
        initComponents();
        notificationSettingsForm.add(settingsPanel);
    }

    @Override
    public boolean isDirty() {
        // The page counts as dirty only when the form reports a changed field; clearDirtyFields
        // resets this after each bind.
        return notificationSettingsForm.isDirty();
    }

    @Override
    public SetupPages.Page getPageLabel() {
        return SetupPages.Page.NOTIFICATION_SETTINGS;
    }

    public void updatePageOptions(ModelData modelData) {
        // Order matters: events go off, then the model is bound, and the Bind listener clears
        // dirty flags and turns events back on. Then the version combo is set and the rows are
        // refreshed.
        setFieldEventsStatus(false);
        super.updatePageOptions(modelData);
        notificationSettingsBindings.bind(modelData);
        SimpleComboValue<String> comboValue = new SimpleComboValue<String>() {};
        // The version is read with the same debug id key that its binding uses.
        String snmpVersion = (String) modelData.get(SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_VERSION.toString());
        // Falls back to snmpVersion1 when the model has no version, so displaySnmpPanels always
        // gets a non-null value.
        comboValue.setValue(snmpVersion != null ? snmpVersion : onCommandConstants.snmpVersion1());
        snmpVersionComboBox.setValue(comboValue);
        displaySnmpPanels();
    }

    public boolean isDataValid() {
        // Runs every form field's validation, including the SMTP username and password check.
        return notificationSettingsForm.isValid();
    }

    /**
     * true enables events on every form field and false disables them; the argument is inverted
     * for disableEvents.
     */
    private void setFieldEventsStatus(boolean status) {
        for (Field<?> field : getFields()) {
            field.disableEvents(!status);
        }
    }

    public void clearDirtyFields() {
        notificationSettingsForm.clearDirtyFields();
    }

    public List<Field<?>> getFields() {
        return notificationSettingsForm.getFields();

    }

    /**
     * Must be called before initWidget; initComponents reads this field once when it registers the
     * listener.
     */
    public void setComboBoxListener(Listener<? extends BaseEvent> comboBoxListener) {
        this.comboBoxListener = comboBoxListener;
    }

    /**
     * The text only shows while a v3 choice is selected, because the engine id row is hidden for
     * v1.
     */
    public void setLocalEngineId(String id) {
        engineIdLabel.setText(id);
    }
}
