/*
 * Collects the inputs for the security-trace-filter-create call as a mutable bean. Each of its ten
 * nullable fields is set through an annotated setter or a chaining with-method and read through a
 * getter. Its fields match those of SecurityTraceFilterAttributes, except that it has no vserver
 * field and adds returnRecord. The class is typed as an APIRequest whose response type is
 * SecurityTraceFilterCreateResponse, and equals and hashCode compare all ten fields.
 */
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

@Api("security-trace-filter-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceFilterCreateRequest implements APIRequest<SecurityTraceFilterCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * All fields start as null, and a null field stays null until a setter or a with-method
     * assigns it.
     */
    private String clientIp ;
    private String enabled ;
    private Long index ;
    private String path ;
    private List<String> protocols ;
    private Boolean returnRecord ;
    private Long timeEnabled ;
    private Boolean traceAllow ;
    private String unixName ;
    private String windowsName ;
    
    @Input("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getClientIp() {
        return this.clientIp;
    }

    public SecurityTraceFilterCreateRequest withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    @Input("enabled")
    @Type("enable")
    @Optional
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getEnabled() {
        return this.enabled;
    }

    public SecurityTraceFilterCreateRequest withEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    @Input("index")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getIndex() {
        return this.index;
    }

    public SecurityTraceFilterCreateRequest withIndex(Long index) {
        this.index = index;
        return this;
    }

    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SecurityTraceFilterCreateRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Input("protocols")
    @Type("sectrace-protocol[]")
    @Optional
    @Internable
    public void setProtocols(List<String> protocols) {
        // Stores the caller's list by reference, so edits the caller makes afterwards change this
        // request and its hashCode.
        this.protocols = protocols;
    }

    public List<String> getProtocols() {
        return this.protocols;
    }

    public SecurityTraceFilterCreateRequest withProtocols(List<String> protocols) {
        this.protocols = protocols;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList that is independent of the array and can be
     * resized; calling it with no arguments yields an empty list, not null.
     */
    public SecurityTraceFilterCreateRequest withProtocols(String... protocols) {
        this.protocols = new ArrayList<String>(Arrays.asList(protocols));
        return this;
    }

    /**
     * ReturnRecord has no counterpart in SecurityTraceFilterAttributes, so copying fields one to
     * one between the two classes has to leave it out or set it separately.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Returns the raw Boolean, which is null unless it was set; test it against Boolean.TRUE
     * rather than unboxing it.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public SecurityTraceFilterCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Input("time-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
    }

    public Long getTimeEnabled() {
        return this.timeEnabled;
    }

    public SecurityTraceFilterCreateRequest withTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
        return this;
    }

    @Input("trace-allow")
    @Type("boolean")
    @Optional
    public void setTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
    }

    /**
     * Null here means trace-allow was never set, which is distinct from an explicit false.
     */
    public Boolean isTraceAllow() {
        return this.traceAllow;
    }

    public SecurityTraceFilterCreateRequest withTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
        return this;
    }

    @Input("unix-name")
    @Type("string")
    @Optional
    public void setUnixName(String unixName) {
        this.unixName = unixName;
    }

    public String getUnixName() {
        return this.unixName;
    }

    public SecurityTraceFilterCreateRequest withUnixName(String unixName) {
        this.unixName = unixName;
        return this;
    }

    @Input("windows-name")
    @Type("string")
    @Optional
    public void setWindowsName(String windowsName) {
        this.windowsName = windowsName;
    }

    public String getWindowsName() {
        return this.windowsName;
    }

    public SecurityTraceFilterCreateRequest withWindowsName(String windowsName) {
        this.windowsName = windowsName;
        return this;
    }

    /**
     * Compares all ten fields, including returnRecord, so two requests that differ only in
     * returnRecord are unequal; protocols must also match in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityTraceFilterCreateRequest)) {
            return false;
        }

        SecurityTraceFilterCreateRequest that = (SecurityTraceFilterCreateRequest) obj;

        return new EqualsBuilder().append(this.clientIp, that.clientIp)
                .append(this.enabled, that.enabled)
                .append(this.index, that.index)
                .append(this.path, that.path)
                .append(this.protocols, that.protocols)
                .append(this.returnRecord, that.returnRecord)
                .append(this.timeEnabled, that.timeEnabled)
                .append(this.traceAllow, that.traceAllow)
                .append(this.unixName, that.unixName)
                .append(this.windowsName, that.windowsName)
                .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, which keeps equal requests hashing
     * alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.clientIp)
                .append(this.enabled)
                .append(this.index)
                .append(this.path)
                .append(this.protocols)
                .append(this.returnRecord)
                .append(this.timeEnabled)
                .append(this.traceAllow)
                .append(this.unixName)
                .append(this.windowsName)
                .toHashCode();
    }
}
