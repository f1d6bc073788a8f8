/*
 * Holds I/O and health counters for one disk as a mutable bean mapped to the disk-stats-info type.
 * Each of the nine properties has an annotated setter, a plain getter and a with-method that
 * assigns the same field and returns this for chaining. Java types follow each declared range:
 * Integer for 0 to 2^16-1, Long for 0 to 2^32-1 and 0 to 2^63-1, and BigInteger for 0 to 2^64-1.
 * equals and hashCode cover all nine fields in one order.
 */
package com.soltevo.ontap.api.storagedisk;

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
 * Statistics for a disk
 */
@Typedef("disk-stats-info")
public class DiskStatsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The class stores averageLatency exactly as given and declares no unit for it.
     */
    private Long averageLatency;
    /**
     * Integer is wide enough here: 2^16-1 = 65535 is far below Integer.MAX_VALUE.
     */
    private Integer bytesPerSector;
    /**
     * The rate fields are BigInteger because 2^64-1 exceeds Long.MAX_VALUE; compare them with
     * equals or compareTo, since == tests only identity.
     */
    private BigInteger diskIoKbps;
    private BigInteger diskIops;
    private String diskUid;
    private Long pathErrorCount;
    /**
     * Long is enough because the declared top, 2^63-1, is exactly Long.MAX_VALUE =
     * 9223372036854775807; no unit is stated.
     */
    private Long powerOnTimeInterval;
    /**
     * No method here derives a byte total. A caller multiplies sectors by bytesPerSector: 1000
     * sectors at 512 bytes gives 512000 bytes, and BigInteger.multiply keeps large counts from
     * wrapping the way long arithmetic can.
     */
    private BigInteger sectorsRead;
    private BigInteger sectorsWritten;

    /**
     * Average per-I/O latency.
     * 
     */
    @Element("average-latency")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAverageLatency(Long averageLatency) {
        this.averageLatency = averageLatency;
    }

    public Long getAverageLatency() {
        return this.averageLatency;
    }
    
    public DiskStatsInfo withAverageLatency(Long averageLatency) {
        this.averageLatency = averageLatency;
        return this;
    }

    /**
     * Number of bytes that a disk has per sector.
     * 
     */
    @Element("bytes-per-sector")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^16-1")
    public void setBytesPerSector(Integer bytesPerSector) {
        this.bytesPerSector = bytesPerSector;
    }

    /**
     * Returns the boxed value; unboxing it into an int throws NullPointerException when the
     * element was never set.
     */
    public Integer getBytesPerSector() {
        return this.bytesPerSector;
    }
    
    public DiskStatsInfo withBytesPerSector(Integer bytesPerSector) {
        this.bytesPerSector = bytesPerSector;
        return this;
    }

    /**
     * Raw disk throughput in KBPS
     */
    @Element("disk-io-kbps")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDiskIoKbps(BigInteger diskIoKbps) {
        this.diskIoKbps = diskIoKbps;
    }

    public BigInteger getDiskIoKbps() {
        return this.diskIoKbps;
    }
    
    public DiskStatsInfo withDiskIoKbps(BigInteger diskIoKbps) {
        this.diskIoKbps = diskIoKbps;
        return this;
    }

    /**
     * Raw disk I/Os per second
     */
    @Element("disk-iops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDiskIops(BigInteger diskIops) {
        this.diskIops = diskIops;
    }

    public BigInteger getDiskIops() {
        return this.diskIops;
    }
    
    public DiskStatsInfo withDiskIops(BigInteger diskIops) {
        this.diskIops = diskIops;
        return this;
    }

    /**
     * The unique identity for this disk.
     * 
     */
    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    public String getDiskUid() {
        return this.diskUid;
    }
    
    public DiskStatsInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    /**
     * Number of path errors for the disk.
     * 
     */
    @Element("path-error-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPathErrorCount(Long pathErrorCount) {
        this.pathErrorCount = pathErrorCount;
    }

    public Long getPathErrorCount() {
        return this.pathErrorCount;
    }
    
    public DiskStatsInfo withPathErrorCount(Long pathErrorCount) {
        this.pathErrorCount = pathErrorCount;
        return this;
    }

    /**
     * Elapsed time since the disk was powered on.
     * 
     */
    @Element("power-on-time-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setPowerOnTimeInterval(Long powerOnTimeInterval) {
        this.powerOnTimeInterval = powerOnTimeInterval;
    }

    public Long getPowerOnTimeInterval() {
        return this.powerOnTimeInterval;
    }
    
    public DiskStatsInfo withPowerOnTimeInterval(Long powerOnTimeInterval) {
        this.powerOnTimeInterval = powerOnTimeInterval;
        return this;
    }

    /**
     * Number of sectors read from disk
     * 
     */
    @Element("sectors-read")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSectorsRead(BigInteger sectorsRead) {
        this.sectorsRead = sectorsRead;
    }

    public BigInteger getSectorsRead() {
        return this.sectorsRead;
    }
    
    public DiskStatsInfo withSectorsRead(BigInteger sectorsRead) {
        this.sectorsRead = sectorsRead;
        return this;
    }

    /**
     * Number of sectors written to disk
     * 
     */
    @Element("sectors-written")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSectorsWritten(BigInteger sectorsWritten) {
        this.sectorsWritten = sectorsWritten;
    }

    public BigInteger getSectorsWritten() {
        return this.sectorsWritten;
    }
    
    public DiskStatsInfo withSectorsWritten(BigInteger sectorsWritten) {
        this.sectorsWritten = sectorsWritten;
        return this;
    }

    /**
     * Distinct BigInteger objects with the same value compare equal here because EqualsBuilder
     * calls equals. All nine fields must match, and two nulls count as a match.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DiskStatsInfo))
            return false;
        DiskStatsInfo that = (DiskStatsInfo)obj;

        return new EqualsBuilder()
            .append(this.averageLatency, that.averageLatency)
            .append(this.bytesPerSector, that.bytesPerSector)
            .append(this.diskIoKbps, that.diskIoKbps)
            .append(this.diskIops, that.diskIops)
            .append(this.diskUid, that.diskUid)
            .append(this.pathErrorCount, that.pathErrorCount)
            .append(this.powerOnTimeInterval, that.powerOnTimeInterval)
            .append(this.sectorsRead, that.sectorsRead)
            .append(this.sectorsWritten, that.sectorsWritten)
            .isEquals();
    }

    /**
     * Built from the same nine fields as equals, so equal records hash alike; mutating a record
     * held as a map key changes its hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(averageLatency)
            .append(bytesPerSector)
            .append(diskIoKbps)
            .append(diskIops)
            .append(diskUid)
            .append(pathErrorCount)
            .append(powerOnTimeInterval)
            .append(sectorsRead)
            .append(sectorsWritten)
            .toHashCode();
    }
}
