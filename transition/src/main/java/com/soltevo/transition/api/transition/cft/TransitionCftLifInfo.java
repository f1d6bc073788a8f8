/*
 * Holds one transition-cft-lif-info record with eight properties: seven strings and one nested
 * status object. Each property has a setter, a getter and a chaining with-method that calls the
 * setter and returns the same instance. The element name and declared type of each property sit on
 * its setter. Equality and hashing cover all eight fields in one order, so two records are equal
 * only when every field matches, and two nulls count as a match.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("transition-cft-lif-info")
public class TransitionCftLifInfo implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps already serialized instances readable after compatible
	 * changes; changing it makes those streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String gateway;
	private String homeNode;
	private String homePort;
	private String ipAddress;
	/**
	 * Held as a string rather than a boolean, as its setter declares the type "string".
	 */
	private String lifCreated;
	private String netmask;
	private String svmName;
	private ZapiCftTransitionStatusInfo zapiCftTransitionStatus;

	@Element("gateway")
	@Type("string")
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getGateway() {
		return this.gateway;
	}

	/**
	 * Returns this rather than a copy, so a chain such as new
	 * TransitionCftLifInfo().withGateway(g).withNetmask(m) fills one object.
	 */
	public TransitionCftLifInfo withGateway(String gateway) {
		setGateway(gateway);
		return this;
	}
	
	@Element("home-node")
	@Type("string")
	public void setHomeNode(String homeNode) {
		this.homeNode = homeNode;
	}

	public String getHomeNode() {
		return this.homeNode;
	}

	public TransitionCftLifInfo withHomeNode(String homeNode) {
		setHomeNode(homeNode);
		return this;
	}
	
	@Element("home-port")
	@Type("string")
	public void setHomePort(String homePort) {
		this.homePort = homePort;
	}

	public String getHomePort() {
		return this.homePort;
	}

	public TransitionCftLifInfo withHomePort(String homePort) {
		setHomePort(homePort);
		return this;
	}
	
	@Element("ip-address")
	@Type("string")
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public TransitionCftLifInfo withIpAddress(String ipAddress) {
		setIpAddress(ipAddress);
		return this;
	}
	
	@Element("lif-created")
	@Type("string")
	public void setLifCreated(String lifCreated) {
		this.lifCreated = lifCreated;
	}

	public String getLifCreated() {
		return this.lifCreated;
	}

	public TransitionCftLifInfo withLifCreated(String lifCreated) {
		setLifCreated(lifCreated);
		return this;
	}

	@Element("netmask")
	@Type("string")
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return this.netmask;
	}

	public TransitionCftLifInfo withNetmask(String netmask) {
		setNetmask(netmask);
		return this;
	}
	
	@Element("svm-name")
	@Type("string")
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public String getSvmName() {
		return this.svmName;
	}

	public TransitionCftLifInfo withSvmName(String svmName) {
		setSvmName(svmName);
		return this;
	}
	
	
	/**
	 * Unlike the other elements, this one maps to a nested typedef, so the value is a
	 * ZapiCftTransitionStatusInfo object rather than text.
	 */
	@Element("zapi-cft-transition-status")
	@Type("zapi-cft-transition-status-info")
	public void setZapiCftTransitionStatus(ZapiCftTransitionStatusInfo zapiCftTransitionStatus) {
		this.zapiCftTransitionStatus = zapiCftTransitionStatus;
	}

	public ZapiCftTransitionStatusInfo getZapiCftTransitionStatus() {
		return this.zapiCftTransitionStatus;
	}

	public TransitionCftLifInfo withZapiCftTransitionStatus(ZapiCftTransitionStatusInfo zapiCftTransitionStatus) {
		setZapiCftTransitionStatus(zapiCftTransitionStatus);
		return this;
	}
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifInfo))
			return false;
		TransitionCftLifInfo rhs = ((TransitionCftLifInfo) obj);
		// Each field pair is compared with null-safe equality, so null equals null but not a
		// value; the nested status is compared through its own equals method.
		return new EqualsBuilder().append(this.gateway, rhs.gateway).append(this.homeNode, rhs.homeNode)
				.append(this.homePort, rhs.homePort).append(this.ipAddress, rhs.ipAddress).append(this.lifCreated, rhs.lifCreated)
				.append(this.netmask, rhs.netmask).append(this.svmName, rhs.svmName).append(this.zapiCftTransitionStatus, rhs.zapiCftTransitionStatus).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
		// hash, using 0 for null. Hashing exactly the fields that equals compares keeps equal
		// records at equal hashes, so any field added to one method must be added to the other.
		return new HashCodeBuilder().append(this.gateway).append(this.homeNode).append(this.homePort).append(this.ipAddress).append(this.lifCreated)
				.append(this.netmask).append(this.svmName).append(this.zapiCftTransitionStatus).toHashCode();
	}
	
}
