/*
 * Describes one flash device as a flat, mutable record of thirteen properties. It is used as the
 * element type of both responses' lists and, in FlashDeviceGetIterRequest, as the query and
 * desired-attributes templates. Each property has an annotated setter naming its element, type and
 * sometimes a range, a plain getter and a with-method that returns this for chaining. No setter
 * validates or converts its argument, and every field takes part in equals and hashCode.
 */
package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("flash-device-info")
public class FlashDeviceInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field is a boxed or object type and stays null until set.
     */
    private Long averageEraseCycleCount;
    private Integer capacity;
    private String firmwareRevision;
    private DateTime lastChangeTime;
    private String modelName;
    private String node;
    private String partNumber;
    private Integer percentOnline;
    private String serialNumber;
    private DateTime serviceTime;
    private Integer slotNumber;
    private String status;
    private String thresholdProfile;
    
    /**
     * The declared maximum 2^63-1 is Long.MAX_VALUE, the limit of this Long field; the 2^31-1
     * maximums elsewhere match Integer.MAX_VALUE.
     */
    @Element("average-erase-cycle-count")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setAverageEraseCycleCount(Long averageEraseCycleCount) {
        this.averageEraseCycleCount = averageEraseCycleCount;
    }
    
    public Long getAverageEraseCycleCount() {
        return averageEraseCycleCount;
    }
    
    public FlashDeviceInfo withAverageEraseCycleCount(Long averageEraseCycleCount) {
        this.averageEraseCycleCount = averageEraseCycleCount;
        return this;
    }
    
    /**
     * Its declared maximum, 2^31-1, is exactly Integer.MAX_VALUE, so any non-negative Integer
     * falls in range.
     */
    @Element("capacity")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }
    
    public Integer getCapacity() {
        return capacity;
    }
    
    public FlashDeviceInfo withCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }
    
    @Element("firmware-revision")
    @Type("string")
    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }
    
    public String getFirmwareRevision() {
        return firmwareRevision;
    }
    
    public FlashDeviceInfo withFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
        return this;
    }
    
    /**
     * Held as a Joda DateTime, although the element is declared as an integer with range 0 to
     * 2^31-1; this class converts nothing between the two.
     */
    @Element("last-change-time")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setLastChangeTime(DateTime lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }
    
    public DateTime getLastChangeTime() {
        return lastChangeTime;
    }
    
    public FlashDeviceInfo withLastChangeTime(DateTime lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
        return this;
    }
    
    @Element("model-name")
    @Type("string")
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
    
    public String getModelName() {
        return modelName;
    }
    
    public FlashDeviceInfo withModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }
    
    @Element("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return node;
    }
    
    public FlashDeviceInfo withNode(String node) {
        this.node = node;
        return this;
    }
    
    @Element("part-number")
    @Type("string")
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }
    
    public String getPartNumber() {
        return partNumber;
    }
    
    public FlashDeviceInfo withPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }
    
    /**
     * Declared as 0 to 100; a value such as 150 is still stored as given.
     */
    @Element("percent-online")
    @Type("integer")
    @Range(min="0", max="100")
    public void setPercentOnline(Integer percentOnline) {
        this.percentOnline = percentOnline;
    }
    
    public Integer getPercentOnline() {
        return percentOnline;
    }
    
    public FlashDeviceInfo withPercentOnline(Integer percentOnline) {
        this.percentOnline = percentOnline;
        return this;
    }
    
    @Element("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    
    public String getSerialNumber() {
        return serialNumber;
    }
    
    public FlashDeviceInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
    
    /**
     * As with lastChangeTime, the declared integer range is not checked against this DateTime.
     */
    @Element("service-time")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setServiceTime(DateTime serviceTime) {
        this.serviceTime = serviceTime;
    }
    
    public DateTime getServiceTime() {
        return serviceTime;
    }
    
    public FlashDeviceInfo withServiceTime(DateTime serviceTime) {
        this.serviceTime = serviceTime;
        return this;
    }
    
    /**
     * Declared as 1 to 255, so 0 lies outside the range, though the setter accepts it.
     */
    @Element("slot-number")
    @Type("integer")
    @Range(min="1", max="255")
    public void setSlotNumber(Integer slotNumber) {
        this.slotNumber = slotNumber;
    }
    
    public Integer getSlotNumber() {
        return slotNumber;
    }
    
    public FlashDeviceInfo withSlotNumber(Integer slotNumber) {
        this.slotNumber = slotNumber;
        return this;
    }
    
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getStatus() {
        return status;
    }
    
    public FlashDeviceInfo withStatus(String status) {
        this.status = status;
        return this;
    }
    
    @Element("threshold-profile")
    @Type("string")
    public void setThresholdProfile(String thresholdProfile) {
        this.thresholdProfile = thresholdProfile;
    }
    
    public String getThresholdProfile() {
        return thresholdProfile;
    }
    
    public FlashDeviceInfo withThresholdProfile(String thresholdProfile) {
        this.thresholdProfile = thresholdProfile;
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
        FlashDeviceInfo rhs = (FlashDeviceInfo) obj;
        // Joda DateTime equality compares both the instant and the chronology, so the same moment
        // expressed in two time zones makes otherwise identical records unequal.
        return new EqualsBuilder()
                .append(averageEraseCycleCount, rhs.averageEraseCycleCount)
                .append(capacity, rhs.capacity)
                .append(firmwareRevision, rhs.firmwareRevision)
                .append(lastChangeTime, rhs.lastChangeTime)
                .append(modelName, rhs.modelName)
                .append(node, rhs.node)
                .append(partNumber, rhs.partNumber)
                .append(percentOnline, rhs.percentOnline)
                .append(serialNumber, rhs.serialNumber)
                .append(serviceTime, rhs.serviceTime)
                .append(slotNumber, rhs.slotNumber)
                .append(status, rhs.status)
                .append(thresholdProfile, rhs.thresholdProfile)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Folds all thirteen fields with the 17/37 scheme, so changing any field changes the hash;
        // a record must not be modified while it is a key in a HashMap or a member of a HashSet.
        return new HashCodeBuilder()
                .append(averageEraseCycleCount)
                .append(capacity)
                .append(firmwareRevision)
                .append(lastChangeTime)
                .append(modelName)
                .append(node)
                .append(partNumber)
                .append(percentOnline)
                .append(serialNumber)
                .append(serviceTime)
                .append(slotNumber)
                .append(status)
                .append(thresholdProfile)
                .toHashCode();
    }
}
