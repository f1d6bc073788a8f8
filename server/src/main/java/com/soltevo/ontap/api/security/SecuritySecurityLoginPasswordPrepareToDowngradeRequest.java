/*
 * Request bean for the security-security-login-password-prepare-to-downgrade call. Its single
 * input is a disable-feature-set string typed as downgrade-version. It is paired with
 * SecuritySecurityLoginPasswordPrepareToDowngradeResponse through its interface, and the
 * annotations mark it UNSUPPORTED with two error codes.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Prepare for a revert or downgrade to prior version.
 */
@Api("security-security-login-password-prepare-to-downgrade")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySecurityLoginPasswordPrepareToDowngradeRequest implements APIRequest<SecuritySecurityLoginPasswordPrepareToDowngradeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until the setter or withDisableFeatureSet runs. Nothing here checks the value, so
    // any string, whether empty or null, is stored as given.
    private String disableFeatureSet;

    // Carries Internable but no Optional marker, unlike the optional inputs of the other request
    // beans in this package.
    @Input("disable-feature-set")
    @Type("downgrade-version")
    @Internable
    public void setDisableFeatureSet(String disableFeatureSet) {
        this.disableFeatureSet = disableFeatureSet;
    }

    public String getDisableFeatureSet() {
        return disableFeatureSet;
    }

    public SecuritySecurityLoginPasswordPrepareToDowngradeRequest withDisableFeatureSet(String disableFeatureSet) {
        this.disableFeatureSet = disableFeatureSet;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySecurityLoginPasswordPrepareToDowngradeRequest)) {
            return false;
        }
        SecuritySecurityLoginPasswordPrepareToDowngradeRequest that = (SecuritySecurityLoginPasswordPrepareToDowngradeRequest)obj;
        // Equality and the hash below both rest on this one field, so two requests naming the same
        // feature set are interchangeable, for example as map keys.
        return new EqualsBuilder()
             .append(this.disableFeatureSet, that.disableFeatureSet)
             .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
             .append(this.disableFeatureSet)
             .toHashCode();
    }
}
