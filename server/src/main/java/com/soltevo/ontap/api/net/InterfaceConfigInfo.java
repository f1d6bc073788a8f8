/*
 * Carries the configuration of one network interface. This covers its name and ipspace, MAC
 * address, MTU, media type, flow control, role, partner and enable flags. It also holds the
 * primary IPv4 and IPv6 addresses and the alias addresses, all as nested IpAddressInfo objects.
 * Each field has a setter annotated for the interface-config-info mapping and a with-method that
 * sets the same field and returns this, so an instance can be built in one chained expression.
 * Only the interface name and ipspace name lack @Optional. equals and hashCode walk all sixteen
 * fields in the same order.
 */
package com.soltevo.ontap.api.net;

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

@Typedef("interface-config-info")
public class InterfaceConfigInfo implements Serializable /* MarkerInterface */ {
    private static final long serialVersionUID = 1L;

    /**
     * Alias addresses share the ip-address-info type with the two primary address fields. The list
     * setter keeps the caller's list by reference.
     */
    private List<IpAddressInfo> aliases;
    /**
     * Declared as integer in the mapping but held as Long, as is mtusize. Null means the value was
     * not supplied.
     */
    private Long dadAttempts;
    private String flowcontrol;
    private String interfaceName;
    private String ipspaceName;
    /**
     * The four flags are Boolean wrappers, so each has three states: true, false, and null for not
     * supplied. Their getters use the is-prefix but return the wrapper, so unboxing a null one, as
     * in if (config.isEnabled()), throws NullPointerException.
     */
    private Boolean enabled;
    private Boolean nfoEnabled;
    private Boolean trusted;
    private Boolean winsEnabled;
    private String macAddress;
    private String mediatype;
    private Long mtusize;
    private String partner;
    private String portRole;
    private IpAddressInfo v4PrimaryAddress;
    private IpAddressInfo v6PrimaryAddress;

    @Element("aliases")
    @Type("ip-address-info[]")
    @Optional
    public void setAliases(List<IpAddressInfo> aliases) {
        this.aliases = aliases;
    }

    public List<IpAddressInfo> getAliases() {
        return aliases;
    }

    /**
     * Stores the list reference as passed, including null, which clears any aliases set earlier.
     */
    public InterfaceConfigInfo withAliases(List<IpAddressInfo> aliases) {
        this.aliases = aliases;
        return this;
    }

    /**
     * Copies the varargs into a fresh ArrayList, but only the references are copied. The
     * IpAddressInfo objects are shared, so changing one after the call also changes this
     * instance's aliases and its equals result.
     */
    public InterfaceConfigInfo withAliases(IpAddressInfo... aliases) {
        this.aliases = new ArrayList<IpAddressInfo>(Arrays.asList(aliases));
        return this;
    }

    @Element("dad-attempts")
    @Type("integer")
    @Optional
    public void setDadAttempts(Long dadAttempts) {
        this.dadAttempts = dadAttempts;
    }

    public Long getDadAttempts() {
        return dadAttempts;
    }

    public InterfaceConfigInfo withDadAttempts(Long dadAttempts) {
        this.dadAttempts = dadAttempts;
        return this;
    }

    @Element("flowcontrol")
    @Type("string")
    @Optional
    @Internable
    public void setFlowcontrol(String flowcontrol) {
        this.flowcontrol = flowcontrol;
    }

    public String getFlowcontrol() {
        return flowcontrol;
    }

    public InterfaceConfigInfo withFlowcontrol(String flowcontrol) {
        this.flowcontrol = flowcontrol;
        return this;
    }

    @Element("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public InterfaceConfigInfo withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    @Element("ipspace-name")
    @Type("string")
    public void setIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
    }

    public String getIpspaceName() {
        return ipspaceName;
    }

