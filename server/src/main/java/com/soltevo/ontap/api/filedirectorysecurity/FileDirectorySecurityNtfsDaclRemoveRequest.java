/*
 * Holds the three parameters of one file-directory-security-ntfs-dacl-remove call and is linked
 * through its type parameter to the remove response. Each field has an @Input-annotated setter, a
 * getter and a with method that returns this for chaining. Unlike the add and modify requests, it
 * has no rights or inheritance fields and no list-valued inputs. None of the inputs carries an
 * @Optional marker. equals and hashCode cover the three fields in the same order.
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

/*
 * Removes an access control entry from a discretionary access control list
 * (DACL) of a security descriptor.
 *
 */
@Api("file-directory-security-ntfs-dacl-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityNtfsDaclRemoveRequest
        implements APIRequest<FileDirectorySecurityNtfsDaclRemoveResponse>, Serializable {

    // An explicit value means the serial version is not derived from the class shape.
    private static final long serialVersionUID = 1L;

    /*
     * Type of access
     */
    private String accessType;

    @Input(value = "access-type")
    @Type("access-type")
    @Internable
    public void setAccessType(String accessType) {
        // Stored without any check against the access-type values.
        this.accessType = accessType;
    }

    public String getAccessType() {
        return accessType;
    }

    public FileDirectorySecurityNtfsDaclRemoveRequest withAccessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    /*
     * Account for which the entry is being removed
     */
    private String account;

    @Input(value = "account")
    @Type("name-or-sid")
    public void setAccount(String account) {
        // Kept as passed; a null or empty account is not rejected here.
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public FileDirectorySecurityNtfsDaclRemoveRequest withAccount(String account) {
        this.account = account;
        return this;
    }

    /*
     * NTFS security descriptor that holds the DACL.
     */
    private String ntfsSd;

    @Input(value = "ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        // No validation on assignment; the name is stored unchanged.
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsDaclRemoveRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns early for the same instance before any field is read.
        if (obj == this) {
            return true;
        }
        // Rejects null and other types; a subclass instance passes on to the field comparison.
        if (! (obj instanceof FileDirectorySecurityNtfsDaclRemoveRequest)) {
            return false;
        }
        
        FileDirectorySecurityNtfsDaclRemoveRequest other = (FileDirectorySecurityNtfsDaclRemoveRequest) obj;
        // Compares the three fields with equals; two nulls count as equal, so requests with the
        // same unset fields match.
        return new EqualsBuilder()
            .append(this.accessType, other.accessType)
            .append(this.account, other.account)
            .append(this.ntfsSd, other.ntfsSd)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, in the same order, so equal requests give equal
        // hash codes.
        return new HashCodeBuilder()
            .append(accessType)
            .append(account)
            .append(ntfsSd)
            .toHashCode();
    }

}
