/*
 * Builds the request for snapmirror-auto-protect-add-exclude, whose single input is a list of path
 * strings typed as snapmirror-path[]. Callers fill it through the setter or a fluent with-method.
 * The generic type pairs the request with SnapmirrorAutoProtectAddExcludeResponse. Equality and
 * hashing depend only on the path list.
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

@Api("snapmirror-auto-protect-add-exclude")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorAutoProtectAddExcludeRequest implements APIRequest<SnapmirrorAutoProtectAddExcludeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> pathList;

	@Input("path-list")
	@Type("snapmirror-path[]")
	public void setPathList(List<String> pathList) {
		// Keeps the list by reference, so editing it afterwards changes what this request holds.
		this.pathList = pathList;
	}

	public List<String> getPathList() {
		return this.pathList;
	}

	public SnapmirrorAutoProtectAddExcludeRequest withPathList(List<String> pathList) {
		this.pathList = pathList;
		return this;
	}

	// Copies the paths into a fresh ArrayList, so later edits to the caller's array do not reach
	// the request. No arguments gives an empty list.
	public SnapmirrorAutoProtectAddExcludeRequest withPathList(String... pathList) {
		this.pathList = new ArrayList<String>(Arrays.asList(pathList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAutoProtectAddExcludeRequest) == false) {
			return false;
		}
		SnapmirrorAutoProtectAddExcludeRequest rhs = ((SnapmirrorAutoProtectAddExcludeRequest) obj);
		// Lists are compared element by element in order, so the same paths given in a different
		// order make unequal requests.
		return new EqualsBuilder().append(this.pathList, rhs.pathList).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.pathList).toHashCode();
	}

}
