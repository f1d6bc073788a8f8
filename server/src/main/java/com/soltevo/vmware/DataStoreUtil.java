package com.soltevo.vmware;

import com.soltevo.oci.platform.common.table.TableException;

import jakarta.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Finds the storage objects behind the datastores of a vCenter: for an NFS datastore the LIF
 * that has its remote host address and the volume mounted at its remote path, for a VMFS
 * datastore the LUNs whose serial number is the one in the WWN of its disk.
 * The database is the server's, given once by the Spring context.
 */
@Component
public class DataStoreUtil {

    private static final Logger LOG = LoggerFactory.getLogger(DataStoreUtil.class);

    /** The NAA prefix of a disk whose LUN serial number follows as 24 hex digits of ASCII. */
    static final String NETAPP_NAA_PREFIX = "naa.600a0980";

    static final String NAS_DATASTORE_QUERY = "select ds.uuid, ds.remoteHost, ds.remotePath from vmware_model.datastore ds"
            + " inner join vmware_model.vcenter vc on ds.vcenterId = vc.objid where vc.uuid = ? and ds.uuid = ?";
    static final String SAN_DATASTORE_QUERY = "select ds.uuid, ds.wwn from vmware_model.datastore ds"
            + " inner join vmware_model.vcenter vc on ds.vcenterId = vc.objid where vc.uuid = ? and ds.uuid = ?";
    static final String LIF_QUERY = "select objid, address, vserverId, clusterId from netapp_model_view.network_lif where address = ?";
    static final String VOLUME_BY_JUNCTION_QUERY = "select objid, name from netapp_model_view.volume where vserverId = ? and junctionPath = ?";
    static final String LUN_BY_SERIAL_QUERY = "select objid, volumeId, vserverId, clusterId, state from netapp_model_view.lun where serialNumber = ?";
    static final String VOLUME_NAME_QUERY = "select name from netapp_model_view.volume where objid = ?";

    private static volatile JdbcTemplate jdbcTemplate;

    @Inject
    public void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    private static JdbcTemplate jdbc() {
        if (jdbcTemplate == null) {
            throw new IllegalStateException("DataStoreUtil has no data source");
        }
        return jdbcTemplate;
    }

    /**
     * The details of each NFS datastore of the vCenter, by datastore uuid.
     */
    public static Map<String, NASDataStoreDetails> getNASDataStoreDetails(List<String> dataStoreUuids, String vcenterUuid) {
        Map<String, NASDataStoreDetails> details = new HashMap<>();
        for (String uuid : dataStoreUuids) {
            details.put(uuid, getNASDataStoreDetails(uuid, vcenterUuid));
        }
        return details;
    }

    /**
     * The details of one NFS datastore of the vCenter; one the vCenter doesn't have comes back
     * with no remote host and the EMPTY LIF.
     */
    public static NASDataStoreDetails getNASDataStoreDetails(String dataStoreUuid, String vcenterUuid) {
        List<String[]> rows = jdbc().query(NAS_DATASTORE_QUERY,
                (rs, i) -> new String[] { rs.getString(2), rs.getString(3) }, vcenterUuid, dataStoreUuid);
        if (rows.isEmpty()) {
            return new NASDataStoreDetails(dataStoreUuid, null, null, NetworkLif.EMPTY_NETWORK_LIF, null);
        }
        String remoteHost = rows.get(0)[0];
        String remotePath = rows.get(0)[1];
        NetworkLif lif = findLif(remoteHost);
        Volume volume = null;
        if (lif != NetworkLif.EMPTY_NETWORK_LIF && lif != NetworkLif.MULTIPLE_NETWORK_LIF) {
            volume = findVolume(lif.getVServerId(), remotePath);
        }
        return new NASDataStoreDetails(dataStoreUuid, remoteHost, remotePath, lif, volume);
    }

    /**
     * The details of each VMFS datastore of the vCenter, by datastore uuid; a datastore that
     * can't be read is logged and left out.
     */
    public static Map<String, SANDataStoreDetails> getSANDataStoreDetails(List<String> dataStoreUuids, String vcenterUuid) {
        Map<String, SANDataStoreDetails> details = new HashMap<>();
        for (String uuid : dataStoreUuids) {
            try {
                details.put(uuid, getSANDataStoreDetails(uuid, vcenterUuid));
            } catch (TableException e) {
                LOG.error("Cannot read the LUNs of datastore {} of vCenter {}", uuid, vcenterUuid, e);
            }
        }
        return details;
    }

