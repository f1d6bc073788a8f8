/*
 * Carries the inputs of security-session-limit-application-create: an application name, an
 * interface type, a maximum active limit and a return-record flag. It pairs with
 * SecuritySessionLimitApplicationCreateResponse through its APIRequest type parameter. Each input
 * has a setter, a getter and a chainable with-method over one nullable field, and equals and
 * hashCode cover all four inputs.
 */
package com.soltevo.ontap.api.securitysession;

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

@Api("security-session-limit-application-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLimitApplicationCreateRequest implements
		APIRequest<SecuritySessionLimitApplicationCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private java.lang.String application;

	/**
     * application
     */
    @Input("application")
    @Type("string")
    public void setApplication(final java.lang.String value) {
        this.application = value;
    }

    public java.lang.String getApplication() {
        return application;
    }

    public SecuritySessionLimitApplicationCreateRequest withApplication(final java.lang.String value) {
        this.application = value;
        return this;
    }

	private java.lang.String zapiInterface;

	/**
     * interface
     */
    @Input("interface")
    @Type("session-if-type")
    public void setZapiInterface(final java.lang.String value) {
        this.zapiInterface = value;
    }

    public java.lang.String getZapiInterface() {
        return zapiInterface;
    }

    public SecuritySessionLimitApplicationCreateRequest withZapiInterface(final java.lang.String value) {
        this.zapiInterface = value;
        return this;
    }

	private java.lang.Integer maxActiveLimit;

	/**
     * max-active-limit
     */
    @Input("max-active-limit")
    @Type("integer")
    @Range(min="0", max="250")
    public void setMaxActiveLimit(final java.lang.Integer value) {
        this.maxActiveLimit = value;
    }

    public java.lang.Integer getMaxActiveLimit() {
        return maxActiveLimit;
    }

    public SecuritySessionLimitApplicationCreateRequest withMaxActiveLimit(final java.lang.Integer value) {
        this.maxActiveLimit = value;
        return this;
    }

	private java.lang.Boolean returnRecord;

	/**
     * return-record
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(final java.lang.Boolean value) {
        this.returnRecord = value;
    }

    public java.lang.Boolean isReturnRecord() {
        return returnRecord;
    }

    public SecuritySessionLimitApplicationCreateRequest withReturnRecord(final java.lang.Boolean value) {
        this.returnRecord = value;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        if(!(o instanceof SecuritySessionLimitApplicationCreateRequest)) {
            return false;
        }
        SecuritySessionLimitApplicationCreateRequest rhs = ((SecuritySessionLimitApplicationCreateRequest) o);
        // Two requests are equal only when all four inputs match, with null matching null.
        return new EqualsBuilder().append(this.application, rhs.application).append(this.zapiInterface, rhs.zapiInterface).append(this.maxActiveLimit, rhs.maxActiveLimit).append(this.returnRecord, rhs.returnRecord).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return new HashCodeBuilder().append(this.application).append(this.zapiInterface).append(this.maxActiveLimit).append(this.returnRecord).toHashCode();
    }

}
