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
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes the specified NetBIOS aliases from the NetBIOS alias list of the Common Internet File System (CIFS) server.<br>
 * 
 */
@Api("cifs-server-remove-netbios-aliases")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsServerRemoveNetbiosAliasesRequest implements APIRequest<CifsServerRemoveNetbiosAliasesResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The Input has no Optional annotation, unlike the other requests, so a list is expected
	// before the request is sent; null is still stored without a check.
	private List<String> netbiosAliases;
	
	/**
	 * Returns the netbios aliases of the request.
	 */
	public List<String> getNetbiosAliases() {
		return this.netbiosAliases;
	}
	
	/**
	 * Sets the netbios aliases of the request.<br>
	 * 								
	 * 	Attributes: List 
	 * 
	 * @param netbiosAliases
	 *            NetBIOS aliases
	 * 			
	 */
	@Input("netbios-aliases")
	@Type("netbios-name[]")
	public void setNetbiosAliases(List<String> netbiosAliases) {
		this.netbiosAliases = netbiosAliases;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for netbios aliases.
	 */
	public CifsServerRemoveNetbiosAliasesRequest withNetbiosAliases(List<String> netbiosAliases) {
		// Keeps a reference to the caller's list, so later changes the caller makes to that list
		// also change this request.
		this.netbiosAliases = netbiosAliases;
		return this;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for netbios aliases.
	 */
	public CifsServerRemoveNetbiosAliasesRequest withNetbiosAliases(String... netbiosAliases) {
		// Copying into an ArrayList gives a list that can be changed later and no longer follows
		// the caller's array.
		this.netbiosAliases = new java.util.ArrayList<String>(java.util.Arrays.asList(netbiosAliases));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerRemoveNetbiosAliasesRequest)) {
            return false;
        }
        CifsServerRemoveNetbiosAliasesRequest that = (CifsServerRemoveNetbiosAliasesRequest) obj;
        // The lists compare by element order, so the same aliases given in another order make
        // requests that are not equal.
        return new EqualsBuilder()
        	.append(this.netbiosAliases, that.netbiosAliases)
        	.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		   .append(this.netbiosAliases)
		   .toHashCode();
	}
}
