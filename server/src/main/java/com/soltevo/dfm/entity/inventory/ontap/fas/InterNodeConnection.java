/*
 * A persisted JPA entity for the logical connection between two cluster nodes. It records which
 * cluster each node belongs to and holds the transport links that run between them. create builds
 * a connection from two nodes and derives the two clusters and the name. Each InterNodeLink
 * registers itself here through the package-private reciprocal add. The links set is the inverse
 * side of the mapping, so the foreign key is written from InterNodeLink.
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
 *
 *  The Java Class InterNodeConnection represents the connectivity between two Nodes in a Cluster.
 */
@Entity
public class InterNodeConnection extends AbstractManagementEventSource
                                implements ClusterScopedObject,
                                            AlertResourceObject,
                                             MccLogicalConnection {

    /**
     * Ids come from a table-based generator that keeps a row per entity segment in
     * hibernate_sequences, starting at the given initial value, so ids of this type occupy their
     * own numeric range.
     */
    @Id
    @GeneratedValue(generator = "InterNodeConnectionSequence")
    @GenericGenerator(
            name = "InterNodeConnectionSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.InterNodeConnection"),
                    @Parameter(name = "initial_value", value = "2145000000")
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
    @JoinColumn(name="firstNode_id")
    private ClusterNode firstNode;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     *
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="secondNode_id")
    private ClusterNode secondNode;

    /*
     * <b>RELATION</b> Hibernate Column Mapping
     * Relation is owned by InterNodeLink
     */
    @OneToMany(fetch=FetchType.LAZY, mappedBy="interNodeConnection", cascade = {CascadeType.PERSIST,
                                                                                CascadeType.MERGE})
    private Set<InterNodeLink> interNodeLinks;

    /**
     * Package-private so that JPA can instantiate the entity; other code should go through create.
     */
    InterNodeConnection() {
    }

    /**
     * Sets cluster from the first node and peerCluster from the second, which may differ for
     * cross-cluster links; nodes named "n1" and "n2" give the name "n1:n2". Both nodes must be
     * non-null because their getters are called directly.
     */
    public static InterNodeConnection create(final ClusterNode firstNode,
                                                final ClusterNode secondNode) {

        InterNodeConnection connection = new InterNodeConnection();
        connection.firstNode = firstNode;
        connection.secondNode = secondNode;
        connection.cluster = firstNode.getCluster();
        connection.peerCluster = secondNode.getCluster();
        connection.setName(firstNode.getName() + ":" + secondNode.getName());
        return connection;
    }

    public ClusterNode getFirstNode() {
        return firstNode;
    }

    public ClusterNode getSecondNode() {
        return secondNode;
    }

    public Set<InterNodeLink> getInterNodeLinks() {
        // Returns a read-only view, so attempts to change links through it throw; use the
        // reciprocal add and the on-delete remove instead.
        return Collections.unmodifiableSet(getInterNodeLinksMutable());
    }


    /**
     * Only updates this inverse-side set; InterNodeLink.create sets the owning field first and
     * then calls this, so that both sides agree in memory.
     */
    void reciprocalAddInterNodeLink(final InterNodeLink interNodeLink) {
        getInterNodeLinksMutable().add(interNodeLink);
    }

    /**
     * Drops the link from the in-memory set only; the link row still points here until its own
     * connection field changes or the link is deleted.
     */
    public void onDeleteRemoveInterNodeLink(final InterNodeLink interNodeLink) {
        getInterNodeLinksMutable().remove(interNodeLink);
    }

    private Set<InterNodeLink> getInterNodeLinksMutable() {
        // A freshly constructed instance has no set until first use, so every access goes through
        // this method rather than the field.
        if(interNodeLinks == null) {
            interNodeLinks = Sets.newHashSet();
        }

        return interNodeLinks;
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
        // Can be set independently of firstNode's cluster, so after this call the two are not kept
        // in step.
        this.cluster = cluster;
    }

    public Cluster getPeerCluster() {
        return this.peerCluster;
    }

    public void setPeerCluster(final Cluster peerCluster) {
        this.peerCluster = peerCluster;
    }
}
