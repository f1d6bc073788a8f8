/*
 * Holds one temperature sensor record as three separate fields: name, status and reading. Each
 * field has a plain setter, a getter and a with-method that assigns the value and returns this, so
 * calls can chain. The annotations sit on the setters only. equals and hashCode read the same
 * three fields, and no value is checked or converted when it is stored.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("temperature-sensor-info")
public class TemperatureSensorInfo implements Serializable
{
    /**
     * This stays 1 when fields are added or removed, so Java serialization will not reject a
     * stream written with a different field set.
     */
    private static final long serialVersionUID = 1L;

    private String status;
    private String name;
    /**
     * The reading is boxed so that an absent reading stays null instead of becoming 0. The Range
     * on its setter spans exactly the int range.
     */
    private Integer temperatureReading;

    /**
     * Sets the name value for this TemperatureSensorInfo.
     *
     * @param name   The name of the backplane on the switch.
     *
     *
     */
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public TemperatureSensorInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Sets the status value for this TemperatureSensorInfo.
     *
     * @param status   The status of the temperature sensor.
     */
    @Element("status")
    @Type("storage-switch-temp-sensor-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public TemperatureSensorInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Sets the temperatureReading value for this TemperatureSensorInfo.
     *
     * @param temperatureReading   The current temperature measured by the sensor.
     *
     *
     */
    @Element("temperature-reading")
    @Type("integer")
    @Optional
    @Range(min = "-2^31", max = "2^31-1")
    public void setTemperatureReading(Integer temperatureReading) {
        this.temperatureReading = temperatureReading;
    }

    public Integer getTemperatureReading() {
        return temperatureReading;
    }

    public TemperatureSensorInfo withTemperatureReading(Integer temperatureReading) {
        this.temperatureReading = temperatureReading;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null fails instanceof, so equals(null) returns false. A subclass instance passes the
        // test and is then compared field by field.
        if (!(obj instanceof TemperatureSensorInfo)) {
            return false;
        }
        TemperatureSensorInfo that = (TemperatureSensorInfo) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly constructed instances are equal.
        return new EqualsBuilder()
            .append(name, that.name)
            .append(status, that.status)
            .append(temperatureReading, that.temperatureReading)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the default seeds 17 and 37, each null field multiplies the total by 37. All three
        // fields null gives 17 × 37³ = 861101. Any field added to equals must also be appended
        // here so that equal objects keep equal hashes.
        return new HashCodeBuilder()
            .append(name)
            .append(status)
            .append(temperatureReading)
            .toHashCode();
    }
}
