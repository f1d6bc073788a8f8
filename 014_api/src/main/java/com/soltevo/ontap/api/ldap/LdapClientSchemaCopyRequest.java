package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Copies an existing LDAP client configuration.
 */
@Api("ldap-client-schema-copy")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientSchemaCopyRequest implements APIRequest<LdapClientSchemaCopyResponse>, Serializable {

	// Both inputs lack the Optional marker, unlike the fields of the schema record, so a copy
	// request is expected to carry both the source name and the new name.
	private static final long serialVersionUID = 1L;
	private String newSchemaName;
	private String schema;

	public LdapClientSchemaCopyRequest() {
	}

	// Unlike the schema name in the delete request, no length range is declared for the new name
	// here.
	@Input("new-schema-name")
	@Type("string")
	public void setNewSchemaName(String newSchemaName) {
		this.newSchemaName = newSchemaName;
	}
	
	/**
	 * Specifies the new name that has to be assigned for the copied 
	 * LDAP client configuration.
	 * @return Specifies the new name that has to be assigned for the copied 
	 *  LDAP client configuration.
	 */
	public String getNewSchemaName() {
		return newSchemaName;
	}
	
	/**
	 * Specifies the new name that has to be assigned for the copied 
	 * LDAP client configuration.
	 * @param newSchemaName Specifies the new name that has to be assigned for the copied 
	 *  LDAP client configuration.
	 * @return LdapClientSchemaCopyRequest
	 */
	public LdapClientSchemaCopyRequest withNewSchemaName(String newSchemaName) {
		this.newSchemaName = newSchemaName;
		return this;
	}

	@Input("schema")
	@Type("string")
	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	/**
	 * Specifies the LDAP client configuration name.
	 * @return Specifies the LDAP client configuration name.
	 */
	public String getSchema() {
		return schema;
	}
	
	/**
	 * Specifies the LDAP client configuration name.
	 * @param schema Specifies the LDAP client configuration name.
	 * @return LdapClientSchemaCopyRequest
	 */
	public LdapClientSchemaCopyRequest withSchema(String schema) {
		this.schema = schema;
		return this;
	}

	// Two requests are equal when both names match, with null matching null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LdapClientSchemaCopyRequest)) {
			return false;
		} 
		LdapClientSchemaCopyRequest that = (LdapClientSchemaCopyRequest) obj;
		return new EqualsBuilder().append(this.newSchemaName, that.newSchemaName)
				.append(this.schema, that.schema)
				.isEquals();
	}

	// Uses the same two fields as equals, in the same order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.newSchemaName)
				.append(this.schema)
				.toHashCode();
	}
	
}
