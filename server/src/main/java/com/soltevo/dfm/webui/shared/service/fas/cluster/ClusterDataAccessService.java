package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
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
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;

import java.util.List;
import java.util.Set;

/**
 * GWT RPC interface for cluster data; each method needs a matching entry in
 * ClusterDataAccessServiceAsync with an extra AsyncCallback parameter, or GWT fails to bind the
 * pair.
 */
public interface ClusterDataAccessService extends RemoteService {

	/**
	 * Retrieves the summary data to display on the cluster header.
	 * 
	 * @param targetObjectId
	 *          the id of the cluster to display summary information for
	 * @return the ClusterSummaryDto object representing the cluster's summary data
	 * @throws ObjectNotFoundException - if the cluster doesn't exist
	 */
	ClusterSummaryDto loadSummary(Long targetObjectId)
	    throws ObjectNotFoundException;

	/**
	 * Retrieves the cluster capacity overview data as a DTO
	 * 
	 * @param clusterId
	 *          the id of the cluster to display capacity overview information for
	 * @return the ClusterCapacityDetailsDto object representing the cluster capacity
	 *         overview data
	 */
	ClusterCapacityDetailsDto loadClusterCapacityDetailsDto (Long clusterId);
		
	/**
	 * Retrieves the ONTAP data license protocols
     *
     * @param clusterId the id of the cluster
     * @return set of license protocols
     */
	Set<String> loadOntapDataLicenseProtocols(Long clusterId);
	
	/**
	 * Cluster-level availability health for the referenced cluster.
	 */
	public ClusterHealthAvailabilityDto findClusterAvailabilityIssues(DomainObjectReferenceDto clusterRef);
	
	/**
	 * Cluster-level capacity health for the referenced cluster.
	 */
	public ClusterHealthCapacityDto findClusterCapacityIssues(DomainObjectReferenceDto clusterRef);
	
	public List<CapacityHealthDto> getAggregateCapacityIssuesDetails(DomainObjectReferenceDto clusterRef);
	
	/**
	 * Takes a numeric cluster id, whereas the neighbouring health lookups take a
	 * DomainObjectReferenceDto.
	 */
	public List<SfoPairDto> loadClusterSfoPairDetails(Long clusterId);

	public OntapVersionDto clusterOntapVersion(DomainObjectReferenceDto clusterModelObjectReference);
	
	public List<ManagedObjectReferenceDto> getSnOrLaterClusters();
	
    /**
     * Maps a set of cluster ids to data source ids; the result is a Set, so clusters sharing a
     * data source yield one entry.
     */
    public Set<Long> findDataSourceIdsForClusters(Set<Long> clusterIds);
    
    /**
     * Find the moIds of aggregates which are involved in capacity issues on that cluster
     * @param severity
     * @param cluster
     * @return
     */
    public List<Long> findAggrsWithCapacityIssuesOnCluster(EventSeverity severity, DomainObjectReferenceDto cluster);
    
    /**
     * Find the moIds of vservers which are involved in capacity issues on that cluster
     * @param severity
     * @param cluster
     * @return
     */
    public List<Long> findVserversWithCapacityIssuesOnCluster(EventSeverity severity, DomainObjectReferenceDto cluster);
    
    /**
     * Finds vserver moIds involved in availability issues of the given severity on the cluster.
     */
    public List<Long> findVserversWithAvailabilityIssuesOnCluster(EventSeverity severity, DomainObjectReferenceDto cluster);
    
    /**
     * Find the moIds of cluster nodes which are involved in availability issues on that cluster
     * @param severity
     * @param cluster
     * @return
     */
    public List<Long> findClusterNodesWithAvailabilityIssuesOnCluster(EventSeverity severity, DomainObjectReferenceDto cluster);
    
    /*
     * This method will return possible causes and details for lacks spare event
     * for the given cluster
     */
	public ClusterLacksSparePossibleCausesDto getClusterLacksSpareEventPossibleCauses(DomainObjectReferenceDto cluster);
    
    /**
     * The parameter is a cluster id, matching the method name.
     */
    ClusterOverviewDto getConfigurationDetailsForCluster(Long id);
    
    /**
     * Get details about Object store configurations of the cluster
     * 
     * @param clusterOrVserverId
     * @return
     */
    List<ObjectstoreConfigDto> getObjectstoreConfigDtos(final Long clusterOrVserverId);
}
