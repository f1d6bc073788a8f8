/*
 * A persisted JPA entity for the logical connection between two switches. It records the cluster
 * of each switch and holds the switch-level links that run between them. create derives the
 * clusters and name and registers the connection with both switches. InterSwitchLink instances
 * join the links set through the package-private reciprocal add, and that set is the inverse side
 * of the mapping.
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

/**
 * Java Class InterSwitchConnection represents
 * a connection between two switches
 *
 */
@Entity
public class InterSwitchConnection extends AbstractManagementEventSource
                                    implements ClusterScopedObject,
                                                AlertResourceObject,
                                                MccLogicalConnection {

    /**
     * Ids come from a per-entity segment of the shared sequence table, starting at the given
     * initial value.
     */
    @Id
    @GeneratedValue(generator = "InterSwitchConnectionSequence")
    @GenericGenerator(
            name = "InterSwitchConnectionSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.InterSwitchConnection"),
                    @Parameter(name = "initial_value", value = "2134000000")
            } )
    private Long id;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     * Relation depends on Cluster.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="cluster_id")
    private Cluster cluster;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     *
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="peercluster_id")
    private Cluster peerCluster;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     *
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="firstSwitch_id")
    private Switch firstSwitch;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     *
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="secondSwitch_id")
    private Switch secondswitch;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     * Relation is owned by InterSwitchLink
     */
    @OneToMany(fetch=FetchType.LAZY, mappedBy="interSwitchConnection", cascade = {CascadeType.PERSIST,
                                                                                CascadeType.MERGE})
    private Set<InterSwitchLink> interSwitchLinks;

    /**
     * Package-private so that JPA can instantiate the entity; other code should go through create.
     */
    InterSwitchConnection() {
    }

    /**
     * Both switches must be non-null; switches named "sw1" and "sw2" give the name "sw1:sw2", and
     * cluster and peerCluster come from the first and second switch respectively.
     */
    public static InterSwitchConnection create(final Switch firstSwitch,
                                                final Switch secondSwitch) {

        InterSwitchConnection connection = new InterSwitchConnection();
        connection.firstSwitch = firstSwitch;
        // The field is spelled secondswitch, so string-based queries must use that name rather
        // than secondSwitch.
        connection.secondswitch = secondSwitch;
        connection.cluster = firstSwitch.getCluster();
        connection.peerCluster = secondSwitch.getCluster();

        // Runs after the fields are set, so each switch receives a connection whose ends and
        // clusters are already filled in.
        firstSwitch.reciprocalAddInterSwitchConnection(connection);
        secondSwitch.reciprocalAddInterSwitchConnection(connection);

        connection.setName(firstSwitch.getName() + ":" + secondSwitch.getName());
        return connection;
    }

    public Switch getFirstSwitch() {
        return firstSwitch;
    }

    public Switch getSecondSwitch() {
        return secondswitch;
    }

    public Set<InterSwitchLink> getInterSwitchLinks() {
        // Returns a read-only view; links are added and removed only through the two methods
        // below.
        return Collections.unmodifiableSet(getInterSwitchLinksMutable());
    }

    /**
     * Only updates this inverse-side set; the link's own connection field decides what is written
     * to the database.
     */
    void reciprocalAddInterSwitchLink(final InterSwitchLink interSwitchLink) {
        getInterSwitchLinksMutable().add(interSwitchLink);
    }

    /**
     * Removes the link from memory only; its row keeps pointing here until the link itself changes
     * or is deleted.
     */
    public void onDeleteRemoveInterSwitchLink(final InterSwitchLink interSwitchLink) {
        getInterSwitchLinksMutable().remove(interSwitchLink);
    }

    private Set<InterSwitchLink> getInterSwitchLinksMutable() {
        // A freshly constructed instance has no set until first use, so every access goes through
        // this method.
        if(interSwitchLinks == null) {
            interSwitchLinks = Sets.newHashSet();
        }

        return interSwitchLinks;
    }

    @Override
    public Long getObjectId() {
        // Null until the generator assigns an id when the entity is persisted.
        return this.id;
    }

    @Override
    public Cluster getCluster() {
        return this.cluster;
    }

    public void setCluster(final Cluster cluster) {
        // Replaces the cluster without checking it against firstSwitch, so the two can diverge
        // after this call.
        this.cluster = cluster;
    }

    public Cluster getPeerCluster() {
        return this.peerCluster;
    }

    public void setPeerCluster(final Cluster peerCluster) {
        this.peerCluster = peerCluster;
    }
}
