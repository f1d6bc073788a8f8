/*
 * Describes one flash device in sixteen nullable fields, each with a void setter, a getter and a
 * with-method that mutates and returns this. FlashDeviceGetIterRequest uses it for both query and
 * desiredAttributes, and FlashDeviceGetIterResponse uses it as its list element. Number fields use
 * Long or BigInteger and the two time fields use Joda DateTime. equals and hashCode cover every
 * field in one fixed order.
 */
package com.soltevo.ontap.api.flashdevice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Details information related to a specific flash-device.
 *
 * <p>ONTAP:</p>
 * <pre>
 * {
 *   "average-erase-cycle-count": {@link java.math.BigInteger},
 *   "capacity": {@link java.lang.Long},
 *   "firmware-revision": {@link java.lang.String},
 *   "hardware-revision": {@link java.lang.String},
 *   "last-change-time": {@link org.joda.time.DateTime},
 *   "model-name": {@link java.lang.String},
 *   "node": {@link java.lang.String},
 *   "part-number": {@link java.lang.String},
 *   "percent-online": {@link java.lang.Long},
 *   "serial-number": {@link java.lang.String},
 *   "service-time": {@link org.joda.time.DateTime},
 *   "slot-number": {@link java.lang.Long},
 *   "slot-string": {@link java.lang.String},
 *   "status": internable {@link java.lang.String},
 *   "subslot-number": {@link java.lang.Long},
 *   "threshold-profile": {@link java.lang.String}
 * }
 * </pre>
 */
@Typedef(value = "flash-device-info")
public class FlashDeviceInfo implements Serializable {

/**
 * Long, String, BigInteger and Joda DateTime are all Serializable, which lets the whole object
 * serialize under this fixed version number.
 */
private static final long serialVersionUID = 1L;

/**
 * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond the
 * 9223372036854775807 a long can hold.
 */
private BigInteger averageEraseCycleCount;
/**
 * Long rather than Integer here and in percentOnline, slotNumber and subslotNumber, since the top
 * of their 0 to 2^32-1 range, 4294967295, exceeds Integer.MAX_VALUE of 2147483647.
 */
private Long capacity;
private String firmwareRevision;
private String hardwareRevision;
private DateTime lastChangeTime;
private String modelName;
private String node;
private String partNumber;
private Long percentOnline;
private String serialNumber;
private DateTime serviceTime;
/**
 * The slot is kept both as a number and as slotString, and the class derives neither from the
 * other, so the two may disagree.
 */
private Long slotNumber;
private String slotString;
/**
 * Compared by content in equals, so two instances whose status text matches are equal whether or
 * not they share one String object.
 */
private String status;
private Long subslotNumber;
/**
 * Kept as a String rather than a FlashThresholdProfile object, and nothing in this class links the
 * two.
 */
private String thresholdProfile;

/**
* Average number of program/erase (P/E) cycles

* Range: [0..2^64-1] 
*/
@Element(value = "average-erase-cycle-count")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^64-1")
public void setAverageEraseCycleCount(BigInteger value) {
    // Stores the BigInteger as given, so a negative value or one above 2^64-1 is kept unchanged.
    this.averageEraseCycleCount = value;
}

public BigInteger getAverageEraseCycleCount() {
    return this.averageEraseCycleCount;
}

    /**
     * Like every with-method here, it mutates this object. So new
     * FlashDeviceInfo().withNode(n).withSlotNumber(3L) builds one instance with two fields set and
     * fourteen still null.
     */
    public FlashDeviceInfo withAverageEraseCycleCount(BigInteger value) {
        this.averageEraseCycleCount = value;
        return this;
    }

@Element(value = "capacity")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^32-1")
public void setCapacity(Long value) {
    this.capacity = value;
}

public Long getCapacity() {
    return this.capacity;
}

    public FlashDeviceInfo withCapacity(Long value) {
        this.capacity = value;
        return this;
    }

@Element(value = "firmware-revision")
@Type(value = "string")
@Optional
public void setFirmwareRevision(String value) {
    this.firmwareRevision = value;
}

public String getFirmwareRevision() {
    return this.firmwareRevision;
}

    public FlashDeviceInfo withFirmwareRevision(String value) {
        this.firmwareRevision = value;
        return this;
    }

@Element(value = "hardware-revision")
@Type(value = "string")
@Optional
public void setHardwareRevision(String value) {
    this.hardwareRevision = value;
}

public String getHardwareRevision() {
    return this.hardwareRevision;
}

    public FlashDeviceInfo withHardwareRevision(String value) {
        this.hardwareRevision = value;
        return this;
    }

/**
* Time of the last change 

* Range: [0..2^32-1] 
*/
@Element(value = "last-change-time")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^32-1")
public void setLastChangeTime(DateTime value) {
    // The annotation declares an integer type and range, but this setter takes a DateTime and
    // performs no conversion, so any mapping between the two happens outside this class.
    this.lastChangeTime = value;
}

public DateTime getLastChangeTime() {
    return this.lastChangeTime;
}

    public FlashDeviceInfo withLastChangeTime(DateTime value) {
        this.lastChangeTime = value;
        return this;
    }

@Element(value = "model-name")
@Type(value = "string")
@Optional
public void setModelName(String value) {
    this.modelName = value;
}

public String getModelName() {
    return this.modelName;
}

    public FlashDeviceInfo withModelName(String value) {
        this.modelName = value;
        return this;
    }

@Element(value = "node")
@Type(value = "node-name")
@Optional
public void setNode(String value) {
    // Annotated with the type node-name instead of string, yet the value is stored as a plain
    // String with no check.
    this.node = value;
}

public String getNode() {
    return this.node;
}

