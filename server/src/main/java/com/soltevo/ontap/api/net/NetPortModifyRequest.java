package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Modify network port attributes which include  duplex, speed-admin, up-admin.
 *
 */

@Api("net-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENODENOTFOUND",
	"EOBJECTNOTFOUND"})
public class NetPortModifyRequest	 implements APIRequest<NetPortModifyResponse>, Serializable{
	// Only node and port lack @Optional, so they identify the port. Every other field left null is
	// left out and is not modified.
	private String administrativeDuplex;
	private String administrativeFlowcontrol;
	private String administrativeSpeed;
	// The value is in seconds, ranging from 0 to 2^32-1, and is held in a Long so the full
	// unsigned range fits.
	private Long autorevertDelay;
	// Setting this to true asks the request to go ahead even while a taskset is in progress.
	private Boolean ignoreHealthStatus;
	// Null or empty selects the 'Default' ipspace, so setting "" behaves like not setting it.
	private String ipspace;
	// When true, flowcontrol and speed are negotiated. Explicit speed or flowcontrol values sent
	// alongside it may then not be what the port uses.
	private Boolean administrativeAutoNegotiate;
	// Setting this to false takes the port down. Read-back values may lag while an earlier
	// operation is still running.
	private Boolean administrativeUp;
	// The declared range allows 0 through 2^32-1, which needs a Long. Whether a given value is
	// accepted is decided by the receiving system.
	private Long mtu;
	private String node;
	private String port;
	private String role;
	// This version id stays fixed across these field changes, so serialized instances keep
	// matching.
	private final static long serialVersionUID = 1L;
	
	/**
	* The value to which the administrative duplex setting  of the port will be set.<br>
	* It must be one of the operationally supported legacy options, which can be fetched<br>
	* from 'ifgrp-info'  or 'net-port-get-iter'.
	*/
	@Input("administrative-duplex")
	@Type("string")
	@Optional
	@Internable
	public void setAdministrativeDuplex(String administrativeDuplex) {
	    this.administrativeDuplex = administrativeDuplex;
	}
    	
	/**
	* The value to which the administrative duplex setting  of the port will be set.<br>
	* It must be one of the operationally supported legacy options, which can be fetched<br>
	* from 'ifgrp-info'  or 'net-port-get-iter'.
	*/
	public String getAdministrativeDuplex() {
	    return this.administrativeDuplex;
	}
	
	/**
	* The value to which the administrative duplex setting  of the port will be set.<br>
	* It must be one of the operationally supported legacy options, which can be fetched<br>
	* from 'ifgrp-info'  or 'net-port-get-iter'.
	*/
    public NetPortModifyRequest withAdministrativeDuplex(String administrativeDuplex) {
        setAdministrativeDuplex(administrativeDuplex);
	    return this;
    }
    	
	/**
	* The value to which the administrative flow control setting of the port will be set.
	*/
	@Input("administrative-flowcontrol")
	@Type("string")
	@Optional
	public void setAdministrativeFlowcontrol(String administrativeFlowcontrol) {
	    this.administrativeFlowcontrol = administrativeFlowcontrol;
	}
    	
	/**
	* The value to which the administrative flow control setting of the port will be set.
	*/
	public String getAdministrativeFlowcontrol() {
	    return this.administrativeFlowcontrol;
	}
	
	/**
	* The value to which the administrative flow control setting of the port will be set.
	*/
    public NetPortModifyRequest withAdministrativeFlowcontrol(String administrativeFlowcontrol) {
        setAdministrativeFlowcontrol(administrativeFlowcontrol);
	    return this;
    }
    	
	/**
	* The value to which the administrative speed setting of the port will be set.<br>
	* It must be one of the operationally supported legacy options, which can be fetched<br>
	* from 'ifgrp-info'  or 'net-port-get-iter'.
	*/
	@Input("administrative-speed")
	@Type("string")
	@Optional
	@Internable
	public void setAdministrativeSpeed(String administrativeSpeed) {
	    this.administrativeSpeed = administrativeSpeed;
	}
    	
	/**
	* The value to which the administrative speed setting of the port will be set.<br>
	* It must be one of the operationally supported legacy options, which can be fetched<br>
	* from 'ifgrp-info'  or 'net-port-get-iter'.
	*/
	public String getAdministrativeSpeed() {
	    return this.administrativeSpeed;
	}
	
