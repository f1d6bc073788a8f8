/*
 * Holds the details of one volume as a mutable bean, such as its name, state, size, junction
 * placement, owning vserver and optional nested flexible, infinite, efficiency and security
 * details. Each property has three accessors: a setter annotated with an element name and a type
 * string, a getter, and a fluent "with" method that sets the same field and returns this object.
 * equals and hashCode both cover all twenty fields, so two instances match only when every
 * property matches. The class can be serialized, and its "volume-info" typedef is the element type
 * that VolumeIterResponse uses for its records list.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name "volume-info" must match the "volume-info[]" type on
 * VolumeIterResponse.setRecords, so renaming it on one side only breaks that link.
 */
@Typedef("volume-info")
public class VolumeInfo implements Serializable {
    /**
     * Keep this value fixed unless the serialized form is meant to change: Java serialization
     * compares it on read, and a mismatch makes reading older serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String blockType;
    /**
     * This field and infiniteVolumeInfo are both optional and may both be null; no code in this
     * class requires either one, or only one of them, to be set.
     */
    private FlexibleVolumeInfo flexibleVolumeInfo;
    private InfiniteVolumeInfo infiniteVolumeInfo;
    /**
     * A Boolean wrapper rather than a primitive, so null stands for "not set"; the same holds for
     * junctionPathActive.
     */
    private Boolean cftPrecommit;
    private Boolean junctionPathActive;
    private String junctionParentName;
    private ResourceKey junctionParentResourceKey;
    private String junctionPath;
    private String spaceGuarantee;
    private VolumeEfficiencyInfo volumeEfficiencyInfo;
    private String volumeName;
    private ResourceKey volumeResourceKey;
    private VolumeSecurityInfo volumeSecurityInfo;
    private VolumeSize volumeSize;
    private String volumeSnaplockType;
    private String volumeState;
    private String volumeStatus;
    private String volumeType;
    private String vserverName;
    private ResourceKey vserverResourceKey;

    @Element("block-type")  @Type("file-system-block-type")
    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    /**
     * Block type
     *
     * @return blockType
     */
    public String getBlockType() {
        return this.blockType;
    }

    /**
     * Each with method mutates and returns this same instance rather than a copy, so calls can be
     * chained while building one object; they assign the field exactly as the matching setter
     * does.
     */
    public VolumeInfo withBlockType(String blockType) {
        this.blockType = blockType;
        return this;
    }

    @Element("flexible-volume-info")  @Type("flexible-volume-info")  @Optional
    public void setFlexibleVolumeInfo(final FlexibleVolumeInfo flexibleVolumeInfo) {
        this.flexibleVolumeInfo = flexibleVolumeInfo;
    }

    /**
     * Information about flexible volume.
     *
     * @return flexibleVolumeInfo
     */
    public FlexibleVolumeInfo getFlexibleVolumeInfo() {
        return this.flexibleVolumeInfo;
    }

    public VolumeInfo withFlexibleVolumeInfo(final FlexibleVolumeInfo flexibleVolumeInfo) {
        this.flexibleVolumeInfo = flexibleVolumeInfo;
        return this;
    }

    @Element("infinite-volume-info")  @Type("infinite-volume-info")  @Optional
    public void setInfiniteVolumeInfo(final InfiniteVolumeInfo infiniteVolumeInfo) {
        this.infiniteVolumeInfo = infiniteVolumeInfo;
    }

    /**
     * Information about an infinite volume.
     *
     * @return infiniteVolumeInfo
     */
    public InfiniteVolumeInfo getInfiniteVolumeInfo() {
        return this.infiniteVolumeInfo;
    }

    public VolumeInfo withInfiniteVolumeInfo(final InfiniteVolumeInfo infiniteVolumeInfo) {
        this.infiniteVolumeInfo = infiniteVolumeInfo;
        return this;
    }

    @Element("is-cft-precommit")  @Type("boolean")
    public void setCftPrecommit(Boolean cftPrecommit) {
        this.cftPrecommit = cftPrecommit;
    }

    /**
     * Is CFT Precommitted.
     *
     * @return cftPrecommit
     */
    public Boolean isCftPrecommit() {
        return this.cftPrecommit;
    }

    public VolumeInfo withCftPrecommit(Boolean cftPrecommit) {
        this.cftPrecommit = cftPrecommit;
        return this;
    }

    @Element("is-junction-path-active")  @Type("boolean")  @Optional
    public void setJunctionPathActive(final Boolean junctionPathActive) {
        this.junctionPathActive = junctionPathActive;
    }

    /**
     * Indicates if the junction path for the volume is active or not.
     *
     * @return junctionPathActive
     */
    public Boolean isJunctionPathActive() {
        return this.junctionPathActive;
    }

    public VolumeInfo withJunctionPathActive(final Boolean junctionPathActive) {
        this.junctionPathActive = junctionPathActive;
        return this;
    }

