/*
 * Input for the create-cron-schedule workflow: a target cluster, a schedule name and five cron
 * fields. The constructor sets the cluster name, cluster id and schedule name. The cron fields are
 * filled later through setters or with* methods, which return this for chaining. The
 * WfaWorkflowMapperInput methods return fixed answers: request info CREATE_CRON_SCHEDULE, resource
 * type CLUSTER, no cluster refresh. The cluster supplies both the source name and the source id.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

/**
 * Input DTO for the WFA create cron schedule workflow
 *
 */
@RuntimeRetainedGwtCompatible
public class WfaCreateCronScheduleWorkflowInput implements WfaWorkflowMapperInput {

    private String clusterName;
    /**
     * Only the three-argument constructor sets this; there is no setter. getSourceObjectId returns
     * it, so it stays null for an instance built with the no-argument constructor.
     */
    private Long clusterId;
    private String scheduleName;
    /**
     * The five cron fields are stored as given, without validation. Any field not set stays null.
     */
    private String cronDaysOfMonth;
    private String cronDaysOfWeek;
    private String cronHours;
    private String cronMinutes;
    private String cronMonths;
    /**
     * Stays null until setInfoMessage is called, and getInfoMessage returns it unchanged.
     */
    private String infoMessage;

    WfaCreateCronScheduleWorkflowInput() {
    }

    public WfaCreateCronScheduleWorkflowInput(String clusterName, Long clusterId,
            String scheduleName) {
        this.clusterName = clusterName;
        this.clusterId = clusterId;
        this.scheduleName = scheduleName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getCronDaysOfMonth() {
        return cronDaysOfMonth;
    }

    public void setCronDaysOfMonth(String cronDaysOfMonth) {
        this.cronDaysOfMonth = cronDaysOfMonth;
    }

    /**
     * Chaining sets fields in one expression. For example, new
     * WfaCreateCronScheduleWorkflowInput("c1", 7L,
     * "daily").withCronHours("2").withCronMinutes("30") leaves days of month, days of week and
     * months null.
     */
    public WfaCreateCronScheduleWorkflowInput withCronDaysOfMonth(String cronDaysOfMonth) {
        this.cronDaysOfMonth = cronDaysOfMonth;
        return this;
    }

    public String getCronDaysOfWeek() {
        return cronDaysOfWeek;
    }

    public void setCronDaysOfWeek(String cronDaysOfWeek) {
        this.cronDaysOfWeek = cronDaysOfWeek;
    }

    public WfaCreateCronScheduleWorkflowInput withCronDaysOfWeek(String cronDaysOfWeek) {
        this.cronDaysOfWeek = cronDaysOfWeek;
        return this;
    }

    public String getCronHours() {
        return cronHours;
    }

    public void setCronHours(String cronHours) {
        this.cronHours = cronHours;
    }

    public WfaCreateCronScheduleWorkflowInput withCronHours(String cronHours) {
        this.cronHours = cronHours;
        return this;
    }

    public String getCronMinutes() {
        return cronMinutes;
    }

    public void setCronMinutes(String cronMinutes) {
        this.cronMinutes = cronMinutes;
    }

    public WfaCreateCronScheduleWorkflowInput withCronMinutes(String cronMinutes) {
        this.cronMinutes = cronMinutes;
        return this;
    }

    public String getCronMonths() {
        return cronMonths;
    }

    public void setCronMonths(String cronMonths) {
        this.cronMonths = cronMonths;
    }

    public WfaCreateCronScheduleWorkflowInput withCronMonths(String cronMonths) {
        this.cronMonths = cronMonths;
        return this;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return WfaRequestInfo.CREATE_CRON_SCHEDULE;
    }

    /**
     * The source name is the cluster name, matching the CLUSTER resource type and the clusterId
     * returned as the source id.
     */
    @Override
    public String getSourceObjectName() {
        return getClusterName();
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(final String infoMessage) {
        this.infoMessage = infoMessage;
    }

    /**
     * Returns a new empty list on each call, which agrees with isClusterRefreshRequired returning
     * false.
     */
    @Override
    public List<String> getRefreshClusterList() {
        return Lists.<String>newArrayList();
    }

    @Override
    public boolean isClusterRefreshRequired() {
        return false;
    }

    @Override
    public Long getSourceObjectId() {
        return clusterId;
    }

    @Override
    public ResourceType getSourceResourceType() {
        return ResourceType.CLUSTER;
    }
}
