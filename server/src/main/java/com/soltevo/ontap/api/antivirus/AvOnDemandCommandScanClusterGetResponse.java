/*
 * Carries the single output of the av-on-demand-command-scan-cluster-get call, an
 * AvOnDemandCommandScanClusterInfo under the attributes element, and is tied to
 * AvOnDemandCommandScanClusterGetRequest through its type parameter. The setter carries the
 * @Output wire annotation, the getter reads the field back, and withAttributes sets it and returns
 * this for chaining. equals and hashCode depend only on that one field.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-cluster-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanClusterGetResponse implements APIResponse<AvOnDemandCommandScanClusterGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Holds the reference exactly as assigned, so later changes to that info object show through
	// this response.
	private AvOnDemandCommandScanClusterInfo attributes;
	@Output("attributes") @Type("av-on-demand-command-scan-cluster-info")
	public void setAttributes(AvOnDemandCommandScanClusterInfo attributes) {
		this.attributes = attributes;
	}
	/**
	Attributes of the on-demand scan command configuration.

	@return ( av-on-demand-command-scan-cluster-info ) 
	*/
	public AvOnDemandCommandScanClusterInfo getAttributes() {
		return this.attributes;
	}
	public AvOnDemandCommandScanClusterGetResponse withAttributes(AvOnDemandCommandScanClusterInfo attributes) {
		this.attributes = attributes;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof AvOnDemandCommandScanClusterGetResponse)) {
			return false;
		}
		AvOnDemandCommandScanClusterGetResponse rhs = ((AvOnDemandCommandScanClusterGetResponse) obj);
		// Two responses are equal when their attributes are both null, or are equal by
		// AvOnDemandCommandScanClusterInfo.equals.
		return new EqualsBuilder()
				.append(this.attributes, rhs.attributes)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributes)
				.toHashCode();
	}
}
