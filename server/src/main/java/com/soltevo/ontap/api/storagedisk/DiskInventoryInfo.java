/*
 * Holds one disk's inventory attributes as a mutable, serializable value object whose properties
 * are tied by annotations to the hyphenated element names of the disk-inventory-info typedef. Each
 * property has a private field plus a setter, a getter and a with-method that stores the value and
 * returns the same instance for chaining; the mapping annotations sit on the setters, not on the
 * fields. Every field is a nullable wrapper, string or object reference, so an element that was
 * never set reads back as null. The nested SED, SSD, virtual-disk and backing-info structs are
 * held by reference. Equality and hashing cover every field, so two instances match only when all
 * values agree.
 */
package com.soltevo.ontap.api.storagedisk;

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
 * This struct holds disk inventory information.
 */
@Typedef("disk-inventory-info")
public class DiskInventoryInfo implements Serializable {

	/**
	 * An explicit serial version keeps streams written by earlier builds readable as long as field
	 * names and types stay compatible; renaming a field or changing its type breaks
	 * deserialization of previously written data even though this number stays the same.
	 */
	private static final long serialVersionUID = 1L;


	// bytes-per-sector
	private Integer bytesPerSector;
	
	/**
	* Bytes per sector
	*/
	@Element("bytes-per-sector")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^16-1")
	
	public void setBytesPerSector(Integer bytesPerSector){ 
		// The value is stored exactly as given, null included; the 0 to 2^16-1 range (0 to 65535)
		// is only declared on the annotation above, and this setter performs no check. An Integer
		// is enough because 65535 is far below Integer.MAX_VALUE.
		this.bytesPerSector = bytesPerSector;
	}	
	public Integer getBytesPerSector() { 
		return bytesPerSector;
	}	
	/**
	 * Sets the same field as the setter and returns this, so a caller can build an instance in one
	 * expression such as new DiskInventoryInfo().withModel(m).withRpm(r); no copy is made, and
	 * every with-method in this class mutates the receiver.
	 */
	public DiskInventoryInfo withBytesPerSector(Integer bytesPerSector) { 
		this.bytesPerSector = bytesPerSector;
		return this;
	}

	// capacity-sectors
	private BigInteger capacitySectors;
	
	/**
	* Capacity sectors
	*/
	@Element("capacity-sectors")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	
	public void setCapacitySectors(BigInteger capacitySectors){ 
		// BigInteger is needed because the declared maximum 2^64-1 is 18446744073709551615, which
		// exceeds Long.MAX_VALUE 9223372036854775807; a Long would overflow for sector counts in
		// the top half of that range.
		this.capacitySectors = capacitySectors;
	}	
	public BigInteger getCapacitySectors() { 
		return capacitySectors;
	}	
	public DiskInventoryInfo withCapacitySectors(BigInteger capacitySectors) { 
		this.capacitySectors = capacitySectors;
		return this;
	}

	// carrier-id
	private String carrierId;
	
	/**
	* Carrier ID
	*/
	@Element("carrier-id")
	@Type("string")
	@Optional
	
	
	public void setCarrierId(String carrierId){ 
		this.carrierId = carrierId;
	}	
	public String getCarrierId() { 
		return carrierId;
	}	
	public DiskInventoryInfo withCarrierId(String carrierId) { 
		this.carrierId = carrierId;
		return this;
	}

	// carrier-serialno
	private String carrierSerialno;
	
	/**
	* Carrier Serial Number
	*/
	@Element("carrier-serialno")
	@Type("string")
	@Optional
	
	
	public void setCarrierSerialno(String carrierSerialno){ 
		this.carrierSerialno = carrierSerialno;
	}	
	public String getCarrierSerialno() { 
		return carrierSerialno;
	}	
	public DiskInventoryInfo withCarrierSerialno(String carrierSerialno) { 
		this.carrierSerialno = carrierSerialno;
		return this;
	}

	// checksum-compatibility
	private String checksumCompatibility;
	
	/**
	* Checksum Compatibility of the disk
	*/
	@Element("checksum-compatibility")
	@Type("string")
	@Optional
	@Internable
	
