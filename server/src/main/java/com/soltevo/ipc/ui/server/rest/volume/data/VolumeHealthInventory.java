/*
 * Wraps one VolumeHealthData row as a read-only view for the REST volume inventory grid, with each
 * getter turning a stored field into a value ready for JSON or grid export. Jackson writes the
 * getters under snake_case names, and Spring HATEOAS groups lists of these objects under the
 * volumeInventoryList collection relation. Coded fields become a property-file key, a display
 * string or a lowercase raw name, with an empty string when the lookup gives null. Byte counts
 * become gigabytes, and reference fields become ResourceObject id and name pairs whose export form
 * is chosen by the GridExportFormatter annotations. Nothing is held but the wrapped data object,
 * so getters can run in any order and any number of times.
 */
package com.soltevo.ipc.ui.server.rest.volume.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisAutoState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.EncryptionType;
import com.soltevo.ipc.domain.resource.LogicalSpaceReportingStatus;
import com.soltevo.ipc.domain.resource.ProtectedByType;
import com.soltevo.ipc.domain.resource.ProtectionRoleType;
import com.soltevo.ipc.domain.resource.SyncMirrorRelationshipParticipantStatus;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.VolumeMoveStatus;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.VolumeHealthData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;

import org.springframework.hateoas.server.core.Relation;

/**
 * Because of the snake_case naming strategy, a getter such as getUsedDataCapacity is serialized as
 * used_data_capacity and getId as id.
 */
