/*
 * Wraps one RelationshipData record as the replication relationship row that the REST layer serves
 * and grid export uses. Most getters read the record when called and turn stored names into
 * display strings through RelationshipEnum.getByName. A null stored name is treated as NOT_MAPPED,
 * which for most fields becomes an empty string. Durations and sizes are converted to hours,
 * minutes or megabytes. The node getters switch from a node name to a node count for FlexGroup,
 * storage VM and consistency group relationships. Jackson writes each getter under its snake_case
 * name. Besides the record, the only state is a URL that callers set after construction.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ProtectedByType;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.inventory.dto.formatters.DateTimeExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.RelationshipData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RelationshipInventory {
    // Local Constants
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * COMMON_BUNDLE names the resource bundle, and EMPTY_SPACE is the separator. getSourceNode and
     * getDestinationNode use both to build a label made of a node count followed by the localized
     * NODES text.
     */
    private static final String EMPTY_SPACE   = " ";

    private final RelationshipData relationshipData;
    /**
     * Not taken from the record. It stays null until setProtectionRelationshipUrl is called, and
     * is then serialized as protection_relationship_url.
     */
    private String                 protectionRelationshipUrl;

    public RelationshipInventory(final RelationshipData relationshipData) {
        this.relationshipData = relationshipData;
    }

    /**
     * Excluded from JSON so only the derived fields are written. Code holding the inventory can
     * still reach the raw record through this getter.
     */
    @JsonIgnore
    public RelationshipData getRelationshipData() {
        return this.relationshipData;
    }

    public Long getId() {
        return this.relationshipData.getRelationshipId();
    }

    public String getUuid() {
        return this.relationshipData.getRelationshipUuid();
    }

    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        // The stored health status is an ordinal index into HealthStatus.values(), so it must be
        // between 0 and the number of constants minus one. An index outside that range throws
        // ArrayIndexOutOfBoundsException.
        final HealthStatus healthStatus = HealthStatus.values()[this.relationshipData.getHealthStatus()];
        return (healthStatus == null) ? "" : healthStatus.getDisplayNameKey();
    }

    public String getLagStatus() {
        // A null lag status becomes NOT_MAPPED and then an empty string. NORMAL is shown with OK's
        // display string, and any other mapped value uses its own display string.
        final RelationshipEnum relationshipEnum = (this.relationshipData.getLagStatus() != null) ? RelationshipEnum.getByName(this.relationshipData.getLagStatus()) : RelationshipEnum.NOT_MAPPED;
        if (relationshipEnum == RelationshipEnum.NORMAL) {
            return RelationshipEnum.OK.getDisplayString();
        } else if ((relationshipEnum == RelationshipEnum.NOT_MAPPED)) {
            return "";
        }

        return relationshipEnum.getDisplayString();
    }

    public String getMediators() {
        // Only NOT_CONFIGURED and NOT_APPLICABLE are translated to display strings. Any other
        // value, null included, is returned exactly as stored, so this field can be null where
        // most others fall back to an empty string.
        final RelationshipEnum relationshipEnum = (this.relationshipData.getMediators() != null) ? RelationshipEnum.getByName(this.relationshipData.getMediators()) : RelationshipEnum.NOT_MAPPED;
        if (relationshipEnum == RelationshipEnum.NOT_CONFIGURED) {
            return RelationshipEnum.NOT_CONFIGURED.getDisplayString();
        } else if (relationshipEnum == RelationshipEnum.NOT_APPLICABLE) {
            return RelationshipEnum.NOT_APPLICABLE.getDisplayString();
        }

        return this.relationshipData.getMediators();
    }

    public String getTransferStatus() {
        // A null value (NOT_MAPPED) gives an empty string. Any other constant returned by
        // getByName is shown with its display string.
        final RelationshipEnum relationshipEnum = (this.relationshipData.getTransferStatus() != null) ? RelationshipEnum.getByName(this.relationshipData.getTransferStatus()) : RelationshipEnum.NOT_MAPPED;
        if (relationshipEnum == RelationshipEnum.NOT_MAPPED) {
            return "";
        }

        return relationshipEnum.getDisplayString();
    }

    public String getRelationshipType() {
        final RelationshipEnum derivedRelationshipTypeEnum = (this.relationshipData.getDerivedRelationshipType() != null) ? RelationshipEnum.getByName(this.relationshipData.getDerivedRelationshipType()) : RelationshipEnum.NOT_MAPPED;
        RelationshipEnum relationshipEnum = null;
        // Maps the derived type to the label users see. DATA_PROTECTION and
        // EXTENDED_DATA_PROTECTION both show as ASYNCHRONOUS_MIRROR, VAULT and MIRROR_VAULT become
        // the asynchronous vault labels, and the two sync mirror types keep labels of the same
        // name.
        switch (derivedRelationshipTypeEnum) {
            case DATA_PROTECTION:
            case EXTENDED_DATA_PROTECTION:
                relationshipEnum = RelationshipEnum.ASYNCHRONOUS_MIRROR;
                break;

            case VAULT:
                relationshipEnum = RelationshipEnum.ASYNCHRONOUS_VAULT;
                break;

            case MIRROR_VAULT:
                relationshipEnum = RelationshipEnum.ASYNCHRONOUS_MIRROR_AND_VAULT;
                break;

            case SYNC_MIRROR_STRICT:
                relationshipEnum = RelationshipEnum.SYNC_MIRROR_STRICT;
                break;

            case SYNC_MIRROR:
                relationshipEnum = RelationshipEnum.SYNC_MIRROR;
                break;

            // NOT_MAPPED and any derived type not listed above give an empty string. Returning
            // here means relationshipEnum, still null, is never dereferenced.
            default:
                return "";
        }

        return relationshipEnum.getDisplayString();
    }

    public String getRelationshipTypeRaw() {
        return this.relationshipData.getRelationshipTypeRaw();
    }

    /**
     * Returns the unconverted derived type that getRelationshipType maps. getRelationshipTypeRaw
     * returns a separate stored field.
     */
    public String getDerivedRelationshipTypeRaw() {
        return this.relationshipData.getDerivedRelationshipType();
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSourceSvm() {
        return new ResourceObject(this.relationshipData.getSourceVserverId(), this.relationshipData.getSourceVserverName());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getDestinationSvm() {
        return new ResourceObject(this.relationshipData.getDestinationVserverId(), this.relationshipData.getDestinationVserverName());
    }

    public String getSourceVolumeStyleRaw() {
        return this.relationshipData.getSourceVolumeStyleRaw();
    }

    public String getDestinationVolumeStyleRaw() {
        return this.relationshipData.getDestinationVolumeStyleRaw();
    }

    public String getSourceVolumeStateRaw() {
        return this.relationshipData.getSourceVolumeStateRaw();
    }

    public String getDestinationVolumeStateRaw() {
        return this.relationshipData.getDestinationVolumeStateRaw();
    }

    public String getSourceVolumeTypeRaw() {
        return this.relationshipData.getSourceVolumeTypeRaw();
    }

    public String getDestinationVolumeTypeRaw() {
        return this.relationshipData.getDestinationVolumeTypeRaw();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLagDuration() {
        final Double lagDurationSeconds = this.relationshipData.getLagDuration();
        // Lag is stored in seconds and reported in hours, so 5400 seconds is returned as 1.5. A
        // null lag stays null.
        return (lagDurationSeconds != null) ? Unit.convert(lagDurationSeconds, Unit.SECOND, Unit.HOUR) : lagDurationSeconds;
    }

    @GridExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Long getLastSuccessfulUpdate() {
        return this.relationshipData.getLastSuccessfulUpdateTime();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLastTransferDuration() {
        final Double lastTransferDurationSeconds = this.relationshipData.getLastTransferDuration();
        // Stored in seconds and reported in minutes, so 90 seconds becomes 1.5. A null value
        // passes through.
        return (lastTransferDurationSeconds != null) ? Unit.convert(lastTransferDurationSeconds, Unit.SECOND, Unit.MINUTE) : lastTransferDurationSeconds;
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLastTransferSize() {
        final Double lastTransferSizeBytes = this.relationshipData.getLastTransferSize();
        // Stored in bytes and reported in megabytes, as Unit defines a megabyte. A null value
        // passes through.
        return (lastTransferSizeBytes != null) ? Unit.convert(lastTransferSizeBytes, Unit.BYTE, Unit.MEGABYTE) : lastTransferSizeBytes;
    }

    public String getRelationshipHealth() {
        // Reduces the stored health flag to the GOOD or BAD display string.
        return this.relationshipData.getRelationshipHealth() ? BooleanTypeEnum.GOOD.getDisplayString() : BooleanTypeEnum.BAD.getDisplayString();
    }

    public String getState() {
        final RelationshipEnum relationshipEnum = (this.relationshipData.getRelationshipState() != null) ? RelationshipEnum.getByName(this.relationshipData.getRelationshipState()) : RelationshipEnum.NOT_MAPPED;
        return (relationshipEnum == RelationshipEnum.NOT_MAPPED) ? "" : relationshipEnum.getDisplayString();
    }

    public String getStateRaw() {
        return this.relationshipData.getRelationshipState();
    }

    public String getUnhealthyReason() {
        // Free-text fields such as the unhealthy reason, the FQDNs, the policy and the schedule
        // return an empty string when the stored value is null.
        return (this.relationshipData.getUnhealthyReason() != null) ? this.relationshipData.getUnhealthyReason() : "";
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSourceCluster() {
        return new ResourceObject(this.relationshipData.getSourceClusterId(), this.relationshipData.getSourceClusterName());
    }

    public String getSourceClusterFqdn() {
        return (this.relationshipData.getSourceClusterFQDN() != null) ? this.relationshipData.getSourceClusterFQDN() : "";
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSourceNode() {
        // A per-node id and name are returned only when the source volume is not FlexGroup and the
        // source type is neither storage VM nor consistency group. getSourceTypeRaw never returns
        // null, so these equals calls always have a receiver.
        if ((VolumeStyle.FLEXGROUP != VolumeStyle.fromOntapValue(this.relationshipData.getSourceVolumeStyleRaw())) && (!getSourceTypeRaw().equals(RelationshipEnum.STORAGE_VM.getValue())) && (!getSourceTypeRaw().equals(RelationshipEnum.CONSISTENCY_GROUP.getValue()))) {
            return new ResourceObject(this.relationshipData.getSourceClusterNodeId(), this.relationshipData.getSourceClusterNode());
        } else {
            // Otherwise the node field holds a count as a decimal string. "4" gives the name "4 "
            // followed by the NODES text from the common bundle, while "0" or a negative count
            // gives an empty name. No id is attached, and a null or non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            if (Long.parseLong(this.relationshipData.getSourceClusterNode()) > 0) {
                return new ResourceObject(null, this.relationshipData.getSourceClusterNode() + RelationshipInventory.EMPTY_SPACE + LoadBundle.getBundleValue(RelationshipInventory.COMMON_BUNDLE, "NODES"));
            } else {
                return new ResourceObject(null, "");
            }
        }
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getDestinationCluster() {
        return new ResourceObject(this.relationshipData.getDestinationClusterId(), this.relationshipData.getDestinationClusterName());
    }

    public String getDestinationClusterFqdn() {
        return (this.relationshipData.getDestinationClusterFQDN() != null) ? this.relationshipData.getDestinationClusterFQDN() : "";
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getDestinationNode() {
        // Same layout as getSourceNode, but it reads the destination volume style and destination
        // node fields. The object-type test still uses getSourceTypeRaw.
        if ((VolumeStyle.FLEXGROUP != VolumeStyle.fromOntapValue(this.relationshipData.getDestinationVolumeStyleRaw())) && (!getSourceTypeRaw().equals(RelationshipEnum.STORAGE_VM.getValue())) && (!getSourceTypeRaw().equals(RelationshipEnum.CONSISTENCY_GROUP.getValue()))) {
            return new ResourceObject(this.relationshipData.getDestinationClusterNodeId(), this.relationshipData.getDestinationClusterNode());
        } else {
            if (Long.parseLong(this.relationshipData.getDestinationClusterNode()) > 0) {
                return new ResourceObject(null, this.relationshipData.getDestinationClusterNode() + RelationshipInventory.EMPTY_SPACE + LoadBundle.getBundleValue(RelationshipInventory.COMMON_BUNDLE, "NODES"));
            } else {
                return new ResourceObject(null, "");
            }
        }
    }

    public String getTransferPriority() {
        final RelationshipEnum relationshipEnum = (this.relationshipData.getTransferPriority() != null) ? RelationshipEnum.getByName(this.relationshipData.getTransferPriority()) : RelationshipEnum.NOT_MAPPED;
        return (relationshipEnum == RelationshipEnum.NOT_MAPPED) ? "" : relationshipEnum.getDisplayString();
    }

    public String getRelationshipPolicy() {
        return (this.relationshipData.getPolicy() != null) ? this.relationshipData.getPolicy() : "";
    }

    public String getSchedule() {
        return (this.relationshipData.getSchedule() != null) ? this.relationshipData.getSchedule() : "";
    }

    public String getVersionFlexibleReplication() {
        final RelationshipEnum relationshipEnum = (this.relationshipData.getVersionFlexibleReplication() != null) ? RelationshipEnum.getByName(this.relationshipData.getVersionFlexibleReplication()) : RelationshipEnum.NOT_MAPPED;
        return (relationshipEnum == RelationshipEnum.NOT_MAPPED) ? "" : relationshipEnum.getDisplayString();
    }

    public boolean getIsPreSnControlPlane() {
        return this.relationshipData.isPreSnControlPlane();
    }

    public Integer getDestinationClusterVersionGeneration() {
        return this.relationshipData.getDestinationClusterVersionGeneration();
    }

    public Integer getDestinationClusterVersionMajor() {
        return this.relationshipData.getDestinationClusterVersionMajor();
    }

    public String getRelationshipObjectType() {
        final RelationshipEnum sourceTypeEnum = (this.relationshipData.getSourceType() != null) ? RelationshipEnum.getByName(this.relationshipData.getSourceType()) : RelationshipEnum.NOT_MAPPED;
        return (sourceTypeEnum == RelationshipEnum.NOT_MAPPED) ? "" : sourceTypeEnum.getDisplayString();
    }

    public String getProtectedBy() {
        final RelationshipEnum protectedByEnum = (this.relationshipData.getProtectedBy() != null) ? RelationshipEnum.getByName(this.relationshipData.getProtectedBy()) : RelationshipEnum.NOT_MAPPED;
        // STORAGE_VM maps to ProtectedByType.STORAGE_VM_DR and VOLUME to
        // ProtectedByType.SNAPMIRROR. Any other mapped value shows the CG label, and a null value
        // gives an empty string.
        if (protectedByEnum != RelationshipEnum.NOT_MAPPED) {
            if (RelationshipEnum.STORAGE_VM.equals(protectedByEnum)) {
                return ProtectedByType.STORAGE_VM_DR.getDisplayString();
            } else if (RelationshipEnum.VOLUME.equals(protectedByEnum)) {
                return ProtectedByType.SNAPMIRROR.getDisplayString();
            } else {
                return RelationshipEnum.CG.getDisplayString();
            }
        }
        return "";
    }

    public String getProtectedByRaw() {
        return (this.relationshipData.getProtectedBy() != null) ? this.relationshipData.getProtectedBy() : "";
    }

    public String getSourceTypeRaw() {
        // Returns an empty string instead of null, so getSourceNode and getDestinationNode can
        // call equals on the result directly.
        return (this.relationshipData.getSourceType() != null) ? this.relationshipData.getSourceType() : "";
    }

    public String getIsConstituentRelationship() {
        // Written as the YES or NO display string rather than as a JSON boolean.
        return this.relationshipData.isConstituentRelationship() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getRelationshipSource() {
        // Pairs the source object's id and name. The destination getter below does the same for
        // the destination side.
        return new ResourceObject(this.relationshipData.getSourceId(), this.relationshipData.getSource());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getRelationshipDestination() {
        return new ResourceObject(this.relationshipData.getDestinationId(), this.relationshipData.getDestination());
    }

    public String getRelationshipIdentifier() {
        return this.relationshipData.getRelationshipIdentifier();
    }

    public String getProtectionRelationshipUrl() {
        return this.protectionRelationshipUrl;
    }

    public void setProtectionRelationshipUrl(final String protectionRelationshipUrl) {
        this.protectionRelationshipUrl = protectionRelationshipUrl;
    }
}
