/*
 * Carries the two inputs of security-session-limit-application-delete, an application name and an
 * interface type, each with a setter, a getter and a chainable with-method. It pairs with
 * SecuritySessionLimitApplicationDeleteResponse through its APIRequest type parameter. Its @Errno
 * lists EOBJECTNOTFOUND as well as EINTERNALERROR.
 */
package com.soltevo.ontap.api.securitysession;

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

@Api("security-session-limit-application-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySessionLimitApplicationDeleteRequest implements
		APIRequest<SecuritySessionLimitApplicationDeleteResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Neither input in this class is @Optional, yet the setter accepts null without complaint.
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

    public SecuritySessionLimitApplicationDeleteRequest withApplication(final java.lang.String value) {
        this.application = value;
        return this;
    }

	// The Java field name differs from the wire name "interface" because interface is a reserved
	// word.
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

    public SecuritySessionLimitApplicationDeleteRequest withZapiInterface(final java.lang.String value) {
        this.zapiInterface = value;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        if(!(o instanceof SecuritySessionLimitApplicationDeleteRequest)) {
            return false;
        }
        SecuritySessionLimitApplicationDeleteRequest rhs = ((SecuritySessionLimitApplicationDeleteRequest) o);
        // Equality needs both application and zapiInterface to match, so two requests naming the
        // same application on different interfaces are unequal.
        return new EqualsBuilder().append(this.application, rhs.application).append(this.zapiInterface, rhs.zapiInterface).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return new HashCodeBuilder().append(this.application).append(this.zapiInterface).toHashCode();
    }

}
