/*
 * Client-side asynchronous view of the cluster data service. It covers the summary and capacity
 * details, license protocols, availability and capacity health, SFO pairs, the ONTAP version, data
 * source ids, the moIds involved in issues, lacks-spare causes, the configuration overview and
 * object store configuration. Each method matches a synchronous one by name and argument order,
 * with an AsyncCallback added last, and returns before the server answers.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterOverviewDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterLacksSparePossibleCausesDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;

import java.util.List;
import java.util.Set;

public interface ClusterDataAccessServiceAsync {

	/**
	 * The synchronous method declares ObjectNotFoundException for a missing cluster. Under GWT RPC
	 * that exception reaches the client through the callback's onFailure rather than being thrown
	 * from this call.
	 */
	void loadSummary(Long targetObjectId,
	    AsyncCallback<ClusterSummaryDto> callback);
	
	void loadClusterCapacityDetailsDto(Long clusterId, AsyncCallback<ClusterCapacityDetailsDto> callback);
	
	/**
	 * The protocols arrive as a Set of strings, so duplicate names collapse and the interface type
	 * promises no order.
	 */
	void loadOntapDataLicenseProtocols(Long clusterId, AsyncCallback<Set<String>> callback);

	void findClusterAvailabilityIssues(DomainObjectReferenceDto clusterRef, AsyncCallback<ClusterHealthAvailabilityDto> callback);
	
	void findClusterCapacityIssues(DomainObjectReferenceDto clusterRef, AsyncCallback<ClusterHealthCapacityDto> callback);
	
	void getAggregateCapacityIssuesDetails(DomainObjectReferenceDto clusterRef, AsyncCallback<List<CapacityHealthDto>> callback);

	/**
	 * Takes the plain cluster id, whereas the health and version calls nearby take a
	 * DomainObjectReferenceDto.
	 */
	void loadClusterSfoPairDetails(Long clusterId, AsyncCallback<List<SfoPairDto>> callback);
	
	void clusterOntapVersion(DomainObjectReferenceDto clusterModelObjectReference, AsyncCallback<OntapVersionDto> callback);

    public void getSnOrLaterClusters(AsyncCallback<List<ManagedObjectReferenceDto>> callback);
    
    /**
     * Maps cluster ids to data source ids as one set, so the result keeps no pairing back to
     * individual clusters, and two clusters sharing a source yield a single id.
     */
    void findDataSourceIdsForClusters(Set<Long> clusterIds, AsyncCallback<Set<Long>> callback);
    
    /**
     * This call and the three below share one shape. An EventSeverity and a cluster reference go
     * in, and a list of moIds of the aggregates, vservers or nodes involved in issues of that
     * severity comes back.
     */
    public void findAggrsWithCapacityIssuesOnCluster(EventSeverity severity,DomainObjectReferenceDto cluster, AsyncCallback<List<Long>> callback);
    
    public void findVserversWithAvailabilityIssuesOnCluster(EventSeverity severity,DomainObjectReferenceDto cluster, AsyncCallback<List<Long>> callback);
    
    public void findVserversWithCapacityIssuesOnCluster(EventSeverity severity,DomainObjectReferenceDto cluster, AsyncCallback<List<Long>> callback);
    
    public void findClusterNodesWithAvailabilityIssuesOnCluster(EventSeverity severity,DomainObjectReferenceDto cluster, AsyncCallback<List<Long>> callback);
    
    /**
     * The callback receives the possible causes and details behind a lacks-spare event for the
     * given cluster.
     */
    public void getClusterLacksSpareEventPossibleCauses(DomainObjectReferenceDto cluster,AsyncCallback<ClusterLacksSparePossibleCausesDto> callback);
    
    /**
     * Keyed by a plain Long id; the callback receives a ClusterOverviewDto with the cluster's
     * configuration details.
     */
    void getConfigurationDetailsForCluster(Long id,AsyncCallback<ClusterOverviewDto> callback);
    
    /**
     * Get details about Object store configurations of the cluster
     * 
     * @param clusterOrVserverId
     */
    void getObjectstoreConfigDtos(final Long clusterOrVserverId,AsyncCallback<List<ObjectstoreConfigDto>> callback);
}
