/*
 * Carries the three inputs of the file-directory-security-ntfs-sacl-remove call and is typed
 * through APIRequest to pair with FileDirectorySecurityNtfsSaclRemoveResponse. None of its setters
 * is marked Optional, so account, audit access type and ntfs-sd are all declared as required
 * inputs. The fields still start out null, and nothing in this class checks them. The class
 * annotations list the two error codes the call declares, and equality and hashing cover all three
 * fields.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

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

@Api("file-directory-security-ntfs-sacl-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class FileDirectorySecurityNtfsSaclRemoveRequest implements APIRequest<FileDirectorySecurityNtfsSaclRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String account;
    private String auditAccessType;
    private String ntfsSd;

    // The account is declared as a name-or-sid value and stored exactly as passed.
    @Input("account")
    @Type("name-or-sid")
    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public FileDirectorySecurityNtfsSaclRemoveRequest withAccount(String account) {
        this.account = account;
        return this;
    }

    @Input("audit-access-type")
    @Type("audit-access-type")
    @Internable
    public void setAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
    }

    public String getAuditAccessType() {
        return auditAccessType;
    }

    public FileDirectorySecurityNtfsSaclRemoveRequest withAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
        return this;
    }

    // This field has the same declared fsecurity-ntfs-sd type as
    // FileDirectorySecurityPolicyTask.ntfsSd, and both are plain strings.
    @Input("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsSaclRemoveRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclRemoveRequest)) {
            return false;
        }
        FileDirectorySecurityNtfsSaclRemoveRequest that = (FileDirectorySecurityNtfsSaclRemoveRequest) obj;
        // Two requests are equal only when account, audit access type and ntfs-sd all match, with
        // null matching null.
        return new EqualsBuilder()
            .append(this.account,
                    that.account)
            .append(this.auditAccessType,
                    that.auditAccessType)
            .append(this.ntfsSd,
                    that.ntfsSd)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.account)
            .append(this.auditAccessType)
            .append(this.ntfsSd)
            .toHashCode();
    }

}
