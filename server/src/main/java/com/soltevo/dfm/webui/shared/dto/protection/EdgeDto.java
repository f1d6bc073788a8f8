package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.soltevo.nwf.shared.item.HasUniqueId;

import java.util.Date;

/**
 * A relationship of the protection topology of a volume: the edge from its source vertex to its
 * destination vertex. Its id is the relationship's object id.
 */
public class EdgeDto implements IsSerializable, HasUniqueId {
    private SnapMirrorRelationshipDto relationship;
    private VertexDto sourceVertex;
    private VertexDto destinationVertex;

    public SnapMirrorRelationshipDto getRelationship() {
        return relationship;
    }

    public void setRelationship(SnapMirrorRelationshipDto relationship) {
        this.relationship = relationship;
    }

    public VertexDto getSourceVertex() {
        return sourceVertex;
    }

    public void setSourceVertex(VertexDto sourceVertex) {
        this.sourceVertex = sourceVertex;
    }

    public VertexDto getDestinationVertex() {
        return destinationVertex;
    }

    public void setDestinationVertex(VertexDto destinationVertex) {
        this.destinationVertex = destinationVertex;
    }

    @Override
    public Long getId() {
        return relationship == null ? null : relationship.getObjectId();
    }

    /**
     * @return the relationship's lag status as a status of the same name, or null when it has none
     */
    public OrdinalStatus getLagStatus() {
        return relationship == null || relationship.getLagStatus() == null ? null
                : OrdinalStatus.valueOf(relationship.getLagStatus().name());
    }

    public Date getLastSuccessfulUpdateTime() {
        return relationship == null ? null : relationship.getLastSuccessfulTransferEndTimestamp();
    }
}
