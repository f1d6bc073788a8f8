/*
 * Holds one record of four string fields: a node name, a host name and one version string for each
 * of the two nodes. It is a serializable value type. Each field has a plain setter, a getter and a
 * chaining with-method that all write or read the same field. Only the setter carries the element
 * name and declared type as annotations. equals and hashCode read all four fields in the same
 * order, so records with equal field values compare equal and hash alike.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("transition-cft-node-mapping-info")
public class TransitionCftNodeMappingInfo implements   Serializable 
{
	/**
	 * Fixed at 1; Java serialization rejects a stream whose recorded value differs, so changing it
	 * stops older serialized records from being read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All four fields start null and stay null until set; a null passed to a setter is stored as
	 * is, not turned into an empty string.
	 */
	private String cModeNodeName;

	private String filer7ModeHostName;

	private String ontapVersion7ModeNode;

	private String ontapVersionCModeNode;

	@Element("c-mode-node-name")
	@Type("string")
	public void setCModeNodeName(String cModeNodeName) {
		this.cModeNodeName = cModeNodeName;
	}

	public String getCModeNodeName() {
		return this.cModeNodeName;
	}

	/**
	 * To set value for field "c-mode-node-name"
	 * @param cModeNodeName
	 * @return TransitionCftNodeMappingInfo 
	 */
	public TransitionCftNodeMappingInfo withCModeNodeName(
	   String cModeNodeName) {
		// Writes the same field as setCModeNodeName but returns this, so several with-calls can be
		// chained on one new instance.
		this.cModeNodeName = cModeNodeName;
		return this;
	}

	@Element("filer-7-mode-host-name")
	@Type("string")
	public void setFiler7ModeHostName(String filer7ModeHostName) {
		this.filer7ModeHostName = filer7ModeHostName;
	}

	public String getFiler7ModeHostName() {
		return this.filer7ModeHostName;
	}

	/**
	 * To set value for field "filer-7-mode-host-name"
	 * @param filer7ModeHostName
	 * @return TransitionCftNodeMappingInfo 
	 */
	public TransitionCftNodeMappingInfo withFiler7ModeHostName(
	   String filer7ModeHostName) {
		this.filer7ModeHostName = filer7ModeHostName;
		return this;
	}

	@Element("ontap-version-7-mode-node")
	@Type("string")
	public void setOntapVersion7ModeNode(String ontapVersion7ModeNode) {
		this.ontapVersion7ModeNode = ontapVersion7ModeNode;
	}

	public String getOntapVersion7ModeNode() {
		return this.ontapVersion7ModeNode;
	}

	/**
	 * To set value for field "ontap-version-7-mode-node"
	 * @param ontapVersion7ModeNode
	 * @return TransitionCftNodeMappingInfo 
	 */
	public TransitionCftNodeMappingInfo withOntapVersion7ModeNode(
	   String ontapVersion7ModeNode) {
		this.ontapVersion7ModeNode = ontapVersion7ModeNode;
		return this;
	}

	@Element("ontap-version-c-mode-node")
	@Type("string")
	public void setOntapVersionCModeNode(String ontapVersionCModeNode) {
		this.ontapVersionCModeNode = ontapVersionCModeNode;
	}

	public String getOntapVersionCModeNode() {
		return this.ontapVersionCModeNode;
	}

	/**
	 * To set value for field "ontap-version-c-mode-node"
	 * @param ontapVersionCModeNode
	 * @return TransitionCftNodeMappingInfo 
	 */
	public TransitionCftNodeMappingInfo withOntapVersionCModeNode(
	   String ontapVersionCModeNode) {
		this.ontapVersionCModeNode = ontapVersionCModeNode;
		return this;
	}

	/*
	 * Generates an equals implementation.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false before any field is
		// compared.
		if (!(obj instanceof TransitionCftNodeMappingInfo)) {
			return false;
		}

		TransitionCftNodeMappingInfo rhs = (TransitionCftNodeMappingInfo) obj;
		EqualsBuilder builder = new EqualsBuilder();
		// EqualsBuilder treats two null fields as equal and one null field as unequal, and
		// compares strings with String.equals, so a difference in case or whitespace makes records
		// unequal.
		builder.append( cModeNodeName , rhs.cModeNodeName );
		builder.append( filer7ModeHostName , rhs.filer7ModeHostName );
		builder.append( ontapVersion7ModeNode , rhs.ontapVersion7ModeNode );
		builder.append( ontapVersionCModeNode , rhs.ontapVersionCModeNode );

		return builder.isEquals();
	}

	/*
	 * Generates a hashCode implementation.
	 */
	public int hashCode() {
		// The default builder starts at 17 and, for each field, multiplies by 37 and adds the
		// string's hashCode, or adds nothing for null. A record with all four fields null
		// therefore hashes to 17 x 37^4 = 31860737. Any field added to equals must also be
		// appended here so that equal records keep equal hashes.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append( this.cModeNodeName );
		builder.append( this.filer7ModeHostName );
		builder.append( this.ontapVersion7ModeNode );
		builder.append( this.ontapVersionCModeNode );

		return builder.toHashCode();
	}
}
