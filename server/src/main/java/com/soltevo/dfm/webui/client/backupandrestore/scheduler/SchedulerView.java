package com.soltevo.dfm.webui.client.backupandrestore.scheduler;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.report.CronExpressionDto;
import com.soltevo.dfm.webui.shared.dto.report.ScheduleFrequency;

import java.util.List;

/**
 * Provides view of schedule widget and its features.
 */
public interface SchedulerView extends IsWidget {

    /**
     * Sets Cron expression Dto.
     * @param cronExpressionDto CronExpressionDto
     */
    public void setCronExpressionDto(CronExpressionDto cronExpressionDto);

    /**
     * Set passed scheduleFrequency visible.
     *
     * @param scheduleFrequency ScheduleFrequency
     * @param isVisible boolean
     */
    public void setScheduleFrequency(ScheduleFrequency scheduleFrequency, boolean isVisible);

    /**
     * Adds ClickHandler for passed frequency radio button.
     *
     * @param scheduleFrequency ScheduleFrequency
     * @param clickHandler ClickHandler
     */
    public void addFrequencyRadioButtonClickHandler(
            ScheduleFrequency scheduleFrequency, ClickHandler clickHandler);

    /**
     * Builds CronExpressionDto and add crontext.
     * @return  CronExpressionDto
     */
    public CronExpressionDto buildCronExpressionDto();

    /**
     * Sets visibility for Hourly schedule.
     * @param isVisible boolean
     */
    public void setHourlyRadioVisible(boolean isVisible);

    /**
     * Sets visibility for Daily schedule.
     *
     * @param isVisible boolean
     */
    public void setDailyRadioVisible(boolean isVisible);

    /**
     * Sets visibility for Weekly schedule.
     *
     * @param isVisible boolean
     */
    public void setWeeklyRadioyVisible(boolean isVisible);

    /**
     * Sets visibility for Monthly schedule.
     *
     * @param isVisible
     *            boolean
     */
    public void setMonthlyRadioyVisible(boolean isVisible);

    /**
     * Sets visibility for EveryXHours schedule.
     * @param isVisible boolean
     */
    public void setEveryXHoursRadioVisible(boolean isVisible);

    /**
     * Validates schedule based on selected schedule frequency and helps
     * in enable/disable ok button.
     *
     * @return boolean specifies whether current schedule is valid or not
     */
    public boolean isScheduleValid();

    /**
     * Gets List of Text Field used in scheduler
     * @return List<Field<?>>
     */
    public List<Field<?>> getTextFields();

    /**
     * Adds KeyUp Event handler on the view.
     * @param handler KeyUpHandler
     */
    public void addKeyupHandler(final KeyUpHandler handler);

    /**
     * Adds KeyHandler for a field.
     * @param field  Field
     * @param handler KeyUpHandler
     */
    public void addHandler(Field<?> field, KeyUpHandler handler);

    /**
     * Sets Weekday combo listener.
     * @param listener Listener<BaseEvent>
     */
    public void addWeekdaysComboListener(Listener<BaseEvent> listener);

    /**
     * Sets Days Of month combo listener.
     * @param listener Listener<BaseEvent>
     */
    public void addDaysOfMonthComboListener(Listener<BaseEvent> listener);

    /**
     * To set scheduleEnableCb visibility.
     *
     * @param isVisible boolean.
     */
    public void setscheduleEnableCBVisible(boolean isVisible);

    /**
     * Sets default scheduler frequency.
     * @param scheduleFrequency scheduleFrequency.
     */
    public void setDefaultScheduleFrequency(ScheduleFrequency scheduleFrequency);

    /**
     * Set ClickHandler of scheduler Enable/Disable.
     *
     * @param clickHandler clickhandler.
     */
    public void setScheduleEnableDisableClickHandler(ClickHandler clickHandler);
}
