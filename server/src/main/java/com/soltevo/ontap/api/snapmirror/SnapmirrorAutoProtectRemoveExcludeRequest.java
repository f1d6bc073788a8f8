/*
 * Builds the request for snapmirror-auto-protect-remove-exclude, whose single input is a list of
 * path strings typed as snapmirror-path[]. It mirrors the add-exclude request field for field.
 * Callers set the list through the setter or a fluent with-method, and equality and hashing depend
 * on that list alone.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-auto-protect-remove-exclude")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorAutoProtectRemoveExcludeRequest implements APIRequest<SnapmirrorAutoProtectRemoveExcludeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> pathList;

	@Input("path-list")
	@Type("snapmirror-path[]")
	public void setPathList(List<String> pathList) {
		// Stores the caller's list without copying it, so later edits to that list also change
		// this request.
		this.pathList = pathList;
	}

	public List<String> getPathList() {
		return this.pathList;
	}

	public SnapmirrorAutoProtectRemoveExcludeRequest withPathList(List<String> pathList) {
		this.pathList = pathList;
		return this;
	}

	public SnapmirrorAutoProtectRemoveExcludeRequest withPathList(String... pathList) {
		// Builds a new mutable ArrayList from the arguments, so the caller's array can change
		// later without affecting the request. An empty call yields an empty list.
		this.pathList = new ArrayList<String>(Arrays.asList(pathList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAutoProtectRemoveExcludeRequest) == false) {
			return false;
		}
		SnapmirrorAutoProtectRemoveExcludeRequest rhs = ((SnapmirrorAutoProtectRemoveExcludeRequest) obj);
		// Paths are compared in order, so the same entries arranged differently make the requests
		// unequal.
		return new EqualsBuilder().append(this.pathList, rhs.pathList).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.pathList).toHashCode();
	}

}
