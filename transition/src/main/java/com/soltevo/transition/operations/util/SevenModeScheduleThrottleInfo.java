package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.job.JobScheduleCronCreateRequest;

/**
 * The mirror schedule and throttle of a 7-Mode secondary volume as translated for its cluster volume:
 * the cron schedule to create (none for a volume without an active schedule), the throttle (none if
 * it had none), and whether the schedule was created already.
 */
public class SevenModeScheduleThrottleInfo {

    private JobScheduleCronCreateRequest jobScheduleCronCreateRequest;

    private Long throttle;

    private boolean scheduleCreated;

    /** For the JSON reader. */
    public SevenModeScheduleThrottleInfo() {
    }

    public SevenModeScheduleThrottleInfo(final JobScheduleCronCreateRequest jobScheduleCronCreateRequest, final Long throttle) {
        this.jobScheduleCronCreateRequest = jobScheduleCronCreateRequest;
        this.throttle = throttle;
    }

    public JobScheduleCronCreateRequest getJobScheduleCronCreateRequest() {
        return jobScheduleCronCreateRequest;
    }

    public void setJobScheduleCronCreateRequest(final JobScheduleCronCreateRequest jobScheduleCronCreateRequest) {
        this.jobScheduleCronCreateRequest = jobScheduleCronCreateRequest;
    }

    public Long getThrottle() {
        return throttle;
    }

    public void setThrottle(final Long throttle) {
        this.throttle = throttle;
    }

    public boolean isScheduleCreated() {
        return scheduleCreated;
    }

    public void setScheduleCreated(final boolean scheduleCreated) {
        this.scheduleCreated = scheduleCreated;
    }
}
