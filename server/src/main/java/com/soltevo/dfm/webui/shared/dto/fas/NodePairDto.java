package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Base dto for a node pair.
 */
@Dto
public abstract class NodePairDto implements IsSerializable {

    private ManagedObjectReferenceDto nodeReferenceDto;
    
    private ManagedObjectReferenceDto partnerNodeReferenceDto;
    
    /**
     * Indicates if this is a single node cluster
     */
    private boolean isSingleNodeCluster;
    
    /**
     * Indicates if this is a Non HA filer. NonHA filers have only one node. N7e filers that are not clustered have NonHa = true
     * and single Node Cluster = true.
     */
    private boolean isNonHA;
    
    public NodePairDto() {}
    
    public NodePairDto(final ManagedObjectReferenceDto nodeReferenceDto,
            final ManagedObjectReferenceDto partnerNodeReferenceDto) {
        this.nodeReferenceDto = nodeReferenceDto;
        this.partnerNodeReferenceDto = partnerNodeReferenceDto;
    }

    public ManagedObjectReferenceDto getNodeReferenceDto() {
        return nodeReferenceDto;
    }
    
    public void setNodeReferenceDto(final ManagedObjectReferenceDto nodeReferenceDto) {
        this.nodeReferenceDto = nodeReferenceDto;
    }
    
    /**
     * Returns this instance cast to the caller's subtype so calls can be chained; the cast is
     * unchecked, so asking for a subtype the object is not fails with ClassCastException at the
     * assignment.
     */
    public <T extends NodePairDto> T withNodeReferenceDto(
            final ManagedObjectReferenceDto nodeReferenceDto) {
        setNodeReferenceDto(nodeReferenceDto);
        return (T) this;
    }

    /**
     * @return the partnerNodeReferenceDto
     */
    public ManagedObjectReferenceDto getPartnerNodeReferenceDto() {
        return partnerNodeReferenceDto;
    }

    /**
     * @param partnerNodeReferenceDto the partnerNodeReferenceDto to set
     */
    public void setPartnerNodeReferenceDto(ManagedObjectReferenceDto partnerNodeReferenceDto) {
        this.partnerNodeReferenceDto = partnerNodeReferenceDto;
    }
    
    /**
     * @param partnerNodeReferenceDto
     * @return the current dto
     */
    public <T extends NodePairDto> T withPartnerNodeReferenceDto(
            final ManagedObjectReferenceDto partnerNodeReferenceDto) {
        setPartnerNodeReferenceDto(partnerNodeReferenceDto);
        return (T) this;
    }
    
    /**
     * Concatenates the node name and the partner name with no separator, for example "n1" and "n2"
     * give "n1n2"; a missing partner adds nothing, but a null node reference throws
     * NullPointerException.
     */
    public String getName() {
        return nodeReferenceDto.getName() + 
            (partnerNodeReferenceDto != null ? partnerNodeReferenceDto.getName() : "");
    }

    /**
     * @return the isSingleNodeCluster
     */
    public boolean isSingleNodeCluster() {
        return isSingleNodeCluster;
    }

    /**
     * @param isSingleNodeCluster the isSingleNodeCluster to set
     */
    public void setSingleNodeCluster(boolean isSingleNodeCluster) {
        this.isSingleNodeCluster = isSingleNodeCluster;
    }
    
    /**
     * A single node cluster is always also marked non-HA, so both flags are set together here.
     */
    public <T extends NodePairDto> T asSingleNodeCluster() {
        setSingleNodeCluster(true);
        setNonHA(true);
        return (T) this;
    }

    /**
     * @return the isNonHA
     */
    public boolean isNonHA() {
        return isNonHA;
    }

    /**
     * @param isNonHA the isNonHA to set
     */
    public void setNonHA(boolean isNonHA) {
        this.isNonHA = isNonHA;
    }
    
    /**
     * Sets only the non-HA flag and leaves the single node cluster flag as it is.
     */
    public <T extends NodePairDto> T asNonHA() {
        setNonHA(true);
        return (T) this;
    }
}
