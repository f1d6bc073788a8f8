/*
 * Holds the description of one SAS port as eight nullable string fields. Each field has an
 * annotated setter, a getter and a chaining with-method that assigns the field and returns the
 * same object. Values pass through unchanged: the speeds and the port name stay text and nothing
 * checks them. equals and hashCode walk the same eight fields in the same order, so objects that
 * are equal also hash equally.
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
 * Detailed information about one SAS port
 */
@Typedef("storage-shelf-sas-port-info")
public class StorageShelfSasPortInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both this negotiated speed and sasPortSpeed are plain strings, so comparing them compares
     * text, not numbers.
     */
    private String sasNegotiatedPortSpeed;
    private String sasPortId;
    private String sasPortModuleId;
    private String sasPortOpStatus;
    private String sasPortPowerStatus;
    private String sasPortSpeed;
    private String sasPortType;
    private String sasPortWwpn;

    @Element("sas-negotiated-port-speed")
    @Type("string")
    @Optional
    public void setSasNegotiatedPortSpeed(String sasNegotiatedPortSpeed) {
        this.sasNegotiatedPortSpeed = sasNegotiatedPortSpeed;
    }

    public String getSasNegotiatedPortSpeed() {
        return sasNegotiatedPortSpeed;
    }

    public StorageShelfSasPortInfo withSasNegotiatedPortSpeed(String sasNegotiatedPortSpeed) {
        this.sasNegotiatedPortSpeed = sasNegotiatedPortSpeed;
        return this;
    }

    @Element("sas-port-id")
    @Type("string")
    @Optional
    public void setSasPortId(String sasPortId) {
        this.sasPortId = sasPortId;
    }

    public String getSasPortId() {
        return sasPortId;
    }

    public StorageShelfSasPortInfo withSasPortId(String sasPortId) {
        this.sasPortId = sasPortId;
        return this;
    }

    @Element("sas-port-module-id")
    @Type("shelf-module-id")
    @Optional
    @Internable
    public void setSasPortModuleId(String sasPortModuleId) {
        this.sasPortModuleId = sasPortModuleId;
    }

    public String getSasPortModuleId() {
        return sasPortModuleId;
    }

    /**
     * Assigns and returns this, not a copy, so a with-call on a shared instance is seen by every
     * holder of that reference.
     */
    public StorageShelfSasPortInfo withSasPortModuleId(String sasPortModuleId) {
        this.sasPortModuleId = sasPortModuleId;
        return this;
    }

    @Element("sas-port-op-status")
    @Type("storage-shelf-port-op-status")
    @Optional
    @Internable
    public void setSasPortOpStatus(String sasPortOpStatus) {
        this.sasPortOpStatus = sasPortOpStatus;
    }

    public String getSasPortOpStatus() {
        return sasPortOpStatus;
    }

    public StorageShelfSasPortInfo withSasPortOpStatus(String sasPortOpStatus) {
        this.sasPortOpStatus = sasPortOpStatus;
        return this;
    }

    @Element("sas-port-power-status")
    @Type("string")
    @Optional
    public void setSasPortPowerStatus(String sasPortPowerStatus) {
        this.sasPortPowerStatus = sasPortPowerStatus;
    }

    public String getSasPortPowerStatus() {
        return sasPortPowerStatus;
    }

    public StorageShelfSasPortInfo withSasPortPowerStatus(String sasPortPowerStatus) {
        this.sasPortPowerStatus = sasPortPowerStatus;
        return this;
    }

    @Element("sas-port-speed")
    @Type("string")
    @Optional
    public void setSasPortSpeed(String sasPortSpeed) {
        this.sasPortSpeed = sasPortSpeed;
    }

    public String getSasPortSpeed() {
        return sasPortSpeed;
    }

    public StorageShelfSasPortInfo withSasPortSpeed(String sasPortSpeed) {
        this.sasPortSpeed = sasPortSpeed;
        return this;
    }

    @Element("sas-port-type")
    @Type("storage-shelf-port-type")
    @Optional
    @Internable
    public void setSasPortType(String sasPortType) {
        this.sasPortType = sasPortType;
    }

    public String getSasPortType() {
        return sasPortType;
    }

    public StorageShelfSasPortInfo withSasPortType(String sasPortType) {
        this.sasPortType = sasPortType;
        return this;
    }

    /**
     * The port name gets no format check; an empty string is stored as given and differs from null
     * in equals.
     */
    @Element("sas-port-wwpn")
    @Type("string")
    @Optional
    public void setSasPortWwpn(String sasPortWwpn) {
        this.sasPortWwpn = sasPortWwpn;
    }

    public String getSasPortWwpn() {
        return sasPortWwpn;
    }

    public StorageShelfSasPortInfo withSasPortWwpn(String sasPortWwpn) {
        this.sasPortWwpn = sasPortWwpn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Reference equality short-cuts the comparison, and a null argument fails instanceof and
        // yields false.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageShelfSasPortInfo)) {
            return false;
        }
        StorageShelfSasPortInfo that = (StorageShelfSasPortInfo) obj;
        // Two nulls in a pair count as equal and a null against a value as unequal, so a port with
        // only sasPortId "1" set equals another port with only sasPortId "1" set.
        return new EqualsBuilder()
            .append(this.sasNegotiatedPortSpeed, that.sasNegotiatedPortSpeed)
            .append(this.sasPortId, that.sasPortId)
            .append(this.sasPortModuleId, that.sasPortModuleId)
            .append(this.sasPortOpStatus, that.sasPortOpStatus)
            .append(this.sasPortPowerStatus, that.sasPortPowerStatus)
            .append(this.sasPortSpeed, that.sasPortSpeed)
            .append(this.sasPortType, that.sasPortType)
            .append(this.sasPortWwpn, that.sasPortWwpn)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all eight fields null, the result is 17 multiplied by 37 eight times in int
        // arithmetic, the same for every empty port. The appends must list the same fields as
        // equals.
        return new HashCodeBuilder()
            .append(this.sasNegotiatedPortSpeed)
            .append(this.sasPortId)
            .append(this.sasPortModuleId)
            .append(this.sasPortOpStatus)
            .append(this.sasPortPowerStatus)
            .append(this.sasPortSpeed)
            .append(this.sasPortType)
            .append(this.sasPortWwpn)
            .toHashCode();
    }
}
