/*
 * Holds one storage switch's reported properties as an annotated, mutable bean, either filled
 * field by field or built up by chaining. Every property has a setter that carries the
 * annotations, a getter, and a fluent with-method that returns this. Each list property also has a
 * varargs with-overload that copies its arguments into a new ArrayList. The equals and hashCode
 * methods cover the same 26 fields, so two instances match only when every scalar and every nested
 * list matches. Nothing here checks values, so each field keeps whatever was last assigned,
 * including null.
 */
package com.soltevo.ontap.api.storageswitch;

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

/**
 * The class has no declared constructor, so the implicit no-arg one leaves all 26 instance fields
 * null until a setter or with-method assigns them; since each setter and with-method writes the
 * same field, the last call wins.
 */
@Typedef("storage-switch-info")
public class StorageSwitchInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream identifier unchanged when fields are added or
     * removed, so Java serialization does not reject instances written before such a change on
     * account of a computed ID mismatch.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer, because the annotated range on the setter reaches 2^32-1, which is
     * above Integer.MAX_VALUE.
     */
    private List<Long> blades;
    /**
     * Long for the same reason as blades: an unsigned 32-bit value up to 2^32-1 (4294967295) does
     * not fit in an int.
     */
    private Long domainId;
    private String fabricName;
    private String firmwareVersion;
    private String ipAddress;
    /**
     * The three flags are Boolean objects, not primitives, so null can stand for a value that was
     * never set, as distinct from false.
     */
    private Boolean directorClass;
    private Boolean localAttach;
    private Boolean monitoringEnabled;
    private String model;
    private String name;
    private String role;
    private String status;
    /**
     * Each nested list may be null or empty, and equals tells the two apart: a null list never
     * equals an empty ArrayList.
     */
    private List<StorageSwitchConnectivityInfo> storageSwitchConnectivityList;
    private List<StorageSwitchErrorInfo> storageSwitchErrorList;
    private List<StorageSwitchFanInfo> storageSwitchFanList;
    private List<StorageSwitchPathInfo> storageSwitchPathList;
    private List<StorageSwitchPortInfo> storageSwitchPortList;
    private List<StorageSwitchPortStatisticsInfo> storageSwitchPortStatisticsList;
    private List<StorageSwitchPowerSupplyUnitInfo> storageSwitchPowerSupplyUnitList;
    private List<StorageSwitchSfpInfo> storageSwitchSfpList;
    private List<TemperatureSensorInfo> storageSwitchTemperatureSensorList;
    private List<StorageSwitchVsanInfo> storageSwitchVsanList;
    private List<StorageSwitchZoneInfo> storageSwitchZoneList;
    private String symbolicName;
    private String vendor;
    private String wwn;

    /**
     * The Range annotation is only a string on the method; the setter stores any Long, including
     * negatives or values above 2^32-1, without checking.
     */
    @Element("blades")
    @Type(value="integer[]")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBlades(List<Long> blades) {
        // The caller's list reference is stored as is, so later changes the caller makes to that
        // list show up in this object and in its equals and hashCode.
        this.blades = blades;
    }
    public List<Long> getBlades() {
        return blades;
    }
    /**
     * Same assignment as setBlades but returns this, so calls can be chained, for example new
     * StorageSwitchInfo().withName(n).withBlades(list).
     */
    public StorageSwitchInfo withBlades(List<Long> blades) {
        this.blades = blades;
        return this;
    }
    /**
     * Arrays.asList wraps the varargs array and new ArrayList copies it, so the stored list is
     * resizable and detached from the array. Calling withBlades() with no arguments stores an
     * empty list, not null.
     */
    public StorageSwitchInfo withBlades(Long ... blades) {
        this.blades = new ArrayList<Long>(Arrays.asList(blades));
        return this;
    }

    /**
     * The range annotation gives 0 to 2^32-1, but the setter itself assigns whatever Long it is
     * given.
     */
    @Element("domain-id")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }
    public Long getDomainId() {
        return domainId;
    }
    public StorageSwitchInfo withDomainId(Long domainId) {
        this.domainId = domainId;
        return this;
    }

    @Element("fabric-name")
    @Type(value="string")
    @Optional
    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }
    public String getFabricName() {
        return fabricName;
    }
    public StorageSwitchInfo withFabricName(String fabricName) {
        this.fabricName = fabricName;
        return this;
    }

    @Element("firmware-version")
    @Type(value="string")
    @Optional
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
    public String getFirmwareVersion() {
        return firmwareVersion;
    }
    public StorageSwitchInfo withFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /**
     * The annotated type is ip-address, yet the value is kept as a plain String with no parsing or
     * format check in this class.
     */
    @Element("ip-address")
    @Type(value="ip-address")
    @Optional
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    public String getIpAddress() {
        return ipAddress;
    }
    public StorageSwitchInfo withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    @Element("is-director-class")
    @Type(value="boolean")
    @Optional
    public void setDirectorClass(Boolean directorClass) {
        this.directorClass = directorClass;
    }
    /**
     * Returns the Boolean object, so it is null when unset; assigning the result to a primitive
     * boolean then throws NullPointerException on unboxing.
     */
    public Boolean isDirectorClass() {
        return directorClass;
    }
    public StorageSwitchInfo withDirectorClass(Boolean directorClass) {
        this.directorClass = directorClass;
        return this;
    }

    @Element("is-local-attach")
    @Type(value="boolean")
    @Optional
    public void setLocalAttach(Boolean localAttach) {
        this.localAttach = localAttach;
    }
    public Boolean isLocalAttach() {
        return localAttach;
    }
    public StorageSwitchInfo withLocalAttach(Boolean localAttach) {
        this.localAttach = localAttach;
        return this;
    }

    @Element("is-monitoring-enabled")
    @Type(value="boolean")
    @Optional
    public void setMonitoringEnabled(Boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
    }
    public Boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }
    public StorageSwitchInfo withMonitoringEnabled(Boolean monitoringEnabled) {
        this.monitoringEnabled = monitoringEnabled;
        return this;
    }

    @Element("model")
    @Type(value="string")
    @Optional
    public void setModel(String model) {
        this.model = model;
    }
    public String getModel() {
        return model;
    }
    public StorageSwitchInfo withModel(String model) {
        this.model = model;
        return this;
    }

    @Element("name")
    @Type(value="string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public StorageSwitchInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Role is typed by annotation as storage-switch-role and marked Internable, but the field is a
     * String and this setter accepts any text.
     */
    @Element("role")
    @Type(value="storage-switch-role")
    @Optional
    @Internable
    public void setRole(String role) {
        this.role = role;
    }
    public String getRole() {
        return role;
    }
    public StorageSwitchInfo withRole(String role) {
        this.role = role;
        return this;
    }

    /**
     * Status follows the same pattern as role: a String under a named annotated type, with no
     * check here against any set of values.
     */
    @Element("status")
    @Type(value="storage-device-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }
    public StorageSwitchInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Stores the given list by reference, as the other list setters do.
     */
    @Element("storage-switch-connectivity-list")
    @Type(value="storage-switch-connectivity-info[]")
    @Optional
    public void setStorageSwitchConnectivityList(List<StorageSwitchConnectivityInfo> storageSwitchConnectivityList) {
        this.storageSwitchConnectivityList = storageSwitchConnectivityList;
    }
    public List<StorageSwitchConnectivityInfo> getStorageSwitchConnectivityList() {
        return storageSwitchConnectivityList;
    }
    public StorageSwitchInfo withStorageSwitchConnectivityList(List<StorageSwitchConnectivityInfo> storageSwitchConnectivityList) {
        this.storageSwitchConnectivityList = storageSwitchConnectivityList;
        return this;
    }
    /**
     * Example: withStorageSwitchConnectivityList(a, b) stores a new two-element ArrayList [a, b],
     * which can be appended to later without touching the arguments.
     */
    public StorageSwitchInfo withStorageSwitchConnectivityList(StorageSwitchConnectivityInfo ... storageSwitchConnectivityList) {
        this.storageSwitchConnectivityList = new ArrayList<StorageSwitchConnectivityInfo>(Arrays.asList(storageSwitchConnectivityList));
        return this;
    }

    @Element("storage-switch-error-list")
    @Type(value="storage-switch-error-info[]")
    @Optional
    public void setStorageSwitchErrorList(List<StorageSwitchErrorInfo> storageSwitchErrorList) {
        this.storageSwitchErrorList = storageSwitchErrorList;
    }
    public List<StorageSwitchErrorInfo> getStorageSwitchErrorList() {
        return storageSwitchErrorList;
    }
    public StorageSwitchInfo withStorageSwitchErrorList(List<StorageSwitchErrorInfo> storageSwitchErrorList) {
        this.storageSwitchErrorList = storageSwitchErrorList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchErrorList(StorageSwitchErrorInfo ... storageSwitchErrorList) {
        this.storageSwitchErrorList = new ArrayList<StorageSwitchErrorInfo>(Arrays.asList(storageSwitchErrorList));
        return this;
    }

    @Element("storage-switch-fan-list")
    @Type(value="storage-switch-fan-info[]")
    @Optional
    public void setStorageSwitchFanList(List<StorageSwitchFanInfo> storageSwitchFanList) {
        this.storageSwitchFanList = storageSwitchFanList;
    }
    public List<StorageSwitchFanInfo> getStorageSwitchFanList() {
        return storageSwitchFanList;
    }
    public StorageSwitchInfo withStorageSwitchFanList(List<StorageSwitchFanInfo> storageSwitchFanList) {
        this.storageSwitchFanList = storageSwitchFanList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchFanList(StorageSwitchFanInfo ... storageSwitchFanList) {
        this.storageSwitchFanList = new ArrayList<StorageSwitchFanInfo>(Arrays.asList(storageSwitchFanList));
        return this;
    }

    /**
     * The elements are StorageSwitchPathInfo objects, so this list's equality and hash rely on
     * that class's five-field equals and hashCode.
     */
    @Element("storage-switch-path-list")
    @Type(value="storage-switch-path-info[]")
    @Optional
    public void setStorageSwitchPathList(List<StorageSwitchPathInfo> storageSwitchPathList) {
        this.storageSwitchPathList = storageSwitchPathList;
    }
    public List<StorageSwitchPathInfo> getStorageSwitchPathList() {
        return storageSwitchPathList;
    }
    public StorageSwitchInfo withStorageSwitchPathList(List<StorageSwitchPathInfo> storageSwitchPathList) {
        this.storageSwitchPathList = storageSwitchPathList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchPathList(StorageSwitchPathInfo ... storageSwitchPathList) {
        this.storageSwitchPathList = new ArrayList<StorageSwitchPathInfo>(Arrays.asList(storageSwitchPathList));
        return this;
    }

    @Element("storage-switch-port-list")
    @Type(value="storage-switch-port-info[]")
    @Optional
    public void setStorageSwitchPortList(List<StorageSwitchPortInfo> storageSwitchPortList) {
        this.storageSwitchPortList = storageSwitchPortList;
    }
    public List<StorageSwitchPortInfo> getStorageSwitchPortList() {
        return storageSwitchPortList;
    }
    public StorageSwitchInfo withStorageSwitchPortList(List<StorageSwitchPortInfo> storageSwitchPortList) {
        this.storageSwitchPortList = storageSwitchPortList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchPortList(StorageSwitchPortInfo ... storageSwitchPortList) {
        this.storageSwitchPortList = new ArrayList<StorageSwitchPortInfo>(Arrays.asList(storageSwitchPortList));
        return this;
    }

    @Element("storage-switch-port-statistics-list")
    @Type(value="storage-switch-port-statistics-info[]")
    @Optional
    public void setStorageSwitchPortStatisticsList(List<StorageSwitchPortStatisticsInfo> storageSwitchPortStatisticsList) {
        this.storageSwitchPortStatisticsList = storageSwitchPortStatisticsList;
    }
    public List<StorageSwitchPortStatisticsInfo> getStorageSwitchPortStatisticsList() {
        return storageSwitchPortStatisticsList;
    }
    public StorageSwitchInfo withStorageSwitchPortStatisticsList(List<StorageSwitchPortStatisticsInfo> storageSwitchPortStatisticsList) {
        this.storageSwitchPortStatisticsList = storageSwitchPortStatisticsList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchPortStatisticsList(StorageSwitchPortStatisticsInfo ... storageSwitchPortStatisticsList) {
        this.storageSwitchPortStatisticsList = new ArrayList<StorageSwitchPortStatisticsInfo>(Arrays.asList(storageSwitchPortStatisticsList));
        return this;
    }

    @Element("storage-switch-power-supply-unit-list")
    @Type(value="storage-switch-power-supply-unit-info[]")
    @Optional
    public void setStorageSwitchPowerSupplyUnitList(List<StorageSwitchPowerSupplyUnitInfo> storageSwitchPowerSupplyUnitList) {
        this.storageSwitchPowerSupplyUnitList = storageSwitchPowerSupplyUnitList;
    }
    public List<StorageSwitchPowerSupplyUnitInfo> getStorageSwitchPowerSupplyUnitList() {
        return storageSwitchPowerSupplyUnitList;
    }
    public StorageSwitchInfo withStorageSwitchPowerSupplyUnitList(List<StorageSwitchPowerSupplyUnitInfo> storageSwitchPowerSupplyUnitList) {
        this.storageSwitchPowerSupplyUnitList = storageSwitchPowerSupplyUnitList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchPowerSupplyUnitList(StorageSwitchPowerSupplyUnitInfo ... storageSwitchPowerSupplyUnitList) {
        this.storageSwitchPowerSupplyUnitList = new ArrayList<StorageSwitchPowerSupplyUnitInfo>(Arrays.asList(storageSwitchPowerSupplyUnitList));
        return this;
    }

    @Element("storage-switch-sfp-list")
    @Type(value="storage-switch-sfp-info[]")
    @Optional
    public void setStorageSwitchSfpList(List<StorageSwitchSfpInfo> storageSwitchSfpList) {
        this.storageSwitchSfpList = storageSwitchSfpList;
    }
    public List<StorageSwitchSfpInfo> getStorageSwitchSfpList() {
        return storageSwitchSfpList;
    }
    public StorageSwitchInfo withStorageSwitchSfpList(List<StorageSwitchSfpInfo> storageSwitchSfpList) {
        this.storageSwitchSfpList = storageSwitchSfpList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchSfpList(StorageSwitchSfpInfo ... storageSwitchSfpList) {
        this.storageSwitchSfpList = new ArrayList<StorageSwitchSfpInfo>(Arrays.asList(storageSwitchSfpList));
        return this;
    }

    /**
     * The element name keeps the storage-switch prefix while the element type is
     * temperature-sensor-info, which is why the field holds TemperatureSensorInfo rather than a
     * storage-switch type.
     */
    @Element("storage-switch-temperature-sensor-list")
    @Type(value="temperature-sensor-info[]")
    @Optional
    public void setStorageSwitchTemperatureSensorList(List<TemperatureSensorInfo> storageSwitchTemperatureSensorList) {
        this.storageSwitchTemperatureSensorList = storageSwitchTemperatureSensorList;
    }
    public List<TemperatureSensorInfo> getStorageSwitchTemperatureSensorList() {
        return storageSwitchTemperatureSensorList;
    }
    public StorageSwitchInfo withStorageSwitchTemperatureSensorList(List<TemperatureSensorInfo> storageSwitchTemperatureSensorList) {
        this.storageSwitchTemperatureSensorList = storageSwitchTemperatureSensorList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchTemperatureSensorList(TemperatureSensorInfo ... storageSwitchTemperatureSensorList) {
        this.storageSwitchTemperatureSensorList = new ArrayList<TemperatureSensorInfo>(Arrays.asList(storageSwitchTemperatureSensorList));
        return this;
    }

    @Element("storage-switch-vsan-list")
    @Type(value="storage-switch-vsan-info[]")
    @Optional
    public void setStorageSwitchVsanList(List<StorageSwitchVsanInfo> storageSwitchVsanList) {
        this.storageSwitchVsanList = storageSwitchVsanList;
    }
    public List<StorageSwitchVsanInfo> getStorageSwitchVsanList() {
        return storageSwitchVsanList;
    }
    public StorageSwitchInfo withStorageSwitchVsanList(List<StorageSwitchVsanInfo> storageSwitchVsanList) {
        this.storageSwitchVsanList = storageSwitchVsanList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchVsanList(StorageSwitchVsanInfo ... storageSwitchVsanList) {
        this.storageSwitchVsanList = new ArrayList<StorageSwitchVsanInfo>(Arrays.asList(storageSwitchVsanList));
        return this;
    }

    @Element("storage-switch-zone-list")
    @Type(value="storage-switch-zone-info[]")
    @Optional
    public void setStorageSwitchZoneList(List<StorageSwitchZoneInfo> storageSwitchZoneList) {
        this.storageSwitchZoneList = storageSwitchZoneList;
    }
    public List<StorageSwitchZoneInfo> getStorageSwitchZoneList() {
        return storageSwitchZoneList;
    }
    public StorageSwitchInfo withStorageSwitchZoneList(List<StorageSwitchZoneInfo> storageSwitchZoneList) {
        this.storageSwitchZoneList = storageSwitchZoneList;
        return this;
    }
    public StorageSwitchInfo withStorageSwitchZoneList(StorageSwitchZoneInfo ... storageSwitchZoneList) {
        this.storageSwitchZoneList = new ArrayList<StorageSwitchZoneInfo>(Arrays.asList(storageSwitchZoneList));
        return this;
    }

    @Element("symbolic-name")
    @Type(value="string")
    @Optional
    public void setSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
    }
    public String getSymbolicName() {
        return symbolicName;
    }
    public StorageSwitchInfo withSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
        return this;
    }

    /**
     * Vendor is the third Internable String, alongside role and status; like them it is stored
     * unchecked.
     */
    @Element("vendor")
    @Type(value="storage-switch-vendor")
    @Optional
    @Internable
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
    public String getVendor() {
        return vendor;
    }
    public StorageSwitchInfo withVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    /**
     * Kept as a plain string type with no format check.
     */
    @Element("wwn")
    @Type(value="string")
    @Optional
    public void setWwn(String wwn) {
        this.wwn = wwn;
    }
    public String getWwn() {
        return wwn;
    }
    public StorageSwitchInfo withWwn(String wwn) {
        this.wwn = wwn;
        return this;
    }

    /**
     * Equality is by value over all 26 instance fields; it ignores object identity except in the
     * shortcut below.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference means every field matches, so the builder pass is skipped.
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof StorageSwitchInfo)) {
            // instanceof is false for null, so equals(null) returns false here without a
            // NullPointerException; instances of a subclass still pass this test.
            return false;
        }
        StorageSwitchInfo that = (StorageSwitchInfo) obj;
        // EqualsBuilder compares each pair with Object.equals, treats two nulls as equal, and
        // ignores later pairs once one differs. Lists are compared element by element in order, so
        // [a, b] does not equal [b, a].
        return new EqualsBuilder()
            .append(this.blades, that.blades)
            .append(this.domainId, that.domainId)
            .append(this.fabricName, that.fabricName)
            .append(this.firmwareVersion, that.firmwareVersion)
            .append(this.ipAddress, that.ipAddress)
            .append(this.directorClass, that.directorClass)
            .append(this.localAttach, that.localAttach)
            .append(this.monitoringEnabled, that.monitoringEnabled)
            .append(this.model, that.model)
            .append(this.name, that.name)
            .append(this.role, that.role)
            .append(this.status, that.status)
            .append(this.storageSwitchConnectivityList, that.storageSwitchConnectivityList)
            .append(this.storageSwitchErrorList, that.storageSwitchErrorList)
            .append(this.storageSwitchFanList, that.storageSwitchFanList)
            .append(this.storageSwitchPathList, that.storageSwitchPathList)
            .append(this.storageSwitchPortList, that.storageSwitchPortList)
            .append(this.storageSwitchPortStatisticsList, that.storageSwitchPortStatisticsList)
            .append(this.storageSwitchPowerSupplyUnitList, that.storageSwitchPowerSupplyUnitList)
            .append(this.storageSwitchSfpList, that.storageSwitchSfpList)
            .append(this.storageSwitchTemperatureSensorList, that.storageSwitchTemperatureSensorList)
            .append(this.storageSwitchVsanList, that.storageSwitchVsanList)
            .append(this.storageSwitchZoneList, that.storageSwitchZoneList)
            .append(this.symbolicName, that.symbolicName)
            .append(this.vendor, that.vendor)
            .append(this.wwn, that.wwn)
            .isEquals();
    }

    /**
     * Keep this field list in step with equals: adding a field to one but not the other breaks the
     * rule that equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder folds each field's hashCode in order, with list hashes depending on
        // every element. Because the fields are mutable, changing one after the object is put in a
        // HashSet or used as a HashMap key makes that entry unreachable by lookup.
        return new HashCodeBuilder()
            .append(blades)
            .append(domainId)
            .append(fabricName)
            .append(firmwareVersion)
            .append(ipAddress)
            .append(directorClass)
            .append(localAttach)
            .append(monitoringEnabled)
            .append(model)
            .append(name)
            .append(role)
            .append(status)
            .append(storageSwitchConnectivityList)
            .append(storageSwitchErrorList)
            .append(storageSwitchFanList)
            .append(storageSwitchPathList)
            .append(storageSwitchPortList)
            .append(storageSwitchPortStatisticsList)
            .append(storageSwitchPowerSupplyUnitList)
            .append(storageSwitchSfpList)
            .append(storageSwitchTemperatureSensorList)
            .append(storageSwitchVsanList)
            .append(storageSwitchZoneList)
            .append(symbolicName)
            .append(vendor)
            .append(wwn)
            .toHashCode();
    }
}
