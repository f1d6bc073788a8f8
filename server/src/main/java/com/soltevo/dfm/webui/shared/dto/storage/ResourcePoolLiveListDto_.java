/*
 * Names the fields of the resource pool live list so code can address them by string or by typed
 * key. Each public String constant holds its own field name. The nested enum pairs every field
 * with its value class, including id, type, objectId and resourceType, which have no String
 * constant here. A constant's name doubles as its column name, and fromFieldName maps a string
 * back to a constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class ResourcePoolLiveListDto_
        extends DomainObjectDto_
        implements IsSerializable {

protected ResourcePoolLiveListDto_() {}

public final static String snapLockType = "snapLockType";
public final static String capacityUsedPercent = "capacityUsedPercent";
public final static String capacityUsed = "capacityUsed";
public final static String name = "name";
public final static String description = "description";
public final static String capacityTotal = "capacityTotal";
public final static String capacityAvailable = "capacityAvailable";

public static enum ResourcePoolLiveListDtoField implements DtoField {
snapLockType (String.class), 
capacityUsedPercent (Double.class), 
capacityUsed (Long.class), 
name (String.class), 
description (String.class), 
capacityTotal (Long.class), 
id (Long.class), 
type (String.class), 
capacityAvailable (Long.class), 
objectId (Long.class), 
resourceType(ResourceType.class);

private Class fieldTypeClass;
ResourcePoolLiveListDtoField(Class fieldTypeClass) {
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
    // No constant here refers to another object, so asking any of them for an id column always
    // throws.
    throw new IllegalStateException("No id column for non reference field " + this.name());
}
/**
 * Scans the constants with an exact, case-sensitive match: "capacityUsed" yields capacityUsed,
 * while "CapacityUsed" or an unknown name yields null. A null argument throws
 * NullPointerException.
 */
public static ResourcePoolLiveListDtoField fromFieldName(final String fieldName) {
    for (ResourcePoolLiveListDtoField f : values()) {
        if (fieldName.equals(f.name()))
            return f;
    }
    return null;
}

}
}
