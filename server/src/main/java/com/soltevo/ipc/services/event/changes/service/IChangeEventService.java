/*
 * Declares change-event operations: processing recorded changes over a time span, and reading back
 * processed events or change records for one object. Some methods take Date bounds and others take
 * long times.
 */
package com.soltevo.ipc.services.event.changes.service;

import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Date;
import java.util.List;

/**
 * Turns the configuration changes recorded for the monitored objects into change events, and reads
 * them back.
 */
public interface IChangeEventService
{
    /**
     * Same as the two-argument overload, but with an extra volume id parameter.
     */
    void processChangeData(Date startTime, Date endTime, Long volId);

    void processChangeData(Date startTime, Date endTime);

    List<EventChange> retrieveProcessedChangeData(Date startTime, Date endTime, Long objId, ElementType elementType);

    List<ChangeRecord> getChangeRecord(long objId, ElementType objType, long startTime, long endTime, String attribute);

    /**
     * Returns a single record for one attribute of one object, given one time, instead of a list
     * over a range.
     */
    ChangeRecord getLastChangeRecordBeforeTime(long objId, ElementType objType, long time, String attribute);

    /**
     * The boolean chooses whether volume move jobs are included in the returned events.
     */
    List<EventChange> getChangeEventsForCluster(long clusterId, long objId, ElementType objType, Date startTime, Date endTime,
            boolean retrieveVolMoveJobs);
}
