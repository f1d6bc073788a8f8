package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Storage shelf module information. This element will be returned only for an SAS shelf
 */

@Typedef("storage-shelf-module-info")
public class StorageShelfModuleInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Every field is optional and stays null until it is set. The three status fields are strings,
     * not enums, so values outside their listed sets are kept unchanged.
     */
    private String esSerialNumber;
    /**
     * The Boolean fields are boxed, so null is a third state that means the element was absent.
     * Unboxing a null value throws a NullPointerException.
     */
    private Boolean monitorActive;
    private Boolean sasMasterModule;
    private String moduleFruId;
    private String moduleFwProgress;
    private String moduleFwRevision;
    private String moduleId;
    private Boolean moduleIsReportingElement;
    private String moduleLatestFwRevision;
    private String moduleLocation;
    private String moduleOpStatus;
    private String modulePartNumber;
    /**
     * The swap count is a string because its declared type unsigned64-or-dash allows the
     * non-numeric "dash" as well as a number. An unsigned 64-bit value can also exceed
     * Long.MAX_VALUE.
     */
    private String moduleSwapCount;
    private String moduleType;

    /*
     * <p>Module Enclosure Services Reporting Element(ESH/IOM) Serial Number.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param esSerialNumber Module Enclosure Services Reporting Element(ESH/IOM) Serial Number.
     */

    @Element("es-serial-number")
    @Type("string")
    @Optional
    public void setEsSerialNumber(String esSerialNumber) {
        this.esSerialNumber = esSerialNumber;
    }

    public String getEsSerialNumber() {
        return esSerialNumber;
    }

    public StorageShelfModuleInfo withEsSerialNumber(String esSerialNumber) {
        this.esSerialNumber = esSerialNumber;
        return this;
    }


    /*
     * <p>true/false value indicating whether monitor is active/inactive for this module</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param monitorActive true/false value indicating whether monitor is active/inactive for this module
     */

    @Element("is-monitor-active")
    @Type("boolean")
    @Optional
    public void setMonitorActive(Boolean monitorActive) {
        this.monitorActive = monitorActive;
    }

    /**
     * The getter is named isMonitorActive while the setter is setMonitorActive, so bean
     * introspection sees the pair only if it accepts an "is" prefix with a Boolean return type.
     */
    public Boolean isMonitorActive() {
        return monitorActive;
    }

    public StorageShelfModuleInfo withMonitorActive(Boolean monitorActive) {
        this.monitorActive = monitorActive;
        return this;
    }


    /*
     * <p>true/false value indicating whether this module is SAS master module</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param sasMasterModule true/false value indicating whether this module is SAS master module
     */

    @Element("is-sas-master-module")
    @Type("boolean")
    @Optional
    public void setSasMasterModule(Boolean sasMasterModule) {
        this.sasMasterModule = sasMasterModule;
    }

    /**
     * The same is-getter naming applies here, with a Boolean return type and a possible null
     * result.
     */
    public Boolean isSasMasterModule() {
        return sasMasterModule;
    }

    public StorageShelfModuleInfo withSasMasterModule(Boolean sasMasterModule) {
        this.sasMasterModule = sasMasterModule;
        return this;
    }


    /*
     * <p>Unique part identifer for the module</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleFruId Unique part identifer for the module
     */

    @Element("module-fru-id")
    @Type("string")
    @Optional
    public void setModuleFruId(String moduleFruId) {
        this.moduleFruId = moduleFruId;
    }

    public String getModuleFruId() {
        return moduleFruId;
    }

    public StorageShelfModuleInfo withModuleFruId(String moduleFruId) {
        this.moduleFruId = moduleFruId;
        return this;
    }


    /*
     * <p>Module update progress.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleFwProgress Module update progress. Possible values:
     * <ul>
     * <li> "dash" &mdash;
     * Firmware upgrade capability for the module is not supported
     * <li> "failed" &mdash;
     * Module firmware upgrade failed
     * <li> "in-progress" &mdash;
     * Module firmware is being upgraded
     * <li> "none" &mdash;
     * Module firmware is up to date
     * <li> "success" &mdash;
     * Module firmware upgraded successfully
     * <li> "unexpected" &mdash;
     * Module firmware opeartion was unexpected
     * </ul>
     */

    @Element("module-fw-progress")
    @Type("storage-shelf-module-fw-progress")
    @Optional
    @Internable
    public void setModuleFwProgress(String moduleFwProgress) {
        this.moduleFwProgress = moduleFwProgress;
    }

    public String getModuleFwProgress() {
        return moduleFwProgress;
    }

    public StorageShelfModuleInfo withModuleFwProgress(String moduleFwProgress) {
        this.moduleFwProgress = moduleFwProgress;
        return this;
    }


    /*
     * <p>Firmware revision of the module.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleFwRevision Firmware revision of the module.
     */

    @Element("module-fw-revision")
    @Type("string")
    @Optional
    public void setModuleFwRevision(String moduleFwRevision) {
        this.moduleFwRevision = moduleFwRevision;
    }

    public String getModuleFwRevision() {
        return moduleFwRevision;
    }

    public StorageShelfModuleInfo withModuleFwRevision(String moduleFwRevision) {
        this.moduleFwRevision = moduleFwRevision;
        return this;
    }


    /*
     * <p>The ID of this module. One of 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H'.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleId The ID of this module. One of 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H'.
     */

    @Element("module-id")
    @Type("string")
    @Optional
    public void setModuleId(String moduleId) {
        // The setter does not enforce the documented A to H set, so it accepts any string or null.
        this.moduleId = moduleId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public StorageShelfModuleInfo withModuleId(String moduleId) {
        this.moduleId = moduleId;
        return this;
    }


    /*
     * <p>true/false value indicating whether this module reports element. E.g. ESH/IOM module will report</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleIsReportingElement true/false value indicating whether this module reports element. E.g. ESH/IOM module will report
     */

    @Element("module-is-reporting-element")
    @Type("boolean")
    @Optional
    public void setModuleIsReportingElement(Boolean moduleIsReportingElement) {
        this.moduleIsReportingElement = moduleIsReportingElement;
    }

    /**
     * The getter is named isModuleIsReportingElement, which repeats the "Is" of the field name.
     * Renaming it would break callers that use this exact name.
     */
    public Boolean isModuleIsReportingElement() {
        return moduleIsReportingElement;
    }

    public StorageShelfModuleInfo withModuleIsReportingElement(Boolean moduleIsReportingElement) {
        this.moduleIsReportingElement = moduleIsReportingElement;
        return this;
    }


    /*
     * <p>The most recent firmware revision available to this module.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleLatestFwRevision The most recent firmware revision available to this module.
     */

    @Element("module-latest-fw-revision")
    @Type("string")
    @Optional
    public void setModuleLatestFwRevision(String moduleLatestFwRevision) {
        this.moduleLatestFwRevision = moduleLatestFwRevision;
    }

    public String getModuleLatestFwRevision() {
        return moduleLatestFwRevision;
    }

    public StorageShelfModuleInfo withModuleLatestFwRevision(String moduleLatestFwRevision) {
        this.moduleLatestFwRevision = moduleLatestFwRevision;
        return this;
    }


    /*
     * <p>Describes the physical location of the order</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleLocation Describes the physical location of the order
     */

    @Element("module-location")
    @Type("string")
    @Optional
    public void setModuleLocation(String moduleLocation) {
        this.moduleLocation = moduleLocation;
    }

    public String getModuleLocation() {
        return moduleLocation;
    }

    public StorageShelfModuleInfo withModuleLocation(String moduleLocation) {
        this.moduleLocation = moduleLocation;
        return this;
    }


    /*
     * <p>The op status of this module.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleOpStatus The op status of this module. Possible values:
     * <ul>
     * <li> "dash" &mdash;
     * If module_op_status is called for a non-SAS disk shelf, then this value will be returned by default.
     * <li> "failed" &mdash;
     * The identify status of the disk shelf is failed.
     * <li> "identifying" &mdash;
     * The disk shelf has been identified.
     * <li> "offline" &mdash;
     * The disk shelf is in an offline state.
     * <li> "online" &mdash;
     * The disk shelf is in an online state.
     * </ul>
     */

    @Element("module-op-status")
    @Type("storage-shelf-module-op-status")
    @Optional
    @Internable
    public void setModuleOpStatus(String moduleOpStatus) {
        this.moduleOpStatus = moduleOpStatus;
    }

    public String getModuleOpStatus() {
        return moduleOpStatus;
    }

    public StorageShelfModuleInfo withModuleOpStatus(String moduleOpStatus) {
        this.moduleOpStatus = moduleOpStatus;
        return this;
    }


    /*
     * <p>Module part number.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param modulePartNumber Module part number.
     */

    @Element("module-part-number")
    @Type("string")
    @Optional
    public void setModulePartNumber(String modulePartNumber) {
        this.modulePartNumber = modulePartNumber;
    }

    public String getModulePartNumber() {
        return modulePartNumber;
    }

    public StorageShelfModuleInfo withModulePartNumber(String modulePartNumber) {
        this.modulePartNumber = modulePartNumber;
        return this;
    }


    /*
     * <p>A counter which returns the number of times this module has been swapped out.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleSwapCount A counter which returns the number of times this module has been swapped out.
     */

    @Element("module-swap-count")
    @Type("unsigned64-or-dash")
    @Optional
    public void setModuleSwapCount(String moduleSwapCount) {
        // The value is stored as text. Before treating it as a number, callers must check for the
        // dash form and handle values too large for a Long.
        this.moduleSwapCount = moduleSwapCount;
    }

    public String getModuleSwapCount() {
        return moduleSwapCount;
    }

    public StorageShelfModuleInfo withModuleSwapCount(String moduleSwapCount) {
        this.moduleSwapCount = moduleSwapCount;
        return this;
    }


    /*
     * <p>Returns the type of SAS module. Possible values:</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param moduleType Returns the type of SAS module. Possible values:
     * <ul>
     * <li> "esh" &mdash;
     * Embedded SAS Hub.
     * <li> "iom" &mdash;
     * IO Module
     * <li> "fcc" &mdash;
     * Free Cooling Controller
     * <li> "cps" &mdash;
     * Cooling/Power Supply Module
     * </ul>
     */

    @Element("module-type")
    @Type("storage-shelf-module-type")
    @Optional
    @Internable
    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public StorageShelfModuleInfo withModuleType(String moduleType) {
        this.moduleType = moduleType;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfModuleInfo)) return false;
        StorageShelfModuleInfo that = (StorageShelfModuleInfo) obj;
        // Equality compares all fourteen fields, and the boxed Booleans are compared with equals,
        // so null matches only null.
        return new EqualsBuilder()
            .append(this.esSerialNumber, that.esSerialNumber)
            .append(this.monitorActive, that.monitorActive)
            .append(this.sasMasterModule, that.sasMasterModule)
            .append(this.moduleFruId, that.moduleFruId)
            .append(this.moduleFwProgress, that.moduleFwProgress)
            .append(this.moduleFwRevision, that.moduleFwRevision)
            .append(this.moduleId, that.moduleId)
            .append(this.moduleIsReportingElement, that.moduleIsReportingElement)
            .append(this.moduleLatestFwRevision, that.moduleLatestFwRevision)
            .append(this.moduleLocation, that.moduleLocation)
            .append(this.moduleOpStatus, that.moduleOpStatus)
            .append(this.modulePartNumber, that.modulePartNumber)
            .append(this.moduleSwapCount, that.moduleSwapCount)
            .append(this.moduleType, that.moduleType)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash covers the same fourteen fields in the same order as equals. If a field is
        // added or removed, both methods must change together.
        return new HashCodeBuilder()
            .append(esSerialNumber)
            .append(monitorActive)
            .append(sasMasterModule)
            .append(moduleFruId)
            .append(moduleFwProgress)
            .append(moduleFwRevision)
            .append(moduleId)
            .append(moduleIsReportingElement)
            .append(moduleLatestFwRevision)
            .append(moduleLocation)
            .append(moduleOpStatus)
            .append(modulePartNumber)
            .append(moduleSwapCount)
            .append(moduleType)
            .toHashCode();
    }
}
