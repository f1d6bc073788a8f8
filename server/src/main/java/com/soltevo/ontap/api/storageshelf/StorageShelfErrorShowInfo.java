/*
 * Holds one storage shelf error record as a serializable bean whose setters carry annotations that
 * map each property to an API element name and type. Each property has a plain setter, a getter
 * and a fluent "with" variant that assigns the same field and returns this, so calls can be
 * chained. All eleven fields start as null, and no method here checks a value. Equality and hash
 * code both walk the same full field list through the commons-lang builders, which keeps them
 * consistent.
 */
package com.soltevo.ontap.api.storageshelf;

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

/**
 * ONTAP API data type storage-shelf-error-show-info
 */
@Typedef("storage-shelf-error-show-info")
public class StorageShelfErrorShowInfo implements Serializable {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field stays null until a setter or "with" method assigns it, and null is a legal
     * stored value for each one.
     */
    private String componentLocation;
    private String correctiveAction;
    /**
     * BigInteger is used because the declared upper bound 2^64-1 (18446744073709551615) is larger
     * than Long.MAX_VALUE (2^63-1), so a long could not hold the top of the range.
     */
    private BigInteger errorCount;
    /**
     * Uses the same unsigned 64-bit range as errorCount, so it also needs BigInteger rather than
     * long.
     */
    private BigInteger errorId;
    private String errorSeverity;
    private String errorText;
    private String errorType;
    private String shelfComponent;
    private String shelfName;
    private String shelfSerialNumber;
    private String shelfUid;

    @Element("component-location")
    @Type("string")
    @Optional
    public void setComponentLocation(String componentLocation) {
        this.componentLocation = componentLocation;
    }

    public String getComponentLocation() {
        return componentLocation;
    }

    /**
     * Convenience method to set the componentLocation field in a fluent style.
     */
    public StorageShelfErrorShowInfo withComponentLocation(String componentLocation) {
        // Writes the same field as setComponentLocation, so whichever of the two runs last decides
        // the stored value.
        this.componentLocation = componentLocation;
        return this;
    }

    @Element("corrective-action")
    @Type("string")
    @Optional
    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    /**
     * Convenience method to set the correctiveAction field in a fluent style.
     */
    public StorageShelfErrorShowInfo withCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    /**
     * The Range annotation declares 0 to 2^64-1, but the setter stores whatever BigInteger it
     * gets, including negatives or larger values.
     */
    @Element("error-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setErrorCount(BigInteger errorCount) {
        this.errorCount = errorCount;
    }

    public BigInteger getErrorCount() {
        return errorCount;
    }

    /**
     * Convenience method to set the errorCount field in a fluent style.
     */
    public StorageShelfErrorShowInfo withErrorCount(BigInteger errorCount) {
        this.errorCount = errorCount;
        return this;
    }

    @Element("error-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setErrorId(BigInteger errorId) {
        this.errorId = errorId;
    }

    public BigInteger getErrorId() {
        return errorId;
    }

    /**
     * Convenience method to set the errorId field in a fluent style.
     */
    public StorageShelfErrorShowInfo withErrorId(BigInteger errorId) {
        this.errorId = errorId;
        return this;
    }

    /**
     * The element type is storage-shelf-error-severity, yet the field is a plain String, and the
     * setter stores any string without checking it.
     */
    @Element("error-severity")
    @Type("storage-shelf-error-severity")
    @Optional
    @Internable
    public void setErrorSeverity(String errorSeverity) {
        this.errorSeverity = errorSeverity;
    }

    public String getErrorSeverity() {
        return errorSeverity;
    }

    /**
     * Convenience method to set the errorSeverity field in a fluent style.
     */
    public StorageShelfErrorShowInfo withErrorSeverity(String errorSeverity) {
        this.errorSeverity = errorSeverity;
        return this;
    }

    @Element("error-text")
    @Type("string")
    @Optional
    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getErrorText() {
        return errorText;
    }

