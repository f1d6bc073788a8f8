/*
 * Typed record for cifs-share-acl-info: a share name plus a list of access-rights-info entries,
 * each exposed through an annotated setter, getter and chainable with- method. Instances are the
 * elements returned in the ACL list iterator response, and equality covers both fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-share-acl-info")
public class CifsShareAclInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String shareName;

	@Element("share-name")
	@Type("string")
    public void setShareName(String shareName) {
    	this.shareName = shareName;
	}

    public String getShareName() {
    	return shareName;
	}

    public CifsShareAclInfo withShareName(String shareName) {
    	this.shareName = shareName;
    	return this;
	}
	
	/**
	 * Null until set; an empty list and null are not equal under equals.
	 */
	private List<AccessRightsInfo> userAclInfo;

	@Element("user-acl-info")
	@Type("access-rights-info[]")
    public void setUserAclInfo(List<AccessRightsInfo> userAclInfo) {
    	this.userAclInfo = userAclInfo;
	}

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<AccessRightsInfo> getUserAclInfo() {
    	return userAclInfo;
	}

    public CifsShareAclInfo withUserAclInfo(List<AccessRightsInfo> userAclInfo) {
    	this.userAclInfo = userAclInfo;
    	return this;
	}
	
    /**
     * Copies the arguments into a new ArrayList, so later changes to the array do not show here
     * and the list can be grown; with no arguments it holds an empty list.
     */
    public CifsShareAclInfo withUserAclInfo(AccessRightsInfo... userAclInfo) {
    	this.userAclInfo = new ArrayList<AccessRightsInfo>(Arrays.asList(userAclInfo));
    	return this;
	}
	
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAclInfo)) return false;
        CifsShareAclInfo rhs = ((CifsShareAclInfo) obj);
        return new EqualsBuilder()
        	.append(shareName, rhs.shareName)
        	.append(userAclInfo, rhs.userAclInfo)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(shareName)
            .append(userAclInfo)
            .toHashCode();
    }

}
