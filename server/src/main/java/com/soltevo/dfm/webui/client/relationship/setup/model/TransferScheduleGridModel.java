/*
 * Builds a grid row from a transfer schedule DTO. The name, description and the five cron fields
 * are each passed through NwfSafeHtmlUtils.fromString(...).asString() and stored as strings in the
 * property map beside the DTO. The getters read them back under the key constants.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class TransferScheduleGridModel extends BaseGridModel<WfaTransferScheduleDto> {

    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    /**
     * The cron fields are kept as the DTO's separate strings; nothing here combines or parses
     * them.
     */
    public static final String CRON_DAYS_OF_MONTH = "cronDaysOfMonth";
    public static final String CRON_DAYS_OF_WEEK = "cronDaysOfWeek";
    public static final String CRON_HOURS = "cronHours";
    public static final String CRON_MINUTES = "cronMinutes";
    public static final String CRON_MONTHS = "cronMonths";

    /**
     * Leaves every property unset, including the DTO, so getDto and the getters find no stored
     * value until the setters are called.
     */
    public TransferScheduleGridModel() {}

    public TransferScheduleGridModel(WfaTransferScheduleDto wfaTransferScheduleDto) {
        // A null DTO gives the same unset state as the no-argument constructor.
        if(wfaTransferScheduleDto != null) {
            setDto(wfaTransferScheduleDto);
            setName(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getName()).asString());
            setDescription(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getDescription()).asString());
            // The setters are final, so a subclass override can't redirect these calls made during
            // construction.
            setCronDaysOfWeek(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getCronDaysOfWeek()).asString());
            setCronDaysOfMonth(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getCronDaysOfMonth()).asString());
            setCronHours(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getCronHours()).asString());
            setCronMinutes(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getCronMinutes()).asString());
            setCronMonths(NwfSafeHtmlUtils.fromString(wfaTransferScheduleDto.getCronMonths()).asString());
        }
    }

    /**
     * Each setter stores under one key and its getter reads that same key, so a value written here
     * is what getName returns.
     */
    public final void setName(final String name) {
        set(NAME, name);
    }

    public String getName() {
        return get(NAME);
    }

    public final void setDescription(final String description) {
        set(DESCRIPTION, description);
    }

    public String getDescription() {
        return get(DESCRIPTION);
    }

    public final void setCronDaysOfWeek(final String cronDaysOfWeek) {
        set(CRON_DAYS_OF_WEEK, cronDaysOfWeek);
    }

    public String getCronDaysOfWeek() {
        return get(CRON_DAYS_OF_WEEK);
    }

    public final void setCronDaysOfMonth(final String cronDaysOfMonth) {
        set(CRON_DAYS_OF_MONTH, cronDaysOfMonth);
    }

    public String getCronDaysOfMonth() {
        return get(CRON_DAYS_OF_MONTH);
    }

    public final void setCronHours(final String cronHours) {
        set(CRON_HOURS, cronHours);
    }

    public String getCronHours() {
        return get(CRON_HOURS);
    }

    public final void setCronMinutes(final String cronMinutes) {
        set(CRON_MINUTES, cronMinutes);
    }

    public String getCronMinutes() {
        return get(CRON_MINUTES);
    }

    public final void setCronMonths(final String cronMonths) {
        set(CRON_MONTHS, cronMonths);
    }

    public String getCronMonths() {
        return get(CRON_MONTHS);
    }
}
