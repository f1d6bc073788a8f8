/*
 * Carries the single policy-name input of the export-policy-destroy call as a serializable bean
 * whose with-method changes this instance and returns it. Equality and hashing depend only on that
 * name, and the class names ExportPolicyDestroyResponse as its response type.
 */
package com.soltevo.ontap.api.exports;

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

@Api("export-policy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportPolicyDestroyRequest implements APIRequest<ExportPolicyDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String policyName;

    @Input("policy-name")
    @Type("export-policy-name")
    public void setPolicyName( String policyName ) {
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return this.policyName;
    }
    public ExportPolicyDestroyRequest withPolicyName( String policyName ) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        if ( !(obj instanceof ExportPolicyDestroyRequest) ) { return false; }
        ExportPolicyDestroyRequest that = (ExportPolicyDestroyRequest) obj;
        return new EqualsBuilder()
            .append( this.policyName, that.policyName )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A request with a null name hashes to 17 × 37 = 629 under HashCodeBuilder's defaults.
        // Once a name is set, that string's own hashCode is added to 629.
        return new HashCodeBuilder()
            .append( this.policyName )
            .toHashCode();
    }
}
