/*
 * Record type registered as capability-info, used by the capability requests as a query or
 * desired-attributes template and by the iter response as the returned rows. It holds fourteen
 * optional elements, nine Boolean and five String. Each element has a setter carrying its element
 * name, a getter and a with-method that returns this for chaining. equals and hashCode walk all
 * fourteen fields in declaration order.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Infos liées à une fonction
 * 
 * @see com.soltevo.ontap.api.capability.CapabilityGetIterRequest
 * @see com.soltevo.ontap.api.capability.CapabilityGetIterResponse
 * @see com.soltevo.ontap.api.capability.CapabilityGetRequest
 * @see com.soltevo.ontap.api.capability.CapabilityGetResponse
 */

@Typedef("capability-info")
public class CapabilityInfo
	implements Serializable {

	/**
	 * An explicit ID keeps the serialization stream ID from being computed from the class shape;
	 * changing it makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boolean wrappers rather than boolean let an element stay null when it is absent, and each
	 * is-getter returns that null as it is.
	 */
	private Boolean autoDisable;
	private Boolean autoEnable;
	private String capability;
	private String description;
	private Boolean enableReady;
	private Boolean enabled;
	private String howtoDowngrade;
	private Boolean markedDowngrade;
	private String node;
	private Boolean obsolete;
	private String releaseDebut;
	private Boolean requireForBoot;
	private Boolean requiredOnAllNodes;
	private Boolean usesEnableReady;

	// auto-disable
	@Element("auto-disable")
	@Type("boolean")
	@Optional
	public void setAutoDisable(Boolean autoDisable) {
		this.autoDisable = autoDisable;
	}

	/**
	 * May return null; writing if (info.isAutoDisable()) unboxes the value and throws
	 * NullPointerException when the element was never set.
	 */
	public Boolean isAutoDisable() {
		return this.autoDisable;
	}

	/**
	 * Returns this so calls chain, e.g. new CapabilityInfo().withCapability(name).withNode(node)
	 * fills two elements and leaves the other twelve null.
	 */
	public CapabilityInfo withAutoDisable(Boolean autoDisable) {
		this.autoDisable = autoDisable;
		return this;
	}

	// auto-enable
	@Element("auto-enable")
	@Type("boolean")
	@Optional
	public void setAutoEnable(Boolean autoEnable) {
		this.autoEnable = autoEnable;
	}

	public Boolean isAutoEnable() {
		return this.autoEnable;
	}

	public CapabilityInfo withAutoEnable(Boolean autoEnable) {
		this.autoEnable = autoEnable;
		return this;
	}

	// capability
	@Element("capability")
	@Type("string")
	@Optional
	public void setCapability(String capability) {
		this.capability = capability;
	}

	/**
	 * Returned exactly as stored, possibly null, with no trimming or case folding, so equals
	 * treats names that differ only in case as different.
	 */
	public String getCapability() {
		return this.capability;
	}

	public CapabilityInfo withCapability(String capability) {
		this.capability = capability;
		return this;
	}

	// description
	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public CapabilityInfo withDescription(String description) {
		this.description = description;
		return this;
	}

	// enable-ready
	@Element("enable-ready")
	@Type("boolean")
	@Optional
	public void setEnableReady(Boolean enableReady) {
		this.enableReady = enableReady;
	}

	public Boolean isEnableReady() {
		return this.enableReady;
	}

	public CapabilityInfo withEnableReady(Boolean enableReady) {
		this.enableReady = enableReady;
		return this;
	}

	// enabled
	@Element("enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Boolean.TRUE.equals(info.isEnabled()) reads an unset value as false without unboxing it.
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}

	public CapabilityInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	// howto-downgrade
	@Element("howto-downgrade")
	@Type("string")
	@Optional
	public void setHowtoDowngrade(String howtoDowngrade) {
		this.howtoDowngrade = howtoDowngrade;
	}

	public String getHowtoDowngrade() {
		return this.howtoDowngrade;
	}

	public CapabilityInfo withHowtoDowngrade(String howtoDowngrade) {
		this.howtoDowngrade = howtoDowngrade;
		return this;
	}

	// marked-downgrade
	@Element("marked-downgrade")
	@Type("boolean")
	@Optional
	public void setMarkedDowngrade(Boolean markedDowngrade) {
		this.markedDowngrade = markedDowngrade;
	}

	public Boolean isMarkedDowngrade() {
		return this.markedDowngrade;
	}

	public CapabilityInfo withMarkedDowngrade(Boolean markedDowngrade) {
		this.markedDowngrade = markedDowngrade;
		return this;
	}

	// node
	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * node and capability are plain strings here, while CapabilityGetRequest takes inputs with the
	 * same names.
	 */
	public String getNode() {
		return this.node;
	}

	public CapabilityInfo withNode(String node) {
		this.node = node;
		return this;
	}

	// obsolete
	@Element("obsolete")
	@Type("boolean")
	@Optional
	public void setObsolete(Boolean obsolete) {
		this.obsolete = obsolete;
	}

	public Boolean isObsolete() {
		return this.obsolete;
	}

	public CapabilityInfo withObsolete(Boolean obsolete) {
		this.obsolete = obsolete;
		return this;
	}

	// release-debut
	@Element("release-debut")
	@Type("string")
	@Optional
	public void setReleaseDebut(String releaseDebut) {
		this.releaseDebut = releaseDebut;
	}

	public String getReleaseDebut() {
		return this.releaseDebut;
	}

	public CapabilityInfo withReleaseDebut(String releaseDebut) {
		this.releaseDebut = releaseDebut;
		return this;
	}

	// require-for-boot
	@Element("require-for-boot")
	@Type("boolean")
	@Optional
	public void setRequireForBoot(Boolean requireForBoot) {
		this.requireForBoot = requireForBoot;
	}

	public Boolean isRequireForBoot() {
		return this.requireForBoot;
	}

	public CapabilityInfo withRequireForBoot(Boolean requireForBoot) {
		this.requireForBoot = requireForBoot;
		return this;
	}

	// required-on-all-nodes
	@Element("required-on-all-nodes")
	@Type("boolean")
	@Optional
	public void setRequiredOnAllNodes(Boolean requiredOnAllNodes) {
		this.requiredOnAllNodes = requiredOnAllNodes;
	}

	public Boolean isRequiredOnAllNodes() {
		return this.requiredOnAllNodes;
	}

	public CapabilityInfo withRequiredOnAllNodes(Boolean requiredOnAllNodes) {
		this.requiredOnAllNodes = requiredOnAllNodes;
		return this;
	}

	// uses-enable-ready
	@Element("uses-enable-ready")
	@Type("boolean")
	@Optional
	public void setUsesEnableReady(Boolean usesEnableReady) {
		this.usesEnableReady = usesEnableReady;
	}

	public Boolean isUsesEnableReady() {
		return this.usesEnableReady;
	}

	public CapabilityInfo withUsesEnableReady(Boolean usesEnableReady) {
		this.usesEnableReady = usesEnableReady;
		return this;
	}

	/**
	 * A new element must be added to equals and hashCode together; a field that is hashed but not
	 * compared would let equal records hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// instanceof also admits subclasses and rejects null, so equals(null) returns false.
		if (!(obj instanceof CapabilityInfo)) {
			return false;
		}

		CapabilityInfo that = (CapabilityInfo)obj;

		// Compares all fourteen fields pairwise, with null equal only to null, so two fresh
		// instances are equal while an unset Boolean differs from Boolean.FALSE.
		return new EqualsBuilder().append(this.autoDisable, that.autoDisable)
			.append(this.autoEnable, that.autoEnable)
			.append(this.capability, that.capability)
			.append(this.description, that.description)
			.append(this.enableReady, that.enableReady)
			.append(this.enabled, that.enabled)
			.append(this.howtoDowngrade, that.howtoDowngrade)
			.append(this.markedDowngrade, that.markedDowngrade)
			.append(this.node, that.node)
			.append(this.obsolete, that.obsolete)
			.append(this.releaseDebut, that.releaseDebut)
			.append(this.requireForBoot, that.requireForBoot)
			.append(this.requiredOnAllNodes, that.requiredOnAllNodes)
			.append(this.usesEnableReady, that.usesEnableReady)
			.isEquals();
	}

   	public int hashCode() {
		// Same fields in the same order as equals; a fresh instance gives 17 multiplied by 37
		// fourteen times, and that int product wraps around on overflow.
		return new HashCodeBuilder().append(this.autoDisable)
			.append(this.autoEnable)
			.append(this.capability)
			.append(this.description)
			.append(this.enableReady)
			.append(this.enabled)
			.append(this.howtoDowngrade)
			.append(this.markedDowngrade)
			.append(this.node)
			.append(this.obsolete)
			.append(this.releaseDebut)
			.append(this.requireForBoot)
			.append(this.requiredOnAllNodes)
			.append(this.usesEnableReady)
			.toHashCode();
	}

}
