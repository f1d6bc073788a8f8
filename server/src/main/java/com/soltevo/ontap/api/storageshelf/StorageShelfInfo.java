/*
 * Holds one storage shelf record as a mutable bean of twenty-four optional properties. Each
 * property has a private field, a setter, a getter and a chainable with-method that returns this
 * same instance. Scalars are Strings plus one Boolean. Collections are Lists of per-component
 * record types, and each has an extra varargs with-method that copies its arguments into a new
 * ArrayList. StorageShelfInfoGetIterRequest uses this class for both its query and its desired
 * attributes, and StorageShelfInfoGetIterResponse returns a list of it, while equals and hashCode
 * walk the same twenty-four fields.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-shelf-info")
public class StorageShelfInfo implements Serializable {

	/**
	 * Fixed at 1 so the Java serialization stream id does not change with a recompile; serializing
	 * an instance also needs every list element type to be Serializable, which those classes
	 * decide, not this one.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Null until set; every property in this class starts unset, and no default is filled in
	 * anywhere here.
	 */
	private String connectionType;

	/**
	 * The mapping annotations for each property sit on its setter only, naming the element and its
	 * declared type; the getter and the with-method for the same field carry none.
	 */
	@Element("connection-type")
	@Type("storage-shelf-connection-type")
	@Optional
	@Internable
	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	public String getConnectionType() {
		return this.connectionType;
	}

	/**
	 * Assigns the same field as the setter and returns this, not a copy, so a chain such as new
	 * StorageShelfInfo().withShelf(s).withState(t) fills one object; chaining on a shared instance
	 * changes it for every holder.
	 */
	public StorageShelfInfo withConnectionType(String connectionType) {
		this.connectionType = connectionType;
		return this;
	}


	/**
	 * Null means unset and an empty list means set with no fans; equals treats the two as
	 * different.
	 */
	private List<StorageShelfCoolingFanInfo> coolingFans;

	@Element("cooling-fans")
	@Type("storage-shelf-cooling-fan-info[]")
	@Optional
	public void setCoolingFans(List<StorageShelfCoolingFanInfo> coolingFans) {
		// Keeps the caller's list itself, so later adds or removes through that reference show up
		// here and change the results of equals and hashCode.
		this.coolingFans = coolingFans;
	}

	public List<StorageShelfCoolingFanInfo> getCoolingFans() {
		return this.coolingFans;
	}

	/**
	 * Stores the given list without copying, unlike the varargs overload below.
	 */
	public StorageShelfInfo withCoolingFans(List<StorageShelfCoolingFanInfo> coolingFans) {
		this.coolingFans = coolingFans;
		return this;
	}

	/**
	 * Copies the arguments into a new resizable ArrayList, so later writes to the array are not
	 * seen; withCoolingFans(a, b) gives the two-element list [a, b], and a call with no arguments
	 * gives an empty list rather than null.
	 */
	public StorageShelfInfo withCoolingFans(StorageShelfCoolingFanInfo... coolingFans) {
		// A null array, as in withCoolingFans((StorageShelfCoolingFanInfo[]) null), makes
		// Arrays.asList throw NullPointerException, while a null element inside the array is
		// copied through as a null entry.
		this.coolingFans = new ArrayList<StorageShelfCoolingFanInfo>(Arrays.asList(coolingFans));
		return this;
	}


	private List<StorageShelfCurrentSensorInfo> currentSensors;

	@Element("current-sensors")
	@Type("storage-shelf-current-sensor-info[]")
	@Optional
	public void setCurrentSensors(List<StorageShelfCurrentSensorInfo> currentSensors) {
		this.currentSensors = currentSensors;
	}

	public List<StorageShelfCurrentSensorInfo> getCurrentSensors() {
		return this.currentSensors;
	}

	public StorageShelfInfo withCurrentSensors(List<StorageShelfCurrentSensorInfo> currentSensors) {
		this.currentSensors = currentSensors;
		return this;
	}

	public StorageShelfInfo withCurrentSensors(StorageShelfCurrentSensorInfo... currentSensors) {
		this.currentSensors = new ArrayList<StorageShelfCurrentSensorInfo>(Arrays.asList(currentSensors));
		return this;
	}


	/**
	 * Held as a String, not a number, so whatever text arrives for the unsigned64-or-dash type is
	 * kept unchanged; nothing here parses it or checks its range.
	 */
	private String diskCount;

	@Element("disk-count")
	@Type("unsigned64-or-dash")
	@Optional
	public void setDiskCount(String diskCount) {
		this.diskCount = diskCount;
	}

	public String getDiskCount() {
		return this.diskCount;
	}

	public StorageShelfInfo withDiskCount(String diskCount) {
		this.diskCount = diskCount;
		return this;
	}


	private List<StorageShelfFcPortInfo> fcPorts;

	@Element("fc-ports")
	@Type("storage-shelf-fc-port-info[]")
	@Optional
	public void setFcPorts(List<StorageShelfFcPortInfo> fcPorts) {
		this.fcPorts = fcPorts;
	}

	public List<StorageShelfFcPortInfo> getFcPorts() {
		return this.fcPorts;
	}

	public StorageShelfInfo withFcPorts(List<StorageShelfFcPortInfo> fcPorts) {
		this.fcPorts = fcPorts;
		return this;
	}

	public StorageShelfInfo withFcPorts(StorageShelfFcPortInfo... fcPorts) {
		this.fcPorts = new ArrayList<StorageShelfFcPortInfo>(Arrays.asList(fcPorts));
		return this;
	}


	/**
	 * Boxed so the property has three states: true, false, or null for unset.
	 */
	private Boolean localAttach;

	@Element("is-local-attach")
	@Type("boolean")
	@Optional
	public void setLocalAttach(Boolean localAttach) {
		this.localAttach = localAttach;
	}

	/**
	 * Returns the boxed value, which is null when unset; unboxing it straight into a boolean then
	 * throws NullPointerException.
	 */
	public Boolean isLocalAttach() {
		return this.localAttach;
	}

	public StorageShelfInfo withLocalAttach(Boolean localAttach) {
		this.localAttach = localAttach;
		return this;
	}


	private String moduleType;

	@Element("module-type")
	@Type("storage-shelf-module-type")
	@Optional
	@Internable
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public String getModuleType() {
		return this.moduleType;
	}

	public StorageShelfInfo withModuleType(String moduleType) {
		this.moduleType = moduleType;
		return this;
	}


	private String opStatus;

	@Element("op-status")
	@Type("storage-shelf-op-status")
	@Optional
	@Internable
	public void setOpStatus(String opStatus) {
		this.opStatus = opStatus;
	}

	public String getOpStatus() {
		return this.opStatus;
	}

	public StorageShelfInfo withOpStatus(String opStatus) {
		this.opStatus = opStatus;
		return this;
	}


	private List<StorageShelfPathInfo> paths;

	@Element("paths")
	@Type("storage-shelf-path-info[]")
	@Optional
	public void setPaths(List<StorageShelfPathInfo> paths) {
		this.paths = paths;
	}

	public List<StorageShelfPathInfo> getPaths() {
		return this.paths;
	}

	public StorageShelfInfo withPaths(List<StorageShelfPathInfo> paths) {
		this.paths = paths;
		return this;
	}

	public StorageShelfInfo withPaths(StorageShelfPathInfo... paths) {
		this.paths = new ArrayList<StorageShelfPathInfo>(Arrays.asList(paths));
		return this;
	}


	private List<StorageShelfPowerSupplyUnitInfo> powerSupplyUnits;

	@Element("power-supply-units")
	@Type("storage-shelf-power-supply-unit-info[]")
	@Optional
	public void setPowerSupplyUnits(List<StorageShelfPowerSupplyUnitInfo> powerSupplyUnits) {
		this.powerSupplyUnits = powerSupplyUnits;
	}

	public List<StorageShelfPowerSupplyUnitInfo> getPowerSupplyUnits() {
		return this.powerSupplyUnits;
	}

	public StorageShelfInfo withPowerSupplyUnits(List<StorageShelfPowerSupplyUnitInfo> powerSupplyUnits) {
		this.powerSupplyUnits = powerSupplyUnits;
		return this;
	}

	public StorageShelfInfo withPowerSupplyUnits(StorageShelfPowerSupplyUnitInfo... powerSupplyUnits) {
		this.powerSupplyUnits = new ArrayList<StorageShelfPowerSupplyUnitInfo>(Arrays.asList(powerSupplyUnits));
		return this;
	}


	private List<StorageShelfSasPortInfo> sasPorts;

	@Element("sas-ports")
	@Type("storage-shelf-sas-port-info[]")
	@Optional
	public void setSasPorts(List<StorageShelfSasPortInfo> sasPorts) {
		this.sasPorts = sasPorts;
	}

	public List<StorageShelfSasPortInfo> getSasPorts() {
		return this.sasPorts;
	}

	public StorageShelfInfo withSasPorts(List<StorageShelfSasPortInfo> sasPorts) {
		this.sasPorts = sasPorts;
		return this;
	}

	public StorageShelfInfo withSasPorts(StorageShelfSasPortInfo... sasPorts) {
		this.sasPorts = new ArrayList<StorageShelfSasPortInfo>(Arrays.asList(sasPorts));
		return this;
	}


	private String serialNumber;

	@Element("serial-number")
	@Type("string")
	@Optional
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public StorageShelfInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}


	private String shelf;

	@Element("shelf")
	@Type("string")
	@Optional
	public void setShelf(String shelf) {
		this.shelf = shelf;
	}

	public String getShelf() {
		return this.shelf;
	}

	public StorageShelfInfo withShelf(String shelf) {
		this.shelf = shelf;
		return this;
	}


	private List<StorageShelfBayInfo> shelfBays;

	@Element("shelf-bays")
	@Type("storage-shelf-bay-info[]")
	@Optional
	public void setShelfBays(List<StorageShelfBayInfo> shelfBays) {
		this.shelfBays = shelfBays;
	}

	public List<StorageShelfBayInfo> getShelfBays() {
		return this.shelfBays;
	}

	public StorageShelfInfo withShelfBays(List<StorageShelfBayInfo> shelfBays) {
		this.shelfBays = shelfBays;
		return this;
	}

	public StorageShelfInfo withShelfBays(StorageShelfBayInfo... shelfBays) {
		this.shelfBays = new ArrayList<StorageShelfBayInfo>(Arrays.asList(shelfBays));
		return this;
	}


	private List<StorageShelfErrorInfo> shelfErrors;

	@Element("shelf-errors")
	@Type("storage-shelf-error-info[]")
	@Optional
	public void setShelfErrors(List<StorageShelfErrorInfo> shelfErrors) {
		this.shelfErrors = shelfErrors;
	}

	public List<StorageShelfErrorInfo> getShelfErrors() {
		return this.shelfErrors;
	}

	public StorageShelfInfo withShelfErrors(List<StorageShelfErrorInfo> shelfErrors) {
		this.shelfErrors = shelfErrors;
		return this;
	}

	public StorageShelfInfo withShelfErrors(StorageShelfErrorInfo... shelfErrors) {
		this.shelfErrors = new ArrayList<StorageShelfErrorInfo>(Arrays.asList(shelfErrors));
		return this;
	}


	private String shelfId;

	@Element("shelf-id")
	@Type("string")
	@Optional
	public void setShelfId(String shelfId) {
		this.shelfId = shelfId;
	}

	public String getShelfId() {
		return this.shelfId;
	}

	public StorageShelfInfo withShelfId(String shelfId) {
		this.shelfId = shelfId;
		return this;
	}


	private String shelfModel;

	@Element("shelf-model")
	@Type("string")
	@Optional
	public void setShelfModel(String shelfModel) {
		this.shelfModel = shelfModel;
	}

	public String getShelfModel() {
		return this.shelfModel;
	}

	public StorageShelfInfo withShelfModel(String shelfModel) {
		this.shelfModel = shelfModel;
		return this;
	}


	private List<StorageShelfModuleInfo> shelfModules;

	@Element("shelf-modules")
	@Type("storage-shelf-module-info[]")
	@Optional
	public void setShelfModules(List<StorageShelfModuleInfo> shelfModules) {
		this.shelfModules = shelfModules;
	}

	public List<StorageShelfModuleInfo> getShelfModules() {
		return this.shelfModules;
	}

	public StorageShelfInfo withShelfModules(List<StorageShelfModuleInfo> shelfModules) {
		this.shelfModules = shelfModules;
		return this;
	}

	public StorageShelfInfo withShelfModules(StorageShelfModuleInfo... shelfModules) {
		this.shelfModules = new ArrayList<StorageShelfModuleInfo>(Arrays.asList(shelfModules));
		return this;
	}


	private String shelfUid;

	@Element("shelf-uid")
	@Type("string")
	@Optional
	public void setShelfUid(String shelfUid) {
		this.shelfUid = shelfUid;
	}

	public String getShelfUid() {
		return this.shelfUid;
	}

	public StorageShelfInfo withShelfUid(String shelfUid) {
		this.shelfUid = shelfUid;
		return this;
	}


	/**
	 * Uses the same String-typed unsigned64-or-dash form as diskCount, so it too is stored as
	 * given without parsing.
	 */
	private String stackId;

	@Element("stack-id")
	@Type("unsigned64-or-dash")
	@Optional
	public void setStackId(String stackId) {
		this.stackId = stackId;
	}

	public String getStackId() {
		return this.stackId;
	}

	public StorageShelfInfo withStackId(String stackId) {
		this.stackId = stackId;
		return this;
	}


	private String state;

	@Element("state")
	@Type("storage-shelf-state")
	@Optional
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public StorageShelfInfo withState(String state) {
		this.state = state;
		return this;
	}


	private List<StorageShelfTemperatureSensorInfo> temperatureSensors;

	@Element("temperature-sensors")
	@Type("storage-shelf-temperature-sensor-info[]")
	@Optional
	public void setTemperatureSensors(List<StorageShelfTemperatureSensorInfo> temperatureSensors) {
		this.temperatureSensors = temperatureSensors;
	}

	public List<StorageShelfTemperatureSensorInfo> getTemperatureSensors() {
		return this.temperatureSensors;
	}

	public StorageShelfInfo withTemperatureSensors(List<StorageShelfTemperatureSensorInfo> temperatureSensors) {
		this.temperatureSensors = temperatureSensors;
		return this;
	}

	public StorageShelfInfo withTemperatureSensors(StorageShelfTemperatureSensorInfo... temperatureSensors) {
		this.temperatureSensors = new ArrayList<StorageShelfTemperatureSensorInfo>(Arrays.asList(temperatureSensors));
		return this;
	}


	private String vendorName;

	@Element("vendor-name")
	@Type("string")
	@Optional
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getVendorName() {
		return this.vendorName;
	}

	public StorageShelfInfo withVendorName(String vendorName) {
		this.vendorName = vendorName;
		return this;
	}


	private List<StorageShelfVoltageSensorInfo> voltageSensors;

	@Element("voltage-sensors")
	@Type("storage-shelf-voltage-sensor-info[]")
	@Optional
	public void setVoltageSensors(List<StorageShelfVoltageSensorInfo> voltageSensors) {
		this.voltageSensors = voltageSensors;
	}

	public List<StorageShelfVoltageSensorInfo> getVoltageSensors() {
		return this.voltageSensors;
	}

	public StorageShelfInfo withVoltageSensors(List<StorageShelfVoltageSensorInfo> voltageSensors) {
		this.voltageSensors = voltageSensors;
		return this;
	}

	public StorageShelfInfo withVoltageSensors(StorageShelfVoltageSensorInfo... voltageSensors) {
		this.voltageSensors = new ArrayList<StorageShelfVoltageSensorInfo>(Arrays.asList(voltageSensors));
		return this;
	}


	/**
	 * Compare two StorageShelfInfo instances
	 * @return True if both instances represent the same value
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut that skips the field-by-field walk when an object is compared with
		// itself.
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here; it is true for any
		// subclass, which then compares on these same fields.
		if (!(obj instanceof StorageShelfInfo)) {
			return false;
		}
		StorageShelfInfo that = (StorageShelfInfo) obj;
		// Compares all twenty-four fields, each pair being equal when both are null or equals
		// holds; lists compare element by element in order, so records listing the same fans as
		// [a, b] and [b, a] are not equal.
		return new EqualsBuilder()
			.append(this.connectionType, that.connectionType)
			.append(this.coolingFans, that.coolingFans)
			.append(this.currentSensors, that.currentSensors)
			.append(this.diskCount, that.diskCount)
			.append(this.fcPorts, that.fcPorts)
			.append(this.localAttach, that.localAttach)
			.append(this.moduleType, that.moduleType)
			.append(this.opStatus, that.opStatus)
			.append(this.paths, that.paths)
			.append(this.powerSupplyUnits, that.powerSupplyUnits)
			.append(this.sasPorts, that.sasPorts)
			.append(this.serialNumber, that.serialNumber)
			.append(this.shelf, that.shelf)
			.append(this.shelfBays, that.shelfBays)
			.append(this.shelfErrors, that.shelfErrors)
			.append(this.shelfId, that.shelfId)
			.append(this.shelfModel, that.shelfModel)
			.append(this.shelfModules, that.shelfModules)
			.append(this.shelfUid, that.shelfUid)
			.append(this.stackId, that.stackId)
			.append(this.state, that.state)
			.append(this.temperatureSensors, that.temperatureSensors)
			.append(this.vendorName, that.vendorName)
			.append(this.voltageSensors, that.voltageSensors)
			.isEquals();
	}


	@Override
	public int hashCode() {
		// Feeds the same twenty-four fields as equals, so equal records give equal hash codes;
		// changing any field, or a list it references, after the object is stored in a HashSet or
		// used as a HashMap key changes its hash and the entry can no longer be found.
		return new HashCodeBuilder()
			.append(this.connectionType)
			.append(this.coolingFans)
			.append(this.currentSensors)
			.append(this.diskCount)
			.append(this.fcPorts)
			.append(this.localAttach)
			.append(this.moduleType)
			.append(this.opStatus)
			.append(this.paths)
			.append(this.powerSupplyUnits)
			.append(this.sasPorts)
			.append(this.serialNumber)
			.append(this.shelf)
			.append(this.shelfBays)
			.append(this.shelfErrors)
			.append(this.shelfId)
			.append(this.shelfModel)
			.append(this.shelfModules)
			.append(this.shelfUid)
			.append(this.stackId)
			.append(this.state)
			.append(this.temperatureSensors)
			.append(this.vendorName)
			.append(this.voltageSensors)
			.toHashCode();
	}

}
