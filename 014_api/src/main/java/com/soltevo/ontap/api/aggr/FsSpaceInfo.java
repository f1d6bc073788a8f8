package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A type. Typical properties:
 *<ul>
 * <li> fs-aggregate-metadata:<em>integer</em> [Optional] - Reserved for the file system's metadata
 *    within the aggregate. Being used by the file system to encompass raid, checksum or disk 
 *    labels that are in use by WAFL.
 * <li> fs-files-private-used:<em>integer</em> - Used inodes but not available to FS users.
 * <li> fs-files-total:<em>integer</em> - Total number of inodes. The value for this field 
 *    includes the Raid-DP parity disks/LUNs and the hot spare disks/LUNs. Data disks/LUNs only 
 *    contribute to this value if the disk is a member of some plex.
 * <li> fs-files-used:<em>integer</em> - Number of inodes available for the user with an estimate of 
 *    the allocation for internally reserved files.
 * <li> fs-hybrid-cache-size-total:<em>integer</em> [Optional] - Size of the aggregates cache tier 
 *    in bytes. If no cache tier is configured the value will be 0.
 * <li> fs-inodefile-private-capacity:<em>integer</em> - Number of inodes available for internal 
 *    files for this file system.
 * <li> fs-inodefile-public-capacity:<em>integer</em> - Number of inodes available for the user
 * <li> fs-maxfiles-available:<em>integer</em> - Number of inodes currently available in file system.
 * <li> fs-maxfiles-possible:<em>integer</em> - Maximum number of files currently possible on 
 *    this file system. This value will change as more disks are added to the file system.
 * <li> fs-maxfiles-used:<em>integer</em> - Number of inodes currently used in this filesystem.
 * <li> fs-percent-inode-used-capacity:<em>integer</em> - The percentage of inode space being used. 
 *    If the file system is not mounted, this value will be 0.
 * <li> fs-percent-used-capacity:<em>integer</em> - The percentage of disk space being used. If the 
 *    file system is not mounted, this value will be 0.
 * <li> fs-sis-percent-saved:<em>integer</em> - The percentage of total saved space in relation to 
 *    the shared space plus the total saved space as a percentage.
 * <li> fs-sis-saved-space:<em>integer</em> - The total space saved by the SIS feature.
 * <li> fs-sis-shared-space:<em>integer</em> - The total space saved by the SIS feature plus the 
 *    actual amount of shared space.
 * <li> fs-size-available:<em>integer</em> [Optional] - Space (in bytes) currently available in the 
 *    aggregate.
 * <li> fs-size-total:<em>integer</em> [Optional] - The config size, in bytes. Dependent on whether 
 *    raid storage efficiency is displayed
 * <li> fs-size-used:<em>integer</em> [Optional] - The config size minus the available size, in 
 *    bytes
 * <li> fs-total-reserved-space:<em>integer</em> [Optional] - Any extra space in the aggregate to be 
 *    reserved so it is not reported as available space, in bytes.
 * <li> fs-used-including-snapshot-reserve:<em>integer</em> [Optional] - The space in the aggregate 
 *    occupied by volumes or snapshots copies (root volumes as well as data volumes), including the 
 *    aggregate's snapshot reserve, in bytes. Does not include aggregate-wide reserve, aggregate 
 *    snapshot copies or any other aggregate internal overhead usage.
 * <li> fs-volume-footprints:<em>integer</em> [Optional] - The space used by all of the volumes on 
 *    this aggregate. This will only be returned if a space refresh is requested.
 * </ul>
 * 
 * @see FsSpaceInfo#setFsAggregateMetadata(BigInteger) fsAggregateMetadata
 * @see FsSpaceInfo#setFsFilesPrivateUsed(BigInteger) fsFilesPrivateUsed
 * @see FsSpaceInfo#setFsFilesTotal(BigInteger) fsFilesTotal
 * @see FsSpaceInfo#setFsFilesUsed(BigInteger) fsFilesUsed
 * @see FsSpaceInfo#setFsHybridCacheSizeTotal(BigInteger) fsHybridCacheSizeTotal
 * @see FsSpaceInfo#setFsInodefilePrivateCapacity(BigInteger) fsInodefilePrivateCapacity
 * @see FsSpaceInfo#setFsInodefilePublicCapacity(BigInteger) fsInodefilePublicCapacity
 * @see FsSpaceInfo#setFsMaxfilesAvailable(BigInteger) fsMaxfilesAvailable
 * @see FsSpaceInfo#setFsMaxfilesPossible(BigInteger) fsMaxfilesPossible
 * @see FsSpaceInfo#setFsMaxfilesUsed(BigInteger) fsMaxfilesUsed
 * @see FsSpaceInfo#setFsPercentInodeUsedCapacity(Long) fsPercentInodeUsedCapacity
 * @see FsSpaceInfo#setFsPercentUsedCapacity(Long) fsPercentUsedCapacity
 * @see FsSpaceInfo#setFsSisPercentSaved(Long) fsSisPercentSaved
 * @see FsSpaceInfo#setFsSisSavedSpace(BigInteger) fsSisSavedSpace
 * @see FsSpaceInfo#setFsSisSharedSpace(BigInteger) fsSisSharedSpace
 * @see FsSpaceInfo#setFsSizeAvailable(BigInteger) fsSizeAvailable
 * @see FsSpaceInfo#setFsSizeTotal(BigInteger) fsSizeTotal
 * @see FsSpaceInfo#setFsSizeUsed(BigInteger) fsSizeUsed
 * @see FsSpaceInfo#setFsTotalReservedSpace(BigInteger) fsTotalReservedSpace
 * @see FsSpaceInfo#setFsUsedIncludingSnapshotReserve(BigInteger) fsUsedIncludingSnapshotReserve
 * @see FsSpaceInfo#setFsVolumeFootprints(BigInteger) fsVolumeFootprints
 */
