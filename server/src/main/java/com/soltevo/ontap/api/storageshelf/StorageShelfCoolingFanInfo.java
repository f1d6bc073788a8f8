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
 * Contains cooling fan information.
 */
@Typedef("storage-shelf-cooling-fan-info")
public class StorageShelfCoolingFanInfo implements Serializable {

    /**
     * Field implementation version.
     */
    private static final long serialVersionUID = 1L;

    /** This field contains the cooling fan ID.  <p/> */
    private String fanId;

    /** Field fan-id.
     * @param fanId* This field contains the cooling fan ID.  <p/>
......*/
    @Element("fan-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setFanId(String fanId) {
        // The declared type is unsigned64-or-dash, so the ID stays a String that may be a dash
        // instead of a number.
        this.fanId = fanId;
    }

    /** Field fan-id.
     * @return * This field contains the cooling fan ID.  <p/>
......*/
    public String getFanId() {
        return fanId;
    }

    /** Field fan-id.
     * @param fanId * This field contains the cooling fan ID.  <p/>
......*/
    public StorageShelfCoolingFanInfo withFanId(String fanId) {
        this.fanId = fanId;
        return this;
    }

    /** This field contains the cooling fan location.  <p/> */
    private String fanLocation;

    /** Field fan-location.
     * @param fanLocation* This field contains the cooling fan location.  <p/>
......*/
    @Element("fan-location")
    @Type("string")
    @Optional
    public void setFanLocation(String fanLocation) {
        this.fanLocation = fanLocation;
    }

    /** Field fan-location.
     * @return * This field contains the cooling fan location.  <p/>
......*/
    public String getFanLocation() {
        return fanLocation;
    }

    /** Field fan-location.
     * @param fanLocation * This field contains the cooling fan location.  <p/>
......*/
    public StorageShelfCoolingFanInfo withFanLocation(String fanLocation) {
        this.fanLocation = fanLocation;
        return this;
    }

    /** This field represents the operational status of the cooling fan.  <p/>
	Possible values:  <ul>
	 *   <li><code>"ok"</code> - Normal,</li>
	 *   <li><code>"overcurrent"</code> - Overcurrent,</li>
	 *   <li><code>"fan_failed"</code> - Fan failed,</li>
	 *   <li><code>"temperature"</code> - Overtemperature,</li>
	 *   <li><code>"maintenance"</code> - Under maintenance,</li>
	 *   <li><code>"unknown"</code> - Unknown status</li>
	 * </ul> */
    private String fanOpStatus;

    /** Field fan-op-status.
     * @param fanOpStatus* This field represents the operational status of the cooling fan.  <p/>
Possible values:  <ul>
	 ...*/
    @Element("fan-op-status")
    @Type("storage-shelf-fan-op-status")
    @Optional
    @Internable
    public void setFanOpStatus(String fanOpStatus) {
        // Internable, so equal status strings may share one instance; nothing here checks the
        // value against the listed statuses.
        this.fanOpStatus = fanOpStatus;
    }

    /** Field fan-op-status.
     * @return * This field represents the operational status of the cooling fan.  <p/>
Possible values:  <ul>
	 ...*/
    public String getFanOpStatus() {
        return fanOpStatus;
    }

    /** Field fan-op-status.
     * @param fanOpStatus * This field represents the operational status of the cooling fan.  <p/>
Possible values:  <ul>
	 ...*/
    public StorageShelfCoolingFanInfo withFanOpStatus(String fanOpStatus) {
        this.fanOpStatus = fanOpStatus;
        return this;
    }

    /** This field represents the rpm of the cooling fan.  <p/> */
    private String fanRpm;

    /** Field fan-rpm.
     * @param fanRpm* This field represents the rpm of the cooling fan.  <p/>
......*/
    @Element("fan-rpm")
    @Type("unsigned64-or-dash")
    @Optional
    public void setFanRpm(String fanRpm) {
        // The RPM is kept as text because the element may carry a dash in place of a number; parse
        // it only after checking for that.
        this.fanRpm = fanRpm;
    }

    /** Field fan-rpm.
     * @return * This field represents the rpm of the cooling fan.  <p/>
......*/
    public String getFanRpm() {
        return fanRpm;
    }

    /** Field fan-rpm.
     * @param fanRpm * This field represents the rpm of the cooling fan.  <p/>
......*/
    public StorageShelfCoolingFanInfo withFanRpm(String fanRpm) {
        // Same unparsed storage as setFanRpm, returning this for chaining.
        this.fanRpm = fanRpm;
        return this;
    }

    /**
     * All four fields take part and nulls compare equal to nulls; a field added later must go into
     * both equals and hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfCoolingFanInfo)) {
            return false;
        }
        StorageShelfCoolingFanInfo rhs = ((StorageShelfCoolingFanInfo) obj);
        return new EqualsBuilder()
          .append(fanId, rhs.fanId)
          .append(fanLocation, rhs.fanLocation)
          .append(fanOpStatus, rhs.fanOpStatus)
          .append(fanRpm, rhs.fanRpm)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Field order matches equals so that equal objects hash alike.
        return new HashCodeBuilder()
          .append(fanId)
          .append(fanLocation)
          .append(fanOpStatus)
          .append(fanRpm)
          .toHashCode();
    }

}
