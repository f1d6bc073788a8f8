/*
 * Defines the clone-deletion-info record. It serves as the query and desired-attributes template
 * in CloneDeletionGetIterRequest and as each element of the response's attributes list. Its
 * setters use Element annotations rather than Input or Output, and every element is Optional, so
 * any mix of fields may be null. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("clone-deletion-info")
public class CloneDeletionInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<ExtensionInfo> extensionInfoList;

	@Element("extension-info-list")
	@Type("extension-info[]")
	@Optional
	public void setExtensionInfoList(List<ExtensionInfo> extensionInfoList) {
		this.extensionInfoList = extensionInfoList;
	}

	public List<ExtensionInfo> getExtensionInfoList() {
		return this.extensionInfoList;
	}

	/**
	 * Keeps the caller's list by reference; a later change to that list changes this record too.
	 */
	public CloneDeletionInfo withExtensionInfoList(List<ExtensionInfo> extensionInfoList) {
		this.extensionInfoList = extensionInfoList;
		return this;
	}

	/**
	 * Builds a fresh ArrayList from the arguments, so the stored list is resizable and detached
	 * from the array; calling it with no arguments gives an empty list.
	 */
	public CloneDeletionInfo withExtensionInfoList(ExtensionInfo... extensionInfoList) {
		this.extensionInfoList = new ArrayList<ExtensionInfo>(Arrays.asList(extensionInfoList));
		return this;
	}

	/**
	 * The size is held as a string, not a number, and is passed through without parsing.
	 */
	private String minimumSize;

	@Element("minimum-size")
	@Type("string")
	@Optional
	public void setMinimumSize(String minimumSize) {
		this.minimumSize = minimumSize;
	}

	public String getMinimumSize() {
		return this.minimumSize;
	}

	public CloneDeletionInfo withMinimumSize(String minimumSize) {
		this.minimumSize = minimumSize;
		return this;
	}

	private String volume;

	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public CloneDeletionInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	private String vserver;

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public CloneDeletionInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneDeletionInfo)) {
			return false;
		}
		// Query templates are records of this type, so two templates with the same four fields are
		// equal and hash alike; their lists must also hold the same elements in the same order.
		CloneDeletionInfo that = (CloneDeletionInfo) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.extensionInfoList, that.extensionInfoList);
		eb.append(this.minimumSize, that.minimumSize);
		eb.append(this.volume, that.volume);
		eb.append(this.vserver, that.vserver);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.extensionInfoList);
		hcb.append(this.minimumSize);
		hcb.append(this.volume);
		hcb.append(this.vserver);
		return hcb.toHashCode();
	}
}
