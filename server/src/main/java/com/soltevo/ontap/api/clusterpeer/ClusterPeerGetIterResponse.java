package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Obtains information about peer relationships.
 */
@Api("cluster-peer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ClusterPeerGetIterResponse
	implements GetIterAPIResponse<ClusterPeerGetIterRequest, ClusterPeerInfo>, Serializable {
	// One response holds one page. A caller collects all records by repeating the request with
	// nextTag until no tag comes back.
	private static final long serialVersionUID = 1L;
	// This may be null even when the request succeeds, since the field is marked @Optional. When
	// numRecords is 0 there may be no list at all.
	private List<ClusterPeerInfo> attributesList;
	// A null nextTag is read as the end of the iteration.
	private String nextTag;
	// numRecords counts the records in this page only, not the total. Its declared minimum is 0,
	// but Integer cannot hold values above 2^31-1.
	private Integer numRecords;

	/**
	 * Sets attributes-list.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>No</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>Yes</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param attributesList
	 * 	New value.
	 */
	@Output("attributes-list")
	@Type("cluster-peer-info[]")
	@Optional
	public void setAttributesList(List<ClusterPeerInfo> attributesList) {
		// The list is stored by reference, with no copy made.
		this.attributesList = attributesList;
	}

	/**
	 * Gets attributes-list.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>No</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>Yes</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public List<ClusterPeerInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * Sets attributes-list.
	 *
	 * @param attributesList
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerGetIterResponse withAttributesList(List<ClusterPeerInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Sets attributes-list. The values are copied into a new mutable list.
	 *
	 * @param attributesList
	 * 	New values.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerGetIterResponse withAttributesList(ClusterPeerInfo... attributesList) {
		// This copies into a new ArrayList. Calling it with no arguments gives an empty list, not
		// null.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Sets The tag from the last iteration; used to keep track of the iteration. The NetApp API caches the query and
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
	 * @param nextTag
	 * 	New value.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Gets The tag from the last iteration; used to keep track of the iteration. The NetApp API caches the query and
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
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Sets The tag from the last iteration; used to keep track of the iteration. The NetApp API caches the query and
	 * subsequent calls with a new tag return more records for the original query.
	 *
	 *
	 * @param nextTag
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Sets number of records retrieved by the get iteration operation.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>No</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>Yes</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Range:
	 * </p>
	 * <ul>
	 * <li> minimum - <i>0</i> </li>
	 * <li> maximum - <i>2^32-1</i> </li>
	 * </ul>
	 *
	 * @param numRecords
	 * 	New value.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Unlike the other outputs, numRecords has no @Optional marker, so it is expected in every
		// response.
		this.numRecords = numRecords;
	}

	/**
	 * Gets number of records retrieved by the get iteration operation.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>No</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>Yes</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Range:
	 * </p>
	 * <ul>
	 * <li> minimum - <i>0</i> </li>
	 * <li> maximum - <i>2^32-1</i> </li>
	 * </ul>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * Sets number of records retrieved by the get iteration operation.
	 *
	 *
	 * @param numRecords
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists are compared element by element in order, using each ClusterPeerInfo's own equals
	// method.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerGetIterResponse)) {
			return false;
		}
		ClusterPeerGetIterResponse that = ((ClusterPeerGetIterResponse) obj);
		return new EqualsBuilder().append(attributesList, that.attributesList)
			.append(nextTag, that.nextTag)
			.append(numRecords, that.numRecords)
			.isEquals();
	}

	// This hashes the same three fields that equals compares, in the same order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
