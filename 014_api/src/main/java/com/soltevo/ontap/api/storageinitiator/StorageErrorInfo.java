package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One error reported against a foreign disk, with all fields optional in practice since nothing
 * sets them by default.
 */
@Typedef("storage-error-info")
public class StorageErrorInfo implements Serializable {

	/**
	 * Fixed at 1, so a change in fields does not alter the serialized version number.
	 */
	private static final long serialVersionUID = 1L;

	private String arrayName;
	private String diskName;
	private String diskUid;
	/**
	 * Declared 0 to 2^32-1, past the Integer range at 2147483647, which is why a Long holds it.
	 */
	private Long errorId;
	private String errorText;
	/**
	 * Typed Long for the same 2^32-1 declared range as errorId.
	 */
	private Long errorType;
	private String lunSerialNumber;
	private String node;
	

	/**
	 *  <p>
	 *  This field represents the vendor of the target device.
	 * @see #getArrayName()
	 * </p>
	 *
	 * @param arrayName
	 */
	@Element("array-name")
	@Type("string")
	public void setArrayName(String arrayName) {
		this.arrayName = arrayName;
	}

	/**
	 * <p>
	 *  This field represents the vendor of the target device.
	 *
	 * @return arrayName
	 * @see #setArrayName(String)
	 * </p>
	 */
	public String getArrayName() {
		return arrayName;
	}

	/**
	 *  <p>
	 *  This field represents the vendor of the target device.
	 *
	 * @param arrayName
	 * @see #setArrayName(String)
	 * @see #getArrayName()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withArrayName(String arrayName) {
		this.arrayName = arrayName;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the name of the foreign disk on the LUN.
	 * @see #getDiskName()
	 * </p>
	 *
	 * @param diskName
	 */
	@Element("disk-name")
	@Type("string")
	public void setDiskName(String diskName) {
		this.diskName = diskName;
	}

	/**
	 * <p>
	 *  This field represents the name of the foreign disk on the LUN.
	 *
	 * @return diskName
	 * @see #setDiskName(String)
	 * </p>
	 */
	public String getDiskName() {
		return diskName;
	}

	/**
	 *  <p>
	 *  This field represents the name of the foreign disk on the LUN.
	 *
	 * @param diskName
	 * @see #setDiskName(String)
	 * @see #getDiskName()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withDiskName(String diskName) {
		this.diskName = diskName;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the globally unique identifier of the disk.
	 * @see #getDiskUid()
	 * </p>
	 *
	 * @param diskUid
	 */
	@Element("disk-uid")
	@Type("string")
	public void setDiskUid(String diskUid) {
		this.diskUid = diskUid;
	}

	/**
	 * <p>
	 *  This field represents the globally unique identifier of the disk.
	 *
	 * @return diskUid
	 * @see #setDiskUid(String)
	 * </p>
	 */
	public String getDiskUid() {
		return diskUid;
	}

	/**
	 *  <p>
	 *  This field represents the globally unique identifier of the disk.
	 *
	 * @param diskUid
	 * @see #setDiskUid(String)
	 * @see #getDiskUid()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withDiskUid(String diskUid) {
		this.diskUid = diskUid;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the error identifier to identify the error.
	 * @see #getErrorId()
	 * </p>
	 *
	 * @param errorId
	 */
	@Element("error-id")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setErrorId(Long errorId) {
		// The declared range is not checked here; any Long, including negative values and null, is
		// stored.
		this.errorId = errorId;
	}

	/**
	 * <p>
	 *  This field represents the error identifier to identify the error.
	 *
	 * @return errorId
	 * @see #setErrorId(Long)
	 * </p>
	 */
	public Long getErrorId() {
		return errorId;
	}

