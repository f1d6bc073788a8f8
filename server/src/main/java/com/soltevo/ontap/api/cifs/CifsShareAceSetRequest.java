/*
 * Inputs of the cifs-share-ace-set call: access rights and a share name, neither marked @Optional,
 * plus an optional is-unixgroup flag, unix group name and user name. Each field is a nullable
 * value with an annotated setter, a getter and a with- method that returns this for chaining. It
 * mirrors the ace-delete request with one extra access-rights field, and equals and hashCode cover
 * all five fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-ace-set")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED"})
public class CifsShareAceSetRequest implements APIRequest<CifsShareAceSetResponse>, Serializable {

	// Changing this value breaks deserializing instances written with the old one.
	private static final long serialVersionUID = 1L;
	
	// Held as a plain string; its allowed values are not checked anywhere in this class.
	private String accessRights;

	@Input("access-rights")
	@Type("string")
    public void setAccessRights(String accessRights) {
    	this.accessRights = accessRights;
	}

    public String getAccessRights() {
    	return accessRights;
	}

    public CifsShareAceSetRequest withAccessRights(String accessRights) {
    	this.accessRights = accessRights;
    	return this;
	}
	
	// Boxed so null means unset, separate from an explicit false.
	private Boolean unixgroup;

	@Input("is-unixgroup")
	@Type("boolean")
	@Optional
    public void setUnixgroup(Boolean unixgroup) {
    	this.unixgroup = unixgroup;
	}

    // Boolean-style is- getter returning the box; unboxing it while null throws
    // NullPointerException.
    public Boolean isUnixgroup() {
    	return unixgroup;
	}

    public CifsShareAceSetRequest withUnixgroup(Boolean unixgroup) {
    	this.unixgroup = unixgroup;
    	return this;
	}
	
	private String shareName;

	@Input("share-name")
	@Type("string")
    public void setShareName(String shareName) {
    	this.shareName = shareName;
	}

    public String getShareName() {
    	return shareName;
	}

    public CifsShareAceSetRequest withShareName(String shareName) {
    	this.shareName = shareName;
    	return this;
	}
	
	private String unixGroupName;

	@Input("unix-group-name")
	@Type("string")
	@Optional
    public void setUnixGroupName(String unixGroupName) {
    	this.unixGroupName = unixGroupName;
	}

    public String getUnixGroupName() {
    	return unixGroupName;
	}

    public CifsShareAceSetRequest withUnixGroupName(String unixGroupName) {
    	this.unixGroupName = unixGroupName;
    	return this;
	}
	
	private String userName;

	@Input("user-name")
	@Type("string")
	@Optional
    public void setUserName(String userName) {
    	this.userName = userName;
	}

    public String getUserName() {
    	return userName;
	}

    // Example: withShareName(n).withUserName(u).withAccessRights(r) fills three fields and leaves
    // the flag and group name null.
    public CifsShareAceSetRequest withUserName(String userName) {
    	this.userName = userName;
    	return this;
	}
	
    // EqualsBuilder treats two nulls as equal, so two fresh requests with nothing set compare
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAceSetRequest)) return false;
        CifsShareAceSetRequest rhs = ((CifsShareAceSetRequest) obj);
        return new EqualsBuilder()
        	.append(accessRights, rhs.accessRights)
        	.append(unixgroup, rhs.unixgroup)
        	.append(shareName, rhs.shareName)
        	.append(unixGroupName, rhs.unixGroupName)
        	.append(userName, rhs.userName)
        	.isEquals();
    }

    // Must hash exactly the fields equals compares; adding a field to one without the other breaks
    // use as a map key.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(accessRights)
            .append(unixgroup)
            .append(shareName)
            .append(unixGroupName)
            .append(userName)
            .toHashCode();
    }

}
