/*
 * Holds one node's sampled failover values (latency, ops, utilization and used headroom) together
 * with the role the node played in that failover. The metrics are boxed Floats, so any of them can
 * be null when the caller has no value, and every field can be replaced through its setter after
 * construction. The Role enum turns each constant into display text through a resource bundle
 * lookup.
 */
package com.soltevo.ipc.domain.headroom;

import com.soltevo.ipc.common.util.LoadBundle;

/**
 * An object representing a node and all the per failover sampled values.
 */
public class NodeFailoverData {
	/**
	 * Failover role.
	 */
	public enum Role {
		/**
		 * Estimated takeover.
		 */
		ESTIMATED_TAKEOVER,
		
		/**
		 * Primary
		 */
		PRIMARY,
		
		/**
		 * Partner
		 */
		PARTNER;

		/**
		 * Uses the constant's own name, such as PRIMARY, as the key into the i18n/common/common
		 * bundle, so renaming a constant changes the key that is looked up.
		 */
		public String getDisplayName() {
			return LoadBundle.getBundleValue("i18n/common/common", name());
		}
	}
	
	/** id of the node */
	private long objid;
	/** name of the node */
	private String elementName;
	/** unique key of the node */
	private String elementResourceKey;
	/** latency */
	private Float latency;
	/** ops */
	private Float ops;
	/** utilization */
	private Float utilization;
	/** used headroom */
	private Float usedHeadroom;
	/** failover role for this node */
	private Role role;

	/**
	 * constructor.
	 */
	public NodeFailoverData(long objId, String element, String elementKey, Float latency, Float ops, Float utilization, Float usedHeadroom, Role role) {
		// Assigns every argument exactly as passed, with no null checks, so the metrics and the
		// role can start out null.
		this.objid = objId;
		this.elementName = element;
		this.elementResourceKey = elementKey;
		this.latency = latency;
		this.ops = ops;
		this.utilization = utilization;
		this.usedHeadroom = usedHeadroom;
		this.role = role;
	}

	public long getObjid() {
		return objid;
	}

	public void setObjid(long objid) {
		this.objid = objid;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getElementResourceKey() {
		return elementResourceKey;
	}

	public void setElementResourceKey(String elementResourceKey) {
		this.elementResourceKey = elementResourceKey;
	}

	public Float getLatency() {
		return latency;
	}

	public void setLatency(Float latency) {
		this.latency = latency;
	}

	public Float getOps() {
		return ops;
	}

	public void setOps(Float ops) {
		this.ops = ops;
	}

	public Float getUsedHeadroom() {
		return usedHeadroom;
	}

	public void setUsedHeadroom(Float usedHeadroom) {
		this.usedHeadroom = usedHeadroom;
	}

	public Float getUtilization() {
		return utilization;
	}

	public void setUtilization(Float utilization) {
		this.utilization = utilization;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}
}
