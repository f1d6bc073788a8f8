/*
 * Represents one LUN mapping record of the lun-map-info type, with the initiator group name and
 * UUID, LUN id, LUN UUID, node, path, reporting nodes and vserver. It is the element type of the
 * attributes list in LunMapGetIterResponse. Each setter carries the wire element name and type it
 * binds to. Five setters also carry a Family annotation and two carry Optional, and the class
 * checks neither. equals and hashCode take in all eight fields, so changing a field after putting
 * a record in a hash set changes its hash.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-map-info")
public class LunMapInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String initiatorGroup;
	private String initiatorGroupUuid;
	/**
	 * Boxed, so a record without a lun-id keeps null here. The annotation declares a range of 0 to
	 * 4095, but the setter stores any value, for example 5000, unchanged.
	 */
	private Integer lunId;
	private String lunUuid;
	private String node;
	private String path;
	/**
	 * The element type is node-name[]. The list overload keeps the caller's list, so adding to
	 * that list afterwards changes this record, while the varargs overload copies.
	 */
	private List<String> reportingNodes;
	private String vserver;
	
	/**
	 * Element Name: initiator-group
	 */
	@Element("initiator-group")
	@Type("string")
	public void setInitiatorGroup(String initiatorGroup) {
		this.initiatorGroup = initiatorGroup;
	}
	public String getInitiatorGroup() {
		return this.initiatorGroup;
	}
	public LunMapInfo withInitiatorGroup(String initiatorGroup) {
		this.initiatorGroup = initiatorGroup;
		return this;
	}
	/**
	 * Element Name: initiator-group-uuid
	 */
	@Element("initiator-group-uuid")
	@Type("string")
	@Family({"ontap-cluster","ontap-vserver"})
	public void setInitiatorGroupUuid(String initiatorGroupUuid) {
		this.initiatorGroupUuid = initiatorGroupUuid;
	}
	public String getInitiatorGroupUuid() {
		return this.initiatorGroupUuid;
	}
	public LunMapInfo withInitiatorGroupUuid(String initiatorGroupUuid) {
		this.initiatorGroupUuid = initiatorGroupUuid;
		return this;
	}
	/**
	 * Element Name: lun-id
	 */
	@Element("lun-id")
	@Type("integer")
	@Range(min="0",max="4095")
	public void setLunId(Integer lunId) {
		this.lunId = lunId;
	}
	public Integer getLunId() {
		return this.lunId;
	}
	public LunMapInfo withLunId(Integer lunId) {
		this.lunId = lunId;
		return this;
	}
	/**
	 * Element Name: lun-uuid
	 */
	@Element("lun-uuid")
	@Type("string")
	@Family({"ontap-cluster","ontap-vserver"})
	public void setLunUuid(String lunUuid) {
		this.lunUuid = lunUuid;
	}
	public String getLunUuid() {
		return this.lunUuid;
	}
	public LunMapInfo withLunUuid(String lunUuid) {
		this.lunUuid = lunUuid;
		return this;
	}
	/**
	 * Element Name: node
	 */
	@Element("node")
	@Type("node-name")
	@Family({"ontap-cluster","ontap-vserver"})
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public LunMapInfo withNode(String node) {
		this.node = node;
		return this;
	}
	/**
	 * Element Name: path
	 */
	@Element("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return this.path;
	}
	public LunMapInfo withPath(String path) {
		this.path = path;
		return this;
	}
	/**
	 * Element Name: reporting-nodes
	 */
	@Element("reporting-nodes")
	@Type("node-name[]")
	@Optional
	@Family({"ontap-cluster","ontap-vserver"})
	public void setReportingNodes(List<String> reportingNodes) {
		this.reportingNodes = reportingNodes;
	}
	public List<String> getReportingNodes() {
		return this.reportingNodes;
	}
	public LunMapInfo withReportingNodes(List<String> reportingNodes) {
		this.reportingNodes = reportingNodes;
		return this;
	}
	public LunMapInfo withReportingNodes(String... reportingNodes) {
		this.reportingNodes = new ArrayList<String>(Arrays.asList(reportingNodes));
		return this;
	}
	/**
	 * Element Name: vserver
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster","ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	public LunMapInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMapInfo))
			return false;
		LunMapInfo rhs = (LunMapInfo)obj;
		// The same eight fields feed hashCode, which keeps equal records on equal hashes. A record
		// with null reportingNodes differs from one with an empty list, because null matches only
		// null.
		return new EqualsBuilder()
			.append(this.initiatorGroup, rhs.initiatorGroup)
			.append(this.initiatorGroupUuid, rhs.initiatorGroupUuid)
			.append(this.lunId, rhs.lunId)
			.append(this.lunUuid, rhs.lunUuid)
			.append(this.node, rhs.node)
			.append(this.path, rhs.path)
			.append(this.reportingNodes, rhs.reportingNodes)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
		// hash, with null adding 0. Swapping two fields in this chain therefore changes the
		// result.
		return new HashCodeBuilder()
			.append(this.initiatorGroup)
			.append(this.initiatorGroupUuid)
			.append(this.lunId)
			.append(this.lunUuid)
			.append(this.node)
			.append(this.path)
			.append(this.reportingNodes)
			.append(this.vserver)
			.toHashCode();
	}

}
