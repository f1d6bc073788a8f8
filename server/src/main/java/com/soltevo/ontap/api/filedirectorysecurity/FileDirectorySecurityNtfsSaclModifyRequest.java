package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The ZAPI <code>file-directory-security-ntfs-sacl-modify</code> request.
 *
 * Applies any combination of add, delete or modify access control entries to the SACL (system access control list) of
 * the NTFS security descriptor.

 * @param account <i>(kind: name-or-sid)</i>
 *                SID or name of the user-group to be matched.
 * @param advancedRights <i>(optional, kind: advanced-access-rights[], mutate: internable)</i>
 *                List of advanced access rights to be set or modified.
 * @param applyTo <i>(optional, kind: inheritance-level[], mutate: internable)</i>
 *                Describes the scope and depth of access, only for directories. Supported values are:<br>*
 *                this-file-and-subfolders, for applying access to the directory, all of its files and its
 *                subfolders.<br>*    this-folder-subfolders-and-files, same as above.<br>*    this-folder-only, for
 *                applying access to the directory only and not any of its files or its subfolders.<br>*
 *                this-folder-and-subfolders, for applying access to the directory and its subfolders.<br>*   
 *                this-folder-and-files-only, for applying access to the directory and all files in its child folders.
 * @param auditAccessType <i>(kind: audit-access-type, mutate: internable)</i>
 *                Audit access type (success or failure) for the access control entries.
 * @param ntfsSd <i>(kind: fsecurity-ntfs-sd)</i>
 *                NTFS security descriptor to be updated.
 * @param rights <i>(optional, kind: access-rights, mutate: internable)</i>
 *                Access rights to be set or modified.
 * @param rightsRaw <i>(optional, kind: integer)</i>
 *                Access rights to be set or modified in raw format. <br> Note: Only one of the inputs 'rights-raw',
 *                'rights' or both 'advanced-rights' and 'apply-to' should be used.
 */
@Api("file-directory-security-ntfs-sacl-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsSaclModifyRequest implements APIRequest<FileDirectorySecurityNtfsSaclModifyResponse>, Serializable {
    // The same shape as the add request; account picks out which access control entry to change
    // rather than naming a new one, and nothing here checks that it is set.
    private String account;
    private static final long serialVersionUID = 1L;
    // List fields set from a List are kept by reference, so the caller and this request share one
    // list after the call.
    private List<String> advancedRights;
    private List<String> applyTo;
    private String auditAccessType;
    private String ntfsSd;
    private String rights;
    // Long is needed for the range up to 2^32-1, that is 4294967295, which is above the largest
    // int; null leaves the raw rights out.
    private Long rightsRaw;

	/**
     * <i>(kind: name-or-sid)</i><br>
     * SID or name of the user-group to be matched.
     */
    @Input("account")
    @Type("name-or-sid")
    public void setAccount(String account) {
        this.account = account;
    }
    public String getAccount() {
        return this.account;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * <i>(optional, kind: advanced-access-rights[], mutate: internable)</i><br>
     * List of advanced access rights to be set or modified.
     */
    @Input("advanced-rights")
    @Type("advanced-access-rights[]")
    @Optional
    @Internable
    public void setAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
    }
    public List<String> getAdvancedRights() {
        return this.advancedRights;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
        return this;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withAdvancedRights(String ... advancedRights) {
        // The copy into an ArrayList gives a list that can be resized, where Arrays.asList alone
        // would give a fixed-size view over the array.
        this.advancedRights = new ArrayList<String>(Arrays.asList(advancedRights));
        return this;
    }

    /**
     * <i>(optional, kind: inheritance-level[], mutate: internable)</i><br>
     * Describes the scope and depth of access, only for directories. Supported values are:<br>*
     * this-file-and-subfolders, for applying access to the directory, all of its files and its
     * subfolders.<br>*    this-folder-subfolders-and-files, same as above.<br>*    this-folder-only, for
     * applying access to the directory only and not any of its files or its subfolders.<br>*
     * this-folder-and-subfolders, for applying access to the directory and its subfolders.<br>*   
     * this-folder-and-files-only, for applying access to the directory and all files in its child folders.
     */
    @Input("apply-to")
    @Type("inheritance-level[]")
    @Optional
    @Internable
    public void setApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
    }
    public List<String> getApplyTo() {
        return this.applyTo;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
        return this;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withApplyTo(String ... applyTo) {
        // Same copy as for the advanced rights; an empty argument list stores an empty list rather
        // than null.
        this.applyTo = new ArrayList<String>(Arrays.asList(applyTo));
        return this;
    }

    /**
     * <i>(kind: audit-access-type, mutate: internable)</i><br>
     * Audit access type (success or failure) for the access control entries.
     */
    @Input("audit-access-type")
    @Type("audit-access-type")
    @Internable
    public void setAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
    }
    public String getAuditAccessType() {
        return this.auditAccessType;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
        return this;
    }

    /**
     * <i>(kind: fsecurity-ntfs-sd)</i><br>
     * NTFS security descriptor to be updated.
     */
    @Input("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }
    public String getNtfsSd() {
        return this.ntfsSd;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    /**
     * <i>(optional, kind: access-rights, mutate: internable)</i><br>
     * Access rights to be set or modified.
     */
    @Input("rights")
    @Type("access-rights")
    @Optional
    @Internable
    public void setRights(String rights) {
        this.rights = rights;
    }
    public String getRights() {
        return this.rights;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withRights(String rights) {
        this.rights = rights;
        return this;
    }

    /**
     * <i>(optional, kind: integer)</i><br>
     * Access rights to be set or modified in raw format. <br> Note: Only one of the inputs 'rights-raw',
     * 'rights' or both 'advanced-rights' and 'apply-to' should be used.
     */
    @Input("rights-raw")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRightsRaw(Long rightsRaw) {
        // Range bounds are annotation data only and not checked here, so out-of-range values reach
        // the stored field.
        this.rightsRaw = rightsRaw;
    }
    public Long getRightsRaw() {
        return this.rightsRaw;
    }
    public FileDirectorySecurityNtfsSaclModifyRequest withRightsRaw(Long rightsRaw) {
        this.rightsRaw = rightsRaw;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclModifyRequest)) {
          return false;
        }
        FileDirectorySecurityNtfsSaclModifyRequest other = (FileDirectorySecurityNtfsSaclModifyRequest) obj;
        // All seven fields take part in equality, lists by order and content, matching the field
        // order used in hashCode.
        return new EqualsBuilder().append(this.account, other.account).append(this.advancedRights, other.advancedRights).append(this.applyTo, other.applyTo).append(this.auditAccessType, other.auditAccessType).append(this.ntfsSd, other.ntfsSd).append(this.rights, other.rights).append(this.rightsRaw, other.rightsRaw).isEquals();
    }

    @Override
    public int hashCode() {
        // Kept in the same field order as equals so that equal requests give equal hash codes.
        return new HashCodeBuilder().append(this.account).append(this.advancedRights).append(this.applyTo).append(this.auditAccessType).append(this.ntfsSd).append(this.rights).append(this.rightsRaw).toHashCode();
    }
}
