/*
 * Carries one per-volume record of the volume-modify-iter API: an optional error code and message
 * and a required volume key. Fields are set through setters or through with-methods that assign
 * and return this instance. equals and hashCode compare all three fields.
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

@Typedef("volume-modify-iter-info")
public class VolumeModifyIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long errorCode; /* Optional */
	private String errorMessage; /* Optional */
	private VolumeAttributes volumeKey; /* Required */
	
	/**
	 * The upper bound of 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE of 2147483647, so a Long
	 * holds it. The setter stores any value, null included.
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
	
	
	public VolumeModifyIterInfo withErrorCode(Long errorCode) {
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
	
	
	public VolumeModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	
	/**
	 * Marked required, yet the setter takes null as readily as a value; equals then matches a null
	 * key only against another null key.
	 */
	@Element("volume-key")
	@Type("volume-attributes")
	public void setVolumeKey(VolumeAttributes volumeKey) {
		this.volumeKey = volumeKey;
	}
	public VolumeAttributes getVolumeKey() {
		return this.volumeKey;
	}
	
	
	public VolumeModifyIterInfo withVolumeKey(VolumeAttributes volumeKey) {
		this.volumeKey = volumeKey;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VolumeModifyIterInfo)) {
			return false;
		}
		
		VolumeModifyIterInfo that = (VolumeModifyIterInfo) obj;
		
		return new EqualsBuilder()
				.append(this.errorCode, that.errorCode)
				.append(this.errorMessage, that.errorMessage)
				.append(this.volumeKey, that.volumeKey)
				.isEquals();
	}
	
	/**
	 * Appends the same three fields as equals, so equal records always hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.errorCode)
			.append(this.errorMessage)
			.append(this.volumeKey)
			.toHashCode();
	}
	
}
