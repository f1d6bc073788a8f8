/*
 * Sorts EventDetailsDto records into five lists by where they arose: the local site, the remote
 * site, between sites, and local and remote data replication status. The constructor takes all
 * five lists, each has its own getter and setter, and the object keeps the lists passed in rather
 * than copies of them.
 */
package com.soltevo.ipc.services.aggregation.domain;

import java.util.List;

public class MccEventSummaryDto {

    private List<EventDetailsDto> localSiteEvents;
    private List<EventDetailsDto> remoteSiteEvents;
    private List<EventDetailsDto> interSiteEvents;
    private List<EventDetailsDto> localDataReplicationStatusEvents;
    private List<EventDetailsDto> remoteDataReplicationStatusEvents;

    /**
     * All five parameters share one type, so passing them in the wrong order still compiles and
     * files events under the wrong category; any of them may be null.
     */
    public MccEventSummaryDto(List<EventDetailsDto> localSiteEvents, List<EventDetailsDto> remoteSiteEvents, List<EventDetailsDto> interSiteEvents, List<EventDetailsDto> localDataReplicationStatusEvents, List<EventDetailsDto> remoteDataReplicationStatusEvents) {
        this.localSiteEvents = localSiteEvents;
        this.remoteSiteEvents = remoteSiteEvents;
        this.interSiteEvents = interSiteEvents;
        this.localDataReplicationStatusEvents = localDataReplicationStatusEvents;
        this.remoteDataReplicationStatusEvents = remoteDataReplicationStatusEvents;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this summary and
     * anyone else holding the same list.
     */
    public List<EventDetailsDto> getLocalSiteEvents() {
        return localSiteEvents;
    }

    public void setLocalSiteEvents(List<EventDetailsDto> localSiteEvents) {
        this.localSiteEvents = localSiteEvents;
    }

    public List<EventDetailsDto> getRemoteSiteEvents() {
        return remoteSiteEvents;
    }

    public void setRemoteSiteEvents(List<EventDetailsDto> remoteSiteEvents) {
        this.remoteSiteEvents = remoteSiteEvents;
    }

    public List<EventDetailsDto> getInterSiteEvents() {
        return interSiteEvents;
    }

    public void setInterSiteEvents(List<EventDetailsDto> interSiteEvents) {
        this.interSiteEvents = interSiteEvents;
    }

    public List<EventDetailsDto> getLocalDataReplicationStatusEvents() {
        return localDataReplicationStatusEvents;
    }

    public void setLocalDataReplicationStatusEvents(List<EventDetailsDto> localDataReplicationStatusEvents) {
        this.localDataReplicationStatusEvents = localDataReplicationStatusEvents;
    }

    public List<EventDetailsDto> getRemoteDataReplicationStatusEvents() {
        return remoteDataReplicationStatusEvents;
    }

    /**
     * Like the other setters, this stores the caller's reference, so later changes the caller
     * makes to that list show up here.
     */
    public void setRemoteDataReplicationStatusEvents(List<EventDetailsDto> remoteDataReplicationStatusEvents) {
        this.remoteDataReplicationStatusEvents = remoteDataReplicationStatusEvents;
    }
}
