package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Disable interconnect negotiated failover for the specified module (mcc or
 * local-mcc). For infinite partition configuration, only local-mcc is allowed
 * to be enabled or disabled. The value of no module or default 'module' is
 * treated as 'mcc'.
 */

@Api("cf-negotiated-failover-disable")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfNegotiatedFailoverDisableRequest implements APIRequest<CfNegotiatedFailoverDisableResponse>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * A null module is sent as no module, and the class comment says that is treated as mcc, so
     * leaving this unset disables mcc.
     */
    private String module;


    /** 
     * Specify the module to disable.<ul><li>mcc</li><li>local-mcc</li></ul> 
     *     
     *     
     *    Possible values:
     *    <ul> 
     *      <li> "mcc" - The negotiator module to disable
     *      <li> "local-mcc" - The local-mcc module to disable
     *    </ul> 
     *     
     *    
     *    
     */
    @Input("module")
    @Type("string")
    public void setModule(String module) {
        // The value is not checked against mcc or local-mcc, so any other string is passed on
        // unchanged.
        this.module = module;
    }
    public String getModule() {
        return module;
    }

    /**
     * This returns the same instance after assigning, so the request can be built inline.
     */
    public CfNegotiatedFailoverDisableRequest withModule(String module) {
        this.module = module;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Requests with the same module compare equal, so a null module equals another unset
        // request.
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof CfNegotiatedFailoverDisableRequest)) {
            return false;
        }
        CfNegotiatedFailoverDisableRequest rhs = ((CfNegotiatedFailoverDisableRequest) obj);
        return new EqualsBuilder()
            .append(module, rhs.module)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(module)
            .toHashCode();
    }

}
