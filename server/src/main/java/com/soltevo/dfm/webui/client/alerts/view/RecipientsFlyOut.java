package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.VerticalAlignment;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.ComboBox.TriggerAction;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.RadioButton;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.common.validators.SplitTimeValidator;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.form.hub.FormFlyout;
import com.soltevo.nwf.client.userinterface.form.separator.HorizontalSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * This class encapsulates the Fly Out container
 * for the Notification Settings of an Alert.
 * It adds or removes View elements showing available email recipients
 * and related alert configuration.
 */

public class RecipientsFlyOut extends FormFlyout<AlertDto> {

    /**
     * Constant default height of a user input control row.
     */
    private static final String DEFAULT_HEIGHT              = "23";

    /**
     * Constant default width of a table cell.
     */
    private static final String DEFAULT_WIDTH               = "20%";

    /**
     * Name for the Radio Buttons group.
     */
    private static final String RADIO_BUTTON_NAME           = "notification_frequency";

    /**
     * Constant string delimiter.
     */
    private static final String COLON                       = ":";

    /**
     * Constant default Start time.
     */
    private static final String DEFAULT_START_TIME          = "08";

    /**
     * Constant default End time.
     */
    private static final String DEFAULT_END_TIME            = "17";

    /**
     * Constant name of the Name property in the model data.
     */
    public static final String NAME_FIELD_PROPERTY          = "NAME";

    /**
     * Constant name of the Email property in the model data.
     */
    public static final String EMAIL_FIELD_PROPERTY         = "EMAIL";

    /**
     * Constant default width of the Remind at Intervals Time Range field.
     */
    private static final int REMIND_TIME_RANGE_FIELD_WIDTH  = 25;

    /** E-mail id combo box. */
    private NwfComboBox<ModelData>          userComboBox;

    /** Scripts names combo box. */
    private SimpleComboBox<String>          scriptsComboBox;

    /** The minutes list box in Remind With Interval Time Range frequency panel. */
    private ListBox                         minutesListBox;

    /** The from time text field in Remind With Interval Time Range frequency panel. */
    private TextField<String>               fromTimeTextField;

    /** The to time text field in Remind With Interval Time Range frequency panel. */
    private TextField<String>               toTimeTextField;

    /** The radio button with Time Interval frequency. */
    private RadioButton                     notificationIntervalRangeRadioButton;

    /** Whether the fly out form has unsaved changes. */
    private boolean                         dirty;

    /** The radio button for notify once frequency. */
    private RadioButton                     notifyOnceRadioButton;

    /** Whether the fly out is being initialized; the data model is not updated meanwhile. */
    private boolean                         preInit;

    /** The minutes interval list box. */
    private ListBox                         minutesIntervalListBox;

    /** The notification interval radio button. */
    private RadioButton                     notificationIntervalRadioButton;

    private CheckBox                        snmpCheckBox;

    /** The recipients grid. */
    private RecipientsGrid                  recipientsGrid;

    /** The user name store. */
    private ListStore<ModelData>            userNameStore;

    private boolean                         isEdit;

    private AlertsMessages                  alertsMessages;

    private OnCommandMessages               onCommandMessages;

    /** Email address to user name map.*/
    private Map<String, String>             usersMap;

    /**  Script name list. */
    private List<String>                    scripts;

    private StorageImages                   storageImages;

    /**
     * Constant list of the different radio button options for the notification interval.
     */
    private enum IntervalList {

        INDEX_0("15"),
        INDEX_1("30"),
        INDEX_2("60");

        /** The interval value. */
        private final String intervalValue;

        /**
         * Instantiates a new interval list.
         *
         * @param intervalValue the interval value
         */
        IntervalList(final String intervalValue) {
            this.intervalValue = intervalValue;
        }

        /**
         * Returns the interval value as a string.
         *
         * @return the interval value
         */
        public String getIntervalValue() {
            return intervalValue;
        }
    }

    /**
     * Instantiates a new recipients fly out.
     *
     * @param alertsMessages to access constants on UI
     * @param onCommandMessages to access on-command constants
     * @param recipientsGrid to access recipients grid
     * @param storageImages to access images
     */
    @Inject
    public RecipientsFlyOut(final AlertsMessages alertsMessages, final OnCommandMessages onCommandMessages, final RecipientsGrid recipientsGrid, final StorageImages storageImages) {
        this.alertsMessages = alertsMessages;
        this.recipientsGrid = recipientsGrid;
        this.onCommandMessages = onCommandMessages;
        this.storageImages = storageImages;
        setContent(createNotificationSettingsPanel());
    }

    /**
     * This method creates the Flyout panel for the notification settings and adds
     * the relevant fields to it.
     *
     * @return the notification settings panel.
     */
    private LayoutContainer createNotificationSettingsPanel() {
        ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT.toString());
        final LayoutContainer mainContainer = new LayoutContainer();
        // Six columns. Every row below has to fill exactly six cells through colspans, or later
        // widgets shift into the wrong row.
        mainContainer.setLayout(new TableLayout(6));


