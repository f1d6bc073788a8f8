/*
 * Describes one row of I/O load: the local initiator port and node, the target WWPN, switch and
 * target-side switch port, the LUN and serial number, and the I/O count with its percentage. It is
 * the element type named by @Typedef and listed in StorageInitiatorGetLoadResponse. Every field is
 * a nullable reference type, set through an annotated setter or a chaining with method, and
 * nothing is checked on the way in. equals and hashCode read all nine fields in the same order.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-initiator-load-info")
public class StorageInitiatorLoadInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private String initiatorPort;
    /**
     * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long ioCount;
    /**
     * Integer is wide enough for the declared range 0 to 65535.
     */
    private Integer lunNumber;
    private String nodename;
    /**
     * Held as text even though its declared range is 0 to 100. It is never parsed here, so values
     * such as "12" and "12.0" are distinct for equals and hashCode.
     */
    private String percentIo;
    private String serialNumber;
    private String switchName;
    private String targetSideSwitchPort;
    private String targetWwpn;

    /** Local Port */
    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
    }
    
    /** Local Port */
    public String getInitiatorPort() {
        return initiatorPort;
    }
    
    /** Local Port */
    public StorageInitiatorLoadInfo withInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
        return this;
    }
    
    /** IO Count */
    @Element("io-count")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setIoCount(Long ioCount) {
        // The @Range bounds are not applied by this setter, so a negative or oversized Long, or
        // null, is stored as given.
        this.ioCount = ioCount;
    }
    
    /** IO Count */
    public Long getIoCount() {
        return ioCount;
    }
    
    /** IO Count */
    public StorageInitiatorLoadInfo withIoCount(Long ioCount) {
        this.ioCount = ioCount;
        return this;
    }
    
    /** LUN Number */
    @Element("lun-number")
    @Type("integer")
    @Range(min="0",max="65535")
    public void setLunNumber(Integer lunNumber) {
        // As with ioCount, this setter stores any Integer, including null, whatever the declared 0
        // to 65535 bound.
        this.lunNumber = lunNumber;
    }
    
    /** LUN Number */
    public Integer getLunNumber() {
        return lunNumber;
    }
    
    /** LUN Number */
    public StorageInitiatorLoadInfo withLunNumber(Integer lunNumber) {
        this.lunNumber = lunNumber;
        return this;
    }
    
    /** Node Name */
    @Element("nodename")
    @Type("string")
    public void setNodename(String nodename) {
        this.nodename = nodename;
    }
    
    /** Node Name */
    public String getNodename() {
        return nodename;
    }
    
    /** Node Name */
    public StorageInitiatorLoadInfo withNodename(String nodename) {
        this.nodename = nodename;
        return this;
    }
    
    /** Percent IO Count */
    @Element("percent-io")
    @Type("string")
    @Range(min="0",max="100")
    public void setPercentIo(String percentIo) {
        this.percentIo = percentIo;
    }
    
    /** Percent IO Count */
    public String getPercentIo() {
        return percentIo;
    }
    
    /** Percent IO Count */
    public StorageInitiatorLoadInfo withPercentIo(String percentIo) {
        this.percentIo = percentIo;
        return this;
    }
    
    /** Serial Number */
    @Element("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    
    /** Serial Number */
    public String getSerialNumber() {
        return serialNumber;
    }
    
    /** Serial Number */
    public StorageInitiatorLoadInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
    
    /** Switch Name */
    @Element("switch-name")
    @Type("string")
    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }
    
    /** Switch Name */
    public String getSwitchName() {
        return switchName;
    }
    
    /** Switch Name */
    public StorageInitiatorLoadInfo withSwitchName(String switchName) {
        this.switchName = switchName;
        return this;
    }
    
    /** Target Side Switch Port */
    @Element("target-side-switch-port")
    @Type("string")
    public void setTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
    }
    
    /** Target Side Switch Port */
    public String getTargetSideSwitchPort() {
        return targetSideSwitchPort;
    }
    
    /** Target Side Switch Port */
    public StorageInitiatorLoadInfo withTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
        return this;
    }
    
    /** Target WWPN */
    @Element("target-wwpn")
    @Type("string")
    public void setTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
    }
    
    /** Target WWPN */
    public String getTargetWwpn() {
        return targetWwpn;
    }
    
    /** Target WWPN */
    public StorageInitiatorLoadInfo withTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorLoadInfo)) return false;
        StorageInitiatorLoadInfo that = (StorageInitiatorLoadInfo) obj;
        // Each append compares one field null-safely with that field's own equals, so Long values
        // match by value and a null field equals only a null field; all nine must match.
        return new EqualsBuilder().append(initiatorPort, that.initiatorPort)
                    .append(ioCount, that.ioCount)
                    .append(lunNumber, that.lunNumber)
                    .append(nodename, that.nodename)
                    .append(percentIo, that.percentIo)
                    .append(serialNumber, that.serialNumber)
                    .append(switchName, that.switchName)
                    .append(targetSideSwitchPort, that.targetSideSwitchPort)
                    .append(targetWwpn, that.targetWwpn)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals. Starting from 17, each step
        // multiplies the running total by 37 and adds the field's hash, or 0 for null, so an
        // all-null row hashes to 17 times 37 nine times over, with int overflow wrapping.
        return new HashCodeBuilder().append(initiatorPort)
                                    .append(ioCount)
                                    .append(lunNumber)
                                    .append(nodename)
                                    .append(percentIo)
                                    .append(serialNumber)
                                    .append(switchName)
                                    .append(targetSideSwitchPort)
                                    .append(targetWwpn)
                                    .toHashCode();
    }
}
