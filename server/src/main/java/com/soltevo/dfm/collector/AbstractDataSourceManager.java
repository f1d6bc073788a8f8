package com.soltevo.dfm.collector;

import com.google.common.base.Function;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.validators.DataSourceValidatorFactory;
import com.soltevo.dfm.collector.validators.IDataSourceValidator;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.collector.DataSourceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * The abstract data source manager which contains common method implementations
 * and some abstract methods that are implemented by sub-classes.
 */
@Named
@RequestScoped
public abstract class AbstractDataSourceManager {

    private static final SystemLogger logger = SystemLogger.getLogger(AbstractDataSourceManager.class);

    @Inject
    protected DataSourceEntityManager dataSourceEntityManager;
    @Inject
    protected OcieAcquisitionFacade ocieAcquisitionFacade;
    @Inject
    private Session session;
    @Inject
    private DataSourceValidatorFactory dataSourceValidatorFactory;

    protected Multimap<Long, DataSourceDeleteListener> deleteListeners = HashMultimap.create();

    public abstract void removeDataSource(long dataSourceId);
    public abstract com.soltevo.dfm.entity.collector.DataSourceInfo addDataSource(String clusterAddress, String userName,
                                                                                 String password, Integer port,
                                                                                 String protocol);
    public abstract void updateDataSource(long dataSourceId, String clusterAddress, String userName, String password,
                                          Integer port, String protocol, String DFMMUid);


    /**
     * Builds a data source of the given type from the arguments and hands it to the shared add
     * path.
     */
    protected com.soltevo.dfm.entity.collector.DataSourceInfo addDataSource(String hostNameOrIp, String userName,
            String password, Integer port, String protocol, DataSourceType dataSourceType) {

        com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo = new com.soltevo.dfm.entity.collector.DataSourceInfo()
                .withHostNameOrIP(hostNameOrIp).withUserName(userName)
                .withPassword(password).withPort(port).withProtocol(protocol)
                .withDataSourceType(dataSourceType);

        return addDataSource(dataInfo);
    }

    /**
     * The entity is marked as deletion started before the OCIE record is removed, and is deleted
     * only after that removal returns.
     */
    protected void removeDataSourceAndStatus(long dataSourceId) {
        logger.info("Removing data source started for id %s", dataSourceId);

        // Mark the data source as deletion started.
        dataSourceEntityManager.updateDataSourceDeleteStart(dataSourceId);

        // Remove the data source from the OCIE holder.
        ocieAcquisitionFacade.removeDataSource(dataSourceId);

        // Delete the data source
        dataSourceEntityManager.delete(dataSourceId);

        logger.info("Removing data source ended for id %s", dataSourceId);
    }

    /**
     * Updates a data source of the given type; null arguments keep the current values.
     */
    protected void updateDataSource(long dataSourceId, String hostNameOrIp, String userName, String password,
                                    Integer port, String protocol, String mtlsStatus, DataSourceType dataSourceType) {

        com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo = new com.soltevo.dfm.entity.collector.DataSourceInfo()
                .withDataSourceID(dataSourceId).withHostNameOrIP(hostNameOrIp)
                .withUserName(userName).withPassword(password).withPort(port)
                .withProtocol(protocol).withMutualTLSStatus(mtlsStatus).withDataSourceType(dataSourceType);

        DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
        // The OCIE record is read before the null check, and its fields supply any value the
        // caller left null.
        OcieAcquisitionFacade.OcieDataSourceInfo ocieDataSource = ocieAcquisitionFacade.getDataSource(dataSourceId);

        if (dataSource == null) {
            throw new DfmCoreServerException(
                    MsgKey.DATASOURCE_NOT_EXIST.localize(dataSourceId), "id");
        } else {
            // Null arguments mean keep the current value: the host name falls back to the entity's
            // stored name, the rest to the OCIE record, so validation sees a complete set.
            dataInfo.withHostNameOrIP(dataInfo.getHostNameOrIP() != null ? dataInfo.getHostNameOrIP() : dataSource.getName())
                    .withUserName(dataInfo.getUserName() != null ? dataInfo.getUserName() : ocieDataSource.getUsername())
                    .withPassword(dataInfo.getPassword() != null ? dataInfo.getPassword() : ocieDataSource.getPassword())
                    .withPort(dataInfo.getPort() != null ? dataInfo.getPort() : ocieDataSource.getPort())
                    .withProtocol(dataInfo.getProtocol() != null ? dataInfo.getProtocol() : ocieDataSource.getProtocol().toString());

            // Validation runs on the merged values, before anything is changed.
            validateDataSource(dataInfo, DataSourceValidatorFactory.ValidationOperation.DATA_SOURCE_UPDATE);

            // The raw argument is tested, not the merged value, so the stored name changes only
            // when a new host was given.
            if (hostNameOrIp != null) {
                dataSource.setName(hostNameOrIp);
            }
        }

        ocieAcquisitionFacade.updateDataSource(dataInfo);
    }

    @Transactional
    public com.soltevo.dfm.entity.collector.DataSourceInfo addDataSource(com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo) {
        // perform synchronous validation
        validateDataSource(dataInfo, DataSourceValidatorFactory.ValidationOperation.DATA_SOURCE_ADD);

        // call OCIE to add the data source now
        long dsID = ocieAcquisitionFacade.addDataSource(dataInfo);
        // The ID assigned by OCIE is written back before the status row is built, so the persisted
        // DataSource carries that ID.
        dataInfo.withDataSourceID(dsID);

        // persist the data source status for tracking purposes
        session.save(new DataSource(dataInfo)
                .withOperation(DataSource.DataSourceOperation.DISCOVERY)
                .withOperationStartTime(new DateTime())
                .withOperationState(DataSource.DataSourceOperationState.IN_PROGRESS));

        return dataInfo;
    }

