package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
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
 * Shared element type: the same class serves as a returned record and as a desired-attributes
 * template in requests.
 */
@Typedef("diagnosis-config-info")
public class DiagnosisConfigInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String aggregator;
    private String context;
    private String health;
    private String initState;
    private String monVersion;
    private String monitor;
    private String node;
    private String polVersion;
    /**
     * Holds whatever list the caller passes; the list setter keeps the reference without copying,
     * so later changes to that list show through here.
     */
    private List<String> resources;
    private String subPolVersions;
    /**
     * Same sharing rule as resources: setSubsystem keeps the caller's list rather than a copy.
     */
    private List<String> subsystem;

    /**
     * Set the aggregator field.
     *
     * Aggregation policy of the health monitor.
     */
    @Element("aggregator")
    @Type("hm-type")
    @Optional
    @Internable
    public void setAggregator(String aggregator) {
        this.aggregator = aggregator;
    }

    /**
     * Get the aggregator field.
     *
     * Aggregation policy of the health monitor.
     */
    public String getAggregator() {
        return this.aggregator;
    }

    /**
     * Set the aggregator field.
     *
     * Aggregation policy of the health monitor.
     *
     * @param aggregator
     */
    public DiagnosisConfigInfo withAggregator(String aggregator) {
        setAggregator(aggregator);
        return this;
    }

    /**
     * Set the context field.
     *
     * Context where this health monitor operates.
     */
    @Element("context")
    @Type("hm-scope")
    @Optional
    @Internable
    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Get the context field.
     *
     * Context where this health monitor operates.
     */
    public String getContext() {
        return this.context;
    }

    /**
     * Set the context field.
     *
     * Context where this health monitor operates.
     *
     * @param context
     */
    public DiagnosisConfigInfo withContext(String context) {
        setContext(context);
        return this;
    }

    /**
     * Set the health field.
     *
     * The combined health of this monitor across the cluster.
     */
    @Element("health")
    @Type("hm-status")
    @Optional
    @Internable
    public void setHealth(String health) {
        this.health = health;
    }

    /**
     * Get the health field.
     *
     * The combined health of this monitor across the cluster.
     */
    public String getHealth() {
        return this.health;
    }

    /**
     * Set the health field.
     *
     * The combined health of this monitor across the cluster.
     *
     * @param health
     */
    public DiagnosisConfigInfo withHealth(String health) {
        setHealth(health);
        return this;
    }

    /**
     * Set the initState field.
     *
     * The status of the discovery of instances of the health monitor
     */
    @Element("init-state")
    @Type("hm-subsystem-discovery-state")
    @Optional
    @Internable
    public void setInitState(String initState) {
        this.initState = initState;
    }

    /**
     * Get the initState field.
     *
     * The status of the discovery of instances of the health monitor
     */
    public String getInitState() {
        return this.initState;
    }

    /**
     * Set the initState field.
     *
     * The status of the discovery of instances of the health monitor
     *
     * @param initState
     */
    public DiagnosisConfigInfo withInitState(String initState) {
        setInitState(initState);
        return this;
    }

    /**
     * Set the monVersion field.
     *
     * The version of the health monitor
     */
    @Element("mon-version")
    @Type("string")
    @Optional
    public void setMonVersion(String monVersion) {
        this.monVersion = monVersion;
    }

    /**
     * Get the monVersion field.
     *
     * The version of the health monitor
     */
    public String getMonVersion() {
        return this.monVersion;
    }

    /**
     * Set the monVersion field.
     *
     * The version of the health monitor
     *
     * @param monVersion
     */
    public DiagnosisConfigInfo withMonVersion(String monVersion) {
        setMonVersion(monVersion);
        return this;
    }

    /**
     * Set the monitor field.
     *
     * The friendly name of the health monitor
     */
    @Element("monitor")
    @Type("hm-type")
    @Optional
    @Internable
    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    /**
     * Get the monitor field.
     *
     * The friendly name of the health monitor
     */
    public String getMonitor() {
        return this.monitor;
    }

    /**
     * Set the monitor field.
     *
     * The friendly name of the health monitor
     *
     * @param monitor
     */
    public DiagnosisConfigInfo withMonitor(String monitor) {
        setMonitor(monitor);
        return this;
    }

    /**
     * Set the node field.
     *
     * Name of the node from which the health status was reported
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Get the node field.
     *
     * Name of the node from which the health status was reported
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Set the node field.
     *
     * Name of the node from which the health status was reported
     *
     * @param node
     */
    public DiagnosisConfigInfo withNode(String node) {
        setNode(node);
        return this;
    }

    /**
     * Set the polVersion field.
     *
     * The version of the policies of the health monitor
     */
    @Element("pol-version")
    @Type("string")
    @Optional
    public void setPolVersion(String polVersion) {
        this.polVersion = polVersion;
    }

    /**
     * Get the polVersion field.
     *
     * The version of the policies of the health monitor
     */
    public String getPolVersion() {
        return this.polVersion;
    }

    /**
     * Set the polVersion field.
     *
     * The version of the policies of the health monitor
     *
     * @param polVersion
     */
    public DiagnosisConfigInfo withPolVersion(String polVersion) {
        setPolVersion(polVersion);
        return this;
    }

    /**
     * Set the resources field.
     *
     * The monitored resources
     */
    @Element("resources")
    @Type("string[]")
    @Optional
    public void setResources(List<String> resources) {
        // Keeps the given reference; a null list stays null rather than becoming empty.
        this.resources = resources;
    }

    /**
     * Get the resources field.
     *
     * The monitored resources
     */
    public List<String> getResources() {
        return this.resources;
    }

    /**
     * Set the resources field.
     *
     * The monitored resources
     *
     * @param resources
     */
    public DiagnosisConfigInfo withResources(List<String> resources) {
        setResources(resources);
        return this;
    }

    /**
     * Set the resources field.
     *
     * The monitored resources
     *
     * @param resources
     */
    public DiagnosisConfigInfo withResources(String... resources) {
        // Copies the varargs into a fresh ArrayList, so the result can grow and does not share
        // storage with the array. A call with no arguments yields an empty list, not null, which
        // compares unequal to an unset field.
        this.resources = new ArrayList<String>(Arrays.asList(resources));
        return this;
    }

    /**
     * Set the subPolVersions field.
     *
     * The version of the subsystem policies of the health monitor
     */
    @Element("sub-pol-versions")
    @Type("string")
    @Optional
    public void setSubPolVersions(String subPolVersions) {
        this.subPolVersions = subPolVersions;
    }

    /**
     * Get the subPolVersions field.
     *
     * The version of the subsystem policies of the health monitor
     */
    public String getSubPolVersions() {
        return this.subPolVersions;
    }

    /**
     * Set the subPolVersions field.
     *
     * The version of the subsystem policies of the health monitor
     *
     * @param subPolVersions
     */
    public DiagnosisConfigInfo withSubPolVersions(String subPolVersions) {
        setSubPolVersions(subPolVersions);
        return this;
    }

    /**
     * Set the subsystem field.
     *
     * Health monitor subsystems
     */
    @Element("subsystem")
    @Type("hm-subsystem[]")
    @Optional
    @Internable
    public void setSubsystem(List<String> subsystem) {
        this.subsystem = subsystem;
    }

    /**
     * Get the subsystem field.
     *
     * Health monitor subsystems
     */
    public List<String> getSubsystem() {
        return this.subsystem;
    }

    /**
     * Set the subsystem field.
     *
     * Health monitor subsystems
     *
     * @param subsystem
     */
    public DiagnosisConfigInfo withSubsystem(List<String> subsystem) {
        setSubsystem(subsystem);
        return this;
    }

    /**
     * Set the subsystem field.
     *
     * Health monitor subsystems
     *
     * @param subsystem
     */
    public DiagnosisConfigInfo withSubsystem(String... subsystem) {
        // Copied into a new ArrayList for the same reason as resources; an empty call gives an
        // empty list, which differs from null in equals.
        this.subsystem = new ArrayList<String>(Arrays.asList(subsystem));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisConfigInfo)) {
            return false;
        }
        DiagnosisConfigInfo other = (DiagnosisConfigInfo) obj;
        // Lists are compared with List.equals, so element order matters: ["a","b"] does not equal
        // ["b","a"].
        return new EqualsBuilder().append(this.aggregator, other.aggregator).append(this.context, other.context).append(this.health, other.health).append(this.initState, other.initState).append(this.monVersion, other.monVersion).append(this.monitor, other.monitor).append(this.node, other.node).append(this.polVersion, other.polVersion).append(this.resources, other.resources).append(this.subPolVersions, other.subPolVersions).append(this.subsystem, other.subsystem).isEquals();
    }

    @Override
    public int hashCode() {
        // Field order here matches equals so that equal objects produce equal hash codes.
        return new HashCodeBuilder().append(aggregator).append(context).append(health).append(initState).append(monVersion).append(monitor).append(node).append(polVersion).append(resources).append(subPolVersions).append(subsystem).toHashCode();
    }
}
