/*
 * Holds the inputs of the cifs-share-ace-delete call: a share name with no @Optional marker, plus
 * an optional is-unixgroup flag, unix group name and user name. Each is a nullable field with an
 * annotated setter, a getter and a chainable with- method. Nothing here ties the flag to which of
 * the two name fields is filled in; the request simply carries whatever was set. equals and
 * hashCode cover all four fields in the same order.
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

@Api("cifs-share-ace-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED"})
public class CifsShareAceDeleteRequest implements APIRequest<CifsShareAceDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed Boolean, so an unset flag stays null and is distinguishable from false.
	private Boolean unixgroup;

	@Input("is-unixgroup")
	@Type("boolean")
	@Optional
    public void setUnixgroup(Boolean unixgroup) {
    	this.unixgroup = unixgroup;
	}

    // Returns the boxed value; assigning it to a primitive boolean while unset throws
    // NullPointerException on unboxing.
    public Boolean isUnixgroup() {
    	return unixgroup;
	}

    public CifsShareAceDeleteRequest withUnixgroup(Boolean unixgroup) {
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

    public CifsShareAceDeleteRequest withShareName(String shareName) {
    	this.shareName = shareName;
    	return this;
	}
	
	// Marked @Optional like userName; nothing in this class requires either to be set.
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

    public CifsShareAceDeleteRequest withUnixGroupName(String unixGroupName) {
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

    public CifsShareAceDeleteRequest withUserName(String userName) {
    	this.userName = userName;
    	return this;
	}
	
    // Four fields compared in declaration order; a request with the flag null does not equal one
    // with it false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAceDeleteRequest)) return false;
        CifsShareAceDeleteRequest rhs = ((CifsShareAceDeleteRequest) obj);
        return new EqualsBuilder()
        	.append(unixgroup, rhs.unixgroup)
        	.append(shareName, rhs.shareName)
        	.append(unixGroupName, rhs.unixGroupName)
        	.append(userName, rhs.userName)
        	.isEquals();
    }

    // Hashes the same four fields used by equals, so equal requests always share a hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(unixgroup)
            .append(shareName)
            .append(unixGroupName)
            .append(userName)
            .toHashCode();
    }

}
