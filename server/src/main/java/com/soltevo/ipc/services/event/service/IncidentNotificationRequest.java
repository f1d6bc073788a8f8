/*
 * Carries a cluster ID plus either an incidents-present flag or a start/end time range, and logs
 * each creation at info level. Each constructor sets only its own group of fields, so the other
 * group keeps Java defaults: false for the flag and 0 for the times.
 */
package com.soltevo.ipc.services.event.service;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncidentNotificationRequest {
	private Long clusterId;
	private boolean incidentsPresent;
	
	private long startTime;
	private long endTime;
	
	private static final Logger LOG = LoggerFactory.getLogger(IncidentNotificationRequest.class);

	/**
	 * A null incidentsPresent is still logged, but then throws NullPointerException when it is
	 * unboxed into the primitive field. With this constructor, startTime and endTime stay 0.
	 */
	public IncidentNotificationRequest(Long clusterId, Boolean incidentsPresent) {
		LOG.info("IncidentNotificationRequest::create({}), incidentsPresent flag: {}", 
				clusterId, incidentsPresent);
		this.clusterId = clusterId;
		this.incidentsPresent = incidentsPresent;
	}
	
	public IncidentNotificationRequest(Long clusterId, long startTime, long endTime) {
		LOG.info("IncidentNotificationRequest with time range::create({}), startTime: {}, endTime: {}", 
				clusterId, new Date(startTime), new Date(endTime));
		this.clusterId = clusterId;
		this.startTime = startTime;
		this.endTime = endTime;
	}


	public Long getClusterId() {
		return clusterId;
	}
	
	public boolean isIncidentsPresent() {
		return incidentsPresent;
	}
	
	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

}
