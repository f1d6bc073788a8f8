/*
 * Holds the inventory description of one disk: identity strings such as vendor, model, serial
 * number and UID, location strings for shelf, bay and carrier, sector geometry and counters, time
 * intervals, three Boolean flags and a nested StorageSsdInfo. Each of the twenty-three fields is
 * filled through an annotated setter naming its disk-inventory-info element and type, or through a
 * chaining with-method, and is read back unchanged through its getter. Numeric fields use the
 * narrowest wrapper covering the declared @Range: Integer up to 2^16-1, Long up to 2^63-1 and
 * BigInteger up to 2^64-1. equals and hashCode compare every field, including the nested object.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.disk.StorageSsdInfo;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "disk-inventory-info")
public class DiskInventoryInfo implements Serializable {

    /**
     * Pinned at 1, so the version check does not change when fields are added or removed; fields
     * missing from an older serialized form deserialize as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Integer is ample for the declared maximum 2^16-1 = 65535.
     */
    private Integer bytesPerSector;

    /**
     * BigInteger is used because the declared maximum 2^64-1 = 18446744073709551615 is larger than
     * Long.MAX_VALUE, 2^63-1 = 9223372036854775807.
     */
    private BigInteger capacitySectors;

    private String carrierId;

    private String carrierSerialno;

    private String checksumCompatibility;

    private String diskType;

    private String diskUid;

    private String firmwareRevision;

    /**
     * Also BigInteger for the same 2^64-1 bound; compare values with compareTo or equals, never
     * ==, since distinct BigInteger objects may hold the same number.
     */
    private BigInteger grownDefectListCount;

    /**
     * Long suffices because the declared maximum 2^63-1 is exactly Long.MAX_VALUE.
     */
    private Long healthMonitorTimeInterval;

    /**
     * The three Boolean flags are kept as wrappers, so each may be null when unset, separate from
     * false.
     */
    private Boolean dynamicallyQualified;

    private Boolean foreign;

    private Boolean multidiskCarrier;

    private BigInteger mediaScrubCount;

    private Long mediaScrubLastDoneTimeInterval;

    private String model;

    /**
     * Nothing here relates this count to capacitySectors or bytesPerSector; each is set on its own
     * and no byte size is derived.
     */
    private BigInteger rightSizeSectors;

    private Long rpm;

    private String serialNumber;

    private String shelf;

    private String shelfBay;

    /**
     * The nested object is held by reference; the with-method and setter store the instance passed
     * in, not a copy.
     */
    private StorageSsdInfo storageSsdInfo;

    private String vendor;

    /**
     * The range is declared only, so a negative value or one above 65535 is assigned as given.
     */
    @Element(value = "bytes-per-sector")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^16-1")
    public void setBytesPerSector(Integer bytesPerSector) {
        this.bytesPerSector = bytesPerSector;
    }

    public Integer getBytesPerSector() {
        return this.bytesPerSector;
    }

    /**
     * Assigns like the setter and returns this, letting a caller build an instance in one
     * expression, e.g. new DiskInventoryInfo().withVendor(v).withModel(m).withRpm(10000L).
     */
    public DiskInventoryInfo withBytesPerSector(Integer bytesPerSector) {
        this.bytesPerSector = bytesPerSector;
        return this;
    }

    /**
     * The minimum of 0 is not enforced: BigInteger can hold negatives, and the setter stores
     * whatever it receives.
     */
    @Element(value = "capacity-sectors")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setCapacitySectors(BigInteger capacitySectors) {
        this.capacitySectors = capacitySectors;
    }

    public BigInteger getCapacitySectors() {
        return this.capacitySectors;
    }

    public DiskInventoryInfo withCapacitySectors(BigInteger capacitySectors) {
        this.capacitySectors = capacitySectors;
        return this;
    }

    @Element(value = "carrier-id")
    @Type(value = "string")
    @Optional
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierId() {
        return this.carrierId;
    }

    public DiskInventoryInfo withCarrierId(String carrierId) {
        // carrier-id and carrier-serialno are independent strings; no method checks them against
        // is-multidisk-carrier.
        this.carrierId = carrierId;
        return this;
    }

    @Element(value = "carrier-serialno")
    @Type(value = "string")
    @Optional
    public void setCarrierSerialno(String carrierSerialno) {
        this.carrierSerialno = carrierSerialno;
    }

    public String getCarrierSerialno() {
        return this.carrierSerialno;
    }

    public DiskInventoryInfo withCarrierSerialno(String carrierSerialno) {
        this.carrierSerialno = carrierSerialno;
        return this;
    }

    @Element(value = "checksum-compatibility")
    @Type(value = "string")
    @Optional
    @Internable
    public void setChecksumCompatibility(String checksumCompatibility) {
        this.checksumCompatibility = checksumCompatibility;
    }

    public String getChecksumCompatibility() {
        return this.checksumCompatibility;
    }

    public DiskInventoryInfo withChecksumCompatibility(String checksumCompatibility) {
        this.checksumCompatibility = checksumCompatibility;
        return this;
    }

    @Element(value = "disk-type")
    @Type(value = "string")
    @Optional
    @Internable
    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public String getDiskType() {
        return this.diskType;
    }

    public DiskInventoryInfo withDiskType(String diskType) {
        this.diskType = diskType;
        return this;
    }

    /**
     * Stored as given. The class does not treat it as a key, and equals still compares every
     * field, not just this one.
     */
    @Element(value = "disk-uid")
    @Type(value = "string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    public String getDiskUid() {
        return this.diskUid;
    }

    public DiskInventoryInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    @Element(value = "firmware-revision")
    @Type(value = "string")
    @Optional
    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getFirmwareRevision() {
        return this.firmwareRevision;
    }

    public DiskInventoryInfo withFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
        return this;
    }

    @Element(value = "grown-defect-list-count")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setGrownDefectListCount(BigInteger grownDefectListCount) {
        this.grownDefectListCount = grownDefectListCount;
    }

    public BigInteger getGrownDefectListCount() {
        return this.grownDefectListCount;
    }

    public DiskInventoryInfo withGrownDefectListCount(BigInteger grownDefectListCount) {
        this.grownDefectListCount = grownDefectListCount;
        return this;
    }

    @Element(value = "health-monitor-time-interval")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setHealthMonitorTimeInterval(Long healthMonitorTimeInterval) {
        this.healthMonitorTimeInterval = healthMonitorTimeInterval;
    }

    public Long getHealthMonitorTimeInterval() {
        return this.healthMonitorTimeInterval;
    }

    public DiskInventoryInfo withHealthMonitorTimeInterval(Long healthMonitorTimeInterval) {
        this.healthMonitorTimeInterval = healthMonitorTimeInterval;
        return this;
    }

    @Element(value = "is-dynamically-qualified")
    @Type(value = "boolean")
    @Optional
    public void setDynamicallyQualified(Boolean dynamicallyQualified) {
        this.dynamicallyQualified = dynamicallyQualified;
    }

    /**
     * Returns the wrapper; unboxing it in a condition throws NullPointerException if the flag was
     * never set, so test with Boolean.TRUE.equals(...) when null is possible.
     */
    public Boolean isDynamicallyQualified() {
        return this.dynamicallyQualified;
    }

    public DiskInventoryInfo withDynamicallyQualified(Boolean dynamicallyQualified) {
        this.dynamicallyQualified = dynamicallyQualified;
        return this;
    }

    @Element(value = "is-foreign")
    @Type(value = "boolean")
    @Optional
    public void setForeign(Boolean foreign) {
        this.foreign = foreign;
    }

    public Boolean isForeign() {
        return this.foreign;
    }

    public DiskInventoryInfo withForeign(Boolean foreign) {
        this.foreign = foreign;
        return this;
    }

    @Element(value = "is-multidisk-carrier")
    @Type(value = "boolean")
    @Optional
    public void setMultidiskCarrier(Boolean multidiskCarrier) {
        this.multidiskCarrier = multidiskCarrier;
    }

    public Boolean isMultidiskCarrier() {
        return this.multidiskCarrier;
    }

    public DiskInventoryInfo withMultidiskCarrier(Boolean multidiskCarrier) {
        this.multidiskCarrier = multidiskCarrier;
        return this;
    }

    /**
     * BigInteger for the 2^64-1 bound, like capacity-sectors and grown-defect-list-count. The four
     * BigInteger elements and two Long intervals together cover every ranged field except
     * bytes-per-sector.
     */
    @Element(value = "media-scrub-count")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMediaScrubCount(BigInteger mediaScrubCount) {
        this.mediaScrubCount = mediaScrubCount;
    }

    public BigInteger getMediaScrubCount() {
        return this.mediaScrubCount;
    }

    public DiskInventoryInfo withMediaScrubCount(BigInteger mediaScrubCount) {
        this.mediaScrubCount = mediaScrubCount;
        return this;
    }

    /**
     * Same Long range as health-monitor-time-interval; a caller adding to this value can overflow
     * past 2^63-1 and wrap negative, since Long arithmetic does not widen.
     */
    @Element(value = "media-scrub-last-done-time-interval")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMediaScrubLastDoneTimeInterval(Long mediaScrubLastDoneTimeInterval) {
        this.mediaScrubLastDoneTimeInterval = mediaScrubLastDoneTimeInterval;
    }

    public Long getMediaScrubLastDoneTimeInterval() {
        return this.mediaScrubLastDoneTimeInterval;
    }

    public DiskInventoryInfo withMediaScrubLastDoneTimeInterval(Long mediaScrubLastDoneTimeInterval) {
        this.mediaScrubLastDoneTimeInterval = mediaScrubLastDoneTimeInterval;
        return this;
    }

    @Element(value = "model")
    @Type(value = "string")
    @Optional
    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return this.model;
    }

    public DiskInventoryInfo withModel(String model) {
        this.model = model;
        return this;
    }

    /**
     * Fourth BigInteger element; its 2^64-1 bound, like the others, is declared but not checked.
     */
    @Element(value = "right-size-sectors")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setRightSizeSectors(BigInteger rightSizeSectors) {
        this.rightSizeSectors = rightSizeSectors;
    }

    public BigInteger getRightSizeSectors() {
        return this.rightSizeSectors;
    }

    public DiskInventoryInfo withRightSizeSectors(BigInteger rightSizeSectors) {
        this.rightSizeSectors = rightSizeSectors;
        return this;
    }

    @Element(value = "rpm")
    @Type(value = "integer")
    @Optional
    public void setRpm(Long rpm) {
        this.rpm = rpm;
    }

    public Long getRpm() {
        return this.rpm;
    }

    public DiskInventoryInfo withRpm(Long rpm) {
        this.rpm = rpm;
        return this;
    }

    @Element(value = "serial-number")
    @Type(value = "string")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public DiskInventoryInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * shelf and shelf-bay are kept as strings, so numeric-looking values such as 10 and 9 order as
     * text if sorted directly.
     */
    @Element(value = "shelf")
    @Type(value = "string")
    @Optional
    public void setShelf(String shelf) {
        this.shelf = shelf;
    }

    public String getShelf() {
        return this.shelf;
    }

    public DiskInventoryInfo withShelf(String shelf) {
        this.shelf = shelf;
        return this;
    }

    @Element(value = "shelf-bay")
    @Type(value = "string")
    @Optional
    public void setShelfBay(String shelfBay) {
        this.shelfBay = shelfBay;
    }

    public String getShelfBay() {
        return this.shelfBay;
    }

    public DiskInventoryInfo withShelfBay(String shelfBay) {
        this.shelfBay = shelfBay;
        return this;
    }

    @Element(value = "storage-ssd-info")
    @Type(value = "storage-ssd-info")
    @Optional
    public void setStorageSsdInfo(StorageSsdInfo storageSsdInfo) {
        this.storageSsdInfo = storageSsdInfo;
    }

    public StorageSsdInfo getStorageSsdInfo() {
        return this.storageSsdInfo;
    }

    /**
     * Because the stored reference is shared, mutating the passed StorageSsdInfo later changes
     * what this instance's equals and hashCode see.
     */
    public DiskInventoryInfo withStorageSsdInfo(StorageSsdInfo storageSsdInfo) {
        this.storageSsdInfo = storageSsdInfo;
        return this;
    }

    @Element(value = "vendor")
    @Type(value = "string")
    @Optional
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor() {
        return this.vendor;
    }

    public DiskInventoryInfo withVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity check returns before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and admits subclasses, which are then judged on these
        // twenty-three fields alone.
        if (!(obj instanceof DiskInventoryInfo)) {
            return false;
        }
        final DiskInventoryInfo that = (DiskInventoryInfo) obj;
        // EqualsBuilder compares each pair null-safely through equals; BigInteger values compare
        // numerically, and storageSsdInfo delegates to StorageSsdInfo.equals.
        return new EqualsBuilder().append(this.bytesPerSector, that.bytesPerSector)
                .append(this.capacitySectors, that.capacitySectors).append(this.carrierId, that.carrierId)
                .append(this.carrierSerialno, that.carrierSerialno)
                .append(this.checksumCompatibility, that.checksumCompatibility).append(this.diskType, that.diskType)
                .append(this.diskUid, that.diskUid).append(this.firmwareRevision, that.firmwareRevision)
                .append(this.grownDefectListCount, that.grownDefectListCount)
                .append(this.healthMonitorTimeInterval, that.healthMonitorTimeInterval)
                .append(this.dynamicallyQualified, that.dynamicallyQualified).append(this.foreign, that.foreign)
                .append(this.multidiskCarrier, that.multidiskCarrier).append(this.mediaScrubCount, that.mediaScrubCount)
                .append(this.mediaScrubLastDoneTimeInterval, that.mediaScrubLastDoneTimeInterval)
                .append(this.model, that.model).append(this.rightSizeSectors, that.rightSizeSectors)
                .append(this.rpm, that.rpm).append(this.serialNumber, that.serialNumber).append(this.shelf, that.shelf)
                .append(this.shelfBay, that.shelfBay).append(this.storageSsdInfo, that.storageSsdInfo)
                .append(this.vendor, that.vendor).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, including the nested object's own hashCode. Any field
        // change after insertion into a hash-based collection strands the entry under its old
        // hash.
        return new HashCodeBuilder().append(this.bytesPerSector).append(this.capacitySectors).append(this.carrierId)
                .append(this.carrierSerialno).append(this.checksumCompatibility).append(this.diskType)
                .append(this.diskUid).append(this.firmwareRevision).append(this.grownDefectListCount)
                .append(this.healthMonitorTimeInterval).append(this.dynamicallyQualified).append(this.foreign)
                .append(this.multidiskCarrier).append(this.mediaScrubCount).append(this.mediaScrubLastDoneTimeInterval)
                .append(this.model).append(this.rightSizeSectors).append(this.rpm).append(this.serialNumber)
                .append(this.shelf).append(this.shelfBay).append(this.storageSsdInfo).append(this.vendor).toHashCode();
    }

}
