/*
 * Holds one voltage sensor's status, identity, location and reading as four nullable string
 * fields. Each field has an annotated setter, a getter and a chaining with-method that returns the
 * same object. equals and hashCode cover all four fields in the same order.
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
 * Detailed information about a Voltage sensor
 */
@Typedef("storage-shelf-voltage-sensor-info")
public class StorageShelfVoltageSensorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String voltageOpStatus;
    private String voltageSensorId;
    private String voltageSensorLocation;
    /**
     * The reading is typed plain string here, not a numeric type, and is kept exactly as given.
     */
    private String voltageSensorReading;

    @Element("voltage-op-status")
    @Type("storage-shelf-voltage-op-status")
    @Optional
    @Internable
    public void setVoltageOpStatus(String voltageOpStatus) {
        this.voltageOpStatus = voltageOpStatus;
    }

    public String getVoltageOpStatus() {
        return voltageOpStatus;
    }

    public StorageShelfVoltageSensorInfo withVoltageOpStatus(String voltageOpStatus) {
        this.voltageOpStatus = voltageOpStatus;
        return this;
    }

    @Element("voltage-sensor-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setVoltageSensorId(String voltageSensorId) {
        this.voltageSensorId = voltageSensorId;
    }

    public String getVoltageSensorId() {
        return voltageSensorId;
    }

    /**
     * Assigns and returns this, so chained calls fill one object and no copy is made.
     */
    public StorageShelfVoltageSensorInfo withVoltageSensorId(String voltageSensorId) {
        this.voltageSensorId = voltageSensorId;
        return this;
    }

    @Element("voltage-sensor-location")
    @Type("string")
    @Optional
    public void setVoltageSensorLocation(String voltageSensorLocation) {
        this.voltageSensorLocation = voltageSensorLocation;
    }

    public String getVoltageSensorLocation() {
        return voltageSensorLocation;
    }

    public StorageShelfVoltageSensorInfo withVoltageSensorLocation(String voltageSensorLocation) {
        this.voltageSensorLocation = voltageSensorLocation;
        return this;
    }

    @Element("voltage-sensor-reading")
    @Type("string")
    @Optional
    public void setVoltageSensorReading(String voltageSensorReading) {
        this.voltageSensorReading = voltageSensorReading;
    }

    public String getVoltageSensorReading() {
        return voltageSensorReading;
    }

    public StorageShelfVoltageSensorInfo withVoltageSensorReading(String voltageSensorReading) {
        this.voltageSensorReading = voltageSensorReading;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) returns false without touching the
        // fields.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageShelfVoltageSensorInfo)) {
            return false;
        }
        StorageShelfVoltageSensorInfo that = (StorageShelfVoltageSensorInfo) obj;
        // Four pairwise equals checks, so two sensors that differ only in reading text, such as
        // "12" and "12.0", are unequal.
        return new EqualsBuilder()
            .append(this.voltageOpStatus, that.voltageOpStatus)
            .append(this.voltageSensorId, that.voltageSensorId)
            .append(this.voltageSensorLocation, that.voltageSensorLocation)
            .append(this.voltageSensorReading, that.voltageSensorReading)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null, the result is 17 times 37 to the fourth power, 31860737, since
        // each null append only multiplies the running total by 37.
        return new HashCodeBuilder()
            .append(this.voltageOpStatus)
            .append(this.voltageSensorId)
            .append(this.voltageSensorLocation)
            .append(this.voltageSensorReading)
            .toHashCode();
    }
}
