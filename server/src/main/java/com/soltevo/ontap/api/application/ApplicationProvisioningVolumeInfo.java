package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Real and modeled values for an application provisioning volumes
 */
@Typedef("application-provisioning-volume-info")
public class ApplicationProvisioningVolumeInfo implements Serializable {
    /**
     * The class is Serializable with a fixed version id, so renaming, retyping or removing a field
     * breaks reading instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper or reference type and starts as null, so an element absent from the
     * reply stays null rather than taking a default such as zero or false.
     */
    private String aggregate;
    private String aggregateUuid;
    private String application;
    private String applicationUuid;
    /**
     * Boolean rather than boolean, so isVserverRoot can return null when the element was not sent;
     * unboxing it without a null check throws.
     */
    private Boolean vserverRoot;
    /**
     * Held as Long because the declared range runs to 2^32-1, which is above the largest int; an
     * int field would overflow for values past 2147483647.
     */
    private Long modeledIops;
    private String modeledIopsReason;
    private Long modeledSpace;
    private String modeledSpaceReason;
    /**
     * Same range as modeledIops, 0 to 2^32-1, so it is also kept in a Long.
     */
    private Long promisedIops;
    private Long promisedSpace;
    private String qosAdaptivePolicyGroup;
    private String qosPolicyGroup;
    private String qosPolicyGroupUuid;
    private String spaceGuarantee;
    private String state;
    private String type;
    /**
     * Units differ between fields: usedSpace is documented in bytes while modeledSpace and
     * promisedSpace are documented in MB, so comparing them needs a conversion, for example 1 MB
     * against 1048576 bytes.
     */
    private Long usedSpace;
    private String uuid;
    private String volume;
    private String vserver;

