package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model typedef <netOptions>.
*/
@Typedef("net-options")
public class NetOptions implements Serializable{
	/**
	 * Stays at 1 while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Optional element; null means it is absent.
	 */
	private Ipv6OptionsInfo ipv6OptionsInfo;
	/**
	 * Optional element; null means it is absent, independent of the other field.
	 */
	private SwitchlessClusterInfo switchlessClusterInfo;

	/*
	 * Get the ipv6OptionsInfo.
	 * 
	 * @return ipv6OptionsInfo
	*/
	public Ipv6OptionsInfo getIpv6OptionsInfo() {
		return ipv6OptionsInfo;
	}

	/*
	 * Set the ipv6OptionsInfo.
	 * 
	 * @param ipv6OptionsInfo
	*/
	@Element("ipv6-options-info")
	@Type("ipv6-options-info")
	@Optional
	public void setIpv6OptionsInfo(Ipv6OptionsInfo ipv6OptionsInfo) {
		// Both fields are @Optional, so either or both may be left null.
		this.ipv6OptionsInfo = ipv6OptionsInfo;
	}
	
	/*
	 * Set the ipv6OptionsInfo and returns the same NetOptions instance.
	 *
	 * @param ipv6OptionsInfo
	 * @return the same NetOptions instance.
	*/
	public NetOptions withIpv6OptionsInfo(Ipv6OptionsInfo ipv6OptionsInfo) {
		// Chaining form of the setter; the @Element mapping is on the setter only.
		this.ipv6OptionsInfo = ipv6OptionsInfo;
		return this;
	}
	/*
	 * Get the switchlessClusterInfo.
	 * 
	 * @return switchlessClusterInfo
	*/
	public SwitchlessClusterInfo getSwitchlessClusterInfo() {
		return switchlessClusterInfo;
	}

	/*
	 * Set the switchlessClusterInfo.
	 * 
	 * @param switchlessClusterInfo
	*/
	@Element("switchless-cluster-info")
	@Type("switchless-cluster-info")
	@Optional
	public void setSwitchlessClusterInfo(SwitchlessClusterInfo switchlessClusterInfo) {
		this.switchlessClusterInfo = switchlessClusterInfo;
	}
	
	/*
	 * Set the switchlessClusterInfo and returns the same NetOptions instance.
	 *
	 * @param switchlessClusterInfo
	 * @return the same NetOptions instance.
	*/
	public NetOptions withSwitchlessClusterInfo(SwitchlessClusterInfo switchlessClusterInfo) {
		// Chaining form; it returns this so both options can be set in one expression.
		this.switchlessClusterInfo = switchlessClusterInfo;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetOptions)) {
			return false;
		}
		
		NetOptions rhs = (NetOptions)obj;
		// Compares both fields in order; a null on one side only makes the objects unequal.
		return new EqualsBuilder()
		.append(ipv6OptionsInfo, rhs.ipv6OptionsInfo)
		.append(switchlessClusterInfo, rhs.switchlessClusterInfo)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same two fields as equals, so equal objects always hash alike.
		return new HashCodeBuilder()
		.append(ipv6OptionsInfo)
		.append(switchlessClusterInfo)
		.toHashCode();
	}
}
