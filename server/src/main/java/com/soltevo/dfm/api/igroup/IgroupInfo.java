package com.soltevo.dfm.api.igroup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Specifies initiator group information.
 */
@Typedef("igroup-info")
public class IgroupInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean: null means the optional element was absent, which differs from false;
	 * unboxing it directly will throw a NullPointerException.
	 */
	private Boolean aluaEnabled;

	private String igroupName;

	private String igroupType;

	/**
	 * The list passed in is kept as the same reference, not copied, so later changes by the caller
	 * show up here and in equals and hashCode.
	 */
	private List<String> initiators;

	private String osType;

	private String portsetName;

	/**
	 * Optional: stays null when no portset element was returned alongside portsetName.
	 */
	private ResourceKey portsetResourceKey;

	private ResourceKey resourceKey;

	private Boolean vsaEnabled;

	private String vserverName;

	private ResourceKey vserverResourceKey;

	/**
	 * If this attribute is true, Asymmetric Logical Unit Access (ALUA) is
	 * enabled for this initiator group.
	 */
	@Element("alua-enabled")
	@Type("boolean")
	@Optional
	public void setAluaEnabled(Boolean aluaEnabled) {
		this.aluaEnabled = aluaEnabled;
	}

	/**
	 * If this attribute is true, Asymmetric Logical Unit Access (ALUA) is
	 * enabled for this initiator group.
	 */
	public Boolean isAluaEnabled() {
		// May return null, since the field is optional, so test against Boolean.TRUE rather than
		// unboxing.
		return this.aluaEnabled;
	}

	/**
	 * If this attribute is true, Asymmetric Logical Unit Access (ALUA) is
	 * enabled for this initiator group.
	 */
	public IgroupInfo withAluaEnabled(Boolean aluaEnabled) {
		this.aluaEnabled = aluaEnabled;
		return this;
	}

	/**
	 * Name of the initiator group.
	 */
	@Element("igroup-name")
	@Type("obj-name")
	public void setIgroupName(String igroupName) {
		this.igroupName = igroupName;
	}

	/**
	 * Name of the initiator group.
	 */
	public String getIgroupName() {
		return this.igroupName;
	}

	/**
	 * Name of the initiator group.
	 */
	public IgroupInfo withIgroupName(String igroupName) {
		this.igroupName = igroupName;
		return this;
	}

	/**
	 * Type of protocol supported by the igroup.
	 */
	@Element("igroup-type")
	@Type("string")
	@Internable
	public void setIgroupType(String igroupType) {
		this.igroupType = igroupType;
	}

	/**
	 * Type of protocol supported by the igroup.
	 */
	public String getIgroupType() {
		return this.igroupType;
	}

	/**
	 * Type of protocol supported by the igroup.
	 */
	public IgroupInfo withIgroupType(String igroupType) {
		this.igroupType = igroupType;
		return this;
	}

	/**
	 * List of initiators.
	 */
	@Element("initiators")
	@Type("initiator-name[]")
	public void setInitiators(List<String> initiators) {
		this.initiators = initiators;
	}

	/**
	 * List of initiators.
	 */
	public List<String> getInitiators() {
		return this.initiators;
	}

	/**
	 * List of initiators.
	 */
	public IgroupInfo withInitiators(List<String> initiators) {
		this.initiators = initiators;
		return this;
	}

	/**
	 * Copies the varargs into a new ArrayList, so the result can grow or shrink, unlike a bare
	 * Arrays.asList view; calling it with no arguments gives an empty list, not null, and an
	 * explicit null array will throw.
	 */
	public IgroupInfo withInitiators(String... initiators) {
		this.initiators = new ArrayList<String>(Arrays.asList(initiators));
		return this;
	}

	/**
	 * The operating system type of the initiator for which this initiator group
	 * has been configured.
	 */
	@Element("os-type")
	@Type("string")
	@Internable
	public void setOsType(String osType) {
		this.osType = osType;
	}

	/**
	 * The operating system type of the initiator for which this initiator group
	 * has been configured.
	 */
	public String getOsType() {
		return this.osType;
	}

	/**
	 * The operating system type of the initiator for which this initiator group
	 * has been configured.
	 */
	public IgroupInfo withOsType(String osType) {
		this.osType = osType;
		return this;
	}

	/**
	 * Name of the portset containing the lif's that you can access this lun
	 * through if the portset is bound to this igroup.
	 */
	@Element("portset-name")
	@Type("obj-name")
	@Optional
	public void setPortsetName(String portsetName) {
		this.portsetName = portsetName;
	}

	/**
	 * Name of the portset containing the lif's that you can access this lun
	 * through if the portset is bound to this igroup.
	 */
	public String getPortsetName() {
		return this.portsetName;
	}

	/**
	 * Name of the portset containing the lif's that you can access this lun
	 * through if the portset is bound to this igroup.
	 */
	public IgroupInfo withPortsetName(String portsetName) {
		this.portsetName = portsetName;
		return this;
	}

	/**
	 * Identifies portset object.
	 */
	@Element("portset-resource-key")
	@Type("resource-key")
	@Optional
	public void setPortsetResourceKey(ResourceKey portsetResourceKey) {
		this.portsetResourceKey = portsetResourceKey;
	}

	/**
	 * Identifies portset object.
	 */
	public ResourceKey getPortsetResourceKey() {
		return this.portsetResourceKey;
	}

	/**
	 * Identifies portset object.
	 */
	public IgroupInfo withPortsetResourceKey(ResourceKey portsetResourceKey) {
		this.portsetResourceKey = portsetResourceKey;
		return this;
	}

	/**
	 * Identifies igroup object.
	 */
	@Element("resource-key")
	@Type("resource-key")
	public void setResourceKey(ResourceKey resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * Identifies igroup object.
	 */
	public ResourceKey getResourceKey() {
		return this.resourceKey;
	}

	/**
	 * Identifies igroup object.
	 */
	public IgroupInfo withResourceKey(ResourceKey resourceKey) {
		this.resourceKey = resourceKey;
		return this;
	}

	/**
	 * If this attribute is true, vStorage is enabled.
	 */
	@Element("vsa-enabled")
	@Type("boolean")
	@Optional
	public void setVsaEnabled(Boolean vsaEnabled) {
		this.vsaEnabled = vsaEnabled;
	}

	/**
	 * If this attribute is true, vStorage is enabled.
	 */
	public Boolean isVsaEnabled() {
		// May return null when the optional element was absent; null is not the same as false.
		return this.vsaEnabled;
	}

	/**
	 * If this attribute is true, vStorage is enabled.
	 */
	public IgroupInfo withVsaEnabled(Boolean vsaEnabled) {
		this.vsaEnabled = vsaEnabled;
		return this;
	}

	/**
	 * Name of the vserver this initiator group is configured on.
	 */
	@Element("vserver-name")
	@Type("obj-name")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	/**
	 * Name of the vserver this initiator group is configured on.
	 */
	public String getVserverName() {
		return this.vserverName;
	}

	/**
	 * Name of the vserver this initiator group is configured on.
	 */
	public IgroupInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	/**
	 * Identifies vserver object.
	 */
	@Element("vserver-resource-key")
	@Type("resource-key")
	public void setVserverResourceKey(ResourceKey vserverResourceKey) {
		this.vserverResourceKey = vserverResourceKey;
	}

	/**
	 * Identifies vserver object.
	 */
	public ResourceKey getVserverResourceKey() {
		return this.vserverResourceKey;
	}

	/**
	 * Identifies vserver object.
	 */
	public IgroupInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
		this.vserverResourceKey = vserverResourceKey;
		return this;
	}

	/**
	 * Compares the initiators list by its own equals, so order matters: the same names in a
	 * different order make two groups unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupInfo)) {
			return false;
		}
		IgroupInfo that = (IgroupInfo) obj;
		return new EqualsBuilder().append(this.aluaEnabled, that.aluaEnabled)
				.append(this.igroupName, that.igroupName).append(
						this.igroupType, that.igroupType).append(
						this.initiators, that.initiators).append(this.osType,
						that.osType).append(this.portsetName, that.portsetName)
				.append(this.portsetResourceKey, that.portsetResourceKey)
				.append(this.resourceKey, that.resourceKey).append(
						this.vsaEnabled, that.vsaEnabled).append(
						this.vserverName, that.vserverName).append(
						this.vserverResourceKey, that.vserverResourceKey)
				.isEquals();
	}

	/**
	 * Uses the same fields and order as equals; the mutable initiators list feeds the hash, so
	 * altering it while the object sits in a hash collection breaks lookups.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(aluaEnabled).append(igroupName)
				.append(igroupType).append(initiators).append(osType).append(
						portsetName).append(portsetResourceKey).append(
						resourceKey).append(vsaEnabled).append(vserverName)
				.append(vserverResourceKey).toHashCode();
	}

}
