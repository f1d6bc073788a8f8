package com.soltevo.ipc.services.resource.dao.rowmappers;

import org.springframework.jdbc.core.RowMapper;

/**
 * Base class for all ModelViewObject row mappers. Only the {@code _full} table type carries the objstate column.
 * 
 * 
 */
public abstract class NetappModelViewObjectRowMapper<T> implements RowMapper<T> {
    /**
     * Only an exact, case-sensitive match on this value turns on objstate mapping. A null or any
     * other table type turns it off.
     */
    private static final String FULL_TABLE_TYPE = "_full";

    private final boolean hasObjstateColumn;

    public NetappModelViewObjectRowMapper(String tableType) {
        // Computed once per mapper instance, so one instance serves only one table type.
        this.hasObjstateColumn = FULL_TABLE_TYPE.equals(tableType);
    }

    public boolean hasObjstateColumn() {
        return this.hasObjstateColumn;
    }
}
