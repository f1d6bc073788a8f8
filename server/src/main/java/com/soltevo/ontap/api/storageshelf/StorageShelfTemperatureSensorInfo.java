/*
 * Holds one temperature sensor's reading, its four thresholds, its identity, its status and
 * whether it is ambient, as eight nullable fields. Each field has an annotated setter, a getter
 * and a chaining with-method that returns the same object. The reading and the thresholds are
 * stored as strings and never compared with each other, so nothing here checks that a reading lies
 * within the limits. equals and hashCode both cover all eight fields in one fixed order.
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
 * Detailed information about a Temperature sensor
 */
@Typedef("storage-shelf-temperature-sensor-info")
public class StorageShelfTemperatureSensorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The two high thresholds have no temp prefix while the two low ones do, and their element
     * names follow the same split.
     */
    private String highCriticalThreshold;
    private String highWarningThreshold;
    /**
     * Boxed, so an unset flag reads back as null instead of false.
     */
    private Boolean tempIsAmbient;
    private String tempLowCriticalThreshold;
    private String tempLowWarningThreshold;
    private String tempSensOpStatus;
    private String tempSensorId;
    private String tempSensorReading;

    /**
     * Threshold values are kept as text. Comparing them as numbers needs parsing first, because
     * compared as text "60" sorts after "100".
     */
    @Element("high-critical-threshold")
    @Type("unsigned64-or-dash")
    @Optional
    public void setHighCriticalThreshold(String highCriticalThreshold) {
        this.highCriticalThreshold = highCriticalThreshold;
    }

    public String getHighCriticalThreshold() {
        return highCriticalThreshold;
    }

    public StorageShelfTemperatureSensorInfo withHighCriticalThreshold(String highCriticalThreshold) {
        this.highCriticalThreshold = highCriticalThreshold;
        return this;
    }

    @Element("high-warning-threshold")
    @Type("unsigned64-or-dash")
    @Optional
    public void setHighWarningThreshold(String highWarningThreshold) {
        this.highWarningThreshold = highWarningThreshold;
    }

    public String getHighWarningThreshold() {
        return highWarningThreshold;
    }

    public StorageShelfTemperatureSensorInfo withHighWarningThreshold(String highWarningThreshold) {
        this.highWarningThreshold = highWarningThreshold;
        return this;
    }

    @Element("temp-is-ambient")
    @Type("boolean")
    @Optional
    public void setTempIsAmbient(Boolean tempIsAmbient) {
        this.tempIsAmbient = tempIsAmbient;
    }

    /**
     * Null when never set; using the result directly as a condition unboxes it and throws
     * NullPointerException.
     */
    public Boolean isTempIsAmbient() {
        return tempIsAmbient;
    }

    public StorageShelfTemperatureSensorInfo withTempIsAmbient(Boolean tempIsAmbient) {
        this.tempIsAmbient = tempIsAmbient;
        return this;
    }

    @Element("temp-low-critical-threshold")
    @Type("unsigned64-or-dash")
    @Optional
    public void setTempLowCriticalThreshold(String tempLowCriticalThreshold) {
        this.tempLowCriticalThreshold = tempLowCriticalThreshold;
    }

    public String getTempLowCriticalThreshold() {
        return tempLowCriticalThreshold;
    }

    public StorageShelfTemperatureSensorInfo withTempLowCriticalThreshold(String tempLowCriticalThreshold) {
        this.tempLowCriticalThreshold = tempLowCriticalThreshold;
        return this;
    }

    @Element("temp-low-warning-threshold")
    @Type("unsigned64-or-dash")
    @Optional
    public void setTempLowWarningThreshold(String tempLowWarningThreshold) {
        this.tempLowWarningThreshold = tempLowWarningThreshold;
    }

    public String getTempLowWarningThreshold() {
        return tempLowWarningThreshold;
    }

    public StorageShelfTemperatureSensorInfo withTempLowWarningThreshold(String tempLowWarningThreshold) {
        this.tempLowWarningThreshold = tempLowWarningThreshold;
        return this;
    }

    @Element("temp-sens-op-status")
    @Type("storage-shelf-temperature-op-status")
    @Optional
    @Internable
    public void setTempSensOpStatus(String tempSensOpStatus) {
        this.tempSensOpStatus = tempSensOpStatus;
    }

    public String getTempSensOpStatus() {
        return tempSensOpStatus;
    }

    public StorageShelfTemperatureSensorInfo withTempSensOpStatus(String tempSensOpStatus) {
        this.tempSensOpStatus = tempSensOpStatus;
        return this;
    }

    @Element("temp-sensor-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setTempSensorId(String tempSensorId) {
        this.tempSensorId = tempSensorId;
    }

    public String getTempSensorId() {
        return tempSensorId;
    }

    public StorageShelfTemperatureSensorInfo withTempSensorId(String tempSensorId) {
        this.tempSensorId = tempSensorId;
        return this;
    }

    /**
     * The reading is stored unparsed like the thresholds, so equals compares readings only as
     * text, and "45" and "045" differ.
     */
    @Element("temp-sensor-reading")
    @Type("unsigned64-or-dash")
    @Optional
    public void setTempSensorReading(String tempSensorReading) {
        this.tempSensorReading = tempSensorReading;
    }

    public String getTempSensorReading() {
        return tempSensorReading;
    }

    public StorageShelfTemperatureSensorInfo withTempSensorReading(String tempSensorReading) {
        this.tempSensorReading = tempSensorReading;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once; null and unrelated classes fail instanceof and
        // return false.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageShelfTemperatureSensorInfo)) {
            return false;
        }
        StorageShelfTemperatureSensorInfo that = (StorageShelfTemperatureSensorInfo) obj;
        // Field pairs are compared with equals, and null matches only null. A sensor whose reading
        // has changed is unequal to an earlier copy, because the reading takes part like any other
        // field.
        return new EqualsBuilder()
            .append(this.highCriticalThreshold, that.highCriticalThreshold)
            .append(this.highWarningThreshold, that.highWarningThreshold)
            .append(this.tempIsAmbient, that.tempIsAmbient)
            .append(this.tempLowCriticalThreshold, that.tempLowCriticalThreshold)
            .append(this.tempLowWarningThreshold, that.tempLowWarningThreshold)
            .append(this.tempSensOpStatus, that.tempSensOpStatus)
            .append(this.tempSensorId, that.tempSensorId)
            .append(this.tempSensorReading, that.tempSensorReading)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Follows the equals field order. The Boolean adds 1231 for true and 1237 for false, while
        // a null adds nothing beyond the multiply by 37.
        return new HashCodeBuilder()
            .append(this.highCriticalThreshold)
            .append(this.highWarningThreshold)
            .append(this.tempIsAmbient)
            .append(this.tempLowCriticalThreshold)
            .append(this.tempLowWarningThreshold)
            .append(this.tempSensOpStatus)
            .append(this.tempSensorId)
            .append(this.tempSensorReading)
            .toHashCode();
    }
}
