package com.soltevo.ontap.api.security;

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
 * Retrieves detailed information about the applications which have Online Certificate Status Protocol (OCSP) validation enabled. The information includes the SVM UUID, SVM name and application.
*/

@Api("security-config-ocsp-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityConfigOcspGetIterRequest implements GetIterAPIRequest<SecurityConfigOcspGetIterResponse,SecurityConfigOcsp>, Serializable {
	private static final long serialVersionUID = 1L;

	private SecurityConfigOcsp desiredAttributes;
	/**
	 * Boxed Integer, so null means the caller left max-records out; the range annotation allows 1
	 * to 2^32-1, which is wider than a Java int can hold.
	 */
	private Integer maxRecords;
	private SecurityConfigOcsp query;
	/**
	 * Null on the first call; on later calls it holds the next-tag from the previous response.
	 */
	private String tag;


	/**
	 * The javadoc says this must not be sent together with query; the setters themselves do not
	 * check that.
	 */
	@Input("desired-attributes")
	@Type("security-config-ocsp")
	@Optional

	/**
	 * Specify the attributes that should be returned in the response. A request cannot specify both "query" and "desired-attributes" at the same time. When a user specifies the "desired-attributes" parameter, the system only returns the specified attributes of the records. When a user does not specify the "desired-attributes" parameter, the system returns the "key attributes" of the records by default. In either case, the system always returns all records that match the query specified (or all records, if no query is specified). 
	 * @param desiredAttributes
	 */
	@Override
	public void setDesiredAttributes(SecurityConfigOcsp desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public SecurityConfigOcsp getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public SecurityConfigOcspGetIterRequest withDesiredAttributes(SecurityConfigOcsp desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	/**
	 * Values above Integer.MAX_VALUE in the declared range cannot be expressed through this
	 * Integer field.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")

	/**
	 * Specify the maximum number of records to return in a single call. Default: 20. If more records exist, use the returned "next-tag" value as the next request's "tag" value.
	 * @param maxRecords
	 */
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public SecurityConfigOcspGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


	/**
	 * The javadoc says this must not be sent together with desired-attributes; the setters
	 * themselves do not check that.
	 */
	@Input("query")
	@Type("security-config-ocsp")
	@Optional

	/**
	 * <p>A query that specifies which objects to return. A query can be specified on any number of attributes in the resource.</p><p>Multiple attributes separated by &quot;&amp;&quot; traverses an AND operation. A parenthesized comma-separated list of values traverses an OR operation.</p><br><p>A query can also request all records where the field is either null or zero, with the term &quot;NULL|0&quot;.</p><br><examples><p>Example 1: Querying for all pets that have hair color of either brown or black and eye color of brown:</p><pre>query={hair_color=brown|black&amp;eye_color=brown}</pre><p>Example 2: Querying for all pets that have a name of 'Fido' and an owner that is not 'Fred' *or* 'Wilma':</p><pre>query={name=Fido&amp;owner=!(Fred,Wilma)}</pre><p>Example 3: Querying for all pets that *do not* have eye color brown AND hair color brown:</p><pre>query={\!eye_color=brown&amp;\!hair_color=brown}</pre><p>Example 4: Querying for all pets that have eye color brown OR are owned by Fred:</p><pre>query={eye_color=brown|owner=Fred}</pre><p>Example 5: Querying for all pets that have a name of 'Fido' AND are owned by Fred:</p><pre>query={name=Fido&amp;owner=Fred}</pre><p>Example 6: Querying for all pets that use IPv4 or IPv6 as their primary network interface:</p><pre>query={primary_address=10.10.10.*|2001:db8:00*}</pre><p>Example 7: Query for all pets that have no eye color (empty or zero eye color):</p><pre>query={eye_color=NULL|0}</pre></examples>
	 * @param query
	 */
	@Override
	public void setQuery(SecurityConfigOcsp query) {
		this.query = query;
	}
	@Override
	public SecurityConfigOcsp getQuery() {
		return query;
	}
	@Override
	public SecurityConfigOcspGetIterRequest withQuery(SecurityConfigOcsp query) {
		this.query = query;
		return this;
	}


	@Input("tag")
	@Type("string")
	@Optional

	/**
	 * Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from the "next-tag" obtained from the previous call.
	 * @param tag
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public SecurityConfigOcspGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcspGetIterRequest)) {
			return false;
		}
		SecurityConfigOcspGetIterRequest that = (SecurityConfigOcspGetIterRequest) obj;
		
		// Every field counts toward equality, tag included, so two requests for different pages of
		// the same query are not equal.
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.maxRecords, that.maxRecords)
		.append(this.query, that.query)
		.append(this.tag, that.tag)
		.isEquals();
		
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
		.append(desiredAttributes)
		.append(maxRecords)
		.append(query)
		.append(tag)
		.toHashCode();
	}
}
