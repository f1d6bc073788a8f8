/*
 * Reads cluster and SVM security rows with Spring's JdbcTemplate. It fills the SQL templates
 * through MessageFormat, where {0} becomes the schema set in the constructor and {1} the table
 * type suffix, which is also handed to each row mapper. The single-cluster lookups reuse the base
 * cluster query with an extra AND condition, then attach that cluster's data SVMs through
 * getSVMsByClusterId using the fetched object id. Lists come back as HashSets, so entries equal
 * under their types' equals collapse into one.
 */
package com.soltevo.ipc.services.aggregation.dao.cluster;

import com.soltevo.ipc.domain.resource.ClusterSecurity;
import com.soltevo.ipc.domain.resource.SvmSecurity;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityDao;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.ClusterSecurityRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.SVMSecurityRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@Named
@RequestScoped
public class ClusterSecurityDao extends OPMSpringDao implements IClusterSecurityDao {
    /**
     * Each cluster row is joined to its admin SVM through the trailing mv.type placeholder, which
     * every caller binds to "ADMIN". STRAIGHT_JOIN makes MySQL join in written order, and as an
     * inner join it drops clusters lacking an ocum.cluster row or an admin SVM. The three LEFT
     * JOINed views may have no row for a cluster, which leaves their count and licence columns
     * null. Filters are appended after the final where clause, so they must begin with AND.
     */
    private static final String SQL_GET_CLUSTERS = "SELECT mc.objid, mc.name, mc.resourceKey, mc.managementIp, mc.version,"
            + " mc.versionGeneration, mc.versionMajor, mc.versionMinor, mc.datasourceId, mc.isMetrocluster, mc.objState,"
            + " mc.location, mc.rawDiskBytesTotal, mc.rawDiskBytesUsed, mc.mtConfigurationType, mc.uuid, mc.sslFipsEnabled,"
            + " mc.telnetEnabled, mc.rshEnabled, mc.isMD5PasswordHashUsed, mc.ldapAdminEnabled, mc.certAdminEnabled,"
            + " mc.localAdminEnabled, mc.domainAdminEnabled, mc.samlAdminEnabled, mc.defaultAdminEnabled,"
            + " mc.asupEnabled, mc.asupPrivateDataRemoved, mc.asupHttpsConfigured, mc.logForwardEncrypted,"
            + " mc.ntpServerCount, mc.ocspEnabled, oc.isSecurityCompliant,"
            + " oc.totalSoftwareAndHardwareEncryptedVolumes, oc.certificateIssuerType, oc.certificateExpiryStatus,"
            + "oc.totalUnencryptedVolumes, oc.totalSoftwareEncryptedVolumes, oc.totalHardwareEncryptedVolumes,"
            + " mc.clusterPeerEncrypted, mv.loginBannerConfigured, mv.sshSecured,"
            + " (select count(*) from {0}.cluster_peer where clusterid = mc.objid) clusterPeerCount,"
            + " vac.volumeNotMappedCount, vac.volumeDisabledCount, vac.volumeEnabledCount,"
            + " vac.volumeDryRunCount, vac.volumeDryRunPausedCount, vac.volumeEnablePausedCount,"
            + " vac.volumeDisableInProgressCount,svac.svmNotMappedCount, svac.svmDisabledCount, svac.svmDryRunCount,"
            + " cl.isArwLicensed, cl.isArwSupported "
            + "FROM {0}.cluster{1} mc STRAIGHT_JOIN ocum.cluster oc ON mc.objid = oc.id STRAIGHT_JOIN"
            + " {0}.vserver mv ON mv.clusterid = mc.objid "
            + "LEFT JOIN ocum.volumearwcountview vac ON mc.objid = vac.clusterId "
            + "LEFT JOIN ocum.stoargevmarwcountview svac ON mc.objid = svac.clusterId "
            + "LEFT JOIN ocum.clusterAntiRansomwarelicenseview cl ON mc.objid = cl.objid "
            + "where mv.type = ?";
    /**
     * Appended to SQL_GET_CLUSTERS; its placeholder is bound after "ADMIN", so the parameters are
     * the type, then the UUID.
     */
    private static final String SQL_GET_CLUSTER_BY_UUID = " and mc.uuid=?";
    private static final String SQL_GET_CLUSTER_BY_DATASOURCE_ID = " and mc.datasourceId=?";
    /**
     * Takes three parameters in order: the admin type for the subquery that copies the cluster
     * admin SVM's loginBannerConfigured onto each row, the data type for the returned SVMs, and
     * the cluster object id. The nsswitch derived table groups by vserver with GROUP_CONCAT,
     * giving one row per SVM with its databases comma-joined. Its inner join drops SVMs that have
     * no nsswitch entry.
     */
    private static final String SQL_GET_SVMS_BY_CLUSTER_ID = "select mv.*, ov.isSecurityCompliant, nameserviceNsswitch.nameserviceDb, "
            + "nameserviceNsswitch.nameserviceSources, (select loginBannerConfigured from {0}.vserver where type=? and "
            + "clusterid=mv.clusterid) clusterLoginBannerConfigured from {0}.vserver "
            + "mv, ocum.vserver ov, (select vserverId, GROUP_CONCAT(nameserviceDatabase) as nameserviceDb, nameserviceSources "
            + "from netapp_model.nameservice_nsswitch as ns group by ns.vserverId) as nameserviceNsswitch "
            + "where mv.objId = nameserviceNsswitch.vserverId and mv.objId = ov.id and type=? and clusterid=?";
    /**
     * Same shape as the cluster-id query, but it joins the cluster table so the SVM is chosen by
     * cluster UUID plus SVM UUID, with four parameters: admin type, data type, cluster UUID and
     * SVM UUID.
     */
    private static final String SQL_GET_SVMS_BY_UUID = "select mv.*, ov.isSecurityCompliant, nameserviceNsswitch.nameserviceDb, "
            + "nameserviceNsswitch.nameserviceSources, (select loginBannerConfigured from {0}.vserver where type=? and "
            + "clusterid=mv.clusterid) clusterLoginBannerConfigured from {0}.vserver "
            + "mv, ocum.vserver ov, {0}.cluster mc, (select vserverId, GROUP_CONCAT(nameserviceDatabase) as nameserviceDb, "
            + "nameserviceSources " + "from netapp_model.nameservice_nsswitch as ns group by ns.vserverId) "
            + "as nameserviceNsswitch where mv.objId = nameserviceNsswitch.vserverId and mv.objId = ov.id and "
            + "mv.clusterid = mc.objid and type=? and mc.uuid=? and mv.uuid=?";

