/*
 * Carries the details reported for one installed SAS cable: which end it is, its length, maker,
 * part and serial numbers, and its technology. Each detail is a string, and each setter is
 * annotated as an optional element of the sas-qsfp-cable-info type. Fields start null and stay
 * null unless set, so readers must expect any of the six to be absent. The with methods write the
 * same field as the matching setter and return this for chaining. Equality and hashing take all
 * six fields in the same order, which keeps them consistent with each other.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This field contains information about the installed SAS cable.
 */
@Typedef("sas-qsfp-cable-info")
public class SasQsfpCableInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All six fields are plain strings, so a length is kept as text and not parsed into a number
     * here.
     */
    private String cableEndIdentifier;
    private String cableLength;
    private String cableManufacturer;
    private String cablePartNumber;
    private String cableSerialNumber;
    private String cableTechnology;

    /**
     * Where does this cable end<p>
     */
    @Element("cable-end-identifier")
    @Type("string")
    @Optional
    @Internable
    public void setCableEndIdentifier(String cableEndIdentifier) {
        // Marked both optional and internable, unlike the length, maker, part and serial setters,
        // which are only optional.
        this.cableEndIdentifier = cableEndIdentifier;
    }
    public String getCableEndIdentifier() {
        return this.cableEndIdentifier;
    }
    public SasQsfpCableInfo withCableEndIdentifier(String cableEndIdentifier) {
        this.cableEndIdentifier = cableEndIdentifier;
        return this;
    }

    /**
     * The cable length<p>
     */
    @Element("cable-length")
    @Type("string")
    @Optional
    public void setCableLength(String cableLength) {
        // Stored unparsed, so any unit or format in the text is kept exactly as supplied.
        this.cableLength = cableLength;
    }
    public String getCableLength() {
        return this.cableLength;
    }
    public SasQsfpCableInfo withCableLength(String cableLength) {
        this.cableLength = cableLength;
        return this;
    }

    /**
     * The cable manufacturer<p>
     */
    @Element("cable-manufacturer")
    @Type("string")
    @Optional
    public void setCableManufacturer(String cableManufacturer) {
        this.cableManufacturer = cableManufacturer;
    }
    public String getCableManufacturer() {
        return this.cableManufacturer;
    }
    public SasQsfpCableInfo withCableManufacturer(String cableManufacturer) {
        this.cableManufacturer = cableManufacturer;
        return this;
    }

    /**
     * The cable part number<p>
     */
    @Element("cable-part-number")
    @Type("string")
    @Optional
    public void setCablePartNumber(String cablePartNumber) {
        this.cablePartNumber = cablePartNumber;
    }
    public String getCablePartNumber() {
        return this.cablePartNumber;
    }
    public SasQsfpCableInfo withCablePartNumber(String cablePartNumber) {
        this.cablePartNumber = cablePartNumber;
        return this;
    }

    /**
     * The cable serial number<p>
     */
    @Element("cable-serial-number")
    @Type("string")
    @Optional
    public void setCableSerialNumber(String cableSerialNumber) {
        this.cableSerialNumber = cableSerialNumber;
    }
    public String getCableSerialNumber() {
        return this.cableSerialNumber;
    }
    public SasQsfpCableInfo withCableSerialNumber(String cableSerialNumber) {
        this.cableSerialNumber = cableSerialNumber;
        return this;
    }

    /**
     * The cable technology<p>
     */
    @Element("cable-technology")
    @Type("string")
    @Optional
    @Internable
    public void setCableTechnology(String cableTechnology) {
        // Carries the same optional and internable marks as the end identifier.
        this.cableTechnology = cableTechnology;
    }
    public String getCableTechnology() {
        return this.cableTechnology;
    }
    public SasQsfpCableInfo withCableTechnology(String cableTechnology) {
        this.cableTechnology = cableTechnology;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An instanceof test makes null and objects of other types return false here before any
        // cast is attempted.
        if (!(obj instanceof SasQsfpCableInfo)) {
            return false;
        }
        SasQsfpCableInfo rhs = ((SasQsfpCableInfo) obj);
        // Strings are compared with equals, so a difference in case or whitespace, for example
        // between two serial numbers, makes the objects unequal.
        return new EqualsBuilder()
                .append(this.cableEndIdentifier, rhs.cableEndIdentifier)
                .append(this.cableLength, rhs.cableLength)
                .append(this.cableManufacturer, rhs.cableManufacturer)
                .append(this.cablePartNumber, rhs.cablePartNumber)
                .append(this.cableSerialNumber, rhs.cableSerialNumber)
                .append(this.cableTechnology, rhs.cableTechnology)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, and keeping both lists in step is what
        // gives equal objects the same hash code. An object with all six fields null hashes to 17
        // multiplied by 37 six times, wrapping on int overflow.
        return new HashCodeBuilder()
                .append(this.cableEndIdentifier)
                .append(this.cableLength)
                .append(this.cableManufacturer)
                .append(this.cablePartNumber)
                .append(this.cableSerialNumber)
                .append(this.cableTechnology)
                .toHashCode();
    }
}