    /**
     * The details of one VMFS datastore of the vCenter; one the vCenter doesn't have comes back
     * with no WWN and no LUN.
     */
    public static SANDataStoreDetails getSANDataStoreDetails(String dataStoreUuid, String vcenterUuid) throws TableException {
        try {
            List<String> wwns = jdbc().query(SAN_DATASTORE_QUERY, (rs, i) -> rs.getString(2), vcenterUuid, dataStoreUuid);
            if (wwns.isEmpty()) {
                return new SANDataStoreDetails(dataStoreUuid, null, Collections.emptyList(), null, null);
            }
            String wwn = wwns.get(0);
            String serial = serialNumberOf(wwn);
            if (serial == null) {
                return new SANDataStoreDetails(dataStoreUuid, wwn, Collections.emptyList(), null, null);
            }
            List<Lun> luns = jdbc().query(LUN_BY_SERIAL_QUERY, (rs, i) -> new Lun(rs.getLong(1), rs.getLong(2),
                    rs.getLong(3), rs.getLong(4), rs.getString(5)), serial);
            Lun active = activeLun(luns);
            String volumeName = null;
            if (active != null) {
                List<String> names = jdbc().query(VOLUME_NAME_QUERY, (rs, i) -> rs.getString(1), active.getVolumeId());
                volumeName = names.isEmpty() ? null : names.get(0);
            }
            return new SANDataStoreDetails(dataStoreUuid, wwn, luns, active, volumeName);
        } catch (DataAccessException e) {
            throw new TableException("Cannot read the LUNs of datastore " + dataStoreUuid, e);
        }
    }

    /**
     * The LUN serial number held in a disk name "naa.600a0980" + 24 hex digits, or null for any
     * other name.
     */
    static String serialNumberOf(String wwn) {
        if (wwn == null) {
            return null;
        }
        String name = wwn.toLowerCase(Locale.ROOT);
        if (!name.startsWith(NETAPP_NAA_PREFIX) || name.length() != NETAPP_NAA_PREFIX.length() + 24) {
            return null;
        }
        String hex = name.substring(NETAPP_NAA_PREFIX.length());
        byte[] bytes = new byte[12];
        for (int i = 0; i < bytes.length; i++) {
            int b = Character.digit(hex.charAt(2 * i), 16) << 4 | Character.digit(hex.charAt(2 * i + 1), 16);
            if (b < 0) {
                return null;
            }
            bytes[i] = (byte) b;
        }
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /**
     * The LUN that serves I/O: the only one, or of several the only one online; else null.
     */
    static Lun activeLun(List<Lun> luns) {
        if (luns.size() == 1) {
            return luns.get(0);
        }
        List<Lun> online = new ArrayList<>();
        for (Lun lun : luns) {
            if ("online".equalsIgnoreCase(lun.getState())) {
                online.add(lun);
            }
        }
        return online.size() == 1 ? online.get(0) : null;
    }

    private static NetworkLif findLif(String remoteHost) {
        List<NetworkLif> lifs = jdbc().query(LIF_QUERY,
                (rs, i) -> new NetworkLif(rs.getLong(1), rs.getString(2), rs.getLong(3), rs.getLong(4)), remoteHost);
        if (lifs.isEmpty()) {
            return NetworkLif.EMPTY_NETWORK_LIF;
        }
        return lifs.size() > 1 ? NetworkLif.MULTIPLE_NETWORK_LIF : lifs.get(0);
    }

    /**
     * The volume of the SVM mounted at the path; a trailing slash of the path is not part of the
     * junction path.
     */
    private static Volume findVolume(Long vserverId, String remotePath) {
        if (remotePath == null) {
            return null;
        }
        String junctionPath = remotePath.length() > 1 && remotePath.endsWith("/")
                ? remotePath.substring(0, remotePath.length() - 1) : remotePath;
        List<Volume> volumes = jdbc().query(VOLUME_BY_JUNCTION_QUERY, (rs, i) -> new Volume(rs.getLong(1), rs.getString(2)),
                vserverId, junctionPath);
        return volumes.isEmpty() ? null : volumes.get(0);
    }
}
