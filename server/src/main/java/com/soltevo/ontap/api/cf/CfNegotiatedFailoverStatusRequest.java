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
 * Indicates whether interconnect negotiated failover is enabled for the
 * specified module (mcc or local-mcc). The value of no module or default
 * 'module' is treated as 'mcc'.
 */

@Api("cf-negotiated-failover-status")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfNegotiatedFailoverStatusRequest implements APIRequest<CfNegotiatedFailoverStatusResponse>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * A null module means the status is asked for the default module, which the class comment
     * names as mcc.
     */
    private String module;


    /** 
     * Specify the module to qualify the status request.<ul><li>mcc</li><li>local-
     * mcc</li></ul> 
     *     
     *     
     *    Possible values:
     *    <ul> 
     *      <li> "mcc" - The negotiator module status request
     *      <li> "local-mcc" - The local-mcc module status request
     *    </ul> 
     *     
     *    
     *    
     */
    @Input("module")
    @Type("string")
    public void setModule(String module) {
        // The value is stored as given, without checking it against the two listed modules.
        this.module = module;
    }
    public String getModule() {
        return module;
    }

    /**
     * This returns this, so the request can be configured in one expression.
     */
    public CfNegotiatedFailoverStatusRequest withModule(String module) {
        this.module = module;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Two status requests are equal exactly when their module strings are equal, with null
        // matching null.
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof CfNegotiatedFailoverStatusRequest)) {
            return false;
        }
        CfNegotiatedFailoverStatusRequest rhs = ((CfNegotiatedFailoverStatusRequest) obj);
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
