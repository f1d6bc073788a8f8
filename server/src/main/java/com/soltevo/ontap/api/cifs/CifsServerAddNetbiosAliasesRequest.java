/*
 * Carries the single list of NetBIOS aliases for cifs-server-add-netbios-aliases. The list is set
 * either from a caller's list or from varargs, and equals and hashCode depend only on that list.
 */
package com.soltevo.ontap.api.cifs;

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

/**
 * Adds a list of NetBIOS aliases to the CIFS server.
 * 
 * @ingroup ontap-vserver
 */
@Api("cifs-server-add-netbios-aliases")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("ENBALIASMAXNUMREACHED")
public class CifsServerAddNetbiosAliasesRequest implements APIRequest<CifsServerAddNetbiosAliasesResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set; the setter and the List overload store the caller's list itself, so later
	 * changes to that list show up in this request.
	 */
	private List<String> netbiosAliases;


	@Input("netbios-aliases")
	@Type("netbios-name[]")
	public void setNetbiosAliases(List<String> netbiosAliases) {
		this.netbiosAliases = netbiosAliases;
	}
	public List<String> getNetbiosAliases() {
		return netbiosAliases;
	}
	public CifsServerAddNetbiosAliasesRequest withNetbiosAliases(List<String> netbiosAliases) {
		this.netbiosAliases = netbiosAliases;
		return this;
	}
	/**
	 * Copies the arguments into a new resizable ArrayList, so later edits to the passed array do
	 * not reach the request. Calling with no arguments gives an empty list, and a null array makes
	 * Arrays.asList throw NullPointerException.
	 */
	public CifsServerAddNetbiosAliasesRequest withNetbiosAliases(String... netbiosAliases) {
		this.netbiosAliases = new ArrayList<String>(Arrays.asList(netbiosAliases));
		return this;
	}


	/**
	 * Compares the lists with List.equals, which checks element by element in order; [A, B] and
	 * [B, A] are therefore unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsServerAddNetbiosAliasesRequest)) {
			return false;
		}
		CifsServerAddNetbiosAliasesRequest that = (CifsServerAddNetbiosAliasesRequest) obj;
		return new EqualsBuilder()
			.append(this.netbiosAliases, that.netbiosAliases)
			.isEquals();
	}
	/**
	 * Uses the list's own hashCode, so changing the list's contents after the request is used as a
	 * map key changes the result.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.netbiosAliases)
			.toHashCode();
	}

}
