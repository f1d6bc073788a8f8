/*
 * Builds a form dialog for naming a cron schedule on one cluster and for entering it in either of
 * two modes. A radio group shows either the basic panel (repeat, day and time combo boxes) or the
 * advanced panel (five comma-list text fields, each range-checked by CronFieldValidator). The
 * constructor builds every widget through initUI, so the getters can be called as soon as the
 * dialog exists. The getters read the current widget values back, unwrapping ItemModel selections
 * or normalising comma lists. Two callbacks report changes: cronScheduleChangedCallback fires when
 * the repeat choice changes, and the inherited inputFieldChangedCallback fires when the mode
 * changes.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.TruncatedTextFormField;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.BaseCreationDialog;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * Dialog for creating a cron schedule on one cluster: a name plus either a basic preset (repeat,
 * day, time) or advanced comma-separated cron fields.
 */
public class CreateScheduleDialog extends BaseCreationDialog implements CreateScheduleView {

    /**
     * The name validator rejects these four characters, with one message for the angle brackets
     * and a separate one for the quotes.
     */
    private static final String LESSER_THAN_CHARACTER = "<";
    private static final String GREATER_THAN_CHARACTER = ">";
    private static final String SINGLE_QUOTE = "'";
    private static final String DOUBLE_QUOTE = "\"";

    /**
     * Delimiter shared by sanitizeUserInput and CronFieldValidator, so both split advanced fields
     * the same way.
     */
    private static final char SEPARATOR = ',';
    /**
     * MIN_DAYS is the lower bound for days of the month, and MIN is the lower bound for months,
     * weekdays, hours and minutes; both bounds are inclusive in CronFieldValidator.
     */
    private static final int MIN_DAYS = 1;
    private static final int MIN = 0;
    /**
     * Months accept 0 to 11 here, not 1 to 12; the same range appears in the field tooltip.
     */
    private static final int MAX_MONTHS = 11;
    private static final int MAX_MONTH_DAYS = 31;
    /**
     * Weekdays accept 0 to 6, matching the ordinal the presenter sends for a basic weekly
     * schedule.
     */
    private static final int MAX_WEEKDAYS = 6;
    private static final int MAX_HOURS = 23;
    private static final int MAX_MINUTES = 59;
    /**
     * Every form panel is built with these two widths, and getFieldWidth also returns FIELD_WIDTH.
     */
    private static final int LABEL_WIDTH = 100;
    private static final int FIELD_WIDTH = 210;
    private static final int DIALOG_WIDTH = 360;
    private static final int DIALOG_HEIGHT = 340;
    /**
     * All widget fields below are assigned only in initUI and its helpers, which run from the
     * constructor.
     */
    private NwfFormPanel basicPanel;
    private NwfFormPanel advancedPanel;
    private TruncatedText clusterName;
    private TextField<String> nameTextField;
    private RadioGroup radioGroup;
    private Radio basicRadioButton;
    /**
     * Each combo box holds ItemModel wrappers, and the matching getter unwraps the selected item.
     */
    private NwfComboBox<ItemModel<CronSchedule>> cronScheduleComboBox;
    private NwfComboBox<ItemModel<Integer>> timeComboBox;
    private NwfComboBox<ItemModel<Weekday>> weekdayComboBox;
    private TextField<String> monthsTextField;
    private TextField<String> daysTextField;
    private TextField<String> weekdaysTextField;
    private TextField<String> hoursTextField;
    private TextField<String> minutesTextField;
    /**
     * Stays null until setCronScheduleChangedCallback is called; the repeat combo's selection
     * listener checks for null before firing it.
     */
    private ActionCallback cronScheduleChangedCallback;

    /**
     * Built by injection; the whole UI exists once this constructor returns.
     */
    @Inject
    public CreateScheduleDialog(RelationshipMessages relationshipMessages, ProtectionOperationUIUtil utils,
            ProtectionSetupResources protectionSetupResources) {
        // initUI reads relationshipMessages and utils, which this class does not declare, so it
        // runs only after the superclass constructor has received them.
        super(relationshipMessages, utils, protectionSetupResources);
        initUI();
    }

