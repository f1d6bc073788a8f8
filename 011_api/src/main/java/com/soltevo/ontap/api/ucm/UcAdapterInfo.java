/*
 * Holds one fibre channel adapter's record as a mutable bean with ten fields. Each field is
 * written through a plain setter or a chaining with-method and read through a getter. The list
 * fields accept either a caller's List or a varargs array. Equality and hashing cover every field
 * in the same order, so two records match only when all ten values match. Instances are carried as
 * elements of the adapter list in UcmAdapterListInfoResponse.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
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
 * UC Adapter Information.
 *
 */
@Typedef("uc-adapter-info")
public class UcAdapterInfo implements Serializable {

	/**
	 * Pinned so the serialized form is identified by this constant rather than by one the JVM
	 * would compute from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null and stays null until set; nothing here fills defaults or checks
	 * values.
	 */
	private String adapterName;
	private String fc4Type;
	private String mode;
	private String nodeName;
	private String pendingFc4Type;
	private String pendingMode;
	private String status;
	/**
	 * Each of the three list fields holds whatever List reference was passed in, or a fresh
	 * ArrayList when built from varargs.
	 */
	private List<String> supportedFc4TypeForCnaMode;
	private List<String> supportedFc4TypeForFcMode;
	private List<String> supportedMode;

	/**
	 * The annotations sit on the setter, not on the field or getter, so a change to an element
	 * name or type string is made here.
	 */
	@Element("adapter-name")
	@Type("string")
	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	/**
	 * Adapter Name.
	 *
	 */
	public String getAdapterName() {
		return this.adapterName;
	}
	
	/**
	 * Sets the field and returns this same object so calls chain, e.g. new
	 * UcAdapterInfo().withAdapterName(a).withMode(m).
	 */
	public UcAdapterInfo withAdapterName(String adapterName) {
		this.adapterName = adapterName;
		return this;
	}
	
