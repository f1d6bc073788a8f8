package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for the ZAPI typedef "metrocluster-interconnect-remote-adapter"; every field is
 * optional, so any getter may return null when the element was absent.
 */
@Typedef("metrocluster-interconnect-remote-adapter")
public class MetroclusterInterconnectRemoteAdapter implements Serializable {


	private static final long serialVersionUID = 1L;
	
	private String remoteAdapterName;
	/**
	 * Held as Long rather than Integer because the declared range reaches 2^32-1, which does not
	 * fit in a signed int.
	 */
	private Long remoteAdapterPortId;
	private String remoteAdapterPortName;
	private String remoteAdapterPortWwn;
	private String remotePartnerNodeName;

	
	/**
	 * Gets the value of remoteAdapterName
	 *
	 * @return the value of remoteAdapterName
	 */
	public String getRemoteAdapterName() {
		return this.remoteAdapterName;
	}
	
	
	/**
	 * Sets the value of remoteAdapterName
	 *
	 * @param argRemoteAdapterName Value to assign to this.remoteAdapterName
	 */
	@Element("remote-adapter-name")
	@Type("string")
	@Optional
	public void setRemoteAdapterName(String argRemoteAdapterName) {
		this.remoteAdapterName = argRemoteAdapterName;
	}
	
	
	/**
	 * Sets the value of remoteAdapterName
	 *
	 * @param argRemoteAdapterName Value to assign to this.remoteAdapterName
	 * @return  MetroclusterInterconnectRemoteAdapter
	 * 
	 */
	public MetroclusterInterconnectRemoteAdapter withRemoteAdapterName(String argRemoteAdapterName) {
		this.remoteAdapterName = argRemoteAdapterName;
		return this;
	}
	
	
	/**
	 * Gets the value of remoteAdapterPortId
	 *
	 * @return the value of remoteAdapterPortId
	 */
	public Long getRemoteAdapterPortId() {
		return this.remoteAdapterPortId;
	}
	
	
	/**
	 * Sets the value of remoteAdapterPortId
	 *
	 * @param argRemoteAdapterPortId Value to assign to this.remoteAdapterPortId
	 */
	@Element("remote-adapter-port-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRemoteAdapterPortId(Long argRemoteAdapterPortId) {
		this.remoteAdapterPortId = argRemoteAdapterPortId;
	}
	
	
	/**
	 * Sets the value of remoteAdapterPortId
	 *
	 * @param argRemoteAdapterPortId Value to assign to this.remoteAdapterPortId
	 * @return  MetroclusterInterconnectRemoteAdapter
	 * 
	 */
	public MetroclusterInterconnectRemoteAdapter withRemoteAdapterPortId(Long argRemoteAdapterPortId) {
		this.remoteAdapterPortId = argRemoteAdapterPortId;
		return this;
	}
	
	
	/**
	 * Gets the value of remoteAdapterPortName
	 *
	 * @return the value of remoteAdapterPortName
	 */
	public String getRemoteAdapterPortName() {
		return this.remoteAdapterPortName;
	}
	
	
	/**
	 * Sets the value of remoteAdapterPortName
	 *
	 * @param argRemoteAdapterPortName Value to assign to this.remoteAdapterPortName
	 */
	@Element("remote-adapter-port-name")
	@Type("node-name")
	@Optional
	public void setRemoteAdapterPortName(String argRemoteAdapterPortName) {
		this.remoteAdapterPortName = argRemoteAdapterPortName;
	}
	
	
	/**
	 * Sets the value of remoteAdapterPortName
	 *
	 * @param argRemoteAdapterPortName Value to assign to this.remoteAdapterPortName
	 * @return  MetroclusterInterconnectRemoteAdapter
	 * 
	 */
	public MetroclusterInterconnectRemoteAdapter withRemoteAdapterPortName(String argRemoteAdapterPortName) {
		this.remoteAdapterPortName = argRemoteAdapterPortName;
		return this;
	}
	
	
	/**
	 * Gets the value of remoteAdapterPortWwn
	 *
	 * @return the value of remoteAdapterPortWwn
	 */
	public String getRemoteAdapterPortWwn() {
		return this.remoteAdapterPortWwn;
	}
	
	
	/**
	 * Sets the value of remoteAdapterPortWwn
	 *
	 * @param argRemoteAdapterPortWwn Value to assign to this.remoteAdapterPortWwn
	 */
	@Element("remote-adapter-port-wwn")
	@Type("string")
	@Optional
	public void setRemoteAdapterPortWwn(String argRemoteAdapterPortWwn) {
		this.remoteAdapterPortWwn = argRemoteAdapterPortWwn;
	}
	
	
	/**
	 * Sets the value of remoteAdapterPortWwn
	 *
	 * @param argRemoteAdapterPortWwn Value to assign to this.remoteAdapterPortWwn
	 * @return  MetroclusterInterconnectRemoteAdapter
	 * 
	 */
	public MetroclusterInterconnectRemoteAdapter withRemoteAdapterPortWwn(String argRemoteAdapterPortWwn) {
		this.remoteAdapterPortWwn = argRemoteAdapterPortWwn;
		return this;
	}
	
	
	/**
	 * Gets the value of remotePartnerNodeName
	 *
	 * @return the value of remotePartnerNodeName
	 */
	public String getRemotePartnerNodeName() {
		return this.remotePartnerNodeName;
	}
	
	
	/**
	 * Sets the value of remotePartnerNodeName
	 *
	 * @param argRemotePartnerNodeName Value to assign to this.remotePartnerNodeName
	 */
	@Element("remote-partner-node-name")
	@Type("node-name")
	@Optional
	public void setRemotePartnerNodeName(String argRemotePartnerNodeName) {
		this.remotePartnerNodeName = argRemotePartnerNodeName;
	}
	
	
	/**
	 * Sets the value of remotePartnerNodeName
	 *
	 * @param argRemotePartnerNodeName Value to assign to this.remotePartnerNodeName
	 * @return  MetroclusterInterconnectRemoteAdapter
	 * 
	 */
	public MetroclusterInterconnectRemoteAdapter withRemotePartnerNodeName(String argRemotePartnerNodeName) {
		this.remotePartnerNodeName = argRemotePartnerNodeName;
		return this;
	}
	
	
	/** 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality covers all five fields, so two adapters with every field null compare equal.
		if (obj == this)
			return true;
		// instanceof also admits subclasses, so equality is symmetric only if subclasses do not
		// override equals.
		if (!(obj instanceof MetroclusterInterconnectRemoteAdapter))
			return false;
		MetroclusterInterconnectRemoteAdapter castObj = (((MetroclusterInterconnectRemoteAdapter) obj));
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(remoteAdapterName, castObj.remoteAdapterName);
		eb.append(remoteAdapterPortId, castObj.remoteAdapterPortId);
		eb.append(remoteAdapterPortName, castObj.remoteAdapterPortName);
		eb.append(remoteAdapterPortWwn, castObj.remoteAdapterPortWwn);
		eb.append(remotePartnerNodeName, castObj.remotePartnerNodeName);
		return eb.isEquals();
	}
	
	
	/** 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The fields must be appended in the same set as equals uses, so objects that are equal
		// always share a hash code.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(remoteAdapterName);
		hcb.append(remoteAdapterPortId);
		hcb.append(remoteAdapterPortName);
		hcb.append(remoteAdapterPortWwn);
		hcb.append(remotePartnerNodeName);
		return hcb.toHashCode();
	}
	
	
}
