/*
 * Carries a copy-free project: its name and group, two 7-Mode controller records each paired with
 * a node mapping record, the target cluster record, and its current state, status and forward
 * state. Fields are set one at a time through setters and read back unchanged. Nothing keeps the
 * pairs consistent, so controller 1 and node mapping 1 (and likewise 2) match only if the code
 * that fills the object sets them that way.
 */
package com.soltevo.transition.gui.shared.cft;

import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import java.io.Serializable;

/**
 * A copy-free project as its wizard and dashboard show it: its group, its two 7-Mode controllers, the target cluster and nodes, and its state.
 */
public class TransitionCftProject implements Serializable {

	/**
	 * Fixed at 1; changing it makes projects serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String activeProjectName;

	private String activeProjectGroup;

	/**
	 * Paired with nodeMapping1Info only by its index; the class holds no link between the two.
	 */
	private Controller7ModeInfo controller1Info;

	private Controller7ModeInfo controller2Info;

	/** The cluster node that takes over controller 1. */
	private NodeMappingInfo nodeMapping1Info;

	/**
	 * Counterpart of nodeMapping1Info for controller 2. Like every reference field here, it is
	 * null until set.
	 */
	private NodeMappingInfo nodeMapping2Info;

	private ClusterInformation clusterInformation;

	/**
	 * State and status are separate fields of separate types, set independently; setting one
	 * leaves the other as it was.
	 */
	private TransitionCFTProjectState cftProjectState;

	private TransitionCFTProjectStatus cftProjectStatus;

	/** How far the forward phases went (kept while the project is reverted). */
	private TransitionCFTProjectState cftForwardState;

	public String getActiveProjectName() {
		return activeProjectName;
	}

	public void setActiveProjectName(String activeProjectName) {
		this.activeProjectName = activeProjectName;
	}

	public String getActiveProjectGroup() {
		return activeProjectGroup;
	}

	public void setActiveProjectGroup(String activeProjectGroup) {
		this.activeProjectGroup = activeProjectGroup;
	}

	public Controller7ModeInfo getController1Info() {
		return controller1Info;
	}

	public void setController1Info(Controller7ModeInfo controller1Info) {
		this.controller1Info = controller1Info;
	}

	public Controller7ModeInfo getController2Info() {
		return controller2Info;
	}

	public void setController2Info(Controller7ModeInfo controller2Info) {
		this.controller2Info = controller2Info;
	}

	public NodeMappingInfo getNodeMapping1Info() {
		return nodeMapping1Info;
	}

	public void setNodeMapping1Info(NodeMappingInfo nodeMapping1Info) {
		this.nodeMapping1Info = nodeMapping1Info;
	}

	public NodeMappingInfo getNodeMapping2Info() {
		return nodeMapping2Info;
	}

	public void setNodeMapping2Info(NodeMappingInfo nodeMapping2Info) {
		this.nodeMapping2Info = nodeMapping2Info;
	}

	public ClusterInformation getClusterInformation() {
		return clusterInformation;
	}

	public void setClusterInformation(ClusterInformation clusterInformation) {
		this.clusterInformation = clusterInformation;
	}

	public TransitionCFTProjectState getCftProjectState() {
		return cftProjectState;
	}

	public void setCftProjectState(TransitionCFTProjectState cftProjectState) {
		this.cftProjectState = cftProjectState;
	}

	public TransitionCFTProjectStatus getCftProjectStatus() {
		return cftProjectStatus;
	}

	public void setCftProjectStatus(TransitionCFTProjectStatus cftProjectStatus) {
		this.cftProjectStatus = cftProjectStatus;
	}

	/**
	 * Has the same type as getCftProjectState, so the two can be compared directly. It is set on
	 * its own and is not derived from the current state.
	 */
	public TransitionCFTProjectState getCftForwardState() {
		return cftForwardState;
	}

	public void setCftForwardState(TransitionCFTProjectState cftForwardState) {
		this.cftForwardState = cftForwardState;
	}
}