    /**
     * Removes a data source from the system.
     *
     * @param dataSourceId The data source ID.
     * @param deleteListener An asynchronous listener that will get the delete complete event.
     */
    public void removeDataSource(long dataSourceId, DataSourceDeleteListener deleteListener) {
        // The listener is registered before the removal starts, so a completion that arrives
        // quickly still finds it. The multimap is a set per ID, so adding the same listener twice
        // for one ID keeps one entry.
        deleteListeners.put(dataSourceId, deleteListener);
        removeDataSource(dataSourceId);
    }

    public void removeDeleteListener(long dataSourceId, DataSourceDeleteListener deleteListener) {
        // Removes only this listener for this ID; other listeners waiting on the same ID stay
        // registered.
        deleteListeners.remove(dataSourceId, deleteListener);
    }

    /**
     * Finds a data source, given its ID.
     * @param dataSourceId The data source ID.
     * @return A DataSourceInfo object. Never returns null.
     */
    public DataSourceInfo find(long dataSourceId) {
        // The second argument is the locally stored status row, which can be absent when no status
        // was ever saved for this ID.
        return new DataSourceInfo(ocieAcquisitionFacade.getDataSource(dataSourceId),
                dataSourceEntityManager.find(dataSourceId));
    }

    /**
     * Gets all data sources in DFM.
     *
     * @return A non-null list containing DataSourceInfo objects.
     */
    public Iterable<DataSourceInfo> findAll() {
        List<OcieAcquisitionFacade.OcieDataSourceInfo> ocieDataSources = ocieAcquisitionFacade.getAllDataSources();

        // uniqueIndex throws IllegalArgumentException if two status rows share an object ID, so
        // duplicate rows make the whole listing fail.
        final Map<Long, DataSource> dataSourceStatuses = Maps.uniqueIndex(dataSourceEntityManager.findAll(), new Function<DataSource, Long>() {
            @Override
            public Long apply(DataSource input) {
                return input.getObjectId();
            }
        });

        // A data source known to OCIE but lacking a status row gets a null status; status rows
        // with no matching OCIE entry are dropped.
        return ocieDataSources
                .stream()
                .map(ocieDataSourceInfo -> new DataSourceInfo(
                    ocieDataSourceInfo, dataSourceStatuses.get(ocieDataSourceInfo.getId())
                ))
                .collect(Collectors.toList());
    }

    /**
     * Gets all data sources in DFM for a given dataSourceType.
     *
     * @return A non-null list containing DataSourceInfo objects.
     */
    public Iterable<DataSourceInfo> findAll(DataSourceType dataSourceType) {
        List<OcieAcquisitionFacade.OcieDataSourceInfo> ocieDataSources = ocieAcquisitionFacade.getAllDataSources(dataSourceType);

        // Every status row is indexed, not only those of the requested type; the OCIE list alone
        // decides which types appear.
        final Map<Long, DataSource> dataSourceStatuses = Maps.uniqueIndex(dataSourceEntityManager.findAll(), new Function<DataSource, Long>() {
            @Override
            public Long apply(DataSource input) {
                return input.getObjectId();
            }
        });

        return ocieDataSources
                .stream()
                .map(ocieDataSourceInfo -> new DataSourceInfo(
                        ocieDataSourceInfo, dataSourceStatuses.get(ocieDataSourceInfo.getId())
                ))
                .collect(Collectors.toList());
    }

    /**
     * Finds a data source, given its ID and data source type.
     *
     * @param dataSourceId The data source ID.
     * @param dataSourceType The data source type
     * @return A DataSourceInfo object. Never returns null.
     */
    public DataSourceInfo find(long dataSourceId, DataSourceType dataSourceType) {
        // The type argument is not used here; the lookup is the same as find(long).
        return new DataSourceInfo(ocieAcquisitionFacade.getDataSource(dataSourceId), dataSourceEntityManager.find(dataSourceId));
    }

    void deleteCompleted(long dataSourceId, String dataSourceName, DateTime updateTime) {
        // All listeners for the ID are called in turn, and the set is cleared only afterwards. A
        // listener that throws stops the loop and leaves the remaining listeners registered.
        for(DataSourceDeleteListener deleteListener : deleteListeners.get(dataSourceId)) {
            logger.trace("Invoking delete listener for datasource %s(%s)", dataSourceId, dataSourceName);
            deleteListener.deleteCompleted(dataSourceId, dataSourceName, updateTime);
        }
        deleteListeners.removeAll(dataSourceId);
    }

    /**
     * Validate the dataSource for the provided dataInfo and operation
     * @param dataInfo the data source to be validated.
     * @param validationOperation the operation to be performed on the data source.
     * (for example, "Add DataSource", "Add RW Credential").
     */
    public void validateDataSource(com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo,
                                   DataSourceValidatorFactory.ValidationOperation validationOperation) {
        // Every validator for this type and operation runs in order; the first one that throws
        // stops the rest.
        for(IDataSourceValidator dsValidator :
                dataSourceValidatorFactory.getDataSourceValidators(dataInfo.getDataSourceType(), validationOperation)) {
            dsValidator.validate(dataInfo);
        }
    }

}