    ClusterSecurityDao() {
        // We fetch this information from different tables in two different DB.
        // Setting schema that we mostly needed and we will use different schema in custom query whereever required.
        setSchema("netapp_model_view");
    }

    @Override
    public Set<ClusterSecurity> getClusters() {
        // The only placeholder is mv.type, bound to "ADMIN" so that each cluster is read through
        // its admin SVM.
        String query = MessageFormat.format(SQL_GET_CLUSTERS, schema, getTableType());
        ArrayList<ClusterSecurity> clusters =
                (ArrayList<ClusterSecurity>) getJdbcTemplate().query(query,
                        new ClusterSecurityRowMapper(getTableType()), "ADMIN");
        return new HashSet<ClusterSecurity>(clusters);
    }

    @Override
    public ClusterSecurity getClusterByUuid(String uuid) {
        // queryForObject expects exactly one row: Spring throws EmptyResultDataAccessException for
        // an unknown UUID and IncorrectResultSizeDataAccessException if the join yields several
        // rows.
        String query = MessageFormat.format(SQL_GET_CLUSTERS + SQL_GET_CLUSTER_BY_UUID, schema, getTableType());
        ClusterSecurity clusters = getJdbcTemplate().queryForObject(query, new ClusterSecurityRowMapper(getTableType()),
                "ADMIN", uuid);

        // The SVMs come from a second query keyed on the object id read from the cluster row, so
        // the cluster must be fetched first.
        clusters.setSvms(getSVMsByClusterId(clusters.getObjId()));
        return clusters;
    }

    @Override
    public ClusterSecurity getClusterByDatasourceId(long datasourceId) {
        // Same flow and same result-size exceptions as getClusterByUuid, filtered by datasource
        // id.
        String query = MessageFormat.format(SQL_GET_CLUSTERS + SQL_GET_CLUSTER_BY_DATASOURCE_ID, schema, getTableType());
        ClusterSecurity clusterSecurity = getJdbcTemplate().queryForObject(query,
                new ClusterSecurityRowMapper(getTableType()), "ADMIN", datasourceId);

        clusterSecurity.setSvms(getSVMsByClusterId(clusterSecurity.getObjId()));
        return clusterSecurity;
    }

    @Override
    public Set<SvmSecurity> getSVMsByClusterId(long objId) {
        // getTableType() fills {1}, which this template does not contain; the value still goes to
        // the row mapper.
        String query = MessageFormat.format(SQL_GET_SVMS_BY_CLUSTER_ID, schema, getTableType());
        ArrayList<SvmSecurity> vservers =
                (ArrayList<SvmSecurity>) getJdbcTemplate().query(query, new SVMSecurityRowMapper(getTableType()),
                        "ADMIN", "DATA", objId);

        return new HashSet<SvmSecurity>(vservers);
    }

    @Override
    public SvmSecurity getSVMByUUID(String clusterUuid, String uuid) {
        // Unlike the cluster lookups, this runs no further query, and no matching SVM throws
        // rather than returning null.
        String query = MessageFormat.format(SQL_GET_SVMS_BY_UUID, schema, getTableType());
        SvmSecurity svmSecurity = getJdbcTemplate().queryForObject(query, new SVMSecurityRowMapper(getTableType()),
                "ADMIN", "DATA", clusterUuid, uuid);

        return svmSecurity;
    }
}
