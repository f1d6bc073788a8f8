package com.soltevo.dfm.entity.vmware;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Implements the data access objects used to get the vCenter information from the DB.
 *
 */
@Named
@RequestScoped
public class VCenterDao {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(VCenterDao.class);

    private static final String GET_VCENTER_OBJ_ID = "SELECT objid FROM vmware_model.vcenter where uuid=?";

    private static final String GET_ALL_VCENTERS = "SELECT objid, uuid, name, version, totalCapacity, " +
            "availableCapacity, hosts, vms FROM vmware_model_view.vcenter_view";

    private static final String GET_VCENTER_BY_OBJID = "SELECT objid, uuid, name, version, totalCapacity, " +
            "availableCapacity, hosts, vms FROM vmware_model_view.vcenter_view WHERE objid=?";

    private static final String GET_VCENTER_BY_UUID = "SELECT objid, uuid, name, version, totalCapacity, " +
            "availableCapacity, hosts, vms FROM vmware_model_view.vcenter_view WHERE uuid=?";

    @Inject
    private JDBCTemplate jdbcTemplate;


    /**
     * Get all the vCenters from the DB.
     *
     * @return {@link List<VirtualCenter>} A list of the vCenters.
     */
    @Transactional
    public List<VirtualCenter> getVCenters() {
        // Reads from the view; an empty table gives an empty list.
        return this.jdbcTemplate.query(GET_ALL_VCENTERS, new VCenterRowMapper());
    }

    /**
     * Queries the DB to return a {@link VirtualCenter} that matches the given unique objId. If no VirtualCenter is found
     * in the DB, null will be returned.
     *
     * @param objId the objid of the vCenter
     * @return {@link VirtualCenter} The VirtualCenter object associated with the objId. Null if no VirtualCenter is
     * found in the DB.
     */
    @Transactional
    public VirtualCenter getVCenter(long objId) {
        // The RowMapper never returns null, so a null result here means only that no row matched.
        return this.jdbcTemplate.queryForObjectAllowNull(GET_VCENTER_BY_OBJID,
                new Object[]{objId}, new VCenterRowMapper());
    }

    /**
     * Queries the DB to return a {@link VirtualCenter} that matches the given unique uuid. If no VirtualCenter is found
     * in the DB, null will be returned.
     *
     * @param uuid the uuid of the vCenter
     * @return {@link VirtualCenter} The VirtualCenter object associated with the uuid. Null if no VirtualCenter is
     * found in the DB.
     */
    @Transactional
    public VirtualCenter getVCenterByUuid(String uuid) {
        return this.jdbcTemplate.queryForObjectAllowNull(GET_VCENTER_BY_UUID,
                new Object[]{uuid}, new VCenterRowMapper());
    }

    /**
     * Gets the objid of vCenter from database.
     *
     * @param vCenterUuid the uuid of the vCenter
     * @return the objid, or null if it is not found or the query fails
     */
    @Transactional
    public Long getVCenterObjId(String vCenterUuid) {
        Long objId = null;
        try {
            // Returns null when no row matches the uuid, as opposed to getVCenter, which uses the
            // view rather than the base table.
            objId = this.jdbcTemplate.queryForLongAllowNull(GET_VCENTER_OBJ_ID, new Object[]{vCenterUuid});
        } catch (Exception ex) {
            LOGGER.error(String.format("Failed to get the vCenter objId. Cause : %s", ex.getMessage()));
        }
        return objId;
    }
}
