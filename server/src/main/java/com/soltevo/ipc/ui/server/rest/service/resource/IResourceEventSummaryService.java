package com.soltevo.ipc.ui.server.rest.service.resource;

import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary;

import java.util.Date;

/**
 * An interface for services that can calculate certain range event summaries.
 */
public interface IResourceEventSummaryService {

    /**
     * Services can calculate the range summary of events for the passed in element restricted by the start and end time passed in.
     * @param element the element to retrieve the event summary for
     * @param startTime the start time of the range time period. Events up to the end time passed in will be calculated
     * @param endTime the end time of the range time period
     * @return the calculated event summary for the passed in parameters
     */
    ResourceEventSummary getEventSummary(IElement element, Date startTime, Date endTime);


    /**
     * Services can calculate the range summary of events for the passed in VServer and all the Cluster's of elements belonging to the
     * VServer restricted by the start and end time passed in.
     * @param vserver the vserver the event summary for the cluster will be rolled up for
     * @param startTime the start time of the range time period. Events up to the end time passed in will be calculated
     * @param endTime the end time of the range time period
     * @return the calculated event summary for the passed in parameters
     */
    ResourceEventSummary getClusterEventSummary(IElement vserver, Date startTime, Date endTime);

    /**
     * Services can calculate the range summary of distinct events across multiple cluster for the passed in VServer as well
     * as the counts of objects on each cluster as well as their events across that range of time period.
     * @param vserver the vserver the event summary for the cluster will be rolled up for
     * @param startTime the start time of the range time period. Events up to the end time passed in will be calculated
     * @param endTime the end time of the range time period
     * @return the calculated event summary for the passed in parameters
     */
    ResourceEventSummary getClusterEventCountSummary(IElement vserver, Date startTime, Date endTime);
}
