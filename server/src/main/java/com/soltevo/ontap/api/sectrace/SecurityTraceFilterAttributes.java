/*
 * Holds one security trace filter record as a mutable bean of ten nullable fields. Each field has
 * an annotated setter, a plain getter and a with-method that sets the field and returns this for
 * chaining. The get-iter request uses this class for its query and desired-attributes templates,
 * and the get-iter response uses it for each returned row, so equals and hashCode cover every
 * field.
 */
package com.soltevo.ontap.api.sectrace;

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

@Typedef("security-trace-filter-attributes")
public class SecurityTraceFilterAttributes implements Serializable {
    /**
     * Kept at 1; serialized copies load back into this class only while the value matches on both
     * sides.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field is a wrapper or reference type and starts as null, so null means the value was
     * never set, not zero or false.
     */
    private String clientIp ;
    private String enabled ;
    /**
     * A Long can hold the declared range up to 2^32-1 = 4294967295, which is above
     * Integer.MAX_VALUE (2147483647).
     */
    private Long index ;
    private String path ;
    private List<String> protocols ;
    private Long timeEnabled ;
    private Boolean traceAllow ;
    private String unixName ;
    private String vserver ;
    private String windowsName ;
    
    /**
     * The annotations carry the element name, type and optionality, but the setter stores the
     * string as given, so a malformed address is accepted here.
     */
    @Element("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getClientIp() {
        return this.clientIp;
    }

    public SecurityTraceFilterAttributes withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    @Element("enabled")
    @Type("enable")
    @Optional
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getEnabled() {
        return this.enabled;
    }

    public SecurityTraceFilterAttributes withEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getIndex() {
        return this.index;
    }

    public SecurityTraceFilterAttributes withIndex(Long index) {
        this.index = index;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SecurityTraceFilterAttributes withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in this object.
     */
    @Element("protocols")
    @Type("sectrace-protocol[]")
    @Optional
    @Internable
    public void setProtocols(List<String> protocols) {
        this.protocols = protocols;
    }

    /**
     * Returns the live list, not a copy; editing it changes this object's equals and hashCode,
     * which matters once the object is held in a hash-based collection.
     */
    public List<String> getProtocols() {
        return this.protocols;
    }

    public SecurityTraceFilterAttributes withProtocols(List<String> protocols) {
        this.protocols = protocols;
        return this;
    }

    /**
     * Copies the varargs into a fresh ArrayList, so the result can grow or shrink and does not
     * follow later writes to the array; a call with no arguments gives an empty list rather than
     * null.
     */
    public SecurityTraceFilterAttributes withProtocols(String... protocols) {
        this.protocols = new ArrayList<String>(Arrays.asList(protocols));
        return this;
    }

    @Element("time-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
    }

    public Long getTimeEnabled() {
        return this.timeEnabled;
    }

    public SecurityTraceFilterAttributes withTimeEnabled(Long timeEnabled) {
        this.timeEnabled = timeEnabled;
        return this;
    }

    @Element("trace-allow")
    @Type("boolean")
    @Optional
    public void setTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
    }

    /**
     * Uses the is- prefix but returns a Boolean, which is null when never set; unboxing that into
     * a boolean throws a NullPointerException.
     */
    public Boolean isTraceAllow() {
        return this.traceAllow;
    }

    public SecurityTraceFilterAttributes withTraceAllow(Boolean traceAllow) {
        this.traceAllow = traceAllow;
        return this;
    }

    @Element("unix-name")
    @Type("string")
    @Optional
    public void setUnixName(String unixName) {
        this.unixName = unixName;
    }

    public String getUnixName() {
        return this.unixName;
    }

    public SecurityTraceFilterAttributes withUnixName(String unixName) {
        this.unixName = unixName;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecurityTraceFilterAttributes withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Element("windows-name")
    @Type("string")
    @Optional
    public void setWindowsName(String windowsName) {
        this.windowsName = windowsName;
    }

    public String getWindowsName() {
        return this.windowsName;
    }

    public SecurityTraceFilterAttributes withWindowsName(String windowsName) {
        this.windowsName = windowsName;
        return this;
    }

    /**
     * The instanceof test also accepts subclasses. EqualsBuilder compares each pair with equals
     * and treats two nulls as equal. Protocols are compared by List.equals, so ["nfs","cifs"] and
     * ["cifs","nfs"] are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityTraceFilterAttributes)) {
            return false;
        }

        SecurityTraceFilterAttributes that = (SecurityTraceFilterAttributes) obj;

        return new EqualsBuilder().append(this.clientIp, that.clientIp)
                .append(this.enabled, that.enabled)
                .append(this.index, that.index)
                .append(this.path, that.path)
                .append(this.protocols, that.protocols)
                .append(this.timeEnabled, that.timeEnabled)
                .append(this.traceAllow, that.traceAllow)
                .append(this.unixName, that.unixName)
                .append(this.vserver, that.vserver)
                .append(this.windowsName, that.windowsName)
                .isEquals();
    }

    /**
     * Appends the same ten fields in the same order as equals, so equal objects always hash alike;
     * a new field must be added to both methods together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.clientIp)
                .append(this.enabled)
                .append(this.index)
                .append(this.path)
                .append(this.protocols)
                .append(this.timeEnabled)
                .append(this.traceAllow)
                .append(this.unixName)
                .append(this.vserver)
                .append(this.windowsName)
                .toHashCode();
    }
}
