package com.soltevo.dfm.webui.shared.dto;

/**
 * Describes a DTO field by its type, column name and referred id column.
 */
public interface DtoField
{
    /** Returns the Java type of the field. */
    Class<?> getType();

    /** Returns the name of the column this field matches. */
    String getColumnName();

    /** Returns the id column of the referred object for reference fields. */
    String getReferredObjectIdColumnName();
}
