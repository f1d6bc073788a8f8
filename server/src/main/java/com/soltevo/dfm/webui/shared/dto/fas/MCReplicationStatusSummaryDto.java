/*
 * Carries one replication status summary as a plain bean: eight private fields, each with a getter
 * and setter, on top of what ManagedObjectDto holds. No accessor checks or copies its argument, so
 * null is accepted and stored objects stay shared with the caller. The field names match the
 * string constants and enum constants in MCReplicationStatusSummaryDto_, so a rename here must be
 * repeated there to keep the names in step.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

@Dto
public class MCReplicationStatusSummaryDto extends ManagedObjectDto {

    /**
     * The only constructor, so instances start with every field null and are filled through the
     * setters.
     */
    public MCReplicationStatusSummaryDto() {
        super();
    }

    private String location;

    /**
     * The local and peer modes share the MetroClusterMode type and are set independently; nothing
     * here keeps them consistent with each other.
     */
    private MetroClusterMode mccModeEnum;

    private MetroClusterMode peerClusterMccModeEnum;

    /**
     * Node, NVRAM and aggregate status all use MCObjectSeverityCountDto, so the field, not the
     * type, tells them apart.
     */
    private MCObjectSeverityCountDto nodeStatus;

    private MCObjectSeverityCountDto nvramStatus;

    private MCObjectSeverityCountDto aggregateStatus;

    private MCDataServer dataServer;

    /**
     * Held as a reference rather than a full DTO; the metadata enum maps it to a
     * "mccDrPartnerClusterName" column and a "mccDrPartnerClusterId" id column.
     */
    private ManagedObjectReferenceDto mccDrPartnerCluster;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public MetroClusterMode getMccModeEnum() {
        return mccModeEnum;
    }

    public void setMccModeEnum(MetroClusterMode mccModeEnum) {
        this.mccModeEnum = mccModeEnum;
    }

    public MCObjectSeverityCountDto getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(MCObjectSeverityCountDto nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public MCObjectSeverityCountDto getNvramStatus() {
        return nvramStatus;
    }

    public void setNvramStatus(MCObjectSeverityCountDto nvramStatus) {
        this.nvramStatus = nvramStatus;
    }

    public MCObjectSeverityCountDto getAggregateStatus() {
        return aggregateStatus;
    }

    public void setAggregateStatus(MCObjectSeverityCountDto aggregateStatus) {
        this.aggregateStatus = aggregateStatus;
    }

    public MetroClusterMode getPeerClusterMccModeEnum() {
        return peerClusterMccModeEnum;
    }

    public void setPeerClusterMccModeEnum(MetroClusterMode peerClusterMccModeEnum) {
        this.peerClusterMccModeEnum = peerClusterMccModeEnum;
    }

    public MCDataServer getDataServer() {
        return dataServer;
    }

    public void setDataServer(MCDataServer dataServer) {
        this.dataServer = dataServer;
    }

    public ManagedObjectReferenceDto getMccDrPartnerCluster() {
        return mccDrPartnerCluster;
    }

    public void setMccDrPartnerCluster(ManagedObjectReferenceDto mccDrPartnerCluster) {
        this.mccDrPartnerCluster = mccDrPartnerCluster;
    }

}