	/**
	* The value to which the administrative speed setting of the port will be set.<br>
	* It must be one of the operationally supported legacy options, which can be fetched<br>
	* from 'ifgrp-info'  or 'net-port-get-iter'.
	*/
    public NetPortModifyRequest withAdministrativeSpeed(String administrativeSpeed) {
        setAdministrativeSpeed(administrativeSpeed);
	    return this;
    }
    	
	/**
	* The value to which the autorevert delay setting of the port will be set to, in<br>
	* seconds.
	*/
	@Input("autorevert-delay")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAutorevertDelay(Long autorevertDelay) {
	    this.autorevertDelay = autorevertDelay;
	}
    	
	/**
	* The value to which the autorevert delay setting of the port will be set to, in<br>
	* seconds.
	*/
	public Long getAutorevertDelay() {
	    return this.autorevertDelay;
	}
	
	/**
	* The value to which the autorevert delay setting of the port will be set to, in<br>
	* seconds.
	*/
    public NetPortModifyRequest withAutorevertDelay(Long autorevertDelay) {
        setAutorevertDelay(autorevertDelay);
	    return this;
    }
    	
	/**
	* Ignores the in-progress taskset status and forces to process<br>
	* the request.
	*/
	@Input("ignore-health-status")
	@Type("boolean")
	@Optional
	public void setIgnoreHealthStatus(Boolean ignoreHealthStatus) {
	    this.ignoreHealthStatus = ignoreHealthStatus;
	}
    	
	/**
	* Ignores the in-progress taskset status and forces to process<br>
	* the request.
	*/
	public Boolean isIgnoreHealthStatus() {
	    return this.ignoreHealthStatus;
	}
	
	/**
	* Ignores the in-progress taskset status and forces to process<br>
	* the request.
	*/
    public NetPortModifyRequest withIgnoreHealthStatus(Boolean ignoreHealthStatus) {
        setIgnoreHealthStatus(ignoreHealthStatus);
	    return this;
    }
    	
