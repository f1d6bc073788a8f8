/*
 * Client-side counterpart of MetroClusterDataAccessService. Each method here matches one
 * synchronous method by name and parameters, with an extra final AsyncCallback typed to that
 * method's return value. A call returns at once; the server's result later arrives in the
 * callback's onSuccess, and an error arrives in onFailure. GWT pairs methods by name and
 * signature, not by order, so listing them in a different order from the synchronous interface is
 * harmless. A signature that drifts from its synchronous twin breaks that pairing.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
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
 * Used by GWT layer to make asynchronous calls to get the MetroCluster detail information from the
 * server side.
 */
public interface MetroClusterDataAccessServiceAsync
{
    /**
     * Callback type MCClusterStatusSummaryDto matches the return type of the synchronous method,
     * as do the fabric and glowworm variants that follow.
     */
    public void loadSummaryForCampusConfiguration(Long id,
            AsyncCallback<MCClusterStatusSummaryDto> callback);

    public void loadSummaryForFabricConfiguration(Long id,
            AsyncCallback<MCClusterStatusSummaryDto> callback);

    public void loadSummaryForGlowwormConfiguration(Long id,
            AsyncCallback<MCClusterStatusSummaryDto> callback);

    public void loadMCConnectivitySummary(Long id, AsyncCallback<MCConnectivitySummaryDto> callback);

    /**
     * A List return type in the synchronous method becomes AsyncCallback<List<EventDto>> here; the
     * element type must match too.
     */
    public void findHighestSeverityEventsOfMCConnectivity(DomainObjectReferenceDto ref,
            AsyncCallback<List<EventDto>> callback);

    public void loadMCReplicationConnectivitySummaryDto(Long id,
            AsyncCallback<MCReplicationConnectivitySummaryDto> callback);

    public void loadMCReplicationStatusSummaryDto(Long id,
            AsyncCallback<MCReplicationStatusSummaryDto> callback);

    public void getImpactedHierarchyForNodeSwitchConnection(Long id,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    /**
     * The id and index are passed before the callback, in the same order as in the synchronous
     * signature.
     */
    public void getImpactedHierarchyForMetroClusterRelationship(Long id, Long index,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    public void getImpactedHierarchyForSwitchBridgeConnection(Long id,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    public void getImpactedHierarchyForInterSwitchConnection(Long id,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    /**
     * The callback is typed to the Map<Integer, MetroClusterImpactHierarchyDto> that the
     * synchronous method returns.
     */
    public void getImpactedHierarchyForAggregateMirrorState(Long id,
            AsyncCallback<Map<Integer, MetroClusterImpactHierarchyDto>> callback);

    public void getImpactedHierarchyForAggregateRaidLeftBehind(Long id, Long index,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    public void getImpactedHierarchyForSpareDiskLeftBehind(Long id,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    public void getImpactedHierarchyForSasPortDown(Long id, Long index,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    /**
     * Mirrors the reference-based replication event lookup; it takes a DomainObjectReferenceDto
     * rather than an id.
     */
    public void findHighestSeverityEventsOfMCConnectivityForReplication(DomainObjectReferenceDto ref,
            AsyncCallback<List<EventDto>> callback);

    public void getImpactedHierarchyForInterNodeConnection(Long id,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    public void getImpactedHierarchyForNodeBridgeConnection(Long id,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

    /**
     * Like the other indexed lookups, this takes the id, then the index, then the callback.
     */
    public void getImpactedHierarchyForNodeStackConnection(Long id, Long index,
            AsyncCallback<List<MetroClusterImpactHierarchyDto>> callback);

}
