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
 * Enable interconnect negotiated failover for the specified module (mcc or
 * local-mcc). For infinite partition configuration, only local-mcc is allowed
 * to be enabled or disabled. The value of no module or default 'module' is
 * treated as 'mcc'.
 */

@Api("cf-negotiated-failover-enable")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfNegotiatedFailoverEnableRequest implements APIRequest<CfNegotiatedFailoverEnableResponse>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * When this stays null, no module is sent, and the class comment says that is treated as mcc,
     * so the request enables mcc.
     */
    private String module;


    /** 
     * Specify the module to enable.<ul><li>mcc</li><li>local-mcc</li></ul> 
     *     
     *     
     *    Possible values:
     *    <ul> 
     *      <li> "mcc" - The negotiator module to enable
     *      <li> "local-mcc" - The local-mcc module to enable
     *    </ul> 
     *     
     *    
     *    
     */
    @Input("module")
    @Type("string")
    public void setModule(String module) {
        // No validation happens here, so a module other than mcc or local-mcc is only rejected by
        // whatever handles the request.
        this.module = module;
    }
    public String getModule() {
        return module;
    }

    /**
     * This sets the same field as setModule and returns this so calls can be chained.
     */
    public CfNegotiatedFailoverEnableRequest withModule(String module) {
        this.module = module;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by module alone, and a null module matches another null module.
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof CfNegotiatedFailoverEnableRequest)) {
            return false;
        }
        CfNegotiatedFailoverEnableRequest rhs = ((CfNegotiatedFailoverEnableRequest) obj);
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
