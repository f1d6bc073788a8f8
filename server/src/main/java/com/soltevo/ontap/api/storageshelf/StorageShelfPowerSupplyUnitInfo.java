/*
 * Holds the identity, settings and readings of one power supply unit as twelve nullable fields.
 * Each field has an annotated setter, a getter and a chaining with-method that assigns the field
 * and returns the same object. Nothing is validated or converted: numeric-looking values such as
 * the power figures stay strings, so any parsing is left to callers. equals and hashCode both
 * cover all twelve fields in the same order, which keeps equal objects on equal hashes.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Detailed information about Storage Shelf Power Supply Unit
 */
@Typedef("storage-shelf-power-supply-unit-info")
public class StorageShelfPowerSupplyUnitInfo implements Serializable {
    /**
     * Java serialization checks this number when it reads an object back, so stored streams stay
     * readable across builds only while it matches.
     */
    private static final long serialVersionUID = 1L;
    private String psuCrestFactor;
    private String psuFwVersion;
    private String psuId;
    /**
     * Boxed Boolean rather than boolean, so an unset flag is null instead of false;
     * psuResetCapable works the same way.
     */
    private Boolean psuIsEnabled;
    private String psuLocation;
    private String psuOpStatus;
    private String psuPartNumber;
    private String psuPowerDrawn;
    private String psuPowerRating;
    private Boolean psuResetCapable;
    private String psuSerialNumber;
    private String psuType;

    /**
     * The hyphenated element and type names live only in these annotation strings, so renaming the
     * Java method or field leaves them unchanged.
     */
    @Element("psu-crest-factor")
    @Type("unsigned64-or-dash")
    @Optional
    public void setPsuCrestFactor(String psuCrestFactor) {
        this.psuCrestFactor = psuCrestFactor;
    }

    public String getPsuCrestFactor() {
        return psuCrestFactor;
    }

    /**
     * Assigns on this object and returns it rather than a copy, so new
     * StorageShelfPowerSupplyUnitInfo().withPsuId("1").withPsuType("A") fills one instance, and a
     * with-call on a shared reference changes it for every holder.
     */
    public StorageShelfPowerSupplyUnitInfo withPsuCrestFactor(String psuCrestFactor) {
        this.psuCrestFactor = psuCrestFactor;
        return this;
    }

    @Element("psu-fw-version")
    @Type("string")
    @Optional
    public void setPsuFwVersion(String psuFwVersion) {
        this.psuFwVersion = psuFwVersion;
    }

