/*
 * Persists one path through which an array LUN is reached. A path carries its LUN number, switch
 * name and port, load percentage, disk name, IOPS and a primary flag. Instances come only from
 * create, which binds the path to its LUN; that link is the owning side of the LUN's path set and
 * has no setter. The array port is recorded either as a linked StorageArrayPort entity or, when
 * none is linked, as a bare WWPN string. getStorageArrayPortWwpn hides which of the two is in use.
 * The selector keys paths by disk name, which may be null.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.math.BigInteger;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class StorageArrayLUNPath implements DomainObject {

    public static final Function<StorageArrayLUNPath, String> LUN_PATH_DISK_NAME_SELECTOR =
            new Function<StorageArrayLUNPath, String>() {

                @Override
                public String apply(StorageArrayLUNPath lunPath) {
                    return lunPath.getDiskName();
                }
            };

    /**
     * The generator uses the shared hibernate_sequences table with a segment value for this
     * entity. The version field below gives JPA optimistic locking.
     */
    @Id
    @GeneratedValue(generator = "StorageArrayLUNPathSequence")
    @GenericGenerator(name = "StorageArrayLUNPathSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.array.StorageArrayLUNPath") })
    private Long id; // entity identifier

    @Version
    private int objVersion; // optimistic objVersion

    // simple attributes
    @Basic
    private boolean isPrimaryPath;
    @Basic
    private Integer lunNumber;
    @Basic
    private String switchName;
    @Basic
    private String switchPort;
    @Basic
    private Float loadPercent;
    @Basic
    private String diskName;
    @Basic
    private BigInteger lunIops;

    /**
     * Owning side of the LUN's path set; the join column name matches the mappedBy on
     * StorageArrayLUN. Setting this field is what actually stores the relationship.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "storageArrayLUN_id")
    private StorageArrayLUN storageArrayLUN;

    @ManyToOne(fetch = FetchType.LAZY)
    private StorageArrayPort storageArrayPort;

    // wwpn used when storageArrayPort is not set
    @Basic
    private String storageArrayPortWwpn;

    /**
     * Outside code cannot call this constructor, so it must use create. Hibernate still reaches it
     * by reflection.
     */
    private StorageArrayLUNPath() {
        // no-op
    }

    /**
     * Only the back-reference is set. The path is not added to the LUN's in-memory set, which
     * callers in this package can do through getStorageArrayLUNPathsMutable.
     */
    public static StorageArrayLUNPath create(StorageArrayLUN arrayLUN) {
        StorageArrayLUNPath lunPath = new StorageArrayLUNPath();
        lunPath.storageArrayLUN = arrayLUN;
        return lunPath;
    }

    // --------------------
    // SLP API
    // --------------------

    public boolean isPrimaryPath() {
        return isPrimaryPath;
    }

    public void setPrimaryPath(boolean isPrimaryPath) {
        this.isPrimaryPath = isPrimaryPath;
    }

    public Integer getLunNumber() {
        return lunNumber;
    }

    public void setLunNumber(Integer lunNumber) {
        this.lunNumber = lunNumber;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public String getSwitchPort() {
        return switchPort;
    }

    public void setSwitchPort(String switchPort) {
        this.switchPort = switchPort;
    }

    public StorageArrayLUN getStorageArrayLUN() {
        return storageArrayLUN;
    }

    public StorageArrayPort getStorageArrayPort() {
        return storageArrayPort;
    }

    /**
     * Linking a port does not clear storageArrayPortWwpn. The stored string stays in the row but
     * is ignored by the getter while the port is set.
     */
    public void setStorageArrayPort(StorageArrayPort storageArrayPort) {
        this.storageArrayPort = storageArrayPort;
    }

    public String getStorageArrayPortWwpn() {
        // With a linked port whose WWPN is "A" and a stored string "B", this returns "A". With no
        // linked port it returns "B", which may be null.
        return getStorageArrayPort() != null ? getStorageArrayPort().getWwpn()
                : storageArrayPortWwpn;
    }

    public void setStorageArrayPortWwpn(String storageArrayPortWwpn) {
        // This writes only the fallback field, so it has no visible effect through the getter
        // while a port entity is linked.
        this.storageArrayPortWwpn = storageArrayPortWwpn;
    }

    public Float getLoadPercent() {
        return loadPercent;
    }

    public void setLoadPercent(Float loadPercent) {
        this.loadPercent = loadPercent;
    }

    public String getDiskName() {
        return diskName;
    }

    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    // --------------------
    // DomainObject API
    // --------------------

    @Override
    public Long getObjectId() {
        // Returns null until the path has been persisted.
        return id;
    }

    public BigInteger getLunIops() {
        return lunIops;
    }

    public void setLunIops(BigInteger lunIops) {
        this.lunIops = lunIops;
    }

}
