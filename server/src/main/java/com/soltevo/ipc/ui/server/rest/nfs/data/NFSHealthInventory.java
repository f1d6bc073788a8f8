/*
 * Wraps one NFSData record as a read-only view whose getters Jackson serializes under snake_case
 * names, while the Swagger and grid-export annotations describe and format each column. Every
 * getter reads the wrapped record at call time, so nothing is cached and later changes to the
 * record show up in the next serialization. Plain text fields turn null into an empty string.
 * Related objects are returned as id and name pairs. Health status, volume state, junction
 * activity and security style are translated into display keys or display strings instead of being
 * passed through raw.
 */
package com.soltevo.ipc.ui.server.rest.nfs.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.SecurityStyleEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.NFSData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * The Relation name labels HAL collections of these objects, and the snake_case strategy exposes a
 * getter such as getClusterFqdn as cluster_fqdn.
 */
@Relation(collectionRelation = "nfsexportInventoryList")
@ApiModel(value = "NFS Export")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class NFSHealthInventory {

    /**
     * The only state, set once; it must be non-null, because every getter dereferences it without
     * a check.
     */
    private final NFSData nfsData;

    public NFSHealthInventory(NFSData nfsData) {
        this.nfsData = nfsData;

    }

    @ApiModelProperty(value = "Displays the current status of the NFS export." +
            " Attribute: searchable, sortable, filterable. Possible values ", required = true,
            allowableValues = "OK, ERROR")
    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        // Only a case-insensitive match on the name of Normal gives the normal key; null, "Error"
        // or any other value such as "Warning" all fall through to the Error key, so the output
        // has just two possible values.
        String healthStatus = nfsData.getHealthStatus();
        if (HealthStatus.Normal.name().equalsIgnoreCase(healthStatus)) {
            return HealthStatus.Normal.getDisplayNameKey();
        }
        return HealthStatus.Error.getDisplayNameKey();
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        // The id and display name travel together so formatters can use either; neither value is
        // null-checked here, unlike the export policy below.
        return new ResourceObject(nfsData.getClusterId(), nfsData.getCluster());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return nfsData.getClusterFqdn();
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(nfsData.getVserverId(), nfsData.getVserver());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        return new ResourceObject(nfsData.getVolumeId(), nfsData.getVolume());
    }

    @ApiModelProperty(value = "Displays the name of the qtree to which the NFS export policy is applied." +
            " Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getQtree() {
        // The qtree pair is built even when the qtree fields are null, so qtree-less rows still
        // get an object rather than null.
        return new ResourceObject(nfsData.getQtreeId(), nfsData.getQtree());
    }

    @ApiModelProperty(value = "State of the volume. " + "Attribute: searchable, sortable, filterable. Possible values ", required = true,
            allowableValues = "online, offline, restricted, mixed, unknown")
    public String getVolumeState() {

        // When fromOntapValue returns null (an unrecognized raw state), the result is an empty
        // string. Otherwise the key is built from the enum's simple class name plus its constant
        // name, so renaming VolumeState or one of its constants changes the key that is looked up.
        VolumeState volumeState = VolumeState.fromOntapValue(nfsData.getVolumeState());
        return volumeState == null ? "" :
                EnumKeyDisplayUtils.getPropertyFileKey(volumeState.getClass().getSimpleName(),
                        volumeState.name());
    }

    @ApiModelProperty(value = "Displays the path to which the volume is mounted. If an explicit NFS exports policy is applied to a qtree"+
            ", the column displays the path of the volume through which the qtree can be accessed."+
            " Attribute: searchable, sortable, filterable", required = true)
    public String getJunctionPath() {
        // A null path becomes "" so the field is always a string; the record getter is called
        // twice, once for the test and once for the value.
        return nfsData.getJunctionPath() != null ? nfsData.getJunctionPath() : "";
    }

    @ApiModelProperty(value = "Displays whether the path to access the mounted volume is active or inactive."+
            " Attribute: searchable, sortable, filterable. Possible values ", required = true,
            allowableValues = "YES, NO")
    public String getJunctionPathActive() {
        // true maps to the YES display string and false to NO; no third value is produced here.
        return nfsData.getIsJunctionPathActive() ?
                BooleanTypeEnum.YES.getDisplayString() :
                BooleanTypeEnum.NO.getDisplayString();
    }

    @ApiModelProperty(value = "Displays the name of the policy whose rules define the access permission for volumes that are exported. "
             + "Attribute: searchable, sortable, filterable", required = true )
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getExportPolicy(){
        // This is the only getter that returns null for an absent value. The test is on the policy
        // name, so a present id with a null name still yields null.
        if(nfsData.getExportPolicy() == null) {
            return null;
        }
        return new ResourceObject(nfsData.getExportPolicyId(), nfsData.getExportPolicy());
    }

    @ApiModelProperty(value = "Displays export rule index." + " Attribute: searchable, sortable, filterable",
       required = true)
    public String getRuleIndex(){
        // Same null-to-empty rule as the other text fields, so sorting and export see "" instead
        // of null.
        return nfsData.getRuleIndex() != null ? nfsData.getRuleIndex() : "";
    }

    @ApiModelProperty(value = "Displays the protocols that are enabled for the export policy rules."
            +" Attribute: searchable, sortable, filterable", required = true)
    public String getAccessProtocols(){
        return nfsData.getAccessProtocols() != null ? nfsData.getAccessProtocols() : "";
    }

    @ApiModelProperty(value = "Displays the clients that have permission to access data on the volumes."
            + " Attribute: searchable, sortable, filterable", required = true)
    public String getClientMatch() {
        return nfsData.getClientMatch() != null ? nfsData.getClientMatch() : "";
    }

    @ApiModelProperty(value = "Displays the authentication protocol used to read data on the volumes."
            + " Attribute: searchable, sortable, filterable", required = true)
    public String getReadOnlyAccess() {
        return nfsData.getReadOnlyAccess() != null ? nfsData.getReadOnlyAccess() : "";
    }

    @ApiModelProperty(value = "Displays the authentication protocol used to read or write data on the volumes."
            + " Attribute: searchable, sortable, filterable", required = true)
    public String getReadWriteAccess() {
        return nfsData.getReadWriteAccess() != null ? nfsData.getReadWriteAccess() : "";
    }

    @ApiModelProperty(value = "Displays the access permission for the volumes that are exported."+
            " The security style can be UNIX, Unified, NTFS, or Mixed. "
            +"Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "unix, unified, ntfs, mixed")
    public String getSecurityStyle() {
        // A null style short-circuits to NOT_MAPPED without calling getByName; whichever way
        // NOT_MAPPED is reached, the result is an empty string rather than that constant's display
        // text.
        SecurityStyleEnum securityStyle = nfsData.getSecurityStyle() != null ?
                SecurityStyleEnum.getByName(nfsData.getSecurityStyle()) : SecurityStyleEnum.NOT_MAPPED;
        return securityStyle != SecurityStyleEnum.NOT_MAPPED ? securityStyle.getDisplayString() : "";
    }

    @ApiModelProperty(value = "Displays the UNIX permission bits in an octal string format, which is set for the" +
            " volumes that are exported. It is similar to the UNIX style permission bits."
            +" Attribute: searchable, sortable, filterable", required = true)
    public String getUnixPermission() {
        // The octal permission string is passed through unchanged, for example "0755"; only null
        // is replaced, by "".
        return nfsData.getUnixPermission() != null ? nfsData.getUnixPermission() : "";
    }
}
