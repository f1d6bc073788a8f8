/*
 * Query input that filters cron schedules by cluster name. getName and getUuid both read
 * WfaRequestInfo.FILTER_CRON_SCHEDULE rather than instance fields, so every instance identifies
 * the same query and differs only in its cluster and info message.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Input DTO for the WFA cron schedule filter query
 */
@RuntimeRetainedGwtCompatible
public class WfaFilterCronSchedulesInput implements WfaQueryMapperInput {

    private String cluster;
    private String infoMessage;

    WfaFilterCronSchedulesInput() {
    }

    public WfaFilterCronSchedulesInput(String cluster) {
        this.cluster = cluster;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setInfoMessage(String message) {
        this.infoMessage = message;
    }

    @Override
    public String getName() {
        return WfaRequestInfo.FILTER_CRON_SCHEDULE.getName();
    }

    @Override
    public String getUuid() {
        return WfaRequestInfo.FILTER_CRON_SCHEDULE.getUuid();
    }

    @Override
    public String getInfoMessage() {
        return this.infoMessage;
    }
}
