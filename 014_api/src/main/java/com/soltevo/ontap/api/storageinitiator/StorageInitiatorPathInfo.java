/*
 * Holds one path record of the "storage-initiator-path-info" typedef as nineteen mutable
 * properties. Each property has a setter, a getter and a chaining with-method that writes the same
 * field as the setter. Only the setters carry the element name, wire type and, for numbers, the
 * declared range, so code that maps elements to this class by annotation finds the metadata there.
 * Numbers with a 64-bit unsigned range are BigInteger and those with a 32-bit unsigned range are
 * Long, because neither fits the next smaller signed Java type. equals and hashCode both walk all
 * nineteen fields in declaration order, so an instance can act as a set member or map key only
 * while none of its fields changes.
 */
package com.soltevo.ontap.api.storageinitiator;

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

@Typedef("storage-initiator-path-info")
public class StorageInitiatorPathInfo implements Serializable {
    /**
     * Java serialization compares this value between the writing and the reading class; because it
     * is fixed, a change to the field list does not by itself make old streams fail, and fields
     * are matched by name, with absent ones left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String arrayName;
    private String deviceType;
    /**
     * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above
     * Long.MAX_VALUE of 9223372036854775807; the same reasoning holds for every BigInteger field
     * in this class.
     */
    private BigInteger initiatorIoKbps;
    private BigInteger initiatorIops;
    private BigInteger initiatorLunInUseCount;
    private String initiatorPort;
    private String initiatorPortSpeed;
    private String initiatorSideSwitchPort;
    private BigInteger pathIoKbps;
    private BigInteger pathIops;
    /**
     * Long rather than Integer because the range tops out at 2^32-1 = 4294967295, which exceeds
     * Integer.MAX_VALUE of 2147483647 but fits in a long; pathQuality follows the same rule.
     */
    private Long pathLinkErrors;
    private BigInteger pathLunInUseCount;
    private Long pathQuality;
    private BigInteger targetIoKbps;
    private BigInteger targetIops;
    private BigInteger targetLunInUseCount;
    private String targetSideSwitchPort;
    private String targetWwpn;
    private BigInteger tpgn;

    /**
     * The element name and type are attached to the setter, not to the field or getter, so
     * renaming the method leaves the element name intact, while removing the annotation removes
     * the element's metadata.
     */
    @Element("array-name")
    @Type("string")
    public void setArrayName(final String arrayName) {
        this.arrayName = arrayName;
    }

    public String getArrayName() {
        return this.arrayName;
    }

    /**
     * Writes the same field as setArrayName and returns this, so several with-calls can be chained
     * on one new instance; it carries no annotations, so only the setter describes the element.
     */
    public StorageInitiatorPathInfo withArrayName(final String arrayName) {
        this.arrayName = arrayName;
        return this;
    }

