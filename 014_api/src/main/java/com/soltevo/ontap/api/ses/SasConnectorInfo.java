/*
 * Holds the attributes of one SAS connector and its cable as a mutable bean. It has eight text
 * fields describing the cable and connector, a connector number, two Boolean status flags, a shelf
 * module string and a swap count. Each field is shared by three accessors: an annotated setter
 * that binds it to a hyphenated element name with a type and, for some, optional, internable or
 * range markers; a plain getter; and a with-method that assigns and returns the same instance so
 * calls can be chained. equals and hashCode read all thirteen fields, so two instances match only
 * when every field matches.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sas-connector-info")
public class SasConnectorInfo implements Serializable{
    /**
     * The serialVersionUID is fixed. Streams written with one value cannot be read once it
     * changes, so alter it only when the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts as null and stays null until it is set, so any getter can return null.
     * Wrapper types for the numbers and flags let an absent value be told apart from zero or
     * false.
     */
    private String cableEndIdentifier;
    /**
     * The length is kept as a plain string, so no unit handling or numeric parsing happens in this
     * class.
     */
    private String cableLength;
    private String cableManufacturer;
    private String cablePartNo;
    private String cableSerialNo;
    private String cableTechnology;
    private String cableType;
    private String connectorDesignator;
    private Integer connectorNo;
    private Boolean cableConnected;
    private Boolean connectorError;
    private String shelfModule;
    private Integer swapCount;

    @Element("cable-end-identifier")
    @Type("string")
    @Optional
    @Internable
    public void setCableEndIdentifier(String cableEndIdentifier) {
        this.cableEndIdentifier = cableEndIdentifier;
    }

    public String getCableEndIdentifier() {
        return cableEndIdentifier;
    }

    /**
     * Assigns the field and returns this same object rather than a copy. A chain such as new
     * SasConnectorInfo().withConnectorNo(2).withCableConnected(true) therefore builds up one
     * instance step by step.
     */
    public SasConnectorInfo withCableEndIdentifier(String val) {
        cableEndIdentifier = val;
        return this;
    }

    @Element("cable-length")
    @Type("string")
    @Optional
    public void setCableLength(String cableLength) {
        this.cableLength = cableLength;
    }

    public String getCableLength() {
        return cableLength;
    }

    public SasConnectorInfo withCableLength(String val) {
        cableLength = val;
        return this;
    }

    @Element("cable-manufacturer")
    @Type("string")
    @Optional
    public void setCableManufacturer(String cableManufacturer) {
        this.cableManufacturer = cableManufacturer;
    }

    public String getCableManufacturer() {
        return cableManufacturer;
    }

    public SasConnectorInfo withCableManufacturer(String val) {
        cableManufacturer = val;
        return this;
    }

    @Element("cable-part-no")
    @Type("string")
    @Optional
    public void setCablePartNo(String cablePartNo) {
        this.cablePartNo = cablePartNo;
    }

    public String getCablePartNo() {
        return cablePartNo;
    }

    public SasConnectorInfo withCablePartNo(String val) {
        cablePartNo = val;
        return this;
    }

    @Element("cable-serial-no")
    @Type("string")
    @Optional
    public void setCableSerialNo(String cableSerialNo) {
        this.cableSerialNo = cableSerialNo;
    }

    public String getCableSerialNo() {
        return cableSerialNo;
    }

    public SasConnectorInfo withCableSerialNo(String val) {
        cableSerialNo = val;
        return this;
    }

    @Element("cable-technology")
    @Type("string")
    @Optional
    @Internable
    public void setCableTechnology(String cableTechnology) {
        this.cableTechnology = cableTechnology;
    }

    public String getCableTechnology() {
        return cableTechnology;
    }

    public SasConnectorInfo withCableTechnology(String val) {
        cableTechnology = val;
        return this;
    }

    @Element("cable-type")
    @Type("string")
    @Optional
    @Internable
    public void setCableType(String cableType) {
        this.cableType = cableType;
    }

    public String getCableType() {
        return cableType;
    }

    public SasConnectorInfo withCableType(String val) {
        cableType = val;
        return this;
    }

    @Element("connector-designator")
    @Type("string")
    @Optional
    public void setConnectorDesignator(String connectorDesignator) {
        this.connectorDesignator = connectorDesignator;
    }

    public String getConnectorDesignator() {
        return connectorDesignator;
    }

    public SasConnectorInfo withConnectorDesignator(String val) {
        connectorDesignator = val;
        return this;
    }

    /**
     * The 0 to 4 range is declared as a marker only. The assignment below stores any Integer as
     * given, including null or 7.
     */
    @Element("connector-no")
    @Type("integer")
    @Range(min = "0", max = "4")
    public void setConnectorNo(Integer connectorNo) {
        this.connectorNo = connectorNo;
    }

    public Integer getConnectorNo() {
        return connectorNo;
    }

    public SasConnectorInfo withConnectorNo(Integer val) {
        connectorNo = val;
        return this;
    }

    @Element("is-cable-connected")
    @Type("boolean")
    public void setCableConnected(Boolean cableConnected) {
        this.cableConnected = cableConnected;
    }

    /**
     * Returns the Boolean object, not a primitive. A caller writing if (info.isCableConnected())
     * gets a NullPointerException when the flag was never set.
     */
    public Boolean isCableConnected() {
        return cableConnected;
    }

    public SasConnectorInfo withCableConnected(Boolean val) {
        cableConnected = val;
        return this;
    }

    @Element("is-connector-error")
    @Type("boolean")
    public void setConnectorError(Boolean connectorError) {
        this.connectorError = connectorError;
    }

    /**
     * Same null rule as isCableConnected: unboxing an unset connector-error flag throws.
     */
    public Boolean isConnectorError() {
        return connectorError;
    }

    public SasConnectorInfo withConnectorError(Boolean val) {
        connectorError = val;
        return this;
    }

    @Element("shelf-module")
    @Type("string")
    public void setShelfModule(String shelfModule) {
        this.shelfModule = shelfModule;
    }

    public String getShelfModule() {
        return shelfModule;
    }

    public SasConnectorInfo withShelfModule(String val) {
        shelfModule = val;
        return this;
    }

    /**
     * Swap count is the only numeric field here marked both optional and ranged, 0 to 255. The
     * setter still stores whatever Integer it receives.
     */
    @Element("swap-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setSwapCount(Integer swapCount) {
        this.swapCount = swapCount;
    }

    public Integer getSwapCount() {
        return swapCount;
    }

    public SasConnectorInfo withSwapCount(Integer val) {
        swapCount = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SasConnectorInfo)) {
            return false;
        }
        SasConnectorInfo rhs = ((SasConnectorInfo) obj);
        // EqualsBuilder compares each pair with null-safe equality and stays false once any pair
        // differs, so two fresh instances with every field null are equal.
        return
            new EqualsBuilder()
                .append(cableEndIdentifier, rhs.cableEndIdentifier)
                .append(cableLength, rhs.cableLength)
                .append(cableManufacturer, rhs.cableManufacturer)
                .append(cablePartNo, rhs.cablePartNo)
                .append(cableSerialNo, rhs.cableSerialNo)
                .append(cableTechnology, rhs.cableTechnology)
                .append(cableType, rhs.cableType)
                .append(connectorDesignator, rhs.connectorDesignator)
                .append(connectorNo, rhs.connectorNo)
                .append(cableConnected, rhs.cableConnected)
                .append(connectorError, rhs.connectorError)
                .append(shelfModule, rhs.shelfModule)
                .append(swapCount, rhs.swapCount)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each value, multiplies the running total by 37 and
        // adds that value's hash, or 0 for null. It appends exactly the fields that equals
        // compares, which keeps equal objects at equal hash codes. A field added to one method
        // must be added to the other.
        return
            new HashCodeBuilder()
                .append(cableEndIdentifier)
                .append(cableLength)
                .append(cableManufacturer)
                .append(cablePartNo)
                .append(cableSerialNo)
                .append(cableTechnology)
                .append(cableType)
                .append(connectorDesignator)
                .append(connectorNo)
                .append(cableConnected)
                .append(connectorError)
                .append(shelfModule)
                .append(swapCount)
                .toHashCode();
    }
}
