/*
 * Holds the state of one alternate control path element as a mutable, serializable bean of
 * seventeen nullable fields, one per named element such as acp-element-no or module-status. Each
 * field has a setter that carries the element name, wire type, optionality and any range in
 * annotations, a getter (named is... for Boolean fields), and a with... method that sets the field
 * and returns this so calls can be chained. Nothing is validated or defaulted: every field starts
 * null and keeps whatever is passed in. equals and hashCode read all seventeen fields in the same
 * order, so two instances match only when every field matches.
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
* type for controller alternate-control-path info
*
* ElementName: alternate-control-path-info
*/
@Typedef("alternate-control-path-info")
public class AlternateControlPathInfo implements Serializable {
    /**
     * Because the version is fixed, the runtime does not compute one from the class shape, so
     * adding or removing a field does not by itself make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Element number of this path, declared mandatory with range 1..2; it is null until set, and
     * no code here checks the range, so 0 or 3 is stored as given.
     */
    private Integer acpElementNo;
    private String controllerAcpConnectionStatus;
    private String controllerAcpDomain;
    private String controllerAcpEthernetPort;
    private String controllerAcpIpAddress;
    private String controllerAcpNetmask;
    /**
     * These four flags are Boolean wrappers, so each has three states: true, false, or null when
     * the value was never set.
     */
    private Boolean acpElementError;
    private Boolean acpElementNotInstalled;
    private Boolean controllerAcpActive;
    private Boolean controllerAcpEnabled;
    private String moduleFirmwareRevision;
    private String moduleIpAddress;
    private String moduleMacAddress;
    private String moduleName;
    /**
     * A Long rather than an Integer because the declared range 0..2^32-1 reaches 4294967295,
     * beyond Integer's maximum of 2147483647.
     */
    private Long moduleResetCount;
    private String moduleStatus;
    /**
     * Kept as text; no time parsing happens anywhere in this class.
     */
    private String moduleStatusTime;
    /**
    * Mandatory, range: 1..2, pos: 0
    */
    @Element("acp-element-no")
    @Type("integer")
    @Range(min="1", max="2")
    public void setAcpElementNo(Integer acpElementNo) {
        // Stores the argument as is; the 1..2 range and the mandatory flag exist only in the
        // annotations, so null or out-of-range numbers pass through.
        this.acpElementNo = acpElementNo;
    }
    
    /**
     * Returns the stored Integer, or null when neither the setter nor the with-method has run.
     */
    public Integer getAcpElementNo() {
        return this.acpElementNo;
    }
    
    /**
     * Performs the same assignment as the setter but returns this; for example, new
     * AlternateControlPathInfo().withAcpElementNo(1).withAcpElementNotInstalled(false) builds an
     * instance with both mandatory fields set and every other field null.
     */
    public AlternateControlPathInfo withAcpElementNo(Integer acpElementNo) {
        this.acpElementNo = acpElementNo;
        // Returning this lets calls chain; the object is changed in place, not copied.
        return this;
    }
    
    /**
    * Optional, pos: 1
    */
    @Element("controller-acp-connection-status")
    @Type("string")
    @Optional
    @Internable
    public void setControllerAcpConnectionStatus(String controllerAcpConnectionStatus) {
        // Marked @Internable in addition to @Optional, as are moduleName and moduleStatus; the
        // setter itself still stores the string unchanged.
        this.controllerAcpConnectionStatus = controllerAcpConnectionStatus;
    }
    
    public String getControllerAcpConnectionStatus() {
        return this.controllerAcpConnectionStatus;
    }
    
    public AlternateControlPathInfo withControllerAcpConnectionStatus(String controllerAcpConnectionStatus) {
        this.controllerAcpConnectionStatus = controllerAcpConnectionStatus;
        return this;
    }
    
    /**
    * Optional, pos: 2
    */
    @Element("controller-acp-domain")
    @Type("string")
    @Optional
    public void setControllerAcpDomain(String controllerAcpDomain) {
        this.controllerAcpDomain = controllerAcpDomain;
    }
    
    public String getControllerAcpDomain() {
        return this.controllerAcpDomain;
    }
    
    public AlternateControlPathInfo withControllerAcpDomain(String controllerAcpDomain) {
        this.controllerAcpDomain = controllerAcpDomain;
        return this;
    }
    
