/*
 * Describes one disk as a value of the "aggr-simulate-disk-info" type: its name, disk and checksum
 * types, file system size and shared flag, plus its RAID group number, position and RAID type, and
 * whether it went into a new RAID group. Each of the nine fields has a setter carrying element
 * annotations, a getter and a with-method that assigns and returns this. Only name lacks
 * @Optional, so any other field may stay null. equals and hashCode cover all nine fields in the
 * same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-simulate-disk-info")
public class AggrSimulateDiskInfo implements Serializable{

    /**
     * Constant serial version keeps the stream identifier stable across recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boolean wrappers allow a third state, null, for an element that was never set.
     */
    private Boolean addedToNewRaidGroup; // [boolean] If true, the disk was added to a new RAID
                                            // group as a result of adding disks to the
                                            // aggregate. Otherwise, this disk was added to an
                                            // existing RAID group.
    private String checksumType; // [string] Checksum type used on this disk.
    private String diskType; // [string] Disk type.
    /**
     * BigInteger is used because the declared range on the setter reaches 2^64-1 =
     * 18446744073709551615, beyond Long.MAX_VALUE 9223372036854775807.
     */
    private BigInteger fileSystemSize; // [integer] Specifies the file system size.
    private Boolean diskShared; // Indicates that the disk is shared. This element is _true_
                                // if the disk is shared and _false_ otherwise.
    private String name; // [string] Disk name.
    private String position; // [string] RAID group position.
    private Long raidGroupNumber; // [integer] Sequential number for the RAID group which is used
                                    // to refer to this RAID group.
    private String raidType; // [string] RAID type for this RAID group.

    @Element("added-to-new-raid-group")
    @Type("boolean")
    @Optional
    public void setAddedToNewRaidGroup(Boolean addedToNewRaidGroup) {
        this.addedToNewRaidGroup = addedToNewRaidGroup;
    }

    /**
     * Returns the wrapper itself; unboxing it into a boolean throws NullPointerException when the
     * element was never set, so test for null first.
     */
    public Boolean isAddedToNewRaidGroup() {
        return addedToNewRaidGroup;
    }

    public AggrSimulateDiskInfo withAddedToNewRaidGroup(Boolean addedToNewRaidGroup) {
        this.addedToNewRaidGroup = addedToNewRaidGroup;
        return this;
    }

    @Element("checksum-type")
    @Type("string")
    @Optional
    @Internable
    public void setChecksumType(String checksumType) {
        this.checksumType = checksumType;
    }

    public String getChecksumType() {
        return checksumType;
    }

    public AggrSimulateDiskInfo withChecksumType(String checksumType) {
        this.checksumType = checksumType;
        return this;
    }

    @Element("disk-type")
    @Type("string")
    @Optional
    @Internable
    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public String getDiskType() {
        return diskType;
    }

    public AggrSimulateDiskInfo withDiskType(String diskType) {
        this.diskType = diskType;
        return this;
    }

    /**
     * The range is only declared here; the setter stores whatever BigInteger it receives without
     * checking it.
     */
    @Element("file-system-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFileSystemSize(BigInteger fileSystemSize) {
        this.fileSystemSize = fileSystemSize;
    }

    public BigInteger getFileSystemSize() {
        return fileSystemSize;
    }

    public AggrSimulateDiskInfo withFileSystemSize(BigInteger fileSystemSize) {
        this.fileSystemSize = fileSystemSize;
        return this;
    }

    /**
     * The element is named "is-disk-shared", while the field and setter use diskShared and the
     * getter is isDiskShared.
     */
    @Element("is-disk-shared")
    @Type("boolean")
    @Optional
    public void setDiskShared(Boolean diskShared) {
        this.diskShared = diskShared;
    }

    /**
     * May return null, and unboxing it into a primitive then throws NullPointerException.
     */
    public Boolean isDiskShared() {
        return diskShared;
    }

    public AggrSimulateDiskInfo withDiskShared(Boolean diskShared) {
        this.diskShared = diskShared;
        return this;
    }

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public AggrSimulateDiskInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Element("position")
    @Type("string")
    @Optional
    @Internable
    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public AggrSimulateDiskInfo withPosition(String position) {
        this.position = position;
        return this;
    }

    /**
     * Declared as type "integer" like file-system-size, but stored as a Long and given no range.
     */
    @Element("raid-group-number")
    @Type("integer")
    @Optional
    public void setRaidGroupNumber(Long raidGroupNumber) {
        this.raidGroupNumber = raidGroupNumber;
    }

    public Long getRaidGroupNumber() {
        return raidGroupNumber;
    }

    public AggrSimulateDiskInfo withRaidGroupNumber(Long raidGroupNumber) {
        this.raidGroupNumber = raidGroupNumber;
        return this;
    }

    @Element("raid-type")
    @Type("string")
    @Optional
    @Internable
    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }

    public String getRaidType() {
        return raidType;
    }

    public AggrSimulateDiskInfo withRaidType(String raidType) {
        this.raidType = raidType;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AggrSimulateDiskInfo)) {
            return false;
        }

        AggrSimulateDiskInfo rhs = ((AggrSimulateDiskInfo) obj);
        // BigInteger and Long are compared by value through equals, so two separately created 5s
        // match, while a null on only one side makes the result false.
        return new EqualsBuilder()
                .append(addedToNewRaidGroup, rhs.addedToNewRaidGroup)
                .append(checksumType, rhs.checksumType)
                .append(diskType, rhs.diskType)
                .append(fileSystemSize, rhs.fileSystemSize)
                .append(diskShared, rhs.diskShared)
                .append(name, rhs.name)
                .append(position, rhs.position)
                .append(raidGroupNumber, rhs.raidGroupNumber)
                .append(raidType, rhs.raidType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals, so equal values hash alike. Every field stays
        // settable, so a change after insertion into a hash-based collection changes its hash.
        return new HashCodeBuilder()
                .append(addedToNewRaidGroup)
                .append(checksumType)
                .append(diskType)
                .append(fileSystemSize)
                .append(diskShared)
                .append(name)
                .append(position)
                .append(raidGroupNumber)
                .append(raidType)
                .toHashCode();
    }





}
