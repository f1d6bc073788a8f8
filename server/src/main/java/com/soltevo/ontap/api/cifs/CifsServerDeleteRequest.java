/*
 * Builds the input of the "cifs-server-delete" call, typed to CifsServerDeleteResponse through the
 * APIRequest generic. It carries just three optional inputs: admin username, admin password and a
 * force flag. Each has an annotated setter, a getter and a chainable with-method. Equality and
 * hashing cover all three fields.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-server-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND"
})
public class CifsServerDeleteRequest implements APIRequest<CifsServerDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String adminPassword;
    private String adminUsername;
    // A Boolean, so null (never set) is kept apart from an explicit FALSE.
    private Boolean forceAccountDelete;

    @Input("admin-password")
    @Type("string")
    @Optional
    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public String getAdminPassword() {
        return this.adminPassword;
    }

    public CifsServerDeleteRequest withAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
        return this;
    }

    @Input("admin-username")
    @Type("string")
    @Optional
    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }

    public String getAdminUsername() {
        return this.adminUsername;
    }

    public CifsServerDeleteRequest withAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
        return this;
    }

    @Input("force-account-delete")
    @Type("boolean")
    @Optional
    public void setForceAccountDelete(Boolean forceAccountDelete) {
        this.forceAccountDelete = forceAccountDelete;
    }

    // May return null, and unboxing that result in a boolean context throws NullPointerException.
    public Boolean isForceAccountDelete() {
        return this.forceAccountDelete;
    }

    public CifsServerDeleteRequest withForceAccountDelete(Boolean forceAccountDelete) {
        this.forceAccountDelete = forceAccountDelete;
        return this;
    }

    // Compares the two credentials and the flag null-safely, so two requests differing only in
    // password are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerDeleteRequest)) {
            return false;
        }
        CifsServerDeleteRequest that = (CifsServerDeleteRequest) obj;
        return new EqualsBuilder()
                .append(this.adminPassword, that.adminPassword)
                .append(this.adminUsername, that.adminUsername)
                .append(this.forceAccountDelete, that.forceAccountDelete)
                .isEquals();
    }

    // Hashes the three fields that equals compares, which keeps equal requests in the same hash
    // bucket.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.adminPassword)
                .append(this.adminUsername)
                .append(this.forceAccountDelete)
                .toHashCode();
    }
}
