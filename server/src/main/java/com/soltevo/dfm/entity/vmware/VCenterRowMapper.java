package com.soltevo.dfm.entity.vmware;

import com.soltevo.dfm.common.logging.SystemLogger;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps the vCenter information from DB and returns an object of {@link VirtualCenter}
 *
 */
public class VCenterRowMapper implements RowMapper<VirtualCenter> {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(VCenterRowMapper.class);
    private static final String COLUMN_OBJID = "objid";
    private static final String COLUMN_UUID = "uuid";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_VERSION = "version";
    private static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";
    private static final String COLUMN_AVAILABLE_CAPACITY = "availableCapacity";
    private static final String COLUMN_HOSTS = "hosts";
    private static final String COLUMN_VMS = "vms";

    /**
     * Maps the columns in DB to a {@link VirtualCenter}
     *
     * @param rs     The ResultSet to map the vCenter from
     * @param rowNum The number of the current row. This is available for us to track the current row.
     * @return {@link VirtualCenter}
     */
    @Override
    public VirtualCenter mapRow(ResultSet rs, int rowNum) throws SQLException {

        // Created before reading; a read failure is logged and passed on to the caller instead of
        // returning a partly filled object.
        VirtualCenter virtualCenter = new VirtualCenter();
        try {

            // getLong returns 0 for SQL NULL, so a null count or capacity column reads as 0, not
            // as missing.
            long objid = rs.getLong(COLUMN_OBJID);
            String uuid = rs.getString(COLUMN_UUID);
            String name = rs.getString(COLUMN_NAME);
            String version = rs.getString(COLUMN_VERSION);
            long totalCapacity = rs.getLong(COLUMN_TOTAL_CAPACITY);
            long availableCapacity = rs.getLong(COLUMN_AVAILABLE_CAPACITY);
            long vms = rs.getLong(COLUMN_VMS);
            long hosts = rs.getLong(COLUMN_HOSTS);

            virtualCenter.setObjid(objid);
            virtualCenter.setUuid(uuid);
            virtualCenter.setName(name);
            virtualCenter.setVersion(version);
            virtualCenter.setTotalCapacityInBytes(totalCapacity);
            virtualCenter.setAvailableCapacityInBytes(availableCapacity);
            virtualCenter.setHosts(hosts);
            virtualCenter.setVms(vms);

        } catch (SQLException sqlException) {
            LOGGER.error(String.format("Failed to query the vCenter from the DB. Cause : %s", sqlException.getMessage()));
            throw sqlException;
        }

        return virtualCenter;
    }
}
