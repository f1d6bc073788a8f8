/*
 * JPA static metamodel for LUN paths, giving typed attributes and field-name strings for criteria
 * queries. The provider fills the volatile attribute fields when the metamodel initialises. Until
 * then they are null, and code built on them must run after the persistence unit starts. Each
 * string constant must equal the entity's field name exactly, so renaming a field requires
 * updating its constant here.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.math.BigInteger;

@StaticMetamodel(StorageArrayLUNPath.class)
public abstract class StorageArrayLUNPath_ {
    /**
     * The value keeps the "is" prefix because it names the field isPrimaryPath, not the
     * isPrimaryPath accessor.
     */
    public static final String IS_PRIMARY_PATH = "isPrimaryPath";
    public static final String DISK_NAME = "diskName";
    public static final String LOAD_PERCENT = "loadPercent";
    public static final String OBJ_VERSION = "objVersion";
    public static final String SWITCH_NAME = "switchName";
    public static final String LUN_IOPS = "lunIops";
    public static final String STORAGE_ARRAY_PORT_WWPN = "storageArrayPortWwpn";
    public static final String STORAGE_ARRAY_PORT = "storageArrayPort";
    public static final String ID = "id";
    public static final String LUN_NUMBER = "lunNumber";
    public static final String SWITCH_PORT = "switchPort";
    public static final String STORAGE_ARRAY_LUN = "storageArrayLUN";
    public static volatile SingularAttribute<StorageArrayLUNPath, Boolean> isPrimaryPath;
    public static volatile SingularAttribute<StorageArrayLUNPath, String> diskName;
    public static volatile SingularAttribute<StorageArrayLUNPath, Float> loadPercent;
    public static volatile SingularAttribute<StorageArrayLUNPath, Integer> objVersion;
    public static volatile SingularAttribute<StorageArrayLUNPath, String> switchName;
    public static volatile SingularAttribute<StorageArrayLUNPath, BigInteger> lunIops;
    /**
     * This attribute covers only the stored fallback column. A query on it does not see the WWPN
     * of a linked port, which the entity's getter would return instead.
     */
    public static volatile SingularAttribute<StorageArrayLUNPath, String> storageArrayPortWwpn;
    public static volatile SingularAttribute<StorageArrayLUNPath, StorageArrayPort> storageArrayPort;
    public static volatile SingularAttribute<StorageArrayLUNPath, Long> id;
    public static volatile EntityType<StorageArrayLUNPath> class_;
    public static volatile SingularAttribute<StorageArrayLUNPath, Integer> lunNumber;
    public static volatile SingularAttribute<StorageArrayLUNPath, String> switchPort;
    /**
     * Maps to the storageArrayLUN_id join column and is the attribute to join on when querying the
     * paths of a given LUN.
     */
    public static volatile SingularAttribute<StorageArrayLUNPath, StorageArrayLUN> storageArrayLUN;
}
