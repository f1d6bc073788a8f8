package com.soltevo.ontap.api.antivirus;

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
 * Retrieve the configured on-demand command scans.
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-scan-cluster-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class AvOnDemandCommandScanClusterGetIterRequest implements GetIterAPIRequest<AvOnDemandCommandScanClusterGetIterResponse, AvOnDemandCommandScanClusterInfo>, Serializable {

	// Serialized form version for the get-iter request.
	private static final long serialVersionUID = 1L;

	// A template that selects which fields the server fills in each returned record. When null,
	// the server default set of fields applies.
	private AvOnDemandCommandScanClusterInfo desiredAttributes;
	// Page size. @Range allows 1 to 100, but the setter does not enforce it, so 0 or 500 is stored
	// and sent as given. When null, the server chooses the page size.
	private java.lang.Integer maxRecords;
	// A template record used as a filter. Only its non-null fields constrain the results.
	private AvOnDemandCommandScanClusterInfo query;
	// Continuation token. Leave it null for the first page. For later pages, set it to the
	// previous response's getNextTag() and keep the query the same.
	private String tag;

	/**
	 * Desired Attributes
	 * @Optional  @categoryName=Input
	 *
	 * @param desiredAttributes
	 *      Desired Attributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("av-on-demand-command-scan-cluster-info")
	@Optional
	public void setDesiredAttributes(AvOnDemandCommandScanClusterInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Get the <i>desiredAttributes</i> property.
	 *
	 * @return <i>desiredAttributes</i> property.
	 */
	@Override
	public AvOnDemandCommandScanClusterInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Set the <i>desiredAttributes</i> property.
	 *
	 * @param desiredAttributes
	 *      Desired Attributes
	 */
	@Override
	public AvOnDemandCommandScanClusterGetIterRequest withDesiredAttributes(AvOnDemandCommandScanClusterInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.
	 * @Optional  @categoryName=Input
	 *
	 * @param maxRecords
	 *      The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(java.lang.Integer maxRecords) {
		// A stored value outside 1 to 100 is left for the server to reject or clamp. There is no
		// check here.
		this.maxRecords = maxRecords;
	}

	/**
	 * Get the <i>maxRecords</i> property.
	 *
	 * @return <i>maxRecords</i> property.
	 */
	public java.lang.Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Set the <i>maxRecords</i> property.
	 *
	 * @param maxRecords
	 *      The maximum number of records to return in this call.
	 */
	@Override
	public AvOnDemandCommandScanClusterGetIterRequest withMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Query
	 * @Optional  @categoryName=Input
	 *
	 * @param query
	 *      Query
	 */
	@Override
	@Input("query")
	@Type("av-on-demand-command-scan-cluster-info")
	@Optional
	public void setQuery(AvOnDemandCommandScanClusterInfo query) {
		this.query = query;
	}

	/**
	 * Get the <i>query</i> property.
	 *
	 * @return <i>query</i> property.
	 */
	@Override
	public AvOnDemandCommandScanClusterInfo getQuery() {
		return this.query;
	}

	/**
	 * Set the <i>query</i> property.
	 *
	 * @param query
	 *      Query
	 */
	@Override
	public AvOnDemandCommandScanClusterGetIterRequest withQuery(AvOnDemandCommandScanClusterInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Tag
	 * @Optional  @categoryName=Input
	 *
	 * @param tag
	 *      Tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Get the <i>tag</i> property.
	 *
	 * @return <i>tag</i> property.
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * Set the <i>tag</i> property.
	 *
	 * @param tag
	 *      Tag
	 */
	@Override
	public AvOnDemandCommandScanClusterGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// All four inputs take part in equality, so requests for different pages (different tag
	// values) are never equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AvOnDemandCommandScanClusterGetIterRequest)) {
			return false;
		}

		AvOnDemandCommandScanClusterGetIterRequest _that = (AvOnDemandCommandScanClusterGetIterRequest) obj;

		EqualsBuilder builder = new EqualsBuilder()
			.append(this.desiredAttributes, _that.desiredAttributes)
			.append(this.maxRecords, _that.maxRecords)
			.append(this.query, _that.query)
			.append(this.tag, _that.tag);

		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals. The query and desiredAttributes hashes depend on the
		// info class's hashCode.
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag);

		return builder.toHashCode();
	}
}
