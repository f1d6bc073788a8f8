/*
 * Holds one shelf's environmental record as a mutable, serializable bean that the zapi annotations
 * on its setters map to the "shelf-environ-shelf-info" type. Each setter's annotations give the
 * element name and wire type, and where present mark the element optional or declare a range; none
 * of the setters checks its value. Every field has a getter, a setter and a with-method that sets
 * the field and returns this, so a record can be built in one chained expression. The five list
 * fields also get a varargs with-method that copies its arguments into a new ArrayList. Equality
 * and hashing are built field by field with the commons-lang builders.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One shelf entry in a channel's shelf list. The vendor-specific blocks and the element lists are
 * optional, so any of them may be null when read back.
 */
@Typedef(value = "shelf-environ-shelf-info")
public class ShelfEnvironShelfInfo implements Serializable {
	
	/**
	 * With the id pinned at 1, the class identity check passes for serialized instances even when
	 * fields change, and changing this value makes older streams fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Optional, like the other vendor blocks. Callers must null-check it before use.
	 */
	private AriodataSpecificInfo ariodataSpecificInfo;
	/**
	 * Held as one string even though it names a list, and nothing here splits or parses it.
	 */
	private String attachedShelfBayList;
	/**
	 * Stays null until a setter or with-method runs, and null is distinct from an empty list in
	 * equals.
	 */
	private List<ConnectorInfo> connectorInformation;
	/**
	 * The attempted and failed counters are typed "integer" but held as Longs. The code does not
	 * check that the failed count stays at or below the attempted count.
	 */
	private Long controlWritesAttempted;
	private Long controlWritesFailed;
	/**
	 * This path and its port come from separate elements, and nothing ties the port to the path
	 * being set.
	 */
	private String controllerDevicePath;
	/**
	 * Optional integer port. It is held as a Long, unlike shelfId, which uses Integer.
	 */
	private Long controllerDevicePathPort;
	private List<CoolingElementInfo> coolingElementList;
	private List<EsElectronicsInfo> esElectronicsList;
	private EurologicSpecificInfo eurologicSpecificInfo;
	/**
	 * A Boolean wrapper, so it has three states, and null means the element was never set.
	 */
	private Boolean shelfMonitorEnabled;
	private List<PowerSupplyInfo> powerSupplyList;
	private SesGenericInfo sesGenericInfo;
	/**
	 * The setter allows 0 to 255 for this id, while ShelfInfo allows up to 2^24-1. A value taken
	 * from ShelfInfo may fall outside this range.
	 */
	private Integer shelfId;
	/**
	 * Status and type are free strings, and no set of allowed values is checked.
	 */
	private String shelfStatus;
	private String shelfType;
	/**
	 * The read counters are Longs like the write counters, and null here means unset rather than
	 * zero.
	 */
	private Long statusReadsAttempted;
	private Long statusReadsFailed;
	private List<TempSensorInfo> tempSensorList;
	private XyratexSpecificInfo xyratexSpecificInfo;
	
	/**
	 * Optional element. Passing null leaves the element out rather than sending an empty value.
	 */
	@Element(value = "ariodata-specific-info")
	@Type(value = "ariodata-specific-info")
	@Optional
	public void setAriodataSpecificInfo(AriodataSpecificInfo ariodataSpecificInfo) {
		// Stores the caller's reference as given, so later changes to that object show through
		// this record.
		this.ariodataSpecificInfo = ariodataSpecificInfo;
	}
	
	public AriodataSpecificInfo getAriodataSpecificInfo() {
		return this.ariodataSpecificInfo;
	}
	
	/**
	 * Sets the same field as the setter but returns this, so new
	 * ShelfEnvironShelfInfo().withShelfId(3).withShelfType("t") yields one record with both fields
	 * set.
	 */
	public ShelfEnvironShelfInfo withAriodataSpecificInfo(AriodataSpecificInfo ariodataSpecificInfo) {
		this.ariodataSpecificInfo = ariodataSpecificInfo;
		return this;
	}
	
	@Element(value = "attached-shelf-bay-list")
	@Type(value = "string")
	public void setAttachedShelfBayList(String attachedShelfBayList) {
		// This element carries no @Optional, unlike the vendor blocks and the lists.
		this.attachedShelfBayList = attachedShelfBayList;
	}
	
