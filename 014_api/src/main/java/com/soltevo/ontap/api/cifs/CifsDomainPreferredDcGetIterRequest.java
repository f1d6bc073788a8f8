package com.soltevo.ontap.api.cifs;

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
 * 
 * This API returns a list of DCs that a particular
 * CIFS server prefers for authentication.
 *  Properties:
 * <li>max-records - Only these many entries will be returned in the response.
 * <li>query - A query specifying which objects to return.
 * <li>tag - Tag for paging the list, specifying the starting point of the next batch by using the
         "next-tag" output element.
 * 
 */

@Api("cifs-domain-preferred-dc-get-iter")

@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsDomainPreferredDcGetIterRequest implements GetIterAPIRequest<CifsDomainPreferredDcGetIterResponse, CifsDomainPreferredDc>, Serializable {
    // Paged query request. Every field is optional and null means it is left out. The tag comes
    // from a previous response's next-tag.
    private static final long serialVersionUID = 1L;
	private CifsDomainPreferredDc desiredAttributes;
	private Integer maxRecords;
	private CifsDomainPreferredDc query;
	private String tag;
	// Desired-attributes and query use the same record type. One picks which fields come back, the
	// other filters which records match.
	@Override
	@Input("desired-attributes")
	@Type("cifs-domain-preferred-dc")
	@Optional
	public void setDesiredAttributes(CifsDomainPreferredDc desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * @return
	 *  Cifs-Domain-Preferred-Dc object 
	 */
	@Override
	public CifsDomainPreferredDc getDesiredAttributes() {
		return this.desiredAttributes;
	}
	/**
	 * Setter method for this property.
	 * @param desiredAttributes
	 *  Cifs-Domain-Preferred-Dc object 
	 */
	@Override
	public CifsDomainPreferredDcGetIterRequest withDesiredAttributes(CifsDomainPreferredDc desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// The Range of 1 to 100 is declared, not enforced here. The setter stores any Integer,
	// including null, 0 or 500, and checking is left to whatever reads the annotation.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/**
	 * Only these many entries will be returned in the response.
	 * <br/>
	 * 
	 * @return
	 *  An integer value specifying value for the number of entries to return
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	/**
	 * Only these many entries will be returned in the response.
	 * <br/>
	 * 
	 * Setter method for this property.
	 * @param maxRecords
	 *  An integer value specifying value for the number of entries to return
	 */
	@Override
	public CifsDomainPreferredDcGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	// A query object with all fields null places no field constraint.
	@Override
	@Input("query")
	@Type("cifs-domain-preferred-dc")
	@Optional
	public void setQuery(CifsDomainPreferredDc query) {
		this.query = query;
	}
	/**
	 * @return
	 *  Cifs-Domain-Preferred-Dc object 
	 */
	@Override
	public CifsDomainPreferredDc getQuery() {
		return this.query;
	}
	/**
	 * Setter method for this property.
	 * @param query
	 *  Cifs-Domain-Preferred-Dc object 
	 */
	@Override
	public CifsDomainPreferredDcGetIterRequest withQuery(CifsDomainPreferredDc query) {
		this.query = query;
		return this;
	}
	
	// Passing null starts from the first batch. Reusing a tag with a changed query or max-records
	// is not guarded here.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * Tag for paging the list, specifying the starting point of the next batch by using the
         "next-tag" output element.
	 * @return
	 *  A string value acting as an iterator
	 */
	public String getTag() {
		return this.tag;
	}
	/**
	 * Tag for paging the list, specifying the starting point of the next batch by using the
         "next-tag" output element.
	 * Setter method for this property.
	 * @param tag
	 *  A string value acting as an iterator
	 */
	@Override
	public CifsDomainPreferredDcGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	// All four fields take part, so a request for the next page, with a different tag, is unequal
	// to the first one.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsDomainPreferredDcGetIterRequest)) {
			return false;
		}
		CifsDomainPreferredDcGetIterRequest rhs = ((CifsDomainPreferredDcGetIterRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(desiredAttributes, rhs.desiredAttributes);
		builder.append(maxRecords, rhs.maxRecords);
		builder.append(query, rhs.query);
		builder.append(tag, rhs.tag);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, keeping the hash consistent with
		// it.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(desiredAttributes);
		builder.append(maxRecords);
		builder.append(query);
		builder.append(tag);
		return builder.toHashCode();
	}
}
