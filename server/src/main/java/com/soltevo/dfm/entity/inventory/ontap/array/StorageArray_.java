/*
 * Static metamodel for storage arrays, offering typed attributes and matching field-name strings
 * for criteria queries on identity, vendor, model, firmware, prefix and management address. The
 * provider assigns the volatile fields when the metamodel initialises, so they are null before
 * that.
 */
package com.soltevo.dfm.entity.inventory.ontap.array;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.math.BigInteger;

@StaticMetamodel(StorageArray.class)
public abstract class StorageArray_ {
    public static final String MANAGEMENT_ADDRESS = "managementAddress";
    public static final String OBJ_VERSION = "objVersion";
    public static final String VENDOR = "vendor";
    public static final String PREFIX = "prefix";
    public static final String MODEL = "model";
    public static final String ID = "id";
    public static final String ARRAY_ID = "arrayId";
    public static final String FIRMWARE_REVISION = "firmwareRevision";
    public static volatile SingularAttribute<StorageArray, String> managementAddress;
    public static volatile SingularAttribute<StorageArray, Integer> objVersion;
    public static volatile SingularAttribute<StorageArray, String> vendor;
    public static volatile SingularAttribute<StorageArray, String> prefix;
    public static volatile SingularAttribute<StorageArray, String> model;
    public static volatile SingularAttribute<StorageArray, Long> id;
    public static volatile EntityType<StorageArray> class_;
    /**
     * arrayId is typed as BigInteger, the same type the association entity uses for idOnCluster,
     * so comparisons between them need BigInteger rather than long arithmetic.
     */
    public static volatile SingularAttribute<StorageArray, BigInteger> arrayId;
    public static volatile SingularAttribute<StorageArray, String> firmwareRevision;
}