        final HorizontalPanel notificationSeparatorPanel = new HorizontalPanel();
        notificationSeparatorPanel.ensureDebugId(AlertDebugIds.NOTIFICATION_SEPARATOR_PANEL.toString());
        notificationSeparatorPanel.setSpacing(5);
        notificationSeparatorPanel.setHeight(15);
        notificationSeparatorPanel.setVerticalAlign(VerticalAlignment.MIDDLE);

        final Label sendEmailLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.sendEmailLabel()).toSafeHtml().asString());
        sendEmailLabel.ensureDebugId(AlertDebugIds.SEND_EMAIL_LABEL.toString());
        notificationSeparatorPanel.add(sendEmailLabel);

        final HorizontalSeparator emailSeparator = new HorizontalSeparator();
        emailSeparator.ensureDebugId(AlertDebugIds.EMAIL_SEPARATOR.toString());
        emailSeparator.setWidth(450);
        notificationSeparatorPanel.add(emailSeparator);

        TableData tableData = getNewTableData();
        tableData.setColspan(6);
        mainContainer.add(notificationSeparatorPanel, tableData);
        tableData = getNewTableData();
        tableData.setColspan(6);
        tableData.setHeight("20");
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setWidth("25%");
        final Label notifyByLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.alertTheseUsers()).appendHtmlConstant(COLON).
                toSafeHtml().asString());
        notifyByLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_NOTIFY_BY_LABEL.toString());
        tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
        mainContainer.add(notifyByLabel, tableData);

        tableData = getNewTableData();
        tableData.setWidth("1%");
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setWidth("10%");
        tableData.setColspan(3);

        // Initialize the NwfComboBox for user names to be inserted in the "Notify By Email" field.
        userComboBox = new NwfComboBox<ModelData>();
        userNameStore = new ListStore<ModelData>();
        userComboBox.setDisplayField("NAME");
        userComboBox.setEmptyText(alertsMessages.typeAnEmailAddressOrUserName());
        userComboBox.setEditable(true);
        userComboBox.setValidator(new OcumEmailInputValidator());
        userComboBox.setStore(userNameStore);
        userComboBox.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_EMAIL_COMBO.toString());
        userComboBox.setWidth(250);
        mainContainer.add(userComboBox, tableData);

        tableData = getNewTableData();
        mainContainer.add(getEmptyHtml(), tableData);
        tableData = getNewTableData();
        tableData.setColspan(6);
        tableData.setHeight("15");
        mainContainer.add(getEmptyHtml(), tableData);

        // Initialize the RecipientsGrid for users:email id pairs
        // to be displayed in the "Send Email To:" section
        tableData = getNewTableData();
        tableData.setWidth("10%");
        tableData.setColspan(6);
        final HorizontalPanel recipientsGridPanel = new HorizontalPanel();
        recipientsGrid.initialize(NAME_FIELD_PROPERTY, EMAIL_FIELD_PROPERTY);
        recipientsGridPanel.add(recipientsGrid);
        recipientsGridPanel.setStyleAttribute("margin-left", "30px");
        mainContainer.add(recipientsGridPanel, tableData);

        tableData = getNewTableData();
        tableData.setHeight("15");
        tableData.setColspan(6);
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setWidth("25%");
        final Label notificationFrequencyLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.notificationFrequency()).
                appendHtmlConstant(COLON).toSafeHtml().asString());
        notificationFrequencyLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_WITH_FREQUENCY_LABEL.toString());
        tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
        mainContainer.add(notificationFrequencyLabel, tableData);

        final HorizontalPanel notifyOnceRadioButtonPanel = new HorizontalPanel();
        notifyOnceRadioButtonPanel.setStyleAttribute("margin-right", "3px");
        notifyOnceRadioButton = new RadioButton(RADIO_BUTTON_NAME);
        notifyOnceRadioButton.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_NOTIFY_ONCE_RADIO_BUTTON.toString());
        // Notify once is the initial mode. reset() restores it.
        notifyOnceRadioButton.setValue(true);

        final HorizontalPanel notificationOncePanel = new HorizontalPanel();
        notificationOncePanel.setStyleAttribute("margin-left", "3px");
        notifyOnceRadioButtonPanel.add(notifyOnceRadioButton);
        tableData = getNewTableData();
        tableData.setWidth("1%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationOncePanel.add(notifyOnceRadioButtonPanel, tableData);
        notificationOncePanel.setStyleAttribute("margin-top" , "0px");
        final Label notifyOnceLabel = new Label(alertsMessages.once());
        tableData = getNewTableData();
        tableData.setWidth("35%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        tableData.setHorizontalAlign(HorizontalAlignment.LEFT);
        notificationOncePanel.add(notifyOnceLabel, tableData);
        notifyOnceLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_NOTIFY_ONCE_LABEL.toString());
        tableData = getNewTableData();
        tableData.setColspan(4);
        mainContainer.add(notificationOncePanel, tableData);

        tableData = getNewTableData();
        tableData.setWidth("10%");
        mainContainer.add(getEmptyHtml(), tableData);
        tableData = getNewTableData();
        tableData.setWidth("1%");
        mainContainer.add(getEmptyHtml(), tableData);



        final HorizontalPanel notificationFrequencyRadioButtonPanel = new HorizontalPanel();
        notificationFrequencyRadioButtonPanel.setStyleAttribute("margin-right", "3px");
        notificationIntervalRadioButton = new RadioButton(RADIO_BUTTON_NAME);
        notificationIntervalRadioButton.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_WITH_INTERVAL_FREQUENCY_RADIO_BUTTON.toString());
        notificationFrequencyRadioButtonPanel.add(notificationIntervalRadioButton);
        tableData = getNewTableData();
        tableData.setWidth("1%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);

        final HorizontalPanel notificationFrequencyInterfalPanel = new HorizontalPanel();
        notificationFrequencyInterfalPanel.setStyleAttribute("margin-left", "3px");
        notificationFrequencyInterfalPanel.add(notificationFrequencyRadioButtonPanel, tableData);
        final HorizontalPanel notificationFrequencyInterfalLabelPanel = new HorizontalPanel();
        notificationFrequencyInterfalLabelPanel.setWidth(75);
        notificationFrequencyInterfalLabelPanel.setStyleAttribute("margin-right", "0px");
        notificationFrequencyInterfalLabelPanel.setStyleAttribute("margin-left", "3px");
        final Label notificationIntervalLabel = new Label(alertsMessages.remindEvery());
        notificationIntervalLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_EVERY_INTERVAL_LABEL.toString());
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationFrequencyInterfalLabelPanel.add(notificationIntervalLabel);
        notificationFrequencyInterfalPanel.add(notificationFrequencyInterfalLabelPanel, tableData);

        minutesIntervalListBox = new ListBox();
        minutesIntervalListBox.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_INTERVAL_MINUTE_LIST_BOX.toString());
        if (GXT.isIE8) {
            minutesIntervalListBox.setWidth("40");
        } else {
            minutesIntervalListBox.setWidth("35");
        }
        populateMinutesCombo(minutesIntervalListBox);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationFrequencyInterfalPanel.add(minutesIntervalListBox, tableData);


        final HorizontalPanel minutesPanel = new HorizontalPanel();
        minutesPanel.setStyleAttribute("margin-left", "3px");
        minutesPanel.setStyleAttribute("margin-right", "3px");
        final LabelField minutesLabel = new LabelField(alertsMessages.minutes());
        minutesLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_MINUTES_LABEL.toString());
        tableData = getNewTableData();
        tableData.setWidth("5%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        minutesPanel.add(minutesLabel, tableData);
        notificationFrequencyInterfalPanel.add(minutesPanel);

        tableData = getNewTableData();
        tableData.setColspan(4);
        mainContainer.add(notificationFrequencyInterfalPanel, tableData);

        tableData = getNewTableData();
        tableData.setWidth("7%");
        mainContainer.add(getEmptyHtml(), tableData);
        tableData = getNewTableData();
        tableData.setWidth("1%");
        mainContainer.add(getEmptyHtml(), tableData);



        final HorizontalPanel notificationRadioButtonPanel = new HorizontalPanel();
        notificationRadioButtonPanel.setStyleAttribute("margin-right", "3px");
        notificationIntervalRangeRadioButton = new RadioButton(RADIO_BUTTON_NAME);
        notificationIntervalRangeRadioButton.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_WITH_FREQUENCY_RADIO_BUTTON.toString());
        notificationRadioButtonPanel.add(notificationIntervalRangeRadioButton);

        final HorizontalPanel notificationEveryPanel = new HorizontalPanel();
        notificationEveryPanel.setStyleAttribute("margin-left", "3px");
        tableData = getNewTableData();
        tableData.setWidth("1%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationEveryPanel.add(notificationRadioButtonPanel, tableData);
        final HorizontalPanel notificationEveryLabelPanel = new HorizontalPanel();
        notificationEveryLabelPanel.setStyleAttribute("margin-right", "0px");
        notificationEveryLabelPanel.setStyleAttribute("margin-left", "3px");
        notificationEveryLabelPanel.setWidth(75);
        final Label notificationEveryLabel = new Label(alertsMessages.remindEvery());
        notificationEveryLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_EVERY_LABEL.toString());
        notificationEveryLabelPanel.add(notificationEveryLabel);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationEveryPanel.add(notificationEveryLabelPanel, tableData);

        minutesListBox = new ListBox();
        minutesListBox.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_MINUTE_LIST_BOX.toString());
        if (GXT.isIE8) {
            minutesListBox.setWidth("40");
        } else {
            minutesListBox.setWidth("35");
        }
        populateMinutesCombo(minutesListBox);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationEveryPanel.add(minutesListBox, tableData);

        final HorizontalPanel minutesBetweenPanel = new HorizontalPanel();
        minutesBetweenPanel.setStyleAttribute("margin-left", "3px");
        minutesBetweenPanel.setStyleAttribute("margin-right", "0px");
        minutesBetweenPanel.setWidth(87);
        final LabelField minutesBetweenLabel = new LabelField(alertsMessages.minutesBetween());
        minutesBetweenLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_MINUTES_BETWEEN_LABEL.toString());
        minutesBetweenPanel.add(minutesBetweenLabel);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationEveryPanel.add(minutesBetweenPanel, tableData);

        fromTimeTextField = new TextField<String>();
        fromTimeTextField.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_MINUTES_FROM_TEXT_FIELD.toString());
        // The defaults also serve as fallback values in reset() and handleNotifyOnceSelection().
        fromTimeTextField.setValue(DEFAULT_START_TIME);
        fromTimeTextField.setAllowBlank(false);
        fromTimeTextField.setValidator(new SplitTimeValidator(onCommandMessages));
        fromTimeTextField.setWidth(REMIND_TIME_RANGE_FIELD_WIDTH);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationEveryPanel.add(fromTimeTextField, tableData);

        final HorizontalPanel andPanel = new HorizontalPanel();
        andPanel.setStyleAttribute("margin-left", "3px");
        andPanel.setStyleAttribute("margin-right", "0px");
        final LabelField andLabel = new LabelField(alertsMessages.and());
        andPanel.setStyleAttribute("white-space", "nowrap");
        andLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_MINUTES_AND_LABEL.toString());
        andPanel.add(andLabel);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        notificationEveryPanel.add(andPanel, tableData);


        final HorizontalPanel toTimeTextFieldPanel = new HorizontalPanel();
        toTimeTextFieldPanel.setStyleAttribute("margin-left", "1px");
        toTimeTextFieldPanel.setStyleAttribute("margin-right", "3px");
        toTimeTextField = new TextField<String>();
        toTimeTextField.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_REMIND_MINUTES_TO_TEXT_FIELD.toString());
        toTimeTextField.setValidator(new SplitTimeValidator(onCommandMessages));
        toTimeTextField.setValue(DEFAULT_END_TIME);
        toTimeTextField.setAllowBlank(false);
        toTimeTextField.setWidth(REMIND_TIME_RANGE_FIELD_WIDTH);
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        toTimeTextFieldPanel.add(toTimeTextField, tableData);


        final HorizontalPanel hoursPanel = new HorizontalPanel();
        hoursPanel.setStyleAttribute("margin-left", "3px");
        hoursPanel.setStyleAttribute("margin-top", "3px");
        final LabelField hoursLabel = new LabelField(alertsMessages.timeRangeHoursLabel());
        hoursLabel.ensureDebugId(AlertDebugIds.ALERTS_TIME_RANGE_PANEL_TIP.toString());
        hoursPanel.add(hoursLabel);
        tableData = getNewTableData();
        tableData.setWidth("45%");
        tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
        toTimeTextFieldPanel.add(hoursPanel, tableData);
        notificationEveryPanel.add(toTimeTextFieldPanel, tableData);

        tableData = getNewTableData();
        tableData.setColspan(5);
        mainContainer.add(notificationEveryPanel, tableData);

        tableData = getNewTableData();
        tableData.setWidth("25%");
        final Label snmpTrapLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.snmpTrapHost()).
                appendHtmlConstant(COLON).toSafeHtml().asString());
        snmpTrapLabel.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_SNMP_TRAP_LABEL.toString());
        tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
        mainContainer.add(snmpTrapLabel, tableData);

        final HorizontalPanel panel = new HorizontalPanel();
        panel.setStyleAttribute("margin-left", "3px");
        panel.setStyleAttribute("margin-top" , "0px");
        snmpCheckBox = new CheckBox();
        snmpCheckBox.ensureDebugId(AlertDebugIds.ALERTS_SNMP_CHECK_BOX.toString());
        snmpCheckBox.setName(AlertDebugIds.ALERTS_SNMP_CHECK_BOX.toString());
        panel.add(snmpCheckBox);
        tableData = getNewTableData();
        tableData.setColspan(4);
        mainContainer.add(panel, tableData);

        tableData = getNewTableData();
        tableData.setWidth("7%");
        mainContainer.add(getEmptyHtml(), tableData);

        final HorizontalPanel scriptSeparatorPanel = new HorizontalPanel();
        scriptSeparatorPanel.ensureDebugId(AlertDebugIds.SCRIPT_SEPARATOR_PANEL.toString());
        scriptSeparatorPanel.setSpacing(5);
        scriptSeparatorPanel.setHeight(15);
        scriptSeparatorPanel.setVerticalAlign(VerticalAlignment.MIDDLE);

        scriptSeparatorPanel.add(new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.executeScriptLabel()).toSafeHtml().asString()));

        final HorizontalSeparator scriptSeparator = new HorizontalSeparator();
        scriptSeparator.ensureDebugId(AlertDebugIds.SCRIPT_SEPARATOR.toString());
        scriptSeparator.setWidth(450);
        scriptSeparatorPanel.add(scriptSeparator);

        tableData = getNewTableData();
        tableData.setColspan(6);
        mainContainer.add(scriptSeparatorPanel, tableData);
        tableData = getNewTableData();
        tableData.setHeight("15");
        tableData.setColspan(6);
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setWidth("36%");
        final Label scriptsForAlert = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.scripttoExecute()).appendHtmlConstant(COLON).
                toSafeHtml().asString());
        scriptsForAlert.ensureDebugId(AlertDebugIds.ALERTS_SCRIPTS_LABEL.toString());
        tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
        final HorizontalPanel infoImageLabelPanel = new HorizontalPanel();
        infoImageLabelPanel.add(getTooltipIconPanel());
        infoImageLabelPanel.add(scriptsForAlert);
        mainContainer.add(infoImageLabelPanel, tableData);

        tableData = getNewTableData();
        tableData.setWidth("1%");
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setWidth("30%");
        tableData.setColspan(3);
        scriptsComboBox = new SimpleComboBox<String>();
        scriptsComboBox.setEmptyText(alertsMessages.selectScriptName());
        scriptsComboBox.setEditable(false);
        scriptsComboBox.setTriggerAction(TriggerAction.ALL);
        scriptsComboBox.ensureDebugId(AlertDebugIds.ALERTS_RECIPIENTS_FLYOUT_SCRIPTS_COMBO.toString());
        scriptsComboBox.setWidth(250);
        mainContainer.add(scriptsComboBox, tableData);

        return mainContainer;
    }

    /**
     * Returns the from time text field in remind with interval time range frequency panel.
     *
     * @return the interval from time text field
     */
    public TextField<String> getIntervalFromTimeTextField() {
        return fromTimeTextField;
    }

    /**
     * Returns the to time text field in remind with interval time range frequency panel.
     *
     * @return the interval to time text field
     */
    public TextField<String> getIntervalToTimeTextField() {
        return toTimeTextField;
    }

    /**
     * Returns the list index of the given interval value, or 0 if it is not a predefined value.
     *
     * @param intervalValue the interval value in minutes
     * @return the list index
     */
    private int getIntervalIndex(final String intervalValue) {
        int selectedIndex = 0;
        for (IntervalList intervalList: IntervalList.values()) {
            if (intervalList.getIntervalValue().equals(intervalValue)) {
                // The ordinal matches the list index only because populateMinutesCombo adds the
                // values in declaration order.
                selectedIndex = intervalList.ordinal();
                break;
            }

        }
        return selectedIndex;
    }

    /**
     * Populate minutes combo box with the predefined values.
     *
     * @param minutesCombo the minutes combo
     */
    private void populateMinutesCombo(final ListBox minutesCombo) {
        for (IntervalList intervalList: IntervalList.values()) {
            minutesCombo.addItem(intervalList.getIntervalValue());
        }
        // Index 0 is the IntervalList default (15). reset() and getIntervalIndex assume the same
        // default.
        minutesCombo.setSelectedIndex(0);
    }

    /**
     * Creates and returns an empty HTML instance.
     *
     * @return an empty HTML widget.
     */
    private Widget getEmptyHtml() {
        return new Html();
    }

    /**
     * Initialize a TableData object.
     *
     * @return a new TableData instance.
     */
    private TableData getNewTableData() {
        final TableData tableData = new TableData();
        // IE8 gets a shorter row height than DEFAULT_HEIGHT.
        if (GXT.isIE8) {
            tableData.setHeight("20");
        } else {
            tableData.setHeight(DEFAULT_HEIGHT);
        }
        tableData.setWidth(DEFAULT_WIDTH);
        return tableData;
    }

    /**
     * This method updates the dataModel before the fly out is closed.
     */
    @Override
    public void prepareToHide() {
        // While preInitialization() is in effect the widgets may not yet reflect the alert, so the
        // model is left untouched; postInitialization() must run before closing, or edits are
        // silently dropped.
        if (!preInit) {
            // The set is rebuilt from the grid on every hide. Recipients without an email address
            // are skipped here, and duplicate addresses collapse into one entry.
            final Set<String> emailAddressRecipients = new HashSet<String>();
            for (ModelData user : recipientsGrid.getStore().getModels()) {
                    if (user.get("EMAIL") != null) {
                        emailAddressRecipients.add(user.get("EMAIL").toString());
                    }
            }
            dataModel.setEmailAddressRecipients(emailAddressRecipients);
            Long durationInMinutes;
            // The three radio buttons share RADIO_BUTTON_NAME, so at most one is checked. The
            // order of tests decides which mode wins, and "once" is the fallback when neither
            // reminder option is set.
            if (notificationIntervalRangeRadioButton.getValue()) {
                // User has opted for remind with time range and frequency
                durationInMinutes = (long) Integer.parseInt(minutesListBox.getItemText(minutesListBox.getSelectedIndex()));
                // Repeat duration is stored in milliseconds, for example 30 minutes * 60 * 1000 =
                // 1800000.
                dataModel.setRepeatDuration(durationInMinutes * 60 * 1000);
                // The hour text is converted to a timestamp by AlertUtil. updateUI converts it
                // back with getSplitHoursFromTimeStamp, so the two must stay inverses.
                dataModel.setTimeFromDurationSinceMidnightUTC(AlertUtil.getTimeStampFromSplitTime(fromTimeTextField.getValue()));
                dataModel.setTimeToDurationSinceMidnightUTC(AlertUtil.getTimeStampFromSplitTime(toTimeTextField.getValue()));
            } else if (notificationIntervalRadioButton.getValue()) {
                // User has opted for remind at intervals
                durationInMinutes = (long) Integer.parseInt(minutesIntervalListBox.getItemText(minutesIntervalListBox.getSelectedIndex()));
                dataModel.setRepeatDuration(durationInMinutes * 60 * 1000);
                // Clearing both time bounds is what marks this alert as interval-only. updateUI
                // relies on this null pattern to pick the radio button.
                dataModel.setTimeFromDurationSinceMidnightUTC(null);
                dataModel.setTimeToDurationSinceMidnightUTC(null);
            } else {
                // User has opted for notification once only
                dataModel.setRepeatDuration(null);
                dataModel.setTimeFromDurationSinceMidnightUTC(null);
                dataModel.setTimeToDurationSinceMidnightUTC(null);
            }
            dataModel.setSendSnmpTrap(snmpCheckBox.getValue());
            // An entry containing the noScript text means "no script". Only edit mode inserts it,
            // so its selection stores a null script instead of a script by that name.
            if (scriptsComboBox.getValue() != null && !scriptsComboBox.getSimpleValue().contains(alertsMessages.noScript())) {
                dataModel.setScript(new ScriptDto().withName(scriptsComboBox.getSimpleValue()));
            } else {
                dataModel.setScript(null);
            }
        }

    }

    /**
     * This method returns the dirty state of the fly out form.
     *
     * @return boolean representation of the dirty state of the fly out form.
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Clears the data on the fly out form.
     */
    public void reset() {
        // reset() does not change preInit or isEdit. Callers manage those separately.
        dirty = false;
        userComboBox.clear();
        recipientsGrid.getStore().removeAll();
        fromTimeTextField.setValue(DEFAULT_START_TIME);
        toTimeTextField.setValue(DEFAULT_END_TIME);
        notifyOnceRadioButton.setValue(true);
        minutesIntervalListBox.setSelectedIndex(0);
        minutesListBox.setSelectedIndex(0);
        snmpCheckBox.clear();
        scriptsComboBox.clear();
    }

    /**
     * Get the Tooltip Icon.
     *
     * @return the tool tip icon
     */
    private Widget getTooltipIconPanel() {
        final Image helpImage = new Image(storageImages.contextualHelp());
        helpImage.ensureDebugId(AlertDebugIds.SCRIPT_INFO_ICON.toString());
        return WidgetFactory.getImageContainerWithTooltip(helpImage, NwfSafeHtmlUtils.fromTrustedString(alertsMessages.scriptsDetailsMessage()));
    }

    /**
     * Populates the FlyOut with saved values.
     */
    public void updateUI() {
        // Outside edit mode the widgets keep whatever reset() or the user left, and nothing is
        // read from dataModel.
        if (isEdit) {
            if (dataModel.getRepeatDuration() == null) {
                notifyOnceRadioButton.setValue(true);
                notificationIntervalRadioButton.setValue(false);
                notificationIntervalRangeRadioButton.setValue(false);
            } else if ((dataModel.getRepeatDuration() != null) && (dataModel.getTimeFromDurationSinceMidnightUTC() == null)
                    && (dataModel.getTimeToDurationSinceMidnightUTC() == null)) {
                // This converts milliseconds back to minutes, for example 1800000 / 60000 = 30,
                // which is index 1. A value not in IntervalList falls back to index 0, which is
                // 15.
                minutesIntervalListBox.setSelectedIndex(getIntervalIndex(String.valueOf((int) (dataModel.getRepeatDuration() / (long) 60000))));
                notificationIntervalRadioButton.setValue(true);
                notifyOnceRadioButton.setValue(false);
                notificationIntervalRangeRadioButton.setValue(false);
            } else if ((dataModel.getRepeatDuration() != null) && (dataModel.getTimeFromDurationSinceMidnightUTC() != null)
                    && (dataModel.getTimeToDurationSinceMidnightUTC() != null)) {
                minutesListBox.setSelectedIndex(getIntervalIndex(String.valueOf((int) (dataModel.getRepeatDuration() / (long) 60000))));
                fromTimeTextField.setValue(AlertUtil.getSplitHoursFromTimeStamp(dataModel.getTimeFromDurationSinceMidnightUTC()));
                toTimeTextField.setValue(AlertUtil.getSplitHoursFromTimeStamp(dataModel.getTimeToDurationSinceMidnightUTC()));
                notificationIntervalRangeRadioButton.setValue(true);
                notificationIntervalRadioButton.setValue(false);
                notifyOnceRadioButton.setValue(false);
            }
            // The SNMP flag is restored in every edit, whichever frequency branch matched.
            snmpCheckBox.setValue(dataModel.isSendSnmpTrap());
        }
    }

    /**
     * This method populates the FlyOut form based on the dataModel before the fly out is shown.
     */
    @Override
    public void prepareToShow() {
        updateUI();
    }

    /**
     * This method sets the dirty flag on the fly out form to true.
     */
    public void markAsDirty() {
        dirty = true;
    }

    /**
     * This method returns the valid state of the fly out.
     * @return boolean representation of the valid state of the fly out form.
     */
    @Override
    public boolean isValid() {
        // This always passes. The real checks are in isDataValid().
        return true;
    }

    /**
     * @return true if recipients grid is empty.
     */
    public boolean isRecipientsGridEmpty() {
        return recipientsGrid.getStore().getModels().isEmpty();
    }

    /**
     * This method checks for any missing email addresses in the recipients grid.
     *
     * @return true if there are missing email addresses.
     */
    public boolean isAnyEmailAddressesMissing() {
        for (ModelData user : recipientsGrid.getStore().getModels()) {
            if (user.get("EMAIL") == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method checks that every recipient in the grid has an email address.
     *
     * @return true if no email address is missing in the recipients grid.
     */
    private boolean isGridDataValid() {
        for (ModelData user : recipientsGrid.getStore().getModels()) {
            if (user.get("EMAIL") == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * This method returns the valid state of the notification settings: there must be
     * recipients or an SNMP trap, every recipient needs an email address and the time
     * range fields must be valid when the time range option is selected.
     *
     * @return true if the notification settings are valid.
     */
    public boolean isDataValid() {
        // At least one delivery channel is required: grid recipients or an SNMP trap. Comparing
        // with Boolean.TRUE keeps a false value from enabling it.
        if (recipientsGrid.getStore().getModels().isEmpty() && !snmpCheckBox.getValue().equals(Boolean.TRUE)) {
            return false;
        }
        if (!isGridDataValid()) {
            return false;
        }
        // The time fields are checked only in range mode, so invalid text in them does not block
        // the other modes.
        if (notificationIntervalRangeRadioButton.getValue()) {
            return toTimeTextField.isValid() && fromTimeTextField.isValid();
        }
        return true;
    }

    /**
     * Returns the NwfComboBox for user names for "Notify By Email" field.
     * @return the user name combo box
     */
    public NwfComboBox<ModelData> getUserComboBox() {
        return userComboBox;
    }

    /**
     * Return the Scripts Combo-Box Object.
     *
     * @return the scripts combo-box
     */
    public SimpleComboBox<String> getScriptsComboBox() {
        return scriptsComboBox;
    }

    /**
     * Returns the RadioButton for "Notify Once" option.
     * @return the notify once radio button
     */
    public RadioButton getNotifyOnceRadioButton() {
        return notifyOnceRadioButton;
    }

    /**
     * Marks the form dirty and restores the default times in invalid time range fields.
     */
    public void handleNotifyOnceSelection() {
        // The hidden range fields are restored to their defaults so that switching back to range
        // mode shows valid times.
        dirty = true;
        if (!fromTimeTextField.isValid()) {
            fromTimeTextField.setValue(DEFAULT_START_TIME);
        }
        if (!toTimeTextField.isValid()) {
            toTimeTextField.setValue(DEFAULT_END_TIME);
        }
    }

    /**
     * Pre initialization to set if fly out is pre initialized.
     */
    public void preInitialization() {
        preInit = true;
    }

    /**
     * Post initialization to set if fly out is post initialized.
     */
    public void postInitialization() {
        preInit = false;
    }

    /**
     * This method returns the user name in the user combo box.
     * @return string user name in user combo box
     */
    public String getSelectedUser() {
        final List<ModelData> selection = userComboBox.getSelection();
        // This assumes a current selection. An empty selection throws here, unlike
        // getSelectedUserModelData, which returns null.
        return selection.get(0).get(NAME_FIELD_PROPERTY);
    }

    /**
     * This method returns the data for the selected user in the user combo box.
     * @return ModelData data of the selected user in the user combo box
     */
    public ModelData getSelectedUserModelData() {
        final List<ModelData> selection = userComboBox.getSelection();
        if ((selection == null) || selection.isEmpty()) {
            return null;
        }
        return selection.get(0);
    }

    /**
     * This method inserts user names and their email address into the recipients grid.
     * @param modelDataList - data for users to be inserted in the Grid
     */
    public void populateRecipientsGrid(final List<ModelData> modelDataList) {
        // This replaces the grid contents. Inserting at index 0 puts the last list element on top,
        // so the grid shows the list in reverse order.
        recipientsGrid.getStore().removeAll();
        for (ModelData modelData : modelDataList) {
            recipientsGrid.getStore().insert(modelData, 0);
            recipientsGrid.reConfigure();
        }
    }

    /**
     * This method updates the recipients grid at runtime when a
     * new user is added.
     *
     * @param modelData
     *            - model data containing information about the new user
     */
    public void updateRecipientsGrid(final ModelData modelData) {
        // Only NAME and EMAIL are copied into a new model, so the grid row is not shared with the
        // combo store entry.
        final ModelData data = new BaseModelData();
        data.set(NAME_FIELD_PROPERTY, modelData.get(NAME_FIELD_PROPERTY));
        data.set(EMAIL_FIELD_PROPERTY, modelData.get(EMAIL_FIELD_PROPERTY));
        recipientsGrid.getStore().insert(data, 0);
        recipientsGrid.reConfigure();
    }

    /**
     * This method populates the user list in the FlyOut
     * to populate the dropdown list.
     *
     * @param authUnits
     *            - sorted set of authorization units or the users
     *            to be shown in the FlyOut
     */
    public void populateRecipientFlyOutUserList(final SortedSet<AuthorizationUnitDto> authUnits) {
        userNameStore.removeAll();

        // Rebuild the email address to user name map on every refresh
        usersMap = new HashMap<String, String>();
        for (AuthorizationUnitDto authUnit : authUnits) {
            final ModelData data = new BaseModelData();
            data.set(NAME_FIELD_PROPERTY, authUnit.getName());
            data.set(EMAIL_FIELD_PROPERTY, authUnit.getEmailAddress());
            userNameStore.add(data);
            if (authUnit.getEmailAddress() != null) {
                usersMap.put(authUnit.getEmailAddress(), authUnit.getName());
            }
        }

    }

    /**
     * This method returns email address to user name map.
     * @return Email address to use name map
     */
    public Map<String, String> getUsers() {
        return usersMap;
    }

    /**
     * Reset dirty flag of the fly out.
     */
    public void resetDirty() {
        dirty = false;
    }

    /**
     * This method designates the flyout to be in edit mode.
     * Usually when an Edit Alert dialog is brought up.
     * @param isEdit boolean representation of whether the flyout is in edit mode
     */
    public void setEditMode(final boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * This method returns the remind-at-intervals list box.
     *
     * @return remind-at-intervals list box
     */
    public ListBox getMinutesIntervalListBox() {
        return minutesIntervalListBox;
    }

    /**
     * Returns the notification interval radio button.
     *
     * @return the notification interval radio button
     */
    public RadioButton getNotificationIntervalRadioButton() {
         return notificationIntervalRadioButton;
     }

    /**
     * Returns the notification interval range radio button.
     *
     * @return the notification interval range radio button
     */
    public RadioButton getNotificationIntervalRangeRadioButton() {
         return notificationIntervalRangeRadioButton;
     }
    /**
     * Returns minutes listbox.
     * @return minutes listbox
     */
    public ListBox getMinutesListBox() {
        return minutesListBox;
    }

    /**
     * This methods is to check if user is using SnmpTrap in Notification Settings.
     * @return boolean value representing trap setting
     */
    public Boolean isUsingSnmp() {
        return snmpCheckBox.getValue();
    }

    /**
     * Returns the SnmpTrap Checkbox component.
     * @return Checkbox component object
     */
    public CheckBox getSnmpCheckBox() {
        return snmpCheckBox;
    }

    /**
     * This method return script name List Object.
     *
     * @return scripts object
     */
    public List<String> getScripts() {
        return scripts;
    }

    /**
     * This method populates the list of scripts name to be used in the dropdown.
     *
     * @param scriptsList
     *            - updated list of scripts name of the scripts to be populated
     *            in the drop-down
     */
    public void populateRecipientFlyOutScriptsList(final List<String> scriptsList) {
        scriptsComboBox.removeAll();
        if (isEdit) {
            // This prepends to the caller's list, so the caller's list is changed. Calling it
            // twice with the same list in edit mode adds the entry twice. prepareToHide recognises
            // this entry by its text.
            scriptsList.add(0, NwfSafeHtmlUtils.fromTrustedString(alertsMessages.noScript()).asString());
        }
        scriptsComboBox.add(scriptsList);
    }
}