@Typedef("fs-space-info")
public class FsSpaceInfo implements Serializable {
    
    /** Version. */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a nullable wrapper, so null means the element was absent from the reply; an
     * unset field is distinct from a reported zero.
     */
    private BigInteger fsAggregateMetadata;
    private BigInteger fsFilesPrivateUsed;
    private BigInteger fsFilesTotal;
    private BigInteger fsFilesUsed;
    private BigInteger fsHybridCacheSizeTotal;
    private BigInteger fsInodefilePrivateCapacity;
    private BigInteger fsInodefilePublicCapacity;
    private BigInteger fsMaxfilesAvailable;
    private BigInteger fsMaxfilesPossible;
    private BigInteger fsMaxfilesUsed;
    /**
     * The three percentage fields are Long rather than BigInteger and their setters carry no Range
     * annotation, so no 0 to 100 bound is declared for them here.
     */
    private Long fsPercentInodeUsedCapacity;
    private Long fsPercentUsedCapacity;
    private Long fsSisPercentSaved;
    private BigInteger fsSisSavedSpace;
    private BigInteger fsSisSharedSpace;
    private BigInteger fsSizeAvailable;
    private BigInteger fsSizeTotal;
    private BigInteger fsSizeUsed;
    private BigInteger fsTotalReservedSpace;
    private BigInteger fsUsedIncludingSnapshotReserve;
    private BigInteger fsVolumeFootprints;

    /**
     * Sets the fs-aggregate-metadata associated with this instance.
     * 
     * Optional property - Reserved for the file system's metadata within the aggregate.  Being used 
     * by the file system to encompass raid, checksum or disk labels that are in use by WAFL.
     * 
     * @param fsAggregateMetadata Value of the fs-aggregate-metadata associated with this instance.
     */
    @Element("fs-aggregate-metadata")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsAggregateMetadata(BigInteger fsAggregateMetadata) {
        // The value is stored as given; the declared Range of 0 to 2^64-1 is never checked in this
        // setter, so a negative or larger BigInteger is kept unchanged.
        this.fsAggregateMetadata = fsAggregateMetadata;
    }

    /**
     * Returns the fs-aggregate-metadata associated with this instance.
     * 
     * Optional property - Reserved for the file system's metadata within the aggregate.  Being used 
     * by the file system to encompass raid, checksum or disk labels that are in use by WAFL.
     * 
     * @return the fs-aggregate-metadata associated with this instance.
     */
    public BigInteger getFsAggregateMetadata() {
        return this.fsAggregateMetadata;
    }

    /**
    * Sets the fs-aggregate-metadata field for the fsSpaceInfo.
    * 
     * @param fsAggregateMetadata 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsAggregateMetadata(BigInteger fsAggregateMetadata) {
        // The with-methods assign the same field as the annotated setters but return this for
        // chaining; they carry no Element annotation, so only the setter names the element.
        this.fsAggregateMetadata = fsAggregateMetadata;
        return this;
    }

    /**
     * Sets the fs-files-private-used associated with this instance.
     * 
     * Property: fs-files-private-used
     * 
     * Used inodes but not available to FS users
     * @param fsFilesPrivateUsed Value of the fs-files-private-used associated with this instance.
     */
    @Element("fs-files-private-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsFilesPrivateUsed(BigInteger fsFilesPrivateUsed) {
        // BigInteger is used because the declared range reaches 2^64-1, which is above
        // Long.MAX_VALUE of 2^63-1.
        this.fsFilesPrivateUsed = fsFilesPrivateUsed;
    }

    /**
     * Returns the fs-files-private-used associated with this instance.
     * 
     * Property: fs-files-private-used
     * 
     * Used inodes but not available to FS users
     * @return the fs-files-private-used associated with this instance.
     */
    public BigInteger getFsFilesPrivateUsed() {
        return this.fsFilesPrivateUsed;
    }