	public String getAttachedShelfBayList() {
		return this.attachedShelfBayList;
	}
	
	public ShelfEnvironShelfInfo withAttachedShelfBayList(String attachedShelfBayList) {
		this.attachedShelfBayList = attachedShelfBayList;
		return this;
	}
	
	@Element(value = "connector-information")
	@Type(value = "connector-info[]")
	@Optional
	public void setConnectorInformation(List<ConnectorInfo> connectorInformation) {
		this.connectorInformation = connectorInformation;
	}
	
	public List<ConnectorInfo> getConnectorInformation() {
		// Returns the stored list itself, so a caller that changes it changes this record's state
		// and hash code.
		return this.connectorInformation;
	}
	
	public ShelfEnvironShelfInfo withConnectorInformation(List<ConnectorInfo> connectorInformation) {
		this.connectorInformation = connectorInformation;
		return this;
	}
	
	public ShelfEnvironShelfInfo withConnectorInformation(ConnectorInfo... connectorInformation) {
		// Arrays.asList wraps the varargs array in a fixed-size view, and copying it into an
		// ArrayList gives a growable list detached from that array. For example,
		// withConnectorInformation(a, b) stores a new two-element list. A null element is kept as
		// an entry, but a null array cast to ConnectorInfo[] makes the copy throw
		// NullPointerException.
		this.connectorInformation = new ArrayList<ConnectorInfo>(Arrays.asList(connectorInformation));
		return this;
	}
	
	@Element(value = "control-writes-attempted")
	@Type(value = "integer")
	public void setControlWritesAttempted(Long controlWritesAttempted) {
		// Typed "integer" on the wire but boxed as Long, so null stays possible and no unboxing
		// happens here.
		this.controlWritesAttempted = controlWritesAttempted;
	}
	
	public Long getControlWritesAttempted() {
		return this.controlWritesAttempted;
	}
	
	public ShelfEnvironShelfInfo withControlWritesAttempted(Long controlWritesAttempted) {
		this.controlWritesAttempted = controlWritesAttempted;
		return this;
	}
	
	@Element(value = "control-writes-failed")
	@Type(value = "integer")
	public void setControlWritesFailed(Long controlWritesFailed) {
		// Stored independently of the attempted count set by setControlWritesAttempted.
		this.controlWritesFailed = controlWritesFailed;
	}
	
	public Long getControlWritesFailed() {
		return this.controlWritesFailed;
	}
	
	public ShelfEnvironShelfInfo withControlWritesFailed(Long controlWritesFailed) {
		this.controlWritesFailed = controlWritesFailed;
		return this;
	}
	
	@Element(value = "controller-device-path")
	@Type(value = "string")
	public void setControllerDevicePath(String controllerDevicePath) {
		this.controllerDevicePath = controllerDevicePath;
	}
	
	public String getControllerDevicePath() {
		return this.controllerDevicePath;
	}
	
	public ShelfEnvironShelfInfo withControllerDevicePath(String controllerDevicePath) {
		this.controllerDevicePath = controllerDevicePath;
		return this;
	}
	
	@Element(value = "controller-device-path-port")
	@Type(value = "integer")
	@Optional
	public void setControllerDevicePathPort(Long controllerDevicePathPort) {
		// Leaving this null omits the port while the path string can still be set.
		this.controllerDevicePathPort = controllerDevicePathPort;
	}
	
	public Long getControllerDevicePathPort() {
		return this.controllerDevicePathPort;
	}
	
	public ShelfEnvironShelfInfo withControllerDevicePathPort(Long controllerDevicePathPort) {
		this.controllerDevicePathPort = controllerDevicePathPort;
		return this;
	}
	
	/**
	 * The optional list elements here share one rule: the List setter and with-method keep the
	 * caller's list as given, with no copy. The varargs with-method builds a new ArrayList.
	 */
	@Element(value = "cooling-element-list")
	@Type(value = "cooling-element-info[]")
	@Optional
	public void setCoolingElementList(List<CoolingElementInfo> coolingElementList) {
		this.coolingElementList = coolingElementList;
	}
	
