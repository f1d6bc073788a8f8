/*
 * Builds a flat summary of one storage volume for a JSON list response, from one of three sources:
 * a stored Volume entity, live VolumeAttributes plus SIS status read from a cluster, or a
 * CoherenceElement that supplies only a name and a key. The nested builder picks the source, and a
 * non-null Volume entity is used ahead of the other inputs. Each private constructor fills fields
 * through setters that return this, so the calls chain. Fields left null are omitted from the JSON
 * because of the NON_NULL inclusion rule, so sparse sources produce sparse output.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ontap.api.sis.SisStatusInfo;
import com.soltevo.ontap.api.volume.VolumeAttributes;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * List DTO of a volume
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel("VolumeListDto")
public class VolumeListDto {

    /**
     * Set from the entity's background-compression flag in the entity path and from the SIS status
     * compression flag in the live path.
     */
    @ApiModelProperty(value = "Is SIS compression enabled on the volume")
    private Boolean isSisCompressionEnabled;

    @ApiModelProperty(value = "Unique identifier for the Volume containing the LUN")
    private String  key;

    /**
     * The entity path stores the canonical form of each aggregate's resource key, while the live
     * path stores the aggregate strings exactly as listed in the attributes, so the two paths can
     * give this field differently shaped values.
     */
    @ApiModelProperty(value = "Aggregate(s) hosting the volume")
    private List<String> aggregateKeys;

    @ApiModelProperty(value = "Cluster to which volume belongs")
    private String clusterKey;

    /**
     * No constructor sets this, so it stays null and is left out of the JSON unless a caller uses
     * its setter.
     */
    @ApiModelProperty(value = "Efficiency policy associated with the volume")
    private String sisPolicyKey;

    /**
     * No constructor sets this; it appears in output only after an explicit setter call.
     */
    @ApiModelProperty(value = "Indicates if the junction path is active")
    private Boolean isJunctionPathActive;

    /**
     * The entity path takes the actual size from the df byte counts, and the live path takes the
     * size from the space attributes.
     */
    @ApiModelProperty(value = "Size of the volume")
    private Long size;

    @ApiModelProperty(value = "Indicates if space guarantee is in effect")
    private Boolean isSpaceGuaranteeEnabled;

    @ApiModelProperty(value = "Percentage of the volume reserved for Snapshots")
    private Integer snapshotReservePercent;

    @ApiModelProperty(value = "Storage Virtual Machine to which the volume belongs")
    private String storageVmKey;

    @ApiModelProperty(value = "State of the volume. Attribute: searchable, sortable, filterable. Possible values ")
    private VolumeState state;

    @ApiModelProperty(value = "Indicates if the volume contains shared (deduplication, file clones) or compressed data")
    private Boolean isSisEnabled;

    @ApiModelProperty(value = "Space guarantee of the volume")
    private VolumeSpaceGuarantee spaceGuarantee;

    @ApiModelProperty(value = "Indicates if automatic Snapshots on the volume is enabled")
    private Boolean isAutoSnapshotsEnabled;

    @ApiModelProperty(value = "Indicates if SIS inline compression on the volume is enabled")
    private Boolean isSisInlineCompressionEnabled;

    @ApiModelProperty(value = "Language code of the volume")
    private String languageCode;

    @ApiModelProperty(value = "Style of the volume")
    private Style style;

    @ApiModelProperty(value = "Name of the Volume")
    private String name;

    @ApiModelProperty(value = "Total size of the volume")
    private Long sizeTotal;

    @ApiModelProperty(value = "Junction path where the volume is mounted in the Storage Virtual Machine namespace")
    private String junctionPath;

    @ApiModelProperty(value = "The type of the volume. Attribute: searchable, sortable, filterable. Possible values ")
    private VolumeType type;

    @ApiModelProperty(value = "Security style associated with this volume")
    private SecurityStyle securityStyle;

    @ApiModelProperty(value = "Used size of the volume")
    private Long sizeUsed;

    /**
     * No constructor sets this, so it stays null and is left out of the JSON unless a caller uses
     * its setter.
     */
    @ApiModelProperty(value = "Snapshot policy associated with the volume")
    private String snapshotPolicyKey;



    /**
     * Every object reached here, including cluster, vserver, SIS info and each string later
     * upper-cased, must be non-null, because each one is dereferenced without a check.
     */
    private VolumeListDto(Volume volume) {
        List<String>    aggregateKeysList;

        // A fresh list is built, so a volume with no aggregates gives an empty list, which
        // NON_NULL still serializes as an empty array.
        aggregateKeysList   = new ArrayList<String>();
        for (Aggregate aggregate : volume.getAggregates()) {
            aggregateKeysList.add(aggregate.getResourceKey().toCanonicalForm());
        }
        // Each string attribute is upper-cased and resolved with valueOf on its enum, so the
        // stored text must match a constant name once upper-cased; for example "ntfs" becomes
        // "NTFS" and resolves to SecurityStyle.NTFS, while an unknown value throws
        // IllegalArgumentException and ends construction.
        setName(volume.getName())
                .setKey(volume.getResourceKey().toCanonicalForm())
                .setAggregateKeys(aggregateKeysList)
                .setClusterKey(volume.getCluster().getResourceKey().toCanonicalForm())
                .setStorageVmKey(volume.getVserver().getResourceKey().toCanonicalForm())
                .setLanguageCode(volume.getLanguageCode())
                .setSecurityStyle(SecurityStyle.valueOf(volume.getSecurityStyle().toUpperCase()))
                .setState(VolumeState.valueOf(volume.getState().toUpperCase()))
                .setStyle(Style.valueOf(volume.getStyle().toUpperCase()))
                .setType(VolumeType.valueOf(volume.getVolType().toUpperCase()))
                .setIsAutoSnapshotsEnabled(volume.isSnapEnabled())
                .setJunctionPath(volume.getJunctionPath())
                .setIsSisCompressionEnabled(volume.getSisInfo().isBackgroundCompression())
                .setIsSisInlineCompressionEnabled(volume.getSisInfo().isInlineCompression())
                .setIsSisEnabled(volume.isSisEnabled())
                .setIsSpaceGuaranteeEnabled(volume.isSpaceGuaranteeEnabled())
                .setSpaceGuarantee(VolumeSpaceGuarantee.valueOf(volume.getSpaceGuarantee().toUpperCase()))
                .setSize(volume.getDfBytesActualSize())
                .setSizeTotal(volume.getDfBytesTotal())
                .setSizeUsed(volume.getDfBytesUsed())
                .setSnapshotReservePercent(volume.getSnapshotReservePercent());
    }

    /**
     * Used when there is no stored entity. The vserver and volume keys are rebuilt from the
     * cluster UUID and the UUIDs in the attributes instead of being read from inventory objects.
     */
    private VolumeListDto(VolumeAttributes volumeAttributes, SisStatusInfo sisStatusInfo, Cluster cluster) {
        List<String> aggregateKeysList;
        ResourceKey vserverResourceKey, volumeResourceKey;

        aggregateKeysList = new ArrayList<>();
        // Copying element by element gives the DTO its own list, so later changes to the attribute
        // list are not reflected here.
        for (String aggregate : volumeAttributes.getVolumeIdAttributes().getAggrList()) {
            aggregateKeysList.add(aggregate);
        }

        // The storage VM key uses the cluster UUID as its domain and the owning vserver's UUID as
        // its single property, so a volume's vserver key is unique within its cluster.
        vserverResourceKey = new ResourceKey.Builder()
                .withDomain(cluster.getUuid())
                .withResourceType(ResourceType.VSERVER)
                .withProperty("uuid", volumeAttributes.getVolumeIdAttributes().getOwningVserverUuid())
                .build();

        // Built exactly like the vserver key but with the VOLUME type and the volume's own UUID.
        // The two keys share a domain and differ only in type and UUID.
        volumeResourceKey = new ResourceKey.Builder()
                .withDomain(cluster.getUuid())
                .withResourceType(ResourceType.VOLUME)
                .withProperty("uuid", volumeAttributes.getVolumeIdAttributes().getUuid())
                .build();

        // The upper-case-and-valueOf mapping is the same as in the entity path, so the same casing
        // rule holds for the live attribute strings. Compression flags come from the separate SIS
        // status object, so it must be non-null.
        setName(volumeAttributes.getVolumeIdAttributes().getName())
                .setKey(volumeResourceKey.toCanonicalForm())
                .setAggregateKeys(aggregateKeysList)
                .setClusterKey(cluster.getResourceKey().toCanonicalForm())
                .setStorageVmKey(vserverResourceKey.toCanonicalForm())
                .setLanguageCode(volumeAttributes.getVolumeLanguageAttributes().getLanguageCode())
                .setSecurityStyle(SecurityStyle.valueOf(volumeAttributes.getVolumeSecurityAttributes().getStyle().toUpperCase()))
                .setState(VolumeState.valueOf(volumeAttributes.getVolumeStateAttributes().getState().toUpperCase()))
                .setStyle(Style.valueOf(volumeAttributes.getVolumeIdAttributes().getStyle().toUpperCase()))
                .setType(VolumeType.valueOf(volumeAttributes.getVolumeIdAttributes().getType().toUpperCase()))
                .setIsAutoSnapshotsEnabled(volumeAttributes.getVolumeSnapshotAttributes().isAutoSnapshotsEnabled())
                .setJunctionPath(volumeAttributes.getVolumeIdAttributes().getJunctionPath())
                .setIsSisCompressionEnabled(sisStatusInfo.isCompressionEnabled())
                .setIsSisInlineCompressionEnabled(sisStatusInfo.isInlineCompressionEnabled())
                .setIsSisEnabled(volumeAttributes.getVolumeSisAttributes().isSisVolume())
                .setIsSpaceGuaranteeEnabled(volumeAttributes.getVolumeSpaceAttributes().isSpaceGuaranteeEnabled())
                .setSpaceGuarantee(VolumeSpaceGuarantee.valueOf(volumeAttributes.getVolumeSpaceAttributes().getSpaceGuarantee().toUpperCase()))
                .setSize(volumeAttributes.getVolumeSpaceAttributes().getSize())
                .setSizeTotal(volumeAttributes.getVolumeSpaceAttributes().getSizeTotal())
                .setSizeUsed(volumeAttributes.getVolumeSpaceAttributes().getSizeUsed())
                .setSnapshotReservePercent(volumeAttributes.getVolumeSpaceAttributes().getPercentageSnapshotReserve());
    }

    /**
     * Sets only name, key and cluster key; every other field stays null and is dropped from the
     * JSON. The key is stored as the element returns it, without canonical conversion.
     */
    private VolumeListDto(CoherenceElement coherenceVolume, Cluster cluster) {

        setName(coherenceVolume.getName())
                .setKey(coherenceVolume.getResourceKey())
                .setClusterKey(cluster.getResourceKey().toCanonicalForm());
    }

    /**
     * Leaves every field null. Being private, it can be called only from inside this class.
     */
    private VolumeListDto() {

    }

    /**
     * Static factories are the only way code outside this class can obtain an instance, since
     * every constructor is private.
     */
    public static class VolumeListDtoBuilder {
        /**
         * The coherence element and cluster are used only when the entity is null; otherwise the
         * full entity mapping runs and those two arguments are ignored.
         */
        public static VolumeListDto build(CoherenceElement coherenceVolume, Volume volume, Cluster cluster) {
            if (volume != null) {
                return build(volume);
            }
            else {
                return build(coherenceVolume, cluster);
            }
        }
        /**
         * Same precedence as the coherence overload. The live attributes and SIS status are read
         * only when no entity exists, and then both must be non-null.
         */
        public static VolumeListDto build(VolumeAttributes volumeAttributes, SisStatusInfo sisStatusInfo, Volume volume, Cluster cluster) {
            if (volume != null) {
                return build(volume);
            }
            else {
                return build(volumeAttributes, sisStatusInfo, cluster);
            }
        }

        public static VolumeListDto build(Volume volume) {
            return new VolumeListDto(volume);
        }

        public static VolumeListDto build(CoherenceElement coherenceVolume, Cluster cluster) {
            return new VolumeListDto(coherenceVolume, cluster);
        }

        public static VolumeListDto build(VolumeAttributes volumeAttributes, SisStatusInfo sisStatusInfo, Cluster cluster) {
            return new VolumeListDto(volumeAttributes, sisStatusInfo, cluster);
        }
    }

    /**
     * Constant names are the upper-case forms of their lower-case strings, which is what the
     * constructors' valueOf lookups depend on; for example "not_mapped" upper-cases to NOT_MAPPED.
     * Only the constant name takes part in that mapping.
     */
    public enum SecurityStyle {
        NOT_MAPPED("not_mapped"),
        MIXED("mixed"),
        NTFS("ntfs"),
        UNIX("unix"),
        UNIFIED("unified");

        /**
         * Holds the lower-case form passed to each constant, such as "unix" for UNIX.
         */
        public String securityStyle;

        SecurityStyle(String securityStyle) {
            this.securityStyle = securityStyle;
        }

        public String getSecurityStyle() {
            return securityStyle;
        }
    }

    /**
     * Resolved the same way as SecurityStyle: "flex" upper-cases to FLEX and "infinitevol" to
     * INFINITEVOL, and any other text makes valueOf throw.
     */
    public enum Style {
        NOT_MAPPED("not_mapped"),
        FLEX("flex"),
        STRIPED("striped"),
        INFINITEVOL("infinitevol");

        /**
         * Holds the lower-case form passed to each constant, such as "striped" for STRIPED.
         */
        public String style;

        Style(String style) {
            this.style = style;
        }

        public String getStyle() {
            return style;
        }
    }

    public Boolean getIsSisCompressionEnabled() {
        return isSisCompressionEnabled;
    }

    /**
     * Every setter in this class returns this, which lets the constructors chain all assignments
     * in one expression.
     */
    public VolumeListDto setIsSisCompressionEnabled(Boolean isSisCompressionEnabled) {
        this.isSisCompressionEnabled = isSisCompressionEnabled;
        return this;
    }

    public String getKey() {
        return key;
    }

    public VolumeListDto setKey(String key) {
        this.key = key;
        return this;
    }

    public List<String> getAggregateKeys() {
        return aggregateKeys;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public VolumeListDto setAggregateKeys(List<String> aggregateKeys) {
        this.aggregateKeys = aggregateKeys;
        return this;
    }

    public String getClusterKey() {
        return clusterKey;
    }

    public VolumeListDto setClusterKey(String clusterKey) {
        this.clusterKey = clusterKey;
        return this;
    }

    public String getSisPolicyKey() {
        return sisPolicyKey;
    }

    public VolumeListDto setSisPolicyKey(String sisPolicyKey) {
        this.sisPolicyKey = sisPolicyKey;
        return this;
    }

    public Boolean getIsJunctionPathActive() {
        return isJunctionPathActive;
    }

    /**
     * Stores the argument under the field for an active junction path; no constructor calls this.
     */
    public VolumeListDto setIsJunctionPathActive(Boolean isJunctionActive) {
        this.isJunctionPathActive = isJunctionActive;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public VolumeListDto setSize(Long size) {
        this.size = size;
        return this;
    }

    public Boolean getIsSpaceGuaranteeEnabled() {
        return isSpaceGuaranteeEnabled;
    }

    public VolumeListDto setIsSpaceGuaranteeEnabled(Boolean isSpaceGuaranteeEnabled) {
        this.isSpaceGuaranteeEnabled = isSpaceGuaranteeEnabled;
        return this;
    }

    public Integer getSnapshotReservePercent() {
        return snapshotReservePercent;
    }

    public VolumeListDto setSnapshotReservePercent(Integer snapshotReservePercent) {
        this.snapshotReservePercent = snapshotReservePercent;
        return this;
    }

    public String getStorageVmKey() {
        return storageVmKey;
    }

    public VolumeListDto setStorageVmKey(String storageVmKey) {
        this.storageVmKey = storageVmKey;
        return this;
    }

    /**
     * Unlike the other Boolean accessors, this one uses an is prefix instead of getIs, so anything
     * that reads this class by accessor name sees a different pattern here.
     */
    public Boolean isSisEnabled() {
        return isSisEnabled;
    }

    public VolumeListDto setIsSisEnabled(Boolean isSisEnabled) {
        this.isSisEnabled = isSisEnabled;
        return this;
    }

    public VolumeSpaceGuarantee getSpaceGuarantee() {
        return spaceGuarantee;
    }

    public VolumeListDto setSpaceGuarantee(VolumeSpaceGuarantee spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }

    public Boolean getIsAutoSnapshotsEnabled() {
        return isAutoSnapshotsEnabled;
    }

    public VolumeListDto setIsAutoSnapshotsEnabled(Boolean isAutoSnapshotsEnabled) {
        this.isAutoSnapshotsEnabled = isAutoSnapshotsEnabled;
        return this;
    }

    public Boolean getIsSisInlineCompressionEnabled() {
        return isSisInlineCompressionEnabled;
    }

    public VolumeListDto setIsSisInlineCompressionEnabled(Boolean isSisInlineCompressionEnabled) {
        this.isSisInlineCompressionEnabled = isSisInlineCompressionEnabled;
        return this;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public VolumeListDto setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    public VolumeListDto setStyle(Style style) {
        this.style = style;
        return this;
    }

    public String getName() {
        return name;
    }

    public VolumeListDto setName(String name) {
        this.name = name;
        return this;
    }

    public Long getSizeTotal() {
        return sizeTotal;
    }

    public VolumeListDto setSizeTotal(Long sizeTotal) {
        this.sizeTotal = sizeTotal;
        return this;
    }

    public String getJunctionPath() {
        return junctionPath;
    }

    public VolumeListDto setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

    public VolumeType getType() {
        return type;
    }

    public VolumeListDto setType(VolumeType type) {
        this.type = type;
        return this;
    }

    public VolumeState getState() {
        return state;
    }

    public VolumeListDto setState(VolumeState state) {
        this.state = state;
        return this;
    }

    public SecurityStyle getSecurityStyle() {
        return securityStyle;
    }

    public VolumeListDto setSecurityStyle(SecurityStyle securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    public Long getSizeUsed() {
        return sizeUsed;
    }

    public VolumeListDto setSizeUsed(Long sizeUsed) {
        this.sizeUsed = sizeUsed;
        return this;
    }

    public String getSnapshotPolicyKey() {
        return snapshotPolicyKey;
    }

    /**
     * Like the SIS policy key, this is filled only by a direct caller, because none of the three
     * source mappings supply a snapshot policy.
     */
    public VolumeListDto setSnapshotPolicyKey(String snapshotPolicyKey) {
        this.snapshotPolicyKey = snapshotPolicyKey;
        return this;
    }
}