    /**
    * Sets the fs-files-private-used field for the fsSpaceInfo.
    * 
     * Used inodes but not available to FS users
     * @param fsFilesPrivateUsed 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsFilesPrivateUsed(BigInteger fsFilesPrivateUsed) {
        this.fsFilesPrivateUsed = fsFilesPrivateUsed;
        return this;
    }

    /**
     * Sets the fs-files-total associated with this instance.
     * 
     * Property: fs-files-total
     * 
     * Total number of inodes. The value for this field includes the Raid-DP parity disks/LUNs and 
     * the hot spare disks/LUNs. Data disks/LUNs only contribute to this value if the disk is a 
     * member of some plex
     * @param fsFilesTotal Value of the fs-files-total associated with this instance.
     */
    @Element("fs-files-total")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsFilesTotal(BigInteger fsFilesTotal) {
        // The stored reference is shared with the caller; BigInteger is immutable, so sharing it
        // cannot change this object's state.
        this.fsFilesTotal = fsFilesTotal;
    }

    /**
     * Returns the fs-files-total associated with this instance.
     * 
     * Property: fs-files-total
     * 
     * Total number of inodes. The value for this field includes the Raid-DP parity disks/LUNs and 
     * the hot spare disks/LUNs. Data disks/LUNs only contribute to this value if the disk is a 
     * member of some plex
     * @return the fs-files-total associated with this instance.
     */
    public BigInteger getFsFilesTotal() {
        return this.fsFilesTotal;
    }

    /**
    * Sets the fs-files-total field for the fsSpaceInfo.
    * 
     * Total number of inodes. The value for this field includes the Raid-DP parity disks/LUNs and 
     * the hot spare disks/LUNs. Data disks/LUNs only contribute to this value if the disk is a 
     * member of some plex
     * @param fsFilesTotal 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsFilesTotal(BigInteger fsFilesTotal) {
        this.fsFilesTotal = fsFilesTotal;
        return this;
    }

    /**
     * Sets the fs-files-used associated with this instance.
     * 
     * Property: fs-files-used
     * 
     * Number of inodes available for the user with an estimate of the allocation for internally 
     * reserved files
     * @param fsFilesUsed Value of the fs-files-used associated with this instance.
     */
    @Element("fs-files-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsFilesUsed(BigInteger fsFilesUsed) {
        this.fsFilesUsed = fsFilesUsed;
    }

    /**
     * Returns the fs-files-used associated with this instance.
     * 
     * Property: fs-files-used
     * 
     * Number of inodes available for the user with an estimate of the allocation for internally 
     * reserved files
     * @return the fs-files-used associated with this instance.
     */
    public BigInteger getFsFilesUsed() {
        return this.fsFilesUsed;
    }

    /**
    * Sets the fs-files-used field for the fsSpaceInfo.
    * 
     * Number of inodes available for the user with an estimate of the allocation for internally 
     * reserved files
     * @param fsFilesUsed 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsFilesUsed(BigInteger fsFilesUsed) {
        this.fsFilesUsed = fsFilesUsed;
        return this;
    }

    /**
     * Sets the fs-hybrid-cache-size-total associated with this instance.
     *
     * Optional property - Size of the aggregates cache tier in bytes.  If no cache tier is 
     * configured the value will be 0.
     *
     * @param fsHybridCacheSizeTotal Value of the fs-hybrid-cache-size-total associated with this instance.
     */
    @Element("fs-hybrid-cache-size-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsHybridCacheSizeTotal(BigInteger fsHybridCacheSizeTotal) {
        // Per the element description zero means no cache tier is configured, while null means the
        // optional element was not returned.
        this.fsHybridCacheSizeTotal = fsHybridCacheSizeTotal;
    }

    /**
     * Returns the fs-hybrid-cache-size-total associated with this instance.
     *
     * Optional property - Size of the aggregates cache tier in bytes.  If no cache tier is 
     * configured the value will be 0.
     *
     * @return the fs-hybrid-cache-size-total associated with this instance.
     */
    public BigInteger getFsHybridCacheSizeTotal() {
        return this.fsHybridCacheSizeTotal;
    }

    /**
    * Sets the fs-hybrid-cache-size-total field for the fsSpaceInfo.
    *
     * Size of the aggregates cache tier in bytes.  If no cache tier is configured the value will 
     * be 0.
     *
     * @param fsHybridCacheSizeTotal
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsHybridCacheSizeTotal(BigInteger fsHybridCacheSizeTotal) {
        this.fsHybridCacheSizeTotal = fsHybridCacheSizeTotal;
        return this;
    }

    /**
     * Sets the fs-inodefile-private-capacity associated with this instance.
     * 
     * Property: fs-inodefile-private-capacity
     * 
     * Number of inodes available for internal files for this file system.
     * @param fsInodefilePrivateCapacity Value of the fs-inodefile-private-capacity associated with this instance.
     */
    @Element("fs-inodefile-private-capacity")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsInodefilePrivateCapacity(BigInteger fsInodefilePrivateCapacity) {
        this.fsInodefilePrivateCapacity = fsInodefilePrivateCapacity;
    }

