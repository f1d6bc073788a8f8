/*
 * Describes one capacity pool entry through twelve optional fields covering an aggregate, its
 * node, a lease, the licensed size and the pool itself. Each field's setter annotations give its
 * element name and type. Every field has the same setter, getter and chaining with-method; the
 * Boolean getter is named isMirrored. All fields are boxed and start null, so any value never
 * supplied reads back as null. equals and hashCode pass all twelve fields, in one fixed order,
 * through the Commons Lang builders, so equal entries always hash alike.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("capacity-pool-info")
public class CapacityPoolInfo implements Serializable {
    private String aggregateName;
    /**
     * Boxed Long: compare sizes with equals or after unboxing, because == on two Long objects
     * compares identity and is false for most values outside -128 to 127.
     */
    private Long aggregateSize;
    private String aggregateUuid;
    /**
     * The three fields annotated "datetime" (leaseExpiration, leaseStart, renewStart) are kept as
     * plain Long numbers, not date objects; this class performs no conversion.
     */
    private Long leaseExpiration;
    private Long leaseStart;
    private Long licensedSize;
    /**
     * A null mirrored value makes isMirrored return null, and unboxing that in a condition throws
     * NullPointerException.
     */
    private Boolean mirrored;
    private String nodeName;
    /**
     * Unlike the lease fields, this expiration is typed "string" and held as text, so it cannot be
     * compared with leaseExpiration without first parsing it.
     */
    private String poolLicenseExpiration;
    private String poolName;
    private Long renewStart;
    private String serialNumber;

    @Element("aggregate-name")
    @Type("string")
    @Optional
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getAggregateName() {
        return (this.aggregateName);
    }

    public CapacityPoolInfo withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return (this);
    }

    @Element("aggregate-size")
    @Type("size")
    @Optional
    public void setAggregateSize(Long aggregateSize) {
        this.aggregateSize = aggregateSize;
    }

    public Long getAggregateSize() {
        return (this.aggregateSize);
    }

    public CapacityPoolInfo withAggregateSize(Long aggregateSize) {
        this.aggregateSize = aggregateSize;
        return (this);
    }

    /**
     * The annotation type is "uuid", but the setter keeps any String, including null, without
     * checking its format.
     */
    @Element("aggregate-uuid")
    @Type("uuid")
    @Optional
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    public String getAggregateUuid() {
        return (this.aggregateUuid);
    }

    public CapacityPoolInfo withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return (this);
    }

    @Element("lease-expiration")
    @Type("datetime")
    @Optional
    public void setLeaseExpiration(Long leaseExpiration) {
        this.leaseExpiration = leaseExpiration;
    }

    public Long getLeaseExpiration() {
        return (this.leaseExpiration);
    }

    public CapacityPoolInfo withLeaseExpiration(Long leaseExpiration) {
        this.leaseExpiration = leaseExpiration;
        return (this);
    }

    @Element("lease-start")
    @Type("datetime")
    @Optional
    public void setLeaseStart(Long leaseStart) {
        this.leaseStart = leaseStart;
    }

    public Long getLeaseStart() {
        return (this.leaseStart);
    }

    public CapacityPoolInfo withLeaseStart(Long leaseStart) {
        this.leaseStart = leaseStart;
        return (this);
    }

    @Element("licensed-size")
    @Type("size")
    @Optional
    public void setLicensedSize(Long licensedSize) {
        this.licensedSize = licensedSize;
    }

    public Long getLicensedSize() {
        return (this.licensedSize);
    }

    public CapacityPoolInfo withLicensedSize(Long licensedSize) {
        this.licensedSize = licensedSize;
        return (this);
    }

    @Element("mirrored")
    @Type("boolean")
    @Optional
    public void setMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
    }

    public Boolean isMirrored() {
        return (this.mirrored);
    }

    public CapacityPoolInfo withMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
        return (this);
    }

    /**
     * Typed "node-name" in the annotation, yet stored as a plain String with no validation.
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return (this.nodeName);
    }

    public CapacityPoolInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return (this);
    }

    @Element("pool-license-expiration")
    @Type("string")
    @Optional
    public void setPoolLicenseExpiration(String poolLicenseExpiration) {
        this.poolLicenseExpiration = poolLicenseExpiration;
    }

    public String getPoolLicenseExpiration() {
        return (this.poolLicenseExpiration);
    }

    public CapacityPoolInfo withPoolLicenseExpiration(String poolLicenseExpiration) {
        this.poolLicenseExpiration = poolLicenseExpiration;
        return (this);
    }

    @Element("pool-name")
    @Type("string")
    @Optional
    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getPoolName() {
        return (this.poolName);
    }

    public CapacityPoolInfo withPoolName(String poolName) {
        this.poolName = poolName;
        return (this);
    }

    @Element("renew-start")
    @Type("datetime")
    @Optional
    public void setRenewStart(Long renewStart) {
        this.renewStart = renewStart;
    }

    public Long getRenewStart() {
        return (this.renewStart);
    }

    public CapacityPoolInfo withRenewStart(Long renewStart) {
        this.renewStart = renewStart;
        return (this);
    }

    @Element("serial-number")
    @Type("string")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return (this.serialNumber);
    }

    public CapacityPoolInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return (this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CapacityPoolInfo)) {
            return false;
        }
        CapacityPoolInfo rhs = ((CapacityPoolInfo) obj);
        // Every field takes part, with nulls matching only nulls; two entries that differ only in
        // serialNumber, or where one has a null poolName and the other an empty one, are unequal.
        return new EqualsBuilder().append(this.aggregateName, rhs.aggregateName).append(this.aggregateSize, rhs.aggregateSize).append(this.aggregateUuid, rhs.aggregateUuid).append(this.leaseExpiration, rhs.leaseExpiration).append(this.leaseStart, rhs.leaseStart).append(this.licensedSize, rhs.licensedSize).append(this.mirrored, rhs.mirrored).append(this.nodeName, rhs.nodeName).append(this.poolLicenseExpiration, rhs.poolLicenseExpiration).append(this.poolName, rhs.poolName).append(this.renewStart, rhs.renewStart).append(this.serialNumber, rhs.serialNumber).isEquals();
    }

    public int hashCode() {
        // The default builder starts at 17; for each field in order it multiplies the running
        // total by 37 and adds the field's hashCode, or 0 for null. The arithmetic wraps on int
        // overflow, and reordering the appends changes every hash.
        return new HashCodeBuilder().append(this.aggregateName).append(this.aggregateSize).append(this.aggregateUuid).append(this.leaseExpiration).append(this.leaseStart).append(this.licensedSize).append(this.mirrored).append(this.nodeName).append(this.poolLicenseExpiration).append(this.poolName).append(this.renewStart).append(this.serialNumber).toHashCode();
    }

    /**
     * A fixed ID keeps Java serialization from deriving one from the class shape, so adding a
     * field does not by itself stop older serialized entries from loading.
     */
    private final static long serialVersionUID = 1L;

}
