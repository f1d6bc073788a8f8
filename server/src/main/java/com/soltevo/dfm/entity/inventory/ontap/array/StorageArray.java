/*
 * Maps a storage array as a JPA entity with a generated id, a version column for optimistic
 * locking and descriptive fields, plus the inverse side of its many-to-many link to clusters. Only
 * getters are exposed, so the field values come from rows Hibernate loads.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Version;

import java.math.BigInteger;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * A storage array behind the clusters' array LUNs, identified by its array id.
 */
@Entity
public class StorageArray implements DomainObject {

    /**
     * The id generator is named here and referenced by name in GeneratedValue, so the two names
     * must stay equal.
     */
    @Id
    @GeneratedValue(generator = "StorageArraySequence")
    @GenericGenerator(name = "StorageArraySequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.array.StorageArray") })
    private Long id; // entity identifier

    /**
     * Hibernate increments this on each update and rejects a write made from a stale version.
     */
    @Version
    private int objVersion; // optimistic objVersion

    // simple attributes
    @Basic
    private BigInteger arrayId;
    @Basic
    private String prefix;
    @Basic
    private String vendor;
    @Basic
    private String model;
    @Basic
    private String firmwareRevision;
    @Basic
    private String managementAddress;

    /**
     * Because of mappedBy, the storageArrays set on Cluster owns the join table, so changing only
     * this set writes nothing; it loads on first access.
     */
    @ManyToMany(mappedBy = "storageArrays", fetch = FetchType.LAZY)
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "so entity delete code can find join table")
    private Set<Cluster> clusters;

    public StorageArray() {
        // no-op constructor for hibernate
    }

    // ----------- DomainObject Api ------------ //
    @Override
    public Long getObjectId() {
        // Null for a new array until it is persisted and the generator assigns an id.
        return this.id;
    }

    public BigInteger getArrayId() {
        return arrayId;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getVendor() {
        return vendor;
    }

    public String getModel() {
        return model;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public String getManagementAddress() {
        return managementAddress;
    }
}
