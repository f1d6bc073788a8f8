/*
 * Holds one report schedule as a mutable bean that GWT RPC can carry between browser and server;
 * all four fields start as null and are set only through the setters.
 */
package com.soltevo.dfm.webui.shared.dto.report;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * A report schedule: its name, when it runs and to whom the reports are mailed.
 */
@Dto
public class ScheduleDto implements IsSerializable {
    /**
     * A Long rather than a long, so the id stays null until a caller sets it.
     */
    private Long id;
    private String name;
    /**
     * The run times are held as a nested CronExpressionDto, not as a cron string.
     */
    private CronExpressionDto cronExpressionDto;
    /**
     * All recipients share this one String rather than a list.
     */
    private String emailAddresses;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CronExpressionDto getCronExpressionDto() {
        return cronExpressionDto;
    }

    public void setCronExpressionDto(CronExpressionDto cronExpressionDto) {
        this.cronExpressionDto = cronExpressionDto;
    }

    public String getEmailAddresses() {
        return emailAddresses;
    }

    public void setEmailAddresses(String emailAddresses) {
        this.emailAddresses = emailAddresses;
    }
}
