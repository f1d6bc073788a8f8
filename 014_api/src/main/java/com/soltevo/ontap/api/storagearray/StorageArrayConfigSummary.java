/*
 * Holds one entry of a storage array configuration summary: array name, device type, group number,
 * initiator and switch ports, LUN count and target WWPN. Each property has a plain setter carrying
 * the element annotations, a getter, and a with-method that sets the field and returns this so
 * calls can chain. equals and hashCode walk the same eight fields in the same order, so two
 * summaries with identical values compare equal and hash alike. Instances of this class are the
 * elements of the config-summary list in StorageArrayGetConfigSummaryResponse.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-array-config-summary")
public class StorageArrayConfigSummary implements Serializable {

    /**
     * Kept fixed so a serialized summary can still be read after compatible class changes; every
     * field is a String or an Integer, and both types are serializable.
     */
    private static final long serialVersionUID = 1L;

    @Element("array-name")
    @Type("string")
    public void setArrayName(String arrayName) { this.arrayName = arrayName; }
    
    private String arrayName;
    public String getArrayName() { return arrayName; }
    /**
     * Returns this, so a chain such as new
     * StorageArrayConfigSummary().withArrayName(a).withLunCount(4) builds an entry in one
     * expression.
     */
    public StorageArrayConfigSummary withArrayName(String value) {
        this.arrayName = value;
        return this;
    }

    @Element("device-type")
    @Type("string")
    @Optional
    @Internable
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    
    private String deviceType;
    public String getDeviceType() { return deviceType; }
    public StorageArrayConfigSummary withDeviceType(String value) {
        this.deviceType = value;
        return this;
    }

    @Element("group-number")
    @Type("integer")
    @Range(min="0", max="65535")
    public void setGroupNumber(Integer groupNumber) { this.groupNumber = groupNumber; }
    
    private Integer groupNumber;
    public Integer getGroupNumber() { return groupNumber; }
    public StorageArrayConfigSummary withGroupNumber(Integer value) {
        this.groupNumber = value;
        return this;
    }

    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(String initiatorPort) { this.initiatorPort = initiatorPort; }
    
    private String initiatorPort;
    public String getInitiatorPort() { return initiatorPort; }
    public StorageArrayConfigSummary withInitiatorPort(String value) {
        this.initiatorPort = value;
        return this;
    }

    @Element("lun-count")
    @Type("integer")
    @Range(min="0", max="65535")
    public void setLunCount(Integer lunCount) { this.lunCount = lunCount; }
    
    private Integer lunCount;
    public Integer getLunCount() { return lunCount; }
    public StorageArrayConfigSummary withLunCount(Integer value) {
        this.lunCount = value;
        return this;
    }

    @Element("switch-port")
    @Type("string")
    public void setSwitchPort(String switchPort) { this.switchPort = switchPort; }
    
    private String switchPort;
    public String getSwitchPort() { return switchPort; }
    public StorageArrayConfigSummary withSwitchPort(String value) {
        this.switchPort = value;
        return this;
    }

    @Element("target-side-switch-port")
    @Type("string")
    public void setTargetSideSwitchPort(String targetSideSwitchPort) { this.targetSideSwitchPort = targetSideSwitchPort; }
    
    private String targetSideSwitchPort;
    public String getTargetSideSwitchPort() { return targetSideSwitchPort; }
    public StorageArrayConfigSummary withTargetSideSwitchPort(String value) {
        this.targetSideSwitchPort = value;
        return this;
    }

    @Element("target-wwpn")
    @Type("string")
    public void setTargetWwpn(String targetWwpn) { this.targetWwpn = targetWwpn; }
    
    private String targetWwpn;
    public String getTargetWwpn() { return targetWwpn; }
    public StorageArrayConfigSummary withTargetWwpn(String value) {
        this.targetWwpn = value;
        return this;
    }

    /**
     * Any object that passes instanceof, including a subclass instance, is compared field by
     * field; EqualsBuilder treats two null fields as equal and a null against a non-null as
     * unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayConfigSummary)) {
            return false;
        } else {
            StorageArrayConfigSummary elem = (StorageArrayConfigSummary) obj;
            return new EqualsBuilder()
                .append(this.arrayName, elem.arrayName)
                .append(this.deviceType, elem.deviceType)
                .append(this.groupNumber, elem.groupNumber)
                .append(this.initiatorPort, elem.initiatorPort)
                .append(this.lunCount, elem.lunCount)
                .append(this.switchPort, elem.switchPort)
                .append(this.targetSideSwitchPort, elem.targetSideSwitchPort)
                .append(this.targetWwpn, elem.targetWwpn)
                .isEquals();
        }
    }

    /**
     * Appends the same fields as equals, so equal objects hash alike; starting from 17 and
     * multiplying by 37 per field, a summary with all fields null hashes to 17 times 37 to the
     * eighth power, wrapping in int arithmetic.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.arrayName)
            .append(this.deviceType)
            .append(this.groupNumber)
            .append(this.initiatorPort)
            .append(this.lunCount)
            .append(this.switchPort)
            .append(this.targetSideSwitchPort)
            .append(this.targetWwpn)
            .toHashCode();
    }

}
