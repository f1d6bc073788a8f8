/*
 * Adapts one VolumeSecurityArwGridData row into the anti-ransomware grid model, serialized with
 * snake_case names and grouped under the volumeInventoryList relation in HATEOAS collections.
 * Volume, SVM and cluster are emitted as id/name ResourceObject links. Health status and
 * anti-ransomware state are turned into display keys rather than raw values.
 */
package com.soltevo.ipc.ui.server.rest.volume.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.AntiRansomwareStateEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.VolumeSecurityArwGridData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "volumeInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VolumeSecurityArwGridInventory {
    /**
     * Every getter reads this row directly; nothing is cached.
     */
    private final VolumeSecurityArwGridData volumeArwData;

    public VolumeSecurityArwGridInventory(VolumeSecurityArwGridData volumeArwData) {
        this.volumeArwData = volumeArwData;
    }

    public Long getId() {
        return volumeArwData.getId();
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        // The volume link reuses the same id that getId returns.
        return new ResourceObject(volumeArwData.getId(), volumeArwData.getName());
    }

    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        // The stored integer is used as an index into HealthStatus.values(), so it must follow the
        // enum's declaration order.
        HealthStatus healthStatus = HealthStatus.values()[volumeArwData.getHealthStatus()];
        return healthStatus == null ? "" : healthStatus.getDisplayNameKey();
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        // The SVM link is built from the vserver id and name fields of the row.
        return new ResourceObject(volumeArwData.getVserverId(), volumeArwData.getVserverName());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(volumeArwData.getClusterId(), volumeArwData.getClusterName());
    }

    public String getAntiRansomwareState() {
        // A null state yields the bare NOT_MAPPED constant name; otherwise the stored string is
        // resolved through getByName, and its constant name is turned into a property-file key
        // scoped by the enum's simple class name.
        return volumeArwData.getAntiRansomwareState() == null ? AntiRansomwareStateEnum.NOT_MAPPED.name() :
                EnumKeyDisplayUtils.getPropertyFileKey(AntiRansomwareStateEnum.class.getSimpleName(),
                        AntiRansomwareStateEnum.getByName(volumeArwData.getAntiRansomwareState()).name());
   }

}
