package com.soltevo.ontap.api.metrocluster;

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

// CHECKSTYLE:ON
@Api("metrocluster-interconnect-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterInterconnectGetIterRequest
	implements
	    GetIterAPIRequest<MetroclusterInterconnectGetIterResponse, MetroclusterInterconnect>,
	    Serializable {
    /**
     * Bump only when the serialized form changes.
     */
    private static final long	  serialVersionUID	= 1L;
    /**
     * Template naming which fields the reply should fill in; null leaves the choice to the server.
     */
    private MetroclusterInterconnect  desiredAttributes;
    /**
     * Boxed so an unset limit stays null and is left out of the call; a Java Integer cannot reach
     * the 2^32-1 upper bound, so the range is capped near 2^31-1 here.
     */
    private Integer		  maxRecords;
    /**
     * Record pattern used to filter results; null matches all.
     */
    private MetroclusterInterconnect  query;
    /**
     * Holds the next-tag from a prior reply to resume a paged listing; null starts from the first
     * page.
     */
    private String		  tag;

    /**
	 * The MetroCluster interconnect information to return.
	 * <p>
	 * Optional
	 * 
	 * @param desiredAttributes
	 */
    @Override
    @Input("desired-attributes")
    @Type("metrocluster-interconnect")
    @Optional
    public void setDesiredAttributes(
	MetroclusterInterconnect desiredAttributes) {
	this.desiredAttributes = desiredAttributes;
     }

    /**
	 * The MetroCluster interconnect information to return.
	 * <p>
	 * Optional
	 * 
	 * @return desiredAttributes
	 */
    @Override
    public MetroclusterInterconnect getDesiredAttributes() {
	return this.desiredAttributes;
     }

    @Override
    public MetroclusterInterconnectGetIterRequest withDesiredAttributes(
	MetroclusterInterconnect desiredAttributes) {
	this.desiredAttributes = desiredAttributes;
	return this;
     }

    /**
	 * The maximum number of records to return in this call.
	 * <p>
	 * Range : [1..2^32-1]
	 * 
	 * @param maxRecords
	 */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
	this.maxRecords = maxRecords;
     }

    /**
	 * The maximum number of records to return in this call.
	 * <p>
	 * Range : [1..2^32-1]
	 * 
	 * @return maxRecords
	 */
    public Integer getMaxRecords() {
	return this.maxRecords;
     }

    /**
     * Unlike setMaxRecords, this builder form is part of the request interface contract.
     */
    @Override
    public MetroclusterInterconnectGetIterRequest withMaxRecords(
	Integer maxRecords) {
	this.maxRecords = maxRecords;
	return this;
     }

    /**
	 * The MetroCluster interconnect information to match.
	 * <p>
	 * Optional
	 * 
	 * @param query
	 */
    @Override
    @Input("query")
    @Type("metrocluster-interconnect")
    @Optional
    public void setQuery(MetroclusterInterconnect query) {
	this.query = query;
     }

    /**
	 * The MetroCluster interconnect information to match.
	 * <p>
	 * Optional
	 * 
	 * @return query
	 */
    @Override
    public MetroclusterInterconnect getQuery() {
	return this.query;
     }

    @Override
    public MetroclusterInterconnectGetIterRequest withQuery(
	MetroclusterInterconnect query) {
	this.query = query;
	return this;
     }

    /**
	 * The tag. Set to the value returned in next-tag to continue a previous
	 * iteration.
	 * <p>
	 * Optional
	 * 
	 * @param tag
	 */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
	this.tag = tag;
     }

    /**
	 * The tag. Set to the value returned in next-tag to continue a previous
	 * iteration.
	 * <p>
	 * Optional
	 * 
	 * @return tag
	 */
    public String getTag() {
	return this.tag;
     }

    /**
     * Passing the previous reply's next-tag here and resending the same query continues iteration.
     */
    @Override
    public MetroclusterInterconnectGetIterRequest withTag(String tag) {
	this.tag = tag;
	return this;
     }

    /**
     * Includes the tag, so successive page requests of one listing are never equal.
     */
    @Override
    public boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}
	if (!(obj instanceof MetroclusterInterconnectGetIterRequest)) {
	    return false;
	}
	MetroclusterInterconnectGetIterRequest rhs = ((MetroclusterInterconnectGetIterRequest) obj);
	return new EqualsBuilder().append(this.desiredAttributes,
	    rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords)
	    .append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
     }

    @Override
    public int hashCode() {
	return new HashCodeBuilder().append(this.desiredAttributes).append(
	    this.maxRecords).append(this.query).append(this.tag).toHashCode();
     }
}
