/*
 * Carries the two inputs of the ndmp-node-session-kill call, a node name and a session id, and is
 * linked to NdmpNodeSessionKillResponse by its APIRequest type argument. Each field has a setter
 * and a fluent with-method that write the same slot. equals and hashCode read both fields, so two
 * requests naming the same session on the same node compare and hash alike.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**This API kills an active NDMP session with the specified session-id on the given node.
*/

@Api("ndmp-node-session-kill")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class NdmpNodeSessionKillRequest implements APIRequest<NdmpNodeSessionKillResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String nodeName;
	// A Long, because the top of the declared range, 2^32-1 = 4294967295, is above
	// Integer.MAX_VALUE, 2147483647.
	private Long sessionId;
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
	public NdmpNodeSessionKillRequest withNodeName(String nodeName) { 
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * The session id of the NDMP session.
	 * 
	 * @param sessionId
	 * <br>
	 * Range : [0..2^32-1]
	 * <br>
	 */
	@Input("session-id")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setSessionId(Long sessionId) {
		// The value is stored as given; nothing here checks it against the annotated range or for
		// null.
		this.sessionId = sessionId;
	}
	public Long getSessionId() {
		return sessionId;
	}
	public NdmpNodeSessionKillRequest withSessionId(Long sessionId) { 
		this.sessionId = sessionId;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpNodeSessionKillRequest)) {
			return false;
		}
		NdmpNodeSessionKillRequest rhs = (NdmpNodeSessionKillRequest) obj;
		// Compares nodeName first, then sessionId, with two nulls counting as equal. Once a pair
		// differs, the later appends no longer compare.
		return new EqualsBuilder()
			.append(this.nodeName, rhs.nodeName)
			.append(this.sessionId, rhs.sessionId).isEquals();
	}
	@Override
	public int hashCode() {

		// The order of appends matters. With both fields null the result is (17*37+0)*37+0 =
		// 23273.
		return new HashCodeBuilder()
			.append(this.nodeName)
			.append(this.sessionId)
.toHashCode();
	}
}
