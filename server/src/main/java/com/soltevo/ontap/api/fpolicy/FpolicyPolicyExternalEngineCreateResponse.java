package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-policy-external-engine-create")

@Family("ontap-vserver")

@Status(StatusEnum.PUBLIC)

@Errno({"EENGINEEXISTS", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})

public class FpolicyPolicyExternalEngineCreateResponse implements APIResponse<FpolicyPolicyExternalEngineCreateRequest>, Serializable {

    // Serialized form depends on the single result field.
    private static final long serialVersionUID = 1L;

    // Holds the created record only when return-record was true in the request; otherwise it may
    // remain null.
    private FpolicyExternalEngineInfo result;

    /**
     * &lt;p&gt;Attributes of the external-engine configuration. This contains the information about
     * the external-engine and its configuration attributes. The attributes include
     * information about the name of the engine, type of the engine(synchronous or
     * asynchronous, or sync-notify), information about the primary and secondary
     * servers of the FPolicy-server, parameters needed to configure the FPolicy external
     * engine servers, etc.
     */
    @Output("result")
    @Type("fpolicy-external-engine-info")
    @Optional
    public void setResult(FpolicyExternalEngineInfo result) {
        this.result = result;
    }

    public FpolicyExternalEngineInfo getResult() {
        return this.result;
    }

    public FpolicyPolicyExternalEngineCreateResponse withResult(FpolicyExternalEngineInfo result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineCreateResponse)) {
            return false;
        }
        FpolicyPolicyExternalEngineCreateResponse that = (FpolicyPolicyExternalEngineCreateResponse) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        // Equality rests entirely on result, so two responses with null results are equal.
        eb.append(this.result, that.result);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
    org.apache.commons.lang.builder.HashCodeBuilder hb = new org.apache.commons.lang.builder.HashCodeBuilder();
        // Mirrors equals by hashing only result, keeping equal responses on equal hash codes.
        hb.append(this.result);
        return hb.toHashCode();
    }
}
