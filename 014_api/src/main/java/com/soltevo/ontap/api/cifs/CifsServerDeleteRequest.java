/*
 * Carries the inputs of a cifs-server-delete call: two optional credential strings that stay null
 * unless set through a setter or a chained with-method returning this. equals and hashCode compare
 * both fields, so two requests with no credentials set are equal.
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

/**
 * Deletes a CIFS server.
 */
@Api("cifs-server-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsServerDeleteRequest implements APIRequest<CifsServerDeleteResponse>,Serializable {
    private static final long serialVersionUID = 1L;

    private String adminPassword;
    // Both credential inputs are marked Optional here, whereas the create request leaves them
    // unmarked.
    @Input("admin-password") @Type("string") @Optional
    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }
    public String getAdminPassword() {
        return adminPassword;
    }
    public CifsServerDeleteRequest withAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
        return this;
    }

    private String adminUsername;
    @Input("admin-username") @Type("string") @Optional
    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }
    public String getAdminUsername() {
        return adminUsername;
    }
    public CifsServerDeleteRequest withAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
        return this;
    }

    // Compares the password first and then the username through EqualsBuilder. Two nulls compare
    // as equal, and comparison stops at the first mismatch.
    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof CifsServerDeleteRequest)) return false;
        CifsServerDeleteRequest that = (CifsServerDeleteRequest) obj;
        return new EqualsBuilder()
            .append(this.adminPassword, that.adminPassword)
            .append(this.adminUsername, that.adminUsername)
            .isEquals();
    }

    // Hashes the same two fields as equals, so a request with neither field set always gets the
    // same hash.
    @Override public int hashCode() {
        return new HashCodeBuilder()
            .append(adminPassword)
            .append(adminUsername)
            .toHashCode();
    }
}
