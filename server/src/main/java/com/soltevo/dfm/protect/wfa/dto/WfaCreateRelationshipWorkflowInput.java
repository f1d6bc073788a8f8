/*
 * Input for workflows that create relationships from one source volume to a list of destinations;
 * the caller supplies the request info. getRefreshClusterList reads the destinations to collect
 * their distinct clusters, and isClusterRefreshRequired always returns true. The source is
 * reported as resource type VOLUME, with sourceVolumeId as its id and "vserver:/volume" as its
 * name.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Arrays;
import java.util.List;

/**
 * Input DTO for the WFA create relationship workflows
 *
 */
@RuntimeRetainedGwtCompatible
public class WfaCreateRelationshipWorkflowInput implements WfaWorkflowMapperInput {

    /**
     * Set only by the public constructor and returned by getWfaRequestInfo; it stays null for an
     * instance built with the no-argument constructor.
     */
    private WfaRequestInfo requestInfo;
    private String sourceCluster;
    private String sourceVserver;
    private String sourceVolume;
    private String infoMessage;
    private Long sourceVolumeId;
    private String sourceSnapshotName;
    private List<WfaSnapMirrorDestinationInfo> destinations;

    WfaCreateRelationshipWorkflowInput() {
    }

    /**
     * Starts with an empty mutable destination list. The no-argument constructor leaves the list
     * null, so destinations must be set before getRefreshClusterList iterates them.
     */
    public WfaCreateRelationshipWorkflowInput(WfaRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        this.destinations = Lists.newArrayList();
    }

    /**
     * Replaces the list rather than appending to it. Arrays.asList returns a fixed-size list
     * backed by the varargs array, so a later add on getDestinations() throws
     * UnsupportedOperationException.
     */
    public WfaCreateRelationshipWorkflowInput withDestinations(WfaSnapMirrorDestinationInfo... destinations) {
        this.setDestinations(Arrays.asList(destinations));
        return this;
    }

    public WfaCreateRelationshipWorkflowInput withSourceVolumeId(Long id) {
        this.sourceVolumeId = id;
        return this;
    }

    public WfaCreateRelationshipWorkflowInput withSourceSnapshotName(String sourceSnapshotName) {
        this.sourceSnapshotName = sourceSnapshotName;
        return this;
    }

    public void setDestinations(List<WfaSnapMirrorDestinationInfo> destinations) {
        this.destinations = destinations;
    }

    public void setSourceVolumeId(Long id) {
        this.sourceVolumeId = id;
    }

    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return sourceVolume;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public String getSourceCluster() {
        return sourceCluster;
    }

    public List<WfaSnapMirrorDestinationInfo> getDestinations() {
        return destinations;
    }

    public String getSourceSnapshotName() {
        return sourceSnapshotName;
    }

    public void setSourceSnapshotName(String sourceSnapshotName) {
        this.sourceSnapshotName = sourceSnapshotName;
    }

    @Override
    public String getSourceObjectName() {
        // For vserver "vs1" and volume "vol1" this returns "vs1:/vol1". A part that was never set
        // appears as "null".
        return getSourceVserver() + ":/" + getSourceVolume();
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    @Override
    public List<String> getRefreshClusterList() {
        // Drops duplicates with contains and keeps first-seen order, so destinations on clusters
        // A, B and A yield [A, B].
        List<String> clusters = Lists.<String>newArrayList();
        for (WfaSnapMirrorDestinationInfo destinationNodeInfo : destinations) {
            if (!clusters.contains(destinationNodeInfo.getDestinationCluster())) {
                clusters.add(destinationNodeInfo.getDestinationCluster());
            }
        }

        return clusters;
    }

    @Override
    public boolean isClusterRefreshRequired() {
        return true;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    @Override
    public Long getSourceObjectId() {
        return this.sourceVolumeId;
    }

    @Override
    public ResourceType getSourceResourceType() {
        return ResourceType.VOLUME;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return this.requestInfo;
    }
}