	public void setChecksumCompatibility(String checksumCompatibility){ 
		this.checksumCompatibility = checksumCompatibility;
	}	
	public String getChecksumCompatibility() { 
		return checksumCompatibility;
	}	
	public DiskInventoryInfo withChecksumCompatibility(String checksumCompatibility) { 
		this.checksumCompatibility = checksumCompatibility;
		return this;
	}

	// disk-class
	private String diskClass;
	
	/**
	* Disk Class
	*/
	@Element("disk-class")
	@Type("string")
	@Optional
	@Internable
	
	public void setDiskClass(String diskClass){ 
		this.diskClass = diskClass;
	}	
	public String getDiskClass() { 
		return diskClass;
	}	
	public DiskInventoryInfo withDiskClass(String diskClass) { 
		this.diskClass = diskClass;
		return this;
	}

	// disk-cluster-name
	private String diskClusterName;
	
	/**
	* Name of the Disk Cluster that disk belongs to
	*/
	@Element("disk-cluster-name")
	@Type("string")
	@Optional
	
	
	public void setDiskClusterName(String diskClusterName){ 
		this.diskClusterName = diskClusterName;
	}	
	public String getDiskClusterName() { 
		return diskClusterName;
	}	
	public DiskInventoryInfo withDiskClusterName(String diskClusterName) { 
		this.diskClusterName = diskClusterName;
		return this;
	}

	// disk-type
	private String diskType;
	
	/**
	* Type of the disk
	*/
	@Element("disk-type")
	@Type("string")
	@Optional
	@Internable
	
	public void setDiskType(String diskType){ 
		this.diskType = diskType;
	}	
	public String getDiskType() { 
		return diskType;
	}	
	public DiskInventoryInfo withDiskType(String diskType) { 
		this.diskType = diskType;
		return this;
	}

	// disk-uid
	private String diskUid;
	
	/**
	* UID of the disk
	*/
	@Element("disk-uid")
	@Type("string")
	@Optional
	
	
	public void setDiskUid(String diskUid){ 
		this.diskUid = diskUid;
	}	
	public String getDiskUid() { 
		return diskUid;
	}	
	public DiskInventoryInfo withDiskUid(String diskUid) { 
		this.diskUid = diskUid;
		return this;
	}

	// drawer
	private Long drawer;
	
	/**
	* Drawer in which the disk is located
	*/
	@Element("drawer")
	@Type("integer")
	@Optional
	
	
	public void setDrawer(Long drawer){ 
		// Declared as an integer with no range annotation, so any Long, negative or null, is
		// accepted and kept.
		this.drawer = drawer;
	}	
	public Long getDrawer() { 
		return drawer;
	}	
	public DiskInventoryInfo withDrawer(Long drawer) { 
		this.drawer = drawer;
		return this;
	}

	// drawer-slot
	private Long drawerSlot;
	
	/**
	* Drawer slot in which the disk is located
	*/
	@Element("drawer-slot")
	@Type("integer")
	@Optional
	
	
	public void setDrawerSlot(Long drawerSlot){ 
		this.drawerSlot = drawerSlot;
	}	
	public Long getDrawerSlot() { 
		return drawerSlot;
	}	
	public DiskInventoryInfo withDrawerSlot(Long drawerSlot) { 
		this.drawerSlot = drawerSlot;
		return this;
	}

	// firmware-revision
	private String firmwareRevision;
	
	/**
	* Revision of the firmware
	*/
	@Element("firmware-revision")
	@Type("string")
	@Optional
	
	
	public void setFirmwareRevision(String firmwareRevision){ 
		this.firmwareRevision = firmwareRevision;
	}	
	public String getFirmwareRevision() { 
		return firmwareRevision;
	}	
	public DiskInventoryInfo withFirmwareRevision(String firmwareRevision) { 
		this.firmwareRevision = firmwareRevision;
		return this;
	}

	// grown-defect-list-count
	private BigInteger grownDefectListCount;
	
