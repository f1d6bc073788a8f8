/*
 * Turns one row of a JDBC result set into a VcenterModel by reading the fullName and uuid columns
 * into the model's name and uuid. No other column is read. The tableType argument is only handed
 * to the parent row mapper, and the no-argument constructor hands it an empty string.
 */
package com.soltevo.vmware.dao;

import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;
import com.soltevo.vmware.model.VcenterModel;

import java.sql.ResultSet;
import java.sql.SQLException;

public class VcenterRowMapper extends NetappModelViewObjectRowMapper<VcenterModel> {

    public static final String COLUMN_FULLNAME = "fullName";
    private static final String COLUMN_INSTANCE_UUID = "uuid";

    public VcenterRowMapper(String tableType) {
        super(tableType);
    }

    public VcenterRowMapper() {
        super("");
    }

    @Override
    public VcenterModel mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Column lookup is by label, so the query must expose columns named exactly fullName and
        // uuid or getString throws SQLException.
        String fullName = rs.getString(COLUMN_FULLNAME);
        String uuid = rs.getString(COLUMN_INSTANCE_UUID);
        VcenterModel vc = new VcenterModel();
        vc.setName(fullName);
        vc.setUuid(uuid);
        return vc;
    }
}