    /**
     * Sets the aggregate element
     * Aggregate name
     */
    @Element("aggregate")
    @Type("aggr-name")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return this.aggregate;
    }

    /**
     * The with-methods change this object and return the same instance, so calls can be chained;
     * they do not make a copy.
     */
    public ApplicationProvisioningVolumeInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Sets the aggregate-uuid element
     * Expanded aggregate UUID
     */
    @Element("aggregate-uuid")
    @Type("uuid")
    @Optional
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    public String getAggregateUuid() {
        return this.aggregateUuid;
    }

    public ApplicationProvisioningVolumeInfo withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }

    /**
     * Sets the application element
     * Name of the application
     */
    @Element("application")
    @Type("string")
    @Optional
    @Range(min = "1", max = "254")
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return this.application;
    }

    public ApplicationProvisioningVolumeInfo withApplication(String application) {
        this.application = application;
        return this;
    }

    /**
     * Sets the application-uuid element
     * Expanded application UUID
     */
    @Element("application-uuid")
    @Type("uuid")
    @Optional
    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public String getApplicationUuid() {
        return this.applicationUuid;
    }

    public ApplicationProvisioningVolumeInfo withApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
        return this;
    }

    /**
     * Sets the is-vserver-root element
     * Is the volume the vserver root volume?
     */
    @Element("is-vserver-root")
    @Type("boolean")
    @Optional
    public void setVserverRoot(Boolean vserverRoot) {
        this.vserverRoot = vserverRoot;
    }

    /**
     * Returns the wrapper as stored, so null means the element was absent, which is different from
     * false.
     */
    public Boolean isVserverRoot() {
        return this.vserverRoot;
    }

    public ApplicationProvisioningVolumeInfo withVserverRoot(Boolean vserverRoot) {
        this.vserverRoot = vserverRoot;
        return this;
    }

    /**
     * Sets the modeled-iops element
     * Modeled iops provided by this volume to the application in megabytes per second.  Output in this field is specified by ONTAP implementation guidelines corresponding to the type of the volume.
     */
    @Element("modeled-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setModeledIops(Long modeledIops) {
        this.modeledIops = modeledIops;
    }

    public Long getModeledIops() {
        return this.modeledIops;
    }

    public ApplicationProvisioningVolumeInfo withModeledIops(Long modeledIops) {
        this.modeledIops = modeledIops;
        return this;
    }

    /**
     * Sets the modeled-iops-reason element
     * Details of why the modeled iops are set to the value provided.
     */
    @Element("modeled-iops-reason")
    @Type("modeled-iops-detail")
    @Optional
    @Internable
    public void setModeledIopsReason(String modeledIopsReason) {
        this.modeledIopsReason = modeledIopsReason;
    }

    public String getModeledIopsReason() {
        return this.modeledIopsReason;
    }

    public ApplicationProvisioningVolumeInfo withModeledIopsReason(String modeledIopsReason) {
        this.modeledIopsReason = modeledIopsReason;
        return this;
    }

    /**
     * Sets the modeled-space element
     * Modeled disk space required to fulfill application requirements in MB.  Output in this field is specified by ONTAP implementation guidelines corresponding to the type of the volume.
     */
    @Element("modeled-space")
    @Type("size")
    @Optional
    public void setModeledSpace(Long modeledSpace) {
        this.modeledSpace = modeledSpace;
    }

    public Long getModeledSpace() {
        return this.modeledSpace;
    }

    public ApplicationProvisioningVolumeInfo withModeledSpace(Long modeledSpace) {
        this.modeledSpace = modeledSpace;
        return this;
    }

    /**
     * Sets the modeled-space-reason element
     * Details of why the modeled space is set to the value provided
     */
    @Element("modeled-space-reason")
    @Type("modeled-space-detail")
    @Optional
    @Internable
    public void setModeledSpaceReason(String modeledSpaceReason) {
        this.modeledSpaceReason = modeledSpaceReason;
    }

    public String getModeledSpaceReason() {
        return this.modeledSpaceReason;
    }

    public ApplicationProvisioningVolumeInfo withModeledSpaceReason(String modeledSpaceReason) {
        this.modeledSpaceReason = modeledSpaceReason;
        return this;
    }

    /**
     * Sets the promised-iops element
     * Promised iops provided by this volume to the application in megabytes per second.  Output in this field is specified by ONTAP implementation guidelines corresponding to the type of the volume.
     */
    @Element("promised-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPromisedIops(Long promisedIops) {
        this.promisedIops = promisedIops;
    }

    public Long getPromisedIops() {
        return this.promisedIops;
    }

    public ApplicationProvisioningVolumeInfo withPromisedIops(Long promisedIops) {
        this.promisedIops = promisedIops;
        return this;
    }

    /**
     * Sets the promised-space element
     * Promised disk space in MB needed by this storage object.  For a LUN, it is the same as the LUN size.   For a volume, it is the size with which the volume will grow.    For a group, it is the sum total of promised-space for all the child volumes.  Output in this field is specified by ONTAP implementation guidelines corresponding to the type of the volume.
     */
    @Element("promised-space")
    @Type("size")
    @Optional
    public void setPromisedSpace(Long promisedSpace) {
        this.promisedSpace = promisedSpace;
    }

    public Long getPromisedSpace() {
        return this.promisedSpace;
    }

    public ApplicationProvisioningVolumeInfo withPromisedSpace(Long promisedSpace) {
        this.promisedSpace = promisedSpace;
        return this;
    }

    /**
     * Sets the qos-adaptive-policy-group element
     * QoS adaptive policy group name
     */
    @Element("qos-adaptive-policy-group")
    @Type("string")
    @Optional
    public void setQosAdaptivePolicyGroup(String qosAdaptivePolicyGroup) {
        this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
    }

    public String getQosAdaptivePolicyGroup() {
        return this.qosAdaptivePolicyGroup;
    }

    public ApplicationProvisioningVolumeInfo withQosAdaptivePolicyGroup(String qosAdaptivePolicyGroup) {
        this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
        return this;
    }

    /**
     * Sets the qos-policy-group element
     * QoS policy group name
     */
    @Element("qos-policy-group")
    @Type("string")
    @Optional
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public String getQosPolicyGroup() {
        return this.qosPolicyGroup;
    }

    public ApplicationProvisioningVolumeInfo withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    /**
     * Sets the qos-policy-group-uuid element
     * QoS policy group UUID
     */
    @Element("qos-policy-group-uuid")
    @Type("uuid")
    @Optional
    public void setQosPolicyGroupUuid(String qosPolicyGroupUuid) {
        this.qosPolicyGroupUuid = qosPolicyGroupUuid;
    }

    public String getQosPolicyGroupUuid() {
        return this.qosPolicyGroupUuid;
    }

    public ApplicationProvisioningVolumeInfo withQosPolicyGroupUuid(String qosPolicyGroupUuid) {
        this.qosPolicyGroupUuid = qosPolicyGroupUuid;
        return this;
    }

    /**
     * Sets the space-guarantee element
     * Space guarantee style (volume, none, or file).
     * <p>
     * Possible values:
     * <ul>
     * <li> "file" -
     * File space guarantee: Reserves space at the file level instead of the volume
     * level
     *         (not supported by Data ONTAP Edge and Data ONTAP operating in
     *         7-Mode).
     *     ,
     * <li> "volume" -
     * Volume space guarantee: Guarantees available space for a volume's current
     *         active file system data
     *         (expect option is not valid volume-level option).  Space is guaranteed
     *         in integer multiples of 4K
     *         (Data ONTAP Edge and Data ONTAP operating in 7-Mode) or
     *         1K (all other Data ONTAP platforms) regardless
     *         of volume type.,
     * <li> "none" -
     * No space guarantee: Available space depends on available aggregate space
     *         (not supported by Data ONTAP Edge).
     * </ul>
     */
    @Element("space-guarantee")
    @Type("space-guarantee-enum")
    @Optional
    @Internable
    public void setSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
    }

    public String getSpaceGuarantee() {
        return this.spaceGuarantee;
    }

    public ApplicationProvisioningVolumeInfo withSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }

    /**
     * Sets the state element
     * Volume state details. Possible values:
     * <ul>
     * <li> "offline" -
     * Volume inaccessible (no file access).  Only physical operations (e.g., "vol size")
     *         permitted.,
     * <li> "online" -
     * Volume normal or in transition; files are fully accessible.
     *             Lacking valid node, cluster, resource group, or volume
     *             object native IDs, the volume "online" state may be
     *             populated only upon retrieving all volume objects or
     *             when all of a volume's native IDs are constructed.; may
     *             transiently accompany an associated state-change event with
     *             exceptional causes (e.g., vol-name-change etc.).,
     * <li> "mixed" -
     * Volume selected within queried storage object collection has differing
     *             values for this property.    Therefore, applying the filter is
     *             indeterminate.; conversely, selecting only such volumes
     *             for filter-free queries also is indeterminate.,
     * <li> "unmounted" -
     * Volume not mounted.,
     * <li> "destroyed" -
     * Volume being destroyed.,
     * <li> "invalid" -
     * Invalid volume object.- May be transiently visible due to inherent
     *             asynchronous npi behaviors or because of data corruption.,
     * <li> "restrict" -
     * Volume is in a restricted state. File access is not allowed.  This
     *             enum value is used for volumes restricted or being restricted
     *             by various operations such as off-line data migration or
     *             transient states involved in storage fail-over actions.,
     * <li> "other" -
     * Volume transitional transient state.
     * </ul>
     */
    @Element("state")
    @Type("volstate-enum")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public ApplicationProvisioningVolumeInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Sets the type element
     * Volume type; can be "flexible", "flexgroup", or "infinitevol".
     * <p>
     * Possible values:
     * <ul>
     * <li> "constituent" -
     * Volume part of a Flexgroup,
     * <li> "flex" -
     * Flexible volume,
     * <li> "infinitevol" -
     * Infinite volume.
     * </ul>
     */
    @Element("type")
    @Type("ui-voltype")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public ApplicationProvisioningVolumeInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Sets the used-space element
     * Amount of used disk space in bytes.  To get this basic statistics for a storage object must be enabled.  To have comprehensive statistics for a storage object counter manager must be started.
     */
    @Element("used-space")
    @Type("size")
    @Optional
    public void setUsedSpace(Long usedSpace) {
        this.usedSpace = usedSpace;
    }

    public Long getUsedSpace() {
        return this.usedSpace;
    }

    public ApplicationProvisioningVolumeInfo withUsedSpace(Long usedSpace) {
        this.usedSpace = usedSpace;
        return this;
    }

    /**
     * Sets the uuid element
     * Private UUID for storage object
     */
    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    public ApplicationProvisioningVolumeInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Sets the volume element
     * Volume name
     */
    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public ApplicationProvisioningVolumeInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Sets the vserver element
     * Expanded vserver name
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public ApplicationProvisioningVolumeInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all twenty-one fields through EqualsBuilder, nulls included, so two records are
     * equal only when every element matches, with null matching only null. A field added to the
     * class must be appended here and in hashCode in step.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationProvisioningVolumeInfo)) {
            return false;
        }
        ApplicationProvisioningVolumeInfo rhs = ((ApplicationProvisioningVolumeInfo) obj);
        return new EqualsBuilder()
                        .append(this.aggregate, rhs.aggregate)
                        .append(this.aggregateUuid, rhs.aggregateUuid)
                        .append(this.application, rhs.application)
                        .append(this.applicationUuid, rhs.applicationUuid)
                        .append(this.vserverRoot, rhs.vserverRoot)
                        .append(this.modeledIops, rhs.modeledIops)
                        .append(this.modeledIopsReason, rhs.modeledIopsReason)
                        .append(this.modeledSpace, rhs.modeledSpace)
                        .append(this.modeledSpaceReason, rhs.modeledSpaceReason)
                        .append(this.promisedIops, rhs.promisedIops)
                        .append(this.promisedSpace, rhs.promisedSpace)
                        .append(this.qosAdaptivePolicyGroup, rhs.qosAdaptivePolicyGroup)
                        .append(this.qosPolicyGroup, rhs.qosPolicyGroup)
                        .append(this.qosPolicyGroupUuid, rhs.qosPolicyGroupUuid)
                        .append(this.spaceGuarantee, rhs.spaceGuarantee)
                        .append(this.state, rhs.state)
                        .append(this.type, rhs.type)
                        .append(this.usedSpace, rhs.usedSpace)
                        .append(this.uuid, rhs.uuid)
                        .append(this.volume, rhs.volume)
                        .append(this.vserver, rhs.vserver)
                        .isEquals();
    }

    /**
     * Appends the same fields as equals, which keeps equal objects on equal hash codes; because
     * the fields are mutable, changing one after the object goes into a hash set or map key leaves
     * it under a stale hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.aggregate)
                        .append(this.aggregateUuid)
                        .append(this.application)
                        .append(this.applicationUuid)
                        .append(this.vserverRoot)
                        .append(this.modeledIops)
                        .append(this.modeledIopsReason)
                        .append(this.modeledSpace)
                        .append(this.modeledSpaceReason)
                        .append(this.promisedIops)
                        .append(this.promisedSpace)
                        .append(this.qosAdaptivePolicyGroup)
                        .append(this.qosPolicyGroup)
                        .append(this.qosPolicyGroupUuid)
                        .append(this.spaceGuarantee)
                        .append(this.state)
                        .append(this.type)
                        .append(this.usedSpace)
                        .append(this.uuid)
                        .append(this.volume)
                        .append(this.vserver)
                        .toHashCode();
    }

}
