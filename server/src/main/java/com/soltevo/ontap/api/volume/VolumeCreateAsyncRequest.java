package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the volume-create-async API.
 * <br>
 */
@Api("volume-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(
        {
                "EINSUFFICIENTAGGREGATES", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
                "EOP_DISALLOWED_ON_PHANTOM_AGGR", "EOP_DISALLOWED_ON_SNAPLOCK_AGGR", "EOP_DISALLOWED_ON_UNKNOWN_STATE_AGGR",
                "ESERVICENOTLICENSED", "EVOLALREADYMOUNTED", "EVOLUMEIMBALANCE", "EVOLUMENAMEINVALID", "EVOLUMERGSIZEINVALID",
                "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED", "E_OLV_AGGR_OFFLINE", "E_OLV_CANT_CALCULATE_MAX_CONSTITUENT_SIZE",
                "E_OLV_CONSTITUENT_SIZE_TOO_BIG", "E_OLV_CONSTITUENT_SIZE_TOO_SMALL", "E_OLV_FG_CREATE_AUTO_AGGRS_FALSE",
                "E_OLV_FG_EXPORT_POLICY_NOT_SUPPORTED", "E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE", "E_OLV_FG_MAX_CONSTITUENT_SIZE_TOO_SMALL",
                "E_OLV_FG_MCC_UNSUPPORTED", "E_OLV_FG_TOO_MANY_CONSTITUENTS", "E_OLV_FG_VSERVERDR_UNSUPPORTED",
                "E_OLV_FLEXGROUP_CREATE_SIZE_OVER_MINIMUM", "E_OLV_FLEXGROUP_CREATE_SIZE_UNDER_MINIMUM", "E_OLV_FLEXGROUP_NAME_TAKEN",
                "E_OLV_FLEXGROUP_PROVISIONING_AGGR_NOT_ENOUGH_FREE_SPACE", "E_OLV_OPERATIONS_CONFLICT",
                "E_OLV_PARAM_ONLY_SUPPORTED_FOR_FLEXGROUPS", "E_OLV_VOLUME_NAME_TAKEN_BY_FLEXGROUP"
        }
)
public class VolumeCreateAsyncRequest implements APIRequest<VolumeCreateAsyncResponse>, Serializable {

    // Instances are Serializable. Changing this value makes previously serialized requests fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;
    private java.util.List<java.lang.String> aggrList;
    private Integer aggrListMultiplier;
    private java.lang.String autoProvisionAs;
    private java.lang.String cacheRetentionPriority;
    private java.lang.String cachingPolicy;
    private java.lang.String containingAggrName;
    private java.lang.String efficiencyPolicy;
    private Boolean encrypt;
    private Boolean excludedFromAutobalance;
    private java.lang.String exportPolicy;
    private java.lang.String flexcacheCachePolicy;
    private java.lang.String flexcacheFillPolicy;
    private java.lang.String flexcacheOriginVolumeName;
    private Long groupId;
    private Boolean junctionActive;
    private Boolean nvfailEnabled;
    private Boolean vserverRoot;
    private java.lang.String junctionPath;
    private java.lang.String languageCode;
    private Long maxConstituentSize;
    private Long maxDirSize;
    private Integer percentageSnapshotReserve;
    private java.lang.String qosAdaptivePolicyGroupName;
    private java.lang.String qosPolicyGroupName;
    private BigInteger size;
    private java.lang.String snapshotPolicy;
    private java.lang.String spaceGuarantee;
    private java.lang.String spaceReserve;
    private java.lang.String spaceSlo;
    private java.lang.String tieringPolicy;
    private java.lang.String unixPermissions;
    private Long userId;
    private Integer vmAlignSector;
    private java.lang.String vmAlignSuffix;
    private java.lang.String volumeComment;
    private java.lang.String volumeName;
    private java.lang.String volumeSecurityStyle;
    private java.lang.String volumeState;
    private java.lang.String volumeType;
    private java.lang.String vserverDrProtection;

