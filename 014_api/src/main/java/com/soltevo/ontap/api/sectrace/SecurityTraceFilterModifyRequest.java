package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the security-trace-filter-modify call. Every field is a nullable wrapper, so an
 * unset field stays null, which is how an optional element that was never set can be told apart
 * from one set to false or zero.
 */
@Api("security-trace-filter-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityTraceFilterModifyRequest implements APIRequest<SecurityTraceFilterModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String clientIp;
    private String enabled;
    // Long rather than Integer because the declared range runs to 2^32-1, and a Java int tops out
    // at 2^31-1. For example, 4294967295 fits in a long but would overflow an int.
    private Long index;
    private String path;
    // Held as a Long for the same reason as index: the range is 0 to 2^32-1 minutes, which is past
    // what an int can hold.
    private Long timeEnabled;
    // Boxed Boolean, so there are three states. Null means the element is left unset, which is not
    // the same as false.
    private Boolean traceAllow;
    private String unixName;
    private String windowsName;
    
    public SecurityTraceFilterModifyRequest() {
        super();
    }

    /**
     * Set element 'client-ip'.
     * Filter by client's IP address.
     */
    @Input("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
    
    /**
     * Client's IP address
     */
    public String getClientIp() {
        return clientIp;
    }
    
    /**
     * @see #setClientIp(String)
     */
    public SecurityTraceFilterModifyRequest withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    /**
     * Set element 'enabled'.
     * Enable or disable the filter.
     */
    @Input("enabled")
    @Type("enable")
    @Optional
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
    
    /**
     * Whether the filter is enabled?
     */
    public String getEnabled() {
        return enabled;
    }
    
    /**
     * @see #setEnabled(String)
     */
    public SecurityTraceFilterModifyRequest withEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Set element 'index'.
     * Index number of the filter to modify.
     */
    @Input("index")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setIndex(Long index) {
        this.index = index;
    }
    
    /**
     * Index number of the filter to modify.
     */
    public Long getIndex() {
        return index;
    }
    
    /**
     * @see #setIndex(Long)
     */
    public SecurityTraceFilterModifyRequest withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * Set element 'path'.
     * The path on which trace filter is to be modified.
     */
    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }
    
    /**
     * The path on which trace filter is to be modified.
     */
    public String getPath() {
        return path;
    }
    
    /**
     * @see #setPath(String)
     */
    public SecurityTraceFilterModifyRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Set element 'time-enabled'.
     * Enable the filter for the specified time in minutes.
     */
    @Input("time-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
    }
    
    /**
     * Time Enabled in Minutes
     */
    public Long getTimeEnabled() {
        return timeEnabled;
    }
    
    /**
     * @see #setTimeEnabled(Long)
     */
    public SecurityTraceFilterModifyRequest withTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
        return this;
    }

    /**
     * Set element 'trace-allow'.
     * Trace Allowed attempts.
     */
    @Input("trace-allow")
    @Type("boolean")
    @Optional
    public void setTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
    }
    
    /**
     * Trace allowed attempts
     */
    public Boolean isTraceAllow() {
        return traceAllow;
    }
    
    /**
     * @see #setTraceAllow(Boolean)
     */
    public SecurityTraceFilterModifyRequest withTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
        return this;
    }

    /**
     * Set element 'unix-name'.
     * Filter by UNIX user name.
     */
    @Input("unix-name")
    @Type("string")
    @Optional
    public void setUnixName(String unixName) {
        this.unixName = unixName;
    }
    
    /**
     * UNIX user name
     */
    public String getUnixName() {
        return unixName;
    }
    
    /**
     * @see #setUnixName(String)
     */
    public SecurityTraceFilterModifyRequest withUnixName(String unixName) {
        this.unixName = unixName;
        return this;
    }

    /**
     * Set element 'windows-name'.
     * Filter by Windows user name.
     */
    @Input("windows-name")
    @Type("string")
    @Optional
    public void setWindowsName(String windowsName) {
        this.windowsName = windowsName;
    }
    
    /**
     * Windows user name
     */
    public String getWindowsName() {
        return windowsName;
    }
    
    /**
     * @see #setWindowsName(String)
     */
    public SecurityTraceFilterModifyRequest withWindowsName(String windowsName) {
        this.windowsName = windowsName;
        return this;
    }


    // Value equality over all eight fields. Two requests with the same settings are equal, and a
    // null field matches only null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceFilterModifyRequest)) return false;
        SecurityTraceFilterModifyRequest that = (SecurityTraceFilterModifyRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.clientIp, that.clientIp);
        eb.append(this.enabled, that.enabled);
        eb.append(this.index, that.index);
        eb.append(this.path, that.path);
        eb.append(this.timeEnabled, that.timeEnabled);
        eb.append(this.traceAllow, that.traceAllow);
        eb.append(this.unixName, that.unixName);
        eb.append(this.windowsName, that.windowsName);
        return eb.isEquals();
    }


    // Hashes the same eight fields that equals compares. Any field added to one method has to be
    // added to the other, or the equals/hashCode contract breaks.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(clientIp);
        hb.append(enabled);
        hb.append(index);
        hb.append(path);
        hb.append(timeEnabled);
        hb.append(traceAllow);
        hb.append(unixName);
        hb.append(windowsName);
        return hb.toHashCode();
    }
}
