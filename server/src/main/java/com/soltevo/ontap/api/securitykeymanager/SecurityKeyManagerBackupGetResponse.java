/*
 * Response of the security-key-manager-backup-get call, carrying one string output, key-backup,
 * and paired with SecurityKeyManagerBackupGetRequest. The annotated setter and the chaining
 * withKeyBackup both write the same field, and equals and hashCode compare only that field.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-backup-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerBackupGetResponse implements APIResponse<SecurityKeyManagerBackupGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; unlike the optional outputs in the other responses, its setter has no
    // @Optional mark.
    private String keyBackup;

    @Output(value = "key-backup")
    @Type(value = "string")
    public void setKeyBackup(String keyBackup) {
        this.keyBackup = keyBackup;
    }

    public String getKeyBackup() {
        return keyBackup;
    }

    // Returns this, so a response can be created and filled in one expression, e.g. new
    // SecurityKeyManagerBackupGetResponse().withKeyBackup(s).
    public SecurityKeyManagerBackupGetResponse withKeyBackup(String keyBackup) {
        this.keyBackup = keyBackup;
        return this;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerBackupGetResponse))
            return false;
        SecurityKeyManagerBackupGetResponse rhs = (SecurityKeyManagerBackupGetResponse) obj;
        // Null-safe, so two responses that both hold a null keyBackup compare equal and hash
        // alike.
        return new EqualsBuilder().append(keyBackup, rhs.keyBackup).isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(keyBackup).toHashCode();
    }
}
