/*
 * Maps one access-control row of a CIFS share into a CifsAcls holding the share id, permission and
 * user or group, read by unprefixed labels. A NULL share id becomes 0 because getLong returns 0
 * for SQL NULL.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.CifsAcls;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class CifsShareAclsRowMapper implements RowMapper<CifsAcls> {

    public static final String CIFS_SHARE_ID = "cifsShareId";
    public static final String PERMISSION = "permission";
    public static final String USER_OR_GROUP = "userOrGroup";

    @Override
    public CifsAcls mapRow(final ResultSet rs, final int rowNum) throws SQLException {

        CifsAcls cifsAcls = new CifsAcls();
        cifsAcls.setCifsShareId(rs.getLong(CIFS_SHARE_ID));
        cifsAcls.setPermission(rs.getString(PERMISSION));
        cifsAcls.setUserOrGroup(rs.getString(USER_OR_GROUP));
        return cifsAcls;
    }
}
