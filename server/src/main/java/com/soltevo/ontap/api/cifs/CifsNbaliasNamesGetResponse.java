/*
 * Holds the result of the cifs-nbalias-names-get call, a single optional list of names. The setter
 * carries the output annotations, and the getter and two with-methods read or write the same
 * field. Equality and hash code depend only on that list.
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

@Api("cifs-nbalias-names-get")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EINVAL","ESVCNOTAVAIL"})
public class CifsNbaliasNamesGetResponse implements APIResponse<CifsNbaliasNamesGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// The annotation declares the type nbalias-name-info[], but the Java field holds plain
	// Strings. It stays null when the output was never set.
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
	// Stores the caller's list itself, so later changes made through that reference show up in
	// this response.
	public CifsNbaliasNamesGetResponse withNbaliasNames(List<String> nbaliasNames) {
		this.nbaliasNames = nbaliasNames;
		return this;
	}
	// Copies the arguments into a new ArrayList that is not backed by the array. For example,
	// withNbaliasNames() with no arguments stores an empty list, not null.
	public CifsNbaliasNamesGetResponse withNbaliasNames(String... nbaliasNames) {
		this.nbaliasNames = new ArrayList<>(Arrays.asList(nbaliasNames));
		return this;
	}	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsNbaliasNamesGetResponse)) {
			return false;
		}
		final CifsNbaliasNamesGetResponse other = (CifsNbaliasNamesGetResponse) obj;
		// List equality is element-by-element and order-sensitive, so [x, y] and [y, x] make two
		// responses unequal. Two null lists count as equal.
		return new EqualsBuilder().append(nbaliasNames, other.nbaliasNames).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(nbaliasNames).toHashCode();
	}
}
