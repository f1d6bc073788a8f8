/*
 * Passes event queries for a managed object on to the event and MetroCluster async services,
 * returning results through the caller's callback. setServices must run before any query, because
 * every method dereferences a service field that starts out null. The scoped method picks the
 * query and event categories from the scope object's type.
 */
package com.soltevo.dfm.webui.client.storage;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessServiceAsync;

import java.util.ArrayList;
import java.util.List;

public class ObjectEventStatusPreviewHandler {

	private EventDataAccessServiceAsync dataAccessService;
	private MetroClusterDataAccessServiceAsync metroClusterDataAccessService;

	/**
	 * Method injection fills both services together; nothing else sets them.
	 */
	@Inject
	public void setServices(EventDataAccessServiceAsync dataAccessService, MetroClusterDataAccessServiceAsync metroClusterDataAccessService) {
		this.dataAccessService = dataAccessService;
		this.metroClusterDataAccessService = metroClusterDataAccessService;
	}

	public void getHighestSeverityEventList(final AsyncCallback<List<EventDto>> callBack, final DomainObjectReferenceDto managedDto) {
		dataAccessService.getHighestSeverityEventList(managedDto,callBack);
	}

	/**
	 * Compares the scope type without regard to case. If it matches none of the four branches, no
	 * request is sent and the callback is never called. A scope with a null object type throws.
	 */
	public void getHighestSeverityScopedEventList(final AsyncCallback<List<EventDto>> callBack, final DomainObjectReferenceDto managedDto, final DomainObjectReferenceDto scopeDto) {
		//Call to fetch capacity events
		if (scopeDto.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.Cluster.getEntityType())) {
			// Cluster scope asks for aggregate capacity events on the managed object within that
			// cluster; a Vserver scope asks for volume capacity events instead.
			dataAccessService.findEventsOnSourceObject(scopeDto, managedDto, EventTypeCategoryEnum.AGGREGATE_CAPACITY, callBack);
		} else if (scopeDto.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.Vserver.getEntityType())) {
			dataAccessService.findEventsOnSourceObject(scopeDto, managedDto, EventTypeCategoryEnum.VOLUME_CAPACITY, callBack);
		} else if ((scopeDto.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.FlexVol.getEntityType()) || scopeDto.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.FlexGroup.getEntityType()))){
			List<String> categoryList = new ArrayList<String>();
			categoryList.add(EventTypeEnum.VOLUME_OFFLINE.getType());
			categoryList.add(EventTypeEnum.VOLUME_PARTIALLY_AVAILABLE.getType());
			categoryList.add(EventTypeEnum.VOLUME_JUNCTION_PATH_STATUS_VALUE_INACTIVE.getType());
			categoryList.add(EventTypeEnum.DF_AVAIL_VALUE_RESTRICTED.getType());
			// For volume scopes only the scope object and these four event types are passed; the
			// managed object plays no part in the query.
			dataAccessService.findEventsOnSourceObject(scopeDto, categoryList, callBack);
		} else if (scopeDto.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.DataSource.getEntityType())) {
			List<String> categoryList = new ArrayList<String>();
			categoryList.add(EventTypeEnum.CLUSTER_MONITORING_FAILED.getType());
			categoryList.add(EventTypeEnum.CLUSTER_ADD_FAILED.getType());
			categoryList.add(EventTypeEnum.CLUSTER_NOT_REACHABLE.getType());
			// Data source scope queries the managed object for these three cluster failure types,
			// counting only events that are new or acknowledged.
			dataAccessService.findHighestSeverityEventsForDataSource(managedDto,categoryList, Lists.newArrayList(EventState.NEW, EventState.ACKNOWLEDGED), callBack);
		}
	}

	public void getClusterScopedHighestSeverityEventsForPlex(final AsyncCallback<List<EventDto>> callBack, final DomainObjectReferenceDto managedDto, final boolean isLocalPlex) {
		// isLocalPlex is passed through to pick which plex's events are queried.
		dataAccessService.findHighestServerityEventsForPlex(managedDto, isLocalPlex,callBack);
	}

	public void getClusterScopedHighestSeverityEventsForResourceType(final AsyncCallback<List<EventDto>> callBack, final DomainObjectReferenceDto managedDto, 
			final ResourceType resourceTypes){
		dataAccessService.findHighestServerityEventsForResourceTypeByCluster(managedDto, resourceTypes, callBack);
	}
	
	/**
	 * Both MetroCluster queries go to the second service and return the highest severity
	 * connectivity events, one of them for replication.
	 */
	public void getHighestSeverityMCConnectivityEventList(final AsyncCallback<List<EventDto>> callBack, final DomainObjectReferenceDto managedDto){
		metroClusterDataAccessService.findHighestSeverityEventsOfMCConnectivity(managedDto, callBack);
	}

	public void getHighestSeverityForReplicationMCConnectivityEventList(final AsyncCallback<List<EventDto>> callBack, final DomainObjectReferenceDto managedDto){
		metroClusterDataAccessService.findHighestSeverityEventsOfMCConnectivityForReplication(managedDto, callBack);
	}

}
