/*
 * Carries the inputs for the cifs-share-access-control-modify call: a permission, a share and a
 * user-or-group, each held as a nullable string. Every value has a plain setter annotated with its
 * wire input name and type, a getter, and a with- variant that sets the field and returns this so
 * calls can be chained. equals and hashCode both read all three fields, so two requests built with
 * the same values match and hash alike.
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

@Api("cifs-share-access-control-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsShareAccessControlModifyRequest implements APIRequest<CifsShareAccessControlModifyResponse>, Serializable {

	// Fixed at 1; changing it makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	private String permission;

	// Only this input carries @Optional and @Internable; share and user-or-group have neither
	// marker.
	@Input("permission")
	@Type("cifs-access-perms")
	@Optional
    @Internable
    public void setPermission(String permission) {
    	this.permission = permission;
	}

    public String getPermission() {
    	return permission;
	}

    // Chaining example: new
    // CifsShareAccessControlModifyRequest().withShare(s).withUserOrGroup(u).withPermission(p) sets
    // all three fields on one instance.
    public CifsShareAccessControlModifyRequest withPermission(String permission) {
    	this.permission = permission;
    	return this;
	}
	
	private String share;

	@Input("share")
	@Type("string")
    public void setShare(String share) {
    	this.share = share;
	}

    public String getShare() {
    	return share;
	}

    public CifsShareAccessControlModifyRequest withShare(String share) {
    	this.share = share;
    	return this;
	}
	
	private String userOrGroup;

	@Input("user-or-group")
	@Type("string")
    public void setUserOrGroup(String userOrGroup) {
    	this.userOrGroup = userOrGroup;
	}

    public String getUserOrGroup() {
    	return userOrGroup;
	}

    public CifsShareAccessControlModifyRequest withUserOrGroup(String userOrGroup) {
    	this.userOrGroup = userOrGroup;
    	return this;
	}
	
    // Fields are compared with EqualsBuilder, where two nulls count as equal; the instanceof test
    // also admits subclasses.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAccessControlModifyRequest)) return false;
        CifsShareAccessControlModifyRequest rhs = ((CifsShareAccessControlModifyRequest) obj);
        return new EqualsBuilder()
        	.append(permission, rhs.permission)
        	.append(share, rhs.share)
        	.append(userOrGroup, rhs.userOrGroup)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(permission)
            .append(share)
            .append(userOrGroup)
            .toHashCode();
    }

}
