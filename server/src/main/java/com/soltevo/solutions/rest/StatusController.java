/*
 * Serves a GET status report built fresh on each call from the JVM uptime, counters kept by
 * ImtService and ImtCloudService, and the sizes and contents of the static caches those services
 * and JobService expose. The job part tallies cached jobs by state, so its per-state counts
 * describe only jobs still held in JobService.jobCache, while numberOfJobs comes from the
 * service's own count.
 */
package com.soltevo.solutions.rest;

import com.soltevo.solutions.common.job.Job;
import com.soltevo.solutions.common.job.JobState;
import com.soltevo.solutions.rest.data.SolutionsStatus;
import com.soltevo.solutions.service.ImtCloudService;
import com.soltevo.solutions.service.ImtService;
import com.soltevo.solutions.service.job.JobService;

import java.lang.management.ManagementFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class StatusController {

    @Autowired
    private ImtService imtService;

    @Autowired
    private ImtCloudService imtCloudService;

    @Autowired
    private JobService jobService;

    /**
     * Get the Status information
     *
     * @return The Solutions status
     */
    @RequestMapping(value = "/private/solutions/status", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<SolutionsStatus> getStatus () {
        SolutionsStatus solutionsStatus = getSolutionsStatus();

        return new ResponseEntity<>(solutionsStatus, HttpStatus.OK);
    }

    /**
     * Calculates the status with current metrics
     *
     * @return The Solutions status
     */
    private SolutionsStatus getSolutionsStatus () {
        SolutionsStatus status = new SolutionsStatus();

        // Uptime comes from the JVM runtime bean in milliseconds, which matches the
        // application_uptime_ms JSON name.
        status.setApplicationUptime(ManagementFactory.getRuntimeMXBean().getUptime());

        SolutionsStatus.ConformanceStatus cs = new SolutionsStatus.ConformanceStatus();
        cs.isImtReachable = imtCloudService.isImtReachable();
        cs.numberOfConformanceRequests = imtService.getNumberOfConformanceRequests();
        cs.numberOfImtSanRequests = imtCloudService.getNumberOfImtSanRequests();
        cs.numberOfImtSwitchRequests = imtCloudService.getNumberOfImtSwitchRequests();
        // Cache sizes are read straight from the static maps of the services, and the int from
        // size() is boxed as Long for the JSON fields.
        cs.numberOfImtCacheEntries = Long.valueOf(ImtCloudService.imtCacheCompliance.size());
        cs.numberOfConformanceEntries = Long.valueOf(ImtService.conformanceCache.size());
        status.setConformanceStatus(cs);

        SolutionsStatus.JobStatus js = new SolutionsStatus.JobStatus();
        js.numberOfJobs = jobService.getJobCount();
        js.numberOfJobsInCache = Long.valueOf(JobService.jobCache.size());

        // Only SUCCESS, RUNNING and FAILURE are counted, and a job in none of these states is
        // skipped, so the three totals can add up to less than numberOfJobsInCache. For example,
        // three successful jobs, one running job and one job in another state give 3, 1 and 0 out
        // of 5.
        Long jobsThatSucceeded = 0L;
        Long jobsThatAreRunning = 0L;
        Long jobsThatFailed = 0L;
        for (Job job : JobService.jobCache.values()) {
            if (job.getState().equals(JobState.SUCCESS)) {
                jobsThatSucceeded += 1;
            } else if (job.getState().equals(JobState.RUNNING)) {
                jobsThatAreRunning += 1;
            } else if (job.getState().equals(JobState.FAILURE)) {
                jobsThatFailed += 1;
            }
        }
        js.numberOfSuccessfulJobs = jobsThatSucceeded;
        js.numberOfRunningJobs = jobsThatAreRunning;
        js.numberOfFailedJobs = jobsThatFailed;
        status.setJobStatus(js);

        return status;
    }


}
