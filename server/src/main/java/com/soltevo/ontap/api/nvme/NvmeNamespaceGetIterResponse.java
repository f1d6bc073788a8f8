package com.soltevo.ontap.api.nvme;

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
import com.soltevo.ontap.api.snapshot.VolumeError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the nvme-namespace-get-iter call. A page of namespace records, plus the tag for the
 * next page and any per-volume errors. Every field is nullable and no setter validates its input.
 */
@Api("nvme-namespace-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeNamespaceGetIterResponse implements GetIterAPIResponse<NvmeNamespaceGetIterRequest, NvmeNamespaceInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null when the reply carries no attributes-list element. Callers must not assume an empty
	// list.
	private List<NvmeNamespaceInfo> attributesList;

	@Output("attributes-list")
	@Type("nvme-namespace-info[]")
	@Optional
	public void setAttributesList(List<NvmeNamespaceInfo> attributesList) {
		// Stores the caller's list as is. Later changes to that list are visible here and in
		// equals and hashCode.
		this.attributesList = attributesList;
	}

	public List<NvmeNamespaceInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Set the attributesList property.
	 *
	 * @param attributesList
	 *            -
	 *            {@link com.soltevo.ontap.api.nvme.NvmeNamespaceInfo}
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceGetIterResponse withAttributesList(List<NvmeNamespaceInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Convenience overload of {@link
	 * #withAttributesList(List<NvmeNamespaceInfo>)} for setting one or more
	 * {@link com.soltevo.ontap.api.nvme.NvmeNamespaceInfo}.
	 * <p>
	 * See {@link #setAttributesList(List<NvmeNamespaceInfo>)} for more
	 * details.
	 */
	public NvmeNamespaceGetIterResponse withAttributesList(NvmeNamespaceInfo... attributesList) {
		// Copies the varargs into a fresh ArrayList, so the result can grow, unlike the fixed-size
		// view from Arrays.asList. Passing no arguments gives an empty list, not null.
		this.attributesList = new ArrayList<> (Arrays.asList(attributesList));
		return this;
	}

	// A null or absent tag is how the reply marks the last page. A non-null value is passed back
	// as the tag of the next request.
	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * Set the nextTag property.
	 *
	 * @param nextTag
	 *            - Tag to specify where to resume the 'get iteration'.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	// Not marked optional, unlike the other outputs. The declared range reaches 2^32-1, but an
	// Integer holds at most 2^31-1, so larger counts do not fit this field.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Set the numRecords property.
	 *
	 * @param numRecords
	 *            - Number of records found that match the requested query
	 *            parameters.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Per-volume failures reported next to the records. A non-empty list can mean the page left
	// out namespaces from those volumes.
	private List<VolumeError> volumeErrors;

	@Output("volume-errors")
	@Type("volume-error[]")
	@Optional
	public void setVolumeErrors(List<VolumeError> volumeErrors) {
		this.volumeErrors = volumeErrors;
	}

	public List<VolumeError> getVolumeErrors() {
		return this.volumeErrors;
	}

	/**
	 * Set the volumeErrors property.
	 *
	 * @param volumeErrors
	 *            -
	 *            {@link com.soltevo.ontap.api.snapshot.VolumeError}
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceGetIterResponse withVolumeErrors(List<VolumeError> volumeErrors) {
		this.volumeErrors = volumeErrors;
		return this;
	}

	/**
	 * Convenience overload of {@link
	 * #withVolumeErrors(List<VolumeError>)} for setting one or more
	 * {@link com.soltevo.ontap.api.snapshot.VolumeError}.
	 * <p>
	 * See {@link #setVolumeErrors(List<VolumeError>)} for more
	 * details.
	 */
	public NvmeNamespaceGetIterResponse withVolumeErrors(VolumeError... volumeErrors) {
		// Same copy rule as the attributes overload: a growable list, and an empty one when called
		// with no arguments.
		this.volumeErrors = new ArrayList<> (Arrays.asList(volumeErrors));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if ((obj instanceof NvmeNamespaceGetIterResponse) == false)
			return false;
		NvmeNamespaceGetIterResponse rhs = ((NvmeNamespaceGetIterResponse) obj);
		// Compares all four fields with null-safe equality. The lists are compared element by
		// element, in order.
		EqualsBuilder eb = new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.append(volumeErrors, rhs.volumeErrors)
		;
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal objects hash equal. Mutating
		// a stored list changes the hash.
		HashCodeBuilder hcb = new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.append(volumeErrors)
		;
		return hcb.toHashCode();
	}

}