    /**
     * Returns the fs-inodefile-private-capacity associated with this instance.
     * 
     * Property: fs-inodefile-private-capacity
     * 
     * Number of inodes available for internal files for this file system.
     * @return the fs-inodefile-private-capacity associated with this instance.
     */
    public BigInteger getFsInodefilePrivateCapacity() {
        return this.fsInodefilePrivateCapacity;
    }

    /**
    * Sets the fs-inodefile-private-capacity field for the fsSpaceInfo.
    * 
     * Number of inodes available for internal files for this file system.
     * @param fsInodefilePrivateCapacity 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsInodefilePrivateCapacity(BigInteger fsInodefilePrivateCapacity) {
        this.fsInodefilePrivateCapacity = fsInodefilePrivateCapacity;
        return this;
    }

    /**
     * Sets the fs-inodefile-public-capacity associated with this instance.
     * 
     * Property: fs-inodefile-public-capacity
     * 
     * Number of inodes available for the user
     * @param fsInodefilePublicCapacity Value of the fs-inodefile-public-capacity associated with this instance.
     */
    @Element("fs-inodefile-public-capacity")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsInodefilePublicCapacity(BigInteger fsInodefilePublicCapacity) {
        this.fsInodefilePublicCapacity = fsInodefilePublicCapacity;
    }

    /**
     * Returns the fs-inodefile-public-capacity associated with this instance.
     * 
     * Property: fs-inodefile-public-capacity
     * 
     * Number of inodes available for the user
     * @return the fs-inodefile-public-capacity associated with this instance.
     */
    public BigInteger getFsInodefilePublicCapacity() {
        return this.fsInodefilePublicCapacity;
    }

    /**
    * Sets the fs-inodefile-public-capacity field for the fsSpaceInfo.
    * 
     * Number of inodes available for the user
     * @param fsInodefilePublicCapacity 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsInodefilePublicCapacity(BigInteger fsInodefilePublicCapacity) {
        this.fsInodefilePublicCapacity = fsInodefilePublicCapacity;
        return this;
    }

    /**
     * Sets the fs-maxfiles-available associated with this instance.
     * 
     * Property: fs-maxfiles-available
     * 
     * Number of inodes currently available in file system
     * @param fsMaxfilesAvailable Value of the fs-maxfiles-available associated with this instance.
     */
    @Element("fs-maxfiles-available")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsMaxfilesAvailable(BigInteger fsMaxfilesAvailable) {
        this.fsMaxfilesAvailable = fsMaxfilesAvailable;
    }

    /**
     * Returns the fs-maxfiles-available associated with this instance.
     * 
     * Property: fs-maxfiles-available
     * 
     * Number of inodes currently available in file system
     * @return the fs-maxfiles-available associated with this instance.
     */
    public BigInteger getFsMaxfilesAvailable() {
        return this.fsMaxfilesAvailable;
    }

    /**
    * Sets the fs-maxfiles-available field for the fsSpaceInfo.
    * 
     * Number of inodes currently available in file system
     * @param fsMaxfilesAvailable 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsMaxfilesAvailable(BigInteger fsMaxfilesAvailable) {
        this.fsMaxfilesAvailable = fsMaxfilesAvailable;
        return this;
    }

    /**
     * Sets the fs-maxfiles-possible associated with this instance.
     * 
     * Property: fs-maxfiles-possible
     * 
     * Maximum number of files currently possible on this file system.  This value will change as 
     * more disks are added to the file system.
     * @param fsMaxfilesPossible Value of the fs-maxfiles-possible associated with this instance.
     */
    @Element("fs-maxfiles-possible")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsMaxfilesPossible(BigInteger fsMaxfilesPossible) {
        this.fsMaxfilesPossible = fsMaxfilesPossible;
    }

    /**
     * Returns the fs-maxfiles-possible associated with this instance.
     * 
     * Property: fs-maxfiles-possible
     * 
     * Maximum number of files currently possible on this file system.  This value will change as 
     * more disks are added to the file system.
     * @return the fs-maxfiles-possible associated with this instance.
     */
    public BigInteger getFsMaxfilesPossible() {
        return this.fsMaxfilesPossible;
    }

