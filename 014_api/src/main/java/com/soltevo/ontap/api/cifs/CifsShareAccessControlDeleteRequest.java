/*
 * Carries the two inputs that pick a share access-control entry to delete: share and
 * user-or-group. Its type parameter pairs it with CifsShareAccessControlDeleteResponse. It
 * declares EINTERNALERROR and EOBJECTNOTFOUND as its error codes. Equality and hash use just these
 * two fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-access-control-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsShareAccessControlDeleteRequest implements APIRequest<CifsShareAccessControlDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String share;
    private String userOrGroup;

    // Share and user-or-group together name the entry. Neither is marked @Optional, yet both start
    // null and the setters accept null.
    @Input("share")
    @Type("string")
    public void setShare(String share) {
        this.share = share;
    }

    public String getShare() {
        return this.share;
    }

    public CifsShareAccessControlDeleteRequest withShare(String share) {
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

    public CifsShareAccessControlDeleteRequest withUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
        return this;
    }

    // Two requests that name the same share and user-or-group are equal. A HashSet of such
    // requests therefore keeps one per pair.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShareAccessControlDeleteRequest)) {
            return false;
        }
        CifsShareAccessControlDeleteRequest rhs = (CifsShareAccessControlDeleteRequest) obj;
        return new EqualsBuilder()
                .append(this.share, rhs.share)
                .append(this.userOrGroup, rhs.userOrGroup)
                .isEquals();
    }

    // Hashes the same two fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.share)
                .append(this.userOrGroup)
                .toHashCode();
    }
}
