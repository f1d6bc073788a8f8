/*
 * Holds the reply to the adapter list call as an optional list of UcAdapterInfo records, paired by
 * its generic type with UcmAdapterListInfoRequest. The list stays null until set, and the setter
 * and with-methods replace it whole rather than adding to it.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
 * Given no parameters, returns a list of the fibre channel adapters and their operation modes.
 *
 */
@Api("ucm-adapter-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED"})
public class UcmAdapterListInfoResponse implements APIResponse<UcmAdapterListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<UcAdapterInfo> ucAdapters;

	@Output("uc-adapters")
	@Type("uc-adapter-info[]")
	@Optional
	public void setUcAdapters(List<UcAdapterInfo> ucAdapters) {
		this.ucAdapters = ucAdapters;
	}

	/**
	 * A list of fibre channel adapter information.
	 *
	 */
	public List<UcAdapterInfo> getUcAdapters() {
		return this.ucAdapters;
	}
	
	// Keeps the caller's list reference, so later changes to that list are seen through this
	// response.
	public UcmAdapterListInfoResponse withUcAdapters(List<UcAdapterInfo> ucAdapters) {
		this.ucAdapters = ucAdapters;
		return this;
	}
	// Copies the given records into a new ArrayList; the records themselves are not copied, so a
	// change to one shows in both places.
	public UcmAdapterListInfoResponse withUcAdapters(UcAdapterInfo... ucAdapters) {
		this.ucAdapters = new ArrayList<>(Arrays.asList(ucAdapters));
		return this;
	}

	// Lists compare in order, using UcAdapterInfo.equals on each element, so the same adapters in
	// another order make the responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof UcmAdapterListInfoResponse)) { return false; }
		UcmAdapterListInfoResponse that = (UcmAdapterListInfoResponse) obj;
		return new EqualsBuilder()
			.append(this.ucAdapters, that.ucAdapters)
			.isEquals();
	}

	// For an empty list the code is 17 * 37 + 1 = 630, since an empty List hashes to 1; a null
	// list gives 629.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.ucAdapters)
			.toHashCode();
	}
}
