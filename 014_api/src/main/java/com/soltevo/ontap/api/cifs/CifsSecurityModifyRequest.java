/*
 * Carries the inputs of a cifs-security-modify call: two optional Boolean flags and three optional
 * Kerberos time values, each left null until set. Callers fill it with setters or with chained
 * with-methods that return this, and the annotations on each setter tie the property to its input
 * element name and declared type. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.cifs;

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

/**
 * Modifies an SMB security configuration.
 */
@Api("cifs-security-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsSecurityModifyRequest implements APIRequest<CifsSecurityModifyResponse>,Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean passwordComplexityRequired;
    @Input("is-password-complexity-required") @Type("boolean") @Optional
    public void setPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
    }
    // Returns the boxed Boolean, which is null when never set; unboxing that null into a boolean
    // throws NullPointerException.
    public Boolean isPasswordComplexityRequired() {
        return passwordComplexityRequired;
    }
    public CifsSecurityModifyRequest withPasswordComplexityRequired(Boolean passwordComplexityRequired) {
        this.passwordComplexityRequired = passwordComplexityRequired;
        return this;
    }

    private Boolean signingRequired;
    @Input("is-signing-required") @Type("boolean") @Optional
    public void setSigningRequired(Boolean signingRequired) {
        this.signingRequired = signingRequired;
    }
    public Boolean isSigningRequired() {
        return signingRequired;
    }
    public CifsSecurityModifyRequest withSigningRequired(Boolean signingRequired) {
        this.signingRequired = signingRequired;
        return this;
    }

    // Uses Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 exceeds
    // Integer.MAX_VALUE = 2147483647. The setter stores any Long, negative or larger, without
    // checking that range.
    private Long kerberosClockSkew;
    @Input("kerberos-clock-skew") @Type("integer") @Optional @Range(min="0",max="2^32-1")
    public void setKerberosClockSkew(Long kerberosClockSkew) {
        this.kerberosClockSkew = kerberosClockSkew;
    }
    public Long getKerberosClockSkew() {
        return kerberosClockSkew;
    }
    public CifsSecurityModifyRequest withKerberosClockSkew(Long kerberosClockSkew) {
        this.kerberosClockSkew = kerberosClockSkew;
        return this;
    }

    // Has the same Long width and the same declared range of 0 to 2^32-1 as the clock skew field,
    // and likewise no check in the setter.
    private Long kerberosRenewAge;
    @Input("kerberos-renew-age") @Type("integer") @Optional @Range(min="0",max="2^32-1")
    public void setKerberosRenewAge(Long kerberosRenewAge) {
        this.kerberosRenewAge = kerberosRenewAge;
    }
    public Long getKerberosRenewAge() {
        return kerberosRenewAge;
    }
    public CifsSecurityModifyRequest withKerberosRenewAge(Long kerberosRenewAge) {
        this.kerberosRenewAge = kerberosRenewAge;
        return this;
    }

    // Has the same width and declared range as the other two Kerberos values.
    private Long kerberosTicketAge;
    @Input("kerberos-ticket-age") @Type("integer") @Optional @Range(min="0",max="2^32-1")
    public void setKerberosTicketAge(Long kerberosTicketAge) {
        this.kerberosTicketAge = kerberosTicketAge;
    }
    public Long getKerberosTicketAge() {
        return kerberosTicketAge;
    }
    public CifsSecurityModifyRequest withKerberosTicketAge(Long kerberosTicketAge) {
        this.kerberosTicketAge = kerberosTicketAge;
        return this;
    }

    // Compares all five fields in turn through EqualsBuilder, treating two nulls as equal. A null
    // on one side and a value on the other makes the requests unequal.
    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof CifsSecurityModifyRequest)) return false;
        CifsSecurityModifyRequest that = (CifsSecurityModifyRequest) obj;
        return new EqualsBuilder()
            .append(this.passwordComplexityRequired, that.passwordComplexityRequired)
            .append(this.signingRequired, that.signingRequired)
            .append(this.kerberosClockSkew, that.kerberosClockSkew)
            .append(this.kerberosRenewAge, that.kerberosRenewAge)
            .append(this.kerberosTicketAge, that.kerberosTicketAge)
            .isEquals();
    }

    // Combines the same five fields as equals, so equal requests get equal hashes. Setters change
    // the hash, so a request should not be mutated while it is held as a map key or set member.
    @Override public int hashCode() {
        return new HashCodeBuilder()
            .append(passwordComplexityRequired)
            .append(signingRequired)
            .append(kerberosClockSkew)
            .append(kerberosRenewAge)
            .append(kerberosTicketAge)
            .toHashCode();
    }
}