    @Element("device-type")
    @Type("string")
    @Optional
    @Internable
    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public StorageInitiatorPathInfo withDeviceType(final String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    @Element("initiator-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setInitiatorIoKbps(final BigInteger initiatorIoKbps) {
        this.initiatorIoKbps = initiatorIoKbps;
    }

    public BigInteger getInitiatorIoKbps() {
        return this.initiatorIoKbps;
    }

    public StorageInitiatorPathInfo withInitiatorIoKbps(final BigInteger initiatorIoKbps) {
        this.initiatorIoKbps = initiatorIoKbps;
        return this;
    }

    @Element("initiator-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setInitiatorIops(final BigInteger initiatorIops) {
        this.initiatorIops = initiatorIops;
    }

    public BigInteger getInitiatorIops() {
        return this.initiatorIops;
    }

    public StorageInitiatorPathInfo withInitiatorIops(final BigInteger initiatorIops) {
        this.initiatorIops = initiatorIops;
        return this;
    }

    @Element("initiator-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setInitiatorLunInUseCount(final BigInteger initiatorLunInUseCount) {
        this.initiatorLunInUseCount = initiatorLunInUseCount;
    }

    public BigInteger getInitiatorLunInUseCount() {
        return this.initiatorLunInUseCount;
    }

    public StorageInitiatorPathInfo withInitiatorLunInUseCount(final BigInteger initiatorLunInUseCount) {
        this.initiatorLunInUseCount = initiatorLunInUseCount;
        return this;
    }

    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(final String initiatorPort) {
        this.initiatorPort = initiatorPort;
    }

    public String getInitiatorPort() {
        return this.initiatorPort;
    }

    public StorageInitiatorPathInfo withInitiatorPort(final String initiatorPort) {
        this.initiatorPort = initiatorPort;
        return this;
    }

    @Element("initiator-port-speed")
    @Type("string")
    public void setInitiatorPortSpeed(final String initiatorPortSpeed) {
        this.initiatorPortSpeed = initiatorPortSpeed;
    }

    public String getInitiatorPortSpeed() {
        return this.initiatorPortSpeed;
    }

    public StorageInitiatorPathInfo withInitiatorPortSpeed(final String initiatorPortSpeed) {
        this.initiatorPortSpeed = initiatorPortSpeed;
        return this;
    }

    @Element("initiator-side-switch-port")
    @Type("string")
    public void setInitiatorSideSwitchPort(final String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
    }

    public String getInitiatorSideSwitchPort() {
        return this.initiatorSideSwitchPort;
    }

    public StorageInitiatorPathInfo withInitiatorSideSwitchPort(final String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
        return this;
    }

    @Element("path-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathIoKbps(final BigInteger pathIoKbps) {
        this.pathIoKbps = pathIoKbps;
    }

    public BigInteger getPathIoKbps() {
        return this.pathIoKbps;
    }

    public StorageInitiatorPathInfo withPathIoKbps(final BigInteger pathIoKbps) {
        this.pathIoKbps = pathIoKbps;
        return this;
    }

    @Element("path-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathIops(final BigInteger pathIops) {
        this.pathIops = pathIops;
    }

    public BigInteger getPathIops() {
        return this.pathIops;
    }

    public StorageInitiatorPathInfo withPathIops(final BigInteger pathIops) {
        this.pathIops = pathIops;
        return this;
    }

    /**
     * The declared range is the unsigned 32-bit span 0..4294967295, hence the Long parameter; like
     * every other setter here it stores the value as given.
     */
    @Element("path-link-errors")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPathLinkErrors(final Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
    }

    public Long getPathLinkErrors() {
        return this.pathLinkErrors;
    }

    public StorageInitiatorPathInfo withPathLinkErrors(final Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
        return this;
    }

    @Element("path-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathLunInUseCount(final BigInteger pathLunInUseCount) {
        this.pathLunInUseCount = pathLunInUseCount;
    }

    public BigInteger getPathLunInUseCount() {
        return this.pathLunInUseCount;
    }

    public StorageInitiatorPathInfo withPathLunInUseCount(final BigInteger pathLunInUseCount) {
        this.pathLunInUseCount = pathLunInUseCount;
        return this;
    }

    @Element("path-quality")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPathQuality(final Long pathQuality) {
        this.pathQuality = pathQuality;
    }

    public Long getPathQuality() {
        return this.pathQuality;
    }

    public StorageInitiatorPathInfo withPathQuality(final Long pathQuality) {
        this.pathQuality = pathQuality;
        return this;
    }

    @Element("target-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetIoKbps(final BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
    }

    public BigInteger getTargetIoKbps() {
        return this.targetIoKbps;
    }

    public StorageInitiatorPathInfo withTargetIoKbps(final BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
        return this;
    }

    @Element("target-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetIops(final BigInteger targetIops) {
        this.targetIops = targetIops;
    }

    public BigInteger getTargetIops() {
        return this.targetIops;
    }

    public StorageInitiatorPathInfo withTargetIops(final BigInteger targetIops) {
        this.targetIops = targetIops;
        return this;
    }

    @Element("target-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetLunInUseCount(final BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
    }

    public BigInteger getTargetLunInUseCount() {
        return this.targetLunInUseCount;
    }

    public StorageInitiatorPathInfo withTargetLunInUseCount(final BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
        return this;
    }

    @Element("target-side-switch-port")
    @Type("string")
    public void setTargetSideSwitchPort(final String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
    }

    public String getTargetSideSwitchPort() {
        return this.targetSideSwitchPort;
    }

    public StorageInitiatorPathInfo withTargetSideSwitchPort(final String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
        return this;
    }

    @Element("target-wwpn")
    @Type("string")
    public void setTargetWwpn(final String targetWwpn) {
        this.targetWwpn = targetWwpn;
    }

    public String getTargetWwpn() {
        return this.targetWwpn;
    }

    public StorageInitiatorPathInfo withTargetWwpn(final String targetWwpn) {
        this.targetWwpn = targetWwpn;
        return this;
    }

    @Element("tpgn")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTpgn(final BigInteger tpgn) {
        this.tpgn = tpgn;
    }

    public BigInteger getTpgn() {
        return this.tpgn;
    }

    public StorageInitiatorPathInfo withTpgn(final BigInteger tpgn) {
        this.tpgn = tpgn;
        return this;
    }

    /**
     * Two instances are equal only when all nineteen fields are pairwise equal; EqualsBuilder
     * stops comparing after the first difference and treats two nulls as equal but a null and a
     * non-null value as different.
     */
    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut: the same object equals itself without any field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; an instance of a
        // subclass passes this check and is then compared field by field.
        if (!(obj instanceof StorageInitiatorPathInfo)) {
            return false;
        }
        StorageInitiatorPathInfo that = (StorageInitiatorPathInfo)obj;
        // BigInteger and Long fields are compared with their own equals, so by numeric value: two
        // distinct BigInteger objects both holding 10 are equal, and a pathLinkErrors of 5L
        // matches another 5L.
        return new EqualsBuilder()
                        .append(this.arrayName, that.arrayName)
                        .append(this.deviceType, that.deviceType)
                        .append(this.initiatorIoKbps, that.initiatorIoKbps)
                        .append(this.initiatorIops, that.initiatorIops)
                        .append(this.initiatorLunInUseCount, that.initiatorLunInUseCount)
                        .append(this.initiatorPort, that.initiatorPort)
                        .append(this.initiatorPortSpeed, that.initiatorPortSpeed)
                        .append(this.initiatorSideSwitchPort, that.initiatorSideSwitchPort)
                        .append(this.pathIoKbps, that.pathIoKbps)
                        .append(this.pathIops, that.pathIops)
                        .append(this.pathLinkErrors, that.pathLinkErrors)
                        .append(this.pathLunInUseCount, that.pathLunInUseCount)
                        .append(this.pathQuality, that.pathQuality)
                        .append(this.targetIoKbps, that.targetIoKbps)
                        .append(this.targetIops, that.targetIops)
                        .append(this.targetLunInUseCount, that.targetLunInUseCount)
                        .append(this.targetSideSwitchPort, that.targetSideSwitchPort)
                        .append(this.targetWwpn, that.targetWwpn)
                        .append(this.tpgn, that.tpgn)
                        .isEquals();
    }

    /**
     * Appends exactly the fields that equals compares, so equal instances give equal hashes;
     * because every setter changes a hashed field, an instance mutated after being put into a
     * hash-based collection may no longer be found there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.arrayName)
                        .append(this.deviceType)
                        .append(this.initiatorIoKbps)
                        .append(this.initiatorIops)
                        .append(this.initiatorLunInUseCount)
                        .append(this.initiatorPort)
                        .append(this.initiatorPortSpeed)
                        .append(this.initiatorSideSwitchPort)
                        .append(this.pathIoKbps)
                        .append(this.pathIops)
                        .append(this.pathLinkErrors)
                        .append(this.pathLunInUseCount)
                        .append(this.pathQuality)
                        .append(this.targetIoKbps)
                        .append(this.targetIops)
                        .append(this.targetLunInUseCount)
                        .append(this.targetSideSwitchPort)
                        .append(this.targetWwpn)
                        .append(this.tpgn)
                        .toHashCode();
    }
}
