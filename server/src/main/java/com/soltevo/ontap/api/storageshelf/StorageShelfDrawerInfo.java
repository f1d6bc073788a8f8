/*
 * Holds one storage-shelf drawer record as a mutable bean of eighteen nullable fields. Each field
 * has a setter, a getter and a chainable with-method. The annotations on each setter bind it to a
 * named element with a declared type, and the two integer fields also carry a range. The setters
 * store whatever they are given, so no check runs in this class. equals and hashCode cover the
 * same eighteen fields in the same order, so two instances filled with the same values compare
 * equal and hash alike.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-shelf-drawer-info")
public class StorageShelfDrawerInfo implements Serializable {
	/**
	 * The UID stays fixed at 1L when fields are added or removed, so Java serialization does not
	 * reject a stream on a UID mismatch. Fields missing from such a stream come back as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long stays null until set and can hold the whole declared range up to 2^32-1 =
	 * 4294967295, which an int could not.
	 */
	private Long diskCount;

	@Element("disk-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDiskCount(final Long diskCount) {
		// The @Range bounds on this setter are metadata only. setDiskCount(-1L) stores -1
		// unchanged, because nothing here compares the value against 0 or 2^32-1.
		this.diskCount = diskCount;

	}

	public Long getDiskCount() {
		return diskCount;
	}

	/**
	 * Mutates and returns this same instance rather than a copy, so new
	 * StorageShelfDrawerInfo().withDrawer(3L).withShelf(s) fills one object. It writes the same
	 * field as setDiskCount.
	 */
	public StorageShelfDrawerInfo withDiskCount(final Long diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	private Long drawer;

	@Element("drawer")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDrawer(final Long drawer) {
		this.drawer = drawer;

	}

	public Long getDrawer() {
		return drawer;
	}

	public StorageShelfDrawerInfo withDrawer(final Long drawer) {
		this.drawer = drawer;
		return this;
	}

	private String error;

	@Element("error")
	@Type("string")
	@Optional
	public void setError(final String error) {
		this.error = error;

	}

	public String getError() {
		return error;
	}

	public StorageShelfDrawerInfo withError(final String error) {
		this.error = error;
		return this;
	}

	private String firmwareA;

	@Element("firmware-a")
	@Type("string")
	@Optional
	public void setFirmwareA(final String firmwareA) {
		this.firmwareA = firmwareA;

	}

	public String getFirmwareA() {
		return firmwareA;
	}

	public StorageShelfDrawerInfo withFirmwareA(final String firmwareA) {
		this.firmwareA = firmwareA;
		return this;
	}

	private String firmwareB;

	@Element("firmware-b")
	@Type("string")
	@Optional
	public void setFirmwareB(final String firmwareB) {
		this.firmwareB = firmwareB;

	}

	public String getFirmwareB() {
		return firmwareB;
	}

	public StorageShelfDrawerInfo withFirmwareB(final String firmwareB) {
		this.firmwareB = firmwareB;
		return this;
	}

	private String fruType;

	@Element("fru-type")
	@Type("string")
	@Optional
	public void setFruType(final String fruType) {
		this.fruType = fruType;

	}

	public String getFruType() {
		return fruType;
	}

	public StorageShelfDrawerInfo withFruType(final String fruType) {
		this.fruType = fruType;
		return this;
	}

	private String closed;

	@Element("is-closed")
	@Type("open-closed")
	@Optional
    @Internable
	public void setClosed(final String closed) {
		this.closed = closed;

	}

	public String getClosed() {
		return closed;
	}

	public StorageShelfDrawerInfo withClosed(final String closed) {
		this.closed = closed;
		return this;
	}

	private Boolean supported;

	@Element("is-supported")
	@Type("boolean")
	@Optional
	public void setSupported(final Boolean supported) {
		this.supported = supported;

	}

	/**
	 * This getter is named isSupported to match the is-supported element. It returns a boxed
	 * Boolean that is null when unset, so unboxing it directly in an if test throws
	 * NullPointerException.
	 */
	public Boolean isSupported() {
		return supported;
	}

	public StorageShelfDrawerInfo withSupported(final Boolean supported) {
		this.supported = supported;
		return this;
	}

	private String mfgDate;

	@Element("mfg-date")
	@Type("string")
	@Optional
	public void setMfgDate(final String mfgDate) {
		this.mfgDate = mfgDate;

	}

	public String getMfgDate() {
		return mfgDate;
	}

	public StorageShelfDrawerInfo withMfgDate(final String mfgDate) {
		this.mfgDate = mfgDate;
		return this;
	}

	private String node;

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(final String node) {
		this.node = node;

	}

	public String getNode() {
		return node;
	}

	public StorageShelfDrawerInfo withNode(final String node) {
		this.node = node;
		return this;
	}

	private String partNumber;

	@Element("part-number")
	@Type("string")
	@Optional
	public void setPartNumber(final String partNumber) {
		this.partNumber = partNumber;

	}

	public String getPartNumber() {
		return partNumber;
	}

	public StorageShelfDrawerInfo withPartNumber(final String partNumber) {
		this.partNumber = partNumber;
		return this;
	}

	private String pathA;

	@Element("path-a")
	@Type("drawer-path-status")
	@Optional
    @Internable
	public void setPathA(final String pathA) {
		this.pathA = pathA;

	}

	public String getPathA() {
		return pathA;
	}

	public StorageShelfDrawerInfo withPathA(final String pathA) {
		this.pathA = pathA;
		return this;
	}

	private String pathB;

	@Element("path-b")
	@Type("drawer-path-status")
	@Optional
    @Internable
	public void setPathB(final String pathB) {
		this.pathB = pathB;

	}

	public String getPathB() {
		return pathB;
	}

	public StorageShelfDrawerInfo withPathB(final String pathB) {
		this.pathB = pathB;
		return this;
	}

	private String serialNumber;

	@Element("serial-number")
	@Type("string")
	@Optional
	public void setSerialNumber(final String serialNumber) {
		this.serialNumber = serialNumber;

	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public StorageShelfDrawerInfo withSerialNumber(final String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	private String shelf;

	@Element("shelf")
	@Type("string")
	@Optional
	public void setShelf(final String shelf) {
		this.shelf = shelf;

	}

	public String getShelf() {
		return shelf;
	}

	public StorageShelfDrawerInfo withShelf(final String shelf) {
		this.shelf = shelf;
		return this;
	}

	private String statusA;

	@Element("status-a")
	@Type("drawer-status")
	@Optional
    @Internable
	public void setStatusA(final String statusA) {
		this.statusA = statusA;

	}

	public String getStatusA() {
		return statusA;
	}

	public StorageShelfDrawerInfo withStatusA(final String statusA) {
		this.statusA = statusA;
		return this;
	}

	private String statusB;

	@Element("status-b")
	@Type("drawer-status")
	@Optional
    @Internable
	public void setStatusB(final String statusB) {
		this.statusB = statusB;

	}

	public String getStatusB() {
		return statusB;
	}

	public StorageShelfDrawerInfo withStatusB(final String statusB) {
		this.statusB = statusB;
		return this;
	}

	private String vendorName;

	@Element("vendor-name")
	@Type("string")
	@Optional
	public void setVendorName(final String vendorName) {
		this.vendorName = vendorName;

	}

	public String getVendorName() {
		return vendorName;
	}

	public StorageShelfDrawerInfo withVendorName(final String vendorName) {
		this.vendorName = vendorName;
		return this;
	}

	/**
	 * Returns true at once for the same reference. Returns false for null, since instanceof is
	 * false for null, and for any other class. Otherwise it compares all eighteen fields;
	 * instanceof also lets a subclass instance compare equal on these fields.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfDrawerInfo)) {
			return false;
		}
		final StorageShelfDrawerInfo that = (StorageShelfDrawerInfo) obj;

		// EqualsBuilder compares the values with equals. Two nulls in the same field count as
		// equal, but a null against a value does not. Strings compare case-sensitively, so status
		// or path values differing only in case make the objects unequal.
		return new EqualsBuilder().append(this.diskCount, that.diskCount)
				.append(this.drawer, that.drawer)
				.append(this.error, that.error)
				.append(this.firmwareA, that.firmwareA)
				.append(this.firmwareB, that.firmwareB)
				.append(this.fruType, that.fruType)
				.append(this.closed, that.closed)
				.append(this.supported, that.supported)
				.append(this.mfgDate, that.mfgDate)
				.append(this.node, that.node)
				.append(this.partNumber, that.partNumber)
				.append(this.pathA, that.pathA)
				.append(this.pathB, that.pathB)
				.append(this.serialNumber, that.serialNumber)
				.append(this.shelf, that.shelf)
				.append(this.statusA, that.statusA)
				.append(this.statusB, that.statusB)
				.append(this.vendorName, that.vendorName)
				.isEquals();
	}

	/**
	 * Appends exactly the fields equals compares, so equal objects get equal hashes. Because every
	 * field is mutable, changing one after the object is stored in a HashSet or used as a HashMap
	 * key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.diskCount)
				.append(this.drawer)
				.append(this.error)
				.append(this.firmwareA)
				.append(this.firmwareB)
				.append(this.fruType)
				.append(this.closed)
				.append(this.supported)
				.append(this.mfgDate)
				.append(this.node)
				.append(this.partNumber)
				.append(this.pathA)
				.append(this.pathB)
				.append(this.serialNumber)
				.append(this.shelf)
				.append(this.statusA)
				.append(this.statusB)
				.append(this.vendorName)
				.toHashCode();
	}
}
