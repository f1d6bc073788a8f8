package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
The lif-placement-info element represents lif placement
information such as the node that hosts the LIF, and the home port.
 */
@Typedef("lif-placement-info")
public class LifPlacementInfo implements Serializable {
	
private static final long serialVersionUID = 1L;
//fields
	/**
	 * Name of the node for LIF placement
	 * 
	 */	
	private String homeNode;

	

	/**
	 * Port name for LIF placement
	 * 
	 */	
	private String homePort;

	

	/**
	 * Set the homeNode
	 * 
	 */	
	@Element("home-node")
	@Type("node-name")
	@Optional
	public void setHomeNode(String homeNode) {
		// Both placement fields are optional and stored unchecked. An object with neither set is
		// valid and equals any other empty placement.
		this.homeNode = homeNode;
	}
	
	/**
	 * Get the homeNode
	 * <p>
	 * 
	 *
	 * @return homeNode
	 */	
	public String getHomeNode() {
		return this.homeNode;
	}

	/**
	 * Set the homeNode
	 * 
	 */
	public LifPlacementInfo withHomeNode(String homeNode) {
		this.homeNode = homeNode;
		return this;
	}

	
	/**
	 * Set the homePort
	 * 
	 */	
	@Element("home-port")
	@Type("string")
	@Optional
	public void setHomePort(String homePort) {
		this.homePort = homePort;
	}
	
	/**
	 * Get the homePort
	 * <p>
	 * 
	 *
	 * @return homePort
	 */	
	public String getHomePort() {
		return this.homePort;
	}

	/**
	 * Set the homePort
	 * 
	 */
	public LifPlacementInfo withHomePort(String homePort) {
		this.homePort = homePort;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LifPlacementInfo)) {
			return false;
		}
		LifPlacementInfo rhs = ((LifPlacementInfo) obj);
		// Equality and hash use the node and port together. Changing either one after the object
		// is put in a hash set leaves it in the wrong bucket.
		return new EqualsBuilder()
				.append(this.homeNode, rhs.homeNode)
				.append(this.homePort, rhs.homePort)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.homeNode)
				.append(this.homePort)
				.toHashCode();
	}

}
