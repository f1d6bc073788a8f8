/*
 * Holds one set of CIFS security settings as a mutable bean whose six fields are all boxed types,
 * so null stands for a value that was not given. Each field has an annotated setter, a getter and
 * a chainable with-method that writes the same field. The same class is the record type of
 * CifsSecurityGetIterRequest and the type of that request's query and desired-attributes inputs.
 * Equality and hashing cover all six fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CIFS security settings (the cifs-security typedef).
 */
@Typedef("cifs-security")
public class CifsSecurity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so unboxing a null from isPasswordComplexityRequired in a
     * condition throws NullPointerException.
     */
    private Boolean _passwordComplexityRequired;
    private Boolean _signingRequired;
    /**
     * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
     * above Integer.MAX_VALUE of 2147483647.
     */
    private Long _kerberosClockSkew;
    private Long _kerberosRenewAge;
    private Long _kerberosTicketAge;
    private String _vserver;

    public CifsSecurity(){}

    @Element("is-password-complexity-required")
    @Type("boolean")
    @Optional
    public void setPasswordComplexityRequired(Boolean val) {
        _passwordComplexityRequired = val;
    }
    /**
     * Named with "is" but returns the boxed Boolean, which is null when the element was never set.
     */
    public Boolean isPasswordComplexityRequired() {
        return _passwordComplexityRequired;
    }
    public CifsSecurity withPasswordComplexityRequired(Boolean val) {
        _passwordComplexityRequired = val;
        return this;
    }

    @Element("is-signing-required")
    @Type("boolean")
    @Optional
    public void setSigningRequired(Boolean val) {
        _signingRequired = val;
    }
    public Boolean isSigningRequired() {
        return _signingRequired;
    }
    public CifsSecurity withSigningRequired(Boolean val) {
        _signingRequired = val;
        return this;
    }

    /**
     * The range annotation only declares bounds; the setter itself stores any Long, including a
     * negative value or null.
     */
    @Element("kerberos-clock-skew")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setKerberosClockSkew(Long val) {
        _kerberosClockSkew = val;
    }
    public Long getKerberosClockSkew() {
        return _kerberosClockSkew;
    }
    public CifsSecurity withKerberosClockSkew(Long val) {
        _kerberosClockSkew = val;
        return this;
    }

    @Element("kerberos-renew-age")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setKerberosRenewAge(Long val) {
        _kerberosRenewAge = val;
    }
    public Long getKerberosRenewAge() {
        return _kerberosRenewAge;
    }
    public CifsSecurity withKerberosRenewAge(Long val) {
        _kerberosRenewAge = val;
        return this;
    }

    @Element("kerberos-ticket-age")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setKerberosTicketAge(Long val) {
        _kerberosTicketAge = val;
    }
    public Long getKerberosTicketAge() {
        return _kerberosTicketAge;
    }
    public CifsSecurity withKerberosTicketAge(Long val) {
        _kerberosTicketAge = val;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String val) {
        _vserver = val;
    }
    public String getVserver() {
        return _vserver;
    }
    public CifsSecurity withVserver(String val) {
        _vserver = val;
        return this;
    }

    /**
     * True if param o is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof CifsSecurity)) {
            return false;
        }

        CifsSecurity rhs = (CifsSecurity)o;
        // Compares all six fields with null-safe equality, so two instances whose fields are all
        // null are equal.
        return new EqualsBuilder()
            .append(_passwordComplexityRequired, rhs._passwordComplexityRequired)
            .append(_signingRequired, rhs._signingRequired)
            .append(_kerberosClockSkew, rhs._kerberosClockSkew)
            .append(_kerberosRenewAge, rhs._kerberosRenewAge)
            .append(_kerberosTicketAge, rhs._kerberosTicketAge)
            .append(_vserver, rhs._vserver)
            .isEquals();
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // Uses the same field order as equals, so instances that compare equal get the same hash
        // code.
        return new HashCodeBuilder()
            .append(_passwordComplexityRequired)
            .append(_signingRequired)
            .append(_kerberosClockSkew)
            .append(_kerberosRenewAge)
            .append(_kerberosTicketAge)
            .append(_vserver)
            .toHashCode();
    }

}
