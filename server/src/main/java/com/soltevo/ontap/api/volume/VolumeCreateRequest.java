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
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a volume with the specified options.
 * 
 * @see VolumeCreateResponse
 *
 */
@Api("volume-create")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EWORMNOCLOCK", "ESERVICENOTLICENSED", "EVOLALREADYMOUNTED", "EVOLUMEDISKDUP", "EVOLUMEDISKSIZEINVALID", "EVOLUMELANGUAGEINVALID", "EVOLUMENAMEINVALID", "EVOLUMERGSIZEINVALID", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED", "E_FAILED_TO_ADD_KEY_INFO_INTO_VLDB", "E_PROTECTION_HANDLING_FAILED", "E_QOS_DC_VOL_TYPE_UNSUPPORTED", "E_QOS_GENERAP_OP_ERROR", "E_QOS_LS_VOL_TYPE_UNSUPPORTED", "E_QOS_NO_SUCH_PG", "E_QOS_OBJECT_OVERLAP_ERROR", "E_QOS_TOO_MANY_USER_WIDS", "E_QOS_VOL_TYPE_UNSUPPORTED", "E_QOS_VSERVERIZATION_VIOLATION"})
public class VolumeCreateRequest implements APIRequest<VolumeCreateResponse>, Serializable {
    // The version stays fixed at 1, so serialized forms written before a field is added or removed
    // still load. Fields added since then come back as null, which reads as "not set".
    private static final long serialVersionUID = 1L;
    // Every field is a boxed type or a reference and starts as null. Null means the input was
    // never given, which is how a zero or false that was set on purpose stays distinct from an
    // input left out.
    private String antivirusOnAccessPolicy;
    private String cacheRetentionPriority;
    private String cachingPolicy;
    private String constituentRole;
    private String containingAggrName;
    private Long diskCount;
    private Long diskSize;
    private String diskSizeWithUnit;
    // The List setter and the List "with" method keep the caller's list itself. Later changes to
    // that list show up in this request and in its equals and hashCode.
    private List<DiskInfo> disks;
    private String efficiencyPolicy;
    private Boolean encrypt;
    private Boolean excludedFromAutobalance;
    private String exportPolicy;
    private String extentSize;
    private String flexcacheCachePolicy;
    private String flexcacheFillPolicy;
    private String flexcacheOriginVolumeName;
    private Boolean force;
    private Long groupId;
    private Boolean junctionActive;
    private Boolean mirrored;
    // This input is a String, not a Boolean like the other "is-" inputs. The @Type on its setter
    // says "string", and the getter is getNvfailEnabled, not isNvfailEnabled.
    private String nvfailEnabled;
    private Boolean snaplock;
    // The extra spaces after this declaration do nothing. The field follows the same
    // null-means-unset rule as the others.
    private Boolean vserverRoot;    
    private String junctionPath;
    private String languageCode;
    private Long maxDirSize;
    private Integer maxWriteAllocBlocks;
    private List<DiskInfo> mirrorDisks;
    private Integer percentageSnapshotReserve;
    private String qosAdaptivePolicyGroupName;
    private String qosPolicyGroupName;
    private Long raidSize;
    private String remoteLocation;
    private String size;
    private String snaplockType;
    private String snapshotPolicy;
    private String spaceReserve;
    private String spaceSlo;
    private String storageService;
    private String tieringPolicy;
    private String unixPermissions;
    private Long userId;
    private Integer vmAlignSector;
    private String vmAlignSuffix;
    private String volume;
    private String volumeComment;
    private String volumeRaidType;
    private String volumeSecurityStyle;
    private String volumeState;
    private String volumeType;
    private String vserverDrProtection;

    
   