    public String getPsuFwVersion() {
        return psuFwVersion;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuFwVersion(String psuFwVersion) {
        this.psuFwVersion = psuFwVersion;
        return this;
    }

    @Element("psu-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setPsuId(String psuId) {
        this.psuId = psuId;
    }

    public String getPsuId() {
        return psuId;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuId(String psuId) {
        this.psuId = psuId;
        return this;
    }

    @Element("psu-is-enabled")
    @Type("boolean")
    @Optional
    public void setPsuIsEnabled(Boolean psuIsEnabled) {
        this.psuIsEnabled = psuIsEnabled;
    }

    /**
     * Returns the boxed value, which is null when never set; using it directly as an if condition
     * unboxes it and throws NullPointerException.
     */
    public Boolean isPsuIsEnabled() {
        return psuIsEnabled;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuIsEnabled(Boolean psuIsEnabled) {
        this.psuIsEnabled = psuIsEnabled;
        return this;
    }

    @Element("psu-location")
    @Type("string")
    @Optional
    public void setPsuLocation(String psuLocation) {
        this.psuLocation = psuLocation;
    }

    public String getPsuLocation() {
        return psuLocation;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuLocation(String psuLocation) {
        this.psuLocation = psuLocation;
        return this;
    }

    @Element("psu-op-status")
    @Type("storage-shelf-psu-op-status")
    @Optional
    @Internable
    public void setPsuOpStatus(String psuOpStatus) {
        this.psuOpStatus = psuOpStatus;
    }

    public String getPsuOpStatus() {
        return psuOpStatus;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuOpStatus(String psuOpStatus) {
        this.psuOpStatus = psuOpStatus;
        return this;
    }

    @Element("psu-part-number")
    @Type("string")
    @Optional
    public void setPsuPartNumber(String psuPartNumber) {
        this.psuPartNumber = psuPartNumber;
    }

    public String getPsuPartNumber() {
        return psuPartNumber;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuPartNumber(String psuPartNumber) {
        this.psuPartNumber = psuPartNumber;
        return this;
    }

    /**
     * Declared as unsigned64-or-dash yet stored as a String with no check, so "120" and "0120" are
     * different values and make two objects unequal.
     */
    @Element("psu-power-drawn")
    @Type("unsigned64-or-dash")
    @Optional
    public void setPsuPowerDrawn(String psuPowerDrawn) {
        this.psuPowerDrawn = psuPowerDrawn;
    }

    public String getPsuPowerDrawn() {
        return psuPowerDrawn;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuPowerDrawn(String psuPowerDrawn) {
        this.psuPowerDrawn = psuPowerDrawn;
        return this;
    }

    /**
     * The rating and the drawn power are independent strings; nothing here relates one to the
     * other or checks that drawn stays under rating.
     */
    @Element("psu-power-rating")
    @Type("unsigned64-or-dash")
    @Optional
    public void setPsuPowerRating(String psuPowerRating) {
        this.psuPowerRating = psuPowerRating;
    }

    public String getPsuPowerRating() {
        return psuPowerRating;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuPowerRating(String psuPowerRating) {
        this.psuPowerRating = psuPowerRating;
        return this;
    }

    @Element("psu-reset-capable")
    @Type("boolean")
    @Optional
    public void setPsuResetCapable(Boolean psuResetCapable) {
        this.psuResetCapable = psuResetCapable;
    }

    public Boolean isPsuResetCapable() {
        return psuResetCapable;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuResetCapable(Boolean psuResetCapable) {
        this.psuResetCapable = psuResetCapable;
        return this;
    }

    @Element("psu-serial-number")
    @Type("string")
    @Optional
    public void setPsuSerialNumber(String psuSerialNumber) {
        this.psuSerialNumber = psuSerialNumber;
    }

    public String getPsuSerialNumber() {
        return psuSerialNumber;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuSerialNumber(String psuSerialNumber) {
        this.psuSerialNumber = psuSerialNumber;
        return this;
    }

    @Element("psu-type")
    @Type("string")
    @Optional
    public void setPsuType(String psuType) {
        this.psuType = psuType;
    }

    public String getPsuType() {
        return psuType;
    }

    public StorageShelfPowerSupplyUnitInfo withPsuType(String psuType) {
        this.psuType = psuType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field walk. instanceof is false for null, so equals(null)
        // returns false, while a subclass instance with the same fields still counts as equal.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageShelfPowerSupplyUnitInfo)) {
            return false;
        }
        StorageShelfPowerSupplyUnitInfo that = (StorageShelfPowerSupplyUnitInfo) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal but a null
        // against a value as unequal, so two fresh objects with nothing set are equal. String
        // comparison is exact, so a case or spacing difference in any field makes the objects
        // unequal.
        return new EqualsBuilder()
            .append(this.psuCrestFactor, that.psuCrestFactor)
            .append(this.psuFwVersion, that.psuFwVersion)
            .append(this.psuId, that.psuId)
            .append(this.psuIsEnabled, that.psuIsEnabled)
            .append(this.psuLocation, that.psuLocation)
            .append(this.psuOpStatus, that.psuOpStatus)
            .append(this.psuPartNumber, that.psuPartNumber)
            .append(this.psuPowerDrawn, that.psuPowerDrawn)
            .append(this.psuPowerRating, that.psuPowerRating)
            .append(this.psuResetCapable, that.psuResetCapable)
            .append(this.psuSerialNumber, that.psuSerialNumber)
            .append(this.psuType, that.psuType)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
        // hash, adding nothing for null. The field list must stay the same as in equals, or equal
        // objects could hash differently. Changing a field after the object becomes a set member
        // or map key changes this value.
        return new HashCodeBuilder()
            .append(this.psuCrestFactor)
            .append(this.psuFwVersion)
            .append(this.psuId)
            .append(this.psuIsEnabled)
            .append(this.psuLocation)
            .append(this.psuOpStatus)
            .append(this.psuPartNumber)
            .append(this.psuPowerDrawn)
            .append(this.psuPowerRating)
            .append(this.psuResetCapable)
            .append(this.psuSerialNumber)
            .append(this.psuType)
            .toHashCode();
    }
}