    /**
     * Set the aggr-list variable for the volume create async request.
     * <br>
     */
    @Input("aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setAggrList(java.util.List<java.lang.String> aggrList) {
        // As in withAggrList(List), the reference is kept, so the request shares the list with the
        // caller.
        this.aggrList = aggrList;
    }

    public java.util.List<java.lang.String> getAggrList() {
        return aggrList;
    }

    /**
     * Set the aggr-list variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withAggrList(java.util.List<java.lang.String> aggrList) {
        // The caller's list is stored as given, not copied. Later changes to that list show up in
        // this request and in its equals and hashCode.
        this.aggrList = aggrList;
        // Returning this lets calls be chained. The list is still shared with the caller.
        return this;
    }


    /**
     * Set the aggr-list variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withAggrList(java.lang.String... aggrList) {
        // The array is copied into a new ArrayList. Arrays.asList alone returns a fixed-size view
        // that fails on add or remove and still shares the caller's array. Calling with no
        // arguments stores an empty list, not null, which equals treats as different from never
        // setting it. Passing a null array throws a NullPointerException here.
        this.aggrList = new ArrayList<>(Arrays.asList(aggrList));
        // Returning this allows chaining after the copy is made.
        return this;
    }


    /**
     * Set the aggr-list-multiplier variable for the volume create async request.
     * <br>
     */
    @Input("aggr-list-multiplier")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "1000")
    public void setAggrListMultiplier(Integer aggrListMultiplier) {
        // The declared range is 1 to 1000, so 0 is outside it. The value is stored without
        // validation.
        this.aggrListMultiplier = aggrListMultiplier;
    }

    public Integer getAggrListMultiplier() {
        return aggrListMultiplier;
    }

    /**
     * Set the aggr-list-multiplier variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withAggrListMultiplier(Integer aggrListMultiplier) {
        // Same 1 to 1000 bounds as the setter, not enforced here.
        this.aggrListMultiplier = aggrListMultiplier;
        return this;
    }


    /**
     * Set the auto-provision-as variable for the volume create async request.
     * <br>
     */
    @Input("auto-provision-as")
    @Type("string")
    public void setAutoProvisionAs(java.lang.String autoProvisionAs) {
        // This input carries no @Optional, unlike most inputs here, so it is declared as required.
        // The setter still accepts null.
        this.autoProvisionAs = autoProvisionAs;
    }

    public java.lang.String getAutoProvisionAs() {
        return autoProvisionAs;
    }

    /**
     * Set the auto-provision-as variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withAutoProvisionAs(java.lang.String autoProvisionAs) {
        this.autoProvisionAs = autoProvisionAs;
        return this;
    }


    /**
     * Set the cache-retention-priority variable for the volume create async request.
     * <br>
     */
    @Input("cache-retention-priority")
    @Type("string")
    @Optional
    @Internable
    public void setCacheRetentionPriority(java.lang.String cacheRetentionPriority) {
        // Marked @Internable like several other string inputs. The setter stores the given string
        // as is.
        this.cacheRetentionPriority = cacheRetentionPriority;
    }

    public java.lang.String getCacheRetentionPriority() {
        return cacheRetentionPriority;
    }

    /**
     * Set the cache-retention-priority variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withCacheRetentionPriority(java.lang.String cacheRetentionPriority) {
        this.cacheRetentionPriority = cacheRetentionPriority;
        return this;
    }


    /**
     * Set the caching-policy variable for the volume create async request.
     * <br>
     */
    @Input("caching-policy")
    @Type("string")
    @Optional
    public void setCachingPolicy(java.lang.String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
    }

    public java.lang.String getCachingPolicy() {
        return cachingPolicy;
    }

    /**
     * Set the caching-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withCachingPolicy(java.lang.String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }


    /**
     * Set the containing-aggr-name variable for the volume create async request.
     * <br>
     */
    @Input("containing-aggr-name")
    @Type("string")
    @Optional
    public void setContainingAggrName(java.lang.String containingAggrName) {
        this.containingAggrName = containingAggrName;
    }

    public java.lang.String getContainingAggrName() {
        return containingAggrName;
    }

    /**
     * Set the containing-aggr-name variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withContainingAggrName(java.lang.String containingAggrName) {
        this.containingAggrName = containingAggrName;
        return this;
    }


    /**
     * Set the efficiency-policy variable for the volume create async request.
     * <br>
     */
    @Input("efficiency-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setEfficiencyPolicy(java.lang.String efficiencyPolicy) {
        this.efficiencyPolicy = efficiencyPolicy;
    }

    public java.lang.String getEfficiencyPolicy() {
        return efficiencyPolicy;
    }

    /**
     * Set the efficiency-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withEfficiencyPolicy(java.lang.String efficiencyPolicy) {
        this.efficiencyPolicy = efficiencyPolicy;
        return this;
    }


    /**
     * Set the encrypt variable for the volume create async request.
     * <br>
     */
    @Input("encrypt")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setEncrypt(Boolean encrypt) {
        // A null argument clears the input, since the field is boxed.
        this.encrypt = encrypt;
    }

    // The getter returns a boxed Boolean that is null when never set. Assigning it to a primitive
    // boolean then throws a NullPointerException.
    public Boolean isEncrypt() {
        return encrypt;
    }

    /**
     * Set the encrypt variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withEncrypt(Boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }


    /**
     * Set the excluded-from-autobalance variable for the volume create async request.
     * <br>
     */
    @Input("excluded-from-autobalance")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setExcludedFromAutobalance(Boolean excludedFromAutobalance) {
        // A null argument leaves the input unset.
        this.excludedFromAutobalance = excludedFromAutobalance;
    }

    // Null means the input was never set. Unboxing it without a check throws a
    // NullPointerException.
    public Boolean isExcludedFromAutobalance() {
        return excludedFromAutobalance;
    }

    /**
     * Set the excluded-from-autobalance variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withExcludedFromAutobalance(Boolean excludedFromAutobalance) {
        this.excludedFromAutobalance = excludedFromAutobalance;
        return this;
    }


    /**
     * Set the export-policy variable for the volume create async request.
     * <br>
     */
    @Input("export-policy")
    @Type("string")
    @Optional
    public void setExportPolicy(java.lang.String exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    public java.lang.String getExportPolicy() {
        return exportPolicy;
    }

    /**
     * Set the export-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withExportPolicy(java.lang.String exportPolicy) {
        this.exportPolicy = exportPolicy;
        return this;
    }


    /**
     * Set the flexcache-cache-policy variable for the volume create async request.
     * <br>
     */
    @Input("flexcache-cache-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setFlexcacheCachePolicy(java.lang.String flexcacheCachePolicy) {
        this.flexcacheCachePolicy = flexcacheCachePolicy;
    }

    public java.lang.String getFlexcacheCachePolicy() {
        return flexcacheCachePolicy;
    }

    /**
     * Set the flexcache-cache-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withFlexcacheCachePolicy(java.lang.String flexcacheCachePolicy) {
        this.flexcacheCachePolicy = flexcacheCachePolicy;
        return this;
    }


    /**
     * Set the flexcache-fill-policy variable for the volume create async request.
     * <br>
     */
    @Input("flexcache-fill-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setFlexcacheFillPolicy(java.lang.String flexcacheFillPolicy) {
        this.flexcacheFillPolicy = flexcacheFillPolicy;
    }

    public java.lang.String getFlexcacheFillPolicy() {
        return flexcacheFillPolicy;
    }

    /**
     * Set the flexcache-fill-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withFlexcacheFillPolicy(java.lang.String flexcacheFillPolicy) {
        this.flexcacheFillPolicy = flexcacheFillPolicy;
        return this;
    }


    /**
     * Set the flexcache-origin-volume-name variable for the volume create async request.
     * <br>
     */
    @Input("flexcache-origin-volume-name")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setFlexcacheOriginVolumeName(java.lang.String flexcacheOriginVolumeName) {
        this.flexcacheOriginVolumeName = flexcacheOriginVolumeName;
    }

    public java.lang.String getFlexcacheOriginVolumeName() {
        return flexcacheOriginVolumeName;
    }

    /**
     * Set the flexcache-origin-volume-name variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withFlexcacheOriginVolumeName(java.lang.String flexcacheOriginVolumeName) {
        this.flexcacheOriginVolumeName = flexcacheOriginVolumeName;
        return this;
    }


    /**
     * Set the group-id variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^32-1.
     * <br>
     */
    @Input("group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long groupId) {
        // The range 0 to 2^32-1 runs past Integer.MAX_VALUE (2^31-1), which is why a Long is used.
        // The setter itself does no check, so negatives or values above 4294967295 are stored as
        // given.
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }

    /**
     * Set the group-id variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^32-1.
     * <br>
     */
    public VolumeCreateAsyncRequest withGroupId(Long groupId) {
        // Same bounds as setGroupId. This fluent form also does no range check.
        this.groupId = groupId;
        return this;
    }


    /**
     * Set the is-junction-active variable for the volume create async request.
     * <br>
     */
    @Input("is-junction-active")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setJunctionActive(Boolean junctionActive) {
        // Passing null unsets the input.
        this.junctionActive = junctionActive;
    }

    // The result is null when unset. Test for null before using it as a primitive boolean.
    public Boolean isJunctionActive() {
        return junctionActive;
    }

    /**
     * Set the is-junction-active variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withJunctionActive(Boolean junctionActive) {
        this.junctionActive = junctionActive;
        return this;
    }


    /**
     * Set the is-nvfail-enabled variable for the volume create async request.
     * <br>
     */
    @Input("is-nvfail-enabled")
    @Type("boolean")
    @Optional
    public void setNvfailEnabled(Boolean nvfailEnabled) {
        // Passing null unsets the input.
        this.nvfailEnabled = nvfailEnabled;
    }

    // Unset yields null rather than false.
    public Boolean isNvfailEnabled() {
        return nvfailEnabled;
    }

    /**
     * Set the is-nvfail-enabled variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withNvfailEnabled(Boolean nvfailEnabled) {
        this.nvfailEnabled = nvfailEnabled;
        return this;
    }


    /**
     * Set the is-vserver-root variable for the volume create async request.
     * <br>
     */
    @Input("is-vserver-root")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setVserverRoot(Boolean vserverRoot) {
        // Passing null unsets the input.
        this.vserverRoot = vserverRoot;
    }

    // Unset yields null rather than false. Guard before unboxing.
    public Boolean isVserverRoot() {
        return vserverRoot;
    }

    /**
     * Set the is-vserver-root variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVserverRoot(Boolean vserverRoot) {
        this.vserverRoot = vserverRoot;
        return this;
    }


    /**
     * Set the junction-path variable for the volume create async request.
     * <br>
     */
    @Input("junction-path")
    @Type("string")
    @Optional
    public void setJunctionPath(java.lang.String junctionPath) {
        this.junctionPath = junctionPath;
    }

    public java.lang.String getJunctionPath() {
        return junctionPath;
    }

    /**
     * Set the junction-path variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withJunctionPath(java.lang.String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }


    /**
     * Set the language-code variable for the volume create async request.
     * <br>
     */
    @Input("language-code")
    @Type("string")
    @Optional
    @Family({
            "ontap-c", "ontap-vserver", "vfiler"
    })
    public void setLanguageCode(java.lang.String languageCode) {
        // This input lists three families, unlike the single family on the class, so it is
        // declared for more than ontap-vserver.
        this.languageCode = languageCode;
    }

    public java.lang.String getLanguageCode() {
        return languageCode;
    }

    /**
     * Set the language-code variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withLanguageCode(java.lang.String languageCode) {
        this.languageCode = languageCode;
        return this;
    }


    /**
     * Set the max-constituent-size variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^63-1.
     * <br>
     */
    @Input("max-constituent-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxConstituentSize(Long maxConstituentSize) {
        // The stated maximum 2^63-1 equals Long.MAX_VALUE, so a Long covers the whole range. Only
        // the lower bound of 0 can be broken by a Long, and the setter does not check it.
        this.maxConstituentSize = maxConstituentSize;
    }

    public Long getMaxConstituentSize() {
        return maxConstituentSize;
    }

    /**
     * Set the max-constituent-size variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^63-1.
     * <br>
     */
    public VolumeCreateAsyncRequest withMaxConstituentSize(Long maxConstituentSize) {
        // Same bounds as setMaxConstituentSize, with no check.
        this.maxConstituentSize = maxConstituentSize;
        return this;
    }


    /**
     * Set the max-dir-size variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^63-1.
     * <br>
     */
    @Input("max-dir-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxDirSize(Long maxDirSize) {
        // The same 0 to 2^63-1 bounds as max-constituent-size apply, and the value is stored
        // unchecked.
        this.maxDirSize = maxDirSize;
    }

    public Long getMaxDirSize() {
        return maxDirSize;
    }

    /**
     * Set the max-dir-size variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^63-1.
     * <br>
     */
    public VolumeCreateAsyncRequest withMaxDirSize(Long maxDirSize) {
        // Same bounds as setMaxDirSize, with no check.
        this.maxDirSize = maxDirSize;
        return this;
    }


    /**
     * Set the percentage-snapshot-reserve variable for the volume create async request.
     * <br>
     */
    @Input("percentage-snapshot-reserve")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "90")
    public void setPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
        // The declared range is 0 to 90, not 0 to 100. The setter stores any Integer, including
        // null, which leaves the input unset.
        this.percentageSnapshotReserve = percentageSnapshotReserve;
    }

    public Integer getPercentageSnapshotReserve() {
        return percentageSnapshotReserve;
    }

    /**
     * Set the percentage-snapshot-reserve variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
        // Same 0 to 90 bounds as the setter, not enforced here.
        this.percentageSnapshotReserve = percentageSnapshotReserve;
        return this;
    }


    /**
     * Set the qos-adaptive-policy-group-name variable for the volume create async request.
     * <br>
     */
    @Input("qos-adaptive-policy-group-name")
    @Type("string")
    @Optional
    public void setQosAdaptivePolicyGroupName(java.lang.String qosAdaptivePolicyGroupName) {
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
    }

    public java.lang.String getQosAdaptivePolicyGroupName() {
        return qosAdaptivePolicyGroupName;
    }

    /**
     * Set the qos-adaptive-policy-group-name variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withQosAdaptivePolicyGroupName(java.lang.String qosAdaptivePolicyGroupName) {
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
        return this;
    }


    /**
     * Set the qos-policy-group-name variable for the volume create async request.
     * <br>
     */
    @Input("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(java.lang.String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }

    public java.lang.String getQosPolicyGroupName() {
        return qosPolicyGroupName;
    }

    /**
     * Set the qos-policy-group-name variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withQosPolicyGroupName(java.lang.String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
        return this;
    }


    /**
     * Set the size variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^64-1.
     * <br>
     */
    @Input("size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSize(BigInteger size) {
        // The range 0 to 2^64-1 exceeds Long.MAX_VALUE (2^63-1), so BigInteger is used. For
        // example, 18446744073709551615 fits here but not in a long. Negative or larger values are
        // stored without a check.
        this.size = size;
    }

    public BigInteger getSize() {
        return size;
    }

    /**
     * Set the size variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^64-1.
     * <br>
     */
    public VolumeCreateAsyncRequest withSize(BigInteger size) {
        // Same 0 to 2^64-1 bounds as setSize, with no check.
        this.size = size;
        return this;
    }


    /**
     * Set the snapshot-policy variable for the volume create async request.
     * <br>
     */
    @Input("snapshot-policy")
    @Type("string")
    @Optional
    public void setSnapshotPolicy(java.lang.String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public java.lang.String getSnapshotPolicy() {
        return snapshotPolicy;
    }

    /**
     * Set the snapshot-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withSnapshotPolicy(java.lang.String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }


    /**
     * Set the space-guarantee variable for the volume create async request.
     * <br>
     */
    @Input("space-guarantee")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceGuarantee(java.lang.String spaceGuarantee) {
        // Marked @Internable. The string is stored exactly as passed, and equals compares it by
        // value.
        this.spaceGuarantee = spaceGuarantee;
    }

    public java.lang.String getSpaceGuarantee() {
        return spaceGuarantee;
    }

    /**
     * Set the space-guarantee variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withSpaceGuarantee(java.lang.String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }


    /**
     * Set the space-reserve variable for the volume create async request.
     * <br>
     */
    @Input("space-reserve")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceReserve(java.lang.String spaceReserve) {
        // Marked @Internable. The string is stored without a check.
        this.spaceReserve = spaceReserve;
    }

    public java.lang.String getSpaceReserve() {
        return spaceReserve;
    }

    /**
     * Set the space-reserve variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withSpaceReserve(java.lang.String spaceReserve) {
        this.spaceReserve = spaceReserve;
        return this;
    }


    /**
     * Set the space-slo variable for the volume create async request.
     * <br>
     */
    @Input("space-slo")
    @Type("string")
    @Optional
    public void setSpaceSlo(java.lang.String spaceSlo) {
        this.spaceSlo = spaceSlo;
    }

    public java.lang.String getSpaceSlo() {
        return spaceSlo;
    }

    /**
     * Set the space-slo variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withSpaceSlo(java.lang.String spaceSlo) {
        this.spaceSlo = spaceSlo;
        return this;
    }


    /**
     * Set the tiering-policy variable for the volume create async request.
     * <br>
     */
    @Input("tiering-policy")
    @Type("string")
    @Optional
    @Internable
    public void setTieringPolicy(java.lang.String tieringPolicy) {
        // Marked @Internable. The string is stored without a check.
        this.tieringPolicy = tieringPolicy;
    }

    public java.lang.String getTieringPolicy() {
        return tieringPolicy;
    }

    /**
     * Set the tiering-policy variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withTieringPolicy(java.lang.String tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
        return this;
    }


    /**
     * Set the unix-permissions variable for the volume create async request.
     * <br>
     */
    @Input("unix-permissions")
    @Type("string")
    @Optional
    public void setUnixPermissions(java.lang.String unixPermissions) {
        this.unixPermissions = unixPermissions;
    }

    public java.lang.String getUnixPermissions() {
        return unixPermissions;
    }

    /**
     * Set the unix-permissions variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withUnixPermissions(java.lang.String unixPermissions) {
        this.unixPermissions = unixPermissions;
        return this;
    }


    /**
     * Set the user-id variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^32-1.
     * <br>
     */
    @Input("user-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUserId(Long userId) {
        // Like group-id, the range 0 to 2^32-1 needs a Long, since 4294967295 does not fit an int.
        // The value is stored unchecked.
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Set the user-id variable for the volume create async request.
     * <p/>
     * InputRange: 0 to 2^32-1.
     * <br>
     */
    public VolumeCreateAsyncRequest withUserId(Long userId) {
        // Same bounds as setUserId, with no check.
        this.userId = userId;
        return this;
    }


    /**
     * Set the vm-align-sector variable for the volume create async request.
     * <p/>
     * InputRange: 1 - 7
     * <br>
     */
    @Input("vm-align-sector")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "7")
    public void setVmAlignSector(Integer vmAlignSector) {
        // The declared range is 1 to 7, so 0 is outside it. The setter stores whatever is passed.
        this.vmAlignSector = vmAlignSector;
    }

    public Integer getVmAlignSector() {
        return vmAlignSector;
    }

    /**
     * Set the vm-align-sector variable for the volume create async request.
     * <p/>
     * InputRange: 1 - 7
     * <br>
     */
    public VolumeCreateAsyncRequest withVmAlignSector(Integer vmAlignSector) {
        // Same 1 to 7 bounds as the setter, not enforced here.
        this.vmAlignSector = vmAlignSector;
        return this;
    }


    /**
     * Set the vm-align-suffix variable for the volume create async request.
     * <br>
     */
    @Input("vm-align-suffix")
    @Type("string")
    @Optional
    public void setVmAlignSuffix(java.lang.String vmAlignSuffix) {
        this.vmAlignSuffix = vmAlignSuffix;
    }

    public java.lang.String getVmAlignSuffix() {
        return vmAlignSuffix;
    }

    /**
     * Set the vm-align-suffix variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVmAlignSuffix(java.lang.String vmAlignSuffix) {
        this.vmAlignSuffix = vmAlignSuffix;
        return this;
    }


    /**
     * Set the volume-comment variable for the volume create async request.
     * <br>
     */
    @Input("volume-comment")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setVolumeComment(java.lang.String volumeComment) {
        this.volumeComment = volumeComment;
    }

    public java.lang.String getVolumeComment() {
        return volumeComment;
    }

    /**
     * Set the volume-comment variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVolumeComment(java.lang.String volumeComment) {
        this.volumeComment = volumeComment;
        return this;
    }


    /**
     * Set the volume-name variable for the volume create async request.
     * <br>
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(java.lang.String volumeName) {
        // This input has no @Optional, so it is declared as required. A null passed here is kept
        // as null.
        this.volumeName = volumeName;
    }

    public java.lang.String getVolumeName() {
        return volumeName;
    }

    /**
     * Set the volume-name variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVolumeName(java.lang.String volumeName) {
        this.volumeName = volumeName;
        return this;
    }


    /**
     * Set the volume-security-style variable for the volume create async request.
     * <br>
     */
    @Input("volume-security-style")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVolumeSecurityStyle(java.lang.String volumeSecurityStyle) {
        // Tagged with both @Family("ontap-vserver") and @Internable. The stored string is the
        // caller's, unchanged.
        this.volumeSecurityStyle = volumeSecurityStyle;
    }

    public java.lang.String getVolumeSecurityStyle() {
        return volumeSecurityStyle;
    }

    /**
     * Set the volume-security-style variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVolumeSecurityStyle(java.lang.String volumeSecurityStyle) {
        this.volumeSecurityStyle = volumeSecurityStyle;
        return this;
    }


    /**
     * Set the volume-state variable for the volume create async request.
     * <br>
     */
    @Input("volume-state")
    @Type("string")
    @Optional
    @Internable
    public void setVolumeState(java.lang.String volumeState) {
        // Marked @Internable. Any string, including null, is stored.
        this.volumeState = volumeState;
    }

    public java.lang.String getVolumeState() {
        return volumeState;
    }

    /**
     * Set the volume-state variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVolumeState(java.lang.String volumeState) {
        this.volumeState = volumeState;
        return this;
    }


    /**
     * Set the volume-type variable for the volume create async request.
     * <br>
     */
    @Input("volume-type")
    @Type("string")
    @Optional
    @Internable
    public void setVolumeType(java.lang.String volumeType) {
        // Marked @Internable. The value is kept verbatim.
        this.volumeType = volumeType;
    }

    public java.lang.String getVolumeType() {
        return volumeType;
    }

    /**
     * Set the volume-type variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVolumeType(java.lang.String volumeType) {
        this.volumeType = volumeType;
        return this;
    }


    /**
     * Set the vserver-dr-protection variable for the volume create async request.
     * <br>
     */
    @Input("vserver-dr-protection")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVserverDrProtection(java.lang.String vserverDrProtection) {
        // Marked @Internable and tagged ontap-vserver. It is stored unchanged.
        this.vserverDrProtection = vserverDrProtection;
    }

    public java.lang.String getVserverDrProtection() {
        return vserverDrProtection;
    }

    /**
     * Set the vserver-dr-protection variable for the volume create async request.
     * <br>
     */
    public VolumeCreateAsyncRequest withVserverDrProtection(java.lang.String vserverDrProtection) {
        this.vserverDrProtection = vserverDrProtection;
        return this;
    }

    // Equality covers every one of the forty fields, each compared by value with nulls allowed. A
    // field added to the class must be appended here and in hashCode, or equal requests could hash
    // differently or different requests could compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test returns false for null. It also accepts subclasses, so a subclass
        // that adds state would need its own equals to keep the relation symmetric.
        if (!(obj instanceof VolumeCreateAsyncRequest))
            return false;
        VolumeCreateAsyncRequest that = (VolumeCreateAsyncRequest)obj;
        // The aggregate list is compared with List.equals, so order counts: ["a","b"] and
        // ["b","a"] are different requests. A null list and an empty list also differ.
        return new EqualsBuilder().
                append(aggrList, that.aggrList).
                append(aggrListMultiplier, that.aggrListMultiplier).
                append(autoProvisionAs, that.autoProvisionAs).
                append(cacheRetentionPriority, that.cacheRetentionPriority).
                append(cachingPolicy, that.cachingPolicy).
                append(containingAggrName, that.containingAggrName).
                append(efficiencyPolicy, that.efficiencyPolicy).
                append(encrypt, that.encrypt).
                append(excludedFromAutobalance, that.excludedFromAutobalance).
                append(exportPolicy, that.exportPolicy).
                append(flexcacheCachePolicy, that.flexcacheCachePolicy).
                append(flexcacheFillPolicy, that.flexcacheFillPolicy).
                append(flexcacheOriginVolumeName, that.flexcacheOriginVolumeName).
                append(groupId, that.groupId).
                append(junctionActive, that.junctionActive).
                append(nvfailEnabled, that.nvfailEnabled).
                append(vserverRoot, that.vserverRoot).
                append(junctionPath, that.junctionPath).
                append(languageCode, that.languageCode).
                append(maxConstituentSize, that.maxConstituentSize).
                append(maxDirSize, that.maxDirSize).
                append(percentageSnapshotReserve, that.percentageSnapshotReserve).
                append(qosAdaptivePolicyGroupName, that.qosAdaptivePolicyGroupName).
                append(qosPolicyGroupName, that.qosPolicyGroupName).
                append(size, that.size).
                append(snapshotPolicy, that.snapshotPolicy).
                append(spaceGuarantee, that.spaceGuarantee).
                append(spaceReserve, that.spaceReserve).
                append(spaceSlo, that.spaceSlo).
                append(tieringPolicy, that.tieringPolicy).
                append(unixPermissions, that.unixPermissions).
                append(userId, that.userId).
                append(vmAlignSector, that.vmAlignSector).
                append(vmAlignSuffix, that.vmAlignSuffix).
                append(volumeComment, that.volumeComment).
                append(volumeName, that.volumeName).
                append(volumeSecurityStyle, that.volumeSecurityStyle).
                append(volumeState, that.volumeState).
                append(volumeType, that.volumeType).
                append(vserverDrProtection, that.vserverDrProtection).
                isEquals();
    }

    // The hash is built from the same forty fields, in the same order, as equals, so equal
    // requests always give equal hashes. Every field is mutable through its setters, so changing a
    // request after it is placed in a HashSet or used as a map key moves its hash and the entry
    // can no longer be found.
    @Override
    public int hashCode() {
        // A null field adds a fixed contribution, so an empty request still hashes to a stable
        // value.
        return new HashCodeBuilder().
                append(aggrList).
                append(aggrListMultiplier).
                append(autoProvisionAs).
                append(cacheRetentionPriority).
                append(cachingPolicy).
                append(containingAggrName).
                append(efficiencyPolicy).
                append(encrypt).
                append(excludedFromAutobalance).
                append(exportPolicy).
                append(flexcacheCachePolicy).
                append(flexcacheFillPolicy).
                append(flexcacheOriginVolumeName).
                append(groupId).
                append(junctionActive).
                append(nvfailEnabled).
                append(vserverRoot).
                append(junctionPath).
                append(languageCode).
                append(maxConstituentSize).
                append(maxDirSize).
                append(percentageSnapshotReserve).
                append(qosAdaptivePolicyGroupName).
                append(qosPolicyGroupName).
                append(size).
                append(snapshotPolicy).
                append(spaceGuarantee).
                append(spaceReserve).
                append(spaceSlo).
                append(tieringPolicy).
                append(unixPermissions).
                append(userId).
                append(vmAlignSector).
                append(vmAlignSuffix).
                append(volumeComment).
                append(volumeName).
                append(volumeSecurityStyle).
                append(volumeState).
                append(volumeType).
                append(vserverDrProtection).
                toHashCode();
    }
}
