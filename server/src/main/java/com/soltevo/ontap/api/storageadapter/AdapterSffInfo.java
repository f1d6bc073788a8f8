/*
 * Holds four text values for one small-form-factor module (part number, serial number, speed
 * capabilities and vendor). It has the same fields as the neighbouring SFP class but is a separate
 * type. Values go in through annotated setters or chaining with-methods and come out through
 * getters, and equals and hashCode cover all four fields in matching order.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-sff-info")
public class AdapterSffInfo implements Serializable {
    /**
     * A constant UID lets streams written before a field change still be read; any field absent
     * from the stream is left null.
     */
    private static final long serialVersionUID = 1L;

    private String partNumber;
    private String serialNumber;
    private String speedCapabilities;
    private String vendor;

    @Element("part-number")
    @Type("string")
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartNumber() {
        return this.partNumber;
    }

    /**
     * Mutates and returns this instance, so a chain of with-calls fills one object instead of
     * producing copies.
     */
    public AdapterSffInfo withPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    @Element("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public AdapterSffInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    @Element("speed-capabilities")
    @Type("string")
    public void setSpeedCapabilities(String speedCapabilities) {
        this.speedCapabilities = speedCapabilities;
    }

    public String getSpeedCapabilities() {
        return this.speedCapabilities;
    }

    public AdapterSffInfo withSpeedCapabilities(String speedCapabilities) {
        this.speedCapabilities = speedCapabilities;
        return this;
    }

    @Element("vendor")
    @Type("string")
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor() {
        return this.vendor;
    }

    public AdapterSffInfo withVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // The test names this class, so an AdapterSfpInfo with identical strings is unequal, while
        // an instance of a subclass can still be equal.
        if (!(obj instanceof AdapterSffInfo)) return false;

        AdapterSffInfo that = (AdapterSffInfo) obj;
        return new EqualsBuilder()
            .append(this.partNumber, that.partNumber)
            .append(this.serialNumber, that.serialNumber)
            .append(this.speedCapabilities, that.speedCapabilities)
            .append(this.vendor, that.vendor)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike. Starting at 17 and
        // multiplying by 37 per field, an all-null instance hashes to 31860737, and any non-null
        // string adds its own hash at its step.
        return new HashCodeBuilder()
            .append(this.partNumber)
            .append(this.serialNumber)
            .append(this.speedCapabilities)
            .append(this.vendor)
            .toHashCode();
    }
}
