/*
 * Holds the health summary of one MetroCluster cluster for the web UI. It carries severity counts
 * for nodes, disk shelves, disks and shelf-to-disk connections, the MetroCluster mode of this
 * cluster and of its partner, the distinct event types seen, a data-server setting (NONE, LOCAL or
 * REMOTE), and a reference to the DR partner cluster. Every field is a plain property with no
 * validation, so callers may fill it in any order, and readers must handle null for anything left
 * unset. MCClusterStatusSummaryDto_ names these properties as enum constants and strings for
 * column-based access.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;

import java.util.Set;

public class MCClusterStatusSummaryDto extends ManagedObjectDto{
    private String location;

    private MCObjectSeverityCountDto nodeStatus;
    private MCObjectSeverityCountDto diskShelvesStatus;
    private MCObjectSeverityCountDto disksStatus;
    /**
     * Unlike the three counts above, this one uses the interconnect count type, which has no
     * component type.
     */
    private MCObjectInterconnectSeverityCountDto shelvesDiskConnectStatus;

    private MetroClusterMode clusterMccMode;
    private MetroClusterMode partnerClusterMccMode;

    /**
     * The setter keeps the caller's set reference, so later changes to that set are visible
     * through the getter.
     */
    private Set<EventTypeEnum> eventTypeEnumSet;

    private MCDataServer dataServer;
    
    /**
     * The metadata enum maps this reference to two columns: "mccDrPartnerClusterId" and
     * "mccDrPartnerClusterName".
     */
    private ManagedObjectReferenceDto mccDrPartnerCluster;
    
    /**
     * Leaves every field null, so each value must come through its setter.
     */
    public MCClusterStatusSummaryDto(){

    }

   public MCObjectSeverityCountDto getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(MCObjectSeverityCountDto nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public MCObjectSeverityCountDto getDiskShelvesStatus() {
        return diskShelvesStatus;
    }

    public void setDiskShelvesStatus(MCObjectSeverityCountDto diskShelvesStatus) {
        this.diskShelvesStatus = diskShelvesStatus;
    }

    public MCObjectSeverityCountDto getDisksStatus() {
        return disksStatus;
    }

    public void setDisksStatus(MCObjectSeverityCountDto disksStatus) {
        this.disksStatus = disksStatus;
    }

    public MCObjectInterconnectSeverityCountDto getShelvesDiskConnectStatus() {
        return shelvesDiskConnectStatus;
    }

    public void setShelvesDiskConnectStatus(
            MCObjectInterconnectSeverityCountDto shelvesDiskConnectStatus) {
        this.shelvesDiskConnectStatus = shelvesDiskConnectStatus;
    }

   public void setLocation(String location){
      this.location=location;
   }

   public String getLocation(){
      return location;
   }

    public MetroClusterMode getClusterMccMode() {
        return clusterMccMode;
    }

    public void setClusterMccMode(MetroClusterMode clusterMccMode) {
        this.clusterMccMode = clusterMccMode;
    }

    public MetroClusterMode getPartnerClusterMccMode() {
        return partnerClusterMccMode;
    }

    public void setPartnerClusterMccMode(MetroClusterMode partnerClusterMccMode) {
        this.partnerClusterMccMode = partnerClusterMccMode;
    }

    public Set<EventTypeEnum> getEventTypeEnumSet() {
        return eventTypeEnumSet;
    }

    public void setEventTypeEnumSet(Set<EventTypeEnum> distinctEventTypeEnumSet) {
        this.eventTypeEnumSet = distinctEventTypeEnumSet;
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
