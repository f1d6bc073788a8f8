/*
 * Describes one destination node of a SnapMirror protection topology: where the destination volume
 * lives (cluster, aggregate, Vserver, volume), the relationship type, policy, schedule, transfer
 * limits and destination settings. Nodes link through nextDestinations, so one node can feed
 * several later destinations and each of those can feed more, forming a tree. It is a mutable bean
 * whose fields are filled through setters after construction.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorDestinationInfo implements Serializable {

    /**
     * Identifies this node within the topology; it is the only value the public constructor
     * requires.
     */
    private String topologyNodeName;
    
    private String                              destinationCluster;
    private String                              destinationAggr;
    private String                              destinationVserver;    
    private String                              destinationVolume;
    private SnapMirrorRelationshipType          relationshipType;
    
    private String                              snapMirrorPolicy;
    private String                              snapMirrorSchedule;
    
    private RelationshipDestinationSettings      destinationSettings;
    
    /**
     * Child destinations fed from this node. The public constructor starts it as an empty growable
     * list, while the package-private constructor leaves it null.
     */
    private List<WfaSnapMirrorDestinationInfo>  nextDestinations;
    
    private SnapMirrorTransferPriority     transferPriority;
    /**
     * A boxed Long, so null means no rate has been set.
     */
    private Long                           maxTransferRate;

    
    /**
     * Leaves every field null, including nextDestinations, so the list must be set before the
     * children are walked.
     */
    WfaSnapMirrorDestinationInfo() {}
    
    /* 
     * Public Methods
     * ==============
     */

    /**
     * Creates the Destination Info with default values set for mandatory fields
     */
    public WfaSnapMirrorDestinationInfo(String topologyNodeName) {
        this.topologyNodeName = topologyNodeName;
        // Starting with an empty list lets callers walk or add to getNextDestinations without a
        // null check.
        this.nextDestinations = Lists.newArrayList();
    }
    
    public String getDestinationCluster() {
        return destinationCluster;
    }
    
    public String getDestinationAggr() {
        return destinationAggr;
    }
    
    public String getDestinationVserver() {
        return destinationVserver;
    }
    
    public String getSnapMirrorPolicy() {
        return snapMirrorPolicy;
    }
    
    public String getSnapMirrorSchedule() {
        return snapMirrorSchedule;
    }
    
    public List<WfaSnapMirrorDestinationInfo> getNextDestinations() {
        // Returns the stored list itself, so changes made through it alter this node's children.
        return nextDestinations;
    }
    
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }
    
    public void setDestinationAggr(String destinationAggr) {
        this.destinationAggr = destinationAggr;
    }
    
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public void setSnapMirrorPolicy(String snapMirrorPolicy) {
        this.snapMirrorPolicy = snapMirrorPolicy;
    }
    
    public void setSnapMirrorSchedule(String snapMirrorSchedule) {
        this.snapMirrorSchedule = snapMirrorSchedule;
    }
    
    public void setNextDestinations(List<WfaSnapMirrorDestinationInfo> nextDestinations){
        // Stores the given list by reference; passing null makes getNextDestinations return null.
        this.nextDestinations = nextDestinations;
    }
    
    /**
     * Fluent form that replaces any existing children and returns this node for chaining; for
     * example, root.withNextDestinations(a, b) gives root two children. Arrays.asList returns a
     * fixed-size list, so after this call adding to getNextDestinations throws
     * UnsupportedOperationException. Calling it with no arguments leaves an empty list of fixed
     * size.
     */
    public WfaSnapMirrorDestinationInfo withNextDestinations(WfaSnapMirrorDestinationInfo ... destinations){
        setNextDestinations(Arrays.asList(destinations));
        return this;
    }
    
    public String getTopologyNodeName() {
        return topologyNodeName;
    }
    
    public void setTopologyNodeName(String topologyNodeName) {
        this.topologyNodeName = topologyNodeName;
    }
    
    public String getDestinationVolume() {
        return destinationVolume;
    }
    
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public SnapMirrorRelationshipType getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(SnapMirrorRelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }
    
    public RelationshipDestinationSettings getDestinationSettings() {
        return destinationSettings;
    }
    
    public void setDestinationSettings(RelationshipDestinationSettings destinationSettings) {
        this.destinationSettings = destinationSettings;
    }
    
	public SnapMirrorTransferPriority getTransferPriority() {
		return transferPriority;
	}

	public void setTransferPriority(SnapMirrorTransferPriority transferPriority) {
		this.transferPriority = transferPriority;
	}
    
    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

}
