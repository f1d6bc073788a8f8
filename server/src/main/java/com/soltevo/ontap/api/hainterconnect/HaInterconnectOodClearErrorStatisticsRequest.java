/*
 * Carries the single input of the ha-interconnect-ood-clear-error-statistics call, the name of the
 * node whose error statistics are cleared. APIRequest's generic parameter pairs this class with
 * HaInterconnectOodClearErrorStatisticsResponse, which has no fields. The name can be set with
 * setNodeName or with the chaining withNodeName, and equals and hashCode depend on that one field
 * alone.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-ood-clear-error-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class HaInterconnectOodClearErrorStatisticsRequest
		implements APIRequest<HaInterconnectOodClearErrorStatisticsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Required input: unlike the get-iter inputs it carries no @Optional, and its element type is
	// filer-id rather than node-name.
	private String nodeName;

	/**
	 * <p>
	 * Controller name of the node to clear the error statistics.
	 */
	@Input(value = "node-name")
	@Type(value = "filer-id")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public HaInterconnectOodClearErrorStatisticsRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectOodClearErrorStatisticsRequest)) {
			return false;
		}

		HaInterconnectOodClearErrorStatisticsRequest that = (HaInterconnectOodClearErrorStatisticsRequest) obj;

		// Two requests are equal exactly when their node names are equal, and two null names count
		// as equal.
		return new EqualsBuilder()
				.append(this.nodeName, that.nodeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only nodeName, matching equals, so requests for the same node collide by design.
		return new HashCodeBuilder()
				.append(this.nodeName)
				.toHashCode();
	}

}
