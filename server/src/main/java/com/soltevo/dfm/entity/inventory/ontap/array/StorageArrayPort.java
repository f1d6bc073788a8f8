/*
 * Persists a port on a storage array, identified by its WWPN and WWNN and belonging to one array.
 * The constructor fixes all three and there are no setters, so a port's identity does not change
 * after creation. The set of clusters using the port is the inverse side of a many-to-many owned
 * by Cluster's storageArrayPorts. This class has no accessor for it. LUN paths link to a port and
 * read its WWPN through getWwpn.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class StorageArrayPort implements DomainObject {

    /**
     * Guava function keying ports by WWPN, so a port can be matched against a WWPN string, such as
     * a LUN path's fallback value.
     */
    public static final Function<StorageArrayPort, String> STORAGE_ARRAY_PORT_WWPN_SELECTOR =
            new Function<StorageArrayPort, String>() {

                @Override
                public String apply(StorageArrayPort port) {
                    return port.getWwpn();
                }
            };

    @Id
    @GeneratedValue(generator = "StorageArrayPortSequence")
    @GenericGenerator(name = "StorageArrayPortSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.array.StorageArrayPort") })
    private Long id; // entity identifier

    @Version
    private int objVersion; // optimistic objVersion

    // simple attributes
    @Basic
    private String wwpn;
    @Basic
    private String wwnn;

    // association defining relationship
    @ManyToOne(fetch = FetchType.LAZY)
    private StorageArray storageArray;

    /**
     * This set is mappedBy Cluster's storageArrayPorts, so the join rows are written from the
     * cluster side, and changes made to this set alone are not stored.
     */
    @ManyToMany(mappedBy = "storageArrayPorts", fetch = FetchType.LAZY)
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "so entity delete code can find join table")
    private Set<Cluster> clusters;

    /**
     * Leaves all fields null. Hibernate sets them from the row, so this constructor should not be
     * used for new ports that need an array and WWPN.
     */
    public StorageArrayPort() {
        // no-op constructor for hibernate
    }

    /**
     * The id and version stay unset until persistence assigns them.
     */
    public StorageArrayPort(StorageArray storageArray, String wwpn, String wwnn) {
        this.storageArray = storageArray;
        this.wwpn = wwpn;
        this.wwnn = wwnn;
    }

    // ----------- DomainObject Api ------------ //
    @Override
    public Long getObjectId() {
        return this.id;
    }

    // --------------------
    // SCAP API
    // --------------------

    // get associated entities

    public StorageArray getStorageArray() {
        return storageArray;
    }

    // get simple attrs

    public String getWwpn() {
        return wwpn;
    }

    public String getWwnn() {
        return wwnn;
    }

}
