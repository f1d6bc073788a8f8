/*
 * Builds the backup schedule form: an enable check box, five frequency radios, three time fields
 * (combined HH:MM, hours only, minutes only) and weekday and day-of-month combos. A stored
 * CronExpressionDto comes in through setCronExpressionDto, which selects the matching radio, shows
 * the fields for that frequency and fills them. Going the other way, isScheduleValid checks only
 * the fields that belong to the selected frequency, and buildCronExpressionDto parses those same
 * fields into a new DTO. The stored DTO and defaultScheduleFrequency are shared state. Both are
 * read by the check box listener's refresh path, so they should be set before the user can tick
 * the box.
 */
package com.soltevo.dfm.webui.client.backupandrestore.scheduler;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.common.validators.SplitTimeMMValidator;
import com.soltevo.dfm.webui.client.common.validators.SplitTimeValidator;
import com.soltevo.dfm.webui.client.common.validators.TimeFormatHHMMValidator;
import com.soltevo.dfm.webui.client.reports.ReportUtil;
import com.soltevo.dfm.webui.shared.dto.report.CronExpressionDto;
import com.soltevo.dfm.webui.shared.dto.report.ScheduleFrequency;
import com.sencha.gxt.widget.core.client.Composite;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromTrustedString;

import java.util.ArrayList;
import java.util.List;

/**
 * View implementation for the Schedule (Backup) panel
 */
public final class ScheduleWidget extends Composite implements SchedulerView {

    /**
     * Holds the CronExpressionDto for the schedule settings
     */
    private CronExpressionDto cronExpressionDto;

    /**
     * Supplies the label texts and empty-field hints used throughout initUI.
     */
    private ScheduleMessages scheduleMessages;

    /**
     * Root container handed to initWidget; holds the check box row above schedulePanel.
     */
    private LayoutContainer schedulemainPanel;
    /**
     * Enabled or disabled as one unit by the check box listener, so every radio, field and combo
     * follows the check box.
     */
    private LayoutContainer schedulePanel;
    /**
     * The five radios sit in one RadioGroup, but setScheduleFrequency still clears each one
     * explicitly before checking the chosen one.
     */
    private Radio hourlyRadio;
    private Radio everyXHoursRadio;
    private Radio dailyRadio;
    private Radio weeklyRadio;
    private Radio monthlyRadio;
    /**
     * Holds the "at" label, the three time fields, the "on" label and both combos; hidden for NONE
     * and shown for every real frequency.
     */
    private HorizontalPanel frequencySubPanel;
    /**
     * Visible only while one of the two combos is visible, see displayDayOrDate.
     */
    private Label onLabel;

    /**
     * Combined HH:MM field used for daily, weekly and monthly schedules.
     */
    private TextField<String> scheduleTimeTextField;
    /**
     * Minutes-only field, shown for HOURLY.
     */
    private TextField<String> scheduleTimeTextFieldMM;
    /**
     * Hours-only field, shown for EVERYXHOURS.
     */
    private TextField<String> scheduleTimeTextFieldhh;

    /**
     * Both combos hold string values; buildCronExpressionDto converts the selected string back
     * into a day of week or an int day of month.
     */
    private SimpleComboBox<String> weekdaysCombo;
    private SimpleComboBox<String> daysOfMonthCombo;
    /**
     * Passed to each time-field validator.
     */
    private OnCommandMessages onCommandMessages;

    /**
     * Holds the schedule enable/disable check box
     */
    private CheckBox scheduleEnableCB;
    /**
     * List of the time text fields
     */
    private List<Field<?>> textFields = new ArrayList<Field<?>>();

    /**
     * Frequency applied when the check box is ticked; it stays null until
     * setDefaultScheduleFrequency is called.
     */
    private ScheduleFrequency defaultScheduleFrequency;

    /**
     * initUI must run before initWidget, because schedulemainPanel stays null until initUI creates
     * it.
     */
    @Inject
    public ScheduleWidget(final ScheduleMessages scheduleMessages, final OnCommandMessages onCommandMessages) {
        this.scheduleMessages = scheduleMessages;
        this.onCommandMessages = onCommandMessages;
        initUI();
        initWidget(schedulemainPanel);
    }

