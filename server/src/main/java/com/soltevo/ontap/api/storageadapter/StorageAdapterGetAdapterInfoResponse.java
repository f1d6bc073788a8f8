/*
 * Response object for the "storage-adapter-get-adapter-info" call, tied by its generic type to
 * StorageAdapterGetAdapterInfoRequest. It holds one list of adapter-detail-info entries, which
 * equals and hashCode compare as a whole.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-adapter-get-adapter-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageAdapterGetAdapterInfoResponse implements APIResponse<StorageAdapterGetAdapterInfoRequest>, Serializable  {
	private static final long serialVersionUID = 1L; 
	// Stays null until a setter or with-method runs, and an empty list is not equal to null.
	private List<AdapterDetailInfo> adapterDetails;

	@Output("adapter-details")
	@Type("adapter-detail-info[]")
	public void setAdapterDetails(final List<AdapterDetailInfo> adapterDetails) {
		this.adapterDetails = adapterDetails;
	}

	// Returns the stored list itself, so changes made by the caller alter this response.
	public List<AdapterDetailInfo> getAdapterDetails() {
		return this.adapterDetails;
	}

	// Copies the arguments into a new ArrayList that can grow. Calling with no arguments gives an
	// empty list, while a null array makes Arrays.asList throw NullPointerException.
	public StorageAdapterGetAdapterInfoResponse withAdapterDetails(final AdapterDetailInfo... adapterDetails) {
		this.adapterDetails = new ArrayList<AdapterDetailInfo>(Arrays.asList(adapterDetails));

		return this;
	}

	// Unlike the varargs form, this keeps the caller's list by reference, so later changes to that
	// list show here.
	public StorageAdapterGetAdapterInfoResponse withAdapterDetails(final List<AdapterDetailInfo> adapterDetails) {
		this.adapterDetails = adapterDetails;

		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof StorageAdapterGetAdapterInfoResponse)) {
			return false;
		}
		
		StorageAdapterGetAdapterInfoResponse that = (StorageAdapterGetAdapterInfoResponse) obj;
		
		// Lists are compared element by element in order, so the same entries in a different order
		// are unequal.
		return new EqualsBuilder()
		.append(this.adapterDetails, that.adapterDetails)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.adapterDetails)
		.toHashCode();
	}
}
