/*
 * Describes one port of a device as six optional, nullable elements: an active-link flag, two
 * state strings, two counters and a port number. Each element has a setter carrying its wire
 * metadata, a getter and a chaining with-method, so an instance can be built in one expression.
 * Values are stored as given, with no checks. equals and hashCode compare all six fields in the
 * same order.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * Unlike the request and response classes, this type carries a Typedef annotation and no Api,
 * Family, Status or Errno annotation.
 */
@Typedef("device-port-info")
public class DevicePortInfo implements Serializable{
    private static final long serialVersionUID = 1L;

    @Element("is-active-link")
    @Type("boolean")
    @Optional
    public void setActiveLink(Boolean activeLink) { this.activeLink = activeLink; }
    private Boolean activeLink;
    /**
     * Returns the Boolean wrapper, which stays null until it is set; using the result directly in
     * a boolean condition then throws NullPointerException on unboxing.
     */
    public Boolean isActiveLink() { return activeLink; }
    public DevicePortInfo withActiveLink(Boolean activeLink) {
        this.activeLink = activeLink; return this; }

    /**
     * The declared wire type is a named state type, but the field is a plain String and the setter
     * accepts any text, null included.
     */
    @Element("link-layer-state")
    @Type("ha-ic-cx-link-state")
    @Optional
    @Internable
    public void setLinkLayerState(String linkLayerState) { this.linkLayerState = linkLayerState; }
    private String linkLayerState;
    public String getLinkLayerState() { return linkLayerState; }
    public DevicePortInfo withLinkLayerState(String linkLayerState) {
        this.linkLayerState = linkLayerState; return this; }

    @Element("phy-layer-state")
    @Type("ha-ic-cx-phy-state")
    @Optional
    @Internable
    public void setPhyLayerState(String phyLayerState) { this.phyLayerState = phyLayerState; }
    private String phyLayerState;
    public String getPhyLayerState() { return phyLayerState; }
    public DevicePortInfo withPhyLayerState(String phyLayerState) {
        this.phyLayerState = phyLayerState; return this; }

    /**
     * Counts up to 2^32-1, that is 4294967295, exceed the int range, so both counters and the port
     * are Longs; the setters still accept negative values.
     */
    @Element("phy-link-down-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPhyLinkDownCount(Long phyLinkDownCount) { this.phyLinkDownCount = phyLinkDownCount; }
    private Long phyLinkDownCount;
    public Long getPhyLinkDownCount() { return phyLinkDownCount; }
    public DevicePortInfo withPhyLinkDownCount(Long phyLinkDownCount) {
        this.phyLinkDownCount = phyLinkDownCount; return this; }

    @Element("phy-link-up-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPhyLinkUpCount(Long phyLinkUpCount) { this.phyLinkUpCount = phyLinkUpCount; }
    private Long phyLinkUpCount;
    public Long getPhyLinkUpCount() { return phyLinkUpCount; }
    public DevicePortInfo withPhyLinkUpCount(Long phyLinkUpCount) {
        this.phyLinkUpCount = phyLinkUpCount; return this; }

    @Element("port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPort(Long port) { this.port = port; }
    private Long port;
    public Long getPort() { return port; }
    public DevicePortInfo withPort(Long port) {
        this.port = port; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true; }
        if( !(obj instanceof DevicePortInfo) ) { return false; }
        DevicePortInfo that = (DevicePortInfo)obj;
        // Fields are compared one by one, null-safely, so two instances with every field null are
        // equal.
        return new EqualsBuilder()
                   .append(this.activeLink, that.activeLink)
                   .append(this.linkLayerState, that.linkLayerState)
                   .append(this.phyLayerState, that.phyLayerState)
                   .append(this.phyLinkDownCount, that.phyLinkDownCount)
                   .append(this.phyLinkUpCount, that.phyLinkUpCount)
                   .append(this.port, that.port)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // When every field is null, each append only multiplies by 37, giving 17 times 37 to the
        // sixth, which wraps in int arithmetic to 667675993.
        return new HashCodeBuilder()
                       .append(this.activeLink)
                       .append(this.linkLayerState)
                       .append(this.phyLayerState)
                       .append(this.phyLinkDownCount)
                       .append(this.phyLinkUpCount)
                       .append(this.port)
                       .toHashCode();
    }
}
