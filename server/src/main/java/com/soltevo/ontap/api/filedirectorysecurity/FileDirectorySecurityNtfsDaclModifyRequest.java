/*
 * Holds the parameters of one file-directory-security-ntfs-dacl-modify call as a mutable bean
 * linked through its type parameter to FileDirectorySecurityNtfsDaclModifyResponse. The seven
 * fields match those of the add request. Each has an @Input-annotated setter, a getter and a with
 * method that assigns the field and returns this for chaining. Setters store their argument with
 * no checks. equals and hashCode use every field in one fixed order.
 */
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

/*
 * Modifies an ACE of a discretionary access control list (DACL) of a security
 * descriptor.
 *
 */
@Api("file-directory-security-ntfs-dacl-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityNtfsDaclModifyRequest
        implements APIRequest<FileDirectorySecurityNtfsDaclModifyResponse>, Serializable {

    // An explicit value means the serial version is not computed from the class shape.
    private static final long serialVersionUID = 1L;

    /*
     * Type of access
     */
    private String accessType;

    // Access type, account and ntfs-sd have no @Optional marker; the four rights and inheritance
    // inputs do.
    @Input(value = "access-type")
    @Type("access-type")
    @Internable
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getAccessType() {
        return accessType;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withAccessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    /*
     * Account for which the entry is being modified
     */
    private String account;

    @Input(value = "account")
    @Type("name-or-sid")
    public void setAccount(String account) {
        // Kept as passed; no check for null or empty values happens here.
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withAccount(String account) {
        this.account = account;
        return this;
    }

    /*
     * List of specific (advanced) access rights.
     */
    private List<String> advancedRights;

    @Input(value = "advanced-rights")
    @Type("advanced-access-rights[]")
    @Optional
    @Internable
    public void setAdvancedRights(List<String> advancedRights) {
        // Holds the caller's list object itself, so edits to that list after this call change this
        // request and its equality and hash.
        this.advancedRights = advancedRights;
    }

    public List<String> getAdvancedRights() {
        return advancedRights;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
        return this;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withAdvancedRights(String ...advancedRights) {
        // Copies the arguments into a new ArrayList detached from the caller's array. Calling it
        // with no arguments yields an empty list, which is not equal to a null field. Passing a
        // null array throws NullPointerException from Arrays.asList.
        this.advancedRights = new ArrayList<>(Arrays.asList(advancedRights));
        return this;
    }

    /*
     * For directories, flags indicating how the entry is inherited to
     * sub-directories and/or files.
     */
    private List<String> applyTo;

    @Input(value = "apply-to")
    @Type("inheritance-level[]")
    @Optional
    @Internable
    public void setApplyTo(List<String> applyTo) {
        // Kept by reference, with the same sharing as the advanced-rights list.
        this.applyTo = applyTo;
    }

    public List<String> getApplyTo() {
        return applyTo;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
        return this;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withApplyTo(String ...applyTo) {
        // The new list keeps argument order, and equals compares lists in order, so swapping two
        // flags produces a request that is not equal.
        this.applyTo = new ArrayList<>(Arrays.asList(applyTo));
        return this;
    }

    /*
     * NTFS security descriptor that holds the DACL.
     */
    private String ntfsSd;

    @Input(value = "ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        // No validation of the descriptor name happens on assignment.
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    /*
     * Simple access rights.
     */
    private String rights;

    @Input(value = "rights")
    @Type("access-rights")
    @Optional
    @Internable
    public void setRights(String rights) {
        // rights and advanced-rights are independent fields here; both may be set at once and both
        // count in equals.
        this.rights = rights;
    }

    public String getRights() {
        return rights;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withRights(String rights) {
        this.rights = rights;
        return this;
    }

    /*
     * Raw access rights
     */
    private Long rightsRaw;

    // Long is needed because the declared maximum 2^32-1 = 4294967295 does not fit in an int,
    // whose largest value is 2147483647.
    @Input(value = "rights-raw")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRightsRaw(Long rightsRaw) {
        // Accepts null and out-of-range values such as 4294967296 alike; the @Range bound is
        // metadata only.
        this.rightsRaw = rightsRaw;
    }

    public Long getRightsRaw() {
        return rightsRaw;
    }

    public FileDirectorySecurityNtfsDaclModifyRequest withRightsRaw(Long rightsRaw) {
        this.rightsRaw = rightsRaw;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check returns early without comparing fields.
        if (obj == this) {
            return true;
        }
        // Rejects null and unrelated types; subclass instances get through to the field
        // comparison.
        if (! (obj instanceof FileDirectorySecurityNtfsDaclModifyRequest)) {
            return false;
        }
        
        FileDirectorySecurityNtfsDaclModifyRequest other = (FileDirectorySecurityNtfsDaclModifyRequest) obj;
        // Each field pair is compared with equals; both-null counts as a match, so two requests
        // with the same unset fields are equal.
        return new EqualsBuilder()
            .append(this.accessType, other.accessType)
            .append(this.account, other.account)
            .append(this.advancedRights, other.advancedRights)
            .append(this.applyTo, other.applyTo)
            .append(this.ntfsSd, other.ntfsSd)
            .append(this.rights, other.rights)
            .append(this.rightsRaw, other.rightsRaw)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields in the same order as equals, keeping equal requests' hash
        // codes equal; mutating a field changes the hash.
        return new HashCodeBuilder()
            .append(accessType)
            .append(account)
            .append(advancedRights)
            .append(applyTo)
            .append(ntfsSd)
            .append(rights)
            .append(rightsRaw)
            .toHashCode();
    }

}
