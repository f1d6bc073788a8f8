package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

/**
 * Plain bean bound to the "storage-error-info" typedef, filled through the annotated setters; the
 * element strings, not the Java names, define the mapping.
 */
@Typedef("storage-error-info")
public class StorageErrorInfo implements Serializable {
    /**
     * Kept at 1 so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String arrayName;
    private String diskName;
    private String diskUid;
    /**
     * Long because the declared range reaches 2^32-1, which int cannot hold.
     */
    private Long errorId;
    private String errorText;
    /**
     * Declared range is 1 to 16, so 0 is outside it even though it is the int default; the field
     * itself is boxed and starts as null.
     */
    private Integer errorType;
    private String lunSerialNumber;
    private String node;
    @Element("array-name")
    @Type("string")
    public void setArrayName(String arrayName) {
        this.arrayName = arrayName;
    }
    /**
     * 
     * @return
     *     The arrayName element
     */
    public String getArrayName() {
        return arrayName;
    }
    /**
     * 
     * @param arrayName
     *     The array-name element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }
    @Element("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }
    /**
     * 
     * @return
     *     The diskName element
     */
    public String getDiskName() {
        return diskName;
    }
    /**
     * 
     * @param diskName
     *     The disk-name element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }
    @Element("disk-uid")
    @Type("string")
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }
    /**
     * 
     * @return
     *     The diskUid element
     */
    public String getDiskUid() {
        return diskUid;
    }
    /**
     * 
     * @param diskUid
     *     The disk-uid element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }
    @Element("error-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setErrorId(Long errorId) {
        this.errorId = errorId;
    }
    /**
     * 
     * @return
     *     The errorId element
     */
    public Long getErrorId() {
        return errorId;
    }
    /**
     * 
     * @param errorId
     *     The error-id element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withErrorId(Long errorId) {
        this.errorId = errorId;
        return this;
    }
    @Element("error-text")
    @Type("string")
    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
    /**
     * 
     * @return
     *     The errorText element
     */
    public String getErrorText() {
        return errorText;
    }
    /**
     * 
     * @param errorText
     *     The error-text element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }
    /**
     * The setter does not check the 1 to 16 range; any Integer, including null, is stored.
     */
    @Element("error-type")
    @Type("integer")
    @Range(min = "1", max = "16")
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }
    /**
     * 
     * @return
     *     The errorType element
     */
    public Integer getErrorType() {
        return errorType;
    }
    /**
     * 
     * @param errorType
     *     The error-type element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withErrorType(Integer errorType) {
        this.errorType = errorType;
        return this;
    }
    @Element("lun-serial-number")
    @Type("string")
    public void setLunSerialNumber(String lunSerialNumber) {
        this.lunSerialNumber = lunSerialNumber;
    }
    /**
     * 
     * @return
     *     The lunSerialNumber element
     */
    public String getLunSerialNumber() {
        return lunSerialNumber;
    }
    /**
     * 
     * @param lunSerialNumber
     *     The lun-serial-number element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withLunSerialNumber(String lunSerialNumber) {
        this.lunSerialNumber = lunSerialNumber;
        return this;
    }
    @Element("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }
    /**
     * 
     * @return
     *     The node element
     */
    public String getNode() {
        return node;
    }
    /**
     * 
     * @param node
     *     The node element
     * @return
     *     A reference to this object
     */
    public StorageErrorInfo withNode(String node) {
        this.node = node;
        return this;
    }
    /**
     * Compares all eight fields; must stay aligned with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and foreign types; subclasses pass this check.
        if ((obj instanceof StorageErrorInfo) == false) {
            return false;
        }
        StorageErrorInfo that = ((StorageErrorInfo) obj);
        return new org.apache.commons.lang.builder.EqualsBuilder().append(this.arrayName, that.arrayName).append(this.diskName, that.diskName).append(this.diskUid, that.diskUid).append(this.errorId, that.errorId).append(this.errorText, that.errorText).append(this.errorType, that.errorType).append(this.lunSerialNumber, that.lunSerialNumber).append(this.node, that.node).isEquals();
    }
    /**
     * Appends the same eight fields in the same order as equals so equal objects produce equal
     * hashes; changing a field after insertion into a hashed collection moves its hash.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.arrayName).append(this.diskName).append(this.diskUid).append(this.errorId).append(this.errorText).append(this.errorType).append(this.lunSerialNumber).append(this.node).toHashCode();
    }
}
