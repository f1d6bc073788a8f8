/*
 * Turns the current row of a JDBC result set into a Tenant by reading four columns by label;
 * Spring calls mapRow once per row with the cursor already positioned.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.Tenant;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper for {@link Tenant} type.
 */
public class TenantRowMapper implements RowMapper<Tenant> {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATUS = "status";

    @Override
    public Tenant mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        // valueOf resolves by exact constant name, so the status column must hold one of
        // Tenant.Status's names.
        Tenant.Status status = Tenant.Status.valueOf(rs.getString(COLUMN_STATUS));

        return new Tenant(id, uuid, name, status);
    }
}
