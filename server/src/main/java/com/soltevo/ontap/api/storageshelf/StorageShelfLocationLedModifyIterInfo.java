package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Return type for the objects on which the action was attempted.
 * 
 * 
 * 
 */
@Typedef("storage-shelf-location-led-modify-iter-info")
public class StorageShelfLocationLedModifyIterInfo implements Serializable {

	/**
	 * This is the fixed serialization id for one per-record result of the modify-iter call.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Zero means the modification succeeded for this shelf. A Long covers the unsigned range, and
	 * null means the element was left out.
	 */
	private Long errorCode;
	/**
	 * It is normally present only when error-code is nonzero.
	 */
	private String errorMessage;
	/**
	 * This key is not marked optional, so every result names the shelf it applies to.
	 */
	private StorageShelfLocationLedInfo storageShelfKey;

	/**
	 * 
	 * Sets the error-code field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @param errorCode
	 *            Error code, zero represents success.
	 * 
	 * 
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * 
	 * Gets the error-code field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @return Error code, zero represents success.
	 */
	public Long getErrorCode() {
		return errorCode;
	}

	/**
	 * 
	 * Sets the error-code field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @param errorCode
	 *            Error code, zero represents success.
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedModifyIterInfo with
	 *         errorCode set
	 */
	public StorageShelfLocationLedModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * 
	 * Sets the error-message field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @param errorMessage
	 *            Error description, if the operation failed.
	 * 
	 * 
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * 
	 * Gets the error-message field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @return Error description, if the operation failed.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * 
	 * Sets the error-message field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @param errorMessage
	 *            Error description, if the operation failed.
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedModifyIterInfo with
	 *         errorMessage set
	 */
	public StorageShelfLocationLedModifyIterInfo withErrorMessage(
			String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * 
	 * Sets the storage-shelf-key field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @param storageShelfKey
	 *            Shelf LED identifiers
	 * 
	 * 
	 */
	@Element("storage-shelf-key")
	@Type("storage-shelf-location-led-info")
	public void setStorageShelfKey(StorageShelfLocationLedInfo storageShelfKey) {
		this.storageShelfKey = storageShelfKey;
	}

	/**
	 * 
	 * Gets the storage-shelf-key field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @return Shelf LED identifiers
	 */
	public StorageShelfLocationLedInfo getStorageShelfKey() {
		return storageShelfKey;
	}

	/**
	 * 
	 * Sets the storage-shelf-key field of the
	 * StorageShelfLocationLedModifyIterInfo.
	 * 
	 * @param storageShelfKey
	 *            Shelf LED identifiers
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedModifyIterInfo with
	 *         storageShelfKey set
	 */
	public StorageShelfLocationLedModifyIterInfo withStorageShelfKey(
			StorageShelfLocationLedInfo storageShelfKey) {
		this.storageShelfKey = storageShelfKey;
		return this;
	}

	/**
	 * Results for the same shelf with different error codes are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageShelfLocationLedModifyIterInfo))
			return false;

		StorageShelfLocationLedModifyIterInfo rhs = (StorageShelfLocationLedModifyIterInfo) obj;
		return new EqualsBuilder().append(this.errorCode, rhs.errorCode)
				.append(this.errorMessage, rhs.errorMessage).append(
						this.storageShelfKey, rhs.storageShelfKey).isEquals();
	}

	/**
	 * The hash depends on the nested key's own hashCode, which changes whenever that key is
	 * changed.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.errorCode).append(
				this.errorMessage).append(this.storageShelfKey).toHashCode();
	}

}
