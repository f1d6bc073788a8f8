/*
 * Lists the field names of the spare disk details bean as String constants and as enum constants
 * carrying each value class. Here count is typed Long while the bean stores a primitive long, and
 * size stays BigInteger.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.math.BigInteger;

public class SpareDiskDetailsDto_
        implements IsSerializable {

protected SpareDiskDetailsDto_() {}

public final static String effectiveType = "effectiveType";
public final static String size = "size";
public final static String count = "count";
public static enum SpareDiskDetailsDtoField implements DtoField {
effectiveType (String.class), 
size (BigInteger.class), 
count (Long.class);

private Class fieldTypeClass;
SpareDiskDetailsDtoField(Class fieldTypeClass) {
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
/**
 * Exact, case-sensitive lookup by constant name; it returns null when nothing matches, for example
 * for "Count".
 */
public static SpareDiskDetailsDtoField fromFieldName(final String fieldName) {
    for (SpareDiskDetailsDtoField f : values()) {
        if (fieldName.equals(f.name()))
            return f;
    }
    return null;
}

}
}
