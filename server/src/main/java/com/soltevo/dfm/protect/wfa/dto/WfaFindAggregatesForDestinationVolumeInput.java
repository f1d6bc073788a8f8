/*
 * Collects the destination cluster and vserver, the source cluster and node, a capacity and a
 * relationship type as input to a WFA query that finds aggregates for a destination volume. Which
 * query is meant depends on the relationship type. getName and getUuid both test it, choosing the
 * SnapMirror query for DATA_PROTECTION and the SnapVault query for any other value. Changing
 * relationshipType through its setter therefore changes the query the object names.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;

/** This class contains the input data for the 'Find Aggregates for Destination Volume' WFA query. */
@RuntimeRetainedGwtCompatible
public class WfaFindAggregatesForDestinationVolumeInput implements WfaQueryMapperInput {

    /**
     * Decides the query identity as well as being a parameter; null does not equal
     * DATA_PROTECTION, so an object from the GWT constructor names the SnapVault query.
     */
    private SnapMirrorRelationshipType relationshipType;

    private String destCluster;

    private String destVserver;

    private String srcCluster;

    private String srcClusterNode;

    /**
     * Kept as a String, so the capacity is passed on in whatever textual form the caller supplied,
     * with no numeric check.
     */
    private String capacityInMb;

    private String infoMessage;

    // default constructor for GWT
    WfaFindAggregatesForDestinationVolumeInput() {
    }

    /**
     * Arguments are stored as given; the parameter order differs from the field order, with the
     * destination first and the capacity last.
     */
    public WfaFindAggregatesForDestinationVolumeInput(String destCluster,
                                                      String destVserver,
                                                      SnapMirrorRelationshipType relationshipType,
                                                      String srcCluster,
                                                      String srcClusterNode,
                                                      String capacityInMb) {
        this.destCluster = destCluster;
        this.destVserver = destVserver;
        this.relationshipType = relationshipType;
        this.srcCluster = srcCluster;
        this.srcClusterNode = srcClusterNode;
        this.capacityInMb = capacityInMb;
    }

    public SnapMirrorRelationshipType getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(SnapMirrorRelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getDestCluster() {
        return destCluster;
    }

    public void setDestCluster(String destCluster) {
        this.destCluster = destCluster;
    }

    public String getDestVserver() {
        return destVserver;
    }

    public void setDestVserver(String destVserver) {
        this.destVserver = destVserver;
    }

    public String getSrcCluster() {
        return srcCluster;
    }

    public void setSrcCluster(String srcCluster) {
        this.srcCluster = srcCluster;
    }

    public String getSrcClusterNode() {
        return srcClusterNode;
    }

    public void setSrcClusterNode(String srcClusterNode) {
        this.srcClusterNode = srcClusterNode;
    }

    public String getCapacityInMb() {
        return capacityInMb;
    }

    public void setCapacityInMb(String capacityInMb) {
        this.capacityInMb = capacityInMb;
    }

    @Override
    public String getName() {
        // Compares by reference against the DATA_PROTECTION constant; for example DATA_PROTECTION
        // yields the name of FIND_AGGREGATES_FOR_SNAPMIRROR, while any other value or null yields
        // the name of FIND_AGGREGATES_FOR_SNAPVAULT.
        return (relationshipType == SnapMirrorRelationshipType.DATA_PROTECTION)
                ? WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPMIRROR.getName()
                : WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPVAULT.getName();
    }

    @Override
    public String getUuid() {
        // Uses the same test as getName, so the name and UUID refer to one query; keep the two in
        // step if the rule changes.
        return (relationshipType == SnapMirrorRelationshipType.DATA_PROTECTION)
                ? WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPMIRROR.getUuid()
                : WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPVAULT.getUuid();
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }
}
