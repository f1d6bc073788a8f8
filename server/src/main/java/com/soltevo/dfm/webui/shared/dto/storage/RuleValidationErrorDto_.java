/*
 * Names the three fields of a rule validation error, a message with its line and column position,
 * both as String constants and as enum constants typed String or Integer. An enum constant's name
 * is also its column name, and fromFieldName turns a name back into a constant or null.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class RuleValidationErrorDto_
        implements IsSerializable {

protected RuleValidationErrorDto_() {
}

public final static String columnNumber = "columnNumber";
public final static String lineNumber = "lineNumber";
public final static String message = "message";

public static enum RuleValidationErrorDtoField implements DtoField {
columnNumber (Integer.class), 
lineNumber (Integer.class), 
message (String.class);

private Class fieldTypeClass;
RuleValidationErrorDtoField(Class fieldTypeClass) {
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
    // None of the three fields is a reference, so this always throws.
    throw new IllegalStateException("No id column for non reference field " + this.name());
}
public static RuleValidationErrorDtoField fromFieldName(final String fieldName) {
    for (RuleValidationErrorDtoField f : values()) {
        if (fieldName.equals(f.name()))
            return f;
    }
    return null;
}

}
}
