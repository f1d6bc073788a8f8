/*
 * Maps one JDBC result row to an OntapVersion, reading the version string and its generation,
 * major and minor numbers by column label.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class OntapVersionRowMapper implements RowMapper<OntapVersion> {

    @Override
    public OntapVersion mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getInt returns 0 for a SQL NULL, so a missing version part becomes 0.
        return new OntapVersion( 
            rs.getString( "version" ),
            rs.getInt( "versionGeneration" ),
            rs.getInt( "versionMajor" ),
            rs.getInt( "versionMinor" ) );
    }

}
