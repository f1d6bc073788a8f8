/*
 * Carries the inputs for the export-policy-create call: a policy name without an @Optional marker
 * and an optional return-record flag. Each is set through an annotated setter or a with-method
 * that changes this instance and returns it. The class names ExportPolicyCreateResponse as its
 * response type, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Declares three error codes, one fewer than ExportPolicyDestroyRequest, which adds
 * EOBJECTNOTFOUND.
 */
@Api("export-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportPolicyCreateRequest implements APIRequest<ExportPolicyCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String policyName;
    private Boolean returnRecord;

    @Input("policy-name")
    @Type("export-policy-name")
    public void setPolicyName( String policyName ) {
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return this.policyName;
    }
    public ExportPolicyCreateRequest withPolicyName( String policyName ) {
        this.policyName = policyName;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord( Boolean returnRecord ) {
        this.returnRecord = returnRecord;
    }
    // Returns a Boolean that stays null until it is set, so unboxing it directly in a condition
    // throws NullPointerException; callers must handle null first.
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }
    public ExportPolicyCreateRequest withReturnRecord( Boolean returnRecord ) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        if ( !(obj instanceof ExportPolicyCreateRequest) ) { return false; }
        ExportPolicyCreateRequest that = (ExportPolicyCreateRequest) obj;
        // A null returnRecord and an explicit false count as different values, so two requests
        // that differ only in that way are unequal.
        return new EqualsBuilder()
            .append( this.policyName, that.policyName )
            .append( this.returnRecord, that.returnRecord )
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.policyName )
            .append( this.returnRecord )
            .toHashCode();
    }
}
