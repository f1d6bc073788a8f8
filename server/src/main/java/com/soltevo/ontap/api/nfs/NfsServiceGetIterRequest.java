package com.soltevo.ontap.api.nfs;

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
 * Paged request for the nfs-service-get-iter call: tag and max-records drive paging, while query
 * and desired-attributes shape which records and which fields come back.
 */
@Api("nfs-service-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR"})
public class NfsServiceGetIterRequest implements GetIterAPIRequest<NfsServiceGetIterResponse, NfsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null leaves desired-attributes out of the request, in which case all attributes are
	// returned.
	private NfsInfo desiredAttributes;

	// Null means the element is left out of the request; when set, the declared range allows 1
	// through 100 records per call.
	private Integer maxRecords;

	// Null leaves the query out, so the set of returned records is not restricted.
	private NfsInfo query;

	// Null on the first call; later calls pass the next-tag value taken from the previous response
	// to continue where that page ended.
	private String tag;

	/**
	 * <p>
	 * The desired-attributes element specifies the object properties to be returned from an API. Normally, all attributes defined on
	 * an object are returned when APIs that return object properties are executed. If an API consumer does not need all the object
	 * attributes, desired-attributes can be used to reduce the amount of data returned by the API. Any number of the object
	 * properties can be specified within desired-attributes. The ZAPI specifies the content of the desired-attributes element, and
	 * the API returns attribute values according to the content of the desired-attributes element.
	 * </p>
	 * <p>
	 * Note: API consumers should avoid using the desired-attributes element to retrieve attribute values from ZAPIs that deprecate
	 * the desired-attributes element. See NOTES section of each API management command to determine if API deprecates the
	 * desired-attributes element.
	 * 
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("nfs-info")
	@Optional
	public void setDesiredAttributes(NfsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NfsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * The desired-attributes element specifies the object properties to be returned from an API. Normally, all attributes defined on
	 * an object are returned when APIs that return object properties are executed. If an API consumer does not need all the object
	 * attributes, desired-attributes can be used to reduce the amount of data returned by the API. Any number of the object
	 * properties can be specified within desired-attributes. The ZAPI specifies the content of the desired-attributes element, and
	 * the API returns attribute values according to the content of the desired-attributes element.
	 * </p>
	 * <p>
	 * Note: API consumers should avoid using the desired-attributes element to retrieve attribute values from ZAPIs that deprecate
	 * the desired-attributes element. See NOTES section of each API management command to determine if API deprecates the
	 * desired-attributes element.
	 * 
	 * @param desiredAttributes
	 */
	@Override
	public NfsServiceGetIterRequest withDesiredAttributes(NfsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * The maximum number of records to return in this call.
	 * 
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		// No range check is done here; a value such as 0 or 101 is stored as given, and only the
		// Range annotation records the 1 to 100 limit.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * <p>
	 * The maximum number of records to return in this call.
	 * 
	 * @param maxRecords
	 */
	@Override
	public NfsServiceGetIterRequest withMaxRecords(Integer maxRecords) {
		// Returns this same instance so paging calls can be chained, for example
		// withTag(t).withMaxRecords(50).
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * The query element specifies the query to be used to restrict the set of records returned.
	 * 
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("nfs-info")
	@Optional
	public void setQuery(NfsInfo query) {
		this.query = query;
	}

	@Override
	public NfsInfo getQuery() {
		return this.query;
	}

	/**
	 * <p>
	 * The query element specifies the query to be used to restrict the set of records returned.
	 * 
	 * @param query
	 */
	@Override
	public NfsServiceGetIterRequest withQuery(NfsInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * The tag element indicates where in the table of elements to begin retrieving entries. This is obtained from a previous
	 * invocation of the API.
	 * 
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * <p>
	 * The tag element indicates where in the table of elements to begin retrieving entries. This is obtained from a previous
	 * invocation of the API.
	 * 
	 * @param tag
	 */
	@Override
	public NfsServiceGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsServiceGetIterRequest)) {
			return false;
		}
		NfsServiceGetIterRequest rhs = (NfsServiceGetIterRequest) obj;
		// All four inputs take part in equality, so two requests differing only in tag, for
		// example on successive pages, are not equal.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields in the same order as equals, keeping equal requests on equal
		// hash codes.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}

}
