/*
 * Runs after a cluster's data collection completes and refreshes that cluster's security data in
 * the database in two steps. First it counts the cluster's FlexVol and FlexGroup volumes in four
 * encryption buckets and writes each count to its own column of ocum.cluster. Then it loads the
 * ClusterSecurity snapshot for the datasource, writes a compliance flag for every SVM in batches,
 * and writes the cluster-wide flag last. SVM flags come from SVMComplianceChecker and the cluster
 * flag from ClusterComplianceChecker, both built from the injected OptionManager, so which checks
 * run follows the current options.
 */
package com.soltevo.dfm.collector.security;

import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.collector.security.cluster.ClusterComplianceChecker;
import com.soltevo.dfm.collector.security.svm.SVMComplianceChecker;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.ipc.domain.resource.ClusterSecurity;
import com.soltevo.ipc.domain.resource.SvmSecurity;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;

/**
 * Request scoped, so each request scope gets its own instance; the only state is the three
 * injected collaborators.
 */
@Named
@RequestScoped
public class ClusterSecurityComplianceListener implements CollectionCompletionListener {

    private static final SystemLogger logger = SystemLogger.getLogger(ClusterSecurityComplianceListener.class);

    /**
     * Suffix for both count queries that limits counting to volumes whose derived style is
     * FLEXGROUP or FLEXVOL; the enum names are inlined as quoted literals once, at class load,
     * rather than bound as parameters.
     */
    private static final String VOLUME_QUERY = String.format(" AND mv.DerivedStyle in ('%1$s', '%2$s')", Volume.DerivedVolumeStyle.FLEXGROUP.name(), Volume.DerivedVolumeStyle.FLEXVOL.name());

    /**
     * Parameters bind in the order clusterId, isEncrypt, isHardwareEncrypted; called with (0,1)
     * for hardware-only encryption and (1,1) for both software and hardware, counting only volumes
     * that also have a row in ocum.volume.
     */
    private static final String SELECT_COUNT_OF_HW_AND_BOTH_ENCRYPTED_VOLS_BY_CLUSTER = "SELECT count(*) FROM netapp_model_view.volume mv, ocum.volume ov WHERE mv.objid = ov.id AND mv.clusterId = ? AND mv.isEncrypt = ? AND mv.isHardwareEncrypted = ?" + VOLUME_QUERY;

    /**
     * Same shape, but a NULL hardware flag counts as not hardware encrypted; called with (0,0) for
     * unencrypted and (1,0) for software-only volumes, so the four calls split volumes by the two
     * flags with no overlap.
     */
    private static final String SELECT_COUNT_OF_SW_AND_NONE_ENCRYPTED_VOLS_BY_CLUSTER = "SELECT count(*) FROM netapp_model_view.volume mv, ocum.volume ov WHERE mv.objid = ov.id AND mv.clusterId = ? AND mv.isEncrypt = ? AND (mv.isHardwareEncrypted = ? OR mv.isHardwareEncrypted is NULL)" + VOLUME_QUERY;

    /**
     * The %s slot takes a column name through String.format because a column cannot be a bind
     * parameter; only fixed column names are passed in this class.
     */
    private static final String UPDATE_CLUSTER_TABLE = "UPDATE ocum.cluster SET %s = ? WHERE datasource_id = ?";

    private static final String UPDATE_SVM_TABLE = "UPDATE ocum.vserver SET isSecurityCompliant = ? WHERE id = ?";

    /**
     * Maximum SVM rows per JDBC batch; for example 2500 SVMs are written as batches of 1000, 1000
     * and 500.
     */
    private static final int BATCH_SIZE = 1000;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IClusterSecurityDao clusterSecurityDao;

    @Inject
    private OptionManager optionManager;