	/**
	* This field defines the ipspace of the network port. If this field is empty or not present then 'Default' ipspace is used.
	*/
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
	    this.ipspace = ipspace;
	}
    	
	/**
	* This field defines the ipspace of the network port. If this field is empty or not present then 'Default' ipspace is used.
	*/
	public String getIpspace() {
	    return this.ipspace;
	}
	
	/**
	* This field defines the ipspace of the network port. If this field is empty or not present then 'Default' ipspace is used.
	*/
    public NetPortModifyRequest withIpspace(String ipspace) {
        setIpspace(ipspace);
	    return this;
    }
    	
	/**
	* If this field is set to "true", then the port's flowcontrol and speed values are<br>
	* auto-negotiated.
	*/
	@Input("is-administrative-auto-negotiate")
	@Type("boolean")
	@Optional
	public void setAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
	    this.administrativeAutoNegotiate = administrativeAutoNegotiate;
	}
    	
	/**
	* If this field is set to "true", then the port's flowcontrol and speed values are<br>
	* auto-negotiated.
	*/
	public Boolean isAdministrativeAutoNegotiate() {
	    return this.administrativeAutoNegotiate;
	}
	
	/**
	* If this field is set to "true", then the port's flowcontrol and speed values are<br>
	* auto-negotiated.
	*/
    public NetPortModifyRequest withAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
        setAdministrativeAutoNegotiate(administrativeAutoNegotiate);
	    return this;
    }
    	
	/**
	* If this field is set to "true", then the port's status is up. If it is<br>
	* set to "false", then the port is taken down. The value may not necessarily reflect<br>
	* the latest administrative setting that has been set using the 'net-port-modify'<br>
	* ZAPI if an operation initiated by a previous command is still in progress.
	*/
	@Input("is-administrative-up")
	@Type("boolean")
	@Optional
	public void setAdministrativeUp(Boolean administrativeUp) {
	    this.administrativeUp = administrativeUp;
	}
    	
	/**
	* If this field is set to "true", then the port's status is up. If it is<br>
	* set to "false", then the port is taken down. The value may not necessarily reflect<br>
	* the latest administrative setting that has been set using the 'net-port-modify'<br>
	* ZAPI if an operation initiated by a previous command is still in progress.
	*/
	public Boolean isAdministrativeUp() {
	    return this.administrativeUp;
	}
	
	/**
	* If this field is set to "true", then the port's status is up. If it is<br>
	* set to "false", then the port is taken down. The value may not necessarily reflect<br>
	* the latest administrative setting that has been set using the 'net-port-modify'<br>
	* ZAPI if an operation initiated by a previous command is still in progress.
	*/
    public NetPortModifyRequest withAdministrativeUp(Boolean administrativeUp) {
        setAdministrativeUp(administrativeUp);
	    return this;
    }
    	
	/**
	* The value to which the mtu setting of the port will be set.
	*/
	@Input("mtu")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMtu(Long mtu) {
	    this.mtu = mtu;
	}
    	
	/**
	* The value to which the mtu setting of the port will be set.
	*/
	public Long getMtu() {
	    return this.mtu;
	}
	
	/**
	* The value to which the mtu setting of the port will be set.
	*/
    public NetPortModifyRequest withMtu(Long mtu) {
        setMtu(mtu);
	    return this;
    }
    	
	/**
	* Name of the node that hosts the port
	*/
	@Input("node")
	@Type("string")
	public void setNode(String node) {
	    // The node is required together with port, since a port name alone does not name a port
	    // across nodes.
	    this.node = node;
	}
    	
	/**
	* Name of the node that hosts the port
	*/
	public String getNode() {
	    return this.node;
	}
	
	/**
	* Name of the node that hosts the port
	*/
    public NetPortModifyRequest withNode(String node) {
        setNode(node);
	    return this;
    }
    	
	/**
	* Specifies the name of the physical or logical port.
	*/
	@Input("port")
	@Type("string")
	public void setPort(String port) {
	    this.port = port;
	}
    	
	/**
	* Specifies the name of the physical or logical port.
	*/
	public String getPort() {
	    return this.port;
	}
	
	/**
	* Specifies the name of the physical or logical port.
	*/
    public NetPortModifyRequest withPort(String port) {
        setPort(port);
	    return this;
    }
    	
	/**
	* Specifies the role of a network port.
	*/
	@Input("role")
	@Type("string")
	@Optional
	public void setRole(String role) {
	    this.role = role;
	}
    	
	/**
	* Specifies the role of a network port.
	*/
	public String getRole() {
	    return this.role;
	}
	
	/**
	* Specifies the role of a network port.
	*/
    public NetPortModifyRequest withRole(String role) {
        setRole(role);
	    return this;
    }
    	
	// All twelve fields take part in equals and must match those in hashCode. A field added to one
	// but not the other breaks the hash contract.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( (obj instanceof NetPortModifyRequest) == false) {
            return false;
        }
        NetPortModifyRequest rhs = ((NetPortModifyRequest) obj);
        return new EqualsBuilder().append(administrativeDuplex, rhs.administrativeDuplex)
									.append(administrativeFlowcontrol, rhs.administrativeFlowcontrol)
									.append(administrativeSpeed, rhs.administrativeSpeed)
									.append(autorevertDelay, rhs.autorevertDelay)
									.append(ignoreHealthStatus, rhs.ignoreHealthStatus)
									.append(ipspace, rhs.ipspace)
									.append(administrativeAutoNegotiate, rhs.administrativeAutoNegotiate)
									.append(administrativeUp, rhs.administrativeUp)
									.append(mtu, rhs.mtu)
									.append(node, rhs.node)
									.append(port, rhs.port)
									.append(role, rhs.role).isEquals();
		}
    
	@Override
	public int hashCode() {
        // This hashes the same twelve fields in the same order as equals.
        return new HashCodeBuilder().append(administrativeDuplex)
									.append(administrativeFlowcontrol)
									.append(administrativeSpeed)
									.append(autorevertDelay)
									.append(ignoreHealthStatus)
									.append(ipspace)
									.append(administrativeAutoNegotiate)
									.append(administrativeUp)
									.append(mtu)
									.append(node)
									.append(port)
									.append(role).toHashCode();
		}

}
