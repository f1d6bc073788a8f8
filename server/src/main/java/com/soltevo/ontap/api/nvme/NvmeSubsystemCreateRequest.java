/*
 * Carries the inputs of the nvme-subsystem-create call: subsystem name, OS type, an optional
 * comment, default I/O queue count and depth, and a return-record flag. Each input has a setter
 * annotated with its wire key, type and, where given, range, plus a getter and a with-method that
 * returns this for chaining. The APIRequest type argument pairs the class with
 * NvmeSubsystemCreateResponse. equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.nvme;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-subsystem-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EONTAPI_EEXIST", "EVSERVERNOTFOUND", "E_NVMF_EXCLUSIVE_VSERVER", "E_NVMF_SERVICE_REQUIRED"})
public class NvmeSubsystemCreateRequest implements APIRequest<NvmeSubsystemCreateResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Every field is a wrapper or a String, so an input that is never set stays null rather than
    // taking a default such as 0 or false.
    private String comment;
    private Integer defaultIoQueueCount;
    private Integer defaultIoQueueDepth;
    private String ostype;
    private Boolean returnRecord;
    private String subsystem;
    
    // Declared range 0 to 255. The setter itself checks nothing and stores any value, null
    // included.
    @Input("comment")
    @Type("string")
    @Optional
    @Range(min="0", max="255")
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return this.comment;
    }
    public NvmeSubsystemCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }
    
    // Declared range 1 to 8. This setter still stores an out-of-range value such as 0 or 9 as
    // given.
    @Input("default-io-queue-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="8")
    public void setDefaultIoQueueCount(Integer defaultIoQueueCount) {
        this.defaultIoQueueCount = defaultIoQueueCount;
    }
    public Integer getDefaultIoQueueCount() {
        return this.defaultIoQueueCount;
    }
    public NvmeSubsystemCreateRequest withDefaultIoQueueCount(Integer defaultIoQueueCount) {
        this.defaultIoQueueCount = defaultIoQueueCount;
        return this;
    }
    
    // Declared range 1 to 64, and like the queue count it is stored without any check here.
    @Input("default-io-queue-depth")
    @Type("integer")
    @Optional
    @Range(min="1", max="64")
    public void setDefaultIoQueueDepth(Integer defaultIoQueueDepth) {
        this.defaultIoQueueDepth = defaultIoQueueDepth;
    }
    public Integer getDefaultIoQueueDepth() {
        return this.defaultIoQueueDepth;
    }
    public NvmeSubsystemCreateRequest withDefaultIoQueueDepth(Integer defaultIoQueueDepth) {
        this.defaultIoQueueDepth = defaultIoQueueDepth;
        return this;
    }
    
    // Unlike comment and the queue settings, ostype has no @Optional annotation. It is one of the
    // two inputs declared required; subsystem is the other.
    @Input("ostype")
    @Type("nvme-subsystem-os")
    @Internable
    public void setOstype(String ostype) {
        this.ostype = ostype;
    }
    public String getOstype() {
        return this.ostype;
    }
    public NvmeSubsystemCreateRequest withOstype(String ostype) {
        this.ostype = ostype;
        return this;
    }
    
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    // Uses the is prefix but returns a Boolean wrapper, so an unset flag returns null. Unboxing
    // that null into a boolean throws NullPointerException.
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }
    public NvmeSubsystemCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }
    
    // Required input, since it has no @Optional annotation. Declared range 1 to 64.
    @Input("subsystem")
    @Type("string")
    @Range(min="1", max="64")
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }
    public String getSubsystem() {
        return this.subsystem;
    }
    public NvmeSubsystemCreateRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvmeSubsystemCreateRequest)) {
            return false;
        }
        NvmeSubsystemCreateRequest rhs = (NvmeSubsystemCreateRequest)obj;
        // Two null values in the same field count as equal, so two freshly built requests with
        // nothing set are equal.
        return new EqualsBuilder()
                .append(this.comment, rhs.comment)
                .append(this.defaultIoQueueCount, rhs.defaultIoQueueCount)
                .append(this.defaultIoQueueDepth, rhs.defaultIoQueueDepth)
                .append(this.ostype, rhs.ostype)
                .append(this.returnRecord, rhs.returnRecord)
                .append(this.subsystem, rhs.subsystem)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.comment)
                .append(this.defaultIoQueueCount)
                .append(this.defaultIoQueueDepth)
                .append(this.ostype)
                .append(this.returnRecord)
                .append(this.subsystem)
                .toHashCode();
    }
}
