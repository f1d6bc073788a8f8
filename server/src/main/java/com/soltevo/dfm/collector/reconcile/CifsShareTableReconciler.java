package com.soltevo.dfm.collector.reconcile;

import com.google.common.base.Throwables;
import com.soltevo.dfm.api.ResourceType;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Special reconciler for CIFS share table that skips shares without a known
 * volume or without a known qtree.
 */
class CifsShareTableReconciler extends InventoryTableReconciler {
    /**
     * Constructs an instance for reconciling the given tables.
     *
     * @param collectorTableName
     *         the name of the collector target table
     * @param bardTableName
     *         the name of the Bard table to reconcile
     * @param resourceType
     *         the resource type for which this
     *         reconciler can reconcile
     */
    CifsShareTableReconciler(
            final String collectorTableName,
            final String bardTableName,
            final ResourceType resourceType
    ) {
        super(collectorTableName, bardTableName, resourceType);
    }

    @Override
    protected boolean shouldIndex(final ResultSet rs) {
        try {
            // A share is indexed only if the base rules pass and it has a nonzero volume id and a
            // nonzero qtree id, from either the inventory or the last known value; zero means
            // unknown.
            return super.shouldIndex(rs)
                    && (rs.getLong("inventoryVolumeId") != 0 || rs.getLong("lastKnownVolumeId") != 0)
                    && (rs.getLong("inventoryQtreeId") != 0 || rs.getLong("lastKnownQtreeId") != 0);
        }
        catch (final SQLException e) {
            // SQLException is checked, so it is wrapped to fit the signature; unchecked exceptions
            // are rethrown unchanged.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }
}