    /**
     * Convenience method to set the errorText field in a fluent style.
     */
    public StorageShelfErrorShowInfo withErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }

    @Element("error-type")
    @Type("storage-shelf-error-type")
    @Optional
    @Internable
    public void setErrorType(String errorType) {
        // Like errorSeverity, the value is kept as an unchecked String even though the element has
        // its own named type.
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }

    /**
     * Convenience method to set the errorType field in a fluent style.
     */
    public StorageShelfErrorShowInfo withErrorType(String errorType) {
        this.errorType = errorType;
        return this;
    }

    @Element("shelf-component")
    @Type("string")
    @Optional
    public void setShelfComponent(String shelfComponent) {
        this.shelfComponent = shelfComponent;
    }

    public String getShelfComponent() {
        return shelfComponent;
    }

    /**
     * Convenience method to set the shelfComponent field in a fluent style.
     */
    public StorageShelfErrorShowInfo withShelfComponent(String shelfComponent) {
        this.shelfComponent = shelfComponent;
        return this;
    }

    @Element("shelf-name")
    @Type("string")
    @Optional
    public void setShelfName(String shelfName) {
        this.shelfName = shelfName;
    }

    public String getShelfName() {
        return shelfName;
    }

    /**
     * Convenience method to set the shelfName field in a fluent style.
     */
    public StorageShelfErrorShowInfo withShelfName(String shelfName) {
        this.shelfName = shelfName;
        return this;
    }

    @Element("shelf-serial-number")
    @Type("string")
    @Optional
    public void setShelfSerialNumber(String shelfSerialNumber) {
        this.shelfSerialNumber = shelfSerialNumber;
    }

    public String getShelfSerialNumber() {
        return shelfSerialNumber;
    }

    /**
     * Convenience method to set the shelfSerialNumber field in a fluent style.
     */
    public StorageShelfErrorShowInfo withShelfSerialNumber(String shelfSerialNumber) {
        this.shelfSerialNumber = shelfSerialNumber;
        return this;
    }

    @Element("shelf-uid")
    @Type("string")
    @Optional
    public void setShelfUid(String shelfUid) {
        this.shelfUid = shelfUid;
    }

    public String getShelfUid() {
        return shelfUid;
    }

    /**
     * Convenience method to set the shelfUid field in a fluent style.
     */
    public StorageShelfErrorShowInfo withShelfUid(String shelfUid) {
        this.shelfUid = shelfUid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same instance and skips the field-by-field comparison.
        if (obj == this) {
          return true;
        }
        // The instanceof test also returns false for null, and it lets instances of a subclass
        // compare equal to this class.
        if (!(obj instanceof StorageShelfErrorShowInfo)) {
          return false;
        }
        StorageShelfErrorShowInfo that = (StorageShelfErrorShowInfo)obj;
        // Compares each field pair with equals; two nulls count as equal, and a null paired with a
        // non-null value makes the result false.
        return new EqualsBuilder()
        .append(this.componentLocation, that.componentLocation)
        .append(this.correctiveAction, that.correctiveAction)
        .append(this.errorCount, that.errorCount)
        .append(this.errorId, that.errorId)
        .append(this.errorSeverity, that.errorSeverity)
        .append(this.errorText, that.errorText)
        .append(this.errorType, that.errorType)
        .append(this.shelfComponent, that.shelfComponent)
        .append(this.shelfName, that.shelfName)
        .append(this.shelfSerialNumber, that.shelfSerialNumber)
        .append(this.shelfUid, that.shelfUid)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends exactly the fields that equals compares, so equal objects get equal hashes; a
        // new field must be added to both methods. The hash depends on mutable fields, so calling
        // a setter on an object stored in a hash-based collection changes its hash and can make it
        // impossible to find.
        return new HashCodeBuilder()
        .append(this.componentLocation)
        .append(this.correctiveAction)
        .append(this.errorCount)
        .append(this.errorId)
        .append(this.errorSeverity)
        .append(this.errorText)
        .append(this.errorType)
        .append(this.shelfComponent)
        .append(this.shelfName)
        .append(this.shelfSerialNumber)
        .append(this.shelfUid)
        .toHashCode();
    }


}