    /**
     * Volume counts are written first and compliance second; the payload, change type and update
     * time are not read here.
     */
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
        logger.info("Updating the cluster security details for the cluster : %s with key %s", clusterRef.getFullName(), clusterRef.getResourceKey());
        updateClusterSecurityDetails(dataSourceId, clusterRef);
        updateComplianceStatus(dataSourceId, clusterRef);
    }

    /**
     * Recomputes the SVM and cluster security compliance flags for the given datasource.
     * @param dataSourceId datasource of the cluster
     * @param clusterIp cluster address, used for logging
     */
    public void update(long dataSourceId, final String clusterIp) {
        // This lookup has no catch for EmptyResultDataAccessException, so such an exception
        // reaches the caller instead of causing the early return below.
        final ClusterSecurity clusterSecurity = clusterSecurityDao.getClusterByDatasourceId(dataSourceId);
        final SVMComplianceChecker svmComplianceChecker = new SVMComplianceChecker(optionManager);
        if (clusterSecurity == null) {
            logger.error("Cluster security data has not found for datasourceId: %d", dataSourceId);
            return;
        }
        // The SVM collection is copied to a list so Lists.partition can split it into consecutive
        // views of at most BATCH_SIZE elements; an empty SVM set yields no batches and no SVM
        // updates.
        List<List<SvmSecurity>> svmSecuritys = Lists.partition(clusterSecurity.getSvms().stream().collect(Collectors.toList()), BATCH_SIZE);
        svmSecuritys.forEach((List<SvmSecurity> svmSecurityList) -> {
            jdbcTemplate.batchUpdate(UPDATE_SVM_TABLE, new BatchPreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps, int i) throws SQLException {
                    final SvmSecurity svmSecurity = svmSecurityList.get(i);
                    int paramIndex = 1;
                    // The stored flag is the negation, so true means checkForNonCompliance
                    // returned false for this SVM.
                    ps.setBoolean(paramIndex++, !svmComplianceChecker.checkForNonCompliance(svmSecurity));
                    RowMapperUtils.setLong(ps, paramIndex++, svmSecurity.getObjId());
                }

                @Override
                public int getBatchSize() {
                    // Each batch reports its own sublist size, so the last, shorter batch binds
                    // only the rows it holds.
                    return svmSecurityList.size();
                }
            });
        });

        // SVM flags are written before this; an exception from a batch update is not caught above,
        // so the cluster flag is then left unwritten.
        final boolean isCompliant = !new ClusterComplianceChecker(optionManager, clusterSecurity).isNonCompliant();
        try {
            jdbcTemplate.update(String.format(UPDATE_CLUSTER_TABLE, "isSecurityCompliant"), isCompliant, dataSourceId);
        } catch (final DataAccessException dae) {
            logger.error("Error while updating compliance status for cluster %s. Details : %s",
                    clusterIp, dae.getMessage());
        }
    }

    private void updateClusterSecurityDetails(long dataSourceId, final NamedResourceReference<Cluster> clusterRef) {
        // checkIfClusterUpdateRequired returns true, so the counts are refreshed on every
        // completion.
        if (checkIfClusterUpdateRequired()) {
            // The count queries filter on the cluster object id while the updates key on the
            // datasource id; both come from the same completion event.
            long clusterId = clusterRef.getObjectId();
            Integer hwEncryptedVolumeCount = jdbcTemplate.queryForIntReturnDefault(SELECT_COUNT_OF_HW_AND_BOTH_ENCRYPTED_VOLS_BY_CLUSTER, clusterId, 0, 1);
            Integer swAndHwEncryptedVolumeCount = jdbcTemplate.queryForIntReturnDefault(SELECT_COUNT_OF_HW_AND_BOTH_ENCRYPTED_VOLS_BY_CLUSTER, clusterId, 1, 1);

            Integer unEncryptedVolumeCount = jdbcTemplate.queryForIntReturnDefault(SELECT_COUNT_OF_SW_AND_NONE_ENCRYPTED_VOLS_BY_CLUSTER, clusterId, 0, 0);
            Integer swEncryptedVolumeCount = jdbcTemplate.queryForIntReturnDefault(SELECT_COUNT_OF_SW_AND_NONE_ENCRYPTED_VOLS_BY_CLUSTER, clusterId, 1, 0);

            // The four column updates run in sequence; a DataAccessException skips the remaining
            // ones and is logged, not rethrown.
            try {
                jdbcTemplate.update(String.format(UPDATE_CLUSTER_TABLE, "totalHardwareEncryptedVolumes"), hwEncryptedVolumeCount, dataSourceId);
                jdbcTemplate.update(String.format(UPDATE_CLUSTER_TABLE, "totalSoftwareEncryptedVolumes"), swEncryptedVolumeCount, dataSourceId);
                jdbcTemplate.update(String.format(UPDATE_CLUSTER_TABLE, "totalUnencryptedVolumes"), unEncryptedVolumeCount, dataSourceId);
                jdbcTemplate.update(String.format(UPDATE_CLUSTER_TABLE, "totalSoftwareAndHardwareEncryptedVolumes"), swAndHwEncryptedVolumeCount, dataSourceId);
            } catch (final DataAccessException dae) {
                logger.error("Error while updating the encrypted volume details for cluster %s. Details : %s",
                        clusterRef.getFullName(), dae.getMessage());
            }
        }
    }

    private void updateComplianceStatus(long dataSourceId, final NamedResourceReference<Cluster> clusterRef) {
        ClusterSecurity clusterSecurity = null;
        try {
            // A missing row raised as EmptyResultDataAccessException is logged and leaves
            // clusterSecurity null, which the check below turns into an early return with no rows
            // changed.
            clusterSecurity = clusterSecurityDao.getClusterByDatasourceId(dataSourceId);
        } catch (EmptyResultDataAccessException e) {
            logger.error("Error while fetching the cluster security details for the datasourceId : {} with exception {}", dataSourceId, e.getMessage());
            logger.trace("Error Message", e);
        }

        final SVMComplianceChecker svmComplianceChecker = new SVMComplianceChecker(optionManager);
        if (clusterSecurity == null) {
            logger.error("Cluster security data has not found for datasourceId: %d", dataSourceId);
            return;
        }
        List<List<SvmSecurity>> svmSecuritys = Lists.partition(clusterSecurity.getSvms().stream().collect(Collectors.toList()), BATCH_SIZE);
        svmSecuritys.forEach((List<SvmSecurity> svmSecurityList) -> {
            jdbcTemplate.batchUpdate(UPDATE_SVM_TABLE, new BatchPreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps, int i) throws SQLException {
                    final SvmSecurity svmSecurity = svmSecurityList.get(i);
                    int paramIndex = 1;
                    ps.setBoolean(paramIndex++, !svmComplianceChecker.checkForNonCompliance(svmSecurity));
                    RowMapperUtils.setLong(ps, paramIndex++, svmSecurity.getObjId());
                }
                @Override
                public int getBatchSize() {
                    return svmSecurityList.size();
                }
            });
        });

        // A fresh ClusterComplianceChecker reads the options at this moment and, when any SVM
        // option is on, evaluates every SVM again.
        final boolean isCompliant = !new ClusterComplianceChecker(optionManager, clusterSecurity).isNonCompliant();
        try {
            jdbcTemplate.update(String.format(UPDATE_CLUSTER_TABLE, "isSecurityCompliant"), isCompliant, dataSourceId);
        } catch (final DataAccessException dae) {
            logger.error("Error while updating compliance status for cluster %s. Details : %s",
                    clusterRef.getFullName(), dae.getMessage());
        }
    }

    private boolean checkIfClusterUpdateRequired() {
        return true;
    }

    public int getOrder() {
        return 179;
    }

    /**
     * Together with getMinUnsupported, spans from the MIN_RELEASE constant to the MAX_RELEASE
     * constant of OntapVersion.Release.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
