/*
 * Holds the input for one "storage-array-port-modify" call: the array name, WWNN and WWPN, none
 * marked @Optional, plus an optional max queue depth. Setters assign, with-methods assign and
 * return this for chaining, and equals and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageArrayPortModifyRequest implements APIRequest<StorageArrayPortModifyResponse>,Serializable{
	private static final long serialVersionUID = 1L;
	private String arrayName;
	// Long here, whereas StorageArrayPort reports the same depth as Integer; null means the depth
	// was not set.
	private Long maxQueueDepth;
	private String wwnn;
	private String wwpn;

	@Input("array-name")
	@Type("string")
	public void setArrayName(String arrayName) {
		this.arrayName = arrayName;
	}

	public String getArrayName() {
		return arrayName;
	}

	public StorageArrayPortModifyRequest withArrayName(String arrayName) {
		this.arrayName = arrayName;
		return this;
	}

	@Input("max-queue-depth")
	@Type("integer")
	@Optional
	public void setMaxQueueDepth(Long maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
	}

	public Long getMaxQueueDepth() {
		return maxQueueDepth;
	}

	public StorageArrayPortModifyRequest withMaxQueueDepth(Long maxQueueDepth) {
		this.maxQueueDepth = maxQueueDepth;
		return this;
	}

	@Input("wwnn")
	@Type("string")
	public void setWwnn(String wwnn) {
		this.wwnn = wwnn;
	}

	public String getWwnn() {
		return wwnn;
	}

	public StorageArrayPortModifyRequest withWwnn(String wwnn) {
		this.wwnn = wwnn;
		return this;
	}

	@Input("wwpn")
	@Type("string")
	public void setWwpn(String wwpn) {
		this.wwpn = wwpn;
	}

	public String getWwpn() {
		return wwpn;
	}

	public StorageArrayPortModifyRequest withWwpn(String wwpn) {
		this.wwpn = wwpn;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageArrayPortModifyRequest)) {
			return false;
		}
		StorageArrayPortModifyRequest that = (StorageArrayPortModifyRequest) obj;
		// Two requests are equal only if all four fields match by equals, with two nulls counted
		// as equal.
		return new EqualsBuilder().append(arrayName, that.arrayName)
								  .append(maxQueueDepth, that.maxQueueDepth)
								  .append(wwnn, that.wwnn)
								  .append(wwpn, that.wwpn)
								  .isEquals();
	}

	@Override
	public int hashCode() {
		// Worked example with the default HashCodeBuilder seed 17 and multiplier 37, where each
		// null adds 0. With all fields null the result is 17*37^4 = 31860737. With only
		// maxQueueDepth set to 5L the result is ((17*37)*37+5)*37*37 = 31867582, since
		// Long.hashCode of 5 is 5.
		return new HashCodeBuilder().append(arrayName)
									.append(maxQueueDepth)
									.append(wwnn)
									.append(wwpn)
									.toHashCode();
	}

}
