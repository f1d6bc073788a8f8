package com.soltevo.ontap.api.system;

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

/**
 * Describes the state of a discoverable cluster node.
 * 
 */
@Typedef("system-node-discovery")
public class SystemNodeDiscovery implements Serializable {

	/**
	 * Bump this when a field is added or removed so stale serialized copies are rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The list is stored by reference, so later changes by the caller show through here and in
	 * equals.
	 */
	private List<String> clusterIpAddresses;
	// Setter and Getter Methods

	@Element("cluster-ip-addresses")
    @Type("ip-address[]")
    @Optional
	public void setClusterIpAddresses(List<String> clusterIpAddresses) {
		this.clusterIpAddresses = clusterIpAddresses;
	}

	public List<String> getClusterIpAddresses() {
		return clusterIpAddresses;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withClusterIpAddresses(List<String> clusterIpAddresses) {
		this.clusterIpAddresses = clusterIpAddresses;
		return this;
	}
	
	public SystemNodeDiscovery withClusterIpAddresses(String... clusterIpAddresses) {
	    // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the
	    // varargs array; a null varargs array throws NullPointerException.
	    this.clusterIpAddresses = new ArrayList<String>(Arrays.asList(clusterIpAddresses));
	    return this;
	}

	private String clusterName;
	// Setter and Getter Methods

	@Element("cluster-name")
    @Type("string")
    @Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	/**
	 * Typed as ip-address although it holds a netmask; it is still kept as a plain string.
	 */
	private String clusterNetmask;
	// Setter and Getter Methods

	@Element("cluster-netmask")
    @Type("ip-address")
    @Optional
	public void setClusterNetmask(String clusterNetmask) {
		this.clusterNetmask = clusterNetmask;
	}

	public String getClusterNetmask() {
		return clusterNetmask;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withClusterNetmask(String clusterNetmask) {
		this.clusterNetmask = clusterNetmask;
		return this;
	}

	private String clusterUuid;
	// Setter and Getter Methods

	@Element("cluster-uuid")
    @Type("uuid")
    @Optional
	public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}

	public String getClusterUuid() {
		return clusterUuid;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
		return this;
	}

	/**
	 * Boxed so null can mean "not reported", which differs from false.
	 */
	private Boolean nodeInCluster;
	// Setter and Getter Methods

	@Element("is-node-in-cluster")
    @Type("boolean")
    @Optional
	public void setNodeInCluster(Boolean nodeInCluster) {
		this.nodeInCluster = nodeInCluster;
	}

	public Boolean isNodeInCluster() {
		return nodeInCluster;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withNodeInCluster(Boolean nodeInCluster) {
		this.nodeInCluster = nodeInCluster;
		return this;
	}

	private String node;
	// Setter and Getter Methods

	@Element("node")
    @Type("string")
    @Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withNode(String node) {
		this.node = node;
		return this;
	}

	private String nodeModel;
	// Setter and Getter Methods

	@Element("node-model")
    @Type("string")
    @Optional
	public void setNodeModel(String nodeModel) {
		this.nodeModel = nodeModel;
	}

	public String getNodeModel() {
		return nodeModel;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withNodeModel(String nodeModel) {
		this.nodeModel = nodeModel;
		return this;
	}

	/**
	 * Boxed Long so null means absent; the nvramid type is carried as a 64-bit number.
	 */
	private Long nodeNvramId;
	// Setter and Getter Methods

	@Element("node-nvram-id")
    @Type("nvramid")
    @Optional
	public void setNodeNvramId(Long nodeNvramId) {
		this.nodeNvramId = nodeNvramId;
	}

	public Long getNodeNvramId() {
		return nodeNvramId;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withNodeNvramId(Long nodeNvramId) {
		this.nodeNvramId = nodeNvramId;
		return this;
	}

	private String nodeSerialNumber;
	// Setter and Getter Methods

	@Element("node-serial-number")
    @Type("string")
    @Optional
	public void setNodeSerialNumber(String nodeSerialNumber) {
		this.nodeSerialNumber = nodeSerialNumber;
	}

	public String getNodeSerialNumber() {
		return nodeSerialNumber;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withNodeSerialNumber(String nodeSerialNumber) {
		this.nodeSerialNumber = nodeSerialNumber;
		return this;
	}

	private Long partnerNvramId;
	// Setter and Getter Methods

	@Element("partner-nvram-id")
    @Type("nvramid")
    @Optional
	public void setPartnerNvramId(Long partnerNvramId) {
		this.partnerNvramId = partnerNvramId;
	}

	public Long getPartnerNvramId() {
		return partnerNvramId;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withPartnerNvramId(Long partnerNvramId) {
		this.partnerNvramId = partnerNvramId;
		return this;
	}

	private String version;
	// Setter and Getter Methods

	@Element("version")
    @Type("string")
    @Optional
	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	// Method to support factory style of object creation.

	public SystemNodeDiscovery withVersion(String version) {
		this.version = version;
		return this;
	}

	// Object Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if ((obj instanceof SystemNodeDiscovery) == false) {
			return false;
		}

		SystemNodeDiscovery rhs = ((SystemNodeDiscovery) obj);

		// Compares every field, including the list element by element, so the order of the
		// addresses matters.
		return new EqualsBuilder().append(clusterIpAddresses, rhs.clusterIpAddresses)
				.append(clusterName, rhs.clusterName).append(clusterNetmask, rhs.clusterNetmask)
				.append(clusterUuid, rhs.clusterUuid).append(nodeInCluster, rhs.nodeInCluster).append(node, rhs.node)
				.append(nodeModel, rhs.nodeModel).append(nodeNvramId, rhs.nodeNvramId)
				.append(nodeSerialNumber, rhs.nodeSerialNumber).append(partnerNvramId, rhs.partnerNvramId)
				.append(version, rhs.version).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals so the hash agrees with equality.
		return new HashCodeBuilder().append(clusterIpAddresses).append(clusterName).append(clusterNetmask)
				.append(clusterUuid).append(nodeInCluster).append(node).append(nodeModel).append(nodeNvramId)
				.append(nodeSerialNumber).append(partnerNvramId).append(version).toHashCode();
	}
}
