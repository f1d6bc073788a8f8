package com.soltevo.ontap.api.clusterpeer;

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
 * Obtains information about peer relationships.
 */
@Api("cluster-peer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ClusterPeerGetIterRequest
	implements GetIterAPIRequest<ClusterPeerGetIterResponse, ClusterPeerInfo>, Serializable {
	// The query and desiredAttributes fields reuse ClusterPeerInfo as a template. Fields set on
	// the query filter the results, and fields set on desiredAttributes choose which attributes
	// come back.
	private static final long serialVersionUID = 1L;
	private ClusterPeerInfo desiredAttributes;
	// Integer cannot hold the full declared range up to 2^32-1. The largest value that can be
	// stored is 2^31-1, which is 2147483647.
	private Integer maxRecords;
	private ClusterPeerInfo query;
	// The tag is null on the first call. Later calls pass the previous response's nextTag here to
	// continue the same cached query.
	private String tag;

	/**
	 * Sets specify the attributes that should be returned.
	 *
	 * <p>
	 * If not present, all attributes for which data are stored in the system tables are returned.
	 * </p>
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param desiredAttributes
	 * 	New value.
	 */
	@Override
	@Input("desired-attributes")
	@Type("cluster-peer-info")
	@Optional
	public void setDesiredAttributes(ClusterPeerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Gets specify the attributes that should be returned.
	 *
	 * <p>
	 * If not present, all attributes for which data are stored in the system tables are returned.
	 * </p>
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	@Override
	public ClusterPeerInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Sets specify the attributes that should be returned.
	 *
	 * <p>
	 * If not present, all attributes for which data are stored in the system tables are returned.
	 * </p>
	 *
	 *
	 * @param desiredAttributes
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	@Override
	public ClusterPeerGetIterRequest withDesiredAttributes(ClusterPeerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the maximum number of records to return in an iterative call.
	 *
	 * <p>
	 * If not specified, the number of records returned is controlled by the maximum API time allowed per call.
	 * </p>
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Range:
	 * </p>
	 * <ul>
	 * <li> minimum - <i>1</i> </li>
	 * <li> maximum - <i>2^32-1</i> </li>
	 * </ul>
	 *
	 * @param maxRecords
	 * 	New value.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// The @Range annotation only states the limits, and this setter does no checking. A value
		// of 0 or a negative number is stored as given.
		this.maxRecords = maxRecords;
	}

	/**
	 * Gets the maximum number of records to return in an iterative call.
	 *
	 * <p>
	 * If not specified, the number of records returned is controlled by the maximum API time allowed per call.
	 * </p>
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Range:
	 * </p>
	 * <ul>
	 * <li> minimum - <i>1</i> </li>
	 * <li> maximum - <i>2^32-1</i> </li>
	 * </ul>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Sets the maximum number of records to return in an iterative call.
	 *
	 * <p>
	 * If not specified, the number of records returned is controlled by the maximum API time allowed per call.
	 * </p>
	 *
	 * <p>
	 * Range:
	 * </p>
	 * <ul>
	 * <li> minimum - <i>1</i> </li>
	 * <li> maximum - <i>2^32-1</i> </li>
	 * </ul>
	 *
	 * @param maxRecords
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	@Override
	public ClusterPeerGetIterRequest withMaxRecords(Integer maxRecords) {
		// This fluent form carries @Override, unlike setMaxRecords, because it implements the
		// GetIterAPIRequest contract.
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets a query that specifies which objects to return.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param query
	 * 	New value.
	 */
	@Override
	@Input("query")
	@Type("cluster-peer-info")
	@Optional
	public void setQuery(ClusterPeerInfo query) {
		// The query object is stored by reference. Changing it after the call changes this
		// request.
		this.query = query;
	}

	/**
	 * Gets a query that specifies which objects to return.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	@Override
	public ClusterPeerInfo getQuery() {
		return query;
	}

	/**
	 * Sets a query that specifies which objects to return.
	 *
	 *
	 * @param query
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	@Override
	public ClusterPeerGetIterRequest withQuery(ClusterPeerInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the tag from the last iteration; used to keep track of the iteration. The NetApp API caches the query and
	 * subsequent calls with a new tag return more records for the original query.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param tag
	 * 	New value.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Gets the tag from the last iteration; used to keep track of the iteration. The NetApp API caches the query and
	 * subsequent calls with a new tag return more records for the original query.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the tag from the last iteration; used to keep track of the iteration. The NetApp API caches the query and
	 * subsequent calls with a new tag return more records for the original query.
	 *
	 *
	 * @param tag
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	@Override
	public ClusterPeerGetIterRequest withTag(String tag) {
		// Setting this to a response's nextTag, while keeping the same query, moves through the
		// result pages in order.
		this.tag = tag;
		return this;
	}

	// Equality covers the query, attributes, page size and tag. Two requests for different pages
	// of the same query are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerGetIterRequest)) {
			return false;
		}
		ClusterPeerGetIterRequest that = ((ClusterPeerGetIterRequest) obj);
		return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}

	// This hashes the same four fields that equals compares, in the same order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
