/*
 * Describes one audit entry of an NTFS security descriptor, registered as the
 * file-directory-security-ntfs-sacl type. It has nine optional elements: account, advanced rights,
 * inheritance targets, audit type, descriptor name, readable rights, rights, raw rights and
 * vserver. Each element lives in a field with an annotated setter, a getter and a chaining
 * with-method that writes the same field. The two list elements also have varargs with-methods
 * that copy into a new ArrayList. equals and hashCode span all nine fields in one order.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-directory-security-ntfs-sacl")
public class FileDirectorySecurityNtfsSacl implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Account the entry applies to, given as a name or a SID.
     */
    private String account;

    @Element("account")
    @Type("name-or-sid")
    @Optional
    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public FileDirectorySecurityNtfsSacl withAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * The setter and the List with-method store the caller's list itself, not a copy.
     */
    private List<String> advancedRights;

    @Element("advanced-rights")
    @Type("advanced-access-rights[]")
    @Optional
    @Internable
    public void setAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
    }

    public List<String> getAdvancedRights() {
        return advancedRights;
    }

    public FileDirectorySecurityNtfsSacl withAdvancedRights(List<String> advancedRights) {
        this.advancedRights = advancedRights;
        return this;
    }

    /**
     * Wraps the arguments in a new ArrayList so the result can grow. For example,
     * withAdvancedRights("a", "b") gives a two-element list, and no arguments give an empty one.
     */
    public FileDirectorySecurityNtfsSacl withAdvancedRights(String... arrayOfAdvancedRights) {
        this.advancedRights = new ArrayList<String>(Arrays.asList(arrayOfAdvancedRights));
        return this;
    }

    /**
     * Inheritance levels kept as a list in caller order; order matters in equals because
     * List.equals compares by position.
     */
    private List<String> applyTo;

    @Element("apply-to")
    @Type("inheritance-level[]")
    @Optional
    @Internable
    public void setApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
    }

    public List<String> getApplyTo() {
        return applyTo;
    }

    public FileDirectorySecurityNtfsSacl withApplyTo(List<String> applyTo) {
        this.applyTo = applyTo;
        return this;
    }

    /**
     * Same copying rule as the varargs rights method: a new, growable ArrayList of the arguments.
     */
    public FileDirectorySecurityNtfsSacl withApplyTo(String... arrayOfApplyTo) {
        this.applyTo = new ArrayList<String>(Arrays.asList(arrayOfApplyTo));
        return this;
    }

    private String auditAccessType;

    @Element("audit-access-type")
    @Type("audit-access-type")
    @Optional
    @Internable
    public void setAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
    }

    public String getAuditAccessType() {
        return auditAccessType;
    }

    public FileDirectorySecurityNtfsSacl withAuditAccessType(String auditAccessType) {
        this.auditAccessType = auditAccessType;
        return this;
    }

    /**
     * Name of the security descriptor this entry belongs to.
     */
    private String ntfsSd;

    @Element("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    @Optional
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsSacl withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    /**
     * Set independently of rights and rightsRaw; no method here keeps the three in step.
     */
    private String readableAccessRights;

    @Element("readable-access-rights")
    @Type("string")
    @Optional
    public void setReadableAccessRights(String readableAccessRights) {
        this.readableAccessRights = readableAccessRights;
    }

    public String getReadableAccessRights() {
        return readableAccessRights;
    }

    public FileDirectorySecurityNtfsSacl withReadableAccessRights(String readableAccessRights) {
        this.readableAccessRights = readableAccessRights;
        return this;
    }

    /**
     * Rights value of type access-rights, held as one string.
     */
    private String rights;

    @Element("rights")
    @Type("access-rights")
    @Optional
    @Internable
    public void setRights(String rights) {
        this.rights = rights;
    }

    public String getRights() {
        return rights;
    }

    public FileDirectorySecurityNtfsSacl withRights(String rights) {
        this.rights = rights;
        return this;
    }

    /**
     * Long rather than Integer because the declared maximum 2^32-1 = 4294967295 exceeds
     * Integer.MAX_VALUE of 2147483647; a value such as 2147483648 fits only in a Long.
     */
    private Long rightsRaw;

    @Element("rights-raw")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRightsRaw(Long rightsRaw) {
        this.rightsRaw = rightsRaw;
    }

    public Long getRightsRaw() {
        return rightsRaw;
    }

    public FileDirectorySecurityNtfsSacl withRightsRaw(Long rightsRaw) {
        this.rightsRaw = rightsRaw;
        return this;
    }

    /**
     * Vserver that owns the entry, typed as vserverid.
     */
    private String vserver;

    @Element("vserver")
    @Type("vserverid")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public FileDirectorySecurityNtfsSacl withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ( !(obj instanceof FileDirectorySecurityNtfsSacl) ) {
            return false;
        }
        FileDirectorySecurityNtfsSacl that = (FileDirectorySecurityNtfsSacl) obj;
        // Compares all nine fields with equals, counting two nulls as equal, so two entries that
        // differ only in list order are unequal.
        return new EqualsBuilder().append(this.account, that.account)
                                  .append(this.advancedRights, that.advancedRights)
                                  .append(this.applyTo, that.applyTo)
                                  .append(this.auditAccessType, that.auditAccessType)
                                  .append(this.ntfsSd, that.ntfsSd)
                                  .append(this.readableAccessRights, that.readableAccessRights)
                                  .append(this.rights, that.rights)
                                  .append(this.rightsRaw, that.rightsRaw)
                                  .append(this.vserver, that.vserver)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the nine fields in the order used by equals, so equal entries share a hash.
        return new HashCodeBuilder().append(account)
                                    .append(advancedRights)
                                    .append(applyTo)
                                    .append(auditAccessType)
                                    .append(ntfsSd)
                                    .append(readableAccessRights)
                                    .append(rights)
                                    .append(rightsRaw)
                                    .append(vserver)
                                    .toHashCode();
    }

}
