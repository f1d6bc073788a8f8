/*
 * Holds the output of nvme-subsystem-create, which is a single optional NvmeSubsystemInfo result.
 * The APIResponse type argument pairs the class with NvmeSubsystemCreateRequest. The setter, the
 * getter and the chaining with-method all read or write that one field, and equals and hashCode
 * depend only on it.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
public class NvmeSubsystemCreateResponse implements APIResponse<NvmeSubsystemCreateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Null until set. Because the output is marked @Optional, a caller reading getResult must
    // handle null.
    private NvmeSubsystemInfo result;
    
    @Output("result")
    @Type("nvme-subsystem-info")
    @Optional
    public void setResult(NvmeSubsystemInfo result) {
        this.result = result;
    }
    public NvmeSubsystemInfo getResult() {
        return this.result;
    }
    public NvmeSubsystemCreateResponse withResult(NvmeSubsystemInfo result) {
        this.result = result;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvmeSubsystemCreateResponse)) {
            return false;
        }
        NvmeSubsystemCreateResponse rhs = (NvmeSubsystemCreateResponse)obj;
        // Two responses whose results are both null are equal; a null result and a non-null one
        // are not.
        return new EqualsBuilder()
                .append(this.result, rhs.result)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.result)
                .toHashCode();
    }
}