	@Element("fc4-type")
	@Type("ucm-type")
	public void setFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
	}

	/**
	 * Adapter FC4 type.
	 *
	 */
	public String getFc4Type() {
		return this.fc4Type;
	}
	
	public UcAdapterInfo withFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
		return this;
	}
	
	@Element("mode")
	@Type("ucm-mode")
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Adapter mode.
	 *
	 */
	public String getMode() {
		return this.mode;
	}
	
	public UcAdapterInfo withMode(String mode) {
		this.mode = mode;
		return this;
	}
	
	@Element("node-name")
	@Type("node-name")
	@Optional
	@Family("ontap-cluster")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * Node name.
	 *
	 */
	public String getNodeName() {
		return this.nodeName;
	}
	
	public UcAdapterInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Element("pending-fc4-type")
	@Type("ucm-type")
	@Optional
	@Internable
	public void setPendingFc4Type(String pendingFc4Type) {
		this.pendingFc4Type = pendingFc4Type;
	}

	/**
	 * Pending FC4 type.
	 *
	 */
	public String getPendingFc4Type() {
		return this.pendingFc4Type;
	}
	
	public UcAdapterInfo withPendingFc4Type(String pendingFc4Type) {
		this.pendingFc4Type = pendingFc4Type;
		return this;
	}
	
	@Element("pending-mode")
	@Type("ucm-mode")
	@Optional
	@Internable
	public void setPendingMode(String pendingMode) {
		this.pendingMode = pendingMode;
	}

	/**
	 * Pending mode.
	 *
	 */
	public String getPendingMode() {
		return this.pendingMode;
	}
	
	public UcAdapterInfo withPendingMode(String pendingMode) {
		this.pendingMode = pendingMode;
		return this;
	}
	
	@Element("status")
	@Type("string")
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Adapter status.
	 *
	 */
	public String getStatus() {
		return this.status;
	}
	
	public UcAdapterInfo withStatus(String status) {
		this.status = status;
		return this;
	}
	
	@Element("supported-fc4-type-for-cna-mode")
	@Type("ucm-type[]")
	@Optional
	public void setSupportedFc4TypeForCnaMode(List<String> supportedFc4TypeForCnaMode) {
		this.supportedFc4TypeForCnaMode = supportedFc4TypeForCnaMode;
	}

	/**
	 * List of FC4 types supported in CNA mode.
	 *
	 */
	public List<String> getSupportedFc4TypeForCnaMode() {
		return this.supportedFc4TypeForCnaMode;
	}
	
	/**
	 * Stores the given List itself, so later changes the caller makes to that list show up here
	 * and in equals and hashCode.
	 */
	public UcAdapterInfo withSupportedFc4TypeForCnaMode(List<String> supportedFc4TypeForCnaMode) {
		this.supportedFc4TypeForCnaMode = supportedFc4TypeForCnaMode;
		return this;
	}
	/**
	 * Copies the varargs array into a new ArrayList, so the stored list is resizable and not
	 * backed by the array; with no arguments it stores an empty list rather than null.
	 */
	public UcAdapterInfo withSupportedFc4TypeForCnaMode(String... supportedFc4TypeForCnaMode) {
		this.supportedFc4TypeForCnaMode = new ArrayList<>(Arrays.asList(supportedFc4TypeForCnaMode));
		return this;
	}
	
	@Element("supported-fc4-type-for-fc-mode")
	@Type("ucm-type[]")
	@Optional
	public void setSupportedFc4TypeForFcMode(List<String> supportedFc4TypeForFcMode) {
		this.supportedFc4TypeForFcMode = supportedFc4TypeForFcMode;
	}

	/**
	 * List of FC4 types supported in FC mode.
	 *
	 */
	public List<String> getSupportedFc4TypeForFcMode() {
		return this.supportedFc4TypeForFcMode;
	}
	
	public UcAdapterInfo withSupportedFc4TypeForFcMode(List<String> supportedFc4TypeForFcMode) {
		this.supportedFc4TypeForFcMode = supportedFc4TypeForFcMode;
		return this;
	}
	public UcAdapterInfo withSupportedFc4TypeForFcMode(String... supportedFc4TypeForFcMode) {
		this.supportedFc4TypeForFcMode = new ArrayList<>(Arrays.asList(supportedFc4TypeForFcMode));
		return this;
	}
	
	@Element("supported-mode")
	@Type("ucm-mode[]")
	public void setSupportedMode(List<String> supportedMode) {
		this.supportedMode = supportedMode;
	}

	/**
	 * List of supported modes.
	 *
	 */
	public List<String> getSupportedMode() {
		return this.supportedMode;
	}
	
	public UcAdapterInfo withSupportedMode(List<String> supportedMode) {
		this.supportedMode = supportedMode;
		return this;
	}
	public UcAdapterInfo withSupportedMode(String... supportedMode) {
		this.supportedMode = new ArrayList<>(Arrays.asList(supportedMode));
		return this;
	}
	
	/**
	 * Uses instanceof, so a subclass instance can compare equal; lists compare element by element
	 * in order, so the same values in another order are unequal, and a null field equals only a
	 * null field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof UcAdapterInfo)) { return false; }
		UcAdapterInfo that = (UcAdapterInfo) obj;
		return new EqualsBuilder()
			.append(this.adapterName, that.adapterName)
			.append(this.fc4Type, that.fc4Type)
			.append(this.mode, that.mode)
			.append(this.nodeName, that.nodeName)
			.append(this.pendingFc4Type, that.pendingFc4Type)
			.append(this.pendingMode, that.pendingMode)
			.append(this.status, that.status)
			.append(this.supportedFc4TypeForCnaMode, that.supportedFc4TypeForCnaMode)
			.append(this.supportedFc4TypeForFcMode, that.supportedFc4TypeForFcMode)
			.append(this.supportedMode, that.supportedMode)
			.isEquals();
	}

	/**
	 * Hashes the same ten fields in the same order as equals, so equal objects get equal codes;
	 * since every field is mutable, changing one after the object is stored as a hash set element
	 * or map key changes its code.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.adapterName)
			.append(this.fc4Type)
			.append(this.mode)
			.append(this.nodeName)
			.append(this.pendingFc4Type)
			.append(this.pendingMode)
			.append(this.status)
			.append(this.supportedFc4TypeForCnaMode)
			.append(this.supportedFc4TypeForFcMode)
			.append(this.supportedMode)
			.toHashCode();
	}
}
