/*
 * Persists a MetroCluster pairing of a local cluster with its peer as a named event source. The
 * public constructor stores both clusters and derives the name from them, while the getters expose
 * the two lazily loaded cluster references and the generated id.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * This class represents the MetroCluster relationship between a local and remote cluster.
 *
 */
@SuppressWarnings("serial")
@Entity
public class MetroClusterRelationship extends AbstractManagementEventSource implements AlertResourceObject,
        ClusterScopedObject, MccObject {

    /**
     * Ids come from a custom table-backed generator keyed by this entity's segment in
     * hibernate_sequences, starting at 2140000000.
     */
    @Id
    @GeneratedValue(generator = "MetroClusterRelationshipSequence")
    @GenericGenerator(
            name = "MetroClusterRelationshipSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.MetroClusterRelationship"),
                    @Parameter(name = "initial_value", value = "2140000000")
            }
    )
    private Long id;

    /**
     * Cluster to which the MetroClusterRelationship belongs.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    private Cluster cluster;

    /**
     * Peer Cluster to which the MetroClusterRelationship belongs.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "peerCluster_id")
    private Cluster peerCluster;

    /**
     * No-argument constructor that JPA uses to instantiate loaded rows; it leaves both clusters
     * null.
     */
    MetroClusterRelationship() {
    }

    public MetroClusterRelationship(Cluster cluster, Cluster peerCluster) {
        this.cluster = cluster;
        this.peerCluster = peerCluster;
        // The name joins the two cluster names with a colon, so clusters "a" and "b" give "a:b".
        // Both clusters must be non-null, or getName throws a NullPointerException.
        setName(cluster.getName() + ":" + peerCluster.getName());
    }

    @Override
    public Cluster getCluster() {
        return cluster;
    }

    public Cluster getPeerCluster() {
        return peerCluster;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

}
