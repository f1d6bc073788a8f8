package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Modifies filters for tracing.
 */
@Api("security-trace-filter-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
})
public class SecurityTraceFilterModifyRequest implements APIRequest<SecurityTraceFilterModifyResponse>, Serializable 
{

    // The serialized form depends on this value together with the field list, so adding, removing
    // or retyping a field makes instances serialized by another build unreadable unless the value
    // is kept in step.
    private static final long serialVersionUID = 1L;


    /**
     * <p>
     * The client-ip attribute of the filter to modify. This can be an IPv4 or an IPv6 address.
     *
     */
    private String clientIp;

    /**
     * <p>
     * New value of the enabled flag.
     *
     */
    private String enabled;

    /**
     * <p>
     * The index of this filter.
     *
     */
    private Long index;

    /**
     * <p>
     * The path of the filter to modify.
     *
     */
    private String path;

    /**
     * <p>
     * New value of the sectrace-protocol list to match.
     *
     */
    private List<String> protocols;

    // Time-enabled has the same 0 to 2^32-1 range as index, so it is also held in a Long.
    private Long timeEnabled;

    /**
     * <p>
     * New value of the trace-allow flag.
     *
     */
    private Boolean traceAllow;

    /**
     * <p>
     * The unix-name attribute of the filter to modify.
     *
     */
    private String unixName;

    /**
     * <p>
     * The windows-name attribute of the filter to modify.
     *
     */
    private String windowsName;

    /**
     * <p>
     * The client-ip attribute of the filter to modify. This can be an IPv4 or an IPv6 address.
     *
     */
    @Input("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getClientIp() {
        return clientIp;
    }

    /**
     * <p>
     * The client-ip attribute of the filter to modify. This can be an IPv4 or an IPv6 address.
     *
     */
    public SecurityTraceFilterModifyRequest withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    /**
     * <p>
     * New value of the enabled flag.
     *
     */
    @Input("enabled")
    @Type("enable")
    @Optional
    public void setEnabled(String enabled) {
        // Enabled is declared with the "enable" type and kept as a String, not a Boolean like
        // traceAllow, so its accepted spellings come from that type rather than from true or
        // false.
        this.enabled = enabled;
    }

    public String getEnabled() {
        return enabled;
    }

    /**
     * <p>
     * New value of the enabled flag.
     *
     */
    public SecurityTraceFilterModifyRequest withEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * <p>
     * The index of this filter.
     *
     */
    @Input("index")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setIndex(Long index) {
        // Index is the only input without @Optional, so a request is expected to carry it; the
        // range 0 to 2^32-1 is why it is held in a Long rather than an Integer, e.g. 4294967295
        // does not fit in an int.
        this.index = index;
    }

    public Long getIndex() {
        return index;
    }

    /**
     * <p>
     * The index of this filter.
     *
     */
    public SecurityTraceFilterModifyRequest withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * <p>
     * The path of the filter to modify.
     *
     */
    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * <p>
     * The path of the filter to modify.
     *
     */
    public SecurityTraceFilterModifyRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * <p>
     * New value of the sectrace-protocol list to match.
     *
     */
    @Input("protocols")
    @Type("sectrace-protocol[]")
    @Optional
    @Internable
    public void setProtocols(List<String> protocols) {
        this.protocols = protocols;
    }

    public List<String> getProtocols() {
        return protocols;
    }

    /**
     * <p>
     * New value of the sectrace-protocol list to match.
     *
     */
    public SecurityTraceFilterModifyRequest withProtocols(List<String> protocols) {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this request and in its equals and hashCode.
        this.protocols = protocols;
        return this;
    }

    /**
     * <p>
     * New value of the sectrace-protocol list to match.
     *
     */
    public SecurityTraceFilterModifyRequest withProtocols(String... protocols) {
        // The varargs are copied into a new ArrayList so the stored list is growable and not
        // backed by the caller's array; Arrays.asList alone would give a fixed-size view that
        // rejects add and remove.
        this.protocols = new ArrayList<String>(Arrays.asList(protocols));
        return this;
    }

    // Optional like the other modifiable attributes; a null here leaves the value out of the
    // request.
    @Input("time-enabled")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
    }

    public Long getTimeEnabled() {
        return timeEnabled;
    }

    public SecurityTraceFilterModifyRequest withTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
        return this;
    }

    /**
     * <p>
     * New value of the trace-allow flag.
     *
     */
    @Input("trace-allow")
    @Type("boolean")
    @Optional
    public void setTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
    }

    // The getter is named isTraceAllow, not getTraceAllow, and returns a Boolean that is null when
    // the flag was never set.
    public Boolean isTraceAllow() {
        return traceAllow;
    }

    /**
     * <p>
     * New value of the trace-allow flag.
     *
     */
    public SecurityTraceFilterModifyRequest withTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
        return this;
    }

    /**
     * <p>
     * The unix-name attribute of the filter to modify.
     *
     */
    @Input("unix-name")
    @Type("string")
    @Optional
    public void setUnixName(String unixName) {
        this.unixName = unixName;
    }

    public String getUnixName() {
        return unixName;
    }

    /**
     * <p>
     * The unix-name attribute of the filter to modify.
     *
     */
    public SecurityTraceFilterModifyRequest withUnixName(String unixName) {
        this.unixName = unixName;
        return this;
    }

    /**
     * <p>
     * The windows-name attribute of the filter to modify.
     *
     */
    @Input("windows-name")
    @Type("string")
    @Optional
    public void setWindowsName(String windowsName) {
        this.windowsName = windowsName;
    }

    public String getWindowsName() {
        return windowsName;
    }

    /**
     * <p>
     * The windows-name attribute of the filter to modify.
     *
     */
    public SecurityTraceFilterModifyRequest withWindowsName(String windowsName) {
        this.windowsName = windowsName;
        return this;
    }

    // Every field takes part, and hashCode appends the same fields; a field added to the class has
    // to be added to both, or equal requests could hash differently.
    @Override
    public boolean equals(Object obj) {
    	// Same instance short-circuits; null and other classes fail the instanceof test and give
    	// false.
    	if (obj == this) { return true; }
    	if (!(obj instanceof SecurityTraceFilterModifyRequest)) { return false; }
        SecurityTraceFilterModifyRequest that = ((SecurityTraceFilterModifyRequest) obj);
        EqualsBuilder eb;
        eb = new EqualsBuilder();
        eb.append(this.clientIp, that.clientIp);
        eb.append(this.enabled, that.enabled);
        eb.append(this.index, that.index);
        eb.append(this.path, that.path);
        // The protocol list is compared element by element in order, so the same protocols in a
        // different order make two requests unequal.
        eb.append(this.protocols, that.protocols);
        eb.append(this.timeEnabled, that.timeEnabled);
        eb.append(this.traceAllow, that.traceAllow);
        eb.append(this.unixName, that.unixName);
        eb.append(this.windowsName, that.windowsName);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.clientIp);
        hcb.append(this.enabled);
        hcb.append(this.index);
        hcb.append(this.path);
        hcb.append(this.protocols);
        hcb.append(this.timeEnabled);
        hcb.append(this.traceAllow);
        hcb.append(this.unixName);
        hcb.append(this.windowsName);
        return hcb.toHashCode();
    }

}
