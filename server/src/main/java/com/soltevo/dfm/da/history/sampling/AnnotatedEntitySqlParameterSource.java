/*
 * Turns a history-capable entity into named SQL parameters for Spring JDBC. For each parameter
 * name, the given HistoryMetadata reports whether the name exists and reads its value from the
 * entity.
 */
package com.soltevo.dfm.da.history.sampling;

import com.soltevo.dfm.da.history.HistoryMetadata;
import com.soltevo.dfm.entity.platform.history.HasHistory;

import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * SQL parameter source which pulls values from an annotated entity instance.
 *
 */
class AnnotatedEntitySqlParameterSource implements SqlParameterSource {
    private HistoryMetadata metadata;
    private HasHistory entity;

    AnnotatedEntitySqlParameterSource(HistoryMetadata metadata, HasHistory entity) {
        this.metadata = metadata;
        this.entity = entity;
    }

    @Override
    public boolean hasValue(String paramName) {
        return this.metadata.hasValue(paramName);
    }

    @Override
    public Object getValue(String paramName) {
        return this.metadata.getValue(paramName, this.entity);
    }

    @Override
    public int getSqlType(String paramName) {
        // Returning an unknown type leaves Spring to work out the JDBC type from the value that
        // getValue returns.
        return SqlParameterSource.TYPE_UNKNOWN;
    }

    @Override
    public String getTypeName(String paramName) {
        return null;
    }
}
