package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *  Print information about the file system.<br>
 * 
 *  Possible errno values are:<br>
 *  
 *  EINTERNALERROR<br>
 *  
 */
@Api("volume-get-filer-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeGetFilerInfoResponse implements APIResponse<VolumeGetFilerInfoRequest>, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    // The field is the exact list passed in; changes made by the caller later show through here.
    private List<RaidtypeInfo> allowedRaidtypes;    // List of RAID types supported by this storage appliance.
    // Kept as the raw delimited string; no splitting is done in this class.
    private String checksumTypes;    // A comma-delimited list of checksum types supported by this
                                      // storage appliance.
    private String defaultRaidtype;    // The RAID type used by default for aggregates.
    // Also a raw comma-delimited string; callers split it themselves.
    private String diskTypes;        // A comma-delimited list of disk types supported by this storage
                                      // appliance.
    private List<RaidgroupSizeInfo> raidgroupSize;    // List of ranges of RAID group sizes supported by this
                                      // storage appliance.
    private String rootVolume;       // The root volume.  An empty string is returned if no root volume is
                                      // set.
    private Integer snapshotsMax;    // The maximum number of snapshots per volume allowed by this
                                      // storage appliance.

    /**
     * List of RAID types supported by this storage appliance.
     *  
     */
    @Output("allowed-raidtypes")
    @Type("raidtype-info[]")
    public void setAllowedRaidtypes(List<RaidtypeInfo> allowedRaidtypes) {
        this.allowedRaidtypes = allowedRaidtypes;
    }

    public List<RaidtypeInfo> getAllowedRaidtypes() {
        return allowedRaidtypes;
    }

    
    public VolumeGetFilerInfoResponse withAllowedRaidtypes(List<RaidtypeInfo> allowedRaidtypes) {
        this.allowedRaidtypes = allowedRaidtypes;
        return this;
    }

    // Varargs form copies the items into a new ArrayList, so later changes to the caller's array
    // do not reach this list; passing no items gives an empty list.
    public VolumeGetFilerInfoResponse withAllowedRaidtypes(RaidtypeInfo...allowedRaidtypes) {
        this.allowedRaidtypes = new ArrayList<RaidtypeInfo>(Arrays.asList(allowedRaidtypes));
        return this;
    }

    /**
     * A comma-delimited list of checksum types supported by this storage appliance.
     *  
     */
    @Output("checksum-types")
    @Type("string")
    public void setChecksumTypes(String checksumTypes) {
        this.checksumTypes = checksumTypes;
    }

    public String getChecksumTypes() {
        return checksumTypes;
    }

    
    public VolumeGetFilerInfoResponse withChecksumTypes(String checksumTypes) {
        this.checksumTypes = checksumTypes;
        return this;
    }

    /**
     * The RAID type used by default for aggregates.
     *  
     */
    @Output("default-raidtype")
    @Type("string")
    public void setDefaultRaidtype(String defaultRaidtype) {
        this.defaultRaidtype = defaultRaidtype;
    }

    public String getDefaultRaidtype() {
        return defaultRaidtype;
    }

    
    public VolumeGetFilerInfoResponse withDefaultRaidtype(String defaultRaidtype) {
        this.defaultRaidtype = defaultRaidtype;
        return this;
    }

    /**
     * A comma-delimited list of disk types supported by this storage appliance.
     *  
     */
    @Output("disk-types")
    @Type("string")
    public void setDiskTypes(String diskTypes) {
        this.diskTypes = diskTypes;
    }

    public String getDiskTypes() {
        return diskTypes;
    }

    
    public VolumeGetFilerInfoResponse withDiskTypes(String diskTypes) {
        this.diskTypes = diskTypes;
        return this;
    }

    /**
     * List of ranges of RAID group sizes supported by this storage appliance.
     *  
     */
    @Output("raidgroup-size")
    @Type("raidgroup-size-info[]")
    public void setRaidgroupSize(List<RaidgroupSizeInfo> raidgroupSize) {
        this.raidgroupSize = raidgroupSize;
    }

    public List<RaidgroupSizeInfo> getRaidgroupSize() {
        return raidgroupSize;
    }

    
    public VolumeGetFilerInfoResponse withRaidgroupSize(List<RaidgroupSizeInfo> raidgroupSize) {
        this.raidgroupSize = raidgroupSize;
        return this;
    }

    // Copies into a new ArrayList like the other varargs form; a call with no items gives an
    // empty, non-null list.
    public VolumeGetFilerInfoResponse withRaidgroupSize(RaidgroupSizeInfo...raidgroupSize) {
        this.raidgroupSize = new ArrayList<RaidgroupSizeInfo>(Arrays.asList(raidgroupSize));
        return this;
    }

    /**
     * The root volume.  An empty string is returned if no root volume is set.
     *  
     */
    @Output("root-volume")
    @Type("string")
    public void setRootVolume(String rootVolume) {
        // An empty string here means no root volume is set; null means the field was never filled.
        this.rootVolume = rootVolume;
    }

    public String getRootVolume() {
        return rootVolume;
    }

    
    public VolumeGetFilerInfoResponse withRootVolume(String rootVolume) {
        this.rootVolume = rootVolume;
        return this;
    }

    /**
     * The maximum number of snapshots per volume allowed by this storage appliance.
     *  
     */
    @Output("snapshots-max")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setSnapshotsMax(Integer snapshotsMax) {
        // The declared range covers all non-negative int values, so any valid value fits in
        // Integer without overflow.
        this.snapshotsMax = snapshotsMax;
    }

    public Integer getSnapshotsMax() {
        return snapshotsMax;
    }

    
    public VolumeGetFilerInfoResponse withSnapshotsMax(Integer snapshotsMax) {
        this.snapshotsMax = snapshotsMax;
        return this;
    }

    // Lists are compared with List.equals, so order matters: the same RAID types in a different
    // order make the responses unequal.
    public boolean equals(Object obj) {
        if (obj == this)
          return true;
        if (!(obj instanceof VolumeGetFilerInfoResponse)) {
            return false;
        }
        VolumeGetFilerInfoResponse that = (VolumeGetFilerInfoResponse)obj;
        return new EqualsBuilder()
                .append(this.allowedRaidtypes, that.allowedRaidtypes)
                .append(this.checksumTypes, that.checksumTypes)
                .append(this.defaultRaidtype, that.defaultRaidtype)
                .append(this.diskTypes, that.diskTypes)
                .append(this.raidgroupSize, that.raidgroupSize)
                .append(this.rootVolume, that.rootVolume)
                .append(this.snapshotsMax, that.snapshotsMax)
                .isEquals();
    }

    // Covers all seven fields in the same order as equals, so equal responses hash alike.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(allowedRaidtypes)
                .append(checksumTypes)
                .append(defaultRaidtype)
                .append(diskTypes)
                .append(raidgroupSize)
                .append(rootVolume)
                .append(snapshotsMax)
                .toHashCode();
    }
}
