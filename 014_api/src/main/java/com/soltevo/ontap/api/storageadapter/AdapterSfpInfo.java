/*
 * Holds four text values for one transceiver module (part number, serial number, speed
 * capabilities and vendor) as a mutable bean. Each value has a setter carrying element and type
 * annotations, a plain getter, and a chaining with-method that writes the same private field. The
 * equals and hashCode methods read all four fields in the same order, so equal instances always
 * hash alike.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-sfp-info")
public class AdapterSfpInfo implements Serializable {
    /**
     * Kept fixed so that serialized instances stay readable after fields are added; when an older
     * stream is read, any new field is left null.
     */
    private static final long serialVersionUID = 1L;

    private String partNumber;
    private String serialNumber;
    private String speedCapabilities;
    private String vendor;

    /**
     * Only the setters carry the element and type annotations; the matching getter and with-method
     * have none.
     */
    @Element("part-number")
    @Type("string")
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartNumber() {
        return this.partNumber;
    }

    /**
     * Changes this object and returns it rather than a copy, so new
     * AdapterSfpInfo().withPartNumber(p).withVendor(v) builds a single instance.
     */
    public AdapterSfpInfo withPartNumber(String partNumber) {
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

    public AdapterSfpInfo withSerialNumber(String serialNumber) {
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

    public AdapterSfpInfo withSpeedCapabilities(String speedCapabilities) {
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

    public AdapterSfpInfo withVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // The instanceof test also rejects null, and because it names this class, an
        // AdapterSffInfo holding the same four strings is never equal to it.
        if (!(obj instanceof AdapterSfpInfo)) return false;

        AdapterSfpInfo that = (AdapterSfpInfo) obj;
        return new EqualsBuilder()
            .append(this.partNumber, that.partNumber)
            .append(this.serialNumber, that.serialNumber)
            .append(this.speedCapabilities, that.speedCapabilities)
            .append(this.vendor, that.vendor)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
        // hash, with null adding 0; an all-null instance gives 17 × 37^4 = 31860737. Changing a
        // field after storing the object in a hash set moves it to another bucket.
        return new HashCodeBuilder()
            .append(this.partNumber)
            .append(this.serialNumber)
            .append(this.speedCapabilities)
            .append(this.vendor)
            .toHashCode();
    }
}
