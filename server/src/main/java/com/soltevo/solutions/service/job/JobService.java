package com.soltevo.solutions.service.job;

import com.soltevo.solutions.common.job.Job;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Service used in creation, submission and monitoring of jobs.  Returning job ids and retrieving status updates.
 */
@Service
public class JobService {

    private static final Logger LOG = LoggerFactory.getLogger(JobService.class);

    // Thread to periodically purge the cache of jobs that finished more than 24 hrs ago.
    private static class JobCachePurgeThread extends Thread {

        /**
         * Loops for the life of the JVM; an interrupt is only logged and the loop carries on.
         */
        @Override
        public void run() {
            while (true) {

                Set<Map.Entry<String, Job>> jobEntries = jobCache.entrySet();
                // The cache is a ConcurrentHashMap also written by submit; this iteration is
                // weakly consistent and does not throw ConcurrentModificationException.
                for (Iterator<Map.Entry<String, Job>> iterator = jobEntries.iterator(); iterator.hasNext();) {
                    Map.Entry<String, Job> entry = iterator.next();
                    Job job = entry.getValue();

                    // jobs that have not finished yet have no end time
                    if (job.getEndTime() != null && isResponseOld(job.getEndTime())) {
                        LOG.info("Removing Job: {}", job);
                        iterator.remove();
                    }
                }

                // 30 * 60 * 10 ms is 18000 ms, a wake-up every 18 seconds.
                try {
                    // Wake up every 18 seconds, to check the cache for old entries.
                    Thread.sleep(30 * 60 * 10);
                } catch (InterruptedException ie) {
                    LOG.error("Thread was interrupted", ie);
                }
            }
        }

        /**
         * True once a full calendar day has passed since responseTime, e.g. ended 10:00 one day,
         * removable after 10:00 the next.
         */
        private boolean isResponseOld(Date responseTime) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(responseTime);
            cal.add(Calendar.DAY_OF_MONTH, 1); // 24 hours

            // if age of response is > 24hrs just remove.
            if (cal.getTime().compareTo(new Date()) < 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Static, so all JobService instances share one cache, keyed by job id.
     */
    public static Map<String, Job> jobCache = new ConcurrentHashMap<>();

    private Long jobCount = 0L;

    /**
     * The engine's thread pool exists for each JobService instance.
     */
    private JobEngine jobEngine = new JobEngine();

    // Multi threaded
    JobCachePurgeThread purgeThread = new JobCachePurgeThread();

    /**
     * Each instance starts its own purge thread, not a daemon, so it keeps the JVM alive.
     */
    public JobService() {
        purgeThread.start();
    }

    /**
     * Load job from cache, return null if does not exist
     */
    public Job getJob(String jobUuid) {
        // Jobs are dropped a day after they end, so older ids return null as well.
        return jobCache.get(jobUuid);
    }

    /**
     * Submit job to be run.
     */
    public boolean submit(Job job) {
        // Should have a task to run.
        if (job.getTask() == null) {
            LOG.error("Job must have a task to run: {}", job.getName());
            return false;
        } else {
            // The jobCount local is unused; the increment is not atomic.
            Long jobCount = this.jobCount;
            this.jobCount++;
            jobCache.put(job.getId(), job);

            // Send to be executed.
            jobEngine.submit(job);
        }
        return true;
    }

    public Long getJobCount() {
        return jobCount;
    }

    public void setJobCount(Long jobCount) {
        this.jobCount = jobCount;
    }
}
