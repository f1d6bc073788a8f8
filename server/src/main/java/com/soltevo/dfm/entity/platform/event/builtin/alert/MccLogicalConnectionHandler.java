/*
 * Reconciles the logical connections stored in the database against those found in a refresh. Each
 * connection's hardware links are handed to a link handler chosen by the connection's link
 * resource type. Refreshed connections sit in a table keyed by first and second endpoint
 * identifier. Matched cells are removed, so only unmatched connections are left for optional
 * creation afterwards. Link and connection outcomes are merged into one refresh result and written
 * to the debug log.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Table;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

public abstract class MccLogicalConnectionHandler<U extends MccLogicalConnectionAdapter<T>, T extends MccHardwareLinkAdapter> {

    @Inject
    private MetroClusterRefreshHandlerUtils metroClusterRefreshHandlerUtils;

    private static final SystemLogger logger = SystemLogger.getLogger(MccLogicalConnectionHandler.class);

    /**
     * With a null refreshInfo nothing is touched and an empty result is returned. Otherwise each
     * stored connection ends up modified, deleted or unprocessed, and handleNewConnections decides
     * whether leftover refreshed connections are created.
     */
    @Transactional
    public MccTopologyRefreshResult updateMccConnections(Set<U> mccConnectionsDb, MetroClusterRefreshInfo refreshInfo, boolean handleNewConnections) {

        MccTopologyRefreshResult connectionRefreshResult = new MccTopologyRefreshResult();
        if (refreshInfo == null) {
            return connectionRefreshResult;
        }

        MccRefreshUpdateLogger<U> refreshLogger = new MccRefreshUpdateLogger<U>(getLoggerString());

        Table<String, String, U> zapiConnectionEndPointBasedTable = constructEndpointBasedConnectionTable(refreshInfo);

        for (U mccConnectionDb : mccConnectionsDb) {
            String firstEndId = mccConnectionDb.getFirstEndUniqueIdentifier();
            String secondEndId = mccConnectionDb.getSecondEndUniqueIdentifier();
            // The lookup uses the stored connection's exact (first, second) endpoint order. A null
            // result means the refresh had no connection with those endpoints.
            U logicalConnectionZapi = zapiConnectionEndPointBasedTable.get(firstEndId, secondEndId);
            // Both branches below run a link pass, so the handler is fetched once per connection,
            // keyed by that connection's link resource type.
            MccLinkUpdateHandler<U, T> linkHander = metroClusterRefreshHandlerUtils.getLinkUpdateHandler(mccConnectionDb.getLinkResourceType());
            if (logicalConnectionZapi != null) {

                MccTopologyRefreshResult linkRefreshResult = linkHander.updateMccLinks(mccConnectionDb, logicalConnectionZapi.getLinks());
                // Removing the matched cell keeps it out of the creation loop, so after this loop
                // the table holds only refreshed connections with no database counterpart.
                zapiConnectionEndPointBasedTable.remove(firstEndId, secondEndId);
                
                refreshLogger.updateModifiedEntity(mccConnectionDb);
                connectionRefreshResult.updateTopologyRefreshResult(linkRefreshResult);
                connectionRefreshResult.updateModifiedObject(getLoggerString(), mccConnectionDb.getObjectId());
            } else {
                // With no refreshed counterpart, links are not compared with anything; each one is
                // only deferred, deleted or left alone, based on its alerts and how long it has
                // been deferred.
                MccTopologyRefreshResult linkRefreshResult = linkHander.updateMccLinks(mccConnectionDb);
                connectionRefreshResult.updateTopologyRefreshResult(linkRefreshResult);
                // This check runs after the link pass, so it sees whatever links that pass left. A
                // connection still holding links, for example links kept because of open alerts,
                // is kept and reported as unprocessed.
                if (mccConnectionDb.getLinks().isEmpty() ) {
                    refreshLogger.updateDeletedEntity(mccConnectionDb);
                    connectionRefreshResult.updateDeletedObject(getLoggerString(), mccConnectionDb.getObjectId());
                    deleteMccLogicalConnection(mccConnectionDb);
                } else {
                    refreshLogger.updateUnProcessedEntity(mccConnectionDb);
                    connectionRefreshResult.updateUnProcessedObject(getLoggerString(), mccConnectionDb.getObjectId());
                }
            }
        }

        if (handleNewConnections) {
            for (Table.Cell<String, String, U> connectionCell : zapiConnectionEndPointBasedTable.cellSet()) {
                // Only connections for which creation returns true are counted and logged as
                // added.
                boolean isNewConnection = createMccLogicalConnection(connectionCell.getRowKey(), connectionCell.getColumnKey(),
                        connectionCell.getValue());
                if (isNewConnection) {
                    refreshLogger.updateNewEntity(connectionCell.getValue());
                    connectionRefreshResult.updateAddedObject(getLoggerString(), connectionCell.getValue().toString());
                }
            }
        }
        logger.debug(refreshLogger.toString());
        return connectionRefreshResult;
    }

    // Based on the connections returned by storage ZAPI create a table, such that one endpoint of connection is row and other is column key of table.
    abstract Table<String, String, U> constructEndpointBasedConnectionTable(MetroClusterRefreshInfo refreshInfo);
    
    // Delete the logical connection.
    abstract void deleteMccLogicalConnection(U mccConnectionDb);
    
    /**
     * Serves both as the refresh logger prefix and as the category key passed to every refresh
     * result update.
     */
    abstract String getLoggerString();

    // Create the logical connection; returns true if a new connection was created.
    abstract boolean createMccLogicalConnection(String firstEnd, String secondEnd, U logicalConnection);
}
