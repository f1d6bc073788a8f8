/*
 * Models one record of the typedef fpolicy-passthrough-read-connection-info with nine nullable
 * fields: two datetime values held as Long, node, vserver, policy and server names, a control
 * session id, and two Internable strings typed fpolicy-passthru-disconnect-reason and
 * fpolicy-passthru-conn-status. The same class is the query template, the desired-attributes
 * template and the result element of the get-iter request and response, so any field may be left
 * null. Each field has a setter, a getter and a with method that returns this. equals and hashCode
 * span all nine fields.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fpolicy-passthrough-read-connection-info")
public class FpolicyPassthroughReadConnectionInfo implements Serializable{
	private static final long serialVersionUID=1L;

	/**
	 * The datetime type is held as a boxed Long, so null stands for an absent element, and
	 * unboxing a null value throws NullPointerException.
	 */
	private Long connectedSince;
	@Element("connected-since")
	@Type("datetime")
	@Optional
	public void setConnectedSince(Long connectedSince){
		this.connectedSince=connectedSince;
	}
	public Long getConnectedSince(){
		return this.connectedSince;
	}
	public FpolicyPassthroughReadConnectionInfo withConnectedSince(Long connectedSince){
		this.connectedSince=connectedSince;
		return this;
	}

	private String controlSessionId;
	@Element("control-session-id")
	@Type("string")
	@Optional
	public void setControlSessionId(String controlSessionId){
		this.controlSessionId=controlSessionId;
	}
	public String getControlSessionId(){
		return this.controlSessionId;
	}
	public FpolicyPassthroughReadConnectionInfo withControlSessionId(String controlSessionId){
		this.controlSessionId=controlSessionId;
		return this;
	}

	/**
	 * Held as a plain String though typed fpolicy-passthru-disconnect-reason, so the setter
	 * performs no check on the allowed values; it is also marked Internable.
	 */
	private String disconnectReason;
	@Element("disconnect-reason")
	@Type("fpolicy-passthru-disconnect-reason")
	@Optional
	@Internable
	public void setDisconnectReason(String disconnectReason){
		this.disconnectReason=disconnectReason;
	}
	public String getDisconnectReason(){
		return this.disconnectReason;
	}
	public FpolicyPassthroughReadConnectionInfo withDisconnectReason(String disconnectReason){
		this.disconnectReason=disconnectReason;
		return this;
	}

	/**
	 * Independent of connectedSince; nothing here keeps the two timestamps in order or clears one
	 * when the other is set.
	 */
	private Long disconnectedSince;
	@Element("disconnected-since")
	@Type("datetime")
	@Optional
	public void setDisconnectedSince(Long disconnectedSince){
		this.disconnectedSince=disconnectedSince;
	}
	public Long getDisconnectedSince(){
		return this.disconnectedSince;
	}
	public FpolicyPassthroughReadConnectionInfo withDisconnectedSince(Long disconnectedSince){
		this.disconnectedSince=disconnectedSince;
		return this;
	}

	/**
	 * Typed ip-address but stored as a String that the setter does not check.
	 */
	private String fpolicyServer;
	@Element("fpolicy-server")
	@Type("ip-address")
	@Optional
	public void setFpolicyServer(String fpolicyServer){
		this.fpolicyServer=fpolicyServer;
	}
	public String getFpolicyServer(){
		return this.fpolicyServer;
	}
	public FpolicyPassthroughReadConnectionInfo withFpolicyServer(String fpolicyServer){
		this.fpolicyServer=fpolicyServer;
		return this;
	}

	private String node;
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node){
		this.node=node;
	}
	public String getNode(){
		return this.node;
	}
	public FpolicyPassthroughReadConnectionInfo withNode(String node){
		this.node=node;
		return this;
	}

	private String policyName;
	@Element("policy-name")
	@Type("policy-name")
	@Optional
	public void setPolicyName(String policyName){
		this.policyName=policyName;
	}
	public String getPolicyName(){
		return this.policyName;
	}
	public FpolicyPassthroughReadConnectionInfo withPolicyName(String policyName){
		this.policyName=policyName;
		return this;
	}

	/**
	 * Like disconnectReason, a String marked Internable whose type is fpolicy-passthru-conn-status
	 * and whose value the setter does not check.
	 */
	private String serverStatus;
	@Element("server-status")
	@Type("fpolicy-passthru-conn-status")
	@Optional
	@Internable
	public void setServerStatus(String serverStatus){
		this.serverStatus=serverStatus;
	}
	public String getServerStatus(){
		return this.serverStatus;
	}
	public FpolicyPassthroughReadConnectionInfo withServerStatus(String serverStatus){
		this.serverStatus=serverStatus;
		return this;
	}

	private String vserver;
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver){
		this.vserver=vserver;
	}
	public String getVserver(){
		return this.vserver;
	}
	public FpolicyPassthroughReadConnectionInfo withVserver(String vserver){
		this.vserver=vserver;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object obj){
		if(obj==this){
			return true;
		}
		if(!(obj instanceof FpolicyPassthroughReadConnectionInfo)){
			return false;
		}
		FpolicyPassthroughReadConnectionInfo rhs=(FpolicyPassthroughReadConnectionInfo)obj;
		// All nine fields take part, so a record used as a template equals a result only if every
		// field matches, null ones included.
		return new EqualsBuilder()
			.append(this.connectedSince,rhs.connectedSince)
			.append(this.controlSessionId,rhs.controlSessionId)
			.append(this.disconnectReason,rhs.disconnectReason)
			.append(this.disconnectedSince,rhs.disconnectedSince)
			.append(this.fpolicyServer,rhs.fpolicyServer)
			.append(this.node,rhs.node)
			.append(this.policyName,rhs.policyName)
			.append(this.serverStatus,rhs.serverStatus)
			.append(this.vserver,rhs.vserver)
			.isEquals();
	}
	/**
	 * Appends the fields in the same order as equals, so equal records get equal hashes.
	 */
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.connectedSince)
			.append(this.controlSessionId)
			.append(this.disconnectReason)
			.append(this.disconnectedSince)
			.append(this.fpolicyServer)
			.append(this.node)
			.append(this.policyName)
			.append(this.serverStatus)
			.append(this.vserver)
			.toHashCode();
	}

}
