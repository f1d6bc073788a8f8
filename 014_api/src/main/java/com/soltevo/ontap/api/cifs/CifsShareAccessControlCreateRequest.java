/*
 * Carries the inputs for creating one share access-control entry: permission, share, user-or-group
 * and an optional return-record flag. Its type parameter ties it to
 * CifsShareAccessControlCreateResponse. The class annotations name the call, its family, its
 * status and its one declared error code. Fields are filled by setters or chained with-methods,
 * and equals and hashCode compare all four.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-access-control-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareAccessControlCreateRequest implements APIRequest<CifsShareAccessControlCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String permission;
    private Boolean returnRecord;
    private String share;
    private String userOrGroup;

    @Input("permission")
    @Type("cifs-access-perms")
    @Internable
    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return this.permission;
    }

    public CifsShareAccessControlCreateRequest withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    /**
     * The boxed Boolean lets an unset flag stay null, which is distinct from false.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Returns null when the flag was never set. Assigning that result straight to a boolean throws
     * NullPointerException on unboxing.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public CifsShareAccessControlCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Input("share")
    @Type("string")
    public void setShare(String share) {
        this.share = share;
    }

    public String getShare() {
        return this.share;
    }

    public CifsShareAccessControlCreateRequest withShare(String share) {
        this.share = share;
        return this;
    }

    @Input("user-or-group")
    @Type("string")
    public void setUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
    }

    public String getUserOrGroup() {
        return this.userOrGroup;
    }

    public CifsShareAccessControlCreateRequest withUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
        return this;
    }

    /**
     * returnRecord is part of the comparison, so a request with it left null does not equal one
     * with it set to false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShareAccessControlCreateRequest)) {
            return false;
        }
        CifsShareAccessControlCreateRequest rhs = (CifsShareAccessControlCreateRequest) obj;
        return new EqualsBuilder()
                .append(this.permission, rhs.permission)
                .append(this.returnRecord, rhs.returnRecord)
                .append(this.share, rhs.share)
                .append(this.userOrGroup, rhs.userOrGroup)
                .isEquals();
    }

    /**
     * Appends the same four fields in the same order as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.permission)
                .append(this.returnRecord)
                .append(this.share)
                .append(this.userOrGroup)
                .toHashCode();
    }
}
