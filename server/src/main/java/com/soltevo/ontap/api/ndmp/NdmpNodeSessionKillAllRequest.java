/*
 * Carries the single input of the ndmp-node-session-kill-all call: the name of the node whose
 * active NDMP sessions are to be ended. Its APIRequest type argument ties it to
 * NdmpNodeSessionKillAllResponse, and both value equality and hashing rest on that one field.
 */
package com.soltevo.ontap.api.ndmp;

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

/**This API kills all of the active NDMP sessions on the given node.
*/

@Api("ndmp-node-session-kill-all")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class NdmpNodeSessionKillAllRequest implements APIRequest<NdmpNodeSessionKillAllResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until a setter runs. It is declared as input node-name without the Optional marker that
	// the optional inputs in this package carry.
	private String nodeName;
	/**
	 * The node name in the cluster.
	 * 
	 * @param nodeName
	 */
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	// Same assignment as the setter, but it returns this so that calls can be chained.
	public NdmpNodeSessionKillAllRequest withNodeName(String nodeName) { 
		this.nodeName = nodeName;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpNodeSessionKillAllRequest)) {
			return false;
		}
		NdmpNodeSessionKillAllRequest rhs = (NdmpNodeSessionKillAllRequest) obj;
		// EqualsBuilder treats two null names as equal and a null against a non-null name as
		// unequal.
		return new EqualsBuilder()
			.append(this.nodeName, rhs.nodeName).isEquals();
	}
	@Override
	public int hashCode() {

		// With a null node name the builder yields 17*37 = 629.
		return new HashCodeBuilder()
			.append(this.nodeName)
			.toHashCode();
	}
}
