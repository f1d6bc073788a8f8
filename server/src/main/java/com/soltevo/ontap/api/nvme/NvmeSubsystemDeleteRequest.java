/*
 * Carries the inputs of the nvme-subsystem-delete call: the subsystem name plus two optional
 * flags, skip-host-check and skip-mapped-check. Each input has an annotated setter with its wire
 * key and type, a getter, and a with-method that returns this, so a request can be built in one
 * chained expression. The APIRequest type argument pairs the class with
 * NvmeSubsystemDeleteResponse. equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.nvme;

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

@Api("nvme-subsystem-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "E_NVMF_SUBSYSTEM_IN_USE"})
public class NvmeSubsystemDeleteRequest implements APIRequest<NvmeSubsystemDeleteResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Both flags are Boolean wrappers, so an unset flag stays null rather than false. The
    // is-getters return that null, and unboxing it throws NullPointerException.
    private Boolean skipHostCheck;
    private Boolean skipMappedCheck;
    private String subsystem;
    
    @Input("skip-host-check")
    @Type("boolean")
    @Optional
    public void setSkipHostCheck(Boolean skipHostCheck) {
        this.skipHostCheck = skipHostCheck;
    }
    public Boolean isSkipHostCheck() {
        return this.skipHostCheck;
    }
    public NvmeSubsystemDeleteRequest withSkipHostCheck(Boolean skipHostCheck) {
        this.skipHostCheck = skipHostCheck;
        return this;
    }
    
    @Input("skip-mapped-check")
    @Type("boolean")
    @Optional
    public void setSkipMappedCheck(Boolean skipMappedCheck) {
        this.skipMappedCheck = skipMappedCheck;
    }
    public Boolean isSkipMappedCheck() {
        return this.skipMappedCheck;
    }
    public NvmeSubsystemDeleteRequest withSkipMappedCheck(Boolean skipMappedCheck) {
        this.skipMappedCheck = skipMappedCheck;
        return this;
    }
    
    // The only required input here, since it has no @Optional annotation. Declared range 1 to 64.
    @Input("subsystem")
    @Type("string")
    @Range(min="1", max="64")
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }
    public String getSubsystem() {
        return this.subsystem;
    }
    public NvmeSubsystemDeleteRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvmeSubsystemDeleteRequest)) {
            return false;
        }
        NvmeSubsystemDeleteRequest rhs = (NvmeSubsystemDeleteRequest)obj;
        // A null field compares equal to null, so two requests with nothing set are equal.
        return new EqualsBuilder()
                .append(this.skipHostCheck, rhs.skipHostCheck)
                .append(this.skipMappedCheck, rhs.skipMappedCheck)
                .append(this.subsystem, rhs.subsystem)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.skipHostCheck)
                .append(this.skipMappedCheck)
                .append(this.subsystem)
                .toHashCode();
    }
}
