/*
 * Describes one storage shelf as a flat bean: names and ids, state strings, two firmware revision
 * strings, the node and channel it sits on, optional lists of PhyExpanderInfo and PortHubInfo
 * entries, and a nested ShelfBayInfo. Each of the fifteen fields has an annotated setter that
 * names its element and type, a getter, and a with-method that assigns the field and returns this
 * for chaining. equals and hashCode walk all fifteen fields in declaration order, so the two stay
 * consistent over the same field set.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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

@Typedef("shelf-info")
public class ShelfInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String channelName;
	private String firmwareRevA;
	private String firmwareRevB;
	private String module;
	private String moduleState;
	private String nodeName;
	private List<PhyExpanderInfo> phyExpanderList;
	private List<PortHubInfo> portHubList;
	private ShelfBayInfo shelfBayInfo;
	private Integer shelfId;
	private String shelfName;
	private String shelfState;
	private String shelfType;
	private String shelfUid;
	private String terminationSwitch;

	/**
	 * Not marked optional in the mapping, unlike the firmware, module-state and list fields; the
	 * setter still accepts null.
	 */
	@Element("channel-name")
	@Type("string")
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return channelName;
	}

	public ShelfInfo withChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	/**
	 * Optional in the mapping, so firmwareRevA can stay null; equals treats two nulls as matching,
	 * and hashCode adds 0 for a null.
	 */
	@Element("firmware-rev-A")
	@Type("string")
	@Optional
	public void setFirmwareRevA(String firmwareRevA) {
		this.firmwareRevA = firmwareRevA;
	}

	public String getFirmwareRevA() {
		return firmwareRevA;
	}

	public ShelfInfo withFirmwareRevA(String firmwareRevA) {
		this.firmwareRevA = firmwareRevA;
		return this;
	}

	@Element("firmware-rev-B")
	@Type("string")
	@Optional
	public void setFirmwareRevB(String firmwareRevB) {
		this.firmwareRevB = firmwareRevB;
	}

	public String getFirmwareRevB() {
		return firmwareRevB;
	}

	public ShelfInfo withFirmwareRevB(String firmwareRevB) {
		this.firmwareRevB = firmwareRevB;
		return this;
	}

	/**
	 * Marked internable, as are module-state, shelf-state and termination-switch; the setter
	 * itself stores the string reference as passed.
	 */
	@Element("module")
	@Type("string")
	@Internable
	public void setModule(String module) {
		this.module = module;
	}

	public String getModule() {
		return module;
	}

	public ShelfInfo withModule(String module) {
		this.module = module;
		return this;
	}

	@Element("module-state")
	@Type("string")
	@Optional
	@Internable
	public void setModuleState(String moduleState) {
		this.moduleState = moduleState;
	}

	public String getModuleState() {
		return moduleState;
	}

	public ShelfInfo withModuleState(String moduleState) {
		this.moduleState = moduleState;
		return this;
	}

	/**
	 * Tagged with the ontap-cluster family only; the setter does not read that tag.
	 */
	@Element("node-name")
	@Type("string")
	@Family("ontap-cluster")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public ShelfInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Element("phy-expander-list")
	@Type("phy-expander-info[]")
	@Optional
	public void setPhyExpanderList(List<PhyExpanderInfo> phyExpanderList) {
		this.phyExpanderList = phyExpanderList;
	}

	public List<PhyExpanderInfo> getPhyExpanderList() {
		return phyExpanderList;
	}

	/**
	 * Keeps the caller's list by reference, so changes made to it later are visible through the
	 * getter and in equals and hashCode.
	 */
	public ShelfInfo withPhyExpanderList(List<PhyExpanderInfo> phyExpanderList) {
		this.phyExpanderList = phyExpanderList;
		return this;
	}

	/**
	 * Copies the varargs into a new ArrayList, so the stored list can grow and is independent of
	 * the array; with no arguments it holds an empty list, not null.
	 */
	public ShelfInfo withPhyExpanderList(PhyExpanderInfo... phyExpanderList) {
		this.phyExpanderList = new ArrayList<PhyExpanderInfo>(Arrays.asList(phyExpanderList));
		return this;
	}

	@Element("port-hub-list")
	@Type("port-hub-info[]")
	@Optional
	public void setPortHubList(List<PortHubInfo> portHubList) {
		this.portHubList = portHubList;
	}

	public List<PortHubInfo> getPortHubList() {
		return portHubList;
	}

	public ShelfInfo withPortHubList(List<PortHubInfo> portHubList) {
		this.portHubList = portHubList;
		return this;
	}

	public ShelfInfo withPortHubList(PortHubInfo... portHubList) {
		this.portHubList = new ArrayList<PortHubInfo>(Arrays.asList(portHubList));
		return this;
	}

	/**
	 * A single nested ShelfBayInfo, not a list; equals and hashCode hand it to that type's own
	 * equals and hashCode.
	 */
	@Element("shelf-bay-info")
	@Type("shelf-bay-info")
	@Optional
	public void setShelfBayInfo(ShelfBayInfo shelfBayInfo) {
		this.shelfBayInfo = shelfBayInfo;
	}

	public ShelfBayInfo getShelfBayInfo() {
		return shelfBayInfo;
	}

	public ShelfInfo withShelfBayInfo(ShelfBayInfo shelfBayInfo) {
		this.shelfBayInfo = shelfBayInfo;
		return this;
	}

	/**
	 * The declared range here is 0 to 99, narrower than the 0 to 255 declared for shelf-id in the
	 * address map type; the setter accepts any Integer.
	 */
	@Element("shelf-id")
	@Type("integer")
	@Range(min="0", max="99")
	public void setShelfId(Integer shelfId) {
		this.shelfId = shelfId;
	}

	public Integer getShelfId() {
		return shelfId;
	}

	public ShelfInfo withShelfId(Integer shelfId) {
		this.shelfId = shelfId;
		return this;
	}

	@Element("shelf-name")
	@Type("string")
	public void setShelfName(String shelfName) {
		this.shelfName = shelfName;
	}

	public String getShelfName() {
		return shelfName;
	}

	public ShelfInfo withShelfName(String shelfName) {
		this.shelfName = shelfName;
		return this;
	}

	@Element("shelf-state")
	@Type("string")
	@Internable
	public void setShelfState(String shelfState) {
		this.shelfState = shelfState;
	}

	public String getShelfState() {
		return shelfState;
	}

	public ShelfInfo withShelfState(String shelfState) {
		this.shelfState = shelfState;
		return this;
	}

	@Element("shelf-type")
	@Type("string")
	public void setShelfType(String shelfType) {
		this.shelfType = shelfType;
	}

	public String getShelfType() {
		return shelfType;
	}

	public ShelfInfo withShelfType(String shelfType) {
		this.shelfType = shelfType;
		return this;
	}

	@Element("shelf-uid")
	@Type("string")
	public void setShelfUid(String shelfUid) {
		this.shelfUid = shelfUid;
	}

	public String getShelfUid() {
		return shelfUid;
	}

	public ShelfInfo withShelfUid(String shelfUid) {
		this.shelfUid = shelfUid;
		return this;
	}

	@Element("termination-switch")
	@Type("string")
	@Optional
	@Internable
	public void setTerminationSwitch(String terminationSwitch) {
		this.terminationSwitch = terminationSwitch;
	}

	public String getTerminationSwitch() {
		return terminationSwitch;
	}

	public ShelfInfo withTerminationSwitch(String terminationSwitch) {
		this.terminationSwitch = terminationSwitch;
		return this;
	}

	/**
	 * Compares field by field and skips the remaining work once a pair differs; a null field
	 * matches only another null, and the lists compare element by element through List.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ShelfInfo)) {
			return false;
		}
		ShelfInfo that = (ShelfInfo) obj;
		return new EqualsBuilder().
			append(this.channelName, that.channelName).
			append(this.firmwareRevA, that.firmwareRevA).
			append(this.firmwareRevB, that.firmwareRevB).
			append(this.module, that.module).
			append(this.moduleState, that.moduleState).
			append(this.nodeName, that.nodeName).
			append(this.phyExpanderList, that.phyExpanderList).
			append(this.portHubList, that.portHubList).
			append(this.shelfBayInfo, that.shelfBayInfo).
			append(this.shelfId, that.shelfId).
			append(this.shelfName, that.shelfName).
			append(this.shelfState, that.shelfState).
			append(this.shelfType, that.shelfType).
			append(this.shelfUid, that.shelfUid).
			append(this.terminationSwitch, that.terminationSwitch).
			isEquals();
	}

	/**
	 * Starting from 17, each field multiplies the total by 37 and adds its hash, with nulls adding
	 * 0, so with all fifteen fields null the result is 17*37^15 wrapped to int. A field added here
	 * must also be compared in equals, or objects that compare equal could hash differently.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.channelName).
			append(this.firmwareRevA).
			append(this.firmwareRevB).
			append(this.module).
			append(this.moduleState).
			append(this.nodeName).
			append(this.phyExpanderList).
			append(this.portHubList).
			append(this.shelfBayInfo).
			append(this.shelfId).
			append(this.shelfName).
			append(this.shelfState).
			append(this.shelfType).
			append(this.shelfUid).
			append(this.terminationSwitch).
			toHashCode();
	}
}

// End ShelfInfo.java