	public List<CoolingElementInfo> getCoolingElementList() {
		return this.coolingElementList;
	}
	
	public ShelfEnvironShelfInfo withCoolingElementList(List<CoolingElementInfo> coolingElementList) {
		this.coolingElementList = coolingElementList;
		return this;
	}
	
	/**
	 * With no arguments this stores an empty list, not null, so the element counts as present but
	 * empty.
	 */
	public ShelfEnvironShelfInfo withCoolingElementList(CoolingElementInfo... coolingElementList) {
		// Calling with one null argument stores a one-element list holding null, not an empty
		// list.
		this.coolingElementList = new ArrayList<CoolingElementInfo>(Arrays.asList(coolingElementList));
		return this;
	}
	
	@Element(value = "es-electronics-list")
	@Type(value = "es-electronics-info[]")
	@Optional
	public void setEsElectronicsList(List<EsElectronicsInfo> esElectronicsList) {
		// The electronics list follows the same optional rule as the other list setters.
		this.esElectronicsList = esElectronicsList;
	}
	
	public List<EsElectronicsInfo> getEsElectronicsList() {
		return this.esElectronicsList;
	}
	
	public ShelfEnvironShelfInfo withEsElectronicsList(List<EsElectronicsInfo> esElectronicsList) {
		this.esElectronicsList = esElectronicsList;
		return this;
	}
	
	public ShelfEnvironShelfInfo withEsElectronicsList(EsElectronicsInfo... esElectronicsList) {
		// Each call replaces any earlier list entirely, and nothing is appended to it.
		this.esElectronicsList = new ArrayList<EsElectronicsInfo>(Arrays.asList(esElectronicsList));
		return this;
	}
	
	@Element(value = "eurologic-specific-info")
	@Type(value = "eurologic-specific-info")
	@Optional
	public void setEurologicSpecificInfo(EurologicSpecificInfo eurologicSpecificInfo) {
		// Any mix of the vendor blocks may be set at once, and nothing here makes them exclusive.
		this.eurologicSpecificInfo = eurologicSpecificInfo;
	}
	
	public EurologicSpecificInfo getEurologicSpecificInfo() {
		return this.eurologicSpecificInfo;
	}
	
	public ShelfEnvironShelfInfo withEurologicSpecificInfo(EurologicSpecificInfo eurologicSpecificInfo) {
		this.eurologicSpecificInfo = eurologicSpecificInfo;
		return this;
	}
	
	@Element(value = "is-shelf-monitor-enabled")
	@Type(value = "boolean")
	public void setShelfMonitorEnabled(Boolean shelfMonitorEnabled) {
		// Named with set, while the getter below uses the is prefix.
		this.shelfMonitorEnabled = shelfMonitorEnabled;
	}
	
	/**
	 * Returns the wrapper, so unboxing it into a boolean throws NullPointerException when the flag
	 * was never set.
	 */
	public Boolean isShelfMonitorEnabled() {
		return this.shelfMonitorEnabled;
	}
	
	public ShelfEnvironShelfInfo withShelfMonitorEnabled(Boolean shelfMonitorEnabled) {
		this.shelfMonitorEnabled = shelfMonitorEnabled;
		return this;
	}
	
	@Element(value = "power-supply-list")
	@Type(value = "power-supply-info[]")
	@Optional
	public void setPowerSupplyList(List<PowerSupplyInfo> powerSupplyList) {
		// Power supplies follow the same optional list pattern, with no copy on this path.
		this.powerSupplyList = powerSupplyList;
	}
	
	public List<PowerSupplyInfo> getPowerSupplyList() {
		return this.powerSupplyList;
	}
	
	public ShelfEnvironShelfInfo withPowerSupplyList(List<PowerSupplyInfo> powerSupplyList) {
		this.powerSupplyList = powerSupplyList;
		return this;
	}
	
	public ShelfEnvironShelfInfo withPowerSupplyList(PowerSupplyInfo... powerSupplyList) {
		// With no arguments this stores an empty list, which equals treats as different from null.
		this.powerSupplyList = new ArrayList<PowerSupplyInfo>(Arrays.asList(powerSupplyList));
		return this;
	}
	
