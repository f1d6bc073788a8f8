package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type serialized as the "metrocluster-info" element. Every field is optional and may be
 * null. In MetroclusterGetRequest it also serves as a template that selects which attributes to
 * return.
 */
@Typedef("metrocluster-info")
public class MetroclusterInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Specifies the MetroCluster configuration type over a network. Possible values are "fc", "ip", or "unconfigured".
	 * </p>
	 */
	private String configurationType;
	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	private String localAusoFailureDomain;
	/**
	 * <p>
	 * Specifies the MetroCluster local partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the local-configuration-state is "configured".
	 * </p>
	 */
	private String localClusterName;
	/**
	 * <p>
	 * Specifies the state of the MetroCluster local cluster configuration. Possible values are "not-configured",
	 * "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over", "switched-over", and
	 * "finished-partial-switchover". The state "not-configured" is a default MetroCluster configuration state. The
	 * "partial-local" state indicates that the MetroCluster configuration exists on the local cluster, but not yet
	 * a similar configuration on the peer cluster. The "partial-peer" state indicates that the MetroCluster
	 * configuration exists on the peer cluster, but not yet a similar configuration on the local cluster. The
	 * "configured" state indicates that the MetroCluster configuration is complete, and both clusters are online, and
	 * the nodes are in stone-wall mode. The state "fencing-complete" indicates that the local cluster is forced to
	 * switch over but remote site failure has not been confirmed yet. The state "partial-switched-over" indicates that
	 * the switchover operation is complete, but some nodes are not in stone-wall mode, or take-over mode, or partially
	 * healed. The state "switched-over" indicates that the switchover operation is complete, and the local cluster is
	 * in CFO mode. The state "finished-partial-switchover" indicates that a switchover, or switchback operation is
	 * complete, but healing is not yet complete. <br>
	 * During switchover, the value of the local-configuration-state transitions from switched-over to
	 * finished-partial-switchover. During switchback, the value indicates the current cluster state, there are no
	 * transitions in the value of local-configuration-state. For more info please refer CLI command 'metrocluster
	 * show'.
	 * </p>
	 */
	private String localConfigurationState;
	/**
	 * <p>
	 * Specifies the mode of the local cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured".
	 * </p>
	 */
	private String localMode;
	/**
	 * <p>
	 * Specifies the status of the periodic check in the local cluster.
	 * </p>
	 */
	private Boolean localPeriodicCheckEnabled;
	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	private String remoteAusoFailureDomain;
	/**
	 * <p>
	 * Specifies the MetroCluster remote partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the remote-configuration-state is "configured".
	 * </p>
	 */
	private String remoteClusterName;
	/**
	 * <p>
	 * Specifies the state of the MetroCluster remote cluster configuration. Possible values are "not-reachable",
	 * "not-configured", "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over",
	 * "switched-over", and "finished-partial-switchover". The state "not-reachable" indicates that remote cluster
	 * is not reachable from the local cluster. The remaining states are similar to the local-configuration-state value,
	 * except that they apply to the peer cluster. The value of the field remote-configuration-state would be the same
	 * as value of field local-configuration-state of peer cluster.
	 * </p>
	 */
	private String remoteConfigurationState;
	/**
	 * <p>
	 * Specifies the mode of the remote cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured". This field contains 'not-configured'
	 * when remote cluster is not reachable from the local cluster.
	 * </p>
	 */
	private String remoteMode;
	/**
	 * <p>
	 * Specifies the status of the periodic check in the remote cluster.
	 * </p>
	 */
	private Boolean remotePeriodicCheckEnabled;

	/**
	 * <p>
	 * Specifies the MetroCluster configuration type over a network. Possible values are "fc", "ip", or "unconfigured".
	 * </p>
	 */
	@Element("configuration-type")
	@Type("string")
	@Optional
	@Internable
	public void setConfigurationType(String configurationType)
	{
		// Stored as a plain string; the listed values are not enforced here, so an unexpected
		// value from the server passes through.
		this.configurationType = configurationType;
	}
	/**
	 * <p>
	 * Specifies the MetroCluster configuration type over a network. Possible values are "fc", "ip", or "unconfigured".
	 * </p>
	 */
	public String getConfigurationType()
	{
		return this.configurationType;
	}

	/**
	 * <p>
	 * Specifies the MetroCluster configuration type over a network. Possible values are "fc", "ip", or "unconfigured".
	 * </p>
	 */
	public MetroclusterInfo withConfigurationType(String configurationType)
	{
		this.configurationType = configurationType;
		return this;
	}

	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	@Element("local-auso-failure-domain")
	@Type("string")
	@Optional
	@Internable
	public void setLocalAusoFailureDomain(String localAusoFailureDomain)
	{
		this.localAusoFailureDomain = localAusoFailureDomain;
	}
	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	public String getLocalAusoFailureDomain()
	{
		return this.localAusoFailureDomain;
	}

	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	public MetroclusterInfo withLocalAusoFailureDomain(String localAusoFailureDomain)
	{
		this.localAusoFailureDomain = localAusoFailureDomain;
		return this;
	}

	/**
	 * <p>
	 * Specifies the MetroCluster local partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the local-configuration-state is "configured".
	 * </p>
	 */
	@Element("local-cluster-name")
	@Type("string")
	@Optional
	public void setLocalClusterName(String localClusterName)
	{
		this.localClusterName = localClusterName;
	}
	/**
	 * <p>
	 * Specifies the MetroCluster local partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the local-configuration-state is "configured".
	 * </p>
	 */
	public String getLocalClusterName()
	{
		return this.localClusterName;
	}

	/**
	 * <p>
	 * Specifies the MetroCluster local partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the local-configuration-state is "configured".
	 * </p>
	 */
	public MetroclusterInfo withLocalClusterName(String localClusterName)
	{
		this.localClusterName = localClusterName;
		return this;
	}

	/**
	 * <p>
	 * Specifies the state of the MetroCluster local cluster configuration. Possible values are "not-configured",
	 * "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over", "switched-over", and
	 * "finished-partial-switchover". The state "not-configured" is a default MetroCluster configuration state. The
	 * "partial-local" state indicates that the MetroCluster configuration exists on the local cluster, but not yet
	 * a similar configuration on the peer cluster. The "partial-peer" state indicates that the MetroCluster
	 * configuration exists on the peer cluster, but not yet a similar configuration on the local cluster. The
	 * "configured" state indicates that the MetroCluster configuration is complete, and both clusters are online, and
	 * the nodes are in stone-wall mode. The state "fencing-complete" indicates that the local cluster is forced to
	 * switch over but remote site failure has not been confirmed yet. The state "partial-switched-over" indicates that
	 * the switchover operation is complete, but some nodes are not in stone-wall mode, or take-over mode, or partially
	 * healed. The state "switched-over" indicates that the switchover operation is complete, and the local cluster is
	 * in CFO mode. The state "finished-partial-switchover" indicates that a switchover, or switchback operation is
	 * complete, but healing is not yet complete. <br>
	 * During switchover, the value of the local-configuration-state transitions from switched-over to
	 * finished-partial-switchover. During switchback, the value indicates the current cluster state, there are no
	 * transitions in the value of local-configuration-state. For more info please refer CLI command 'metrocluster
	 * show'.
	 * </p>
	 */
	@Element("local-configuration-state")
	@Type("string")
	@Optional
	@Internable
	public void setLocalConfigurationState(String localConfigurationState)
	{
		this.localConfigurationState = localConfigurationState;
	}
	/**
	 * <p>
	 * Specifies the state of the MetroCluster local cluster configuration. Possible values are "not-configured",
	 * "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over", "switched-over", and
	 * "finished-partial-switchover". The state "not-configured" is a default MetroCluster configuration state. The
	 * "partial-local" state indicates that the MetroCluster configuration exists on the local cluster, but not yet
	 * a similar configuration on the peer cluster. The "partial-peer" state indicates that the MetroCluster
	 * configuration exists on the peer cluster, but not yet a similar configuration on the local cluster. The
	 * "configured" state indicates that the MetroCluster configuration is complete, and both clusters are online, and
	 * the nodes are in stone-wall mode. The state "fencing-complete" indicates that the local cluster is forced to
	 * switch over but remote site failure has not been confirmed yet. The state "partial-switched-over" indicates that
	 * the switchover operation is complete, but some nodes are not in stone-wall mode, or take-over mode, or partially
	 * healed. The state "switched-over" indicates that the switchover operation is complete, and the local cluster is
	 * in CFO mode. The state "finished-partial-switchover" indicates that a switchover, or switchback operation is
	 * complete, but healing is not yet complete. <br>
	 * During switchover, the value of the local-configuration-state transitions from switched-over to
	 * finished-partial-switchover. During switchback, the value indicates the current cluster state, there are no
	 * transitions in the value of local-configuration-state. For more info please refer CLI command 'metrocluster
	 * show'.
	 * </p>
	 */
	public String getLocalConfigurationState()
	{
		return this.localConfigurationState;
	}

	/**
	 * <p>
	 * Specifies the state of the MetroCluster local cluster configuration. Possible values are "not-configured",
	 * "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over", "switched-over", and
	 * "finished-partial-switchover". The state "not-configured" is a default MetroCluster configuration state. The
	 * "partial-local" state indicates that the MetroCluster configuration exists on the local cluster, but not yet
	 * a similar configuration on the peer cluster. The "partial-peer" state indicates that the MetroCluster
	 * configuration exists on the peer cluster, but not yet a similar configuration on the local cluster. The
	 * "configured" state indicates that the MetroCluster configuration is complete, and both clusters are online, and
	 * the nodes are in stone-wall mode. The state "fencing-complete" indicates that the local cluster is forced to
	 * switch over but remote site failure has not been confirmed yet. The state "partial-switched-over" indicates that
	 * the switchover operation is complete, but some nodes are not in stone-wall mode, or take-over mode, or partially
	 * healed. The state "switched-over" indicates that the switchover operation is complete, and the local cluster is
	 * in CFO mode. The state "finished-partial-switchover" indicates that a switchover, or switchback operation is
	 * complete, but healing is not yet complete. <br>
	 * During switchover, the value of the local-configuration-state transitions from switched-over to
	 * finished-partial-switchover. During switchback, the value indicates the current cluster state, there are no
	 * transitions in the value of local-configuration-state. For more info please refer CLI command 'metrocluster
	 * show'.
	 * </p>
	 */
	public MetroclusterInfo withLocalConfigurationState(String localConfigurationState)
	{
		this.localConfigurationState = localConfigurationState;
		return this;
	}

	/**
	 * <p>
	 * Specifies the mode of the local cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured".
	 * </p>
	 */
	@Element("local-mode")
	@Type("string")
	@Optional
	@Internable
	public void setLocalMode(String localMode)
	{
		this.localMode = localMode;
	}
	/**
	 * <p>
	 * Specifies the mode of the local cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured".
	 * </p>
	 */
	public String getLocalMode()
	{
		return this.localMode;
	}

	/**
	 * <p>
	 * Specifies the mode of the local cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured".
	 * </p>
	 */
	public MetroclusterInfo withLocalMode(String localMode)
	{
		this.localMode = localMode;
		return this;
	}

	/**
	 * <p>
	 * Specifies the status of the periodic check in the local cluster.
	 * </p>
	 */
	@Element("local-periodic-check-enabled")
	@Type("boolean")
	@Optional
	public void setLocalPeriodicCheckEnabled(Boolean localPeriodicCheckEnabled)
	{
		// Boxed Boolean so that an absent element (null) stays distinct from an explicit false.
		this.localPeriodicCheckEnabled = localPeriodicCheckEnabled;
	}
	/**
	 * <p>
	 * Specifies the status of the periodic check in the local cluster.
	 * </p>
	 */
	public Boolean isLocalPeriodicCheckEnabled()
	{
		// May return null when the element was absent. Unboxing the result straight into a boolean
		// would then throw NullPointerException.
		return this.localPeriodicCheckEnabled;
	}

	/**
	 * <p>
	 * Specifies the status of the periodic check in the local cluster.
	 * </p>
	 */
	public MetroclusterInfo withLocalPeriodicCheckEnabled(Boolean localPeriodicCheckEnabled)
	{
		this.localPeriodicCheckEnabled = localPeriodicCheckEnabled;
		return this;
	}

	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	@Element("remote-auso-failure-domain")
	@Type("string")
	@Optional
	@Internable
	public void setRemoteAusoFailureDomain(String remoteAusoFailureDomain)
	{
		this.remoteAusoFailureDomain = remoteAusoFailureDomain;
	}
	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	public String getRemoteAusoFailureDomain()
	{
		return this.remoteAusoFailureDomain;
	}

	/**
	 * <p>
	 * Specifies the failure domain setting of the AutoUnplanned Switchover functionality. Possible values are
	 * "domain-ok", "domain-degraded", "domain-disabled".
	 * </p>
	 */
	public MetroclusterInfo withRemoteAusoFailureDomain(String remoteAusoFailureDomain)
	{
		this.remoteAusoFailureDomain = remoteAusoFailureDomain;
		return this;
	}

	/**
	 * <p>
	 * Specifies the MetroCluster remote partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the remote-configuration-state is "configured".
	 * </p>
	 */
	@Element("remote-cluster-name")
	@Type("string")
	@Optional
	public void setRemoteClusterName(String remoteClusterName)
	{
		this.remoteClusterName = remoteClusterName;
	}
	/**
	 * <p>
	 * Specifies the MetroCluster remote partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the remote-configuration-state is "configured".
	 * </p>
	 */
	public String getRemoteClusterName()
	{
		return this.remoteClusterName;
	}

	/**
	 * <p>
	 * Specifies the MetroCluster remote partner cluster name in the configuration. This will indicate disaster recovery
	 * partner cluster if the remote-configuration-state is "configured".
	 * </p>
	 */
	public MetroclusterInfo withRemoteClusterName(String remoteClusterName)
	{
		this.remoteClusterName = remoteClusterName;
		return this;
	}

	/**
	 * <p>
	 * Specifies the state of the MetroCluster remote cluster configuration. Possible values are "not-reachable",
	 * "not-configured", "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over",
	 * "switched-over", and "finished-partial-switchover". The state "not-reachable" indicates that remote cluster
	 * is not reachable from the local cluster. The remaining states are similar to the local-configuration-state value,
	 * except that they apply to the peer cluster. The value of the field remote-configuration-state would be the same
	 * as value of field local-configuration-state of peer cluster.
	 * </p>
	 */
	@Element("remote-configuration-state")
	@Type("string")
	@Optional
	@Internable
	public void setRemoteConfigurationState(String remoteConfigurationState)
	{
		// Stored without checks. "not-reachable" is valid only for this remote field, not for the
		// local state.
		this.remoteConfigurationState = remoteConfigurationState;
	}
	/**
	 * <p>
	 * Specifies the state of the MetroCluster remote cluster configuration. Possible values are "not-reachable",
	 * "not-configured", "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over",
	 * "switched-over", and "finished-partial-switchover". The state "not-reachable" indicates that remote cluster
	 * is not reachable from the local cluster. The remaining states are similar to the local-configuration-state value,
	 * except that they apply to the peer cluster. The value of the field remote-configuration-state would be the same
	 * as value of field local-configuration-state of peer cluster.
	 * </p>
	 */
	public String getRemoteConfigurationState()
	{
		return this.remoteConfigurationState;
	}

	/**
	 * <p>
	 * Specifies the state of the MetroCluster remote cluster configuration. Possible values are "not-reachable",
	 * "not-configured", "partial-local", "partial-peer", "configured", "fencing-complete", "partial-switched-over",
	 * "switched-over", and "finished-partial-switchover". The state "not-reachable" indicates that remote cluster
	 * is not reachable from the local cluster. The remaining states are similar to the local-configuration-state value,
	 * except that they apply to the peer cluster. The value of the field remote-configuration-state would be the same
	 * as value of field local-configuration-state of peer cluster.
	 * </p>
	 */
	public MetroclusterInfo withRemoteConfigurationState(String remoteConfigurationState)
	{
		this.remoteConfigurationState = remoteConfigurationState;
		return this;
	}

	/**
	 * <p>
	 * Specifies the mode of the remote cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured". This field contains 'not-configured'
	 * when remote cluster is not reachable from the local cluster.
	 * </p>
	 */
	@Element("remote-mode")
	@Type("string")
	@Optional
	@Internable
	public void setRemoteMode(String remoteMode)
	{
		this.remoteMode = remoteMode;
	}
	/**
	 * <p>
	 * Specifies the mode of the remote cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured". This field contains 'not-configured'
	 * when remote cluster is not reachable from the local cluster.
	 * </p>
	 */
	public String getRemoteMode()
	{
		return this.remoteMode;
	}

	/**
	 * <p>
	 * Specifies the mode of the remote cluster configuration. Possible values are "nor" (normal), "aod"
	 * (automatic-override), "cfo" (controller-failover), or "not-configured". This field contains 'not-configured'
	 * when remote cluster is not reachable from the local cluster.
	 * </p>
	 */
	public MetroclusterInfo withRemoteMode(String remoteMode)
	{
		this.remoteMode = remoteMode;
		return this;
	}

	/**
	 * <p>
	 * Specifies the status of the periodic check in the remote cluster.
	 * </p>
	 */
	@Element("remote-periodic-check-enabled")
	@Type("boolean")
	@Optional
	public void setRemotePeriodicCheckEnabled(Boolean remotePeriodicCheckEnabled)
	{
		this.remotePeriodicCheckEnabled = remotePeriodicCheckEnabled;
	}
	/**
	 * <p>
	 * Specifies the status of the periodic check in the remote cluster.
	 * </p>
	 */
	public Boolean isRemotePeriodicCheckEnabled()
	{
		// May return null when the element was absent, so check before unboxing.
		return this.remotePeriodicCheckEnabled;
	}

	/**
	 * <p>
	 * Specifies the status of the periodic check in the remote cluster.
	 * </p>
	 */
	public MetroclusterInfo withRemotePeriodicCheckEnabled(Boolean remotePeriodicCheckEnabled)
	{
		this.remotePeriodicCheckEnabled = remotePeriodicCheckEnabled;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		else if (!(obj instanceof MetroclusterInfo)) {
			return false;
		}

		MetroclusterInfo that = (MetroclusterInfo) obj;

		// Compares all eleven fields, nulls included. A template with only some fields set equals
		// only another template with exactly the same fields set. Any new field must be added here
		// and to hashCode.
		return new EqualsBuilder().
			append(this.configurationType, that.configurationType).
			append(this.localAusoFailureDomain, that.localAusoFailureDomain).
			append(this.localClusterName, that.localClusterName).
			append(this.localConfigurationState, that.localConfigurationState).
			append(this.localMode, that.localMode).
			append(this.localPeriodicCheckEnabled, that.localPeriodicCheckEnabled).
			append(this.remoteAusoFailureDomain, that.remoteAusoFailureDomain).
			append(this.remoteClusterName, that.remoteClusterName).
			append(this.remoteConfigurationState, that.remoteConfigurationState).
			append(this.remoteMode, that.remoteMode).
			append(this.remotePeriodicCheckEnabled, that.remotePeriodicCheckEnabled).
			isEquals();
	}

	@Override
	public int hashCode()
	{
		// Must append exactly the same fields as equals. Dropping one would still be legal but
		// would weaken hashing; adding a field that equals ignores would break the hash contract.
		return new HashCodeBuilder().
			append(this.configurationType).
			append(this.localAusoFailureDomain).
			append(this.localClusterName).
			append(this.localConfigurationState).
			append(this.localMode).
			append(this.localPeriodicCheckEnabled).
			append(this.remoteAusoFailureDomain).
			append(this.remoteClusterName).
			append(this.remoteConfigurationState).
			append(this.remoteMode).
			append(this.remotePeriodicCheckEnabled).
			toHashCode();
	}
}