    @Override
    public String getDialogTitle() {
        return relationshipMessages.createNewSchedule();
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
    public ProtectionDebugIds getDebugId() {
        return ProtectionDebugIds.SCHEDULE_DIALOG;
    }

    @Override
    public HelpAliases getHelpAliase() {
        return HelpAliases.PROTECTION_SETUP_DIALOG_SCHEDULE;
    }

    /**
     * Reads back whatever text setClusterName last put into the TruncatedText.
     */
    public String getClusterName() {
        return clusterName.getText();
    }

    @Override
    public void setClusterName(String clusterName) {
        this.clusterName.setText(clusterName);
    }

    @Override
    public String getName() {
        return nameTextField.getValue();
    }

    @Override
    public boolean isBasicSchedule() {
        // Compares against the basic radio itself; any other selection, including advanced, counts
        // as not basic.
        return radioGroup.getValue().equals(basicRadioButton);
    }

    @Override
    public void setWeekdayVisible(boolean visible) {
        weekdayComboBox.setVisible(visible);
    }

    @Override
    public void setTimeVisible(boolean visible) {
        timeComboBox.setVisible(visible);
    }

    @Override
    public CronSchedule getCronSchedule() {
        // Assumes a selection exists; an empty combo would throw here.
        return cronScheduleComboBox.getValue().getItem();
    }

    @Override
    public Weekday getWeekday() {
        // The store holds one entry per Weekday constant, so any selected value is one of those
        // constants.
        return weekdayComboBox.getValue().getItem();

    }

    @Override
    public Integer getTime() {
        // The result is an hour from 0 to 23, because createTimeCombobox fills the store only with
        // those values.
        return timeComboBox.getValue().getItem();
    }

    @Override
    public String getMonths() {
        // Advanced getters return the field's value with empty entries dropped and blanks trimmed,
        // or the raw value when it is null or empty.
        return sanitizeUserInput(monthsTextField.getValue());
    }

    @Override
    public String getDays() {
        // For example, "4, 9 ," comes back as "4,9".
        return sanitizeUserInput(daysTextField.getValue());
    }

    @Override
    public String getWeekdays() {
        return sanitizeUserInput(weekdaysTextField.getValue());
    }

    @Override
    public String getHours() {
        return sanitizeUserInput(hoursTextField.getValue());
    }

    @Override
    public String getMinutes() {
        return sanitizeUserInput(minutesTextField.getValue());
    }

    @Override
    public void setCronScheduleChangedCallback(ActionCallback cronScheduleChangedCallback) {
        // Replaces any earlier callback; only the latest one is fired on a repeat selection
        // change.
        this.cronScheduleChangedCallback = cronScheduleChangedCallback;
    }

    @Override
    public boolean isValidName() {
        // isValid runs the anonymous validator from initUI, which checks length, angle brackets
        // and quotes.
        return nameTextField.isValid();
    }

    @Override
    public boolean isValidAdvanced() {
        // Valid only when every advanced field passes its CronFieldValidator and the panel's own
        // checks.
        return advancedPanel.isValid();
    }

    @Override
    public int getFieldWidth() {
        return FIELD_WIDTH;
    }

    /**
     * Builds name, radio and both schedule panels; basic and advanced panels must exist before the
     * radio listener can toggle them.
     */
    private void initUI() {
        // FlowLayout stacks the children in the order they are added: name panel, radio row, basic
        // panel, advanced panel.
        LayoutContainer mainLayout = new LayoutContainer(new FlowLayout());
        NwfFormPanel namePanel = WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH,
                ProtectionDebugIds.SCHEDULE_DIALOG_NAME_PANEL.toString());
        // The cluster name is display text inside a TruncatedTextFormField, not an editable field;
        // setClusterName fills it.
        clusterName = new TruncatedText();
        clusterName.ensureDebugId(ProtectionDebugIds.SCHEDULE_DIALOG_CLUSTER.toString());
        TruncatedTextFormField clusterField = new TruncatedTextFormField(clusterName);
        clusterField.setFieldLabel(relationshipMessages.destCluster());
        namePanel.add(clusterField);
        // Unlike the advanced fields, the name field gets no tooltip (null); its fourth argument
        // is false, the same value the required minutes field gets.
        nameTextField = createTextField(namePanel, relationshipMessages.name(), ProtectionDebugIds.SCHEDULE_DIALOG_NAME,
                false, new Validator() {
                    @Override
                    public String validate(Field<?> field, String value) {
                        // A null value passes here; whether the name may be empty is left to the
                        // field's own required setting.
                        if (value != null) {
                            // Names longer than 255 characters are rejected before the character
                            // checks run.
                            if (value.length() > 255) {
                                return relationshipMessages.scheduleNameExceedMaxError();
                            } else if (value.contains(GREATER_THAN_CHARACTER) || value.contains(LESSER_THAN_CHARACTER)) {
                                return relationshipMessages.nameValidationMessage();
                            } else if (value.contains(SINGLE_QUOTE) || value.contains(DOUBLE_QUOTE)) {
                                return relationshipMessages.nameContainsQuoteMessage();
                            }
                        }
                        return null;
                    }
                }, null);
        mainLayout.add(namePanel);

        // Both panels must exist before the radio listener below can run, because it toggles their
        // visibility.
        createBasicFormPanel();
        createAdvancedFormPanel();

        HorizontalPanel radioPanel = new HorizontalPanel();
        basicRadioButton = new Radio();
        basicRadioButton.setBoxLabel(relationshipMessages.basic());
        basicRadioButton.ensureDebugId(ProtectionDebugIds.SCHEDULE_DIALOG_BASIC_RADIO.toString());
        radioPanel.add(basicRadioButton);
        // The advanced radio stays a local variable; the listener and isBasicSchedule test only
        // against basicRadioButton.
        Radio advancedRadioButton = new Radio();
        advancedRadioButton.setBoxLabel(relationshipMessages.advanced());
        // Starts unchecked, and the basic radio is selected only after the listener is attached.
        advancedRadioButton.setValue(false);
        advancedRadioButton.ensureDebugId(ProtectionDebugIds.SCHEDULE_DIALOG_ADV_RADIO.toString());
        radioPanel.add(advancedRadioButton);
        // Grouping makes the two radios mutually exclusive, so radioGroup.getValue() returns
        // whichever one is checked.
        radioGroup = new RadioGroup();
        radioGroup.add(basicRadioButton);
        radioGroup.add(advancedRadioButton);
        // Shows exactly one of the two panels and re-enables the action button through the input
        // callback when the mode changes.
        radioGroup.addListener(Events.Change, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                if (radioGroup.getValue().equals(basicRadioButton)) {
                    basicPanel.setVisible(true);
                    advancedPanel.setVisible(false);
                } else {
                    basicPanel.setVisible(false);
                    advancedPanel.setVisible(true);
                }
                // inputFieldChangedCallback comes from the base class and may be unset, hence the
                // null check.
                if (inputFieldChangedCallback != null) {
                    inputFieldChangedCallback.onAction();
                }
            }
        });
        // Selected only after the listener is attached, so the Change event sets the initial panel
        // visibility.
        basicRadioButton.setValue(true);
        // Left margin of 70 roughly lines the radios up with the fields past the 100-pixel labels.
        mainLayout.add(radioPanel, new MarginData(0, 0, 0, 70));
        // Both panels are added, and the radio listener has already hidden one of them.
        mainLayout.add(basicPanel);
        mainLayout.add(advancedPanel);

        // Hands the assembled layout to the base dialog as its body.
        setContents(mainLayout);
    }

    private void createBasicFormPanel() {
        basicPanel = WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH,
                ProtectionDebugIds.SCHEDULE_DIALOG_BASIC_PANEL.toString());
        // Repeat, day and time appear in the order they are added to the panel.
        cronScheduleComboBox = createCronScheduleCombobox();
        basicPanel.add(cronScheduleComboBox);
        weekdayComboBox = createDayCombobox();
        basicPanel.add(weekdayComboBox);
        timeComboBox = createTimeCombobox();
        basicPanel.add(timeComboBox);
    }

    private void createAdvancedFormPanel() {
        // The fourth argument of createTextField is true for months, days, weekdays and hours and
        // false for minutes, in line with the optional and required tooltip suffixes.
        advancedPanel = WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH,
                ProtectionDebugIds.SCHEDULE_DIALOG_ADV_PANEL.toString());
        // Every advanced field but minutes is optional; minutes is required so a schedule always
        // has a minute value.
        monthsTextField = createTextField(advancedPanel, relationshipMessages.months(),
                ProtectionDebugIds.SCHEDULE_DIALOG_ADV_MONTHS, true,
                new CronFieldValidator(MIN, MAX_MONTHS),
                relationshipMessages.advancedScheduleTooltip(MIN, MAX_MONTHS) + relationshipMessages.optional());
        daysTextField = createTextField(advancedPanel, relationshipMessages.days(),
                ProtectionDebugIds.SCHEDULE_DIALOG_ADV_DAYS, true,
                new CronFieldValidator(MIN_DAYS, MAX_MONTH_DAYS),
                relationshipMessages.advancedScheduleTooltip(MIN_DAYS, MAX_MONTH_DAYS) + relationshipMessages.optional());
        weekdaysTextField = createTextField(advancedPanel, relationshipMessages.weekdays(),
                ProtectionDebugIds.SCHEDULE_DIALOG_ADV_WEEKDAYS, true,
                new CronFieldValidator(MIN, MAX_WEEKDAYS),
                relationshipMessages.advancedScheduleTooltip(MIN, MAX_WEEKDAYS) + relationshipMessages.optional());
        hoursTextField = createTextField(advancedPanel, relationshipMessages.hours(),
                ProtectionDebugIds.SCHEDULE_DIALOG_ADV_HOURS, true, new CronFieldValidator(MIN, MAX_HOURS),
                relationshipMessages.advancedScheduleTooltip(MIN, MAX_HOURS) + relationshipMessages.optional());
        minutesTextField = createTextField(advancedPanel, relationshipMessages.minutes(),
                ProtectionDebugIds.SCHEDULE_DIALOG_ADV_MINUTES, false, new CronFieldValidator(MIN, MAX_MINUTES),
                relationshipMessages.advancedScheduleTooltip(MIN, MAX_MINUTES) + relationshipMessages.required());
    }

    /**
     * Unlike the day and time boxes, the repeat box passes false as the last createComboBox
     * argument.
     */
    private NwfComboBox<ItemModel<CronSchedule>> createCronScheduleCombobox() {
        ListStore<ItemModel<CronSchedule>> cronScheduleStore = new ListStore<ItemModel<CronSchedule>>();
        // One entry per CronSchedule constant, in declaration order.
        for (CronSchedule schedule : CronSchedule.values()) {
            cronScheduleStore.add(new ItemModel<CronSchedule>(schedule));
        }
        ListItemRenderer<ItemModel<CronSchedule>> renderer = new ListItemRenderer<ItemModel<CronSchedule>>() {
            @Override
            public Object render(ItemModel<CronSchedule> modelData) {
                // utils supplies the display label; the combo keeps the enum constant as its
                // value.
                return utils.getChronScheduleLabel(modelData.getItem());
            }
        };
        NwfComboBox<ItemModel<CronSchedule>> box = createComboBox(relationshipMessages.repeat(), cronScheduleStore,
                renderer, ProtectionDebugIds.SCHEDULE_DIALOG_BASIC_REPEAT, false);
        // Lets the presenter show or hide the day and time boxes whenever the repeat choice
        // changes.
        box.addSelectionChangedListener(new SelectionChangedListener<ItemModel<CronSchedule>>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ItemModel<CronSchedule>> se) {
                if (cronScheduleChangedCallback != null) {
                    cronScheduleChangedCallback.onAction();
                }
            }
        });
        return box;
    }

    private NwfComboBox<ItemModel<Integer>> createTimeCombobox() {
        ListStore<ItemModel<Integer>> timeStore = new ListStore<ItemModel<Integer>>();
        // Hours 0 through 23, the same range as MAX_HOURS in advanced mode.
        for (int i = 0; i <= MAX_HOURS; i++) {
            timeStore.add(new ItemModel<Integer>(i));
        }
        ListItemRenderer<ItemModel<Integer>> renderer = new ListItemRenderer<ItemModel<Integer>>() {
            @Override
            public Object render(ItemModel<Integer> modelData) {
                return utils.getTimeLabel(modelData.getItem());
            }
        };
        return createComboBox(relationshipMessages.time(), timeStore, renderer,
                ProtectionDebugIds.SCHEDULE_DIALOG_BASIC_TIME, true);
    }

    private NwfComboBox<ItemModel<Weekday>> createDayCombobox() {
        ListStore<ItemModel<Weekday>> weekdayStore = new ListStore<ItemModel<Weekday>>();
        // One entry per Weekday constant, in declaration order.
        for (Weekday day : Weekday.values()) {
            weekdayStore.add(new ItemModel<Weekday>(day));
        }
        ListItemRenderer<ItemModel<Weekday>> renderer = new ListItemRenderer<ItemModel<Weekday>>() {
            @Override
            public Object render(ItemModel<Weekday> modelData) {
                return utils.getWeekdayLabel(modelData.getItem());
            }
        };
        return createComboBox(relationshipMessages.day(), weekdayStore, renderer,
                ProtectionDebugIds.SCHEDULE_DIALOG_BASIC_DAY, true);
    }

    /**
     * Normalises a comma list, for example " 1, ,5 ,"  becomes "1,5". Null or empty input is
     * returned unchanged.
     */
    private String sanitizeUserInput(String value) {
        // Null or empty input is returned as the same reference, so the getters can return null.
        String sanitizedString = value;
        if (!Strings.isNullOrEmpty(value)) {
            // Guava drops empty tokens after trimming, so whitespace-only entries vanish; for
            // example "7 ,  " becomes "7". Input made only of commas and spaces, such as " , ",
            // becomes the empty string.
            Iterable<String> tokens = Splitter.on(SEPARATOR).omitEmptyStrings().trimResults().split(value);
            sanitizedString = Joiner.on(SEPARATOR).join(tokens);
        }
        return sanitizedString;
    }

    /**
     * Checks that every comma-separated entry is an integer within [minValue, maxValue], both
     * inclusive.
     */
    private class CronFieldValidator implements Validator {
        /**
         * The bounds are fixed per field at construction, for example 0 and 11 for months or 1 and
         * 31 for days.
         */
        private final int minValue;
        private final int maxValue;

        CronFieldValidator(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        public String validate(Field<?> field, String value) {
            // Under the GXT Validator contract, a null result means the value is valid.
            String errorMessage = null;
            // Empty input is valid here; requiredness is enforced by the field, not this
            // validator.
            if (!Strings.isNullOrEmpty(value)) {
                // Sanitising first means stray commas and spaces, as in "3, ,7", are not reported
                // as format errors.
                Iterable<String> tokens = Splitter.on(SEPARATOR).split(sanitizeUserInput(value));
                // The split here does not omit empties, so input such as " , ", which sanitizes to
                // "", yields one empty token; parseInt then throws and the field reports
                // invalidFormat.
                for (String token : tokens) {
                    try {
                        // parseInt accepts a sign, so "-1" parses and then fails the range check.
                        // Entries such as "1 2", "*" or "1-5", and numbers outside the int range,
                        // throw and report invalidFormat instead.
                        Integer num = Integer.parseInt(token);
                        // For example, months "3,12": 3 passes, and 12 is above 11, so the field
                        // reports invalidRange(0, 11).
                        if ((num < minValue) || (num > maxValue)) {
                            errorMessage = relationshipMessages.invalidRange(minValue, maxValue);
                            // Stops at the first bad entry, so only one message is shown.
                            break;
                        }

                    } catch (NumberFormatException ne) {
                        errorMessage = relationshipMessages.invalidFormat();
                        break;
                    }
                }
            }
            // Null when every entry parsed and fell within range, or when the value was null or
            // empty.
            return errorMessage;
        }

    }
}