	/**
	 * Unlike the other vendor-specific blocks, this generic block is not marked optional.
	 */
	@Element(value = "ses-generic-info")
	@Type(value = "ses-generic-info")
	public void setSesGenericInfo(SesGenericInfo sesGenericInfo) {
		// Not marked optional, yet the setter still accepts null.
		this.sesGenericInfo = sesGenericInfo;
	}
	
	public SesGenericInfo getSesGenericInfo() {
		return this.sesGenericInfo;
	}
	
	public ShelfEnvironShelfInfo withSesGenericInfo(SesGenericInfo sesGenericInfo) {
		this.sesGenericInfo = sesGenericInfo;
		return this;
	}
	
	/**
	 * The range 0 to 255 is only declared through the annotation. The setter itself stores any
	 * Integer, including null and values out of range.
	 */
	@Element(value = "shelf-id")
	@Type(value = "integer")
	@Range(min = "0", max = "255")
	public void setShelfId(Integer shelfId) {
		this.shelfId = shelfId;
	}
	
	public Integer getShelfId() {
		return this.shelfId;
	}
	
	/**
	 * Skips the declared range just like the setter, so withShelfId(300) stores 300 unchanged.
	 */
	public ShelfEnvironShelfInfo withShelfId(Integer shelfId) {
		this.shelfId = shelfId;
		return this;
	}
	
	@Element(value = "shelf-status")
	@Type(value = "string")
	public void setShelfStatus(String shelfStatus) {
		this.shelfStatus = shelfStatus;
	}
	
	public String getShelfStatus() {
		return this.shelfStatus;
	}
	
	public ShelfEnvironShelfInfo withShelfStatus(String shelfStatus) {
		this.shelfStatus = shelfStatus;
		return this;
	}
	
	@Element(value = "shelf-type")
	@Type(value = "string")
	public void setShelfType(String shelfType) {
		// Stored as given, and no relation to the vendor block that is set is checked.
		this.shelfType = shelfType;
	}
	
	public String getShelfType() {
		return this.shelfType;
	}
	
	public ShelfEnvironShelfInfo withShelfType(String shelfType) {
		this.shelfType = shelfType;
		return this;
	}
	
	@Element(value = "status-reads-attempted")
	@Type(value = "integer")
	public void setStatusReadsAttempted(Long statusReadsAttempted) {
		this.statusReadsAttempted = statusReadsAttempted;
	}
	
	public Long getStatusReadsAttempted() {
		return this.statusReadsAttempted;
	}
	
	public ShelfEnvironShelfInfo withStatusReadsAttempted(Long statusReadsAttempted) {
		this.statusReadsAttempted = statusReadsAttempted;
		return this;
	}
	
	@Element(value = "status-reads-failed")
	@Type(value = "integer")
	public void setStatusReadsFailed(Long statusReadsFailed) {
		// Stored on its own, and nothing compares it with statusReadsAttempted.
		this.statusReadsFailed = statusReadsFailed;
	}
	
	public Long getStatusReadsFailed() {
		return this.statusReadsFailed;
	}
	
	public ShelfEnvironShelfInfo withStatusReadsFailed(Long statusReadsFailed) {
		this.statusReadsFailed = statusReadsFailed;
		return this;
	}
	
	@Element(value = "temp-sensor-list")
	@Type(value = "temp-sensor-info[]")
	@Optional
	public void setTempSensorList(List<TempSensorInfo> tempSensorList) {
		// The sensor list is optional like the other lists, and the caller's list is kept as
		// given.
		this.tempSensorList = tempSensorList;
	}
	
	public List<TempSensorInfo> getTempSensorList() {
		return this.tempSensorList;
	}
	
	public ShelfEnvironShelfInfo withTempSensorList(List<TempSensorInfo> tempSensorList) {
		this.tempSensorList = tempSensorList;
		return this;
	}
	
	public ShelfEnvironShelfInfo withTempSensorList(TempSensorInfo... tempSensorList) {
		// Copies the arguments into a new ArrayList, so later changes to the varargs array do not
		// reach this record.
		this.tempSensorList = new ArrayList<TempSensorInfo>(Arrays.asList(tempSensorList));
		return this;
	}
	
