/*
 * Holds the two inputs of a kerberos-realm-delete request: a config name and a realm. Both setters
 * carry @Optional, and the class does not require either to be set, so a request with both null
 * can be built. Each field has a setter, a getter and a chaining with-method that returns this.
 * equals and hashCode compare both fields by value.
 */
package com.soltevo.ontap.api.kerberos;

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
 * 
 * Deletes the Kerberos realm.
 */

@Api("kerberos-realm-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})

public class KerberosRealmDeleteRequest implements APIRequest<KerberosRealmDeleteResponse>, Serializable {

	// Fixed at 1 so serialized instances survive unrelated edits; changing it rejects older
	// streams.
	private static final long serialVersionUID = 1L;

    // Both fields start null; null is kept as the unset state and is not replaced by any default
    // here.
    private String configName;	
    private String realm;	

	/**
	 * 
	 * Identifies the config name of Kerberos realm to be deleted. Use kerberos-realm-get-iter to list the configured realms.
	 */
	@Input("config-name")
	@Type("string")
	@Optional
	public void setConfigName(String configName) {
		this.configName = configName;
	}
	public String getConfigName() {
		return this.configName;
	}	
	// Chains like the setter, e.g. new KerberosRealmDeleteRequest().withRealm(r) leaves configName
	// null.
	public KerberosRealmDeleteRequest withConfigName(String configName) {
		this.configName = configName;
		return this;
	}
	 
	/**
	 * 
	 * Identifies the Kerberos realm to be deleted. Use kerberos-realm-get-iter to list the configured realms.
	 */
	@Input("realm")
	@Type("string")
	@Optional
	public void setRealm(String realm) {
		this.realm = realm;
	}
	public String getRealm() {
		return this.realm;
	}	
	public KerberosRealmDeleteRequest withRealm(String realm) {
		this.realm = realm;
		return this;
	}
	 

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Returns false for null and for other types; subclass instances are compared field by
		// field.
		if (!(obj instanceof KerberosRealmDeleteRequest))
			return false;
		
		KerberosRealmDeleteRequest rhs = (KerberosRealmDeleteRequest) obj;
		// Two requests are equal only when configName and realm both match, with null equal to
		// null.
		return new EqualsBuilder()
			.append(this.configName, rhs.configName)
			.append(this.realm, rhs.realm)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields in the same order as equals, so equal requests give equal
		// hashes.
		return new HashCodeBuilder()
			.append(this.configName)
			.append(this.realm)
			.toHashCode();
	}
	
}
