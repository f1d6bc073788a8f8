/*
 * Holds per-workload figures for one sorted listing: a workload id fixed at construction plus a
 * response time deviation, activity forecast, activity deviation, shaded-dots string and peak
 * time. The boxed fields start null and stay null until their setters run, in any order.
 * WorkloadTableData keeps lists of these keyed by sort type.
 */
package com.soltevo.ipc.ui.shared.details.incident;

public class SortedWorkloadData {

    /**
     * The only value required at construction; every other field may be left unset.
     */
    private final long uniqueWorkloadId;

    private Float responseTimeDeviation;
    private Float activityForecast;
    private Float activityDeviation;
    private String shadedDots;
    private Long peakTime;

    public SortedWorkloadData(final long uniqueWorkloadId) {
        this.uniqueWorkloadId = uniqueWorkloadId;
    }

    public long getUniqueWorkloadId() {
        return uniqueWorkloadId;
    }

    public Float getResponseTimeDeviation() {
        return responseTimeDeviation;
    }

    public void setResponseTimeDeviation(final Float responseTimeDeviation) {
        this.responseTimeDeviation = responseTimeDeviation;
    }

    public Float getActivityForecast() {
        return activityForecast;
    }

    public void setActivityForecast(final Float activityForecast) {
        this.activityForecast = activityForecast;
    }

    public Float getActivityDeviation() {
        return activityDeviation;
    }

    public void setActivityDeviation(final Float activityDeviation) {
        this.activityDeviation = activityDeviation;
    }

    public String getShadedDots() {
        return shadedDots;
    }

    public void setShadedDots(final String shadedDots) {
        this.shadedDots = shadedDots;
    }

    public Long getPeakTime() {
        return peakTime;
    }

    public void setPeakTime(final Long peakTime) {
        this.peakTime = peakTime;
    }


}
