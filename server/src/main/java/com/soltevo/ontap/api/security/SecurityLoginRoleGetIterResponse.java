/*
 * Holds the output of security-login-role-get-iter: a list of matching role records, a record
 * count and an optional next tag. The GetIterAPIResponse type parameters pair it with
 * SecurityLoginRoleGetIterRequest, and each list element is a SecurityLoginRoleInfo. Fields are
 * set through setters, which carry the @Output element names, or through chaining with* methods.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("security-login-role-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleGetIterResponse
implements GetIterAPIResponse<SecurityLoginRoleGetIterRequest, SecurityLoginRoleInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; the List setter and the List with* overload keep the caller's list object
	 * itself, so later changes to that list show through this response.
	 */
	private List<SecurityLoginRoleInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * <p>
	 * Attributes of all matching roles.
	 * <br><br>
	 * </p>
	 */
	@Output("attributes-list")
	@Type("security-login-role-info[]")
	@Optional
	public void setAttributesList(List<SecurityLoginRoleInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<SecurityLoginRoleInfo> getAttributesList() {
		return attributesList;
	}

	public SecurityLoginRoleGetIterResponse withAttributesList(List<SecurityLoginRoleInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Add elements to the {@link  #attributesList} attribute.
     *
     * @param attributesList
	 *            elements to be added to {@link  #attributesList}
     *
     * @return this
     */
	public SecurityLoginRoleGetIterResponse withAttributesList(SecurityLoginRoleInfo... attributesList) {
        // Copies the varargs array into a new ArrayList, so the list can grow, unlike a bare
        // Arrays.asList view, and later writes to the array do not reach it; calling with no
        // arguments gives an empty list, not null.
        this.attributesList = new ArrayList<SecurityLoginRoleInfo>(Arrays.asList(attributesList));
        return this;
    }

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return nextTag;
	}

	public SecurityLoginRoleGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * Number of records returned.
	 * <br><br>
	 * Range: 0..100<br>
	 * </p>
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}

	public SecurityLoginRoleGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleGetIterResponse)) { return false; }
        SecurityLoginRoleGetIterResponse that = (SecurityLoginRoleGetIterResponse)obj;
        // List.equals is used for attributesList, so element order matters: two lists holding the
        // same roles in a different order make the responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