    public InterfaceConfigInfo withIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
        return this;
    }

    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public InterfaceConfigInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("is-nfo-enabled")
    @Type("boolean")
    @Optional
    public void setNfoEnabled(Boolean nfoEnabled) {
        this.nfoEnabled = nfoEnabled;
    }

    public Boolean isNfoEnabled() {
        return nfoEnabled;
    }

    public InterfaceConfigInfo withNfoEnabled(Boolean nfoEnabled) {
        this.nfoEnabled = nfoEnabled;
        return this;
    }

    @Element("is-trusted")
    @Type("boolean")
    @Optional
    public void setTrusted(Boolean trusted) {
        this.trusted = trusted;
    }

    public Boolean isTrusted() {
        return trusted;
    }

    public InterfaceConfigInfo withTrusted(Boolean trusted) {
        this.trusted = trusted;
        return this;
    }

    @Element("is-wins-enabled")
    @Type("boolean")
    @Optional
    public void setWinsEnabled(Boolean winsEnabled) {
        this.winsEnabled = winsEnabled;
    }

    public Boolean isWinsEnabled() {
        return winsEnabled;
    }

    public InterfaceConfigInfo withWinsEnabled(Boolean winsEnabled) {
        this.winsEnabled = winsEnabled;
        return this;
    }

    /**
     * Kept as a free string with no format check here, so equals compares it character for
     * character. The same address written in a different letter case counts as different.
     */
    @Element("mac-address")
    @Type("string")
    @Optional
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public InterfaceConfigInfo withMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    @Element("mediatype")
    @Type("string")
    @Optional
    @Internable
    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getMediatype() {
        return mediatype;
    }

    public InterfaceConfigInfo withMediatype(String mediatype) {
        this.mediatype = mediatype;
        return this;
    }

    @Element("mtusize")
    @Type("integer")
    @Optional
    public void setMtusize(Long mtusize) {
        this.mtusize = mtusize;
    }

    public Long getMtusize() {
        return mtusize;
    }

    public InterfaceConfigInfo withMtusize(Long mtusize) {
        this.mtusize = mtusize;
        return this;
    }

    @Element("partner")
    @Type("string")
    @Optional
    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartner() {
        return partner;
    }

    public InterfaceConfigInfo withPartner(String partner) {
        this.partner = partner;
        return this;
    }

    @Element("port-role")
    @Type("string")
    @Optional
    @Internable
    public void setPortRole(String portRole) {
        this.portRole = portRole;
    }

    public String getPortRole() {
        return portRole;
    }

    public InterfaceConfigInfo withPortRole(String portRole) {
        this.portRole = portRole;
        return this;
    }

    /**
     * The primary addresses are separate from the aliases. equals compares each through
     * IpAddressInfo's own equals, so two configs match only if both primaries and the full alias
     * list, in order, match.
     */
    @Element("v4-primary-address")
    @Type("ip-address-info")
    @Optional
    public void setV4PrimaryAddress(IpAddressInfo v4PrimaryAddress) {
        this.v4PrimaryAddress = v4PrimaryAddress;
    }

    public IpAddressInfo getV4PrimaryAddress() {
        return v4PrimaryAddress;
    }

    public InterfaceConfigInfo withV4PrimaryAddress(IpAddressInfo v4PrimaryAddress) {
        this.v4PrimaryAddress = v4PrimaryAddress;
        return this;
    }

    @Element("v6-primary-address")
    @Type("ip-address-info")
    @Optional
    public void setV6PrimaryAddress(IpAddressInfo v6PrimaryAddress) {
        this.v6PrimaryAddress = v6PrimaryAddress;
    }

    public IpAddressInfo getV6PrimaryAddress() {
        return v6PrimaryAddress;
    }

    public InterfaceConfigInfo withV6PrimaryAddress(IpAddressInfo v6PrimaryAddress) {
        this.v6PrimaryAddress = v6PrimaryAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same instance, while any non-InterfaceConfigInfo, including
        // null, is unequal. The fields are then compared in pairs in declaration order: two nulls
        // count as equal, and null against a value counts as unequal.
        if (obj == this) return true;
        if (!(obj instanceof InterfaceConfigInfo)) return false;

        InterfaceConfigInfo that = (InterfaceConfigInfo) obj;
        return new EqualsBuilder()
            .append(this.aliases, that.aliases)
            .append(this.dadAttempts, that.dadAttempts)
            .append(this.flowcontrol, that.flowcontrol)
            .append(this.interfaceName, that.interfaceName)
            .append(this.ipspaceName, that.ipspaceName)
            .append(this.enabled, that.enabled)
            .append(this.nfoEnabled, that.nfoEnabled)
            .append(this.trusted, that.trusted)
            .append(this.winsEnabled, that.winsEnabled)
            .append(this.macAddress, that.macAddress)
            .append(this.mediatype, that.mediatype)
            .append(this.mtusize, that.mtusize)
            .append(this.partner, that.partner)
            .append(this.portRole, that.portRole)
            .append(this.v4PrimaryAddress, that.v4PrimaryAddress)
            .append(this.v6PrimaryAddress, that.v6PrimaryAddress)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same sixteen fields in the same order as equals, so equal instances hash
        // alike. An instance with every field null hashes to 17 times 37 to the sixteenth power,
        // truncated to int, which is the same for every such instance.
        return new HashCodeBuilder()
            .append(this.aliases)
            .append(this.dadAttempts)
            .append(this.flowcontrol)
            .append(this.interfaceName)
            .append(this.ipspaceName)
            .append(this.enabled)
            .append(this.nfoEnabled)
            .append(this.trusted)
            .append(this.winsEnabled)
            .append(this.macAddress)
            .append(this.mediatype)
            .append(this.mtusize)
            .append(this.partner)
            .append(this.portRole)
            .append(this.v4PrimaryAddress)
            .append(this.v6PrimaryAddress)
            .toHashCode();
    }
}