    /**
     * Builds the widget tree top-down: check box row, radio group, then the sub panel with time
     * fields and combos; textFields is filled here in the order HH:MM, hh, MM.
     */
    private void initUI() {
        schedulemainPanel = new LayoutContainer();
        schedulemainPanel.setBorders(false);
        schedulemainPanel.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET.toString());
        scheduleEnableCB = new CheckBox();
        scheduleEnableCB.setEnabled(true);
        scheduleEnableCB.enableEvents(true);
        // With this flag, programmatic setValue calls, such as those in setScheduleFrequency, can
        // also raise the Change event, not only user clicks.
        scheduleEnableCB.setFireChangeEventOnSetValue(true);
        // The initial false is set before the listener is attached on the next lines, so
        // construction does not trigger the listener.
        scheduleEnableCB.setValue(false);
        scheduleEnableCB.setBoxLabel(scheduleMessages.enableBackupSchedule());
        scheduleEnableCB.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_ENABLE_CB.toString());
        scheduleEnableCB.addListener(Events.Change, getScheduleEnableCheckLitener());
        scheduleEnableCB.setStyleAttribute("margin-left", "10px");
        HorizontalPanel hp = new HorizontalPanel();
        hp.setLayout(new CenterLayout());
        hp.add(scheduleEnableCB);
        schedulemainPanel.add(hp);
        schedulePanel = new LayoutContainer();
        schedulePanel.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_SUB_PANEL.toString());
        schedulePanel.setBorders(false);
        // The group keeps user selection to one radio at a time.
        RadioGroup frequencyRadioGroup = new RadioGroup();
        frequencyRadioGroup.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_FREQUENCY_RADIO_GROUP.toString());
        hourlyRadio = new Radio();
        hourlyRadio.setBoxLabel(fromTrustedString(scheduleMessages.hourly()).asString());
        hourlyRadio.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_HOURLY_RADIO.toString());
        frequencyRadioGroup.add(hourlyRadio);
        everyXHoursRadio = new Radio();
        everyXHoursRadio.setBoxLabel(fromTrustedString(scheduleMessages.everyXHours()).asString());
        everyXHoursRadio.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_EVERY_X_HOURS_RADIO.toString());
        frequencyRadioGroup.add(everyXHoursRadio);
        dailyRadio = new Radio();
        dailyRadio.setBoxLabel(fromTrustedString(scheduleMessages.daily()).asString());
        dailyRadio.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_DAILY_RADIO.toString());
        frequencyRadioGroup.add(dailyRadio);
        weeklyRadio = new Radio();
        weeklyRadio.setBoxLabel(fromTrustedString(scheduleMessages.weekly()).asString());
        weeklyRadio.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_WEEKLY_RADIO.toString());
        frequencyRadioGroup.add(weeklyRadio);

        monthlyRadio = new Radio();
        monthlyRadio.setBoxLabel(fromTrustedString(scheduleMessages.monthly()).asString());
        monthlyRadio.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_MONTHLY_RADIO.toString());
        frequencyRadioGroup.add(monthlyRadio);
        // RowData(1, -1) gives the radio group the full width of schedulePanel and lets its height
        // follow its content.
        schedulePanel.add(frequencyRadioGroup, new RowData(1, -1));
        frequencySubPanel = new HorizontalPanel();
        frequencySubPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        Label atLabel = new Label(fromTrustedString(scheduleMessages.at()).asString());
        atLabel.setStyleAttribute("margin-left", "10px");
        frequencySubPanel.add(atLabel);
        scheduleTimeTextField = new TextField<String>();
        scheduleTimeTextField.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_HH_MM_TIME_TEXT_FIELD.toString());
        scheduleTimeTextField.setEmptyText(scheduleMessages.hhMM());
        // The combined field has its own HH:MM validator; the split hh and MM fields below get
        // separate validators.
        scheduleTimeTextField.setValidator(new TimeFormatHHMMValidator(onCommandMessages));
        scheduleTimeTextField.setStyleAttribute("margin-left", "12px");
        scheduleTimeTextField.setWidth("45px");
        // Registering the field in textFields is what lets addKeyupHandler reach it later.
        textFields.add(scheduleTimeTextField);
        frequencySubPanel.add(scheduleTimeTextField);

        // Hours-only field; it starts hidden because setScheduleFrequency shows it only for
        // EVERYXHOURS.
        scheduleTimeTextFieldhh = new TextField<String>();
        scheduleTimeTextFieldhh.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_HH_TIME_TEXT_FIELD.toString());
        scheduleTimeTextFieldhh.setWidth("30px");
        scheduleTimeTextFieldhh.setEmptyText(scheduleMessages.hh());
        scheduleTimeTextFieldhh.setStyleAttribute("margin-left", "12px");
        scheduleTimeTextFieldhh.setValidator(new SplitTimeValidator(onCommandMessages));
        textFields.add(scheduleTimeTextFieldhh);
        frequencySubPanel.add(scheduleTimeTextFieldhh);

        // Minutes-only field; it starts hidden because setScheduleFrequency shows it only for
        // HOURLY.
        scheduleTimeTextFieldMM = new TextField<String>();
        scheduleTimeTextFieldMM.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_MM_TIME_TEXT_FIELD.toString());
        scheduleTimeTextFieldMM.setWidth("30px");
        scheduleTimeTextFieldMM.setEmptyText(scheduleMessages.mm());
        scheduleTimeTextFieldMM.setStyleAttribute("margin-left", "12px");
        scheduleTimeTextFieldMM.setValidator(new SplitTimeMMValidator(onCommandMessages));
        textFields.add(scheduleTimeTextFieldMM);
        frequencySubPanel.add(scheduleTimeTextFieldMM);

        // Display on label, days of week combo, days of month combo for weekly
        // and monthly frequency
        onLabel = new Label(fromTrustedString(scheduleMessages.on()).asString());
        onLabel.setStyleAttribute("margin-left", "25px");
        frequencySubPanel.add(onLabel);
        // The combo and its entries come from ReportUtil; this class only places it and reads or
        // sets its string value.
        weekdaysCombo = ReportUtil.getWeekDaysComboBox();
        weekdaysCombo.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_WEEKDAYS_COMBO.toString());
        weekdaysCombo.setStyleAttribute("margin-left", "25px");
        frequencySubPanel.add(weekdaysCombo);
        daysOfMonthCombo = ReportUtil.getDaysOfMonthComboBox();
        daysOfMonthCombo.ensureDebugId(ScheduleDebugIds.SCHEDULE_WIDGET_DAYSOFMONTH_COMBO.toString());
        daysOfMonthCombo.setStyleAttribute("margin-left", "25px");
        frequencySubPanel.add(daysOfMonthCombo);
        // Each control sits inside schedulePanel, so the check box listener can enable or disable
        // it.
        schedulePanel.add(frequencySubPanel);
        schedulemainPanel.add(schedulePanel);
    }

    /**
     * When the box changes, schedulePanel's enabled state follows it. On ticking, the default
     * frequency is applied with refresh: updateTimeDayDateForFrequency then restores the stored
     * DTO values if the default matches the stored frequency, and otherwise clears the fields.
     */
    private Listener<? extends BaseEvent> getScheduleEnableCheckLitener() {
        return new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                schedulePanel.setEnabled(scheduleEnableCB.getValue());
                if (scheduleEnableCB.getValue()) {
                    setScheduleFrequency(defaultScheduleFrequency, true);
                }
            }

        };
    }

    /**
     * Add handler to the enable check box
     * 
     * @param clickHandler check box click handler
     */
    @Override
    public void setScheduleEnableDisableClickHandler(final ClickHandler clickHandler) {
        // The click handler is added alongside the Change listener from initUI; both run on a user
        // click.
        scheduleEnableCB.addHandler(clickHandler, ClickEvent.getType());

    }

    /**
     * Stores the DTO and selects its frequency with refresh off, because setTimeDayDate is called
     * right after and fills the fields anyway. For NONE the box is unticked and the sub panel
     * hidden, yet the combined field is still given "00:00".
     */
    @Override
    public void setCronExpressionDto(final CronExpressionDto cronExpressionDto) {
        this.cronExpressionDto = cronExpressionDto;
        setScheduleFrequency(cronExpressionDto.getFrequency(), false);
        setTimeDayDate();

    }

    /* set values for time,day and date field as per crone expression */
    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    private void setTimeDayDate() {

        // Pads values below 10 with a leading zero: hour 7, minute 5 give "07" and "05", so the
        // combined field shows "07:05"; hour 14 stays "14".
        String hhHour = null;
        String mmMinute = null;
        int hour = 0;
        int min = 0;
        int dayOfMonth = 0;
        int dayOfWeek = 0;
        hour = cronExpressionDto.getHour();
        min = cronExpressionDto.getMinute();
        dayOfMonth = cronExpressionDto.getDayOfMonth();
        // A missing day of week becomes 0, which makes the WEEKLY branch leave the weekday combo
        // untouched.
        dayOfWeek = cronExpressionDto.getDayOfWeek() != null ? cronExpressionDto.getDayOfWeek().getDay() : 0;

        final ScheduleFrequency frequency = cronExpressionDto.getFrequency();
        switch (frequency) {

            case DAILY:
                hhHour = hour > 9 ? String.valueOf(hour) : "0" + hour;
                mmMinute = min > 9 ? String.valueOf(min) : "0" + min;
                break;
            // Only minutes matter hourly, so hour is fixed at "00"; minute 30 puts "30" in the
            // minutes field.
            case HOURLY:
                hhHour = "00";
                mmMinute = min > 9 ? String.valueOf(min) : "0" + min;
                break;
            // Only hours matter here, so minutes are fixed at "00"; hour 6 puts "06" in the hours
            // field.
            case EVERYXHOURS:
                hhHour = hour > 9 ? String.valueOf(hour) : "0" + hour;
                mmMinute = "00";
                break;
            case MONTHLY:
                hhHour = hour > 9 ? String.valueOf(hour) : "0" + hour;
                mmMinute = min > 9 ? String.valueOf(min) : "0" + min;
                // A day of month of 0 leaves the combo as it was; otherwise the number is selected
                // as its plain string, e.g. 15 becomes "15".
                if (dayOfMonth > 0) {
                    daysOfMonthCombo.setSimpleValue(String.valueOf(cronExpressionDto.getDayOfMonth()));
                }
                break;
            case WEEKLY:
                hhHour = hour > 9 ? String.valueOf(hour) : "0" + hour;
                mmMinute = min > 9 ? String.valueOf(min) : "0" + min;
                // The weekday text to select is produced by ReportUtil.getDayFromDayOfWeek from
                // the DTO's day of week.
                if (dayOfWeek > 0) {
                    weekdaysCombo.setSimpleValue(ReportUtil.getDayFromDayOfWeek(cronExpressionDto.getDayOfWeek()));
                }

                break;
            // NONE and any other value give "00" for both parts, which the else branch below
            // writes as "00:00".
            case NONE:
                hhHour = "00";
                mmMinute = "00";
                break;
            default:
                hhHour = "00";
                mmMinute = "00";
        }

        // Each branch fills only the field for its frequency. setOriginalValue followed by reset
        // makes that value both the current and the original value of the field.
        if (frequency == ScheduleFrequency.EVERYXHOURS) {
            scheduleTimeTextFieldhh.setVisible(true);
            scheduleTimeTextFieldMM.setVisible(false);
            scheduleTimeTextField.setVisible(false);
            scheduleTimeTextFieldhh.setOriginalValue(hhHour);
            scheduleTimeTextFieldhh.reset();

        } else if (frequency == ScheduleFrequency.HOURLY) {
            /* mm */
            scheduleTimeTextFieldMM.setVisible(true);
            scheduleTimeTextField.setVisible(false);
            scheduleTimeTextFieldMM.setOriginalValue(mmMinute);
            scheduleTimeTextFieldMM.reset();
        } else {
            scheduleTimeTextField.setVisible(true);
            scheduleTimeTextFieldMM.setVisible(false);
            scheduleTimeTextField.setOriginalValue(hhHour + ":" + mmMinute);
            scheduleTimeTextField.reset();
        }
    }

    /**
     * Selects the radio button for the given frequency and shows the matching
     * time, day and date fields
     * 
     * @param frequency - frequency to select
     * @param updateTimeDayDateForFrequency - whether to refresh the time, day
     *            and date fields for the frequency
     */
    @Override
    public void setScheduleFrequency(final ScheduleFrequency frequency, final boolean updateTimeDayDateForFrequency) {
        // Starts from a known state: no radio checked, combined field visible, split fields
        // hidden, box ticked. The switch then overrides only what differs for the given frequency.
        dailyRadio.setValue(false);
        hourlyRadio.setValue(false);
        monthlyRadio.setValue(false);
        weeklyRadio.setValue(false);
        everyXHoursRadio.setValue(false);
        scheduleTimeTextField.setVisible(true);
        scheduleTimeTextFieldhh.setVisible(false);
        scheduleTimeTextFieldMM.setVisible(false);
        scheduleEnableCB.setValue(true);
        // DAILY uses the combined field with no combo; HOURLY the minutes field; EVERYXHOURS the
        // hours field; MONTHLY the combined field plus day of month; WEEKLY the combined field
        // plus weekday; NONE and other values untick the box and hide the sub panel.
        switch (frequency) {
            case DAILY:
                dailyRadio.setValue(true);
                showFreuencySubPanel();
                displayDayOrDate(false, false);
                break;
            case HOURLY:
                scheduleTimeTextFieldMM.setVisible(true);
                scheduleTimeTextField.setVisible(false);
                hourlyRadio.setValue(true);
                showFreuencySubPanel();
                displayDayOrDate(false, false);
                break;
            case EVERYXHOURS:
                everyXHoursRadio.setValue(true);
                scheduleTimeTextFieldhh.setVisible(true);
                scheduleTimeTextField.setVisible(false);
                scheduleTimeTextFieldMM.setVisible(false);
                showFreuencySubPanel();
                displayDayOrDate(false, false);
                break;
            case MONTHLY:
                monthlyRadio.setValue(true);
                showFreuencySubPanel();
                displayDayOrDate(false, true);
                break;
            case WEEKLY:
                weeklyRadio.setValue(true);
                showFreuencySubPanel();
                displayDayOrDate(true, false);
                break;
            case NONE:
                scheduleEnableCB.setValue(false);
                hideFreuencySubPanel();
                break;
            default:
                scheduleEnableCB.setValue(false);
                hideFreuencySubPanel();
                break;

        }
        // Refresh is optional so that setCronExpressionDto can select the frequency and then fill
        // the fields itself.
        if (updateTimeDayDateForFrequency) {
            updateTimeDayDateForFrequency(frequency);
        }
    }

    /**
     * Hides the whole row of time fields, labels and combos at once.
     */
    private void hideFreuencySubPanel() {
        frequencySubPanel.hide();

    }

    /**
     * Shows the row again; which fields inside it are visible is decided separately by the caller.
     */
    private void showFreuencySubPanel() {
        frequencySubPanel.show();

    }

    /**
     * Restores the stored values only when the frequency equals the stored DTO's frequency;
     * otherwise it blanks every time field and combo. For example, with a stored WEEKLY schedule,
     * refreshing for DAILY empties the fields, and refreshing for WEEKLY again refills them from
     * the DTO.
     */
    private void updateTimeDayDateForFrequency(final ScheduleFrequency frequency) {

        if (cronExpressionDto.getFrequency() == frequency) {
            setTimeDayDate();
        } else {
            scheduleTimeTextField.clear();
            scheduleTimeTextFieldMM.clear();
            scheduleTimeTextFieldhh.clear();
            weekdaysCombo.clearSelections();
            daysOfMonthCombo.clearSelections();
        }

    }

    /**
     * The "on" label follows whichever combo is shown: (true, false) is used for weekly, (false,
     * true) for monthly, and (false, false) hides all three.
     */
    private void displayDayOrDate(final boolean showDay, final boolean showDate) {
        onLabel.setVisible(showDay || showDate);
        weekdaysCombo.setVisible(showDay);
        daysOfMonthCombo.setVisible(showDate);
    }

    /**
     * Adds the handler to the radio for the given frequency; NONE and any other value add nothing.
     * Repeated calls stack handlers on the same radio.
     */
    @Override
    public void addFrequencyRadioButtonClickHandler(final ScheduleFrequency frequency, final ClickHandler clickHandler) {
        switch (frequency) {
            case DAILY:
                dailyRadio.addHandler(clickHandler, ClickEvent.getType());
                break;
            case HOURLY:
                hourlyRadio.addHandler(clickHandler, ClickEvent.getType());
                break;
            case EVERYXHOURS:
                everyXHoursRadio.addHandler(clickHandler, ClickEvent.getType());
                break;
            case MONTHLY:
                monthlyRadio.addHandler(clickHandler, ClickEvent.getType());
                break;
            case WEEKLY:
                weeklyRadio.addHandler(clickHandler, ClickEvent.getType());
                break;
            default:
        }

    }

    /**
     * Reads the form in priority order: unticked box, then hourly, then every X hours, then the
     * combined-time frequencies. Intended to follow a true isScheduleValid, because
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    @Override
    public CronExpressionDto buildCronExpressionDto() {
        CronExpressionDto newCronExpressionDto = new CronExpressionDto();
        if (!scheduleEnableCB.getValue()) {
            // A disabled schedule is sent as an empty expression with frequency NONE; hour, minute
            // and day stay at the new DTO's defaults.
            newCronExpressionDto.setCronExpression("");
            newCronExpressionDto.setFrequency(ScheduleFrequency.NONE);
        } else if (hourlyRadio.getValue()) {
            newCronExpressionDto.setHour(0);
            newCronExpressionDto.setMinute(Integer.parseInt(scheduleTimeTextFieldMM.getValue()));
            newCronExpressionDto.setFrequency(ScheduleFrequency.HOURLY);
        } else if (everyXHoursRadio.getValue()) {
            newCronExpressionDto.setHour(Integer.parseInt(scheduleTimeTextFieldhh.getValue()));
            newCronExpressionDto.setFrequency(ScheduleFrequency.EVERYXHOURS);
        } else {
            // Text "07:05" splits into "07" and "05", which gives hour 7 and minute 5; text
            // without a colon has no second part to read.
            String[] timeParts = scheduleTimeTextField.getValue().split(":");
            newCronExpressionDto.setHour(Integer.parseInt(timeParts[0]));
            newCronExpressionDto.setMinute(Integer.parseInt(timeParts[1]));
            if (dailyRadio.getValue()) {

                newCronExpressionDto.setFrequency(ScheduleFrequency.DAILY);
            } else if (weeklyRadio.getValue()) {
                newCronExpressionDto.setFrequency(ScheduleFrequency.WEEKLY);
                // The selected weekday string is turned back into a day of week by
                // ReportUtil.getDayOfWeekFromVal.
                SimpleComboValue<String> sc = weekdaysCombo.getValue();
                String newSelection = sc.getValue();
                newCronExpressionDto.setDayOfWeek(ReportUtil.getDayOfWeekFromVal(newSelection));
            } else if (monthlyRadio.getValue()) {
                newCronExpressionDto.setFrequency(ScheduleFrequency.MONTHLY);
                // The day-of-month string is parsed directly, so "15" becomes 15.
                SimpleComboValue<String> dom = daysOfMonthCombo.getValue();
                String domVal = dom.getValue();
                newCronExpressionDto.setDayOfMonth(Integer.parseInt(domVal));
            }
        }
        return newCronExpressionDto;
    }

    /**
     * Each setter hides only its own controls and leaves the current selection unchanged.
     */
    @Override
    public void setscheduleEnableCBVisible(final boolean visible) {
        scheduleEnableCB.setVisible(visible);
    }

    @Override
    public void setHourlyRadioVisible(final boolean visible) {
        hourlyRadio.setVisible(visible);
    }

    @Override
    public void setDailyRadioVisible(final boolean visible) {
        dailyRadio.setVisible(visible);
    }

    /**
     * Also sets the weekday combo's visibility; a later displayDayOrDate call from
     * setScheduleFrequency can set it again.
     */
    @Override
    public void setWeeklyRadioyVisible(final boolean visible) {
        weeklyRadio.setVisible(visible);
        weekdaysCombo.setVisible(visible);

    }

    /**
     * Also sets the day-of-month combo's visibility; as with the weekly setter, displayDayOrDate
     * can set it again later.
     */
    @Override
    public void setMonthlyRadioyVisible(final boolean visible) {
        monthlyRadio.setVisible(visible);
        daysOfMonthCombo.setVisible(visible);

    }

    @Override
    public void setEveryXHoursRadioVisible(final boolean visible) {
        everyXHoursRadio.setVisible(visible);
    }

    /**
     * An unticked box is always valid. Otherwise only the field for the selected radio is checked:
     * it must be non-null and pass its validator, and weekly or monthly also need a combo
     * selection. With no radio selected the result is false.
     */
    @Override
    public boolean isScheduleValid() {
        boolean valid = false;
        if (!scheduleEnableCB.getValue()) {
            valid = true;
        } else if (hourlyRadio.getValue()) {
            if (scheduleTimeTextFieldMM.getValue() != null && scheduleTimeTextFieldMM.isValid()) {
                valid = true;
            }
        } else if (everyXHoursRadio.getValue()) {
            if (scheduleTimeTextFieldhh.getValue() != null && scheduleTimeTextFieldhh.isValid()) {
                valid = true;
            }
        } else if (dailyRadio.getValue()) {
            if (scheduleTimeTextField.getValue() != null && scheduleTimeTextField.isValid()) {
                valid = true;
            }
        } else if (weeklyRadio.getValue()) {
            if (scheduleTimeTextField.getValue() != null && scheduleTimeTextField.isValid() && weekdaysCombo.getValue() != null
                            && weekdaysCombo.getValue().getValue() != null) {
                valid = true;
            }
        } else if (monthlyRadio.getValue()) {
            if (scheduleTimeTextField.getValue() != null && scheduleTimeTextField.isValid() && daysOfMonthCombo.getValue() != null
                            && daysOfMonthCombo.getValue().getValue() != null) {
                valid = true;
            }
        }
        return valid;

    }

    /**
     * Returns the field's own list, not a copy: the HH:MM, hh and MM fields in that order.
     */
    @Override
    public List<Field<?>> getTextFields() {
        return textFields;
    }

    /**
     * Adds handler to the TextField
     * 
     * @param field - TextField
     * @param keyUpHandler - KeyUpHandler for the TextField
     */
    @Override
    public void addHandler(final Field<?> field, final KeyUpHandler keyUpHandler) {
        // Works on any Field, including those outside textFields.
        field.addHandler(keyUpHandler, KeyUpEvent.getType());
    }

    @Override
    public void addKeyupHandler(final KeyUpHandler keyUpHandler) {
        // Adds the handler to all three time fields, hidden ones included, so it fires whichever
        // field is in use.
        for (Field<?> field : getTextFields()) {
            field.addHandler(keyUpHandler, KeyUpEvent.getType());
        }

    }

    /**
     * The listener runs on Select, when an entry is picked from the weekday list.
     */
    @Override
    public void addWeekdaysComboListener(final Listener<BaseEvent> comboBoxListener) {
        weekdaysCombo.addListener(Events.Select, comboBoxListener);
    }

    @Override
    public void addDaysOfMonthComboListener(final Listener<BaseEvent> comboListener) {
        // Same as the weekday combo: the listener runs when a day of month is picked from the
        // list.
        daysOfMonthCombo.addListener(Events.Select, comboListener);

    }

    /**
     * Read only by the check box listener when the box becomes ticked.
     */
    @Override
    public void setDefaultScheduleFrequency(final ScheduleFrequency scheduleFrequency) {
        this.defaultScheduleFrequency = scheduleFrequency;
    }

}
