package com.soltevo.ontap.api.diskencrypt;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Error message associated with failure to modify this disk-encrypt record.
 */
@Typedef("disk-encrypt-modify-iter-info")
public class DiskEncryptModifyIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Marked required; it identifies which record a reported failure or success belongs to.
	 */
	private DiskEncryptInfo diskEncryptKey;
	/**
	 * Long rather than Integer, so the full 0 to 2^32-1 range fits. Null means no specific errno
	 * was given.
	 */
	private Long errorCode;
	private String errorMessage;

	/**
	 * <p>Required field</p> 
	 * The disk-encrypt resource to which the modify operation is applied.
	 *
	 */
	@Element("disk-encrypt-key")
	@Type("disk-encrypt-info")
	public void setDiskEncryptKey(DiskEncryptInfo diskEncryptKey) {
		this.diskEncryptKey = diskEncryptKey;
	}

	public DiskEncryptInfo getDiskEncryptKey() {
		return this.diskEncryptKey;
	}

	/**
	 * Stores the same DiskEncryptInfo reference, with no copy taken.
	 */
	public DiskEncryptModifyIterInfo withDiskEncryptKey(DiskEncryptInfo diskEncryptKey) {
		this.diskEncryptKey = diskEncryptKey;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * The numeric error code (also called errno). If the error is not associated with a specific error code, this element is absent.
	 *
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

	public DiskEncryptModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * The error message associated with the modify operation failure.
	 *
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public DiskEncryptModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof DiskEncryptModifyIterInfo)) {
			return false;
		}
		DiskEncryptModifyIterInfo rhs = ((DiskEncryptModifyIterInfo) obj);
		// An entry with no code or message set equals another that refers to the same key.
		return new EqualsBuilder().append(diskEncryptKey, rhs.diskEncryptKey).append(errorCode, rhs.errorCode).append(errorMessage, rhs.errorMessage).isEquals();
	}

	@Override
	public int hashCode() {
		// Keep this consistent with equals.
		return new HashCodeBuilder().append(diskEncryptKey).append(errorCode).append(errorMessage).toHashCode();
	}

}
