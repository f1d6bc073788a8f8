/*
 * Synchronous GWT RPC contract for MetroCluster detail pages. Most methods take a Long id; the two
 * event finders take a DomainObjectReferenceDto instead. The methods fall into three groups:
 * summary loads that return one DTO, event lookups that return lists of EventDto, and impact
 * lookups that return MetroClusterImpactHierarchyDto collections. GWT RPC requires every method to
 * be mirrored in MetroClusterDataAccessServiceAsync under the same name, with the same parameters
 * and a trailing AsyncCallback of this return type. Every parameter and return type must be
 * GWT-serializable.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;

import java.util.List;
import java.util.Map;

/**
 * Used by GWT layer to get the Metro Cluster detail information from the server side.
 */
public interface MetroClusterDataAccessService extends RemoteService
{
    /**
     * These three summary loads share one return type and differ only in the configuration they
     * are named for.
     */
    public MCClusterStatusSummaryDto loadSummaryForCampusConfiguration(Long id);

    public MCClusterStatusSummaryDto loadSummaryForFabricConfiguration(Long id);

    public MCClusterStatusSummaryDto loadSummaryForGlowwormConfiguration(Long id);

    public MCConnectivitySummaryDto loadMCConnectivitySummary(Long id);

    /**
     * Takes a reference rather than an id; the replication variant further down follows the same
     * pattern.
     */
    public List<EventDto> findHighestSeverityEventsOfMCConnectivity(DomainObjectReferenceDto ref);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForNodeSwitchConnection(Long id);

    /**
     * Takes an index next to the id, as the RAID-left-behind, SAS-port and node-stack lookups also
     * do; the async mirror keeps the same order.
     */
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForMetroClusterRelationship(Long id,
            Long index);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForSwitchBridgeConnection(Long id);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForInterSwitchConnection(Long id);

    /**
     * The only lookup that returns a Map keyed by Integer rather than a List, and its callback
     * type must match.
     */
    public Map<Integer, MetroClusterImpactHierarchyDto> getImpactedHierarchyForAggregateMirrorState(Long id);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForAggregateRaidLeftBehind(Long id,
            Long index);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForSpareDiskLeftBehind(Long id);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForSasPortDown(Long id, Long index);

    public MCReplicationConnectivitySummaryDto loadMCReplicationConnectivitySummaryDto(Long id);

    public MCReplicationStatusSummaryDto loadMCReplicationStatusSummaryDto(Long id);

    public List<EventDto> findHighestSeverityEventsOfMCConnectivityForReplication(DomainObjectReferenceDto ref);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForInterNodeConnection(Long id);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForNodeBridgeConnection(Long id);

    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForNodeStackConnection(Long id,
            Long index);
}