    /**
    * Sets the fs-maxfiles-possible field for the fsSpaceInfo.
    * 
     * Maximum number of files currently possible on this file system.  This value will change as 
     * more disks are added to the file system.
     * @param fsMaxfilesPossible 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsMaxfilesPossible(BigInteger fsMaxfilesPossible) {
        this.fsMaxfilesPossible = fsMaxfilesPossible;
        return this;
    }

    /**
     * Sets the fs-maxfiles-used associated with this instance.
     * 
     * Property: fs-maxfiles-used
     * 
     * Number of inodes currently used in this filesystem
     * @param fsMaxfilesUsed Value of the fs-maxfiles-used associated with this instance.
     */
    @Element("fs-maxfiles-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsMaxfilesUsed(BigInteger fsMaxfilesUsed) {
        // A null stored here makes this getter return null, so callers doing arithmetic must test
        // for null before unboxing or calling methods.
        this.fsMaxfilesUsed = fsMaxfilesUsed;
    }

    /**
     * Returns the fs-maxfiles-used associated with this instance.
     * 
     * Property: fs-maxfiles-used
     * 
     * Number of inodes currently used in this filesystem
     * @return the fs-maxfiles-used associated with this instance.
     */
    public BigInteger getFsMaxfilesUsed() {
        return this.fsMaxfilesUsed;
    }

    /**
    * Sets the fs-maxfiles-used field for the fsSpaceInfo.
    * 
     * Number of inodes currently used in this filesystem
     * @param fsMaxfilesUsed 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsMaxfilesUsed(BigInteger fsMaxfilesUsed) {
        this.fsMaxfilesUsed = fsMaxfilesUsed;
        return this;
    }

    /**
     * Sets the fs-percent-inode-used-capacity associated with this instance.
     * 
     * Property: fs-percent-inode-used-capacity
     * 
     * The percentage of inode space being used.  If the file system is not mounted, this value will 
     * be 0.
     * @param fsPercentInodeUsedCapacity Value of the fs-percent-inode-used-capacity associated with this instance.
     */
    @Element("fs-percent-inode-used-capacity")
    @Type("integer")
    public void setFsPercentInodeUsedCapacity(Long fsPercentInodeUsedCapacity) {
        // Assigning null is allowed and clears the value; equals and hashCode then treat the field
        // as absent.
        this.fsPercentInodeUsedCapacity = fsPercentInodeUsedCapacity;
    }

    /**
     * Returns the fs-percent-inode-used-capacity associated with this instance.
     * 
     * Property: fs-percent-inode-used-capacity
     * 
     * The percentage of inode space being used.  If the file system is not mounted, this value will 
     * be 0.
     * @return the fs-percent-inode-used-capacity associated with this instance.
     */
    public Long getFsPercentInodeUsedCapacity() {
        return this.fsPercentInodeUsedCapacity;
    }

    /**
    * Sets the fs-percent-inode-used-capacity field for the fsSpaceInfo.
    * 
     * The percentage of inode space being used.  If the file system is not mounted, this value will 
     * be 0.
     * @param fsPercentInodeUsedCapacity 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsPercentInodeUsedCapacity(Long fsPercentInodeUsedCapacity) {
        this.fsPercentInodeUsedCapacity = fsPercentInodeUsedCapacity;
        return this;
    }

    /**
     * Sets the fs-percent-used-capacity associated with this instance.
     * 
     * Property: fs-percent-used-capacity
     * 
     * The percentage of disk space being used.  If the file system is not mounted, this value will 
     * be 0.
     * @param fsPercentUsedCapacity Value of the fs-percent-used-capacity associated with this instance.
     */
    @Element("fs-percent-used-capacity")
    @Type("integer")
    public void setFsPercentUsedCapacity(Long fsPercentUsedCapacity) {
        // Per the element description an unmounted file system reports 0, so 0 here cannot tell an
        // empty mounted file system from an unmounted one.
        this.fsPercentUsedCapacity = fsPercentUsedCapacity;
    }

    /**
     * Returns the fs-percent-used-capacity associated with this instance.
     * 
     * Property: fs-percent-used-capacity
     * 
     * The percentage of disk space being used.  If the file system is not mounted, this value will 
     * be 0.
     * @return the fs-percent-used-capacity associated with this instance.
     */
    public Long getFsPercentUsedCapacity() {
        return this.fsPercentUsedCapacity;
    }

    /**
    * Sets the fs-percent-used-capacity field for the fsSpaceInfo.
    * 
     * The percentage of disk space being used.  If the file system is not mounted, this value will 
     * be 0.
     * @param fsPercentUsedCapacity 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsPercentUsedCapacity(Long fsPercentUsedCapacity) {
        this.fsPercentUsedCapacity = fsPercentUsedCapacity;
        return this;
    }

    /**
     * Sets the fs-sis-percent-saved associated with this instance.
     * 
     * Property: fs-sis-percent-saved
     * 
     * The percentage of total saved space in relation to the shared space plus the total saved 
     * space as a percentage
     * @param fsSisPercentSaved Value of the fs-sis-percent-saved associated with this instance.
     */
    @Element("fs-sis-percent-saved")
    @Type("integer")
    public void setFsSisPercentSaved(Long fsSisPercentSaved) {
        // Per the element description this percentage is saved space over saved plus shared space,
        // for example 30 saved and 70 shared gives 30 percent; this class stores the reported
        // number and never computes it.
        this.fsSisPercentSaved = fsSisPercentSaved;
    }