	/**
	* Grown defect list count
	*/
	@Element("grown-defect-list-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	
	public void setGrownDefectListCount(BigInteger grownDefectListCount){ 
		// Same reasoning as capacitySectors: the unsigned 64-bit maximum does not fit in a Long,
		// so the count is carried as a BigInteger.
		this.grownDefectListCount = grownDefectListCount;
	}	
	public BigInteger getGrownDefectListCount() { 
		return grownDefectListCount;
	}	
	public DiskInventoryInfo withGrownDefectListCount(BigInteger grownDefectListCount) { 
		this.grownDefectListCount = grownDefectListCount;
		return this;
	}

	// health-monitor-time-interval
	private Long healthMonitorTimeInterval;
	
	/**
	* Time interval for Disk Health Monitoring
	*/
	@Element("health-monitor-time-interval")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	
	public void setHealthMonitorTimeInterval(Long healthMonitorTimeInterval){ 
		// The declared maximum 2^63-1 equals Long.MAX_VALUE, so a Long covers the whole range;
		// negative values fit in the type but lie outside the declared minimum of 0, and nothing
		// here rejects them.
		this.healthMonitorTimeInterval = healthMonitorTimeInterval;
	}	
	public Long getHealthMonitorTimeInterval() { 
		return healthMonitorTimeInterval;
	}	
	public DiskInventoryInfo withHealthMonitorTimeInterval(Long healthMonitorTimeInterval) { 
		this.healthMonitorTimeInterval = healthMonitorTimeInterval;
		return this;
	}

	// hw-minimum-os
	private String hwMinimumOs;
	
	/**
	* HW minimum OS version
	*/
	@Element("hw-minimum-os")
	@Type("string")
	@Optional
	
	
	public void setHwMinimumOs(String hwMinimumOs){ 
		this.hwMinimumOs = hwMinimumOs;
	}	
	public String getHwMinimumOs() { 
		return hwMinimumOs;
	}	
	public DiskInventoryInfo withHwMinimumOs(String hwMinimumOs) { 
		this.hwMinimumOs = hwMinimumOs;
		return this;
	}

	// is-dynamically-qualified
	private Boolean dynamicallyQualified;
	
	/**
	* Is the disk dynamically qualified
	*/
	@Element("is-dynamically-qualified")
	@Type("boolean")
	@Optional
	
	
	public void setDynamicallyQualified(Boolean dynamicallyQualified){ 
		this.dynamicallyQualified = dynamicallyQualified;
	}	
	/**
	 * Returns the wrapper, so the result is null when the element was never set; assigning it to a
	 * primitive boolean or using it directly in an if condition unboxes it and throws
	 * NullPointerException in that case, while Boolean.TRUE.equals(...) treats null as false.
	 */
	public Boolean isDynamicallyQualified() { 
		return dynamicallyQualified;
	}	
	public DiskInventoryInfo withDynamicallyQualified(Boolean dynamicallyQualified) { 
		this.dynamicallyQualified = dynamicallyQualified;
		return this;
	}
	
	// is-foreign
	private Boolean foreign;
	
	/**
	* Disk is foreign or not
	*/
	@Element("is-foreign")
	@Type("boolean")
	@Optional
	
	
	public void setForeign(Boolean foreign){ 
		this.foreign = foreign;
	}	
	/**
	 * Same tri-state Boolean as the other is-getters: true, false, or null when the element was
	 * absent.
	 */
	public Boolean isForeign() { 
		return foreign;
	}	
	public DiskInventoryInfo withForeign(Boolean foreign) { 
		this.foreign = foreign;
		return this;
	}

	// is-multidisk-carrier
	private Boolean multidiskCarrier;
	
	/**
	* Does the disk belong to a multi disk carrier
	*/
	@Element("is-multidisk-carrier")
	@Type("boolean")
	@Optional
	
	
	public void setMultidiskCarrier(Boolean multidiskCarrier){ 
		this.multidiskCarrier = multidiskCarrier;
	}	
	/**
	 * Null here means the element was not supplied, which is distinct from false.
	 */
	public Boolean isMultidiskCarrier() { 
		return multidiskCarrier;
	}	
	public DiskInventoryInfo withMultidiskCarrier(Boolean multidiskCarrier) { 
		this.multidiskCarrier = multidiskCarrier;
		return this;
	}

	// is-shared
	private Boolean shared;
	
	/**
	* Is the disk shared
	*/
	@Element("is-shared")
	@Type("boolean")
	@Optional
	
	
	public void setShared(Boolean shared){ 
		this.shared = shared;
	}	
	/**
	 * Null-safe checks are needed before unboxing, as with the other Boolean properties.
	 */
	public Boolean isShared() { 
		return shared;
	}	
	public DiskInventoryInfo withShared(Boolean shared) { 
		this.shared = shared;
		return this;
	}

	// location
	private String location;
	
	/**
	* Location
	*/
	@Element("location")
	@Type("string")
	@Optional
	
	
	public void setLocation(String location){ 
		this.location = location;
	}	
	public String getLocation() { 
		return location;
	}	
	public DiskInventoryInfo withLocation(String location) { 
		this.location = location;
		return this;
	}

	// location-id
	private Long locationId;
	
	/**
	* Location ID
	*/
	@Element("location-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	
	public void setLocationId(Long locationId){ 
		// A Long is used because the declared maximum 2^32-1 is 4294967295, above
		// Integer.MAX_VALUE 2147483647; an Integer would overflow for location IDs beyond that
		// point.
		this.locationId = locationId;
	}	
	public Long getLocationId() { 
		return locationId;
	}	
	public DiskInventoryInfo withLocationId(Long locationId) { 
		this.locationId = locationId;
		return this;
	}

	// media-scrub-count
	private BigInteger mediaScrubCount;
	
	/**
	* Media scrub count
	*/
	@Element("media-scrub-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	
	public void setMediaScrubCount(BigInteger mediaScrubCount){ 
		// Another unsigned 64-bit count, so it is carried as a BigInteger rather than a Long.
		this.mediaScrubCount = mediaScrubCount;
	}	
	public BigInteger getMediaScrubCount() { 
		return mediaScrubCount;
	}	
	public DiskInventoryInfo withMediaScrubCount(BigInteger mediaScrubCount) { 
		this.mediaScrubCount = mediaScrubCount;
		return this;
	}

	// media-scrub-last-done-time-interval
	private Long mediaScrubLastDoneTimeInterval;
	
	/**
	* Time Interval for last done media scrub
	*/
	@Element("media-scrub-last-done-time-interval")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	
	public void setMediaScrubLastDoneTimeInterval(Long mediaScrubLastDoneTimeInterval){ 
		// Like healthMonitorTimeInterval, the 2^63-1 maximum is exactly Long.MAX_VALUE, so the
		// Long type covers the full declared range.
		this.mediaScrubLastDoneTimeInterval = mediaScrubLastDoneTimeInterval;
	}	
	public Long getMediaScrubLastDoneTimeInterval() { 
		return mediaScrubLastDoneTimeInterval;
	}	
	public DiskInventoryInfo withMediaScrubLastDoneTimeInterval(Long mediaScrubLastDoneTimeInterval) { 
		this.mediaScrubLastDoneTimeInterval = mediaScrubLastDoneTimeInterval;
		return this;
	}

	// model
	private String model;
	
	/**
	* Model of the disk
	*/
	@Element("model")
	@Type("string")
	@Optional
	
	
	public void setModel(String model){ 
		this.model = model;
	}	
	public String getModel() { 
		return model;
	}	
	public DiskInventoryInfo withModel(String model) { 
		this.model = model;
		return this;
	}

	// reservation-key
	private String reservationKey;
	
	/**
	* Reservation key of the disk
	*/
	@Element("reservation-key")
	@Type("string")
	@Optional
	
	
	public void setReservationKey(String reservationKey){ 
		// Held as an opaque string; nothing in this class parses or validates it.
		this.reservationKey = reservationKey;
	}	
	public String getReservationKey() { 
		return reservationKey;
	}	
	public DiskInventoryInfo withReservationKey(String reservationKey) { 
		this.reservationKey = reservationKey;
		return this;
	}

	// reservation-type
	private String reservationType;
	
	/**
	* Type of the reservation
	*/
	@Element("reservation-type")
	@Type("string")
	@Optional
	@Internable
	
	public void setReservationType(String reservationType){ 
		this.reservationType = reservationType;
	}	
	public String getReservationType() { 
		return reservationType;
	}	
	public DiskInventoryInfo withReservationType(String reservationType) { 
		this.reservationType = reservationType;
		return this;
	}

	// right-size-sectors
	private BigInteger rightSizeSectors;
	
	/**
	* Right size sectors on the disk
	*/
	@Element("right-size-sectors")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	
	public void setRightSizeSectors(BigInteger rightSizeSectors){ 
		// Declared up to 2^64-1, so it is a BigInteger for the same overflow reason as
		// capacitySectors.
		this.rightSizeSectors = rightSizeSectors;
	}	
	public BigInteger getRightSizeSectors() { 
		return rightSizeSectors;
	}	
	public DiskInventoryInfo withRightSizeSectors(BigInteger rightSizeSectors) { 
		this.rightSizeSectors = rightSizeSectors;
		return this;
	}

	// rpm
	private Long rpm;
	
	/**
	* Rpm of the disk
	*/
	@Element("rpm")
	@Type("integer")
	@Optional
	
	
	public void setRpm(Long rpm){ 
		// No range is declared for rpm, so the Long accepts any value including negatives and
		// null.
		this.rpm = rpm;
	}	
	public Long getRpm() { 
		return rpm;
	}	
	public DiskInventoryInfo withRpm(Long rpm) { 
		this.rpm = rpm;
		return this;
	}

	// serial-number
	private String serialNumber;
	
	/**
	* Serial number of the disk
	*/
	@Element("serial-number")
	@Type("string")
	@Optional
	
	
	public void setSerialNumber(String serialNumber){ 
		this.serialNumber = serialNumber;
	}	
	public String getSerialNumber() { 
		return serialNumber;
	}	
	public DiskInventoryInfo withSerialNumber(String serialNumber) { 
		this.serialNumber = serialNumber;
		return this;
	}

	// shelf
	private String shelf;
	
	/**
	* Shelf id in which the disk is located
	*/
	@Element("shelf")
	@Type("string")
	@Optional
	
	
	public void setShelf(String shelf){ 
		this.shelf = shelf;
	}	
	public String getShelf() { 
		return shelf;
	}	
	public DiskInventoryInfo withShelf(String shelf) { 
		this.shelf = shelf;
		return this;
	}

	// shelf-bay
	private String shelfBay;
	
	/**
	* Shelf bay in which the disk belongs to
	*/
	@Element("shelf-bay")
	@Type("string")
	@Optional
	
	
	public void setShelfBay(String shelfBay){ 
		this.shelfBay = shelfBay;
	}	
	public String getShelfBay() { 
		return shelfBay;
	}	
	public DiskInventoryInfo withShelfBay(String shelfBay) { 
		this.shelfBay = shelfBay;
		return this;
	}

	// shelf-uid
	private String shelfUid;
	
	/**
	* UID of the shelf that disk is in
	*/
	@Element("shelf-uid")
	@Type("string")
	@Optional
	
	
	public void setShelfUid(String shelfUid){ 
		this.shelfUid = shelfUid;
	}	
	public String getShelfUid() { 
		return shelfUid;
	}	
	public DiskInventoryInfo withShelfUid(String shelfUid) { 
		this.shelfUid = shelfUid;
		return this;
	}

	// stack-id
	private Long stackId;
	
	/**
	* Stack-id in the storage subsystem
	*/
	@Element("stack-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	
	public void setStackId(Long stackId){ 
		// Same 2^32-1 upper bound as locationId, which is why this is a Long rather than an
		// Integer.
		this.stackId = stackId;
	}	
	public Long getStackId() { 
		return stackId;
	}	
	public DiskInventoryInfo withStackId(Long stackId) { 
		this.stackId = stackId;
		return this;
	}
	
	// storage-sed-info
	private StorageSedInfo storageSedInfo;
	
	/**
	* SED information if disk is an encrypting disk
	*/
	@Element("storage-sed-info")
	@Type("storage-sed-info")
	@Optional
	
	
	public void setStorageSedInfo(StorageSedInfo storageSedInfo){ 
		// Only the reference is stored, so later changes made to the passed object are visible
		// through this instance and change the results of equals and hashCode.
		this.storageSedInfo = storageSedInfo;
	}	
	public StorageSedInfo getStorageSedInfo() { 
		return storageSedInfo;
	}	
	public DiskInventoryInfo withStorageSedInfo(StorageSedInfo storageSedInfo) { 
		this.storageSedInfo = storageSedInfo;
		return this;
	}

	// storage-ssd-info
	private StorageSsdInfo storageSsdInfo;
	
	/**
	* SSD storage information if disk is an SSD
	*/
	@Element("storage-ssd-info")
	@Type("storage-ssd-info")
	@Optional
	
	
	public void setStorageSsdInfo(StorageSsdInfo storageSsdInfo){ 
		// Stored by reference like storageSedInfo; changes to the shared object show through here.
		this.storageSsdInfo = storageSsdInfo;
	}	
	public StorageSsdInfo getStorageSsdInfo() { 
		return storageSsdInfo;
	}	
	public DiskInventoryInfo withStorageSsdInfo(StorageSsdInfo storageSsdInfo) { 
		this.storageSsdInfo = storageSsdInfo;
		return this;
	}

	// vendor
	private String vendor;
	
	/**
	* Vendor of the disk
	*/
	@Element("vendor")
	@Type("string")
	@Optional
	
	
	public void setVendor(String vendor){ 
		this.vendor = vendor;
	}	
	public String getVendor() { 
		return vendor;
	}	
	public DiskInventoryInfo withVendor(String vendor) { 
		this.vendor = vendor;
		return this;
	}

	// virtual-machine-disk-info
	private VirtualMachineDiskInfo virtualMachineDiskInfo;
	
	/**
	* information if disk is a virtual disk
	*/
	@Element("virtual-machine-disk-info")
	@Type("virtual-machine-disk-info")
	@Optional
	
	
	public void setVirtualMachineDiskInfo(VirtualMachineDiskInfo virtualMachineDiskInfo){ 
		// Stored by reference; equality of this field relies on the nested type's own equals.
		this.virtualMachineDiskInfo = virtualMachineDiskInfo;
	}	
	public VirtualMachineDiskInfo getVirtualMachineDiskInfo() { 
		return virtualMachineDiskInfo;
	}	
	public DiskInventoryInfo withVirtualMachineDiskInfo(VirtualMachineDiskInfo virtualMachineDiskInfo) { 
		this.virtualMachineDiskInfo = virtualMachineDiskInfo;
		return this;
	}
		
	// vmdisk-backing-info
	private VmdiskBackingInfo vmdiskBackingInfo;
	
	/**
	* backing information if disk is a virtual disk
	*/
	@Element("vmdisk-backing-info")
	@Type("vmdisk-backing-info")
	@Optional
	
	
	public void setVmdiskBackingInfo(VmdiskBackingInfo vmdiskBackingInfo){ 
		// Stored by reference, so the caller and this instance share one backing-info object.
		this.vmdiskBackingInfo = vmdiskBackingInfo;
	}	
	public VmdiskBackingInfo getVmdiskBackingInfo() { 
		return vmdiskBackingInfo;
	}	
	public DiskInventoryInfo withVmdiskBackingInfo(VmdiskBackingInfo vmdiskBackingInfo) { 
		this.vmdiskBackingInfo = vmdiskBackingInfo;
		return this;
	}

	// vmdisk-target-address
	private String vmdiskTargetAddress;
	
	/**
	* Target address for a virtual disk
	*/
	@Element("vmdisk-target-address")
	@Type("string")
	@Optional
	
	
	public void setVmdiskTargetAddress(String vmdiskTargetAddress){ 
		this.vmdiskTargetAddress = vmdiskTargetAddress;
	}	
	public String getVmdiskTargetAddress() { 
		return vmdiskTargetAddress;
	}	
	public DiskInventoryInfo withVmdiskTargetAddress(String vmdiskTargetAddress) { 
		this.vmdiskTargetAddress = vmdiskTargetAddress;
		return this;
	}

	/**
	 * Compares two inventories property by property; an instance of a subclass also passes the
	 * type check below, so it can compare equal to a plain DiskInventoryInfo with the same values.
	 */
	@Override
	public boolean equals(Object obj) {
	    // Returning early for the same reference skips the field-by-field walk.
	    if (obj == this) {
	       return true;
	    }
	    // instanceof is false for null, so equals(null) returns false here without a
	    // NullPointerException.
	    if (!(obj instanceof DiskInventoryInfo)) {
	        return false;
	    }
	    DiskInventoryInfo rhs = ((DiskInventoryInfo) obj);
	    // Each pair is compared with equals after a null check: two nulls match, one null against
	    // a value does not, and BigInteger fields match by numeric value, so new BigInteger("10")
	    // equals BigInteger.TEN. Nested structs use their own equals. The field list here must
	    // match the one in hashCode, otherwise equal objects could produce different hashes.
	    return new EqualsBuilder()
			.append(this.bytesPerSector, rhs.bytesPerSector)
			.append(this.capacitySectors, rhs.capacitySectors)
			.append(this.carrierId, rhs.carrierId)
			.append(this.carrierSerialno, rhs.carrierSerialno)
			.append(this.checksumCompatibility, rhs.checksumCompatibility)
			.append(this.diskClass, rhs.diskClass)
			.append(this.diskClusterName, rhs.diskClusterName)
			.append(this.diskType, rhs.diskType)
			.append(this.diskUid, rhs.diskUid)
			.append(this.drawer, rhs.drawer)
			.append(this.drawerSlot, rhs.drawerSlot)
			.append(this.firmwareRevision, rhs.firmwareRevision)
			.append(this.grownDefectListCount, rhs.grownDefectListCount)
			.append(this.healthMonitorTimeInterval, rhs.healthMonitorTimeInterval)
			.append(this.hwMinimumOs, rhs.hwMinimumOs)
			.append(this.dynamicallyQualified, rhs.dynamicallyQualified)
			.append(this.foreign, rhs.foreign)
			.append(this.multidiskCarrier, rhs.multidiskCarrier)
			.append(this.shared, rhs.shared)
			.append(this.location, rhs.location)
			.append(this.locationId, rhs.locationId)
			.append(this.mediaScrubCount, rhs.mediaScrubCount)
			.append(this.mediaScrubLastDoneTimeInterval, rhs.mediaScrubLastDoneTimeInterval)
			.append(this.model, rhs.model)
			.append(this.reservationKey, rhs.reservationKey)
			.append(this.reservationType, rhs.reservationType)
			.append(this.rightSizeSectors, rhs.rightSizeSectors)
			.append(this.rpm, rhs.rpm)
			.append(this.serialNumber, rhs.serialNumber)
			.append(this.shelf, rhs.shelf)
			.append(this.shelfBay, rhs.shelfBay)
			.append(this.shelfUid, rhs.shelfUid)
			.append(this.stackId, rhs.stackId)
			.append(this.storageSedInfo, rhs.storageSedInfo)
			.append(this.storageSsdInfo, rhs.storageSsdInfo)
			.append(this.vendor, rhs.vendor)
			.append(this.virtualMachineDiskInfo, rhs.virtualMachineDiskInfo)
			.append(this.vmdiskBackingInfo, rhs.vmdiskBackingInfo)
			.append(this.vmdiskTargetAddress, rhs.vmdiskTargetAddress)
			.isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares, which keeps the rule that equal instances
	 * have equal hash codes; because every setter and with-method changes the result, an instance
	 * should not be mutated while it is a key in a hash-based set or map, or lookups will miss it.
	 */
	@Override
	public int hashCode() {
	    // The builder folds each value into a running total using its default seed and multiplier,
	    // so the order of the appends affects the result; null fields still add a fixed
	    // contribution, which makes an all-null instance hash consistently.
	    return new HashCodeBuilder()
			.append(bytesPerSector)
			.append(capacitySectors)
			.append(carrierId)
			.append(carrierSerialno)
			.append(checksumCompatibility)
			.append(diskClass)
			.append(diskClusterName)
			.append(diskType)
			.append(diskUid)
			.append(drawer)
			.append(drawerSlot)
			.append(firmwareRevision)
			.append(grownDefectListCount)
			.append(healthMonitorTimeInterval)
			.append(hwMinimumOs)
			.append(dynamicallyQualified)
			.append(foreign)
			.append(multidiskCarrier)
			.append(shared)
			.append(location)
			.append(locationId)
			.append(mediaScrubCount)
			.append(mediaScrubLastDoneTimeInterval)
			.append(model)
			.append(reservationKey)
			.append(reservationType)
			.append(rightSizeSectors)
			.append(rpm)
			.append(serialNumber)
			.append(shelf)
			.append(shelfBay)
			.append(shelfUid)
			.append(stackId)
			.append(storageSedInfo)
			.append(storageSsdInfo)
			.append(vendor)
			.append(virtualMachineDiskInfo)
			.append(vmdiskBackingInfo)
			.append(vmdiskTargetAddress)
			.toHashCode();
	}	
}
