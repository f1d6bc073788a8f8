/*
 * Builds the user-input entries for a cron-schedule creation request. addWorkflowInputs checks and
 * casts the generic mapper input, stores a localized info message on it, then appends one
 * userInputEntry element, with key and value attributes, per field under the given user-input
 * element. The Cluster and ScheduleName entries are always appended, while each cron field is
 * appended only when it is non-null, so an absent field produces no entry at all rather than an
 * empty value. getInstance hands out one shared mapper, and getWorkflowJobRequest supplies a new
 * request object on every call.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.CreateCronScheduleWorkflowRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateCronScheduleWorkflowInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import org.springframework.util.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateCronScheduleWorkflowInputMapper extends AbstractWorkflowInputMapper {

    /**
     * Null until the first getInstance call creates the single shared mapper.
     */
    private static CreateCronScheduleWorkflowInputMapper mapperInstance = null;

    /**
     * Private so that instances come only through getInstance.
     */
    private CreateCronScheduleWorkflowInputMapper() {
        super();
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and each create an
     * instance.
     */
    public static synchronized CreateCronScheduleWorkflowInputMapper getInstance() {
        if (mapperInstance == null) {
            mapperInstance = new CreateCronScheduleWorkflowInputMapper();
        }
        return mapperInstance;
    }

    @Override
    WfaRequestType getMapperType() {
        return WfaRequestType.CREATE_CRON_SCHEDULE_WORKFLOW;
    }

    @Override
    void addWorkflowInputs(Document document, Element userInputValuesElement,
                           WfaWorkflowMapperInput workflowInput) {
        // Fails with Spring's IllegalArgumentException when the input is not a
        // WfaCreateCronScheduleWorkflowInput or a subclass of it, so the cast below cannot throw
        // ClassCastException; a null input fails earlier, at getClass.
        Assert.isTrue(WfaCreateCronScheduleWorkflowInput.class.isAssignableFrom(workflowInput
                .getClass()), "workflow input should be of type WfaCreateCronScheduleWorkflowInput");

        WfaCreateCronScheduleWorkflowInput mapperInput = (WfaCreateCronScheduleWorkflowInput) workflowInput;

        // The message is stored on the input object itself as a side effect, with the request name
        // and the cluster name as its two arguments.
        mapperInput.setInfoMessage(MsgKey.WFA_CREATE_CRON_SCHEDULE_WORKFLOW_INFO
                .localize(mapperInput.getWfaRequestInfo().getName(), mapperInput.getClusterName()));

        Element clusterInputEntry = document.createElement("userInputEntry");
        clusterInputEntry.setAttribute("key", "Cluster");
        clusterInputEntry.setAttribute("value", mapperInput.getClusterName());
        userInputValuesElement.appendChild(clusterInputEntry);

        Element scheduleNameInputEntry = document.createElement("userInputEntry");
        scheduleNameInputEntry.setAttribute("key", "ScheduleName");
        scheduleNameInputEntry.setAttribute("value", mapperInput.getScheduleName());
        userInputValuesElement.appendChild(scheduleNameInputEntry);

        // The optional cron entries are appended in a fixed order (days of month, days of week,
        // hours, minutes, months), and each one whose value is null is skipped entirely.
        if (mapperInput.getCronDaysOfMonth() != null) {
            Element daysOfMonthInputEntry = document.createElement("userInputEntry");
            daysOfMonthInputEntry.setAttribute("key", "CronDaysOfMonth");
            daysOfMonthInputEntry.setAttribute("value", mapperInput.getCronDaysOfMonth());
            userInputValuesElement.appendChild(daysOfMonthInputEntry);
        }

        if (mapperInput.getCronDaysOfWeek() != null) {
            Element daysOfWeekInputEntry = document.createElement("userInputEntry");
            daysOfWeekInputEntry.setAttribute("key", "CronDaysOfWeek");
            daysOfWeekInputEntry.setAttribute("value", mapperInput.getCronDaysOfWeek());
            userInputValuesElement.appendChild(daysOfWeekInputEntry);
        }

        if (mapperInput.getCronHours() != null) {
            Element hoursInputEntry = document.createElement("userInputEntry");
            hoursInputEntry.setAttribute("key", "CronHours");
            hoursInputEntry.setAttribute("value", mapperInput.getCronHours());
            userInputValuesElement.appendChild(hoursInputEntry);
        }

        if (mapperInput.getCronMinutes() != null) {
            Element minutesInputEntry = document.createElement("userInputEntry");
            minutesInputEntry.setAttribute("key", "CronMinutes");
            minutesInputEntry.setAttribute("value", mapperInput.getCronMinutes());
            userInputValuesElement.appendChild(minutesInputEntry);
        }

        if (mapperInput.getCronMonths() != null) {
            Element monthsInputEntry = document.createElement("userInputEntry");
            monthsInputEntry.setAttribute("key", "CronMonths");
            monthsInputEntry.setAttribute("value", mapperInput.getCronMonths());
            userInputValuesElement.appendChild(monthsInputEntry);
        }
    }

    @Override
    public AbstractWorkflowJobRequest getWorkflowJobRequest() {
        // Returns a new request object on every call.
        return new CreateCronScheduleWorkflowRequest();
    }

}
