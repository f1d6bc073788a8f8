package com.soltevo.dfm.webui.client.backupandrestore.scheduler;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.report.CronExpressionDto;
import com.soltevo.dfm.webui.shared.dto.report.ScheduleFrequency;

/**
 * Provides wrapped api's for schedule widgets.
 */
public class ScheduleWidgetPresenter {
    /**
     * Every method of this presenter delegates to this view, so the view passed in at construction
     * does all the work and must not be null.
     */
    private SchedulerView scheduleWidget;

    /**
     * Constructor - Injected with view to invoke schedule widget API.
     * @param schedulerView SchedulerView
     */
    @Inject
    public ScheduleWidgetPresenter(final SchedulerView schedulerView) {
        this.scheduleWidget = schedulerView;
    }

    /**
     * Gets Cron Expression Dto.
     * @return CronExpressionDto
     */
    public CronExpressionDto getCronExpressionDto() {
        // A new DTO is built from the view's current field values on each call, so it reflects
        // whatever the user has entered at that moment.
        return scheduleWidget.buildCronExpressionDto();
    }

    /**
     * Sets visibility for Hourly schedule.
     * @param isVisible boolean
     */
    public void setHourlyRadioVisible(final boolean isVisible) {
        scheduleWidget.setHourlyRadioVisible(isVisible);
    }

    /**
     * Sets visibility for EveryXHours schedule.
     * @param isVisible boolean
     */
    public void setEveryXHoursRadioVisible(final boolean isVisible) {
        scheduleWidget.setEveryXHoursRadioVisible(isVisible);
    }

    /**
     * Sets visibility for Daily schedule.
     * @param isVisible boolean
     */
    public void setDailyRadioVisible(final boolean isVisible) {
        scheduleWidget.setDailyRadioVisible(isVisible);
    }

    /**
     * Sets visibility for Weekly schedule.
     * @param isVisible boolean
     */
    public void setWeeklyRadioyVisible(final boolean isVisible) {
        // The "Radioy" spelling matches the SchedulerView method name, so renaming one means
        // renaming the other.
        scheduleWidget.setWeeklyRadioyVisible(isVisible);
    }

    /**
     * Sets visibility for Monthly schedule.
     * @param isVisible boolean
     */
    public void setMonthlyRadioyVisible(final boolean isVisible) {
        scheduleWidget.setMonthlyRadioyVisible(isVisible);
    }

    /**
     * Sets Default Schedule frequency.
     *
     * @param scheduleFrequency ScheduleFrequency.
     */
    public void setDefaultScheduleFrequency(ScheduleFrequency scheduleFrequency) {
        // Only the initially selected frequency is set here; the visibility of each frequency
        // radio is controlled by the separate setters.
        scheduleWidget.setDefaultScheduleFrequency(scheduleFrequency);
    }

    /**
     * Get current View.
     * @return SchedulerView
     */
    public SchedulerView getView() {
        return scheduleWidget;
    }
}