	@Element(value = "xyratex-specific-info")
	@Type(value = "xyratex-specific-info")
	@Optional
	public void setXyratexSpecificInfo(XyratexSpecificInfo xyratexSpecificInfo) {
		// Optional vendor block, stored by reference like the other nested infos.
		this.xyratexSpecificInfo = xyratexSpecificInfo;
	}
	
	public XyratexSpecificInfo getXyratexSpecificInfo() {
		return this.xyratexSpecificInfo;
	}
	
	public ShelfEnvironShelfInfo withXyratexSpecificInfo(XyratexSpecificInfo xyratexSpecificInfo) {
		this.xyratexSpecificInfo = xyratexSpecificInfo;
		return this;
	}
	
	/**
	 * Compares all nineteen fields in declaration order. The nested info types and list elements
	 * rely on their own equals methods.
	 */
	@Override
	public boolean equals(Object obj) {
		// Returning early on identity skips comparing the twenty fields.
		if (obj == this)
			return true;
		// The instanceof test returns false for null, and it also admits subclasses, which then
		// compare only these fields.
		if (!(obj instanceof ShelfEnvironShelfInfo))
			return false;
		
		// The cast cannot fail once the instanceof test has passed.
		ShelfEnvironShelfInfo that = (ShelfEnvironShelfInfo) obj;
		// EqualsBuilder compares each of the twenty pairs with equals, treats two nulls as equal
		// and stops comparing after the first mismatch. Lists compare element by element in order,
		// so [a, b] differs from [b, a], and a null list differs from an empty one.
		return new EqualsBuilder().append(this.ariodataSpecificInfo, that.ariodataSpecificInfo)
				.append(this.attachedShelfBayList, that.attachedShelfBayList)
				.append(this.connectorInformation, that.connectorInformation)
				.append(this.controlWritesAttempted, that.controlWritesAttempted)
				.append(this.controlWritesFailed, that.controlWritesFailed)
				.append(this.controllerDevicePath, that.controllerDevicePath)
				.append(this.controllerDevicePathPort, that.controllerDevicePathPort)
				.append(this.coolingElementList, that.coolingElementList)
				.append(this.esElectronicsList, that.esElectronicsList)
				.append(this.eurologicSpecificInfo, that.eurologicSpecificInfo)
				.append(this.shelfMonitorEnabled, that.shelfMonitorEnabled)
				.append(this.powerSupplyList, that.powerSupplyList)
				.append(this.sesGenericInfo, that.sesGenericInfo)
				.append(this.shelfId, that.shelfId)
				.append(this.shelfStatus, that.shelfStatus)
				.append(this.shelfType, that.shelfType)
				.append(this.statusReadsAttempted, that.statusReadsAttempted)
				.append(this.statusReadsFailed, that.statusReadsFailed)
				.append(this.tempSensorList, that.tempSensorList)
				.append(this.xyratexSpecificInfo, that.xyratexSpecificInfo).isEquals();
	}
	
	/**
	 * Must list the same fields as equals. Adding a field to one and not the other breaks
	 * hash-based collections.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder folds each field's hash into a running total in the order given, so
		// reordering these appends changes the result. Because the fields are mutable, changing
		// one after storing the record in a HashSet or as a HashMap key leaves it under its old
		// hash, where lookups miss it.
		return new HashCodeBuilder()
				.append(ariodataSpecificInfo)
				.append(attachedShelfBayList)
				.append(connectorInformation)
				.append(controlWritesAttempted)
				.append(controlWritesFailed)
				.append(controllerDevicePath)
				.append(controllerDevicePathPort)
				.append(coolingElementList)
				.append(esElectronicsList)
				.append(eurologicSpecificInfo)
				.append(shelfMonitorEnabled)
				.append(powerSupplyList)
				.append(sesGenericInfo)
				.append(shelfId)
				.append(shelfStatus)
				.append(shelfType)
				.append(statusReadsAttempted)
				.append(statusReadsFailed)
				.append(tempSensorList)
				.append(xyratexSpecificInfo)
				.toHashCode();
	}
	
}
