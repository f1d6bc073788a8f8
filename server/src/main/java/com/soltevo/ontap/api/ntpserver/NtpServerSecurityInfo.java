/*
 * Describes the ntp-server-security-info type, which holds one optional flag, is-query-enabled. It
 * serves as the template in NtpServerSecurityGetRequest, and its single field is all that equals
 * and hashCode compare.
 */
package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ntp-server-security-info")
public class NtpServerSecurityInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private Boolean queryEnabled;
	
	/**
	 * Returns null when is-query-enabled was never set, so callers must check for null before
	 * unboxing.
	 */
	public Boolean isQueryEnabled() {
		return queryEnabled;
	}
	@Element("is-query-enabled")
	@Type("boolean")
	@Optional
    public void setQueryEnabled(Boolean queryEnabled) {
		this.queryEnabled = queryEnabled;
	}
	public NtpServerSecurityInfo withQueryEnabled(Boolean queryEnabled) {
		this.queryEnabled = queryEnabled;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerSecurityInfo)) {
            return false;
        }

        NtpServerSecurityInfo rhs = (NtpServerSecurityInfo) obj;
        return new EqualsBuilder()
            .append(queryEnabled, rhs.queryEnabled)
            .isEquals();
    }

    /**
     * Starting from 17 times 37: null gives 629, TRUE gives 629 + 1231 = 1860, and FALSE gives 629
     * + 1237 = 1866.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(queryEnabled)
            .toHashCode();
    }
}
