/*
 * Carries one per-volume record of the volume-modify-iter-async API: an optional error code and
 * message, an optional job id, a status string and a volume key. Each field has a setter, a getter
 * and a with-method that assigns and returns this, so chained calls fill the same object rather
 * than a copy. The setters carry the element name, type and range annotations. equals and hashCode
 * cover all five fields, so records compare by value.
 */
package com.soltevo.ontap.api.volume;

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

@Typedef("volume-modify-iter-async-info")
public class VolumeModifyIterAsyncInfo implements Serializable {
	/**
	 * Fixed serialization version; the five instance fields below make up the serialized state.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long errorCode; /* Optional */
	private String errorMessage; /* Optional */
	private BigInteger jobid; /* Optional */
	private String status; /* Required */
	private VolumeAttributes volumeKey; /* Required */
	
	/**
	 * The declared top of 2^32-1 = 4294967295 is above Integer.MAX_VALUE of 2147483647, so a Long
	 * is needed to hold it. The setter stores any value unchecked, null included.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	
	
	public VolumeModifyIterAsyncInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	
	
	public VolumeModifyIterAsyncInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	
	/**
	 * 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE of 9223372036854775807, so only a
	 * BigInteger holds the full declared range.
	 */
	@Element("jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setJobid(BigInteger jobid) {
		this.jobid = jobid;
	}
	public BigInteger getJobid() {
		return this.jobid;
	}
	
	
	public VolumeModifyIterAsyncInfo withJobid(BigInteger jobid) {
		this.jobid = jobid;
		return this;
	}
	
	/**
	 * Marked required, but the setter stores whatever it gets, null included; nothing in this
	 * class checks that it was set.
	 */
	@Element("status")
	@Type("string")
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return this.status;
	}
	
	
	public VolumeModifyIterAsyncInfo withStatus(String status) {
		this.status = status;
		return this;
	}
	
	@Element("volume-key")
	@Type("volume-attributes")
	public void setVolumeKey(VolumeAttributes volumeKey) {
		this.volumeKey = volumeKey;
	}
	public VolumeAttributes getVolumeKey() {
		return this.volumeKey;
	}
	
	
	public VolumeModifyIterAsyncInfo withVolumeKey(VolumeAttributes volumeKey) {
		this.volumeKey = volumeKey;
		return this;
	}
	
	/**
	 * Identity short-circuits first, and instanceof rejects null and other types. Every field is
	 * then compared through EqualsBuilder, which treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VolumeModifyIterAsyncInfo)) {
			return false;
		}
		
		VolumeModifyIterAsyncInfo that = (VolumeModifyIterAsyncInfo) obj;
		
		return new EqualsBuilder()
				.append(this.errorCode, that.errorCode)
				.append(this.errorMessage, that.errorMessage)
				.append(this.jobid, that.jobid)
				.append(this.status, that.status)
				.append(this.volumeKey, that.volumeKey)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.errorCode)
			.append(this.errorMessage)
			.append(this.jobid)
			.append(this.status)
			.append(this.volumeKey)
			.toHashCode();
	}
	
}