    /**
     * Returns the fs-sis-percent-saved associated with this instance.
     * 
     * Property: fs-sis-percent-saved
     * 
     * The percentage of total saved space in relation to the shared space plus the total saved 
     * space as a percentage
     * @return the fs-sis-percent-saved associated with this instance.
     */
    public Long getFsSisPercentSaved() {
        return this.fsSisPercentSaved;
    }

    /**
    * Sets the fs-sis-percent-saved field for the fsSpaceInfo.
    * 
     * The percentage of total saved space in relation to the shared space plus the total saved 
     * space as a percentage
     * @param fsSisPercentSaved 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsSisPercentSaved(Long fsSisPercentSaved) {
        this.fsSisPercentSaved = fsSisPercentSaved;
        return this;
    }

    /**
     * Sets the fs-sis-saved-space associated with this instance.
     * 
     * Property: fs-sis-saved-space
     * 
     * The total space saved by the SIS feature
     * @param fsSisSavedSpace Value of the fs-sis-saved-space associated with this instance.
     */
    @Element("fs-sis-saved-space")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsSisSavedSpace(BigInteger fsSisSavedSpace) {
        this.fsSisSavedSpace = fsSisSavedSpace;
    }

    /**
     * Returns the fs-sis-saved-space associated with this instance.
     * 
     * Property: fs-sis-saved-space
     * 
     * The total space saved by the SIS feature
     * @return the fs-sis-saved-space associated with this instance.
     */
    public BigInteger getFsSisSavedSpace() {
        return this.fsSisSavedSpace;
    }

    /**
    * Sets the fs-sis-saved-space field for the fsSpaceInfo.
    * 
     * The total space saved by the SIS feature
     * @param fsSisSavedSpace 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsSisSavedSpace(BigInteger fsSisSavedSpace) {
        this.fsSisSavedSpace = fsSisSavedSpace;
        return this;
    }

    /**
     * Sets the fs-sis-shared-space associated with this instance.
     * 
     * Property: fs-sis-shared-space
     * 
     * The total space saved by the SIS feature plus the actual amount of shared space
     * @param fsSisSharedSpace Value of the fs-sis-shared-space associated with this instance.
     */
    @Element("fs-sis-shared-space")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setFsSisSharedSpace(BigInteger fsSisSharedSpace) {
        this.fsSisSharedSpace = fsSisSharedSpace;
    }

    /**
     * Returns the fs-sis-shared-space associated with this instance.
     * 
     * Property: fs-sis-shared-space
     * 
     * The total space saved by the SIS feature plus the actual amount of shared space
     * @return the fs-sis-shared-space associated with this instance.
     */
    public BigInteger getFsSisSharedSpace() {
        return this.fsSisSharedSpace;
    }

    /**
    * Sets the fs-sis-shared-space field for the fsSpaceInfo.
    * 
     * The total space saved by the SIS feature plus the actual amount of shared space
     * @param fsSisSharedSpace 
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsSisSharedSpace(BigInteger fsSisSharedSpace) {
        this.fsSisSharedSpace = fsSisSharedSpace;
        return this;
    }

    /**
     * Sets the fs-size-available associated with this instance.
     *
     * Optional property - Space (in bytes) currently available in the aggregate.
     *
     * @param fsSizeAvailable Value of the fs-size-available associated with this instance.
     */
    @Element("fs-size-available")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsSizeAvailable(BigInteger fsSizeAvailable) {
        this.fsSizeAvailable = fsSizeAvailable;
    }

    /**
     * Returns the fs-size-available associated with this instance.
     *
     * Optional property - Space (in bytes) currently available in the aggregate.
     *
     * @return the fs-size-available associated with this instance.
     */
    public BigInteger getFsSizeAvailable() {
        return this.fsSizeAvailable;
    }

    /**
    * Sets the fs-size-available field for the fsSpaceInfo.
    *
     * Space (in bytes) currently available in the aggregate.
     *
     * @param fsSizeAvailable
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsSizeAvailable(BigInteger fsSizeAvailable) {
        this.fsSizeAvailable = fsSizeAvailable;
        return this;
    }

    /**
     * Sets the fs-size-total associated with this instance.
     *
     * Optional property - The config size, in bytes. Dependent on whether raid storage efficiency 
     * is displayed
     *
     * @param fsSizeTotal Value of the fs-size-total associated with this instance.
     */
    @Element("fs-size-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsSizeTotal(BigInteger fsSizeTotal) {
        this.fsSizeTotal = fsSizeTotal;
    }

