/*
 * Holds the id, name and resource key of one reconciled object. It also supplies Guava selector
 * functions for projecting records to ids or names and a Spring RowMapper for building records
 * from query rows. Equality and hash code use only the id, so two records with the same id but
 * different names are equal and keep one entry in a set.
 */
package com.soltevo.dfm.collector.reconcile;

import com.google.common.base.Function;
import com.soltevo.dfm.api.ResourceKey;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ReconciledObjectRecord {
    /**
     * Lets callers turn a collection of records into their ids with Guava transforms.
     */
    public static final Function<ReconciledObjectRecord, Long> ID_SELECTOR =
            new Function<ReconciledObjectRecord, Long>() {
                @Override
                public Long apply(final ReconciledObjectRecord input) {
                    return input.getId();
                }
            };

    public static final Function<ReconciledObjectRecord, String> NAME_SELECTOR =
            new Function<ReconciledObjectRecord, String>() {
                @Override
                public String apply(final ReconciledObjectRecord input) {
                    return input.getName();
                }
            };

    /**
     * Reads columns by position. A query must select the id, the name and the canonical resource
     * key string, in that order.
     */
    public static final RowMapper<ReconciledObjectRecord> ROW_MAPPER =
            new RowMapper<ReconciledObjectRecord>() {
                @Override
                public ReconciledObjectRecord mapRow(final ResultSet rs, final int rowNum)
                        throws SQLException {
                    return new ReconciledObjectRecord(
                            rs.getLong(1),
                            rs.getString(2),
                            ResourceKey.fromCanonicalForm(rs.getString(3))
                    );
                }
            };

    /**
     * Boxed but always set from a primitive long, so it is never null and hashCode and equals
     * cannot fail on it.
     */
    private Long id;
    private String name;
    private ResourceKey resourceKey;

    public ReconciledObjectRecord(final long id, final String name, final ResourceKey resourceKey) {
        this.id = id;
        this.name = name;
        this.resourceKey = resourceKey;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ResourceKey getResourceKey() {
        return resourceKey;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also compares only the id.
        return id.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReconciledObjectRecord)) {
            return false;
        }
        final ReconciledObjectRecord other = (ReconciledObjectRecord) obj;
        return id.equals(other.id);
    }
}