    // Each setter's @Input name ties the field to its wire input, and @Type gives that input's
    // declared type. @Optional marks the input as one that may be left out. Here @Family narrows
    // the families given on the class to "ontap-vserver" alone.
    @Input("antivirus-on-access-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
        this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
    }
    public String getAntivirusOnAccessPolicy() {
        return antivirusOnAccessPolicy;
    }
    public VolumeCreateRequest withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
        this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
        return this;
    }
   
    
   
    // Setters marked @Internable only assign the value. Nothing in this class checks or changes
    // the string.
    @Input("cache-retention-priority")
    @Type("string")
    @Optional
    @Internable
    public void setCacheRetentionPriority(String cacheRetentionPriority) {
        this.cacheRetentionPriority = cacheRetentionPriority;
    }
    public String getCacheRetentionPriority() {
        return cacheRetentionPriority;
    }
    public VolumeCreateRequest withCacheRetentionPriority(String cacheRetentionPriority) {
        this.cacheRetentionPriority = cacheRetentionPriority;
        return this;
    }
   
    
   
    @Input("caching-policy")
    @Type("string")
    @Optional
    public void setCachingPolicy(String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
    }
    public String getCachingPolicy() {
        return cachingPolicy;
    }
    public VolumeCreateRequest withCachingPolicy(String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }
   
    
   
    @Input("constituent-role")
    @Type("string")
    @Optional
    public void setConstituentRole(String constituentRole) {
        this.constituentRole = constituentRole;
    }
    public String getConstituentRole() {
        return constituentRole;
    }
    public VolumeCreateRequest withConstituentRole(String constituentRole) {
        this.constituentRole = constituentRole;
        return this;
    }
   
    
   
    // Each input has three accessors: a void setter, a plain getter, and a "with" method that sets
    // the value and returns this for chaining. All three act on the same field, so the last call
    // wins.
    @Input("containing-aggr-name")
    @Type("string")
    @Optional
    public void setContainingAggrName(String containingAggrName) {
        this.containingAggrName = containingAggrName;
    }
    public String getContainingAggrName() {
        return containingAggrName;
    }
    public VolumeCreateRequest withContainingAggrName(String containingAggrName) {
        this.containingAggrName = containingAggrName;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("disk-count")
    @Type("integer")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setDiskCount(Long diskCount) {
        this.diskCount = diskCount;
    }
    
    /**
     * <br>attributes: optional
     */
    public Long getDiskCount() {
        return diskCount;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withDiskCount(Long diskCount) {
        this.diskCount = diskCount;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("disk-size")
    @Type("integer")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setDiskSize(Long diskSize) {
        this.diskSize = diskSize;
    }
    
    /**
     * <br>attributes: optional
     */
    public Long getDiskSize() {
        return diskSize;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withDiskSize(Long diskSize) {
        this.diskSize = diskSize;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("disk-size-with-unit")
    @Type("string")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setDiskSizeWithUnit(String diskSizeWithUnit) {
        this.diskSizeWithUnit = diskSizeWithUnit;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getDiskSizeWithUnit() {
        return diskSizeWithUnit;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
        this.diskSizeWithUnit = diskSizeWithUnit;
        return this;
    }
   
    
    /**
     * Information about the disks to be used for the volume.<P>
     * <br>attributes: optional
     */
    @Input("disks")
    @Type("disk-info[]")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setDisks(List<DiskInfo> disks) {
        this.disks = disks;
    }
    
    /**
     * Information about the disks to be used for the volume.<P>
     * <br>attributes: optional
     */
    public List<DiskInfo> getDisks() {
        return disks;
    }
    
    /**
     * Information about the disks to be used for the volume.<P>
     * <br>attributes: optional
     */
    public VolumeCreateRequest withDisks(List<DiskInfo> disks) {
        this.disks = disks;
        return this;
    }
    
    /**
     * Information about the disks to be used for the volume.<P>
     * <br>attributes: optional
     */
    public VolumeCreateRequest withDisks(DiskInfo... disks) {
        this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("efficiency-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setEfficiencyPolicy(String efficiencyPolicy) {
        this.efficiencyPolicy = efficiencyPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getEfficiencyPolicy() {
        return efficiencyPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withEfficiencyPolicy(String efficiencyPolicy) {
        this.efficiencyPolicy = efficiencyPolicy;
        return this;
    }
   
    /**
     * Whether the volume is created encrypted.<br/>
     * 
     * <br>attributes: optional
     *
     */
    @Input("encrypt")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setEncrypt(Boolean encrypt) {
        this.encrypt = encrypt;
    }
    
    /**
     * Whether the volume is created encrypted.<br/>
     * 
     * <br>attributes: optional
     *
     */
    public Boolean isEncrypt() {
        return encrypt;
    }
    
    /**
     * Whether the volume is created encrypted.<br/>
     * 
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withEncrypt(Boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }
   
    /**
     * Excludes the volume from auto-balancing consideration.<br/>
     * 
     * <br>attributes: optional
     *
     */
    @Input("excluded-from-autobalance")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setExcludedFromAutobalance(Boolean excludedFromAutobalance) {
        this.excludedFromAutobalance = excludedFromAutobalance;
    }
    
    /**
     * Excludes the volume from auto-balancing consideration.<br/>
     * 
     * <br>attributes: optional
     *
     */
    public Boolean isExcludedFromAutobalance() {
        return excludedFromAutobalance;
    }
    
    /**
     * Excludes the volume from auto-balancing consideration.<br/>
     * 
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withExcludedFromAutobalance(Boolean excludedFromAutobalance) {
        this.excludedFromAutobalance = excludedFromAutobalance;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("export-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setExportPolicy(String exportPolicy) {
        this.exportPolicy = exportPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getExportPolicy() {
        return exportPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withExportPolicy(String exportPolicy) {
        this.exportPolicy = exportPolicy;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("extent-size")
    @Type("string")
    @Optional
    @Internable
    public void setExtentSize(String extentSize) {
        this.extentSize = extentSize;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getExtentSize() {
        return extentSize;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withExtentSize(String extentSize) {
        this.extentSize = extentSize;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("flexcache-cache-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setFlexcacheCachePolicy(String flexcacheCachePolicy) {
        this.flexcacheCachePolicy = flexcacheCachePolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getFlexcacheCachePolicy() {
        return flexcacheCachePolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withFlexcacheCachePolicy(String flexcacheCachePolicy) {
        this.flexcacheCachePolicy = flexcacheCachePolicy;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("flexcache-fill-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setFlexcacheFillPolicy(String flexcacheFillPolicy) {
        this.flexcacheFillPolicy = flexcacheFillPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getFlexcacheFillPolicy() {
        return flexcacheFillPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withFlexcacheFillPolicy(String flexcacheFillPolicy) {
        this.flexcacheFillPolicy = flexcacheFillPolicy;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("flexcache-origin-volume-name")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setFlexcacheOriginVolumeName(String flexcacheOriginVolumeName) {
        this.flexcacheOriginVolumeName = flexcacheOriginVolumeName;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getFlexcacheOriginVolumeName() {
        return flexcacheOriginVolumeName;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withFlexcacheOriginVolumeName(String flexcacheOriginVolumeName) {
        this.flexcacheOriginVolumeName = flexcacheOriginVolumeName;
        return this;
    }
   
    
    /**
     * Whether the volume creation is forced.<P>
     * <br>attributes: optional
     */
    @Input("force")
    @Type("boolean")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setForce(Boolean force) {
        this.force = force;
    }
    
    /**
     * Whether the volume creation is forced.<P>
     * <br>attributes: optional
     */
    public Boolean isForce() {
        return force;
    }
    
    /**
     * Whether the volume creation is forced.<P>
     * <br>attributes: optional
     */
    public VolumeCreateRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
   
    /**
     * Default group ID for the volume root, from 0 to 2^32-1.<br/>
     * <br>attributes: optional
     *
     */
    @Input("group-id")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
    
    /**
     * Default group ID for the volume root, from 0 to 2^32-1.<br/>
     * <br>attributes: optional
     *
     */
    public Long getGroupId() {
        return groupId;
    }
    
    /**
     * Default group ID for the volume root, from 0 to 2^32-1.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("is-junction-active")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setJunctionActive(Boolean junctionActive) {
        this.junctionActive = junctionActive;
    }
    
    /**
     * <br>attributes: optional
     */
    public Boolean isJunctionActive() {
        return junctionActive;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withJunctionActive(Boolean junctionActive) {
        this.junctionActive = junctionActive;
        return this;
    }
   
    /**
     * <br>attributes: optional
     */
    @Input("is-mirrored")
    @Type("boolean")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
    }
    
    /**
     * <br>attributes: optional
     */
    public Boolean isMirrored() {
        return mirrored;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("is-nvfail-enabled")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setNvfailEnabled(String nvfailEnabled) {
        this.nvfailEnabled = nvfailEnabled;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getNvfailEnabled() {
        return nvfailEnabled;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withNvfailEnabled(String nvfailEnabled) {
        this.nvfailEnabled = nvfailEnabled;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("is-snaplock")
    @Type("boolean")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setSnaplock(Boolean snaplock) {
        this.snaplock = snaplock;
    }
    
    /**
     * <br>attributes: optional
     */
    public Boolean isSnaplock() {
        return snaplock;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withSnaplock(Boolean snaplock) {
        this.snaplock = snaplock;
        return this;
    }
   
    /**
     * Specifies whether the volume should be a vserver root volume or not.<br/>
     * 
     * <br>attributes: optional
     *
     */
    @Input("is-vserver-root")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setVserverRoot(Boolean vserverRoot) {
        this.vserverRoot = vserverRoot;
    }
    
    /**
     * Specifies whether the volume should be a vserver root volume or not.<br/>
     * 
     * <br>attributes: optional
     *
     */
    public Boolean isVserverRoot() {
        return vserverRoot;
    }
    
    /**
     * Specifies whether the volume should be a vserver root volume or not.<br/>
     * 
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withVserverRoot(Boolean vserverRoot) {
        this.vserverRoot = vserverRoot;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("junction-path")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getJunctionPath() {
        return junctionPath;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }
   
    /**
     * Language code for the volume.<br/>
     * <br>attributes: optional
     *
     */
    @Input("language-code")
    @Type("string")
    @Optional
    @Family({"ontap-c","ontap-vserver","vfiler"})
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
    
    /**
     * Language code for the volume.<br/>
     * <br>attributes: optional
     *
     */
    public String getLanguageCode() {
        return languageCode;
    }
    
    /**
     * Language code for the volume.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }
   
    /**
     * Maximum size (in bytes) that the file system can use for directories. The value must not exceed 2^63-1.<br/>
     * <br>attributes: optional
     *
     */
    @Input("max-dir-size")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "2^63-1")
    public void setMaxDirSize(Long maxDirSize) {
        this.maxDirSize = maxDirSize;
    }
    
    /**
     * Maximum size (in bytes) that the file system can use for directories. The value must not exceed 2^63-1.<br/>
     * <br>attributes: optional
     *
     */
    public Long getMaxDirSize() {
        return maxDirSize;
    }
    
    /**
     * Maximum size (in bytes) that the file system can use for directories. The value must not exceed 2^63-1.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withMaxDirSize(Long maxDirSize) {
        this.maxDirSize = maxDirSize;
        return this;
    }
   
    /**
     * Maximum number of blocks allocated per write request, from 0 to 2048.<br/>
     * <br>attributes: optional
     *
     */
    @Input("max-write-alloc-blocks")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "2048")
    public void setMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
    }
    
    /**
     * Maximum number of blocks allocated per write request, from 0 to 2048.<br/>
     * <br>attributes: optional
     *
     */
    public Integer getMaxWriteAllocBlocks() {
        return maxWriteAllocBlocks;
    }
    
    /**
     * Maximum number of blocks allocated per write request, from 0 to 2048.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("mirror-disks")
    @Type("disk-info[]")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
    }
    
    /**
     * <br>attributes: optional
     */
    public List<DiskInfo> getMirrorDisks() {
        return mirrorDisks;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
        return this;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withMirrorDisks(DiskInfo... mirrorDisks) {
        this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("percentage-snapshot-reserve")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "90")
    public void setPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
        this.percentageSnapshotReserve = percentageSnapshotReserve;
    }
    
    /**
     * <br>attributes: optional
     */
    public Integer getPercentageSnapshotReserve() {
        return percentageSnapshotReserve;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
        this.percentageSnapshotReserve = percentageSnapshotReserve;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("qos-adaptive-policy-group-name")
    @Type("string")
    @Optional
    public void setQosAdaptivePolicyGroupName(String qosAdaptivePolicyGroupName) {
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getQosAdaptivePolicyGroupName() {
        return qosAdaptivePolicyGroupName;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withQosAdaptivePolicyGroupName(String qosAdaptivePolicyGroupName) {
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getQosPolicyGroupName() {
        return qosPolicyGroupName;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
        return this;
    }
   
    
    /**
     * Number of disks allowed in a RAID group for this volume.<P>
     * <br>attributes: optional
     */
    @Input("raid-size")
    @Type("integer")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setRaidSize(Long raidSize) {
        this.raidSize = raidSize;
    }
    
    /**
     * Number of disks allowed in a RAID group for this volume.<P>
     * <br>attributes: optional
     */
    public Long getRaidSize() {
        return raidSize;
    }
    
    /**
     * Number of disks allowed in a RAID group for this volume.<P>
     * <br>attributes: optional
     */
    public VolumeCreateRequest withRaidSize(Long raidSize) {
        this.raidSize = raidSize;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("remote-location")
    @Type("string")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setRemoteLocation(String remoteLocation) {
        this.remoteLocation = remoteLocation;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getRemoteLocation() {
        return remoteLocation;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withRemoteLocation(String remoteLocation) {
        this.remoteLocation = remoteLocation;
        return this;
    }
   
    
    /**
     * Size of the volume.<br/>
     * <br>attributes: optional
     *
     */
    @Input("size")
    @Type("string")
    @Optional
    public void setSize(String size) {
        this.size = size;
    }
    
    /**
     * Size of the volume.<br/>
     * <br>attributes: optional
     *
     */
    public String getSize() {
        return size;
    }
    
    /**
     * Size of the volume.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withSize(String size) {
        this.size = size;
        return this;
    }
   
    /**
     * Specifies the type of the snaplock volume that is created.<br/>
     * <br>attributes: optional
     *
     */
    @Input("snaplock-type")
    @Type("string")
    @Optional
    @Family({"ontap-c","vfiler"})
    @Internable
    public void setSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
    }
    
    /**
     * Specifies the type of the snaplock volume that is created.<br/>
     * <br>attributes: optional
     *
     */
    public String getSnaplockType() {
        return snaplockType;
    }
    
    /**
     * Specifies the type of the snaplock volume that is created.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
        return this;
    }
   
    /**
     * Snapshot policy that is associated with the volume<br/>
     * <br>attributes: optional
     *
     */
    @Input("snapshot-policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }
    
    /**
     * Snapshot policy that is associated with the volume<br/>
     * <br>attributes: optional
     *
     */
    public String getSnapshotPolicy() {
        return snapshotPolicy;
    }
    
    /**
     * Snapshot policy that is associated with the volume<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }
   
    /**
     * <br>attributes: optional
     *
     */
    @Input("space-reserve")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceReserve(String spaceReserve) {
        this.spaceReserve = spaceReserve;
    }
    
    /**
     * <br>attributes: optional
     *
     */
    public String getSpaceReserve() {
        return spaceReserve;
    }
    
    /**
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withSpaceReserve(String spaceReserve) {
        this.spaceReserve = spaceReserve;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("space-slo")
    @Type("string")
    @Optional
    public void setSpaceSlo(String spaceSlo) {
        this.spaceSlo = spaceSlo;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getSpaceSlo() {
        return spaceSlo;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withSpaceSlo(String spaceSlo) {
        this.spaceSlo = spaceSlo;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("storage-service")
    @Type("string")
    @Optional
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getStorageService() {
        return storageService;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("tiering-policy")
    @Type("string")
    @Optional
    @Internable
    public void setTieringPolicy(String tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getTieringPolicy() {
        return tieringPolicy;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withTieringPolicy(String tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("unix-permissions")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setUnixPermissions(String unixPermissions) {
        this.unixPermissions = unixPermissions;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getUnixPermissions() {
        return unixPermissions;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withUnixPermissions(String unixPermissions) {
        this.unixPermissions = unixPermissions;
        return this;
    }
   
    /**
     * Default user ID for the volume root, from 0 to 2^32-1.<br/>
     * <br>attributes: optional
     *
     */
    @Input("user-id")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "2^32-1")
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    
    /**
     * Default user ID for the volume root, from 0 to 2^32-1.<br/>
     * <br>attributes: optional
     *
     */
    public Long getUserId() {
        return userId;
    }
    
    /**
     * Default user ID for the volume root, from 0 to 2^32-1.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withUserId(Long userId) {
        this.userId = userId;
        return this;
    }
   
    /**
     * Number of sectors used for VM alignment, from 1 to 7.<br/>
     * <br>attributes: optional
     *
     */
    @Input("vm-align-sector")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "7")
    public void setVmAlignSector(Integer vmAlignSector) {
        this.vmAlignSector = vmAlignSector;
    }
    
    /**
     * Number of sectors used for VM alignment, from 1 to 7.<br/>
     * <br>attributes: optional
     *
     */
    public Integer getVmAlignSector() {
        return vmAlignSector;
    }
    
    /**
     * Number of sectors used for VM alignment, from 1 to 7.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withVmAlignSector(Integer vmAlignSector) {
        this.vmAlignSector = vmAlignSector;
        return this;
    }
   
    /**
     * Suffix used for VM alignment.<br/>
     * <br>attributes: optional
     *
     */
    @Input("vm-align-suffix")
    @Type("string")
    @Optional
    public void setVmAlignSuffix(String vmAlignSuffix) {
        this.vmAlignSuffix = vmAlignSuffix;
    }
    
    /**
     * Suffix used for VM alignment.<br/>
     * <br>attributes: optional
     *
     */
    public String getVmAlignSuffix() {
        return vmAlignSuffix;
    }
    
    /**
     * Suffix used for VM alignment.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withVmAlignSuffix(String vmAlignSuffix) {
        this.vmAlignSuffix = vmAlignSuffix;
        return this;
    }
   
    
    /**
     * The name of the volume to be created.<P>
     * <br>attributes: optional
     */
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    /**
     * The name of the volume to be created.<P>
     * <br>attributes: optional
     */
    public String getVolume() {
        return volume;
    }
    
    /**
     * The name of the volume to be created.<P>
     * <br>attributes: optional
     */
    public VolumeCreateRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }
   
    
    /**
     * Comment to be associated with the volume<br/>
     * <br>attributes: optional
     *
     */
    @Input("volume-comment")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "1023")
    public void setVolumeComment(String volumeComment) {
        this.volumeComment = volumeComment;
    }
    
    /**
     * Comment to be associated with the volume<br/>
     * <br>attributes: optional
     *
     */
    public String getVolumeComment() {
        return volumeComment;
    }
    
    /**
     * Comment to be associated with the volume<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withVolumeComment(String volumeComment) {
        this.volumeComment = volumeComment;
        return this;
    }
   
    
    /**
     * Type of RAID to be used for this volume.<P>
     * <br>attributes: optional
     */
    @Input("volume-raid-type")
    @Type("string")
    @Optional
    @Family({"ontap-c","vfiler"})
    @Internable
    public void setVolumeRaidType(String volumeRaidType) {
        this.volumeRaidType = volumeRaidType;
    }
    
    /**
     * Type of RAID to be used for this volume.<P>
     * <br>attributes: optional
     */
    public String getVolumeRaidType() {
        return volumeRaidType;
    }
    
    /**
     * Type of RAID to be used for this volume.<P>
     * <br>attributes: optional
     */
    public VolumeCreateRequest withVolumeRaidType(String volumeRaidType) {
        this.volumeRaidType = volumeRaidType;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("volume-security-style")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVolumeSecurityStyle(String volumeSecurityStyle) {
        this.volumeSecurityStyle = volumeSecurityStyle;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getVolumeSecurityStyle() {
        return volumeSecurityStyle;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withVolumeSecurityStyle(String volumeSecurityStyle) {
        this.volumeSecurityStyle = volumeSecurityStyle;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("volume-state")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVolumeState(String volumeState) {
        this.volumeState = volumeState;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getVolumeState() {
        return volumeState;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withVolumeState(String volumeState) {
        this.volumeState = volumeState;
        return this;
    }
   
    
    /**
     * <br>attributes: optional
     */
    @Input("volume-type")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }
    
    /**
     * <br>attributes: optional
     */
    public String getVolumeType() {
        return volumeType;
    }
    
    /**
     * <br>attributes: optional
     */
    public VolumeCreateRequest withVolumeType(String volumeType) {
        this.volumeType = volumeType;
        return this;
    }
   
    /**
     * Marks the volume if it is to be mirrored by a Vserver DR relationship.<br/>
     * <br>attributes: optional
     *
     */
    @Input("vserver-dr-protection")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVserverDrProtection(String vserverDrProtection) {
        this.vserverDrProtection = vserverDrProtection;
    }
    
    /**
     * Marks the volume if it is to be mirrored by a Vserver DR relationship.<br/>
     * <br>attributes: optional
     *
     */
    public String getVserverDrProtection() {
        return vserverDrProtection;
    }
    
    /**
     * Marks the volume if it is to be mirrored by a Vserver DR relationship.<br/>
     * <br>attributes: optional
     *
     */
    public VolumeCreateRequest withVserverDrProtection(String vserverDrProtection) {
        this.vserverDrProtection = vserverDrProtection;
        return this;
    }
   
    // Equality compares all 52 fields, with null equal only to null. Lists are compared with
    // List.equals, so an empty list and a null list differ, and element order matters. A field
    // added to the class must be added both here and in hashCode, or equal requests could hash
    // differently.
    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses, and it returns false for null.
        if (!(obj instanceof VolumeCreateRequest)) {
            return false;
        }
        VolumeCreateRequest rhs = ((VolumeCreateRequest) obj);
        return new EqualsBuilder()
            .append(this.antivirusOnAccessPolicy, rhs.antivirusOnAccessPolicy)
            .append(this.cacheRetentionPriority, rhs.cacheRetentionPriority)
            .append(this.cachingPolicy, rhs.cachingPolicy)
            .append(this.constituentRole, rhs.constituentRole)
            .append(this.containingAggrName, rhs.containingAggrName)
            .append(this.diskCount, rhs.diskCount)
            .append(this.diskSize, rhs.diskSize)
            .append(this.diskSizeWithUnit, rhs.diskSizeWithUnit)
            .append(this.disks, rhs.disks)
            .append(this.efficiencyPolicy, rhs.efficiencyPolicy)
            .append(this.encrypt, rhs.encrypt)
            .append(this.excludedFromAutobalance, rhs.excludedFromAutobalance)
            .append(this.exportPolicy, rhs.exportPolicy)
            .append(this.extentSize, rhs.extentSize)
            .append(this.flexcacheCachePolicy, rhs.flexcacheCachePolicy)
            .append(this.flexcacheFillPolicy, rhs.flexcacheFillPolicy)
            .append(this.flexcacheOriginVolumeName, rhs.flexcacheOriginVolumeName)
            .append(this.force, rhs.force)
            .append(this.groupId, rhs.groupId)
            .append(this.junctionActive, rhs.junctionActive)
            .append(this.mirrored, rhs.mirrored)
            .append(this.nvfailEnabled, rhs.nvfailEnabled)
            .append(this.snaplock, rhs.snaplock)
            .append(this.vserverRoot, rhs.vserverRoot)
            .append(this.junctionPath, rhs.junctionPath)
            .append(this.languageCode, rhs.languageCode)
            .append(this.maxDirSize, rhs.maxDirSize)
            .append(this.maxWriteAllocBlocks, rhs.maxWriteAllocBlocks)
            .append(this.mirrorDisks, rhs.mirrorDisks)
            .append(this.percentageSnapshotReserve, rhs.percentageSnapshotReserve)
            .append(this.qosAdaptivePolicyGroupName, rhs.qosAdaptivePolicyGroupName)
            .append(this.qosPolicyGroupName, rhs.qosPolicyGroupName)
            .append(this.raidSize, rhs.raidSize)
            .append(this.remoteLocation, rhs.remoteLocation)
            .append(this.size, rhs.size)
            .append(this.snaplockType, rhs.snaplockType)
            .append(this.snapshotPolicy, rhs.snapshotPolicy)
            .append(this.spaceReserve, rhs.spaceReserve)
            .append(this.spaceSlo, rhs.spaceSlo)
            .append(this.storageService, rhs.storageService)
            .append(this.tieringPolicy, rhs.tieringPolicy)
            .append(this.unixPermissions, rhs.unixPermissions)
            .append(this.userId, rhs.userId)
            .append(this.vmAlignSector, rhs.vmAlignSector)
            .append(this.vmAlignSuffix, rhs.vmAlignSuffix)
            .append(this.volume, rhs.volume)
            .append(this.volumeComment, rhs.volumeComment)
            .append(this.volumeRaidType, rhs.volumeRaidType)
            .append(this.volumeSecurityStyle, rhs.volumeSecurityStyle)
            .append(this.volumeState, rhs.volumeState)
            .append(this.volumeType, rhs.volumeType)
            .append(this.vserverDrProtection, rhs.vserverDrProtection)
            .isEquals();
    }
    
    
    // The hash is built from the same fields, in the same order, as equals. Every setter changes
    // it, so a request must not be changed while it is a key in a hash-based map or set.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.antivirusOnAccessPolicy)
            .append(this.cacheRetentionPriority)
            .append(this.cachingPolicy)
            .append(this.constituentRole)
            .append(this.containingAggrName)
            .append(this.diskCount)
            .append(this.diskSize)
            .append(this.diskSizeWithUnit)
            .append(this.disks)
            .append(this.efficiencyPolicy)
            .append(this.encrypt)
            .append(this.excludedFromAutobalance)
            .append(this.exportPolicy)
            .append(this.extentSize)
            .append(this.flexcacheCachePolicy)
            .append(this.flexcacheFillPolicy)
            .append(this.flexcacheOriginVolumeName)
            .append(this.force)
            .append(this.groupId)
            .append(this.junctionActive)
            .append(this.mirrored)
            .append(this.nvfailEnabled)
            .append(this.snaplock)
            .append(this.vserverRoot)
            .append(this.junctionPath)
            .append(this.languageCode)
            .append(this.maxDirSize)
            .append(this.maxWriteAllocBlocks)
            .append(this.mirrorDisks)
            .append(this.percentageSnapshotReserve)
            .append(this.qosAdaptivePolicyGroupName)
            .append(this.qosPolicyGroupName)
            .append(this.raidSize)
            .append(this.remoteLocation)
            .append(this.size)
            .append(this.snaplockType)
            .append(this.snapshotPolicy)
            .append(this.spaceReserve)
            .append(this.spaceSlo)
            .append(this.storageService)
            .append(this.tieringPolicy)
            .append(this.unixPermissions)
            .append(this.userId)
            .append(this.vmAlignSector)
            .append(this.vmAlignSuffix)
            .append(this.volume)
            .append(this.volumeComment)
            .append(this.volumeRaidType)
            .append(this.volumeSecurityStyle)
            .append(this.volumeState)
            .append(this.volumeType)
            .append(this.vserverDrProtection)
            .toHashCode();
    }

}