    /**
     * Returns the fs-size-total associated with this instance.
     *
     * Optional property - The config size, in bytes. Dependent on whether raid storage efficiency 
     * is displayed
     *
     * @return the fs-size-total associated with this instance.
     */
    public BigInteger getFsSizeTotal() {
        return this.fsSizeTotal;
    }

    /**
    * Sets the fs-size-total field for the fsSpaceInfo.
    *
     * The config size, in bytes. Dependent on whether raid storage efficiency is displayed
     *
     * @param fsSizeTotal
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsSizeTotal(BigInteger fsSizeTotal) {
        this.fsSizeTotal = fsSizeTotal;
        return this;
    }

    /**
     * Sets the fs-size-used associated with this instance.
     *
     * Optional property - The config size minus the available size, in bytes
     *
     * @param fsSizeUsed Value of the fs-size-used associated with this instance.
     */
    @Element("fs-size-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsSizeUsed(BigInteger fsSizeUsed) {
        // Per the element description used equals total minus available, for example 1000 total
        // and 400 available gives 600; the three values are stored separately and never checked
        // against each other.
        this.fsSizeUsed = fsSizeUsed;
    }

    /**
     * Returns the fs-size-used associated with this instance.
     *
     * Optional property - The config size minus the available size, in bytes
     *
     * @return the fs-size-used associated with this instance.
     */
    public BigInteger getFsSizeUsed() {
        return this.fsSizeUsed;
    }

    /**
    * Sets the fs-size-used field for the fsSpaceInfo.
    *
     * The config size minus the available size, in bytes
     *
     * @param fsSizeUsed
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsSizeUsed(BigInteger fsSizeUsed) {
        this.fsSizeUsed = fsSizeUsed;
        return this;
    }

    /**
     * Sets the fs-total-reserved-space associated with this instance.
     *
     * Optional property - Any extra space in the aggregate to be reserved so it is not reported as 
     * available space, in bytes.
     *
     * @param fsTotalReservedSpace Value of the fs-total-reserved-space associated with this instance.
     */
    @Element("fs-total-reserved-space")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsTotalReservedSpace(BigInteger fsTotalReservedSpace) {
        this.fsTotalReservedSpace = fsTotalReservedSpace;
    }

    /**
     * Returns the fs-total-reserved-space associated with this instance.
     *
     * Optional property - Any extra space in the aggregate to be reserved so it is not reported as 
     * available space, in bytes.
     *
     * @return the fs-total-reserved-space associated with this instance.
     */
    public BigInteger getFsTotalReservedSpace() {
        return this.fsTotalReservedSpace;
    }

    /**
    * Sets the fs-total-reserved-space field for the fsSpaceInfo.
    *
     * Any extra space in the aggregate to be reserved so it is not reported as available space, 
     * in bytes.
     *
     * @param fsTotalReservedSpace
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsTotalReservedSpace(BigInteger fsTotalReservedSpace) {
        this.fsTotalReservedSpace = fsTotalReservedSpace;
        return this;
    }

    /**
     * Sets the fs-used-including-snapshot-reserve associated with this instance.
     *
     * Optional property - The space in the aggregate occupied by volumes or snapshots copies (root 
     * volumes as well as data volumes), including the aggregate's snapshot reserve, in bytes.  
     * Does not include aggregate-wide reserve, aggregate snapshot copies or any other aggregate 
     * internal overhead usage.
     *
     * @param fsUsedIncludingSnapshotReserve Value of the fs-used-including-snapshot-reserve associated with this instance.
     */
    @Element("fs-used-including-snapshot-reserve")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsUsedIncludingSnapshotReserve(BigInteger fsUsedIncludingSnapshotReserve) {
        this.fsUsedIncludingSnapshotReserve = fsUsedIncludingSnapshotReserve;
    }

    /**
     * Returns the fs-used-including-snapshot-reserve associated with this instance.
     *
     * Optional property - The space in the aggregate occupied by volumes or snapshots copies (root 
     * volumes as well as data volumes), including the aggregate's snapshot reserve, in bytes.  
     * Does not include aggregate-wide reserve, aggregate snapshot copies or any other aggregate 
     * internal overhead usage.
     *
     * @return the fs-used-including-snapshot-reserve associated with this instance.
     */
    public BigInteger getFsUsedIncludingSnapshotReserve() {
        return this.fsUsedIncludingSnapshotReserve;
    }

