/*
 * Response value object for net-reverse-resolve, carrying an optional canonical name and an
 * optional alias list for one address. Either field may stay null when absent. Equality and
 * hashing compare both fields together.
 */
package com.soltevo.ontap.api.net;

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

/**
 * This API resolves an IP address to a canonical name and list of aliases.
 */

@Api("net-reverse-resolve")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EHOSTNOTFOUND","EHOST_BADCONFIGURE","EHOST_MISC","EHOST_TRYAGAIN"})
public class NetReverseResolveResponse implements APIResponse<NetReverseResolveRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<String> aliasNames;
	private String canonicalName;


	/**
	 * @param aliasNames alias-names to set
	 */
	@Output("alias-names")
	@Type("host-name[]")
	@Optional
	public void setAliasNames(List<String> aliasNames){
		// Keeps the caller's list itself rather than a copy, so later changes to that list show
		// through this response and alter its hash.
		this.aliasNames = aliasNames;
	}

	/**
	 * @return the alias-names
	 */
	public List<String> getAliasNames(){
		return this.aliasNames;
	}

	/**
	 * @param aliasNames alias-names to set
	 */
	public NetReverseResolveResponse withAliasNames(List<String> aliasNames){
		this.aliasNames = aliasNames;
		return this;
	}

	/**
	 * @param aliasNames alias-names to set
	 */
	public NetReverseResolveResponse withAliasNames(String... aliasNames){
		// Copies the varargs into a new ArrayList, so the result can grow and is detached from the
		// array. Calling with no arguments gives an empty list rather than null, and passing a
		// null array throws NullPointerException from Arrays.asList.
		this.aliasNames = new ArrayList<String>(Arrays.asList(aliasNames));
		return this;
	}

	/**
	 * @param canonicalName canonical-name to set
	 */
	@Output("canonical-name")
	@Type("string")
	@Optional
	public void setCanonicalName(String canonicalName){
		this.canonicalName = canonicalName;
	}

	/**
	 * @return the canonical-name
	 */
	public String getCanonicalName(){
		return this.canonicalName;
	}

	/**
	 * @param canonicalName canonical-name to set
	 */
	public NetReverseResolveResponse withCanonicalName(String canonicalName){
		this.canonicalName = canonicalName;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		if (!(obj instanceof NetReverseResolveResponse)) {return false;}
		NetReverseResolveResponse rhs = (NetReverseResolveResponse) obj;
		// Alias lists compare with List.equals, element by element and in order, so [a, b] and [b,
		// a] make two responses unequal. An empty list and null also differ.
		return new EqualsBuilder()
			.append(aliasNames, rhs.aliasNames)
			.append(canonicalName, rhs.canonicalName)
			.isEquals();
		}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(aliasNames)
				.append(canonicalName)
				.toHashCode();
		}

	}
