package com.soltevo.dfm.webui.client.reports;

import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.soltevo.dfm.webui.shared.dto.report.DayOfWeek;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import javax.inject.Inject;

/**
 * This is an util class for the report related activity in the UI tier
 * 
 */
public final class ReportUtil {

    /**
     * Static and set only by injection, so every method here fails with a NullPointerException
     * until setReportsMessages has run.
     */
    private static ReportsMessages reportsMessages;
    /**
     * The private default constructor
     */
    private ReportUtil() {

    }

    /**
     * Populate the report messages
     * 
     * @param messages
     *            The ReportsMessages object
     */
    @Inject
    public static void setReportsMessages(final ReportsMessages messages) {
        reportsMessages = messages;
    }

    /**
     * Creates a SimpleComboBox containging all the days of month as an
     * options
     * 
     * @return date of month as options is added to the SimpleComboBox and
     *         is returned
     */
    public static SimpleComboBox<String> getDaysOfMonthComboBox() {
        final SimpleComboBox<String> daysOfMonthCombo = new SimpleComboBox<String>();
        // TriggerAction.ALL shows the full list on trigger click instead of filtering by the typed
        // text.
        daysOfMonthCombo.setTriggerAction(ComboBox.TriggerAction.ALL);

        // Always offers 1 to 31, whatever the month; a chosen 31 is not checked against shorter
        // months.
        for (int i = 1; i <= 31; i++) {
            daysOfMonthCombo.add(String.valueOf(i));
        }

        daysOfMonthCombo.setEmptyText(reportsMessages.selectDay());
        // Not editable, so the value is always one of the added entries and never free text.
        daysOfMonthCombo.setEditable(false);

        return daysOfMonthCombo;
    }

    /**
     * Creates a SimpleComboBox containging 7 days of week as an options
     * 
     * @return Combo box with day of week
     */
    public static SimpleComboBox<String> getWeekDaysComboBox() {
        final SimpleComboBox<String> weekdaysCombo = new SimpleComboBox<String>();
        weekdaysCombo.setTriggerAction(ComboBox.TriggerAction.ALL);
        // Sunday is added first so the list follows DayOfWeek codes 1 to 7.
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.SUNDAY));
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.MONDAY));
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.TUESDAY));
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.WEDNESDAY));
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.THURSDAY));
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.FRIDAY));
        weekdaysCombo.add(getDayFromDayOfWeek(DayOfWeek.SATURDAY));

        weekdaysCombo.setEmptyText(reportsMessages.selectDay());
        weekdaysCombo.setEditable(false);

        return weekdaysCombo;
    }

    /**
     * Returns actual day for respective DayOfWeek
     * 
     * @param dayOfWeek
     *            Each Day of Week
     * @return Actual day of week
     */
    public static String getDayFromDayOfWeek(final DayOfWeek dayOfWeek) {
        // Stays empty when getDay() falls outside 1 to 7, so an unknown code yields an empty label
        // rather than an exception.
        String dayToReturn = "";
        // Codes 1 to 7 map Sunday to Saturday; for example, code 3 gives the tuesday() message.
        switch (dayOfWeek.getDay()) {
        case 1:
            dayToReturn = reportsMessages.sunday();
            break;
        case 2:
            dayToReturn = reportsMessages.monday();
            break;
        case 3:
            dayToReturn = reportsMessages.tuesday();
            break;
        case 4:
            dayToReturn = reportsMessages.wednesday();
            break;
        case 5:
            dayToReturn = reportsMessages.thursday();
            break;
        case 6:
            dayToReturn = reportsMessages.friday();
            break;
        case 7:
            dayToReturn = reportsMessages.saturday();
            break;
        default:
            break;

        }

        // The label is wrapped as trusted HTML and turned back into a string, so any markup in the
        // message text passes through unescaped.
        return NwfSafeHtmlUtils.fromTrustedString(dayToReturn).asString();
    }

    /**
     * Returns DayOfWeek enumeration from the string value
     * 
     * @param dayOfWeek
     *            string value of the day
     * @return DayOfWeek representing it.
     */
    public static DayOfWeek getDayOfWeekFromVal(final String dayOfWeek) {
        // The input must match a localized label exactly, the reverse of getDayFromDayOfWeek; a
        // null input throws a NullPointerException.
        if (dayOfWeek.equals(reportsMessages.sunday())) {
            return DayOfWeek.SUNDAY;
        } else if (dayOfWeek.equals(reportsMessages.monday())) {
            return DayOfWeek.MONDAY;
        } else if (dayOfWeek.equals(reportsMessages.tuesday())) {
            return DayOfWeek.TUESDAY;
        } else if (dayOfWeek.equals(reportsMessages.wednesday())) {
            return DayOfWeek.WEDNESDAY;
        } else if (dayOfWeek.equals(reportsMessages.thursday())) {
            return DayOfWeek.THURSDAY;
        } else if (dayOfWeek.equals(reportsMessages.friday())) {
            return DayOfWeek.FRIDAY;
        } else {
            // Any text that matches none of the labels above, including an empty string, falls
            // through to SATURDAY.
            return DayOfWeek.SATURDAY;
        }
    }
}
