/*
 * Declares per-cluster and overall event count summaries, a per-cluster cache refresh, and hooks
 * to run when clusters are added or deleted.
 */
package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.services.event.EventCountSummary;

public interface IEventCountService {
	
	public void init();
	
	public EventCountSummary getEventCountByCluser(long clusterId);
	
	public EventCountSummary getEventCountAll();
	
	public void refreshCache(long clusterId);
	
	public void onClusterAdd(long clusterId);
	
	public void onClusterDelete(long clusterId);
}
