/*
 * Defines the JSON body of the status endpoint: the application uptime in milliseconds plus two
 * nested groups of counters, one for conformance and one for jobs. The nested classes expose
 * public fields that the status controller writes directly, while the top-level values go through
 * setters. Every value takes its JSON name from its @JsonProperty annotation.
 */
package com.soltevo.solutions.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class SolutionsStatus {

    /**
     * Counters for conformance traffic; the JSON name number_of_requests carries the conformance
     * request count, and the two entry counts report cache sizes at the moment of the call.
     */
    public static class ConformanceStatus {
        @JsonProperty("is_imt_reachable")
        public Boolean isImtReachable;

        @JsonProperty("number_of_requests")
        public Long numberOfConformanceRequests;

        @JsonProperty("number_of_imt_san_requests")
        public Long numberOfImtSanRequests;

        @JsonProperty("number_of_imt_switch_requests")
        public Long numberOfImtSwitchRequests;

        @JsonProperty("number_of_imt_cache_entries")
        public Long numberOfImtCacheEntries;

        @JsonProperty("number_of_conformance_entries")
        public Long numberOfConformanceEntries;
    }

    /**
     * Job counters; the three per-state counts are tallied over cached jobs only and need not add
     * up to number_of_jobs_in_cache.
     */
    public static class JobStatus {

        @JsonProperty("number_of_jobs")
        public Long numberOfJobs;

        @JsonProperty("number_of_jobs_in_cache")
        public Long numberOfJobsInCache;

        @JsonProperty("number_of_successful_jobs")
        public Long numberOfSuccessfulJobs;

        @JsonProperty("number_of_running_jobs")
        public Long numberOfRunningJobs;

        @JsonProperty("number_of_failed_jobs")
        public Long numberOfFailedJobs;
    };

    /**
     * Milliseconds, as the JSON name states.
     */
    @JsonProperty("application_uptime_ms")
    private Long applicationUptime;

    @JsonProperty("conformance_status")
    private ConformanceStatus conformanceStatus;

    @JsonProperty("job_status")
    private JobStatus jobStatus;


    public Long getApplicationUptime () {
        return applicationUptime;
    }

    public void setApplicationUptime (Long applicationUptime) {
        this.applicationUptime = applicationUptime;
    }

    public ConformanceStatus getConformanceStatus () {
        return conformanceStatus;
    }

    public void setConformanceStatus (ConformanceStatus conformanceStatus) {
        this.conformanceStatus = conformanceStatus;
    }

    public JobStatus getJobStatus () {
        return jobStatus;
    }

    public void setJobStatus (JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }
}
