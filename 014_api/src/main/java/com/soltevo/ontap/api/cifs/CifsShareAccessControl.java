/*
 * Holds one share access-control entry as five optional strings: permission, share, user-or-group,
 * vserver and winsid. Each setter's annotations map its value to a named element. Each with-method
 * assigns the same field as its setter and returns this, so calls chain. Equality and hash code
 * cover all five fields, and two nulls count as equal.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-share-access-control")
public class CifsShareAccessControl implements Serializable {
    /**
     * Adding or removing a field while this stays 1 still lets older serialized forms load, with
     * any new field left null.
     */
    private static final long serialVersionUID = 1L;

    private String permission;
    private String share;
    private String userOrGroup;
    private String vserver;
    private String winsid;

    @Element("permission")
    @Type("cifs-access-perms")
    @Optional
    @Internable
    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return this.permission;
    }

    /**
     * Makes the same assignment as setPermission but returns this. For example, new
     * CifsShareAccessControl().withShare(s).withPermission(p) builds a query object in one
     * expression.
     */
    public CifsShareAccessControl withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    @Element("share")
    @Type("string")
    @Optional
    public void setShare(String share) {
        this.share = share;
    }

    public String getShare() {
        return this.share;
    }

    public CifsShareAccessControl withShare(String share) {
        this.share = share;
        return this;
    }

    @Element("user-or-group")
    @Type("string")
    @Optional
    public void setUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
    }

    public String getUserOrGroup() {
        return this.userOrGroup;
    }

    public CifsShareAccessControl withUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public CifsShareAccessControl withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Element("winsid")
    @Type("windows-sid")
    @Optional
    public void setWinsid(String winsid) {
        this.winsid = winsid;
    }

    public String getWinsid() {
        return this.winsid;
    }

    public CifsShareAccessControl withWinsid(String winsid) {
        this.winsid = winsid;
        return this;
    }

    /**
     * Returns true at once for the same reference. instanceof is false for null and for other
     * types, so those return false. A subclass instance with equal fields still counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShareAccessControl)) {
            return false;
        }
        CifsShareAccessControl rhs = (CifsShareAccessControl) obj;
        return new EqualsBuilder()
                .append(this.permission, rhs.permission)
                .append(this.share, rhs.share)
                .append(this.userOrGroup, rhs.userOrGroup)
                .append(this.vserver, rhs.vserver)
                .append(this.winsid, rhs.winsid)
                .isEquals();
    }

    /**
     * Uses the same five fields in the same order as equals, so equal entries hash alike. Null
     * fields are accepted.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.permission)
                .append(this.share)
                .append(this.userOrGroup)
                .append(this.vserver)
                .append(this.winsid)
                .toHashCode();
    }
}
