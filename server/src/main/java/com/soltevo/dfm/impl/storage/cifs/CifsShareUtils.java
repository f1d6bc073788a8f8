/*
 * Removes the search index entries of CIFS shares that match a set of inventory delete records on
 * a given cifsShare column, then has the entity manager update those shares. The lookup, the index
 * deletes and the update all run under one lock.
 */
package com.soltevo.dfm.impl.storage.cifs;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareEntityManager;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class CifsShareUtils {
	private static final SystemLogger logger = SystemLogger.getLogger(CifsShareUtils.class);
	/**
	 * Because this is static, every instance of this request-scoped bean shares one monitor, so
	 * calls from concurrent requests run one at a time.
	 */
	private static final Object LOCK = new Object();
    
    @Inject
    private CifsShareEntityManager cifsShareEntityManager;
    @Inject
    private IndexManager indexManager;

    public void updateCifsShare(Set<InventoryDeleteRecord> inventoryDeleteRecords, String queryColumn) {
        synchronized (LOCK) {
            logger.info("Updating the cifsshare table for querycolumn: %s", queryColumn);
            // The ids are gathered before updateCifsShare runs, so the index deletes cover the
            // same shares that the update then acts on. An empty result skips the loop, but the
            // update still runs.
            List<Long> cifsShareIds = cifsShareEntityManager.findCifsShareByDeleteRecords(inventoryDeleteRecords, queryColumn);
            for (Long cifsShareId : cifsShareIds) {
                indexManager.delete(cifsShareId);
            }
            cifsShareEntityManager.updateCifsShare(inventoryDeleteRecords, queryColumn);
        }
    }
}
