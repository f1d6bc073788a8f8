package com.soltevo.ontap.api.protectiontype;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>Typedef of the ZAPI.</p>
 *
 */
@Typedef("protection-type-info")
public class ProtectionTypeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Attributes

	private String description;

	private String protectionType;

	private List<RpoInfoEntry> rpoInfos;

	private String vserver;

	private String vserverUuid;

	// description

	/**
	 * <p>Description of the protection type.</p>
	 */
	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		// All five fields are optional and may be null; no field is required.
		this.description = description;
	}
	/** @see #setDescription */
	public String getDescription() {
		return description;
	}

	/** @see #setDescription */
	public ProtectionTypeInfo withDescription(String description) {
		this.description = description;
		return this;
	}


	// protectionType

	/**
	 * <p>The type of the protection type.</p>
	 */
	@Element("protection-type")
	@Type("protection-type")
	@Optional
	@Internable
	public void setProtectionType(String protectionType) {
		// Marked internable, so equal type strings may be shared by the mapping layer.
		this.protectionType = protectionType;
	}
	/** @see #setProtectionType */
	public String getProtectionType() {
		return protectionType;
	}

	/** @see #setProtectionType */
	public ProtectionTypeInfo withProtectionType(String protectionType) {
		this.protectionType = protectionType;
		return this;
	}


	// rpoInfos

	/**
	 * <p>The RPO information for the protection type.</p>
	 */
	@Element("rpo-infos")
	@Type("rpo-info-entry[]")
	@Optional
	public void setRpoInfos(List<RpoInfoEntry> rpoInfos) {
		// Stored by reference, so the caller's list and this object stay linked.
		this.rpoInfos = rpoInfos;
	}
	/** @see #setRpoInfos */
	public List<RpoInfoEntry> getRpoInfos() {
		return rpoInfos;
	}

	/** @see #setRpoInfos */
	public ProtectionTypeInfo withRpoInfos(List<RpoInfoEntry> rpoInfos) {
		this.rpoInfos = rpoInfos;
		return this;
	}

	/** @see #setRpoInfos */
	public ProtectionTypeInfo withRpoInfos(RpoInfoEntry... rpoInfos) {
		// Copied into a new ArrayList so the list can be modified afterwards.
		this.rpoInfos = new ArrayList<RpoInfoEntry>(Arrays.asList(rpoInfos));
		return this;
	}


	// vserver

	/**
	 * <p>The name of the SVM for which the protection-type is defined.</p>
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	/** @see #setVserver */
	public String getVserver() {
		return vserver;
	}

	/** @see #setVserver */
	public ProtectionTypeInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	// vserverUuid

	/**
	 * <p>The UUID of the SVM to which the protection type belongs.</p>
	 */
	@Element("vserver-uuid")
	@Type("uuid")
	@Optional
	public void setVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
	}
	/** @see #setVserverUuid */
	public String getVserverUuid() {
		return vserverUuid;
	}

	/** @see #setVserverUuid */
	public ProtectionTypeInfo withVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
		return this;
	}


	// Other methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProtectionTypeInfo)) {
			return false;
		}
		ProtectionTypeInfo that = (ProtectionTypeInfo)obj;
		// Compares all five fields; the RPO list is compared in order using RpoInfoEntry.equals.
		return new EqualsBuilder().append(this.description, that.description)
				.append(this.protectionType, that.protectionType).append(this.rpoInfos, that.rpoInfos)
				.append(this.vserver, that.vserver).append(this.vserverUuid, that.vserverUuid).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields as equals; mutating the RPO list changes the hash.
		return new HashCodeBuilder().append(this.description)
				.append(this.protectionType).append(this.rpoInfos).append(this.vserver).append(this.vserverUuid)
				.toHashCode();
	}
}