    @Element("junction-parent-name")  @Type("string")  @Optional
    public void setJunctionParentName(final String junctionParentName) {
        this.junctionParentName = junctionParentName;
    }

    /**
     * Name of the junction parent volume.
     *
     * @return junctionParentName
     */
    public String getJunctionParentName() {
        return this.junctionParentName;
    }

    public VolumeInfo withJunctionParentName(final String junctionParentName) {
        this.junctionParentName = junctionParentName;
        return this;
    }

    @Element("junction-parent-resource-key")  @Type("resource-key")  @Optional
    public void setJunctionParentResourceKey(final ResourceKey junctionParentResourceKey) {
        this.junctionParentResourceKey = junctionParentResourceKey;
    }

    /**
     * The ResourceKey of the junction parent.
     *
     * @return junctionParentResourceKey
     */
    public ResourceKey getJunctionParentResourceKey() {
        return this.junctionParentResourceKey;
    }

    public VolumeInfo withJunctionParentResourceKey(final ResourceKey junctionParentResourceKey) {
        this.junctionParentResourceKey = junctionParentResourceKey;
        return this;
    }

    @Element("junction-path")  @Type("string")  @Optional
    public void setJunctionPath(final String junctionPath) {
        this.junctionPath = junctionPath;
    }

    /**
     * Path of the volume if it is junctioned.
     *
     * @return junctionPath
     */
    public String getJunctionPath() {
        return this.junctionPath;
    }

    public VolumeInfo withJunctionPath(final String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

    @Element("space-guarantee")  @Type("string")  @Optional  @Internable
    public void setSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
    }

    /**
     * Space Guarantee Style for the volume.
     *
     * @return spaceGuarantee
     */
    public String getSpaceGuarantee() {
        return this.spaceGuarantee;
    }

