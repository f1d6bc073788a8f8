/*
 * Holds the "disk-stats-info" record as a mutable bean of ten nullable fields, each written by an
 * annotated setter or a chainable with-method and read by a getter. The Java type of each numeric
 * field is chosen so that the maximum in its Range annotation fits, and equals and hashCode
 * compare all ten fields by value.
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

@Typedef("disk-stats-info")
public class DiskStatsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than Integer because the declared maximum 2^32-1 = 4294967295 exceeds
	 * Integer.MAX_VALUE 2147483647; pathErrorCount uses Long for the same reason.
	 */
	private Long averageLatency;
	/**
	 * Integer is enough here, since 2^16-1 = 65535 fits well inside it.
	 */
	private Integer bytesPerSector;
	/**
	 * BigInteger because 2^64-1 = 18446744073709551615 is beyond Long.MAX_VALUE
	 * 9223372036854775807; diskIops and both sector counters need it for the same reason.
	 */
	private BigInteger diskIoKbps;
	private BigInteger diskIops;
	private String diskUid;
	private Boolean importInProgress;
	private Long pathErrorCount;
	/**
	 * 2^63-1 is exactly Long.MAX_VALUE, so Long covers the full declared range of this field.
	 */
	private Long powerOnTimeInterval;
	private BigInteger sectorsRead;
	private BigInteger sectorsWritten;

	/**
	 * None of the setters checks its range: for example setBytesPerSector(70000) stores 70000
	 * although it is above 65535, and negative values are likewise kept.
	 */
	@Element("average-latency")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAverageLatency(Long averageLatency) {
		this.averageLatency = averageLatency;
	}

	public Long getAverageLatency() {
		return averageLatency;
	}

	public DiskStatsInfo withAverageLatency(Long averageLatency) {
		this.averageLatency = averageLatency;
		return this;
	}

	@Element("bytes-per-sector")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^16-1")
	public void setBytesPerSector(Integer bytesPerSector) {
		this.bytesPerSector = bytesPerSector;
	}

	public Integer getBytesPerSector() {
		return bytesPerSector;
	}

	public DiskStatsInfo withBytesPerSector(Integer bytesPerSector) {
		this.bytesPerSector = bytesPerSector;
		return this;
	}

	@Element("disk-io-kbps")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setDiskIoKbps(BigInteger diskIoKbps) {
		this.diskIoKbps = diskIoKbps;
	}

	public BigInteger getDiskIoKbps() {
		return diskIoKbps;
	}

	public DiskStatsInfo withDiskIoKbps(BigInteger diskIoKbps) {
		this.diskIoKbps = diskIoKbps;
		return this;
	}

	@Element("disk-iops")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setDiskIops(BigInteger diskIops) {
		this.diskIops = diskIops;
	}

	public BigInteger getDiskIops() {
		return diskIops;
	}

	public DiskStatsInfo withDiskIops(BigInteger diskIops) {
		this.diskIops = diskIops;
		return this;
	}

	@Element("disk-uid")
	@Type("string")
	@Optional
	public void setDiskUid(String diskUid) {
		this.diskUid = diskUid;
	}

	public String getDiskUid() {
		return diskUid;
	}

	public DiskStatsInfo withDiskUid(String diskUid) {
		this.diskUid = diskUid;
		return this;
	}

	@Element("import-in-progress")
	@Type("boolean")
	@Optional
	public void setImportInProgress(Boolean importInProgress) {
		this.importInProgress = importInProgress;
	}

	/**
	 * Returns the boxed flag, which is null if it was never set, so unboxing it in a condition can
	 * throw NullPointerException.
	 */
	public Boolean isImportInProgress() {
		return this.importInProgress;
	}

	public DiskStatsInfo withImportInProgress(Boolean importInProgress) {
		this.importInProgress = importInProgress;
		return this;
	}

	@Element("path-error-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPathErrorCount(Long pathErrorCount) {
		this.pathErrorCount = pathErrorCount;
	}

	public Long getPathErrorCount() {
		return pathErrorCount;
	}

	public DiskStatsInfo withPathErrorCount(Long pathErrorCount) {
		this.pathErrorCount = pathErrorCount;
		return this;
	}

	@Element("power-on-time-interval")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setPowerOnTimeInterval(Long powerOnTimeInterval) {
		this.powerOnTimeInterval = powerOnTimeInterval;
	}

	public Long getPowerOnTimeInterval() {
		return powerOnTimeInterval;
	}

	public DiskStatsInfo withPowerOnTimeInterval(Long powerOnTimeInterval) {
		this.powerOnTimeInterval = powerOnTimeInterval;
		return this;
	}

	@Element("sectors-read")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSectorsRead(BigInteger sectorsRead) {
		this.sectorsRead = sectorsRead;
	}

	public BigInteger getSectorsRead() {
		return sectorsRead;
	}

	public DiskStatsInfo withSectorsRead(BigInteger sectorsRead) {
		this.sectorsRead = sectorsRead;
		return this;
	}

	@Element("sectors-written")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSectorsWritten(BigInteger sectorsWritten) {
		this.sectorsWritten = sectorsWritten;
	}

	public BigInteger getSectorsWritten() {
		return sectorsWritten;
	}

	public DiskStatsInfo withSectorsWritten(BigInteger sectorsWritten) {
		this.sectorsWritten = sectorsWritten;
		return this;
	}

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DiskStatsInfo)) {
            return false;
        }

        DiskStatsInfo rhs = (DiskStatsInfo) obj;

        // The BigInteger fields are compared with BigInteger.equals, which goes by numeric value,
        // so two separately built values of 512 match.
        return new EqualsBuilder()
            .append(this.averageLatency, rhs.averageLatency)
            .append(this.bytesPerSector, rhs.bytesPerSector)
            .append(this.diskIoKbps, rhs.diskIoKbps)
            .append(this.diskIops, rhs.diskIops)
            .append(this.diskUid, rhs.diskUid)
            .append(this.importInProgress, rhs.importInProgress)
            .append(this.pathErrorCount, rhs.pathErrorCount)
            .append(this.powerOnTimeInterval, rhs.powerOnTimeInterval)
            .append(this.sectorsRead, rhs.sectorsRead)
            .append(this.sectorsWritten, rhs.sectorsWritten)
            .isEquals();
    }

    @Override
    public int hashCode() {

        // Uses the same ten fields in the same order as equals, keeping equal objects' hashes
        // identical; changing a field while the object sits in a hash-based collection leaves it
        // under its old hash.
        return new HashCodeBuilder()
            .append(this.averageLatency)
            .append(this.bytesPerSector)
            .append(this.diskIoKbps)
            .append(this.diskIops)
            .append(this.diskUid)
            .append(this.importInProgress)
            .append(this.pathErrorCount)
            .append(this.powerOnTimeInterval)
            .append(this.sectorsRead)
            .append(this.sectorsWritten)
            .toHashCode();
    }
}
