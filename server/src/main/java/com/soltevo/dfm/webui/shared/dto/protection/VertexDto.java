package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.common.collect.Maps;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.Map;
import java.util.Set;

/**
 * Object that represents the vertex of a volume which can be src/dest of a volume relationship.
 */
public class VertexDto implements IsSerializable {
    private VolumeSummaryDto volume;
    private Set<EdgeDto> outgoingEdges;
    /**
     * A single incoming edge but a set of outgoing ones: a vertex can feed several destinations
     * but has at most one source edge.
     */
    private EdgeDto incomingEdge;
    private Map<String, String> thresholdOptions;
    private OntapVersionDto ontapVersion;
    private boolean isSyncSnapMirrorDestination;
    private boolean isSyncSnapMirrorSource;
    private boolean isSource;
    /**
     * Flag to specify volume is of FlexGroup type
     */
    private boolean isFlexgroupVolume;
    private Set<DerivedSnapMirrorRelationshipType> derivedSnapMirrorRelationshipTypes;

    /**
     * @return the volume
     */
    public VolumeSummaryDto getVolume() {
        return this.volume;
    }

    /**
     * @param volume the volume to set
     */
    public void setVolume(VolumeSummaryDto volume) {
        this.volume = volume;
    }

    /**
     * @return the outgoingEdges
     */
    public Set<EdgeDto> getOutgoingEdges() {
        return this.outgoingEdges;
    }

    /**
     * @param outgoingEdges the outgoingEdges to set
     */
    public void setOutgoingEdges(Set<EdgeDto> outgoingEdges) {
        this.outgoingEdges = outgoingEdges;
    }

    /**
     * @return the incomingEdge
     */
    public EdgeDto getIncomingEdge() {
        return this.incomingEdge;
    }

    /**
     * @param incomingEdge the incomingEdge to set
     */
    public void setIncomingEdge(EdgeDto incomingEdge) {
        this.incomingEdge = incomingEdge;
    }

    public Map<String, String> getThresholdOptions() {
        // Returns a fresh copy on every call, never null, so callers cannot change the stored
        // options through the result. Changes need setThresholdOptions.
        return (this.thresholdOptions != null) ? Maps.newHashMap(this.thresholdOptions) : Maps
                .<String, String> newHashMap();
    }

    public void setThresholdOptions(Map<String, String> thresholdOptions) {
        // Stores a defensive copy, and null becomes an empty map, so the field never holds the
        // caller's map.
        this.thresholdOptions = (thresholdOptions != null) ? Maps.newHashMap(thresholdOptions) : Maps
                .<String, String> newHashMap();
    }

    public OntapVersionDto getOntapVersion() {
      return ontapVersion;
    }
    
    public void setOntapVersion(final OntapVersionDto ontapVersion) {
      this.ontapVersion = ontapVersion;
    }
    
    /**
     * @return the isSyncSnapMirrorDestination
     */
    public boolean getIsSyncSnapMirrorDestination() {
        return isSyncSnapMirrorDestination;
    }

    /**
     * @param isSyncSnapMirrorDestination the isSyncSnapMirrorDestination to set
     */
    public void setIsSyncSnapMirrorDestination(boolean isSyncSnapMirrorDestination) {
        this.isSyncSnapMirrorDestination = isSyncSnapMirrorDestination;
    }

    /**
     * @return the isSyncSnapMirrorSource
     */
    public boolean isSyncSnapMirrorSource() {
        return isSyncSnapMirrorSource;
    }

    /**
     * @param isSyncSnapMirrorSource the isSyncSnapMirrorSource to set
     */
    public void setSyncSnapMirrorSource(boolean isSyncSnapMirrorSource) {
        this.isSyncSnapMirrorSource = isSyncSnapMirrorSource;
    }

    /**
     * @return the isSource
     */
    public boolean isSource() {
        return isSource;
    }

    /**
     * @param isSource the isSource to set
     */
    public void setSource(boolean isSource) {
        this.isSource = isSource;
    }

    /**
     * @return the derivedSnapMirrorRelationshipTypes
     */
    public Set<DerivedSnapMirrorRelationshipType> getDerivedSnapMirrorRelationshipTypes() {
        // Returned as stored, so changes to the set are seen by this vertex. It may be null if
        // never set.
        return derivedSnapMirrorRelationshipTypes;
    }

    /**
     * @param derivedSnapMirrorRelationshipTypes the derivedSnapMirrorRelationshipTypes to set
     */
    public void setDerivedSnapMirrorRelationshipTypes(
            Set<DerivedSnapMirrorRelationshipType> derivedSnapMirrorRelationshipTypes) {
        this.derivedSnapMirrorRelationshipTypes = derivedSnapMirrorRelationshipTypes;
    }

    public boolean isFlexgroupVolume() {
        return isFlexgroupVolume;
    }

    public void setFlexgroupVolume(boolean flexgroupVolume) {
        this.isFlexgroupVolume = flexgroupVolume;
    }

}
