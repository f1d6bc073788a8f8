/*
 * Carries one alternate-control-path record under the "alternate-control-path-info" typedef: an
 * element number, controller-side path settings and flags, and details of the module at that
 * element. Every property follows one pattern: a private boxed field, an annotated setter that
 * names its element, type and any range, a getter, and a with-method that assigns the same field
 * and returns this. Only acpElementNo lacks @Optional, and every field starts null until assigned.
 * equals and hashCode each walk all seventeen fields in one fixed order, so a property added or
 * removed has to be added to or removed from both methods to keep equal objects hashing alike.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Describes Alternate Control Path Information related to attributes corresponding to a controller and corresponding element.
 */
@Typedef("alternate-control-path-info")
public class AlternateControlPathInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it is null until set even though its element is not marked optional. The setter
     * stores whatever it receives, so the 1 to 2 bound exists only in the annotation and a value
     * such as 3 or null is kept as given.
     */
    private Integer acpElementNo;

    @Element("acp-element-no")
    @Type("integer")
    @Range(min = "1", max = "2")
    public void setAcpElementNo(Integer acpElementNo) {
        this.acpElementNo = acpElementNo;
    }

    
    /**
     *  Represents the acp element number for which the ACP information an attribute corresponds to
     */
    public Integer getAcpElementNo() {
        return this.acpElementNo;
    }

    /**
     * Assigns the field in place and returns this rather than a copy, so calls chain on one
     * object. For example, new AlternateControlPathInfo().withAcpElementNo(1).withModuleName(n)
     * yields a single instance with both fields set. The same holds for every with-method below.
     */
    public AlternateControlPathInfo withAcpElementNo(Integer acpElementNo) {
        this.acpElementNo = acpElementNo; return this;
    }

    private String controllerAcpConnectionStatus;

    @Element("controller-acp-connection-status")
    @Type("string")
    @Internable
    @Optional
    public void setControllerAcpConnectionStatus(String controllerAcpConnectionStatus) {
        this.controllerAcpConnectionStatus = controllerAcpConnectionStatus;
    }

    
    /**
     *  Represents the connection status information for the controller
     */
    public String getControllerAcpConnectionStatus() {
        return this.controllerAcpConnectionStatus;
    }

    public AlternateControlPathInfo withControllerAcpConnectionStatus(String controllerAcpConnectionStatus) {
        this.controllerAcpConnectionStatus = controllerAcpConnectionStatus; return this;
    }

    private String controllerAcpDomain;

    @Element("controller-acp-domain")
    @Type("string")
    @Optional
    public void setControllerAcpDomain(String controllerAcpDomain) {
        this.controllerAcpDomain = controllerAcpDomain;
    }

    
    /**
     *  Represents the Alternate Control Path domain for the controller
     */
    public String getControllerAcpDomain() {
        return this.controllerAcpDomain;
    }

    public AlternateControlPathInfo withControllerAcpDomain(String controllerAcpDomain) {
        this.controllerAcpDomain = controllerAcpDomain; return this;
    }

    private String controllerAcpEthernetPort;

    @Element("controller-acp-ethernet-port")
    @Type("string")
    @Optional
    public void setControllerAcpEthernetPort(String controllerAcpEthernetPort) {
        this.controllerAcpEthernetPort = controllerAcpEthernetPort;
    }

    
    /**
     *  The Ethernet interface via which the Alternate Control Path to the controller is established
     */
    public String getControllerAcpEthernetPort() {
        return this.controllerAcpEthernetPort;
    }

    public AlternateControlPathInfo withControllerAcpEthernetPort(String controllerAcpEthernetPort) {
        this.controllerAcpEthernetPort = controllerAcpEthernetPort; return this;
    }

    private String controllerAcpIpAddress;

    @Element("controller-acp-ip-address")
    @Type("string")
    @Optional
    public void setControllerAcpIpAddress(String controllerAcpIpAddress) {
        this.controllerAcpIpAddress = controllerAcpIpAddress;
    }

    
    /**
     *  The IP address of the Alternate Control Path port for the controller
     */
    public String getControllerAcpIpAddress() {
        return this.controllerAcpIpAddress;
    }

    public AlternateControlPathInfo withControllerAcpIpAddress(String controllerAcpIpAddress) {
        this.controllerAcpIpAddress = controllerAcpIpAddress; return this;
    }

    private String controllerAcpNetmask;

    @Element("controller-acp-netmask")
    @Type("string")
    @Optional
    public void setControllerAcpNetmask(String controllerAcpNetmask) {
        this.controllerAcpNetmask = controllerAcpNetmask;
    }

    
    /**
     *  The Netmask of the Alternate Control Path port for the controller
     */
    public String getControllerAcpNetmask() {
        return this.controllerAcpNetmask;
    }

    public AlternateControlPathInfo withControllerAcpNetmask(String controllerAcpNetmask) {
        this.controllerAcpNetmask = controllerAcpNetmask; return this;
    }

    /**
     * Tri-state field: true, false or null when never set. Because the is-getter returns a boxed
     * Boolean, a caller writing if (info.isAcpElementError()) unboxes it and throws
     * NullPointerException on an unset record. The other three Boolean properties in this class
     * behave the same way.
     */
    private Boolean acpElementError;

    @Element("is-acp-element-error")
    @Type("boolean")
    @Optional
    public void setAcpElementError(Boolean acpElementError) {
        this.acpElementError = acpElementError;
    }

    
    /**
     *  Represents the Alternate Control Path element fault state information for the controller
     */
    public Boolean isAcpElementError() {
        return this.acpElementError;
    }

    public AlternateControlPathInfo withAcpElementError(Boolean acpElementError) {
        this.acpElementError = acpElementError; return this;
    }

    /**
     * Stored independently of acpElementError, so any combination of the two flags, or either left
     * null, can be held and is compared field by field in equals.
     */
    private Boolean acpElementNotInstalled;

    @Element("is-acp-element-not-installed")
    @Type("boolean")
    @Optional
    public void setAcpElementNotInstalled(Boolean acpElementNotInstalled) {
        this.acpElementNotInstalled = acpElementNotInstalled;
    }

    
    /**
     *  The state of the Alternate Control Path element installation for the controller
     */
    public Boolean isAcpElementNotInstalled() {
        return this.acpElementNotInstalled;
    }

    public AlternateControlPathInfo withAcpElementNotInstalled(Boolean acpElementNotInstalled) {
        this.acpElementNotInstalled = acpElementNotInstalled; return this;
    }

    private Boolean controllerAcpActive;

    @Element("is-controller-acp-active")
    @Type("boolean")
    @Optional
    public void setControllerAcpActive(Boolean controllerAcpActive) {
        this.controllerAcpActive = controllerAcpActive;
    }

    
    /**
     *  Indicates if the Alternate Control Path traffic is active or not for this controller
     */
    public Boolean isControllerAcpActive() {
        return this.controllerAcpActive;
    }

    public AlternateControlPathInfo withControllerAcpActive(Boolean controllerAcpActive) {
        this.controllerAcpActive = controllerAcpActive; return this;
    }

    /**
     * Kept separate from controllerAcpActive; the class does not tie the two flags together, so a
     * record can hold any pairing of them.
     */
    private Boolean controllerAcpEnabled;

    @Element("is-controller-acp-enabled")
    @Type("boolean")
    @Optional
    public void setControllerAcpEnabled(Boolean controllerAcpEnabled) {
        this.controllerAcpEnabled = controllerAcpEnabled;
    }

    
    /**
     *  Indicates if the Alternate Control Path is enabled for this controller
     */
    public Boolean isControllerAcpEnabled() {
        return this.controllerAcpEnabled;
    }

    public AlternateControlPathInfo withControllerAcpEnabled(Boolean controllerAcpEnabled) {
        this.controllerAcpEnabled = controllerAcpEnabled; return this;
    }

    private String moduleFirmwareRevision;

    @Element("module-firmware-revision")
    @Type("string")
    @Optional
    public void setModuleFirmwareRevision(String moduleFirmwareRevision) {
        this.moduleFirmwareRevision = moduleFirmwareRevision;
    }

    
    /**
     *  Represents the Firmware or software revision running in the corresponding module
     */
    public String getModuleFirmwareRevision() {
        return this.moduleFirmwareRevision;
    }

    public AlternateControlPathInfo withModuleFirmwareRevision(String moduleFirmwareRevision) {
        this.moduleFirmwareRevision = moduleFirmwareRevision; return this;
    }

    private String moduleIpAddress;

    @Element("module-ip-address")
    @Type("string")
    @Optional
    public void setModuleIpAddress(String moduleIpAddress) {
        this.moduleIpAddress = moduleIpAddress;
    }

    
    /**
     *  Describes module ip address
     */
    public String getModuleIpAddress() {
        return this.moduleIpAddress;
    }

    public AlternateControlPathInfo withModuleIpAddress(String moduleIpAddress) {
        this.moduleIpAddress = moduleIpAddress; return this;
    }

    private String moduleMacAddress;

    @Element("module-mac-address")
    @Type("string")
    @Optional
    public void setModuleMacAddress(String moduleMacAddress) {
        this.moduleMacAddress = moduleMacAddress;
    }

    
    /**
     *  Describes module mac address
     */
    public String getModuleMacAddress() {
        return this.moduleMacAddress;
    }

    public AlternateControlPathInfo withModuleMacAddress(String moduleMacAddress) {
        this.moduleMacAddress = moduleMacAddress; return this;
    }

    private String moduleName;

    @Element("module-name")
    @Type("string")
    @Internable
    @Optional
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    
    /**
     *  Represents name of the module
     */
    public String getModuleName() {
        return this.moduleName;
    }

    public AlternateControlPathInfo withModuleName(String moduleName) {
        this.moduleName = moduleName; return this;
    }

    /**
     * Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 exceeds
     * Integer.MAX_VALUE = 2147483647. The setter stores any Long, including negatives, since the
     * bound lives only in the annotation.
     */
    private Long moduleResetCount;

    @Element("module-reset-count")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    @Optional
    public void setModuleResetCount(Long moduleResetCount) {
        this.moduleResetCount = moduleResetCount;
    }

    
    /**
     *  Represents the number of resets the corresponding module has experienced
     */
    public Long getModuleResetCount() {
        return this.moduleResetCount;
    }

    public AlternateControlPathInfo withModuleResetCount(Long moduleResetCount) {
        this.moduleResetCount = moduleResetCount; return this;
    }

    private String moduleStatus;

    @Element("module-status")
    @Type("string")
    @Internable
    @Optional
    public void setModuleStatus(String moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    
    /**
     *  Represents the status of the module
     */
    public String getModuleStatus() {
        return this.moduleStatus;
    }

    public AlternateControlPathInfo withModuleStatus(String moduleStatus) {
        this.moduleStatus = moduleStatus; return this;
    }

    /**
     * Held as text without parsing, so two records with the same instant written in different
     * formats compare unequal.
     */
    private String moduleStatusTime;

    @Element("module-status-time")
    @Type("string")
    @Optional
    public void setModuleStatusTime(String moduleStatusTime) {
        this.moduleStatusTime = moduleStatusTime;
    }

    
    /**
     *  The timestamp of the module status
     */
    public String getModuleStatusTime() {
        return this.moduleStatusTime;
    }

    public AlternateControlPathInfo withModuleStatusTime(String moduleStatusTime) {
        this.moduleStatusTime = moduleStatusTime; return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: an object always equals itself, and this check returns before
        // any field is compared.
        if (obj == this) {
          return true;
        }
        // Rejects null and unrelated types; instances of subclasses still pass and are compared on
        // these fields alone.
        if (!(obj instanceof AlternateControlPathInfo)) {
          return false;
        }

        AlternateControlPathInfo that = (AlternateControlPathInfo) obj;
        // EqualsBuilder compares each pair with null handling: null matches null, and null against
        // a value is unequal. Boxed numbers and Booleans are compared by value, so Integer 1
        // equals Integer 1 even when they are different objects. Strings compare case-sensitively.
        // All seventeen fields must match.
        return new EqualsBuilder()
                        .append(this.acpElementNo, that.acpElementNo)
                        .append(this.controllerAcpConnectionStatus, that.controllerAcpConnectionStatus)
                        .append(this.controllerAcpDomain, that.controllerAcpDomain)
                        .append(this.controllerAcpEthernetPort, that.controllerAcpEthernetPort)
                        .append(this.controllerAcpIpAddress, that.controllerAcpIpAddress)
                        .append(this.controllerAcpNetmask, that.controllerAcpNetmask)
                        .append(this.acpElementError, that.acpElementError)
                        .append(this.acpElementNotInstalled, that.acpElementNotInstalled)
                        .append(this.controllerAcpActive, that.controllerAcpActive)
                        .append(this.controllerAcpEnabled, that.controllerAcpEnabled)
                        .append(this.moduleFirmwareRevision, that.moduleFirmwareRevision)
                        .append(this.moduleIpAddress, that.moduleIpAddress)
                        .append(this.moduleMacAddress, that.moduleMacAddress)
                        .append(this.moduleName, that.moduleName)
                        .append(this.moduleResetCount, that.moduleResetCount)
                        .append(this.moduleStatus, that.moduleStatus)
                        .append(this.moduleStatusTime, that.moduleStatusTime)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds the same seventeen fields in the same order as equals, which keeps equal objects
        // hashing alike. Since setters and with-methods mutate in place, changing a field after
        // the object is put in a HashSet or used as a HashMap key leaves it under its old hash.
        return new HashCodeBuilder()
                        .append(this.acpElementNo)
                        .append(this.controllerAcpConnectionStatus)
                        .append(this.controllerAcpDomain)
                        .append(this.controllerAcpEthernetPort)
                        .append(this.controllerAcpIpAddress)
                        .append(this.controllerAcpNetmask)
                        .append(this.acpElementError)
                        .append(this.acpElementNotInstalled)
                        .append(this.controllerAcpActive)
                        .append(this.controllerAcpEnabled)
                        .append(this.moduleFirmwareRevision)
                        .append(this.moduleIpAddress)
                        .append(this.moduleMacAddress)
                        .append(this.moduleName)
                        .append(this.moduleResetCount)
                        .append(this.moduleStatus)
                        .append(this.moduleStatusTime)
                        .toHashCode();
    }

}
