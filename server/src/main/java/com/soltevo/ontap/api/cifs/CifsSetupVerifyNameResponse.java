/*
 * Holds the two boolean outputs of the cifs-setup-verify-name call, is-in-domain and is-in-use, as
 * boxed Boolean values that stay null until set. Setters and with-methods assign them directly,
 * and both fields count in equality and hashing.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-verify-name")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ECIFS_AD_CLOCK_SKEW",
	"ECIFS_AD_RESET_REQUIRED",
	"ECIFS_BIND_FAILED",
	"ECIFS_DC_CONNECT_FAILED",
	"ECIFS_DNS_REQUIRED",
	"ECIFS_KRB_CONFLICT",
	"ECIFS_LIST_UNAVAILABLE",
	"ECIFS_LOGIN_FAILED",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ESVCDISABLED",
	"ESVCNOTAVAIL"
})
public class CifsSetupVerifyNameResponse implements APIResponse<CifsSetupVerifyNameRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed, so it has three states: true, false, and null for a reply that did not set it.
	private Boolean inDomain;

	@Output("is-in-domain")
	@Type("boolean")
	public void setInDomain(Boolean inDomain) {
		this.inDomain = inDomain;
	}

	// Returns the Boolean object, not a primitive; code such as if (r.isInDomain()) throws
	// NullPointerException when the field is null, so test for null or compare with Boolean.TRUE
	// first.
	public Boolean isInDomain() {
	    return inDomain;
	}

    public CifsSetupVerifyNameResponse withInDomain(Boolean inDomain) {
		this.inDomain = inDomain;
		return this;
	}

	private Boolean inUse;

	@Output("is-in-use")
	@Type("boolean")
	public void setInUse(Boolean inUse) {
		this.inUse = inUse;
	}

	public Boolean isInUse() {
	    return inUse;
	}

    public CifsSetupVerifyNameResponse withInUse(Boolean inUse) {
		this.inUse = inUse;
		return this;
	}

    public CifsSetupVerifyNameResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupVerifyNameResponse)) {
            return false;
        }
        CifsSetupVerifyNameResponse that = (CifsSetupVerifyNameResponse)obj;
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal, so a
        // reply with inUse null differs from one with inUse false.
        return new EqualsBuilder().append(this.inDomain, that.inDomain)
                                  .append(this.inUse, that.inUse)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).append(inDomain)
                                      .append(inUse)
                                      .toHashCode();
    }

}
