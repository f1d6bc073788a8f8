/*
 * Holds one connectivity-check record as five nullable fields: three status strings, a node name
 * and a force flag. Each field has a plain setter that carries its element name, declared type and
 * an optional marker. Each also has a getter and a with method that assigns the value and returns
 * this, so calls can be chained in one expression. Equality and hashing both read all five fields
 * in the same order, so two records match only when every field matches. Two nulls in the same
 * field count as equal.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autosupport-connectivity-check-info") 
public class AutosupportConnectivityCheckInfo implements Serializable {
	/**
	 * Fixed at 1, so Java serialization still reads streams written before a field was added; a
	 * field absent from the stream is left null.
	 */
	private static final long serialVersionUID = 1L; 

	private String aodStatus;
	private Boolean force;
	private String nodeName;
	private String postUrlStatus;
	private String putUrlStatus;

	@Element("aod-status") 
	@Type("string") 
	@Optional
	public void setAodStatus(String aodStatus) {
		this.aodStatus = aodStatus;
	}

	public String getAodStatus() {
		return this.aodStatus;
	}

	/**
	 * Returns this, so new AutosupportConnectivityCheckInfo().withNodeName("n1").withForce(true)
	 * yields one instance with those two fields set and the other three null.
	 */
	public AutosupportConnectivityCheckInfo withAodStatus(String aodStatus) {
		this.aodStatus = aodStatus;
		return this;
	}

	@Element("force") 
	@Type("boolean") 
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	/**
	 * Returns the boxed Boolean, which stays null until something sets it; unboxing it directly in
	 * a condition would throw NullPointerException.
	 */
	public Boolean isForce() {
		return this.force;
	}

	public AutosupportConnectivityCheckInfo withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Element("node-name") 
	@Type("string") 
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public AutosupportConnectivityCheckInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Element("post-url-status") 
	@Type("string") 
	@Optional
	public void setPostUrlStatus(String postUrlStatus) {
		this.postUrlStatus = postUrlStatus;
	}

	public String getPostUrlStatus() {
		return this.postUrlStatus;
	}

	public AutosupportConnectivityCheckInfo withPostUrlStatus(String postUrlStatus) {
		this.postUrlStatus = postUrlStatus;
		return this;
	}

	@Element("put-url-status") 
	@Type("string") 
	@Optional
	public void setPutUrlStatus(String putUrlStatus) {
		this.putUrlStatus = putUrlStatus;
	}

	public String getPutUrlStatus() {
		return this.putUrlStatus;
	}

	public AutosupportConnectivityCheckInfo withPutUrlStatus(String putUrlStatus) {
		this.putUrlStatus = putUrlStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof AutosupportConnectivityCheckInfo)) {
			return false;
		}
	
		AutosupportConnectivityCheckInfo that = (AutosupportConnectivityCheckInfo)obj;
		return new EqualsBuilder().append(this.aodStatus, that.aodStatus)
			.append(this.force, that.force)
			.append(this.nodeName, that.nodeName)
			.append(this.postUrlStatus, that.postUrlStatus)
			.append(this.putUrlStatus, that.putUrlStatus)
			.isEquals();
	}

	/**
	 * Hashing uses the same fields as equals, so equal records hash alike. Because every field is
	 * mutable, changing one after the object is used as a HashSet element or HashMap key leaves it
	 * filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.aodStatus)
			.append(this.force)
			.append(this.nodeName)
			.append(this.postUrlStatus)
			.append(this.putUrlStatus)
			.toHashCode();
	}
}
