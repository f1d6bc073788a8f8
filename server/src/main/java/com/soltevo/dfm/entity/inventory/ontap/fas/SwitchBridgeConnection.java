/*
 * Entity recording the connection between one Switch and one Bridge, with the individual
 * SwitchBridgeLink entries grouped beneath it. Outside the package, new instances come from
 * create. That factory sets both ends, takes the cluster from the switch, registers itself in the
 * reciprocal sets on Switch and Bridge, and names itself after the two. Links are added through
 * the package-private reciprocal method and removed through onDeleteRemoveSwitchBridgeLink. Both
 * of these work on a lazily created set that callers only ever see read-only.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class SwitchBridgeConnection extends AbstractManagementEventSource implements ClusterScopedObject, AlertResourceObject, MccLogicalConnection {

    @Id
    @GeneratedValue(generator = "SwitchBridgeConnectionSequence")
    @GenericGenerator(name = "SwitchBridgeConnectionSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.SwitchBridgeConnection"),
                    @Parameter(name = "initial_value", value = "2132000000")
            })
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    private Cluster cluster;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "switch_id")
    private Switch fcSwitch;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "bridge_id")
    private Bridge bridge;

    /**
     * The links are owned from the SwitchBridgeLink side. Persisting or merging this connection
     * cascades to them, but removing it does not.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "switchBridgeConnection", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Set<SwitchBridgeLink> switchBridgeLinks;

    SwitchBridgeConnection() {

    }

    /**
     * Both arguments must be non-null. A null switch fails at the cluster lookup before anything
     * is registered. A null bridge fails only after the switch already holds the new connection. A
     * switch named sw1 and a bridge named br2 give the name sw1:br2.
     */
    public static SwitchBridgeConnection create(Switch fcSwitch, Bridge bridge) {
        SwitchBridgeConnection connection = new SwitchBridgeConnection();
        connection.fcSwitch = fcSwitch;
        connection.bridge = bridge;
        connection.cluster = fcSwitch.getCluster();
        fcSwitch.reciprocalAddSwitchBridgeConnection(connection);
        bridge.reciprocalAddSwitchBridgeConnection(connection);
        connection.setName(fcSwitch.getName() + ":" + bridge.getName());
        return connection;
    }


    public Switch getFcSwitch() {
        return fcSwitch;
    }

    /**
     * Only this field changes. Unlike create, it does not update the connection sets of the old or
     * the new switch.
     */
    public void setFcSwitch(Switch fcSwitch) {
        this.fcSwitch = fcSwitch;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public Set<SwitchBridgeLink> getSwitchBridgeLinks() {
        return Collections.unmodifiableSet(getSwitchBridgeLinksMutable());
    }

    void reciprocalAddSwitchBridgeLink(SwitchBridgeLink switchBridgeLink) {
        getSwitchBridgeLinksMutable().add(switchBridgeLink);
    }

    public void onDeleteRemoveSwitchBridgeLink(SwitchBridgeLink switchBridgeLink) {
        getSwitchBridgeLinksMutable().remove(switchBridgeLink);
    }

    /**
     * Creates the set on first use, because a connection built by create starts with a null field.
     */
    private Set<SwitchBridgeLink> getSwitchBridgeLinksMutable() {
        if (switchBridgeLinks == null) {
            switchBridgeLinks = Sets.newHashSet();
        }
        return switchBridgeLinks;
    }

    @Override
    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    @Override
    public Long getObjectId() {
        return id;
    }


}