    public FlashDeviceInfo withNode(String value) {
        this.node = value;
        return this;
    }

@Element(value = "part-number")
@Type(value = "string")
@Optional
public void setPartNumber(String value) {
    this.partNumber = value;
}

public String getPartNumber() {
    return this.partNumber;
}

    public FlashDeviceInfo withPartNumber(String value) {
        this.partNumber = value;
        return this;
    }

/**
* Percentage of device listed as online 

* Range: [0..2^32-1] 
*/
@Element(value = "percent-online")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^32-1")
public void setPercentOnline(Long value) {
    // Stored without clamping, so any Long, including null, negatives or values past 100, passes
    // through unchanged.
    this.percentOnline = value;
}

public Long getPercentOnline() {
    return this.percentOnline;
}

    public FlashDeviceInfo withPercentOnline(Long value) {
        this.percentOnline = value;
        return this;
    }

@Element(value = "serial-number")
@Type(value = "string")
@Optional
public void setSerialNumber(String value) {
    this.serialNumber = value;
}

public String getSerialNumber() {
    return this.serialNumber;
}

    public FlashDeviceInfo withSerialNumber(String value) {
        this.serialNumber = value;
        return this;
    }

/**
* Time the device has been in service. 

* Range: [0..2^64-1] 
*/
@Element(value = "service-time")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^64-1")
public void setServiceTime(DateTime value) {
    // Takes a DateTime although the annotation declares an integer with a 2^64-1 bound, and no
    // conversion happens here.
    this.serviceTime = value;
}

public DateTime getServiceTime() {
    return this.serviceTime;
}

    public FlashDeviceInfo withServiceTime(DateTime value) {
        this.serviceTime = value;
        return this;
    }

/**
* Host slot number where the device is installed

* Range: [0..2^32-1] 
*/
@Element(value = "slot-number")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^32-1")
public void setSlotNumber(Long value) {
    this.slotNumber = value;
}

public Long getSlotNumber() {
    return this.slotNumber;
}

    public FlashDeviceInfo withSlotNumber(Long value) {
        this.slotNumber = value;
        return this;
    }

/**
* Host slot string

*/
@Element(value = "slot-string")
@Type(value = "string")
@Optional
public void setSlotString(String value) {
    this.slotString = value;
}

public String getSlotString() {
    return this.slotString;
}

    public FlashDeviceInfo withSlotString(String value) {
        this.slotString = value;
        return this;
    }

@Element(value = "status")
@Type(value = "fc-dev-status")
@Optional
@Internable
public void setStatus(String value) {
    // Stored exactly as given, and the annotations on this setter do not alter the value before
    // assignment.
    this.status = value;
}

public String getStatus() {
    return this.status;
}

    public FlashDeviceInfo withStatus(String value) {
        this.status = value;
        return this;
    }

/**
* Host subslot number where the device is installed

* Range: [0..2^32-1] 
*/
@Element(value = "subslot-number")
@Type(value = "integer")
@Optional
@Range(min = "0", max = "2^32-1")
public void setSubslotNumber(Long value) {
    this.subslotNumber = value;
}

public Long getSubslotNumber() {
    return this.subslotNumber;
}

    public FlashDeviceInfo withSubslotNumber(Long value) {
        this.subslotNumber = value;
        return this;
    }

@Element(value = "threshold-profile")
@Type(value = "string")
@Optional
public void setThresholdProfile(String value) {
    this.thresholdProfile = value;
}

public String getThresholdProfile() {
    return this.thresholdProfile;
}

    public FlashDeviceInfo withThresholdProfile(String value) {
        this.thresholdProfile = value;
        return this;
    }

@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof FlashDeviceInfo)) {
        return false;
    }
    FlashDeviceInfo that = (FlashDeviceInfo) obj;
    // Runs all sixteen pairs through one EqualsBuilder, which stops comparing once a pair differs
    // and counts two nulls as a match. For the DateTime fields, Joda equals also compares
    // chronology and zone, so the same instant held in two time zones makes the objects unequal.
    return new EqualsBuilder().append(this.averageEraseCycleCount, that.averageEraseCycleCount).append(this.capacity, that.capacity).append(this.firmwareRevision, that.firmwareRevision).append(this.hardwareRevision, that.hardwareRevision).append(this.lastChangeTime, that.lastChangeTime).append(this.modelName, that.modelName).append(this.node, that.node).append(this.partNumber, that.partNumber).append(this.percentOnline, that.percentOnline).append(this.serialNumber, that.serialNumber).append(this.serviceTime, that.serviceTime).append(this.slotNumber, that.slotNumber).append(this.slotString, that.slotString).append(this.status, that.status).append(this.subslotNumber, that.subslotNumber).append(this.thresholdProfile, that.thresholdProfile).isEquals();
}

@Override
public int hashCode() {
    // Uses the same sixteen fields and order as equals, so equal objects get equal hashes.
    // Changing any field while the object is in a HashSet changes its hash.
    return new HashCodeBuilder().append(this.averageEraseCycleCount).append(this.capacity).append(this.firmwareRevision).append(this.hardwareRevision).append(this.lastChangeTime).append(this.modelName).append(this.node).append(this.partNumber).append(this.percentOnline).append(this.serialNumber).append(this.serviceTime).append(this.slotNumber).append(this.slotString).append(this.status).append(this.subslotNumber).append(this.thresholdProfile).toHashCode();
}

}
