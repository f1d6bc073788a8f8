/*
 * Holds the parameters of one file-directory-security-ntfs-dacl-add call as a mutable bean whose
 * type parameter ties it to FileDirectorySecurityNtfsDaclAddResponse. Each of the seven fields has
 * three members: a setter carrying its @Input name, @Type and optional markers; a getter; and a
 * with method. The with method sets the same field and returns this, so calls can be chained. None
 * of them checks values or required fields; every setter just stores its argument. equals and
 * hashCode cover all seven fields in the same order, so two requests built from the same values
 * match and hash alike.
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
 * Adds an access control entry to a discretionary access control list (DACL) of
 * a security descriptor.
 *
 */
@Api("file-directory-security-ntfs-dacl-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityNtfsDaclAddRequest
        implements APIRequest<FileDirectorySecurityNtfsDaclAddResponse>, Serializable {

    // An explicit value means the serial version is not computed from the class shape, so adding a
    // method does not by itself change it.
    private static final long serialVersionUID = 1L;

    /*
     * Type of access
     */
    private String accessType;

    // Access type, account and ntfs-sd carry no @Optional marker, unlike advanced-rights,
    // apply-to, rights and rights-raw.
    @Input(value = "access-type")
    @Type("access-type")
    @Internable
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getAccessType() {
        return accessType;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withAccessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    /*
     * Account for which the entry is being added
     */
    private String account;

    @Input(value = "account")
    @Type("name-or-sid")
    public void setAccount(String account) {
        // Stored as given; a null or blank account is not rejected at this point.
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withAccount(String account) {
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
        // Keeps the caller's list object rather than a copy, so later changes to that list show up
        // in this request and in its equals and hashCode results.
        this.advancedRights = advancedRights;
    }

    public List<String> getAdvancedRights() {
        return advancedRights;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
        return this;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withAdvancedRights(String ...advancedRights) {
        // Copies the arguments into a new ArrayList, so the request does not share the caller's
        // array. A call with no arguments gives an empty list, which equals treats as different
        // from a never-set null field. A null array passed in makes Arrays.asList throw
        // NullPointerException.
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
        // As with advanced rights, the passed list is kept by reference, not copied.
        this.applyTo = applyTo;
    }

    public List<String> getApplyTo() {
        return applyTo;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
        return this;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withApplyTo(String ...applyTo) {
        // Builds a fresh ArrayList in argument order; withApplyTo("x", "y") and withApplyTo("y",
        // "x") give requests that are not equal, because list comparison in equals is ordered.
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
        // Stored as given, with no check on its form.
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withNtfsSd(String ntfsSd) {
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
        // Nothing here keeps rights and advanced-rights apart; both can be set on the same request
        // and both take part in equals.
        this.rights = rights;
    }

    public String getRights() {
        return rights;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withRights(String rights) {
        this.rights = rights;
        return this;
    }

    /*
     * Raw access rights
     */
    private Long rightsRaw;

    // A Long rather than an Integer because the declared upper bound 2^32-1 = 4294967295 is larger
    // than Integer.MAX_VALUE, which is 2147483647.
    @Input(value = "rights-raw")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRightsRaw(Long rightsRaw) {
        // Stores any value, including null or a number outside the declared range such as -1; the
        // bound exists only in the @Range annotation.
        this.rightsRaw = rightsRaw;
    }

    public Long getRightsRaw() {
        return rightsRaw;
    }

    public FileDirectorySecurityNtfsDaclAddRequest withRightsRaw(Long rightsRaw) {
        this.rightsRaw = rightsRaw;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance short-circuits before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; a subclass instance
        // can still pass this test.
        if (! (obj instanceof FileDirectorySecurityNtfsDaclAddRequest)) {
            return false;
        }
        
        FileDirectorySecurityNtfsDaclAddRequest other = (FileDirectorySecurityNtfsDaclAddRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
        // field on both sides matches.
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
        // Appends the same seven fields in the same order as equals, so equal requests give equal
        // hash codes. Changing a field after the request is stored in a hash-based collection
        // changes its hash.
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