	/**
	 *  <p>
	 *  This field represents the error identifier to identify the error.
	 *
	 * @param errorId
	 * @see #setErrorId(Long)
	 * @see #getErrorId()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withErrorId(Long errorId) {
		this.errorId = errorId;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the text of error message.
	 * @see #getErrorText()
	 * </p>
	 *
	 * @param errorText
	 */
	@Element("error-text")
	@Type("string")
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * <p>
	 *  This field represents the text of error message.
	 *
	 * @return errorText
	 * @see #setErrorText(String)
	 * </p>
	 */
	public String getErrorText() {
		return errorText;
	}

	/**
	 *  <p>
	 *  This field represents the text of error message.
	 *
	 * @param errorText
	 * @see #setErrorText(String)
	 * @see #getErrorText()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withErrorText(String errorText) {
		this.errorText = errorText;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the type of error category.
	 * @see #getErrorType()
	 * </p>
	 *
	 * @param errorType
	 */
	@Element("error-type")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setErrorType(Long errorType) {
		this.errorType = errorType;
	}

	/**
	 * <p>
	 *  This field represents the type of error category.
	 *
	 * @return errorType
	 * @see #setErrorType(Long)
	 * </p>
	 */
	public Long getErrorType() {
		return errorType;
	}

	/**
	 *  <p>
	 *  This field represents the type of error category.
	 *
	 * @param errorType
	 * @see #setErrorType(Long)
	 * @see #getErrorType()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withErrorType(Long errorType) {
		this.errorType = errorType;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the identifier of the foreign LUN.
	 * @see #getLunSerialNumber()
	 * </p>
	 *
	 * @param lunSerialNumber
	 */
	@Element("lun-serial-number")
	@Type("string")
	public void setLunSerialNumber(String lunSerialNumber) {
		this.lunSerialNumber = lunSerialNumber;
	}

	/**
	 * <p>
	 *  This field represents the identifier of the foreign LUN.
	 *
	 * @return lunSerialNumber
	 * @see #setLunSerialNumber(String)
	 * </p>
	 */
	public String getLunSerialNumber() {
		return lunSerialNumber;
	}

	/**
	 *  <p>
	 *  This field represents the identifier of the foreign LUN.
	 *
	 * @param lunSerialNumber
	 * @see #setLunSerialNumber(String)
	 * @see #getLunSerialNumber()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withLunSerialNumber(String lunSerialNumber) {
		this.lunSerialNumber = lunSerialNumber;
		return this;
	}

	/**
	 *  <p>
	 *  This is the system component name that contains the disk.
	 * @see #getNode()
	 * </p>
	 *
	 * @param node
	 */
	@Element("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * <p>
	 *  This is the system component name that contains the disk.
	 *
	 * @return node
	 * @see #setNode(String)
	 * </p>
	 */
	public String getNode() {
		return node;
	}

	/**
	 *  <p>
	 *  This is the system component name that contains the disk.
	 *
	 * @param node
	 * @see #setNode(String)
	 * @see #getNode()
	 * @return StorageErrorInfo
	 *
	 * </p>
	 */
	public StorageErrorInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * All eight fields take part, and two null fields count as equal; keep this list in step with
	 * hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageErrorInfo)) {
			return false;
		}
		StorageErrorInfo that = ((StorageErrorInfo) obj);
		return new EqualsBuilder()
				.append(this.arrayName, that.arrayName)
				.append(this.diskName, that.diskName)
				.append(this.diskUid, that.diskUid)
				.append(this.errorId, that.errorId)
				.append(this.errorText, that.errorText)
				.append(this.errorType, that.errorType)
				.append(this.lunSerialNumber, that.lunSerialNumber)
				.append(this.node, that.node)
				.isEquals();
	}

	/**
	 * Uses the same fields as equals so equal objects hash alike; mutating a field changes the
	 * hash of an object already stored in a hash collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.arrayName)
				.append(this.diskName)
				.append(this.diskUid)
				.append(this.errorId)
				.append(this.errorText)
				.append(this.errorType)
				.append(this.lunSerialNumber)
				.append(this.node)
				.toHashCode();
	}

}