@Relation(collectionRelation = "volumeInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VolumeHealthInventory {

    /**
     * Every getter reads from this one object, and nothing is cached here, so each call recomputes
     * its value from the current data.
     */
    private final VolumeHealthData volumeHealthData;

    /**
     * The reference is stored as given, so later changes to the data object show up in the
     * getters' output.
     */
    public VolumeHealthInventory(VolumeHealthData volumeData) {
        this.volumeHealthData = volumeData;
    }

    public Long getId() {
        return volumeHealthData.getVolumeId();
    }

    /**
     * The health exporter formats this column, which holds a localization key rather than final
     * text.
     */
    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        // The stored health status is an integer used as the position in HealthStatus.values(), so
        // 0 picks the first declared constant; reordering that enum changes which status each
        // stored number means.
        HealthStatus healthStatus =  HealthStatus.values()[volumeHealthData.getHealthStatus()];
        return healthStatus == null ? "" : healthStatus.getDisplayNameKey();
    }

    /**
     * The volume's own id and name, so the grid can link the row to its volume.
     */
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        return new ResourceObject(volumeHealthData.getVolumeId(), volumeHealthData.getVolumeName());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(volumeHealthData.getVserverId(), volumeHealthData.getVserverName());
    }

    /**
     * A FlexVol lives on one aggregate, so its id and name are returned; any other style gets a
     * null id and a count label, for example a count of 4 gives "4 Aggregates".
     */
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getAggregate() {
        if(Volume.DerivedVolumeStyle.FLEXVOL.equals(Volume.DerivedVolumeStyle.valueOf(volumeHealthData.getVolStyle())) ) {
            return new ResourceObject(volumeHealthData.getAggregateId(), volumeHealthData.getAggregateName());
        }
        return new ResourceObject(null, volumeHealthData.getAggregateCount() + " Aggregates");
    }

    /**
     * The ONTAP state value is mapped to a VolumeState, then to a property-file key built from the
     * enum's simple class name and constant name, and the UI resolves that key to text.
     */
    public String getState() {
        VolumeState state = VolumeState.fromOntapValue(volumeHealthData.getState());
        return state == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey( state.getClass().getSimpleName(), state.name());
    }

    /**
     * The used capacity in bytes is converted to gigabytes, and a null value stays null so the
     * grid can show it as missing instead of zero.
     */
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataCapacity() {
        Double usedDataCapacity = volumeHealthData.getDfBytesUsed();
        return usedDataCapacity != null ? Unit.convert(usedDataCapacity, Unit.BYTE, Unit.GIGABYTE) : usedDataCapacity;
    }

    /**
     * Total capacity follows the same byte-to-gigabyte conversion and null pass-through as the
     * used capacity.
     */
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getTotalDataCapacity() {
        Double totalDataCapacity = volumeHealthData.getDfBytesTotal();
        return totalDataCapacity != null ? Unit.convert(totalDataCapacity, Unit.BYTE, Unit.GIGABYTE) : totalDataCapacity;
    }

    /**
     * Logical space used follows the same byte-to-gigabyte conversion and null pass-through as the
     * capacities above.
     */
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLogicalSpaceUsed() {
        Double logicalSpaceUsed = volumeHealthData.getDfBytesLogicalSpaceUsed();
        return logicalSpaceUsed != null ? Unit.convert(logicalSpaceUsed, Unit.BYTE, Unit.GIGABYTE) : logicalSpaceUsed;
    }

    /**
     * Available capacity also passes null through unchanged, which keeps missing data apart from a
     * volume that is full.
     */
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataCapacity() {
        Double availableDataCapacity = volumeHealthData.getDfBytesAvail();
        return availableDataCapacity != null ? Unit.convert(availableDataCapacity, Unit.BYTE, Unit.GIGABYTE) : availableDataCapacity;
    }

    /**
     * The percentages are returned exactly as stored, without any unit conversion, unlike the byte
     * values above.
     */
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataPercentage() {
        return volumeHealthData.getDfBytesAvailablePercent();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataPercentage() {
        return volumeHealthData.getDfBytesUsedPercent();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLogicalSpaceUsedPercentage() {
        return volumeHealthData.getDfBytesLogicalSpaceUsedPercent();

    }

    /**
     * The status name is looked up by name, and an unknown or absent name gives an empty string
     * instead of null.
     */
    public String getLogicalSpaceReportingStatus() {
        LogicalSpaceReportingStatus logicalSpaceReportingStatus = LogicalSpaceReportingStatus.getByName(volumeHealthData.getLogicalSpaceReportingStatus());
        return logicalSpaceReportingStatus == null ? "" : logicalSpaceReportingStatus.getDisplayString();
    }

    /**
     * A missing junction path becomes an empty string, so the JSON field is always a string.
     */
    public String getJunctionPath() {
        String junctionPath = volumeHealthData.getJunctionPath();
        return junctionPath == null ? "" : junctionPath;
    }

    /**
     * The thin-provisioning flag becomes the localized Yes or No display string.
     */
    public String getThinProvisioned() {
        return volumeHealthData.getIsThinProvisioned() ? BooleanTypeEnum.YES.getDisplayString() :
                BooleanTypeEnum.NO.getDisplayString();
    }

    public String getInTransition() {
        return volumeHealthData.getIsCftPrecommit() ? BooleanTypeEnum.YES.getDisplayString() :
                BooleanTypeEnum.NO.getDisplayString();
    }

    /**
     * The same flag as getInTransition, but as the literal "true" or "false" for filtering and
     * sorting rather than for display.
     */
    public String getInTransitionRaw() {
        return volumeHealthData.getIsCftPrecommit() ? Boolean.TRUE.toString().toLowerCase() :
                Boolean.FALSE.toString().toLowerCase();
    }

    /**
     * SnapLock and tiering values use the same ONTAP-value lookup and property-file key pattern as
     * getState.
     */
    public String getSnapLockType() {
        SnapLockType snapLockType = SnapLockType.fromOntapValue(volumeHealthData.getSnapLockType());
        return snapLockType == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(
                snapLockType.getClass().getSimpleName(), snapLockType.name());
    }

    public String getTieringPolicy() {
        TieringPolicy tieringPolicy = TieringPolicy.fromOntapValue(volumeHealthData.getTieringPolicy());
        return tieringPolicy == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(
                tieringPolicy.getClass().getSimpleName(), tieringPolicy.name());
    }

    /**
     * The last move state is matched by name to a VolumeMoveStatus display string, or an empty
     * string when nothing matches.
     */
    public String getMoveStatus() {
        VolumeMoveStatus volumeMoveStatus = VolumeMoveStatus.getByName(volumeHealthData.getLastVolumeMoveState());
        return volumeMoveStatus == null ? "" : volumeMoveStatus.getDisplayString();
    }

    public Integer getAggregateCount() {
        return volumeHealthData.getAggregateCount();
    }

    public Integer getNodeCount() {
        return volumeHealthData.getNodeCount();
    }

    /**
     * Like getAggregate, a FlexVol reports its single node and any other style gets a null id with
     * a label, for example a count of 2 gives "2 Cluster Nodes".
     */
    @GridExportFormatter(formatterClass =  ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        if(Volume.DerivedVolumeStyle.FLEXVOL.equals(Volume.DerivedVolumeStyle.valueOf(volumeHealthData.getVolStyle()))) {
            return new ResourceObject(volumeHealthData.getClusterNodeId(), volumeHealthData.getClusterNodeName());
        }
        return new ResourceObject(null, volumeHealthData.getNodeCount() + " Cluster Nodes");
    }

    /**
     * Pairs the parent consistency-group relationship id with the source consistency group name
     * for the grid link.
     */
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getConsistencyGroup() {
        return new ResourceObject(volumeHealthData.getParentCGRelationshipId(),
                volumeHealthData.getSourceCG());
    }

    /**
     * The deduplication and compression flags become the Enabled or Disabled display strings, not
     * Yes or No.
     */
    public String getDeduplication() {
        return volumeHealthData.getDedupeEnabled() ? BooleanTypeEnum.ENABLED.getDisplayString() :
                BooleanTypeEnum.DISABLED.getDisplayString();
    }

    public String getCompression() {
        return volumeHealthData.getCompressionState() ? BooleanTypeEnum.ENABLED.getDisplayString() :
                BooleanTypeEnum.DISABLED.getDisplayString();
    }

    public String getType() {
      VolumeType type = VolumeType.fromOntapValue(volumeHealthData.getVolType());
      return type == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(
              type.getClass().getSimpleName(), type.name());
    }

    /**
     * The lowercase constant name of the mapped VolumeType, a raw value to pair with the localized
     * key from getType.
     */
    public String getTypeRaw() {
        VolumeType type = VolumeType.fromOntapValue(volumeHealthData.getVolType());
        return type == null ? "" : type.name().toLowerCase();
    }

    /**
     * The style is resolved the same way getAggregate and getNode do, but here it gives the
     * display text, while getStyleRaw gives the lowercase constant name.
     */
    public String getStyle() {
        Volume.DerivedVolumeStyle style = Volume.DerivedVolumeStyle.valueOf(volumeHealthData.getVolStyle());
        return style == null ? "" : style.getDisplayString();
    }

    public String getStyleRaw() {
        Volume.DerivedVolumeStyle style = Volume.DerivedVolumeStyle.valueOf(volumeHealthData.getVolStyle());
        return style == null ? "" : style.name().toLowerCase();
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(volumeHealthData.getClusterId(), volumeHealthData.getClusterName());
    }

    /**
     * The FQDN, snapshot policy name and storage class name are all turned from null into an empty
     * string.
     */
    public String getClusterFqdn() {
        String clusterFqdn = volumeHealthData.getClusterFqdn();
        return (clusterFqdn != null) ? clusterFqdn : "";
    }

    public String getLocalSnapshotPolicyName() {
        String name = volumeHealthData.getLocalSnapshotPolicyName();
        return (name != null) ? name : "";
    }

    /**
     * The constituent role, caching policy, cache retention priority and SIS auto state all use
     * the ONTAP-value lookup and property-file key pattern.
     */
    public String getConstituentRole() {
        ConstituentRole constituentRole = ConstituentRole.fromOntapValue(volumeHealthData.getConstituentRole());
        return constituentRole == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(
                constituentRole.getClass().getSimpleName(), constituentRole.name());
    }

    public String getStorageClassName() {
        String storageClassName = volumeHealthData.getStorageClassName();
        return (storageClassName != null) ? storageClassName : "";
    }

    public String getCachingPolicy() {
        CachingPolicyType cachingPolicyType = CachingPolicyType.fromOntapValue(volumeHealthData.getCachingPolicy());
        return cachingPolicyType == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(
                cachingPolicyType.getClass().getSimpleName(), cachingPolicyType.name());
    }

    public String getCacheRetentionPriority() {
        CacheRetentionPriority cacheRetentionPriority = CacheRetentionPriority.fromOntapValue(
                volumeHealthData.getCacheRetentionPriority());
        return cacheRetentionPriority == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(
                cacheRetentionPriority.getClass().getSimpleName(), cacheRetentionPriority.name());
    }

    public String getSisAutoState() {
        VolumeSisAutoState type = VolumeSisAutoState.fromOntapValue(volumeHealthData.getSisAutoState());
        return type == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(type.getClass().getSimpleName(), type.name());
    }


    /**
     * The protection type is looked up by name and returned as display text, while
     * getProtectedByRaw returns the lowercase constant name.
     */
    public String getProtectedBy() {
        ProtectedByType protectedBy = ProtectedByType.getByName(volumeHealthData.getProtectedBy());
        return protectedBy == null ? "" : protectedBy.getDisplayString();
    }

    public String getProtectedByRaw() {
        ProtectedByType protectedBy = ProtectedByType.getByName(volumeHealthData.getProtectedBy());
        return protectedBy == null ? "" : protectedBy.name().toLowerCase();
    }

    /**
     * The protection role follows the same display and raw pair as the protection type.
     */
    public String getProtectionRole() {
        ProtectionRoleType protectionRole = ProtectionRoleType.getByName(volumeHealthData.getProtectionRole());
        return protectionRole == null ? "" : protectionRole.getDisplayString();
    }

    public String getProtectionRoleRaw() {
        ProtectionRoleType protectionRole = ProtectionRoleType.getByName(volumeHealthData.getProtectionRole());
        return protectionRole == null ? "" : protectionRole.name().toLowerCase();
    }

    /**
     * The encryption type is looked up by name and returned as display text, or an empty string
     * when the name matches nothing.
     */
    public String getEncryptionType() {
        EncryptionType encryptionType = EncryptionType.getByName(volumeHealthData.getEncryptionType());
        return encryptionType== null ? "" : encryptionType.getDisplayString();
    }

    /**
     * The version flag is given as the string "true" or "false", not as a boolean.
     */
    public String getOntapVersionSnOrLater() {
        return volumeHealthData.getIsOntapVersionSnOrLater() ? Boolean.TRUE.toString().toLowerCase() :
                Boolean.FALSE.toString().toLowerCase();
    }

    /**
     * The stored status string is parsed, and its type label is returned in lowercase, or an empty
     * string when parsing gives null.
     */
    public String getSyncMirrorRelationshipParticipantStatus() {
        SyncMirrorRelationshipParticipantStatus syncMirrorRelationshipParticipantStatus = SyncMirrorRelationshipParticipantStatus.fromStringValue(volumeHealthData.getSyncMirrorRelationshipParticipantStatus());
        return syncMirrorRelationshipParticipantStatus == null ? "" : syncMirrorRelationshipParticipantStatus.getType().toLowerCase();
    }

    /**
     * Joins the generation and major version with a dot and parses the result as a number, so
     * generation 9 and major 8 give "9.8", which becomes 9.8.
     */
    public Double getOntapVersion(){
        String ontapVersion = volumeHealthData.getClusterVersionGeneration().toString() + "." + volumeHealthData.getClusterMajorVersion().toString();
        return Double.valueOf(ontapVersion);
    }
}
