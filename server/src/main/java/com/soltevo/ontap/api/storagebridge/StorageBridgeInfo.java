/*
 * Holds one storage bridge or switch record as plain mutable state: scalar identity and health
 * values, a single cooling object, and lists of connectivity, port, power supply, error and
 * statistics entries. Values go in through annotated setters, through fluent with-methods that
 * return the same instance for chaining, or through varargs with-methods that build a fresh list.
 * Getters hand back whatever was stored. Apart from the varargs forms, no method validates,
 * defaults or copies its input, so an unset value reads back as null. equals and hashCode walk the
 * same fields in the same order, which keeps them consistent with each other in hash-based
 * collections.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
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

@Typedef("storage-bridge-info")
public class StorageBridgeInfo implements Serializable {
    /**
     * Specifies the network address of the target device
     */
    private String address;
    /**
     * Specifies the throughput status of the storage bridge or switch.
     */
    private String chassisThroughputStatus;
    /**
     * Specifies the
     * dram-single-bit-error-count attribute of the
     * storage-bridge-info.
     * Bounds:[0..2^32-1]
     */
    private Long dramSingleBitErrorCount;
    /**
     * Specifies the firmware revision
     */
    private String firmwareVersion;
    /**
     * Specifies if the target is being monitored
     */
    private Boolean beingMonitored;
    /**
     * Specifies the reason of the last bridge reboot
     */
    private String lastRebootReason;
    /**
     * Specifies the last reboot time of the storage bridge or switch.
     */
    private Long lastRebootTime;
    /**
     * Specifies the model number of the bridge
     */
    private String model;
    /**
     * Specifies the name of the storage bridge or switch.
     */
    private String name;
    /**
     * Specifies the serial number of the target
     */
    private String serialNumber;
    /**
     * Specifies the status of the storage bridge or switch.
     */
    private String status;
    /**
     * Specifies the connectivity info of the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeConnectivityInfo> storageBridgeConnectivityList;
    /**
     * Specifies the cooling info of the storage bridge or switch.
     * Attributes: optional
     */
    private StorageBridgeCoolingInfo storageBridgeCoolingInfo;
    /**
     * Specifies the system errors of the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeErrorInfo> storageBridgeErrorList;
    /**
     * Specifies the Fiber Channel interfaces info of the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBrigeFcPortInfo> storageBridgeFcPortList;
    /**
     * Specifies a list of Fiber Channel Small Form-factor Pluggable (SFP) info for the Fiber Channel interfaces.
     * Attributes: optional
     */
    private List<StorageBridgeFcPortSfpInfo> storageBridgeFcPortSfpList;
    /**
     * Specifies a list of Fiber Channel interfaces statistics for the
     * storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeFcPortStatisticsInfo> storageBridgeFcPortStatisticsList;
    /**
     * Specifies a list of Mini SAS HD port information for the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeMiniSasHdInfo> storageBridgeMiniSasHdList;
    /**
     * Specifies the power supplies info of the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgePowerSupplyInfo> storageBridgePowerSupplyList;
    /**
     * Specifies the SAS port info of the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeSasPortInfo> storageBridgeSasPortList;
    /**
     * Specifies a list of SAS port QSFP port info for the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeSasPortQsfpInfo> storageBridgeSasPortQsfpList;
    /**
     * Specifies a list of SAS port statistics information for the storage bridge or switch.
     * Attributes: optional
     */
    private List<StorageBridgeSasPortStatisticsInfo> storageBridgeSasPortStatisticsList;
    /**
     * Specifies the symbolic name of the storage bridge or switch.
     */
    private String symbolicName;
    /**
     * Specifies the vendor of the storage bridge or switch.
     */
    private String vendor;
    /**
     * Specifies the World Wide Name (WWN) of the storage bridge or switch.
     */
    private String wwn;
    /**
     * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException. Serializing an instance also needs every non-null nested object and
     * list element to be serializable, otherwise NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 1L;

    @Element("address")
    @Type("ip-address")
    @Optional
    public void setAddress(String v) {
        this.address = v;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Assigns the same field as setAddress but returns this rather than a copy. A chain such as
     * new StorageBridgeInfo().withAddress(a).withName(n) therefore mutates and returns one
     * instance.
     */
    public StorageBridgeInfo withAddress(String v) {
        this.address = v;
        return this;
    }

    @Element("chassis-throughput-status")
    @Type("storage-bridge-throughput-status")
    @Optional
    @Internable
    public void setChassisThroughputStatus(String v) {
        this.chassisThroughputStatus = v;
    }

    public String getChassisThroughputStatus() {
        return this.chassisThroughputStatus;
    }

    public StorageBridgeInfo withChassisThroughputStatus(String v) {
        this.chassisThroughputStatus = v;
        return this;
    }

    /**
     * The upper bound 2^32-1 is 4294967295, which exceeds Integer.MAX_VALUE (2147483647), so a
     * Long is needed to hold the full range. The setter itself enforces nothing: a negative or
     * larger Long is stored unchanged, and the bounds live only in the annotation.
     */
    @Element("dram-single-bit-error-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDramSingleBitErrorCount(Long v) {
        this.dramSingleBitErrorCount = v;
    }

    public Long getDramSingleBitErrorCount() {
        return this.dramSingleBitErrorCount;
    }

    /**
     * Same assignment as setDramSingleBitErrorCount, returning this for chaining. Passing null
     * clears the count back to the unset state.
     */
    public StorageBridgeInfo withDramSingleBitErrorCount(Long v) {
        this.dramSingleBitErrorCount = v;
        return this;
    }

    @Element("firmware-version")
    @Type("string")
    @Optional
    public void setFirmwareVersion(String v) {
        this.firmwareVersion = v;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public StorageBridgeInfo withFirmwareVersion(String v) {
        this.firmwareVersion = v;
        return this;
    }

    /**
     * Stored as a Boolean object rather than a primitive, so "not reported" (null) can be told
     * apart from false.
     */
    @Element("is-being-monitored")
    @Type("boolean")
    @Optional
    public void setBeingMonitored(Boolean v) {
        this.beingMonitored = v;
    }

    /**
     * Returns the boxed value, which is null until set. Code like if (info.isBeingMonitored())
     * auto-unboxes and throws NullPointerException on an unset instance, so callers must check for
     * null first.
     */
    public Boolean isBeingMonitored() {
        return this.beingMonitored;
    }

    public StorageBridgeInfo withBeingMonitored(Boolean v) {
        this.beingMonitored = v;
        return this;
    }

    @Element("last-reboot-reason")
    @Type("string")
    @Optional
    public void setLastRebootReason(String v) {
        this.lastRebootReason = v;
    }

    public String getLastRebootReason() {
        return this.lastRebootReason;
    }

    public StorageBridgeInfo withLastRebootReason(String v) {
        this.lastRebootReason = v;
        return this;
    }

    @Element("last-reboot-time")
    @Type("datetime")
    @Optional
    public void setLastRebootTime(Long v) {
        // Kept as a Long under the datetime type. No conversion happens here: the number is stored
        // exactly as supplied, and null means unset.
        this.lastRebootTime = v;
    }

    public Long getLastRebootTime() {
        return this.lastRebootTime;
    }

    public StorageBridgeInfo withLastRebootTime(Long v) {
        this.lastRebootTime = v;
        return this;
    }

    @Element("model")
    @Type("string")
    @Optional
    public void setModel(String v) {
        this.model = v;
    }

    public String getModel() {
        return this.model;
    }

    public StorageBridgeInfo withModel(String v) {
        this.model = v;
        return this;
    }

    @Element("name")
    @Type("string")
    @Optional
    public void setName(String v) {
        this.name = v;
    }

    public String getName() {
        return this.name;
    }

    public StorageBridgeInfo withName(String v) {
        this.name = v;
        return this;
    }

    @Element("serial-number")
    @Type("string")
    @Optional
    public void setSerialNumber(String v) {
        this.serialNumber = v;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public StorageBridgeInfo withSerialNumber(String v) {
        this.serialNumber = v;
        return this;
    }

    @Element("status")
    @Type("storage-device-status")
    @Optional
    @Internable
    public void setStatus(String v) {
        this.status = v;
    }

    public String getStatus() {
        return this.status;
    }

    public StorageBridgeInfo withStatus(String v) {
        this.status = v;
        return this;
    }

    /**
     * Keeps the caller's List reference itself, not a copy. Later changes the caller makes to that
     * list show through the getter, equals and hashCode. The same holds for the List-taking
     * with-method.
     */
    @Element("storage-bridge-connectivity-list")
    @Type("storage-bridge-connectivity-info[]")
    @Optional
    public void setStorageBridgeConnectivityList(List<StorageBridgeConnectivityInfo> v) {
        this.storageBridgeConnectivityList = v;
    }

    /**
     * Returns the stored list itself. Adding to or removing from it changes this object's state
     * and its hash code, and returns null when nothing was set.
     */
    public List<StorageBridgeConnectivityInfo> getStorageBridgeConnectivityList() {
        return this.storageBridgeConnectivityList;
    }

    public StorageBridgeInfo withStorageBridgeConnectivityList(List<StorageBridgeConnectivityInfo> v) {
        this.storageBridgeConnectivityList = v;
        return this;
    }

    /**
     * Wraps the arguments in a new ArrayList, so the result is resizable and does not share
     * storage with the varargs array; Arrays.asList alone would give a fixed-size view backed by
     * that array. Calling with no arguments sets an empty list, not null, and an explicit null
     * array makes Arrays.asList throw NullPointerException.
     */
    public StorageBridgeInfo withStorageBridgeConnectivityList(StorageBridgeConnectivityInfo... v) {
        this.storageBridgeConnectivityList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    /**
     * Cooling info is the one nested member held as a single object rather than a list, so it has
     * no varargs with-method. The stored reference is shared with the caller.
     */
    @Element("storage-bridge-cooling-info")
    @Type("storage-bridge-cooling-info")
    @Optional
    public void setStorageBridgeCoolingInfo(StorageBridgeCoolingInfo v) {
        this.storageBridgeCoolingInfo = v;
    }

    public StorageBridgeCoolingInfo getStorageBridgeCoolingInfo() {
        return this.storageBridgeCoolingInfo;
    }

    public StorageBridgeInfo withStorageBridgeCoolingInfo(StorageBridgeCoolingInfo v) {
        this.storageBridgeCoolingInfo = v;
        return this;
    }

    @Element("storage-bridge-error-list")
    @Type("storage-bridge-error-info[]")
    @Optional
    public void setStorageBridgeErrorList(List<StorageBridgeErrorInfo> v) {
        this.storageBridgeErrorList = v;
    }

    public List<StorageBridgeErrorInfo> getStorageBridgeErrorList() {
        return this.storageBridgeErrorList;
    }

    public StorageBridgeInfo withStorageBridgeErrorList(List<StorageBridgeErrorInfo> v) {
        this.storageBridgeErrorList = v;
        return this;
    }

    /**
     * Null elements are accepted: withStorageBridgeErrorList(a, null) stores a two-element list
     * whose second entry is null. Code that iterates the list must handle that.
     */
    public StorageBridgeInfo withStorageBridgeErrorList(StorageBridgeErrorInfo... v) {
        this.storageBridgeErrorList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-fc-port-list")
    @Type("storage-brige-fc-port-info[]")
    @Optional
    public void setStorageBridgeFcPortList(List<StorageBrigeFcPortInfo> v) {
        this.storageBridgeFcPortList = v;
    }

    public List<StorageBrigeFcPortInfo> getStorageBridgeFcPortList() {
        return this.storageBridgeFcPortList;
    }

    public StorageBridgeInfo withStorageBridgeFcPortList(List<StorageBrigeFcPortInfo> v) {
        this.storageBridgeFcPortList = v;
        return this;
    }

    /**
     * Arrays.asList keeps argument order, so withStorageBridgeFcPortList(p0, p1) yields a list
     * with p0 at index 0. Because List equality is order-sensitive, the same ports given in the
     * other order make two instances unequal.
     */
    public StorageBridgeInfo withStorageBridgeFcPortList(StorageBrigeFcPortInfo... v) {
        this.storageBridgeFcPortList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-fc-port-sfp-list")
    @Type("storage-bridge-fc-port-sfp-info[]")
    @Optional
    public void setStorageBridgeFcPortSfpList(List<StorageBridgeFcPortSfpInfo> v) {
        this.storageBridgeFcPortSfpList = v;
    }

    public List<StorageBridgeFcPortSfpInfo> getStorageBridgeFcPortSfpList() {
        return this.storageBridgeFcPortSfpList;
    }

    public StorageBridgeInfo withStorageBridgeFcPortSfpList(List<StorageBridgeFcPortSfpInfo> v) {
        this.storageBridgeFcPortSfpList = v;
        return this;
    }

    /**
     * Builds a new list on each call, so two instances built from the same arguments hold separate
     * lists that still compare equal element by element.
     */
    public StorageBridgeInfo withStorageBridgeFcPortSfpList(StorageBridgeFcPortSfpInfo... v) {
        this.storageBridgeFcPortSfpList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-fc-port-statistics-list")
    @Type("storage-bridge-fc-port-statistics-info[]")
    @Optional
    public void setStorageBridgeFcPortStatisticsList(List<StorageBridgeFcPortStatisticsInfo> v) {
        this.storageBridgeFcPortStatisticsList = v;
    }

    public List<StorageBridgeFcPortStatisticsInfo> getStorageBridgeFcPortStatisticsList() {
        return this.storageBridgeFcPortStatisticsList;
    }

    public StorageBridgeInfo withStorageBridgeFcPortStatisticsList(List<StorageBridgeFcPortStatisticsInfo> v) {
        this.storageBridgeFcPortStatisticsList = v;
        return this;
    }

    /**
     * Each call replaces the field rather than appending: withX(a) followed by withX(b) leaves a
     * list holding only b. The setter behaves the same way.
     */
    public StorageBridgeInfo withStorageBridgeFcPortStatisticsList(StorageBridgeFcPortStatisticsInfo... v) {
        this.storageBridgeFcPortStatisticsList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-mini-sas-hd-list")
    @Type("storage-bridge-mini-sas-hd-info[]")
    @Optional
    public void setStorageBridgeMiniSasHdList(List<StorageBridgeMiniSasHdInfo> v) {
        this.storageBridgeMiniSasHdList = v;
    }

    public List<StorageBridgeMiniSasHdInfo> getStorageBridgeMiniSasHdList() {
        return this.storageBridgeMiniSasHdList;
    }

    public StorageBridgeInfo withStorageBridgeMiniSasHdList(List<StorageBridgeMiniSasHdInfo> v) {
        this.storageBridgeMiniSasHdList = v;
        return this;
    }

    /**
     * Duplicates are kept as given: withStorageBridgeMiniSasHdList(m, m) stores a list of size 2
     * containing the same object twice.
     */
    public StorageBridgeInfo withStorageBridgeMiniSasHdList(StorageBridgeMiniSasHdInfo... v) {
        this.storageBridgeMiniSasHdList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-power-supply-list")
    @Type("storage-bridge-power-supply-info[]")
    @Optional
    public void setStorageBridgePowerSupplyList(List<StorageBridgePowerSupplyInfo> v) {
        this.storageBridgePowerSupplyList = v;
    }

    public List<StorageBridgePowerSupplyInfo> getStorageBridgePowerSupplyList() {
        return this.storageBridgePowerSupplyList;
    }

    public StorageBridgeInfo withStorageBridgePowerSupplyList(List<StorageBridgePowerSupplyInfo> v) {
        this.storageBridgePowerSupplyList = v;
        return this;
    }

    /**
     * After this call the list is an independent ArrayList, so the getter's result can be appended
     * to without affecting the array the caller passed.
     */
    public StorageBridgeInfo withStorageBridgePowerSupplyList(StorageBridgePowerSupplyInfo... v) {
        this.storageBridgePowerSupplyList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-sas-port-list")
    @Type("storage-bridge-sas-port-info[]")
    @Optional
    public void setStorageBridgeSasPortList(List<StorageBridgeSasPortInfo> v) {
        this.storageBridgeSasPortList = v;
    }

    public List<StorageBridgeSasPortInfo> getStorageBridgeSasPortList() {
        return this.storageBridgeSasPortList;
    }

    public StorageBridgeInfo withStorageBridgeSasPortList(List<StorageBridgeSasPortInfo> v) {
        this.storageBridgeSasPortList = v;
        return this;
    }

    /**
     * Like the other varargs forms, the new list copies only references. Mutating an element
     * object afterwards still changes what this instance holds and compares on.
     */
    public StorageBridgeInfo withStorageBridgeSasPortList(StorageBridgeSasPortInfo... v) {
        this.storageBridgeSasPortList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-sas-port-qsfp-list")
    @Type("storage-bridge-sas-port-qsfp-info[]")
    @Optional
    public void setStorageBridgeSasPortQsfpList(List<StorageBridgeSasPortQsfpInfo> v) {
        this.storageBridgeSasPortQsfpList = v;
    }

    public List<StorageBridgeSasPortQsfpInfo> getStorageBridgeSasPortQsfpList() {
        return this.storageBridgeSasPortQsfpList;
    }

    public StorageBridgeInfo withStorageBridgeSasPortQsfpList(List<StorageBridgeSasPortQsfpInfo> v) {
        this.storageBridgeSasPortQsfpList = v;
        return this;
    }

    /**
     * Equivalent to setStorageBridgeSasPortQsfpList(new ArrayList<>(Arrays.asList(v))) followed by
     * returning this.
     */
    public StorageBridgeInfo withStorageBridgeSasPortQsfpList(StorageBridgeSasPortQsfpInfo... v) {
        this.storageBridgeSasPortQsfpList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    @Element("storage-bridge-sas-port-statistics-list")
    @Type("storage-bridge-sas-port-statistics-info[]")
    @Optional
    public void setStorageBridgeSasPortStatisticsList(List<StorageBridgeSasPortStatisticsInfo> v) {
        this.storageBridgeSasPortStatisticsList = v;
    }

    public List<StorageBridgeSasPortStatisticsInfo> getStorageBridgeSasPortStatisticsList() {
        return this.storageBridgeSasPortStatisticsList;
    }

    public StorageBridgeInfo withStorageBridgeSasPortStatisticsList(List<StorageBridgeSasPortStatisticsInfo> v) {
        this.storageBridgeSasPortStatisticsList = v;
        return this;
    }

    /**
     * The list built here is a plain ArrayList whatever list type the setter previously held, so a
     * replaced value loses any special behaviour of the earlier list.
     */
    public StorageBridgeInfo withStorageBridgeSasPortStatisticsList(StorageBridgeSasPortStatisticsInfo... v) {
        this.storageBridgeSasPortStatisticsList = new ArrayList<>(Arrays.asList(v));
        return this;
    }

    /**
     * Stored as free text with no format check; null leaves the symbolic name unset.
     */
    @Element("symbolic-name")
    @Type("string")
    @Optional
    public void setSymbolicName(String v) {
        this.symbolicName = v;
    }

    public String getSymbolicName() {
        return this.symbolicName;
    }

    public StorageBridgeInfo withSymbolicName(String v) {
        this.symbolicName = v;
        return this;
    }

    @Element("vendor")
    @Type("storage-bridge-vendor")
    @Optional
    @Internable
    public void setVendor(String v) {
        this.vendor = v;
    }

    public String getVendor() {
        return this.vendor;
    }

    public StorageBridgeInfo withVendor(String v) {
        this.vendor = v;
        return this;
    }

    /**
     * The WWN is kept as an arbitrary String; no length or hex-format check is made before storing
     * it.
     */
    @Element("wwn")
    @Type("string")
    @Optional
    public void setWwn(String v) {
        this.wwn = v;
    }

    public String getWwn() {
        return this.wwn;
    }

    public StorageBridgeInfo withWwn(String v) {
        this.wwn = v;
        return this;
    }

    /**
     * A same-reference call returns true at once. The instanceof test rejects null and unrelated
     * types, while subclass instances pass it and are compared field by field.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StorageBridgeInfo)) {
            return false;
        }
        // The cast cannot fail here because the instanceof check above has already returned false
        // for any other type.
        StorageBridgeInfo rhs = (StorageBridgeInfo) o;
        // EqualsBuilder treats two nulls as equal and a null against a non-null as unequal. Lists
        // are compared with List.equals, element by element and in order, which relies on each
        // element class's own equals. Once one pair differs, later appends are skipped and
        // isEquals returns false.
        return new EqualsBuilder()
                .append(this.address, rhs.address)
                .append(this.chassisThroughputStatus, rhs.chassisThroughputStatus)
                .append(this.dramSingleBitErrorCount, rhs.dramSingleBitErrorCount)
                .append(this.firmwareVersion, rhs.firmwareVersion)
                .append(this.beingMonitored, rhs.beingMonitored)
                .append(this.lastRebootReason, rhs.lastRebootReason)
                .append(this.lastRebootTime, rhs.lastRebootTime)
                .append(this.model, rhs.model)
                .append(this.name, rhs.name)
                .append(this.serialNumber, rhs.serialNumber)
                .append(this.status, rhs.status)
                .append(this.storageBridgeConnectivityList, rhs.storageBridgeConnectivityList)
                .append(this.storageBridgeCoolingInfo, rhs.storageBridgeCoolingInfo)
                .append(this.storageBridgeErrorList, rhs.storageBridgeErrorList)
                .append(this.storageBridgeFcPortList, rhs.storageBridgeFcPortList)
                .append(this.storageBridgeFcPortSfpList, rhs.storageBridgeFcPortSfpList)
                .append(this.storageBridgeFcPortStatisticsList, rhs.storageBridgeFcPortStatisticsList)
                .append(this.storageBridgeMiniSasHdList, rhs.storageBridgeMiniSasHdList)
                .append(this.storageBridgePowerSupplyList, rhs.storageBridgePowerSupplyList)
                .append(this.storageBridgeSasPortList, rhs.storageBridgeSasPortList)
                .append(this.storageBridgeSasPortQsfpList, rhs.storageBridgeSasPortQsfpList)
                .append(this.storageBridgeSasPortStatisticsList, rhs.storageBridgeSasPortStatisticsList)
                .append(this.symbolicName, rhs.symbolicName)
                .append(this.vendor, rhs.vendor)
                .append(this.wwn, rhs.wwn)
                .isEquals();
    }

    /**
     * Appends exactly the fields equals compares, in the same order, so equal instances always
     * produce equal hash codes. A field added to one builder must be added to the other. Since
     * every field is mutable, changing an instance while it sits in a HashSet or serves as a
     * HashMap key makes it unreachable there.
     */
    public int hashCode() {
        // HashCodeBuilder accepts null fields, so an instance with nothing set still hashes
        // without error. Lists contribute through their own hashCode, which combines each
        // element's hash in order.
        return new HashCodeBuilder()
                .append(this.address)
                .append(this.chassisThroughputStatus)
                .append(this.dramSingleBitErrorCount)
                .append(this.firmwareVersion)
                .append(this.beingMonitored)
                .append(this.lastRebootReason)
                .append(this.lastRebootTime)
                .append(this.model)
                .append(this.name)
                .append(this.serialNumber)
                .append(this.status)
                .append(this.storageBridgeConnectivityList)
                .append(this.storageBridgeCoolingInfo)
                .append(this.storageBridgeErrorList)
                .append(this.storageBridgeFcPortList)
                .append(this.storageBridgeFcPortSfpList)
                .append(this.storageBridgeFcPortStatisticsList)
                .append(this.storageBridgeMiniSasHdList)
                .append(this.storageBridgePowerSupplyList)
                .append(this.storageBridgeSasPortList)
                .append(this.storageBridgeSasPortQsfpList)
                .append(this.storageBridgeSasPortStatisticsList)
                .append(this.symbolicName)
                .append(this.vendor)
                .append(this.wwn)
                .toHashCode();
    }
}