    /**
    * Optional, pos: 3
    */
    @Element("controller-acp-ethernet-port")
    @Type("string")
    @Optional
    public void setControllerAcpEthernetPort(String controllerAcpEthernetPort) {
        this.controllerAcpEthernetPort = controllerAcpEthernetPort;
    }
    
    public String getControllerAcpEthernetPort() {
        return this.controllerAcpEthernetPort;
    }
    
    public AlternateControlPathInfo withControllerAcpEthernetPort(String controllerAcpEthernetPort) {
        this.controllerAcpEthernetPort = controllerAcpEthernetPort;
        return this;
    }
    
    /**
    * Optional, pos: 4
    */
    @Element("controller-acp-ip-address")
    @Type("string")
    @Optional
    public void setControllerAcpIpAddress(String controllerAcpIpAddress) {
        this.controllerAcpIpAddress = controllerAcpIpAddress;
    }
    
    public String getControllerAcpIpAddress() {
        return this.controllerAcpIpAddress;
    }
    
    public AlternateControlPathInfo withControllerAcpIpAddress(String controllerAcpIpAddress) {
        this.controllerAcpIpAddress = controllerAcpIpAddress;
        return this;
    }
    
    /**
    * Optional, pos: 5
    */
    @Element("controller-acp-netmask")
    @Type("string")
    @Optional
    public void setControllerAcpNetmask(String controllerAcpNetmask) {
        this.controllerAcpNetmask = controllerAcpNetmask;
    }
    
    public String getControllerAcpNetmask() {
        return this.controllerAcpNetmask;
    }
    
    public AlternateControlPathInfo withControllerAcpNetmask(String controllerAcpNetmask) {
        this.controllerAcpNetmask = controllerAcpNetmask;
        return this;
    }
    
    /**
    * Optional, pos: 6
    */
    @Element("is-acp-element-error")
    @Type("boolean")
    @Optional
    public void setAcpElementError(Boolean acpElementError) {
        this.acpElementError = acpElementError;
    }
    
    /**
     * Returns the wrapper, so a caller that unboxes it, as in if (info.isAcpElementError()), gets
     * a NullPointerException when the flag was never set.
     */
    public Boolean isAcpElementError() {
        return this.acpElementError;
    }
    
    public AlternateControlPathInfo withAcpElementError(Boolean acpElementError) {
        this.acpElementError = acpElementError;
        return this;
    }
    
    /**
    * Mandatory, pos: 7
    */
    @Element("is-acp-element-not-installed")
    @Type("boolean")
    public void setAcpElementNotInstalled(Boolean acpElementNotInstalled) {
        // Declared mandatory like acpElementNo, yet this setter accepts null like any other.
        this.acpElementNotInstalled = acpElementNotInstalled;
    }
    
    public Boolean isAcpElementNotInstalled() {
        return this.acpElementNotInstalled;
    }
    
    public AlternateControlPathInfo withAcpElementNotInstalled(Boolean acpElementNotInstalled) {
        this.acpElementNotInstalled = acpElementNotInstalled;
        return this;
    }
    
    /**
    * Optional, pos: 8
    */
    @Element("is-controller-acp-active")
    @Type("boolean")
    @Optional
    public void setControllerAcpActive(Boolean controllerAcpActive) {
        this.controllerAcpActive = controllerAcpActive;
    }
    
    public Boolean isControllerAcpActive() {
        return this.controllerAcpActive;
    }
    
    public AlternateControlPathInfo withControllerAcpActive(Boolean controllerAcpActive) {
        this.controllerAcpActive = controllerAcpActive;
        return this;
    }
    
    /**
    * Optional, pos: 9
    */
    @Element("is-controller-acp-enabled")
    @Type("boolean")
    @Optional
    public void setControllerAcpEnabled(Boolean controllerAcpEnabled) {
        this.controllerAcpEnabled = controllerAcpEnabled;
    }
    
    public Boolean isControllerAcpEnabled() {
        return this.controllerAcpEnabled;
    }
    
    public AlternateControlPathInfo withControllerAcpEnabled(Boolean controllerAcpEnabled) {
        this.controllerAcpEnabled = controllerAcpEnabled;
        return this;
    }
    
