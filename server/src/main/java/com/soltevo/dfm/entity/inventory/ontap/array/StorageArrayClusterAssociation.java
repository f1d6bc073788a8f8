/*
 * Persists the link between one storage array and one cluster, together with the name and numeric
 * id under which that cluster knows the array. The constructor fixes both ends of the link, and
 * the cluster-side name and id are filled in later through their setters. The selector turns an
 * association into the string form of its cluster-side id. Because it reads that id, it should
 * only be applied once setIdOnCluster has run. The entity id and version are managed by the
 * persistence layer rather than by this code.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.math.BigInteger;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class StorageArrayClusterAssociation implements DomainObject {

    /**
     * Guava function that keys an association by its cluster-side id in decimal form, so
     * idOnCluster 42 yields "42". It calls toString directly on the BigInteger, so a null
     * idOnCluster throws NullPointerException instead of returning null.
     */
    public static final Function<StorageArrayClusterAssociation, String> STORAGE_ARRAY_ASSOCIATION_ARRAY_ID_SELECTOR =
            new Function<StorageArrayClusterAssociation, String>() {

                @Override
                public String apply(StorageArrayClusterAssociation clusterAssociation) {
                    return clusterAssociation.getIdOnCluster().toString();
                }
            };

    /**
     * The generator is configured with the shared hibernate_sequences table and a segment value
     * naming this entity. The other entities in this package use the same pattern, each with its
     * own segment.
     */
    @Id
    @GeneratedValue(generator = "StorageArrayClusterAssociationSequence")
    @GenericGenerator(name = "StorageArrayClusterAssociationSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.array.StorageArrayClusterAssociation") })
    private Long id; // entity identifier

    /**
     * JPA increments this on every update and checks it, so an update based on a stale copy fails
     * with an optimistic lock exception instead of overwriting newer data.
     */
    @Version
    private int objVersion; // optimistic objVersion

    // association defining relationship
    @ManyToOne(fetch = FetchType.LAZY)
    private StorageArray storageArray;
    /**
     * Both ends are fetched lazily. Reading through them after the session that loaded this entity
     * has closed may fail.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Cluster cluster;

    // the following provide access to controller managed resources
    // (i.e., differ from controller to controller)
    @Basic
    private String nameOnCluster;
    @Basic
    private BigInteger idOnCluster;

    /**
     * JPA needs a no-argument constructor to build instances by reflection. Both ends stay null
     * until Hibernate fills them from the row.
     */
    protected StorageArrayClusterAssociation() {
        // no op constructor for hibernate
    }

    /**
     * Neither end has a setter, so an association cannot be moved to another array or cluster
     * after construction. nameOnCluster and idOnCluster start null.
     */
    public StorageArrayClusterAssociation(StorageArray storageArray,
            Cluster cluster) {
        this.storageArray = storageArray;
        this.cluster = cluster;
    }

    // --------------------
    // SCA API
    // --------------------

    // get associated entities

    public StorageArray getStorageArray() {
        return storageArray;
    }

    public Cluster getCluster() {
        return cluster;
    }

    // get and set controller managed values

    public String getNameOnCluster() {
        return nameOnCluster;
    }

    public void setNameOnCluster(String nameOnCluster) {
        this.nameOnCluster = nameOnCluster;
    }

    public BigInteger getIdOnCluster() {
        return idOnCluster;
    }

    public void setIdOnCluster(BigInteger idOnCluster) {
        this.idOnCluster = idOnCluster;
    }

    // --------------------
    // DomainObject API
    // --------------------

    @Override
    public Long getObjectId() {
        // Returns null until the entity has been persisted and the generator has assigned an id.
        return id;
    }

}
