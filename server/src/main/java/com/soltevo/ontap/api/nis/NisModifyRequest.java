package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
 * NIS Server Modify
 * Modifies the Network Information Service (NIS) configuration of the Vserver.
 *
 *
 */
@Api("nis-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED",
	"E_NIS_ACTIVE_FALSE_NOT_SUPPORTED" })
public class NisModifyRequest implements APIRequest<NisModifyResponse>, Serializable {

	// Every field is a nullable wrapper or reference, so null stands for "not set" and an unset
	// optional input stays distinct from an explicit false or empty value.
	private static final long serialVersionUID = 1L;

	// Null and false are different states here, so equals and hashCode treat an unset flag and an
	// explicit false as different requests.
	private Boolean active;
	private String nisDomain;
	// The list is stored by reference, so later changes to the caller's list show up in this
	// request and in its hash code.
	private List<String> nisFqdn;
	private List<String> nisServers;
	private Boolean skipConfigValidation;


	/**
	 * Set the active:
	 * <br>
	 * active parameter. Either can be 'true' to make the NIS active or 'false'
	 * to make the NIS inactive. The default value is 'true'. The 'deactivate'
	 * optional parameter in the client command has no effect on execution.
	 * Setting this parameter to 'false' will mark the NIS as inactive and the
	 * NIS configuration will not be validated.  <p>
	 * 
	 */
	@Input("is-active")
	@Type("boolean")
	@Optional
	public void setActive(Boolean active) {
		this.active = active;
	}

	public Boolean isActive() {
		return this.active;
	}

	/**
	 * Set the active:
	 * <br>
	 * active parameter. Either can be 'true' to make the NIS active or 'false'
	 * to make the NIS inactive. The default value is 'true'. The 'deactivate'
	 * optional parameter in the client command has no effect on execution.
	 * Setting this parameter to 'false' will mark the NIS as inactive and the
	 * NIS configuration will not be validated.  <p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NisModifyRequest withActive(Boolean active) {
		this.active = active;
		return this;
	}

	/**
	 * Set the nisDomain:
	 * <br>
	 * nis-domain parameter.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	@Input("nis-domain")
	@Type("string")
	public void setNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
	}

	public String getNisDomain() {
		return this.nisDomain;
	}

	/**
	 * Set the nisDomain:
	 * <br>
	 * nis-domain parameter.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	public NisModifyRequest withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}

	/**
	 * Set the nisFqdn:
	 * <br>
	 * nis fqdn parameter.Specifies the fully-qualified domain name and deny
	 * listings of the interdomain servers used by the NIS client, if any, in
	 * precedence order in a comma separated list.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("nis-fqdn")
	@Type("string[]")
	@Optional
	@Range(min = "1", max = "255")
	public void setNisFqdn(List<String> nisFqdn) {
		this.nisFqdn = nisFqdn;
	}

	public List<String> getNisFqdn() {
		return this.nisFqdn;
	}

	/**
	 * Set the nisFqdn:
	 * <br>
	 * nis fqdn parameter.Specifies the fully-qualified domain name and deny
	 * listings of the interdomain servers used by the NIS client, if any, in
	 * precedence order in a comma separated list.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NisModifyRequest withNisFqdn(List<String> nisFqdn) {
		this.nisFqdn = nisFqdn;
		return this;
	}

	/**
	 * Convenience form of: {@link #withNisFqdn(List)}
	 */
	public NisModifyRequest withNisFqdn(String... nisFqdn) {
		// Copying into a new ArrayList gives a resizable list that does not share the varargs
		// array. Passing no arguments stores an empty list, not null.
		this.nisFqdn = new ArrayList<String>(Arrays.asList(nisFqdn));
		return this;
	}

	/**
	 * Set the nisServers:
	 * <br>
	 * nis servers parameter. A comma separated list can include either a
	 * resolvable host name or an IP address. Do not mix host name and IP
	 * address styles in this list.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("nis-servers")
	@Type("ip-address[]")
	@Optional
	public void setNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
	}

	public List<String> getNisServers() {
		return this.nisServers;
	}

	/**
	 * Set the nisServers:
	 * <br>
	 * nis servers parameter. A comma separated list can include either a
	 * resolvable host name or an IP address. Do not mix host name and IP
	 * address styles in this list.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NisModifyRequest withNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
		return this;
	}

	/**
	 * Convenience form of: {@link #withNisServers(List)}
	 */
	public NisModifyRequest withNisServers(String... nisServers) {
		// The copy here gives a resizable list that is independent of the varargs array. A call
		// with no arguments yields an empty list rather than leaving the field unset.
		this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
		return this;
	}

	/**
	 * Set the skipConfigValidation:
	 * <br>
	 * skip configuration validation parameter.Either can be 'true' or 'false'.
	 * If true, configuration validation is skipped and the 'active' parameter
	 * cannot be 'true'.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("skip-config-validation")
	@Type("boolean")
	@Optional
	public void setSkipConfigValidation(Boolean skipConfigValidation) {
		this.skipConfigValidation = skipConfigValidation;
	}

	public Boolean isSkipConfigValidation() {
		return this.skipConfigValidation;
	}

	/**
	 * Set the skipConfigValidation:
	 * <br>
	 * skip configuration validation parameter.Either can be 'true' or 'false'.
	 * If true, configuration validation is skipped and the 'active' parameter
	 * cannot be 'true'.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NisModifyRequest withSkipConfigValidation(Boolean skipConfigValidation) {
		this.skipConfigValidation = skipConfigValidation;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// This identity check returns early before the type check and the field-by-field
		// comparison.
		if (obj == this) {
			return true;
		}
		// The instanceof test also returns false for null, so equals never throws on a null
		// argument.
		if ( !(obj instanceof NisModifyRequest)) {
			return false;
		}
		NisModifyRequest rhs = ((NisModifyRequest) obj);
		// Lists compare with List.equals, so element order counts: the same servers in another
		// order make the requests unequal.
		return new EqualsBuilder()
			.append(active, rhs.active)
			.append(nisDomain, rhs.nisDomain)
			.append(nisFqdn, rhs.nisFqdn)
			.append(nisServers, rhs.nisServers)
			.append(skipConfigValidation, rhs.skipConfigValidation)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals, so equal requests always get equal
		// hash codes.
		return new HashCodeBuilder()
			.append(active)
			.append(nisDomain)
			.append(nisFqdn)
			.append(nisServers)
			.append(skipConfigValidation)
			.toHashCode();
	}

}
