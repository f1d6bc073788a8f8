/*
 * Thin layer over the remediation DAO that adds status filtering in memory. It narrows DAO results
 * to WAITING or IN_PROGRESS remediations before returning or obsoleting them, and passes every
 * other call straight through.
 */
package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EventRemediationService implements IEventRemediationService {
    
    private static final Logger LOG = LoggerFactory.getLogger(EventRemediationService.class);

    @Autowired private IEventRemediationDao eventRemediationDao;

    @Override
    public void obsoleteRemediationsByEvents(List<Long> eventIds) {
        // A null or empty list returns at once, so the DAO is never queried without ids.
        if(eventIds == null || eventIds.isEmpty()) return;
        // Get all EventRemediations by event id.
        List<EventRemediation> remediations = eventRemediationDao.getEventRemediationsByEventIds(eventIds);
        //Filter to obsolete only WAITING ones.
        List<Long> waitingRemIds = remediations.stream().filter(
                r -> r.getStatus() == EventRemediation.EventRemediationStatus.WAITING
                ).map(r -> r.getId()).collect(Collectors.toList());
        // Receives an empty list when none of the fetched remediations is WAITING; the DAO call is
        // still made.
        eventRemediationDao.setObsolete(waitingRemIds);
    }

    @Override
    public List<EventRemediation> getWaitingRemediations(){
        //Filter the non-obsoleted EventRemediations to return only WAITING ones.
        List<EventRemediation> eventRemediations = eventRemediationDao.getNonObsoletedEventRemediations();
        // Keeps only WAITING items from the non-obsoleted set, dropping every other status.
        return eventRemediations.stream().filter(
                r -> r.getStatus() == EventRemediation.EventRemediationStatus.WAITING
                ).collect(Collectors.toList());
    }
    
    @Override
    public void obsoleteRemediationsByIds(List<Long> ids){
        // Unlike obsoleteRemediationsByEvents, this marks the given ids obsolete whatever their
        // status.
        eventRemediationDao.setObsolete(ids);
    }
    
    @Override
    public void persistEventRemediation(List<EventRemediation> remediations) {
        eventRemediationDao.persistEventRemediation(remediations);
    }
    
    @Override
    public List<EventRemediation> getInProgressEventRemediationsByClusterId(long clusterId){
        // Fetches every remediation for the cluster and keeps only those with IN_PROGRESS status.
        List<EventRemediation> eventRemediations = eventRemediationDao.getEventRemediationsByClusterId(clusterId);
        // Filter the in progress event remediations.
        return eventRemediations.stream().filter(
                r -> r.getStatus() == EventRemediation.EventRemediationStatus.IN_PROGRESS
                ).collect(Collectors.toList());
    }


    @Override
    public EventRemediation getEventRemediationByJobId(String jobId) {
        return eventRemediationDao.getEventRemediationByJobId(jobId);
    }
    
    @Override
    public List<Long> getNewEventsWithCompletedRemediation(){
        return eventRemediationDao.getNewEventsWithCompletedRemediation();
    }
    
    @Override
    public void updateEventRemediationJobsOnUMStartup(){
        // Any exception from the DAO is logged and swallowed, so the caller never sees a failure
        // of this update.
        try{
            LOG.info("Starting to update event remediation jobs");
            eventRemediationDao.updateInProgressJobs();
        }catch(Exception ex){
            LOG.error("Unable to update event remediation jobs.", ex);
        }
    }
    
    @Override
    public EventRemediation getLiveEventRemediationByEventId(long eventId){
        return eventRemediationDao.getLiveEventRemediationByEventId(eventId);
    }
    
    @Override
    public Map<Long, Long> getPendingRemediationsCountForEventTypeAndResource(String eventTypeName,
            Long clusterId, List<Long> resourceIds){
        return eventRemediationDao.getPendingRemediationsCountForEventTypeAndResource(eventTypeName, clusterId, resourceIds);
    }

}
