/*
 * Names the fields of a storage class so they can be referenced by string or by typed key,
 * covering both the stored byte counts and the values the storage class bean derives from them,
 * such as available bytes and snapshot overflow. The enum adds type, id, objectId, fullName,
 * healthStatus, name and resourceType, which have no String constant here. It gives each field its
 * value class: Long for byte sizes and Double for percentages. Each constant's name is its column
 * name.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;

public class StorageClassDto_
        extends ManagedObjectDto_
        implements IsSerializable {

/**
 * Protected, so that outside its package and subclasses the class serves as a holder of static
 * names rather than as an instance.
 */
protected StorageClassDto_() {}

public final static String dfBytesTotal = "dfBytesTotal";
public final static String identifier = "identifier";
public final static String dfBytesAvailablePercent = "dfBytesAvailablePercent";
public final static String dfBytesUsedPercent = "dfBytesUsedPercent";
public final static String dataSnapshotOverflowSize = "dataSnapshotOverflowSize";
public final static String dataSnapshotOverflowSizePercent = "dataSnapshotOverflowSizePercent";
public final static String dfSnapshotBytesTotalPercent = "dfSnapshotBytesTotalPercent";
public final static String dfSnapshotBytesUsed = "dfSnapshotBytesUsed";
public final static String dfBytesUsed = "dfBytesUsed";
public final static String effectiveDataUsedSizePercent = "effectiveDataUsedSizePercent";
public final static String dataSnapshotAvailSizePercent = "dataSnapshotAvailSizePercent";
public final static String dfBytesActualSize = "dfBytesActualSize";
public final static String effectiveDataUsedSize = "effectiveDataUsedSize";
public final static String dfBytesAvail = "dfBytesAvail";
public final static String dfBytesTotalPercent = "dfBytesTotalPercent";
public final static String dataSnapshotReserveUsedSizePercent = "dataSnapshotReserveUsedSizePercent";
public final static String totalDataCapacity = "totalDataCapacity";
public final static String dataSnapshotReserveUsedSize = "dataSnapshotReserveUsedSize";
public final static String dataSnapshotAvailSize = "dataSnapshotAvailSize";
public final static String dfSnapshotBytesTotal = "dfSnapshotBytesTotal";

/**
 * fromFieldName scans the constants in this declared order; since each name is unique, the order
 * does not change its result.
 */
public static enum StorageClassDtoField implements DtoField {
dfBytesTotal (Long.class), 
dataSnapshotOverflowSize (Long.class), 
dfSnapshotBytesUsed (Long.class), 
type (String.class), 
dataSnapshotAvailSizePercent (Double.class), 
effectiveDataUsedSizePercent (Double.class), 
dfBytesActualSize (Long.class), 
effectiveDataUsedSize (Long.class), 
dfBytesAvail (Long.class), 
dataSnapshotReserveUsedSizePercent (Double.class), 
dfBytesTotalPercent (Double.class), 
id (Long.class), 
objectId (Long.class), 
identifier (Long.class), 
dfBytesAvailablePercent (Double.class), 
dfBytesUsedPercent (Double.class), 
dataSnapshotOverflowSizePercent (Double.class), 
dfSnapshotBytesTotalPercent (Double.class), 
fullName (String.class), 
dfBytesUsed (Long.class), 
healthStatus (HealthStatus.class), 
totalDataCapacity (Long.class), 
name (String.class), 
dataSnapshotReserveUsedSize (Long.class), 
dataSnapshotAvailSize (Long.class), 
dfSnapshotBytesTotal (Long.class), 
resourceType (ResourceType.class);

private Class fieldTypeClass;
StorageClassDtoField(Class fieldTypeClass) {
    this.fieldTypeClass = fieldTypeClass;
}
@Override
public Class<?> getType() {
    return fieldTypeClass;
}

@Override
public String getColumnName() {
    return this.name();
}
@Override
public String getReferredObjectIdColumnName(){
    // Every field here is a plain value, so no constant has an id column and this always throws.
    throw new IllegalStateException("No id column for non reference field " + this.name());
}
/**
 * Matches only exact constant names: "dfBytesAvail" returns dfBytesAvail, while "dfBytesAvailable"
 * returns null, so callers must handle the null.
 */
public static StorageClassDtoField fromFieldName(final String fieldName) {
    for (StorageClassDtoField f : values()) {
        if (fieldName.equals(f.name()))
            return f;
    }
    return null;
}

}
}