    /**
    * Optional, pos: 10
    */
    @Element("module-firmware-revision")
    @Type("string")
    @Optional
    public void setModuleFirmwareRevision(String moduleFirmwareRevision) {
        this.moduleFirmwareRevision = moduleFirmwareRevision;
    }
    
    public String getModuleFirmwareRevision() {
        return this.moduleFirmwareRevision;
    }
    
    public AlternateControlPathInfo withModuleFirmwareRevision(String moduleFirmwareRevision) {
        this.moduleFirmwareRevision = moduleFirmwareRevision;
        return this;
    }
    
    /**
    * Optional, pos: 11
    */
    @Element("module-ip-address")
    @Type("string")
    @Optional
    public void setModuleIpAddress(String moduleIpAddress) {
        this.moduleIpAddress = moduleIpAddress;
    }
    
    public String getModuleIpAddress() {
        return this.moduleIpAddress;
    }
    
    public AlternateControlPathInfo withModuleIpAddress(String moduleIpAddress) {
        this.moduleIpAddress = moduleIpAddress;
        return this;
    }
    
    /**
    * Optional, pos: 12
    */
    @Element("module-mac-address")
    @Type("string")
    @Optional
    public void setModuleMacAddress(String moduleMacAddress) {
        this.moduleMacAddress = moduleMacAddress;
    }
    
    public String getModuleMacAddress() {
        return this.moduleMacAddress;
    }
    
    public AlternateControlPathInfo withModuleMacAddress(String moduleMacAddress) {
        this.moduleMacAddress = moduleMacAddress;
        return this;
    }
    
    /**
    * Optional, pos: 13
    */
    @Element("module-name")
    @Type("string")
    @Optional
    @Internable
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
    
    public String getModuleName() {
        return this.moduleName;
    }
    
    public AlternateControlPathInfo withModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }
    
    /**
    * Optional, range: 0..2^32-1, pos: 14
    */
    @Element("module-reset-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setModuleResetCount(Long moduleResetCount) {
        // No check keeps the value within 0..2^32-1, so negative or larger longs are stored as
        // given.
        this.moduleResetCount = moduleResetCount;
    }
    
    public Long getModuleResetCount() {
        return this.moduleResetCount;
    }
    
    public AlternateControlPathInfo withModuleResetCount(Long moduleResetCount) {
        this.moduleResetCount = moduleResetCount;
        return this;
    }
    
    /**
    * Optional, pos: 15
    */
    @Element("module-status")
    @Type("string")
    @Optional
    @Internable
    public void setModuleStatus(String moduleStatus) {
        // Stored unchanged; no set of allowed status strings is enforced here.
        this.moduleStatus = moduleStatus;
    }
    
    public String getModuleStatus() {
        return this.moduleStatus;
    }
    
    public AlternateControlPathInfo withModuleStatus(String moduleStatus) {
        this.moduleStatus = moduleStatus;
        return this;
    }
    
    /**
    * Optional, pos: 16
    */
    @Element("module-status-time")
    @Type("string")
    @Optional
    public void setModuleStatusTime(String moduleStatusTime) {
        this.moduleStatusTime = moduleStatusTime;
    }
    
    public String getModuleStatusTime() {
        return this.moduleStatusTime;
    }
    
    public AlternateControlPathInfo withModuleStatusTime(String moduleStatusTime) {
        this.moduleStatusTime = moduleStatusTime;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // The same-reference shortcut skips comparing seventeen fields when an instance is
        // compared with itself.
        if (obj == this) return true;
        // instanceof also rejects null, so equals(null) returns false; it admits subclasses too,
        // which are then compared on these fields only.
        if (!(obj instanceof AlternateControlPathInfo)) return false;
        AlternateControlPathInfo that = (AlternateControlPathInfo)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly created instances with nothing set are equal; the first mismatching pair makes
        // isEquals return false.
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
        // Uses the same fields in the same order as equals, so equal instances hash alike;
        // HashCodeBuilder starts at 17, multiplies by 37 for each field and adds that field's
        // hash, with null adding 0. Because every field is mutable, changing one after the
        // instance is placed in a HashSet or used as a HashMap key changes its hash, and the entry
        // can no longer be found.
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
