/*
 * Carries the input of the cifs-branchcache-hash call: a path and an optional recurse flag. Each
 * has a setter with the zapi input annotations, a getter and a chaining with-method over the same
 * field. equals and hashCode are built from both fields in the same order, so a request used as a
 * map key must not be changed afterwards.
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

/**
 * Generate BranchCache hash for specified file.
 * 
 */
@Api("cifs-branchcache-hash")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsBranchcacheHashRequest implements APIRequest<CifsBranchcacheHashResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The only input in this class not marked optional, yet no code here rejects a null or empty
	// path; it is stored exactly as passed.
	private String path;
	// Boxed Boolean, so it has three states (true, false and null for unset), and equals treats
	// null and false as different.
	private Boolean recurse;
	
	/**
	 * Local path name.
	 */	
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return path;
	}

	public CifsBranchcacheHashRequest withPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * Specifies whether hashing should happen recursively.
	 */	
	@Input("recurse")
	@Type("boolean")
	@Optional
	public void setRecurse(Boolean recurse) {
		this.recurse = recurse;
	}
	
	// Returns the boxed value; assigning it to a primitive boolean throws NullPointerException
	// when recurse was never set.
	public Boolean isRecurse() {
		return recurse;
	}

	public CifsBranchcacheHashRequest withRecurse(Boolean recurse) {
		this.recurse = recurse;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		
		if (!(o instanceof CifsBranchcacheHashRequest)) {
			return false;
		}
		
		CifsBranchcacheHashRequest rhs = ((CifsBranchcacheHashRequest) o);
		// Compares path first, then recurse; any difference, including null against a non-null
		// value, makes the result false.
		return new EqualsBuilder()
				.append(path, rhs.path)
				.append(recurse, rhs.recurse)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(path)
				.append(recurse)
				.toHashCode();
	}

}
