/*
 * Records details for a set of devices in a mutable bean tagged @Typedef("device-details-info").
 * The values are a name typed "aggr-name", a count, a partition flag, four disk type or class
 * strings and a usable size in bytes. Every value is optional and starts null. Each has a setter
 * carrying the element metadata, an accessor, and a with-method that sets it and returns this.
 * equals and hashCode read all eight fields, so they agree on which instances are the same.
 */
package com.soltevo.ontap.api.aggr;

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

/**
 * 设备详细信息
 */
@Typedef("device-details-info")
public class DeviceDetailsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceAggrName;
    /**
     * Long rather than Integer because the declared range runs to 2^32-1 = 4294967295, which is
     * above Integer.MAX_VALUE of 2147483647.
     */
    private Long deviceCount;
    private Boolean deviceDiskIsPartition;
    private String deviceDiskStorageClass;
    private String deviceDiskType;
    /**
     * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, which is above
     * Long.MAX_VALUE of 2^63-1.
     */
    private BigInteger deviceDiskUsableSizeBytes;
    private String deviceEffectiveDiskType;
    private String deviceStandardDiskType;

    @Element("device-aggr-name")
    @Type("aggr-name")
    @Optional
    public void setDeviceAggrName(String deviceAggrName) {
        this.deviceAggrName = deviceAggrName;
    }

    public String getDeviceAggrName() {
        return deviceAggrName;
    }

    public DeviceDetailsInfo withDeviceAggrName(String deviceAggrName) {
        this.deviceAggrName = deviceAggrName;
        return this;
    }

    @Element("device-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDeviceCount(Long deviceCount) {
        this.deviceCount = deviceCount;
    }

    public Long getDeviceCount() {
        return deviceCount;
    }

    public DeviceDetailsInfo withDeviceCount(Long deviceCount) {
        this.deviceCount = deviceCount;
        return this;
    }

    @Element("device-disk-is-partition")
    @Type("boolean")
    @Optional
    public void setDeviceDiskIsPartition(Boolean deviceDiskIsPartition) {
        this.deviceDiskIsPartition = deviceDiskIsPartition;
    }

    /**
     * Named with "is" but returns a Boolean that is null when never set. Writing if
     * (info.isDeviceDiskIsPartition()) then unboxes null and throws NullPointerException, so check
     * for null first or use Boolean.TRUE.equals(...).
     */
    public Boolean isDeviceDiskIsPartition() {
        return deviceDiskIsPartition;
    }

    public DeviceDetailsInfo withDeviceDiskIsPartition(Boolean deviceDiskIsPartition) {
        this.deviceDiskIsPartition = deviceDiskIsPartition;
        return this;
    }

    @Element("device-disk-storage-class")
    @Type("diskclass")
    @Optional
    @Internable
    public void setDeviceDiskStorageClass(String deviceDiskStorageClass) {
        this.deviceDiskStorageClass = deviceDiskStorageClass;
    }

    public String getDeviceDiskStorageClass() {
        return deviceDiskStorageClass;
    }

    public DeviceDetailsInfo withDeviceDiskStorageClass(String deviceDiskStorageClass) {
        this.deviceDiskStorageClass = deviceDiskStorageClass;
        return this;
    }

    @Element("device-disk-type")
    @Type("disktype")
    @Optional
    @Internable
    public void setDeviceDiskType(String deviceDiskType) {
        this.deviceDiskType = deviceDiskType;
    }

    public String getDeviceDiskType() {
        return deviceDiskType;
    }

    public DeviceDetailsInfo withDeviceDiskType(String deviceDiskType) {
        this.deviceDiskType = deviceDiskType;
        return this;
    }

    @Element("device-disk-usable-size-bytes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDeviceDiskUsableSizeBytes(BigInteger deviceDiskUsableSizeBytes) {
        this.deviceDiskUsableSizeBytes = deviceDiskUsableSizeBytes;
    }

    public BigInteger getDeviceDiskUsableSizeBytes() {
        return deviceDiskUsableSizeBytes;
    }

    public DeviceDetailsInfo withDeviceDiskUsableSizeBytes(BigInteger deviceDiskUsableSizeBytes) {
        this.deviceDiskUsableSizeBytes = deviceDiskUsableSizeBytes;
        return this;
    }

    /**
     * Declared with the same "disktype" type as device-disk-type but held in a separate field, so
     * the two values may differ.
     */
    @Element("device-effective-disk-type")
    @Type("disktype")
    @Optional
    @Internable
    public void setDeviceEffectiveDiskType(String deviceEffectiveDiskType) {
        this.deviceEffectiveDiskType = deviceEffectiveDiskType;
    }

    public String getDeviceEffectiveDiskType() {
        return deviceEffectiveDiskType;
    }

    public DeviceDetailsInfo withDeviceEffectiveDiskType(String deviceEffectiveDiskType) {
        this.deviceEffectiveDiskType = deviceEffectiveDiskType;
        return this;
    }

    @Element("device-standard-disk-type")
    @Type("standarddisktype")
    @Optional
    @Internable
    public void setDeviceStandardDiskType(String deviceStandardDiskType) {
        this.deviceStandardDiskType = deviceStandardDiskType;
    }

    public String getDeviceStandardDiskType() {
        return deviceStandardDiskType;
    }

    public DeviceDetailsInfo withDeviceStandardDiskType(String deviceStandardDiskType) {
        this.deviceStandardDiskType = deviceStandardDiskType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DeviceDetailsInfo)) {
            return false;
        }
        DeviceDetailsInfo that = (DeviceDetailsInfo) obj;
        // Compares all eight fields with equals. BigInteger equality is by value, so sizes built
        // separately from the same number match. A null partition flag does not equal
        // Boolean.FALSE.
        return new EqualsBuilder().append(this.deviceAggrName, that.deviceAggrName).append(this.deviceCount, that.deviceCount)
                .append(this.deviceDiskIsPartition, that.deviceDiskIsPartition)
                .append(this.deviceDiskStorageClass, that.deviceDiskStorageClass)
                .append(this.deviceDiskType, that.deviceDiskType)
                .append(this.deviceDiskUsableSizeBytes, that.deviceDiskUsableSizeBytes)
                .append(this.deviceEffectiveDiskType, that.deviceEffectiveDiskType)
                .append(this.deviceStandardDiskType, that.deviceStandardDiskType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares. String, Boolean and BigInteger hash
        // by value, so equal instances hash alike.
        return new HashCodeBuilder().append(this.deviceAggrName)
                .append(this.deviceCount)
                .append(this.deviceDiskIsPartition)
                .append(this.deviceDiskStorageClass)
                .append(this.deviceDiskType)
                .append(this.deviceDiskUsableSizeBytes)
                .append(this.deviceEffectiveDiskType)
                .append(this.deviceStandardDiskType)
                .toHashCode();
    }
}
