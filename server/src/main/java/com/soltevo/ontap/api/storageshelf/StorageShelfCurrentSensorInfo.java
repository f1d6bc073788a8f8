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
 * Contains current sensor information.
 */
@Typedef("storage-shelf-current-sensor-info")
public class StorageShelfCurrentSensorInfo implements Serializable {

    /**
     * Field implementation version.
     */
    private static final long serialVersionUID = 1L;

    /** This field represents whether the current sensor value is within bounds.  <p/>
	Possible values:  <ul>
	 *   <li><code>"ok"</code> - Normal,</li>
	 *   <li><code>"overcurrent"</code> - Overcurrent,</li>
	 *   <li><code>"undercurrent"</code> - Undercurrent,</li>
	 *   <li><code>"fail"</code> - Sensor failed,</li>
	 *   <li><code>"maintenance"</code> - Under maintenance,</li>
	 *   <li><code>"microcontroller_dead"</code> - Umgr is down,</li>
	 *   <li><code>"unknown"</code> - Unknown status</li>
	 * </ul> */
    private String currentOpStatus;

    /** Field current-op-status.
     * @param currentOpStatus* This field represents whether the current sensor value is within bounds.  <p/>
Possible values:  <ul>
	...*/
    @Element("current-op-status")
    @Type("storage-shelf-current-op-status")
    @Optional
    @Internable
    public void setCurrentOpStatus(String currentOpStatus) {
        // Internable status text stored unchecked; values outside the documented list reach
        // callers unchanged.
        this.currentOpStatus = currentOpStatus;
    }

    /** Field current-op-status.
     * @return * This field represents whether the current sensor value is within bounds.  <p/>
Possible values:  <ul>
	...*/
    public String getCurrentOpStatus() {
        return currentOpStatus;
    }

    /** Field current-op-status.
     * @param currentOpStatus * This field represents whether the current sensor value is within bounds.  <p/>
Possible values:  <ul>
	...*/
    public StorageShelfCurrentSensorInfo withCurrentOpStatus(String currentOpStatus) {
        this.currentOpStatus = currentOpStatus;
        return this;
    }

    /** This field contains the current sensor ID.  <p/> */
    private String currentSensorId;

    /** Field current-sensor-id.
     * @param currentSensorId* This field contains the current sensor ID.  <p/>
......*/
    @Element("current-sensor-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setCurrentSensorId(String currentSensorId) {
        // unsigned64-or-dash, so the ID may be a dash and is kept as a String.
        this.currentSensorId = currentSensorId;
    }

    /** Field current-sensor-id.
     * @return * This field contains the current sensor ID.  <p/>
......*/
    public String getCurrentSensorId() {
        return currentSensorId;
    }

    /** Field current-sensor-id.
     * @param currentSensorId * This field contains the current sensor ID.  <p/>
......*/
    public StorageShelfCurrentSensorInfo withCurrentSensorId(String currentSensorId) {
        this.currentSensorId = currentSensorId;
        return this;
    }

    /** This field represents current sensor location.  <p/> */
    private String currentSensorLocation;

    /** Field current-sensor-location.
     * @param currentSensorLocation* This field represents current sensor location.  <p/>
......*/
    @Element("current-sensor-location")
    @Type("string")
    @Optional
    public void setCurrentSensorLocation(String currentSensorLocation) {
        this.currentSensorLocation = currentSensorLocation;
    }

    /** Field current-sensor-location.
     * @return * This field represents current sensor location.  <p/>
......*/
    public String getCurrentSensorLocation() {
        return currentSensorLocation;
    }

    /** Field current-sensor-location.
     * @param currentSensorLocation * This field represents current sensor location.  <p/>
......*/
    public StorageShelfCurrentSensorInfo withCurrentSensorLocation(String currentSensorLocation) {
        this.currentSensorLocation = currentSensorLocation;
        return this;
    }

    /** This field represents current sensor reading.  <p/> */
    private String currentSensorReading;

    /** Field current-sensor-reading.
     * @param currentSensorReading* This field represents current sensor reading.  <p/>
......*/
    @Element("current-sensor-reading")
    @Type("unsigned64-or-dash")
    @Optional
    public void setCurrentSensorReading(String currentSensorReading) {
        // The reading is a String because the element type allows a dash in place of a number;
        // callers that need a number must handle that case before parsing.
        this.currentSensorReading = currentSensorReading;
    }

    /** Field current-sensor-reading.
     * @return * This field represents current sensor reading.  <p/>
......*/
    public String getCurrentSensorReading() {
        return currentSensorReading;
    }

    /** Field current-sensor-reading.
     * @param currentSensorReading * This field represents current sensor reading.  <p/>
......*/
    public StorageShelfCurrentSensorInfo withCurrentSensorReading(String currentSensorReading) {
        // Same as setCurrentSensorReading: stored as given and returned for chaining.
        this.currentSensorReading = currentSensorReading;
        return this;
    }

    /**
     * Compares all four fields null-safely; the order of the appends need not match the element
     * order on the wire.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfCurrentSensorInfo)) {
            return false;
        }
        StorageShelfCurrentSensorInfo rhs = ((StorageShelfCurrentSensorInfo) obj);
        return new EqualsBuilder()
          .append(currentOpStatus, rhs.currentOpStatus)
          .append(currentSensorId, rhs.currentSensorId)
          .append(currentSensorLocation, rhs.currentSensorLocation)
          .append(currentSensorReading, rhs.currentSensorReading)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in the same order, to keep the hashCode contract.
        return new HashCodeBuilder()
          .append(currentOpStatus)
          .append(currentSensorId)
          .append(currentSensorLocation)
          .append(currentSensorReading)
          .toHashCode();
    }

}
