/*
 * Keeps connection details for ONTAP data sources in an in-memory cache keyed by UUID and rebuilds
 * them from the persistent stores on demand. Lookups either read only the cache or fall through to
 * findByQuery. That method loads the data source entity, its connection info and its cluster's
 * ONTAP version, encrypts the password and writes the result back into the cache. Spring data
 * source events update or evict entries asynchronously, using the event's cluster UUID as the
 * cache key. Because findByQuery also looks up the cluster with the data source UUID, the two
 * identifiers act as one key throughout.
 */
package com.soltevo.dfm.ontap.outbound.service.cache;

import com.soltevo.common.exception.NotFoundException;
import com.soltevo.core.datasource.DataSourceDetails;
import com.soltevo.core.datasource.DatasourceEvent;
import com.soltevo.core.datasource.DatasourceEventType;
import com.soltevo.dfm.common.datasource.DataSourceInfo;
import com.soltevo.dfm.common.encryption.EncryptionManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.cache.LRUCache;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfoProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class DataSourceCacheService {

    private final static SystemLogger logger = SystemLogger.getLogger(DataSourceCacheService.class);
    @Autowired
    private EncryptionManager encryptionManager;
    @Autowired
    private OntapConnectionInfoProvider ontapConnectionInfoProvider;
    @Autowired
    private DataSourceEntityManager dataSourceEntityManager;
    @Autowired
    private ClusterEntityManager clusterEntityManager;

    /**
     * Shared by every lookup, update, delete and the async event handler; the constructor creates
     * it with a capacity of 150 entries.
     */
    private LRUCache<String, DataSourceDetails> datasourceCache;

    public DataSourceCacheService() {
        int datasourceCachecapacity = 150;
        datasourceCache = new LRUCache<String, DataSourceDetails>(datasourceCachecapacity);
    }

    /**
     * Always goes to the entity stores, which also refreshes the cache, and returns the details
     * without the ONTAP version. The password it carries is the encrypted form produced in
     * findByQuery.
     */
    public DataSourceInfo findDataSourceInfoByQuery(String dataSourceUuid) {
        DataSourceDetails dataSourceDetails = findByQuery(dataSourceUuid);
        return new DataSourceInfo(dataSourceDetails.getUuid(), dataSourceDetails.getId(),
                dataSourceDetails.getName(), dataSourceDetails.getPassword(), dataSourceDetails.getIp(),
                dataSourceDetails.getPort(), dataSourceDetails.getProtocol());
    }

    /**
     * Cache-only lookup that returns null on a miss instead of querying, so callers must handle a
     * null result.
     */
    public DataSourceInfo findDataSourceInfoFromCache(String dataSourceUuid) {
        logger.info("Find the details of datasource in the datasource cache");

        DataSourceDetails dataSourceDetails = datasourceCache.find(dataSourceUuid);

        if (dataSourceDetails != null) {
            DataSourceInfo datasourceInfo = new DataSourceInfo(dataSourceDetails.getUuid(), dataSourceDetails.getId(),
                    dataSourceDetails.getName(), dataSourceDetails.getPassword(), dataSourceDetails.getIp(),
                    dataSourceDetails.getPort(), dataSourceDetails.getProtocol());

            return datasourceInfo;
        }
        return null;
    }

    public DataSourceDetails findDataSourceDetailsFromCache(String dataSourceUuid) {
        logger.info("Find the details of datasource in the datasource cache");

        return datasourceCache.find(dataSourceUuid);
    }

    /**
     * Read-through lookup: a cache hit is returned as is, and a miss is served by findByQuery,
     * which also stores the result so that the next call hits.
     */
    public DataSourceDetails find(String dataSourceUuid) {

        DataSourceDetails dataSourceDetails = findDataSourceDetailsFromCache(dataSourceUuid);
        if (dataSourceDetails == null) {
            dataSourceDetails = findByQuery(dataSourceUuid);
        }
        return dataSourceDetails;
    }

    /**
     * When no data source entity exists for the UUID, the localized message is logged and then
     * thrown as a NotFoundException, and nothing is cached.
     */
    public DataSourceDetails findByQuery(String dataSourceUuid) {
        DataSource datasource = dataSourceEntityManager.find(dataSourceUuid);

        if (datasource == null) {
            logger.error(MsgKey.DS_WITH_UUID_NOT_EXIST.localize(dataSourceUuid));
            throw new NotFoundException(MsgKey.DS_WITH_UUID_NOT_EXIST.localize(dataSourceUuid));
        }

        OntapConnectionInfo ontapConnectionInfo = ontapConnectionInfoProvider.provide(datasource.getObjectId());

        // The cluster is looked up with the data source UUID itself, not with a separate cluster
        // identifier.
        Cluster cluster = clusterEntityManager.findByUuid(dataSourceUuid);
        OntapVersion clusterOntapVersion = cluster.getOntapVersion();

        // The password is stored in encrypted form and the protocol as its string form, together
        // with the cluster's ONTAP version.
        DataSourceDetails cacheDetails = new DataSourceDetails(dataSourceUuid, datasource.getObjectId(),
                ontapConnectionInfo.getUsername(), encryptionManager.encrypt(ontapConnectionInfo.getPassword()),
                ontapConnectionInfo.getPrimaryHostName(), ontapConnectionInfo.getPort(),
                ontapConnectionInfo.getProtocol().toString(), clusterOntapVersion);

        datasourceCache.put(dataSourceUuid, cacheDetails);

        logger.info(MsgKey.DS_CACHE_DATASOURCE_UPDATED.localize(dataSourceUuid));
        return cacheDetails;
    }

    /**
     * Returns true only when the cache's update call returns a non-null value; the update message
     * is logged in either case.
     */
    public boolean update(String dataSourceUuid, DataSourceDetails dataSourceInfo) {

        DataSourceDetails cacheDetails = dataSourceInfo;
        boolean updateStatus = datasourceCache.update(dataSourceUuid, cacheDetails) != null;
        logger.info(MsgKey.DS_CACHE_DATASOURCE_UPDATED.localize(dataSourceUuid));
        return updateStatus;
    }

    /**
     * Returns true only when the cache's delete call returns a non-null value; the deletion
     * message is logged regardless.
     */
    public boolean delete(String dataSourceUuid) {
        boolean deleteStatus = datasourceCache.delete(dataSourceUuid) != null;
        logger.info(MsgKey.DS_CACHE_DATASOURCE_DELETED.localize(dataSourceUuid));
        return deleteStatus;
    }

    /**
     * Spring delivers each published DatasourceEvent here and runs it asynchronously. UPDATE
     * passes the event's details to update, DELETE evicts the entry, and any other event type is
     * ignored. Both cases key the cache by the event's cluster UUID.
     */
    @Async
    @EventListener
    public void onApplicationEvent(DatasourceEvent event) {
        DatasourceEventType eventType = event.getEventType();
        switch (eventType) {
            case UPDATE:
                update(event.getClusterUuid(), event.getDataSourceInfo());
                break;
            case DELETE:
                delete(event.getClusterUuid());
                break;
            default:
                break;
        }
    }

}
