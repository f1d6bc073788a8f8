/*
 * Holds the result of the cifs-nbalias-names-set call, a single optional list of names. The setter
 * carries the output annotations, and the getter and two with-methods read or write that one
 * field. Equality and hash code depend only on the list.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-nbalias-names-set")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ESVCNOTAVAIL"})
public class CifsNbaliasNamesSetResponse implements APIResponse<CifsNbaliasNamesSetRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// The annotation declares the type nbalias-name-info[], but the field holds plain Strings. It
	// is null until something assigns it.
	private List<String> nbaliasNames;
	
	@Output("nbalias-names")
	@Type("nbalias-name-info[]")
	@Optional
    public void setNbaliasNames(List<String> nbaliasNames) {
		this.nbaliasNames = nbaliasNames;
	}
	public List<String> getNbaliasNames() {
		return this.nbaliasNames;
	}
	// Keeps the caller's list itself rather than a copy, so later changes to that list are visible
	// here.
	public CifsNbaliasNamesSetResponse withNbaliasNames(List<String> nbaliasNames) {
		this.nbaliasNames = nbaliasNames;
		return this;
	}
	// Copies the arguments into a new, growable ArrayList that is independent of the array. With
	// no arguments it stores an empty list rather than null.
	public CifsNbaliasNamesSetResponse withNbaliasNames(String... nbaliasNames) {
		this.nbaliasNames = new ArrayList<>(Arrays.asList(nbaliasNames));
		return this;
	}	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsNbaliasNamesSetResponse)) {
			return false;
		}
		final CifsNbaliasNamesSetResponse other = (CifsNbaliasNamesSetResponse) obj;
		// Compares the lists with List.equals, which checks size and each element in order. Two
		// null lists are equal, but a null list and an empty list are not.
		return new EqualsBuilder().append(nbaliasNames, other.nbaliasNames).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(nbaliasNames).toHashCode();
	}
}