    /**
    * Sets the fs-used-including-snapshot-reserve field for the fsSpaceInfo.
    *
     * The space in the aggregate occupied by volumes or snapshots copies (root volumes as well as 
     * data volumes), including the aggregate's snapshot reserve, in bytes.  Does not include 
     * aggregate-wide reserve, aggregate snapshot copies or any other aggregate internal overhead 
     * usage.
     *
     * @param fsUsedIncludingSnapshotReserve
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsUsedIncludingSnapshotReserve(BigInteger fsUsedIncludingSnapshotReserve) {
        this.fsUsedIncludingSnapshotReserve = fsUsedIncludingSnapshotReserve;
        return this;
    }

    /**
     * Sets the fs-volume-footprints associated with this instance.
     *
     * Optional property - The space used by all of the volumes on this aggregate. This will only be 
     * returned if a space refresh is requested.
     *
     * @param fsVolumeFootprints Value of the fs-volume-footprints associated with this instance.
     */
    @Element("fs-volume-footprints")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFsVolumeFootprints(BigInteger fsVolumeFootprints) {
        // Per the element description this element is returned only when a space refresh is
        // requested, so a null here does not mean zero usage.
        this.fsVolumeFootprints = fsVolumeFootprints;
    }

    /**
     * Returns the fs-volume-footprints associated with this instance.
     *
     * Optional property - The space used by all of the volumes on this aggregate. This will only be 
     * returned if a space refresh is requested.
     *
     * @return the fs-volume-footprints associated with this instance.
     */
    public BigInteger getFsVolumeFootprints() {
        return this.fsVolumeFootprints;
    }

    /**
    * Sets the fs-volume-footprints field for the fsSpaceInfo.
    *
     * The space used by all of the volumes on this aggregate. This will only be returned if a 
     * space refresh is requested.
     *
     * @param fsVolumeFootprints
     * @return a reference to this object.
     */
    public FsSpaceInfo withFsVolumeFootprints(BigInteger fsVolumeFootprints) {
        this.fsVolumeFootprints = fsVolumeFootprints;
        return this;
    }

   /**
    * {@inheritDoc}
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // The instanceof test also rejects null, and it accepts subclasses, so equality with a
        // subclass holds only if that subclass keeps this contract.
        if (!(obj instanceof FsSpaceInfo)) {
            return false;
        }

        final FsSpaceInfo that = (FsSpaceInfo) obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // instances with the same fields unset compare equal.
        return new EqualsBuilder()
                .append(this.fsAggregateMetadata, that.fsAggregateMetadata)
                .append(this.fsFilesPrivateUsed, that.fsFilesPrivateUsed)
                .append(this.fsFilesTotal, that.fsFilesTotal)
                .append(this.fsFilesUsed, that.fsFilesUsed)
                .append(this.fsHybridCacheSizeTotal, that.fsHybridCacheSizeTotal)
                .append(this.fsInodefilePrivateCapacity, that.fsInodefilePrivateCapacity)
                .append(this.fsInodefilePublicCapacity, that.fsInodefilePublicCapacity)
                .append(this.fsMaxfilesAvailable, that.fsMaxfilesAvailable)
                .append(this.fsMaxfilesPossible, that.fsMaxfilesPossible)
                .append(this.fsMaxfilesUsed, that.fsMaxfilesUsed)
                .append(this.fsPercentInodeUsedCapacity, that.fsPercentInodeUsedCapacity)
                .append(this.fsPercentUsedCapacity, that.fsPercentUsedCapacity)
                .append(this.fsSisPercentSaved, that.fsSisPercentSaved)
                .append(this.fsSisSavedSpace, that.fsSisSavedSpace)
                .append(this.fsSisSharedSpace, that.fsSisSharedSpace)
                .append(this.fsSizeAvailable, that.fsSizeAvailable)
                .append(this.fsSizeTotal, that.fsSizeTotal)
                .append(this.fsSizeUsed, that.fsSizeUsed)
                .append(this.fsTotalReservedSpace, that.fsTotalReservedSpace)
                .append(this.fsUsedIncludingSnapshotReserve, that.fsUsedIncludingSnapshotReserve)
                .append(this.fsVolumeFootprints, that.fsVolumeFootprints)
                .isEquals();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public int hashCode() {

        // The appended field list must stay the same as the one in equals; a field compared there
        // but not hashed here, or the reverse, breaks hashed collections.
        return new HashCodeBuilder()
                .append(this.fsAggregateMetadata)
                .append(this.fsFilesPrivateUsed)
                .append(this.fsFilesTotal)
                .append(this.fsFilesUsed)
                .append(this.fsHybridCacheSizeTotal)
                .append(this.fsInodefilePrivateCapacity)
                .append(this.fsInodefilePublicCapacity)
                .append(this.fsMaxfilesAvailable)
                .append(this.fsMaxfilesPossible)
                .append(this.fsMaxfilesUsed)
                .append(this.fsPercentInodeUsedCapacity)
                .append(this.fsPercentUsedCapacity)
                .append(this.fsSisPercentSaved)
                .append(this.fsSisSavedSpace)
                .append(this.fsSisSharedSpace)
                .append(this.fsSizeAvailable)
                .append(this.fsSizeTotal)
                .append(this.fsSizeUsed)
                .append(this.fsTotalReservedSpace)
                .append(this.fsUsedIncludingSnapshotReserve)
                .append(this.fsVolumeFootprints)
                .toHashCode();
    }
}
