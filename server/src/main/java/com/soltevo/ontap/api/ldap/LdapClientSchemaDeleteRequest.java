package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes an existing LDAP client configuration.
 */
@Api("ldap-client-schema-delete")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientSchemaDeleteRequest implements APIRequest<LdapClientSchemaDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String schema;

	public LdapClientSchemaDeleteRequest() {
	}

	// The name must be one to thirty-two characters, the same range declared for the schema field
	// of the schema record; the setter does not enforce it.
	@Input("schema")
	@Type("string")
	@Range(min="1", max="32")
	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	/**
	 * The name of the LDAP client configuration to delete.
	 * @return The name of the LDAP client configuration to delete.
	 */
	public String getSchema() {
		return schema;
	}
	
	/**
	 * The name of the LDAP client configuration to delete.
	 * @param schema The name of the LDAP client configuration to delete.
	 * @return LdapClientSchemaDeleteRequest
	 */
	public LdapClientSchemaDeleteRequest withSchema(String schema) {
		this.schema = schema;
		return this;
	}

	// Equality depends only on the schema name, with null matching null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LdapClientSchemaDeleteRequest)) {
			return false;
		} 
		LdapClientSchemaDeleteRequest that = (LdapClientSchemaDeleteRequest) obj;
		return new EqualsBuilder().append(this.schema, that.schema)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.schema)
				.toHashCode();
	}
	
}
