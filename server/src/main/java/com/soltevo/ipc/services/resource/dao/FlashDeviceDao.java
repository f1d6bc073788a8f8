/*
 * Reads flash device rows and flash device counts for a cluster or a node from the flash_device
 * table of the schema set in the constructor. The patterns contain only {0}, so the getTableType()
 * argument passed to MessageFormat is ignored and the same table is always read. Row lookups
 * return HashSets, and counts are unboxed to int with 0 passed as the fallback.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.domain.resource.FlashDevice;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.FlashDeviceRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class FlashDeviceDao extends OPMSpringDao implements IFlashDeviceDao {
    /**
     * The logger is obtained under ExportPolicyDao's class, so this class's debug output appears
     * under that logger name.
     */
    private static final Logger LOG = Logger.getLogger(ExportPolicyDao.class);
    private static final String SQL_GET_FLASH_DEVICE_BY_CLUSTERID = "SELECT * FROM {0}.flash_device WHERE clusterId=?";
    private static final String SQL_GET_FLASH_DEVICE_BY_NODEID = "SELECT * FROM {0}.flash_device WHERE nodeId=?";
    private static final String SQL_GET_FLASH_DEVICE_COUNT_FOR_CLUSTER = "SELECT COUNT(*) FROM {0}.flash_device where clusterId=?";
    private static final String SQL_GET_FLASH_DEVICE_COUNT_FOR_NODE = "SELECT COUNT(*) FROM {0}.flash_device where nodeId=?";
    
    public FlashDeviceDao() {
        // Assigns the inherited schema field directly, which becomes {0} in each query.
        schema = "netapp_model_view";
    }
    
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<FlashDevice> getFlashDevicesByCluster(final long clusterId) {
        
        ArrayList<FlashDevice> flashDevices = new ArrayList<>();

        try {
            String formattedSql = MessageFormat.format(SQL_GET_FLASH_DEVICE_BY_CLUSTERID, schema, getTableType());
            flashDevices = (ArrayList<FlashDevice>) getJdbcTemplate().query(formattedSql, new FlashDeviceRowMapper(), clusterId);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No flash device found for clusterId: " + clusterId);
        }
        return new HashSet<>(flashDevices);
    }
    
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<FlashDevice> getFlashDevicesByNode(final long nodeId) {
        ArrayList<FlashDevice> flashDevices = new ArrayList<>();

        try {
            String formattedSql = MessageFormat.format(SQL_GET_FLASH_DEVICE_BY_NODEID, schema, getTableType());
            flashDevices = (ArrayList<FlashDevice>) getJdbcTemplate().query(formattedSql, new FlashDeviceRowMapper(), nodeId);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No flash device found for nodeId: " + nodeId);
        }
        return new HashSet<>(flashDevices);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getFlashDeviceCountForCluster(long clusterId) {
        String formattedSql = MessageFormat.format(SQL_GET_FLASH_DEVICE_COUNT_FOR_CLUSTER, schema, getTableType());
        // The Integer count is unboxed through Unboxer, with 0 supplied as the fallback argument.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, 
                Integer.class, clusterId), 0);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getFlashDeviceCountForNode(long nodeId) {
        String formattedSql = MessageFormat.format(SQL_GET_FLASH_DEVICE_COUNT_FOR_NODE, schema, getTableType());
        // Same pattern as the cluster count, filtered on nodeId.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, 
                Integer.class, nodeId), 0);
    }
    
}