    public VolumeInfo withSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }

    @Element("volume-efficiency-info")  @Type("volume-efficiency-info")  @Optional
    public void setVolumeEfficiencyInfo(final VolumeEfficiencyInfo volumeEfficiencyInfo) {
        this.volumeEfficiencyInfo = volumeEfficiencyInfo;
    }

    /**
     * Volume efficiency information.
     *
     * @return volumeEfficiencyInfo
     */
    public VolumeEfficiencyInfo getVolumeEfficiencyInfo() {
        return this.volumeEfficiencyInfo;
    }

    public VolumeInfo withVolumeEfficiencyInfo(final VolumeEfficiencyInfo volumeEfficiencyInfo) {
        this.volumeEfficiencyInfo = volumeEfficiencyInfo;
        return this;
    }

    @Element("volume-name")  @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * Name of the volume
     *
     * @return volumeName
     */
    public String getVolumeName() {
        return this.volumeName;
    }

    public VolumeInfo withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * The volume's own key, which the volume-iter request's resource-filter is also typed as
     * ("resource-key").
     */
    @Element("volume-resource-key")  @Type("resource-key")
    public void setVolumeResourceKey(ResourceKey volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
    }

    /**
     * ResourceKey of the volume.
     *
     * @return volumeResourceKey
     */
    public ResourceKey getVolumeResourceKey() {
        return this.volumeResourceKey;
    }

    public VolumeInfo withVolumeResourceKey(ResourceKey volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
        return this;
    }

    @Element("volume-security-info")  @Type("volume-security-info")  @Optional
    public void setVolumeSecurityInfo(final VolumeSecurityInfo volumeSecurityInfo) {
        this.volumeSecurityInfo = volumeSecurityInfo;
    }

    /**
     * Volume level security information.
     *
     * @return volumeSecurityInfo
     */
    public VolumeSecurityInfo getVolumeSecurityInfo() {
        return this.volumeSecurityInfo;
    }

    public VolumeInfo withVolumeSecurityInfo(final VolumeSecurityInfo volumeSecurityInfo) {
        this.volumeSecurityInfo = volumeSecurityInfo;
        return this;
    }

    @Element("volume-size")  @Type("volume-size")
    public void setVolumeSize(VolumeSize volumeSize) {
        this.volumeSize = volumeSize;
    }

    /**
     * Volume size
     *
     * @return volumeSize
     */
    public VolumeSize getVolumeSize() {
        return this.volumeSize;
    }

    public VolumeInfo withVolumeSize(VolumeSize volumeSize) {
        this.volumeSize = volumeSize;
        return this;
    }

    @Element("volume-snaplock-type")  @Type("string")  @Optional  @Internable
    public void setVolumeSnaplockType(String volumeSnaplockType) {
        this.volumeSnaplockType = volumeSnaplockType;
    }

    /**
     * SnapLock Type.
     *
     * @return volumeSnaplockType
     */
    public String getVolumeSnaplockType() {
        return this.volumeSnaplockType;
    }

    public VolumeInfo withVolumeSnaplockType(String volumeSnaplockType) {
        this.volumeSnaplockType = volumeSnaplockType;
        return this;
    }

    @Element("volume-state")  @Type("string")  @Internable
    public void setVolumeState(String volumeState) {
        this.volumeState = volumeState;
    }

    /**
     * State of the volume.
     *
     * @return volumeState
     */
    public String getVolumeState() {
        return this.volumeState;
    }

    public VolumeInfo withVolumeState(String volumeState) {
        this.volumeState = volumeState;
        return this;
    }

    /**
     * Declared with the type "obj-status" but stored as a plain String; this class does no check
     * on the value.
     */
    @Element("volume-status")  @Type("obj-status")
    public void setVolumeStatus(String volumeStatus) {
        this.volumeStatus = volumeStatus;
    }

    /**
     * Status of the volume.
     *
     * @return volumeStatus
     */
    public String getVolumeStatus() {
        return this.volumeStatus;
    }

    public VolumeInfo withVolumeStatus(String volumeStatus) {
        this.volumeStatus = volumeStatus;
        return this;
    }

    @Element("volume-type")  @Type("string")  @Internable
    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }

    /**
     * Type of the volume.
     *
     * @return volumeType
     */
    public String getVolumeType() {
        return this.volumeType;
    }

    public VolumeInfo withVolumeType(String volumeType) {
        this.volumeType = volumeType;
        return this;
    }

    @Element("vserver-name")  @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * Name of the vserver to which the volume belongs
     *
     * @return vserverName
     */
    public String getVserverName() {
        return this.vserverName;
    }

    public VolumeInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Element("vserver-resource-key")  @Type("resource-key")
    public void setVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    /**
     * ResourceKey of the Vserver to which the volume belongs
     *
     * @return vserverResourceKey
     */
    public ResourceKey getVserverResourceKey() {
        return this.vserverResourceKey;
    }

    public VolumeInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    /**
     * The instanceof test also rejects null, since null instanceof anything is false, so
     * equals(null) returns false without reaching the field comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VolumeInfo)) return false;
        VolumeInfo that = (VolumeInfo) obj;
        // EqualsBuilder compares each pair with the field's own equals, treats two nulls as equal
        // and a null against a value as unequal, and stops comparing once one pair differs; nested
        // objects such as volumeSize therefore depend on their own equals. Any new field must be
        // appended here and in hashCode.
        return new EqualsBuilder()
            .append(this.blockType, that.blockType)
            .append(this.flexibleVolumeInfo, that.flexibleVolumeInfo)
            .append(this.infiniteVolumeInfo, that.infiniteVolumeInfo)
            .append(this.cftPrecommit, that.cftPrecommit)
            .append(this.junctionPathActive, that.junctionPathActive)
            .append(this.junctionParentName, that.junctionParentName)
            .append(this.junctionParentResourceKey, that.junctionParentResourceKey)
            .append(this.junctionPath, that.junctionPath)
            .append(this.spaceGuarantee, that.spaceGuarantee)
            .append(this.volumeEfficiencyInfo, that.volumeEfficiencyInfo)
            .append(this.volumeName, that.volumeName)
            .append(this.volumeResourceKey, that.volumeResourceKey)
            .append(this.volumeSecurityInfo, that.volumeSecurityInfo)
            .append(this.volumeSize, that.volumeSize)
            .append(this.volumeSnaplockType, that.volumeSnaplockType)
            .append(this.volumeState, that.volumeState)
            .append(this.volumeStatus, that.volumeStatus)
            .append(this.volumeType, that.volumeType)
            .append(this.vserverName, that.vserverName)
            .append(this.vserverResourceKey, that.vserverResourceKey)
            .isEquals();
    }

    /**
     * Appends the same twenty fields as equals, so equal objects give equal hashes. Because every
     * field is mutable, changing one after the object is placed in a hash-based set or map changes
     * its hash and it can no longer be found there.
     */
    @Override
    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds
        // the field's hash, with 0 for null; with blockType null the value after the first field
        // is 17*37+0 = 629.
        return new HashCodeBuilder()
            .append(this.blockType)
            .append(this.flexibleVolumeInfo)
            .append(this.infiniteVolumeInfo)
            .append(this.cftPrecommit)
            .append(this.junctionPathActive)
            .append(this.junctionParentName)
            .append(this.junctionParentResourceKey)
            .append(this.junctionPath)
            .append(this.spaceGuarantee)
            .append(this.volumeEfficiencyInfo)
            .append(this.volumeName)
            .append(this.volumeResourceKey)
            .append(this.volumeSecurityInfo)
            .append(this.volumeSize)
            .append(this.volumeSnaplockType)
            .append(this.volumeState)
            .append(this.volumeStatus)
            .append(this.volumeType)
            .append(this.vserverName)
            .append(this.vserverResourceKey)
            .toHashCode();
    }
}
