/*
 * Names the three fields of an allocation entry by String constant and by typed enum constant. Two
 * are plain numbers. managedObjectreference refers to another object, so it reports two column
 * names, one for the referred object's name and one for its id. Plain fields report just their own
 * name and throw when asked for an id column.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class StoragePoolAllocationsDetailsDto_
        implements IsSerializable {

protected StoragePoolAllocationsDetailsDto_() {}

public final static String totalAllocationUnits = "totalAllocationUnits";
public final static String totalAllocationSize = "totalAllocationSize";
public final static String managedObjectreference = "managedObjectreference";

public static enum StoragePoolAllocationsDetailsDtoField implements DtoField {
totalAllocationUnits (Integer.class), 
totalAllocationSize (Long.class), 
/**
 * Inside the constant body, super calls the enum's shared getColumnName, which returns
 * "managedObjectreference". This constant therefore yields the column "managedObjectreferenceName"
 * and the id column "managedObjectreferenceId".
 */
managedObjectreference (ManagedObjectReferenceDto.class) {
    @Override
    public String  getColumnName() {
        return super.getColumnName()+"Name";
    }
    @Override
    public String getReferredObjectIdColumnName(){
            return super.getColumnName()+"Id";
    }
};

private Class fieldTypeClass;
StoragePoolAllocationsDetailsDtoField(Class fieldTypeClass) {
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
    throw new IllegalStateException("No id column for non reference field " + this.name());
}
public static StoragePoolAllocationsDetailsDtoField fromFieldName(final String fieldName) {
    for (StoragePoolAllocationsDetailsDtoField f : values()) {
        if (fieldName.equals(f.name()))
            return f;
    }
    return null;
}

}
}
