/*
 * Holds a virtual-machine instance record in thirteen nullable fields: account, deployment, image
 * and instance ids, instance type, region, availability zone, fault and update domain numbers, the
 * node, primary IP, provider and version. Each field has an annotated setter, a getter, and a
 * chaining with-method that assigns in place and returns this. equals and hashCode cover all
 * thirteen fields in the same order, so two records match only when every field matches, with null
 * matching null.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vm-instance-info")
public class VmInstanceInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String accountId;
	private String availabilityZone;
	private String deploymentId;
	/**
	 * faultDomain and updateDomain are Long so they can hold the declared range up to 2^32-1 =
	 * 4294967295, which exceeds int, and so they can stay null when no value is set.
	 */
	private Long faultDomain;
	private String imageId;
	private String instanceId;
	private String instanceType;
	private String node;
	private String primaryIp;
	private String provider;
	private String region;
	private Long updateDomain;
	private String version;

	@Element("account-id")
	@Type("string")
	@Optional
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public String getAccountId() {
		return accountId;
	}
	public VmInstanceInfo withAccountId(String accountId) {
		this.accountId = accountId;
		return this;
	}

	@Element("availability-zone")
	@Type("string")
	@Optional
	public void setAvailabilityZone(String availabilityZone) {
		this.availabilityZone = availabilityZone;
	}
	public String getAvailabilityZone() {
		return availabilityZone;
	}
	public VmInstanceInfo withAvailabilityZone(String availabilityZone) {
		this.availabilityZone = availabilityZone;
		return this;
	}

	@Element("deployment-id")
	@Type("string")
	@Optional
	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
	}
	public String getDeploymentId() {
		return deploymentId;
	}
	public VmInstanceInfo withDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
		return this;
	}

	/**
	 * The range is only declared on the setter; setFaultDomain stores any Long as given, with no
	 * check against 0 to 2^32-1.
	 */
	@Element("fault-domain")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setFaultDomain(Long faultDomain) {
		this.faultDomain = faultDomain;
	}
	public Long getFaultDomain() {
		return faultDomain;
	}
	public VmInstanceInfo withFaultDomain(Long faultDomain) {
		this.faultDomain = faultDomain;
		return this;
	}

	@Element("image-id")
	@Type("string")
	@Optional
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
	public String getImageId() {
		return imageId;
	}
	public VmInstanceInfo withImageId(String imageId) {
		this.imageId = imageId;
		return this;
	}

	@Element("instance-id")
	@Type("string")
	@Optional
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	public String getInstanceId() {
		return instanceId;
	}
	public VmInstanceInfo withInstanceId(String instanceId) {
		this.instanceId = instanceId;
		return this;
	}

	@Element("instance-type")
	@Type("string")
	@Optional
	public void setInstanceType(String instanceType) {
		this.instanceType = instanceType;
	}
	public String getInstanceType() {
		return instanceType;
	}
	public VmInstanceInfo withInstanceType(String instanceType) {
		this.instanceType = instanceType;
		return this;
	}

	/**
	 * node carries the node-name type annotation, unlike the plain string type on every other text
	 * setter here, yet it is still held as a String.
	 */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	public VmInstanceInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("primary-ip")
	@Type("string")
	@Optional
	public void setPrimaryIp(String primaryIp) {
		this.primaryIp = primaryIp;
	}
	public String getPrimaryIp() {
		return primaryIp;
	}
	public VmInstanceInfo withPrimaryIp(String primaryIp) {
		this.primaryIp = primaryIp;
		return this;
	}

	@Element("provider")
	@Type("string")
	@Optional
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public String getProvider() {
		return provider;
	}
	public VmInstanceInfo withProvider(String provider) {
		this.provider = provider;
		return this;
	}

	@Element("region")
	@Type("string")
	@Optional
	public void setRegion(String region) {
		this.region = region;
	}
	public String getRegion() {
		return region;
	}
	public VmInstanceInfo withRegion(String region) {
		this.region = region;
		return this;
	}

	/**
	 * Same storage and declared range as the fault domain; the two domain numbers are independent
	 * fields, and nothing checks one against the other.
	 */
	@Element("update-domain")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setUpdateDomain(Long updateDomain) {
		this.updateDomain = updateDomain;
	}
	public Long getUpdateDomain() {
		return updateDomain;
	}
	public VmInstanceInfo withUpdateDomain(Long updateDomain) {
		this.updateDomain = updateDomain;
		return this;
	}

	@Element("version")
	@Type("string")
	@Optional
	public void setVersion(String version) {
		this.version = version;
	}
	public String getVersion() {
		return version;
	}
	public VmInstanceInfo withVersion(String version) {
		this.version = version;
		return this;
	}

	/**
	 * Two instances are equal only when all thirteen pairs match under EqualsBuilder, where a null
	 * matches only a null and Long pairs compare by value, so withFaultDomain(3L) on both sides
	 * compares equal even when the Long objects differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof VmInstanceInfo)) {
			return false;
		}

		VmInstanceInfo that = (VmInstanceInfo) obj;
		return new EqualsBuilder()
		.append(this.accountId, that.accountId)
		.append(this.availabilityZone, that.availabilityZone)
		.append(this.deploymentId, that.deploymentId)
		.append(this.faultDomain, that.faultDomain)
		.append(this.imageId, that.imageId)
		.append(this.instanceId, that.instanceId)
		.append(this.instanceType, that.instanceType)
		.append(this.node, that.node)
		.append(this.primaryIp, that.primaryIp)
		.append(this.provider, that.provider)
		.append(this.region, that.region)
		.append(this.updateDomain, that.updateDomain)
		.append(this.version, that.version)
		.isEquals();
	}

	/**
	 * Uses the same fields as equals, so equal records share a hash code; because every field has
	 * a public setter, changing one after the instance is stored in a HashSet or used as a HashMap
	 * key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(accountId)
		.append(availabilityZone)
		.append(deploymentId)
		.append(faultDomain)
		.append(imageId)
		.append(instanceId)
		.append(instanceType)
		.append(node)
		.append(primaryIp)
		.append(provider)
		.append(region)
		.append(updateDomain)
		.append(version)
		.toHashCode();
	}
}
