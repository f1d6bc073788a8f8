/*
 * Holds the two inputs of the copy call: the name of an existing LDAP client schema template and
 * the name to give its copy. It is typed as a request whose reply is LdapClientSchemaCopyResponse.
 * Callers fill it through the setters or through the chained with-methods, which set the same
 * field and return this same instance. equals and hashCode both use exactly these two names, so
 * requests naming the same pair compare and hash alike.
 */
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
 * 
 * Makes a copy of an existing LDAP client schema template.
 * 
 */
@Api("ldap-client-schema-copy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LdapClientSchemaCopyRequest implements APIRequest<LdapClientSchemaCopyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String newSchemaName;
	private String schema;

	/**
	 * 
	 * Gets or sets the new LDAP client schema name.
	 * 
	 * @param newSchemaName
	 */
	@Input("new-schema-name")
	@Type("string")
	@Range(min="1",max="32")
	public void setNewSchemaName(String newSchemaName) {
		// The setter stores the value as given; the range of 1 to 32 is only declared by the
		// annotation above and is not checked here.
		this.newSchemaName = newSchemaName;
	}
	public String getNewSchemaName() {
		return newSchemaName;
	}
	public LdapClientSchemaCopyRequest withNewSchemaName(String newSchemaName) {
		this.newSchemaName = newSchemaName;
		return this;
	}

	/**
	 * 
	 * The LDAP client schema name.
	 * 
	 * @param schema
	 */
	@Input("schema")
	@Type("string")
	@Range(min="1",max="32")
	public void setSchema(String schema) {
		this.schema = schema;
	}
	public String getSchema() {
		return schema;
	}
	public LdapClientSchemaCopyRequest withSchema(String schema) {
		this.schema = schema;
		return this;
	}
	// The instanceof test returns false for null and for unrelated types, and EqualsBuilder counts
	// two null names as equal, so two empty requests are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof LdapClientSchemaCopyRequest) ){
			return false;
		}
		LdapClientSchemaCopyRequest that = (LdapClientSchemaCopyRequest)obj;
		return new EqualsBuilder()
			.append(newSchemaName, that.newSchemaName)
			.append(schema, that.schema)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(newSchemaName)
			.append(schema)
			.toHashCode();
	}
}
