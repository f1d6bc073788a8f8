/*
 * Describes one recovery-queue record with four optional, nullable fields: deletion time,
 * retention period, volume name and vserver name. The same type is the list element of both get
 * responses, and it also serves as the query and desired-attributes templates of the iterating
 * request. equals and hashCode compare all four fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-recovery-queue-info")
public class VolumeRecoveryQueueInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Long for an element typed date. This class only stores the number and applies no unit
	 * or conversion.
	 */
	private Long deletionTime;
	/**
	 * A Long, so the whole declared range of 0 to 2^32-1, up to 4294967295, fits without wrapping
	 * negative.
	 */
	private Long retentionPeriod;
	private String volumeName;
	private String vserverName;

	@Element("deletion-time")
	@Type("date")
	@Optional
	public void setDeletionTime(Long deletionTime) {
		this.deletionTime = deletionTime;
	}
	public Long getDeletionTime() {
		return this.deletionTime;
	}
	public VolumeRecoveryQueueInfo withDeletionTime(Long deletionTime) {
		this.deletionTime = deletionTime;
		return this;
	}

	@Element("retention-period")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRetentionPeriod(Long retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}
	public Long getRetentionPeriod() {
		return this.retentionPeriod;
	}
	public VolumeRecoveryQueueInfo withRetentionPeriod(Long retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
		return this;
	}

	@Element("volume-name")
	@Type("volume-name")
	@Optional
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return this.volumeName;
	}
	public VolumeRecoveryQueueInfo withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return this.vserverName;
	}
	public VolumeRecoveryQueueInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeRecoveryQueueInfo)) {
			return false;
		}
		VolumeRecoveryQueueInfo rhs = ((VolumeRecoveryQueueInfo) obj);
		// Each field is compared with its own equals, so deletionTime and retentionPeriod match by
		// numeric value, not by object identity.
		return new EqualsBuilder()
				.append(this.deletionTime, rhs.deletionTime)
				.append(this.retentionPeriod, rhs.retentionPeriod)
				.append(this.volumeName, rhs.volumeName)
				.append(this.vserverName, rhs.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in equals order, and a null field only multiplies by 37. A record
		// with only retentionPeriod 5 set therefore hashes to ((17*37)*37+5)*37*37 = 31867582.
		return new HashCodeBuilder()
				.append(this.deletionTime)
				.append(this.retentionPeriod)
				.append(this.volumeName)
				.append(this.vserverName)
				.toHashCode();
	}

}
