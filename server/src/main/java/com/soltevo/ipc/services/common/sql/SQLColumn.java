package com.soltevo.ipc.services.common.sql;

/**
 * A database column that a grid attribute maps to: its name in SQL and the Java type its values
 * are bound as.
 */
public class SQLColumn {

    private final String name;
    private final Class<?> type;

    public SQLColumn(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Class<?> getType() {
        return type;
    }

    @Override
    public String toString() {
        return name;
    }
}
