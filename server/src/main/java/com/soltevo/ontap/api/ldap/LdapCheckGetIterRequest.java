package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Checks to see if the LDAP servers to which the Vserver is configured to talk
 * to are alive. Additionally, the response contains details like the preferred
 * name servers and whether the LDAP Vserver is enabled. The parameters to
 * identify the Vserver name can be omitted when called in the context of an
 * Vserver.
 * 
 */
@Api("ldap-check-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "E_LDAP_CONFIG_DISABLED", "E_LDAP_VSERVER_CONFIG_INVALID", "E_LDAP_VSERVER_OPSTATE_STOPPED" })
public class LdapCheckGetIterRequest implements GetIterAPIRequest<LdapCheckGetIterResponse, LdapStatus>, Serializable {

	// Used as one page of an iteration: a caller repeats the call, passing the previous next-tag
	// as tag, until no tag comes back.
	private static final long serialVersionUID = 1L;

	/**
	 * The desired attributes for the LDAP status entry to return.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("ldap-status")
	@Optional
	public void setDesiredAttributes(LdapStatus desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Gets the property <code>desiredAttributes</code>
	 * 
	 * @return desiredAttributes
	 * @see LdapCheckGetIterRequest#setDesiredAttributes
	 */
	@Override
	public LdapStatus getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Sets the property <code>desiredAttributes</code> and returns this object
	 * 
	 * @param desiredAttributes
	 * @return LdapCheckGetIterRequest
	 * @see LdapCheckGetIterRequest#setDesiredAttributes
	 */
	@Override
	public LdapCheckGetIterRequest withDesiredAttributes(LdapStatus desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// desiredAttributes picks which LdapStatus fields the server fills in; query filters the
	// entries. Both are LdapStatus templates with unset fields left null.
	private LdapStatus desiredAttributes;

	/**
	 * The maximum number of records to return in this call.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * <p>
	 * The field contains the following list/range restrictions:
	 * <p>
	 * <ul>
	 * <li>Min value: 1</li>
	 * <li>Max value: 2^32-1</li>
	 * </ul>
	 * </p>
	 * 
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// The annotated range 1 to 2^32-1 exceeds Integer.MAX_VALUE, so values above 2^31-1 cannot
		// be expressed through this Integer field; nothing here enforces the minimum of 1.
		this.maxRecords = maxRecords;
	}

	/**
	 * Gets the property <code>maxRecords</code>
	 * 
	 * @return maxRecords
	 * @see LdapCheckGetIterRequest#setMaxRecords
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Sets the property <code>maxRecords</code> and returns this object
	 * 
	 * @param maxRecords
	 * @return LdapCheckGetIterRequest
	 * @see LdapCheckGetIterRequest#setMaxRecords
	 */
	@Override
	public LdapCheckGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private Integer maxRecords;

	/**
	 * The ldap status entry to search for.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("ldap-status")
	@Optional
	public void setQuery(LdapStatus query) {
		this.query = query;
	}

	/**
	 * Gets the property <code>query</code>
	 * 
	 * @return query
	 * @see LdapCheckGetIterRequest#setQuery
	 */
	@Override
	public LdapStatus getQuery() {
		return query;
	}

	/**
	 * Sets the property <code>query</code> and returns this object
	 * 
	 * @param query
	 * @return LdapCheckGetIterRequest
	 * @see LdapCheckGetIterRequest#setQuery
	 */
	@Override
	public LdapCheckGetIterRequest withQuery(LdapStatus query) {
		this.query = query;
		return this;
	}

	private LdapStatus query;

	/**
	 * Tag from a previous "ldap-check-get-iter" call.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// The tag is passed back unchanged from a prior response's next-tag; null starts from the
		// first record.
		this.tag = tag;
	}

	/**
	 * Gets the property <code>tag</code>
	 * 
	 * @return tag
	 * @see LdapCheckGetIterRequest#setTag
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the property <code>tag</code> and returns this object
	 * 
	 * @param tag
	 * @return LdapCheckGetIterRequest
	 * @see LdapCheckGetIterRequest#setTag
	 */
	@Override
	public LdapCheckGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	private String tag;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof LdapCheckGetIterRequest)) {
			return false;
		} else {
			LdapCheckGetIterRequest rhs = ((LdapCheckGetIterRequest) obj);
			// Equality covers all four inputs, so two pages of the same query with different tags
			// are different requests.
			return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
		}
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}

}
