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
 * The ZAPI <code>file-directory-security-ntfs-sacl-add</code> request.
 *
 * Adds an access control entry to the SACL of the NTFS security descriptor.
 * @param account <i>(kind: name-or-sid)</i>
 *                Name or SID of the user-group account to set the access right for.
 * @param advancedRights <i>(optional, kind: advanced-access-rights[], mutate: internable)</i>
 *                Advanced access rights to set for the specified user-group.
 * @param applyTo <i>(optional, kind: inheritance-level[], mutate: internable)</i>
 *                Describes the scope and depth of access, only for directories. Supported values are:<br>*
 *                this-file-and-subfolders, for applying access to the directory, all of its files and its
 *                subfolders.<br>*    this-folder-subfolders-and-files, same as above.<br>*    this-folder-only, for
 *                applying access to the directory only and not any of its files or its subfolders.<br>*
 *                this-folder-and-subfolders, for applying access to the directory and its subfolders.<br>*   
 *                this-folder-and-files-only, for applying access to the directory and all files in its child folders.
 * @param auditAccessType <i>(kind: audit-access-type, mutate: internable)</i>
 *                Audit access type (success or failure) for the access control entry being added.
 * @param ntfsSd <i>(kind: fsecurity-ntfs-sd)</i>
 *                Specifies the NTFS security descriptor to which the newly added access control entry must be
 *                applied. The new access control entry is added to the SACL (System Audit Access Control List) portion
 *                of the security descriptor.
 * @param rights <i>(optional, kind: access-rights, mutate: internable)</i>
 *                Access rights to set for the specified user-group.
 * @param rightsRaw <i>(optional, kind: integer)</i>
 *                Access rights to set for the specified user-group in raw format. <br> Note: Only one of the inputs
 *                'rights-raw', 'rights' or both 'advanced-rights' and 'apply-to' should be used.
 */
@Api("file-directory-security-ntfs-sacl-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsSaclAddRequest implements APIRequest<FileDirectorySecurityNtfsSaclAddResponse>, Serializable {
    // The class keeps no required-field checks; a null account, audit access type or security
    // descriptor is held as is, and the setter annotations alone record which inputs the call
    // needs.
    private String account;
    private static final long serialVersionUID = 1L;
    // Both list fields are stored by reference when set from a List, so later changes by the
    // caller to that list show up in this request and in its equals and hashCode.
    private List<String> advancedRights;
    private List<String> applyTo;
    private String auditAccessType;
    private String ntfsSd;
    private String rights;
    // Long rather than Integer because the allowed range runs up to 2^32-1, which is 4294967295
    // and does not fit in a signed int; null means the raw form is left out.
    private Long rightsRaw;

	/**
     * <i>(kind: name-or-sid)</i><br>
     * Name or SID of the user-group account to set the access right for.
     */
    @Input("account")
    @Type("name-or-sid")
    public void setAccount(String account) {
        this.account = account;
    }
    public String getAccount() {
        return this.account;
    }
    public FileDirectorySecurityNtfsSaclAddRequest withAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * <i>(optional, kind: advanced-access-rights[], mutate: internable)</i><br>
     * Advanced access rights to set for the specified user-group.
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
    public FileDirectorySecurityNtfsSaclAddRequest withAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
        return this;
    }
    public FileDirectorySecurityNtfsSaclAddRequest withAdvancedRights(String ... advancedRights) {
        // The varargs form copies into a fresh ArrayList, so the stored list can grow and shrink,
        // unlike the fixed-size view Arrays.asList returns, and is detached from the array passed
        // in.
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
    public FileDirectorySecurityNtfsSaclAddRequest withApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
        return this;
    }
    public FileDirectorySecurityNtfsSaclAddRequest withApplyTo(String ... applyTo) {
        // Copied into its own ArrayList for the same reason as the advanced rights varargs form;
        // calling it with no arguments stores an empty list, not null.
        this.applyTo = new ArrayList<String>(Arrays.asList(applyTo));
        return this;
    }

    /**
     * <i>(kind: audit-access-type, mutate: internable)</i><br>
     * Audit access type (success or failure) for the access control entry being added.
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
    public FileDirectorySecurityNtfsSaclAddRequest withAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
        return this;
    }

    /**
     * <i>(kind: fsecurity-ntfs-sd)</i><br>
     * Specifies the NTFS security descriptor to which the newly added access control entry must be applied. The
     * new access control entry is added to the SACL (System Audit Access Control List) portion of the security
     * descriptor.
     */
    @Input("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }
    public String getNtfsSd() {
        return this.ntfsSd;
    }
    public FileDirectorySecurityNtfsSaclAddRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    /**
     * <i>(optional, kind: access-rights, mutate: internable)</i><br>
     * Access rights to set for the specified user-group.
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
    public FileDirectorySecurityNtfsSaclAddRequest withRights(String rights) {
        this.rights = rights;
        return this;
    }

    /**
     * <i>(optional, kind: integer)</i><br>
     * Access rights to set for the specified user-group in raw format. <br> Note: Only one of the inputs
     * 'rights-raw', 'rights' or both 'advanced-rights' and 'apply-to' should be used.
     */
    @Input("rights-raw")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRightsRaw(Long rightsRaw) {
        // The range annotation is metadata only; nothing here rejects a negative value or one
        // above 4294967295, so a value like 4294967296 is stored unchanged.
        this.rightsRaw = rightsRaw;
    }
    public Long getRightsRaw() {
        return this.rightsRaw;
    }
    public FileDirectorySecurityNtfsSaclAddRequest withRightsRaw(Long rightsRaw) {
        this.rightsRaw = rightsRaw;
        return this;
    }

    // Equality covers every field, so two requests are equal only when all seven inputs match;
    // lists compare element by element and in order, so the same rights listed in a different
    // order count as different.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclAddRequest)) {
          return false;
        }
        FileDirectorySecurityNtfsSaclAddRequest other = (FileDirectorySecurityNtfsSaclAddRequest) obj;
        return new EqualsBuilder().append(this.account, other.account).append(this.advancedRights, other.advancedRights).append(this.applyTo, other.applyTo).append(this.auditAccessType, other.auditAccessType).append(this.ntfsSd, other.ntfsSd).append(this.rights, other.rights).append(this.rightsRaw, other.rightsRaw).isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals, keeping equal requests on equal hash
        // codes; since lists are held by reference, changing one after use as a map key changes
        // its hash.
        return new HashCodeBuilder().append(this.account).append(this.advancedRights).append(this.applyTo).append(this.auditAccessType).append(this.ntfsSd).append(this.rights).append(this.rightsRaw).toHashCode();
    }
}
