/*
 * Decides whether an event remediation starts now or waits, based on whether another remediation
 * with the same scheduler group and cluster is in progress. performRemediationAction either starts
 * the job through EventRemediationJobService or stamps the remediation with a scheduled timestamp.
 * scheduleRemediationActions runs daily, reads the oldest scheduled remediations from the DAO, and
 * starts each one whose group and cluster are not busy.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@Configuration
@EnableScheduling
@Named
@RequestScoped
public class EventRemediationScheduleService {

    private static final SystemLogger logger = SystemLogger.getLogger(EventRemediationScheduleService.class);

    @Inject
    private IEventRemediationDao eventRemediationDao;

    @Inject
    private EventRemediationJobService eventRemediationJobService;

    /**
     * The return value is null when the remediation was deferred rather than started, so callers
     * must treat null as scheduled.
     */
    public String performRemediationAction(EventRemediation eventRemediation) throws BaseException {
    	String jobId = null;
        // Check if another event remediation with same schedulerGroup and clusterId is running
        boolean isRemediationRunning = eventRemediationDao.isScheduledEventRemediationInProgressStatus(eventRemediation.getSchedulerGroup(), eventRemediation.getClusterId());
        if (isRemediationRunning) {
            // No job is created here. Only the scheduled timestamp is written, and the method
            // returns null.
            eventRemediationDao.setScheduledTimestamp(eventRemediation.getId());
            logger.info("Schedule remediation action: %s", eventRemediation.toString());
        } else {
        	try {
	        	logger.info("Start to run remediation action: %s", eventRemediation.toString());
	        	jobId = eventRemediationJobService.performRemediationAction(eventRemediation);
        	} catch (BaseException ex) {
                logger.error("Failed to perform scheduled action: ", ex);
                throw ex;
            }
        }
        
        return jobId;
    }

    /**
     * The Spring cron fields begin with seconds, so this fires at 00:00:00 every day.
     */
    @Scheduled(cron = "0 0 0 * * ?")
    public void scheduleRemediationActions() {
        logger.info("start to run scheduled actions... at %d", System.currentTimeMillis());
        List<EventRemediation> eventRemediations = eventRemediationDao.getOldestScheduledEventRemediations();
        for (EventRemediation eventRemediation : eventRemediations) {
            // Check if another event remediation with same schedulerGroup and clusterId is running
            boolean isRemediationRunning = eventRemediationDao.isScheduledEventRemediationInProgressStatus(eventRemediation.getSchedulerGroup(), eventRemediation.getClusterId());
            // A remediation whose group and cluster are busy is skipped for this run and stays in
            // the scheduled list.
            if (isRemediationRunning) {
                logger.info("Another event remediation with same schedulerGroup and clusterId is already running for %s ", eventRemediation.toString());
                continue;
            }

            try {
                eventRemediationJobService.performRemediationAction(eventRemediation);
                logger.info("Scheduled event remediation is completed -  %s ", eventRemediation.toString());
            } catch (Throwable ex) {
                logger.error("Failed to perform scheduled action - %s ", eventRemediation.toString(), ex);
            }
        }
    }
}
