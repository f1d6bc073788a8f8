/*
 * Wraps one LunRelationshipInventoryData record and exposes a LUN's replication relationship as a
 * REST model, with snake_case JSON property names. Getters read the record on each call. They pair
 * ids with names into ResourceObject links for the LUN, its partner LUN, cluster, SVM, volume and
 * consistency group. They also turn a stored numeric health code into a display key through the
 * HealthStatus enum. The grid export annotations choose the formatter for each exported column.
 */
package com.soltevo.ipc.ui.server.rest.lun.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.inventory.dto.formatters.DefaultExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.LunRelationshipInventoryData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * The Relation annotation names the collection "lunInventoryList". Spring HATEOAS uses that name
 * as the embedded key when instances are returned inside a collection model.
 */
@ApiModel(value = "LUN")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
@Relation(collectionRelation = "lunInventoryList")
public class LunRelationshipInventory {
    /**
     * Every getter reads this record without a check, so it must be non-null.
     */
    private final LunRelationshipInventoryData lunRelationshipInventoryData;

    public LunRelationshipInventory(final LunRelationshipInventoryData lunRelationshipInventoryData) {
        this.lunRelationshipInventoryData = lunRelationshipInventoryData;
    }

    @ApiModelProperty(value = "LUN ID", required = true)
    public long getId() {
        return lunRelationshipInventoryData.getObjid();
    }

    @ApiModelProperty(value = "Storage VM ID of the partner LUN", required = true)
    public long getPartnerSvmId() {
        return lunRelationshipInventoryData.getPartnerSvmId();
    }

    @ApiModelProperty(value = "LUN name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getLun() {
        // The LUN link reuses the same object id as getId, paired with the LUN name.
        return new ResourceObject(lunRelationshipInventoryData.getObjid(), lunRelationshipInventoryData.getName());
    }

    @ApiModelProperty(value = "Health status of the LUN", required = true)
    @GridExportFormatter(formatterClass = DefaultExportFieldFormatter.class)
    public String getStatus() {
        // The stored health code is used as an ordinal into HealthStatus.values(): 0 selects the
        // first declared constant, 1 the second, and so on. It must therefore lie between zero and
        // the constant count minus one, or the array access throws ArrayIndexOutOfBoundsException.
        HealthStatus healthStatus = HealthStatus.values()[lunRelationshipInventoryData.getSnapmirrorHealthStatus()];
        return healthStatus == null ? "" : healthStatus.getDisplayNameKey();
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(lunRelationshipInventoryData.getClusterId(), lunRelationshipInventoryData.getClusterName());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(lunRelationshipInventoryData.getSvmId(), lunRelationshipInventoryData.getSvmName());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        return new ResourceObject(lunRelationshipInventoryData.getVolumeId(), lunRelationshipInventoryData.getVolumeName());
    }

    @ApiModelProperty(value = "LUN name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getPartnerLun() {
        // The partner link takes its id and name from the partner LUN fields, not from this LUN.
        return new ResourceObject(lunRelationshipInventoryData.getPartnerLunId(), lunRelationshipInventoryData.getPartnerLunName());
    }

    @ApiModelProperty(value = "The consistency group of the volume containing the LUN. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getConsistencyGroup() {
        // The consistency group link pairs the record's SnapMirror id with the consistency group
        // name, not with a separate group id.
        return new ResourceObject(lunRelationshipInventoryData.getSnapmirrorId(), lunRelationshipInventoryData.getConsistencyGroupName());
    }

}
