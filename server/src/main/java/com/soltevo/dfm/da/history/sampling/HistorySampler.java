/*
 * Writes one history sample for each entity in a set of inserted or updated inventory entities.
 * Both listener callbacks log and hand the set to one batch method. That method takes the entity
 * class from the first element, fetches that class's history metadata, and runs its sample SQL
 * once per entity in a single JDBC batch. Every entity in a set must have the same class.
 */
package com.soltevo.dfm.da.history.sampling;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.history.HistoryMetadata;
import com.soltevo.dfm.da.history.HistoryMetadataManager;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.history.HasHistory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Hibernate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * Using history metadata and annotations, performs capacity history data collection in response to entity
 * insertions and updates.
 */
@Named
@RequestScoped
public class HistorySampler implements InventoryChangeListener<HasHistory> {
    private static final SystemLogger logger = SystemLogger.getLogger(HistorySampler.class);
    @Inject
    private HistoryMetadataManager metadataManager;

    @Inject
    private NamedParameterJdbcTemplate jdbcTemplate;

    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION",
            justification = "Findbugs ignores @NullableDecl of checkerframework")
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<HasHistory> entities, boolean isInitialClusterDiscovery) {
        // The set must not be empty: getFirst returns null for an empty set, and getClass on that
        // null throws NullPointerException before anything is written.
        logger.trace("Processing history for %s new %s entities", entities.size(), Iterables.getFirst(entities, null)
                .getClass().getSimpleName());
        batchUpsert(entities);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION",
            justification = "Findbugs ignores @NullableDecl of checkerframework")
    public void onUpdate(ClusterPayload clusterPayload, Set<HasHistory> entities,
                         InventoryAttributeChanges inventoryAttributeChanges) {
        // Same non-empty rule as onInsert. Updated entities are sampled exactly like new ones, and
        // the attribute changes are not read.
        logger.trace("Processing history for %s updated %s entities", entities.size(), Iterables.getFirst(entities,
                null).getClass().getSimpleName());
        batchUpsert(entities);
    }

    // Generate *one* SQL statement for batch insert/update of list of history entities.
    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION",
            justification = "Findbugs ignores @NullableDecl of checkerframework")
    private void batchUpsert(Set<HasHistory> entities) {
        // Hibernate.getClass resolves a proxy to the real entity class, so metadata is looked up
        // for the mapped type rather than for a proxy subclass.
        @SuppressWarnings("unchecked")
        Class<? extends HasHistory> entityClass =
                (Class<? extends HasHistory>) Hibernate.getClass(Iterables.getFirst(entities, null));
        final HistoryMetadata metadata = metadataManager.getMetadata(entityClass);
        logger.trace("SQL statement: %s", metadata.getCreateSampleSql());
        final SqlParameterSource[] batchArgs = Collections2.transform(entities,
                new Function<HasHistory, SqlParameterSource>() {
                    @Override
                    public SqlParameterSource apply(HasHistory input) {
                        // Each entity's unwrapped class must equal the metadata's class; otherwise
                        // IllegalArgumentException is thrown while toArray builds the array,
                        // before any SQL runs.
                        Preconditions.checkArgument(metadata.getEntityClass().equals(Hibernate.getClass(input)));
                        return new AnnotatedEntitySqlParameterSource(metadata, input);
                    }
                }).toArray(new SqlParameterSource[entities.size()]);
        // There is no catch or retry here, so a batch failure reaches the caller of onInsert or
        // onUpdate.
        jdbcTemplate.batchUpdate(metadata.getCreateSampleSql(), batchArgs);
    }
}
