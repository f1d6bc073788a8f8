/*
 * Carries the two string outputs of the options-get call, cluster-constraint and value; neither is
 * marked @Optional. The class implements APIResponse typed with OptionsGetRequest. Its family list
 * names ontap-c, ontap-d, ontap-vserver and vfiler, which differs from the ontap-cluster and
 * ontap-vserver list on the iter classes.
 */
package com.soltevo.ontap.api.options;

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

@Api("options-get")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_ENOENT", "EVSERVERNOTFOUND"})
public class OptionsGetResponse implements APIResponse<OptionsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    // Both fields stay null until set, and equals treats two unset responses as equal.
    private String clusterConstraint;
	private String value;

	@Output("cluster-constraint")
	@Type("string")
	public void setClusterConstraint(String clusterConstraint) {
		this.clusterConstraint = clusterConstraint;
	}

	public String getClusterConstraint() {
		return clusterConstraint;
	}

	public OptionsGetResponse withClusterConstraint(String clusterConstraint) {
		this.clusterConstraint = clusterConstraint;
		return this;
	}

	@Output("value")
	@Type("string")
	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public OptionsGetResponse withValue(String value) {
		this.value = value;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsGetResponse)) {
			return false;
		}
		OptionsGetResponse that = (OptionsGetResponse)obj;
		return new EqualsBuilder().append(this.clusterConstraint, that.clusterConstraint).append(this.value, that.value).isEquals();
	}

	// With both fields null, the hash is 17 times 37 times 37, which is 23273.
	public int hashCode() {
		return new HashCodeBuilder().append(this.clusterConstraint).append(this.value).toHashCode();
	}
}
