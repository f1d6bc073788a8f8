/*
 * Returns the name of a port set for a given vserver id from the netapp_model_view schema, or null
 * when the vserver has none.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * CDOT DAO for PortSet
 *
 */
@Repository
public class PortSetDao extends OPMSpringDao implements IPortSetDao {

	private static final String SQL_GET_PORT_SETNAME_BY_VSERVER_ID =
            "SELECT name FROM {0}.portset WHERE vserverId=?";
	
	
	public PortSetDao() {
		this.schema = "netapp_model_view";
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public String getPortSetNameByVserverId(long vserverId) {
        // The pattern only contains {0}, so MessageFormat ignores the extra empty-string argument.
        final String formattedSql = MessageFormat.format(SQL_GET_PORT_SETNAME_BY_VSERVER_ID, schema, "");
        List<String> result = getJdbcTemplate().queryForList(formattedSql,
	                String.class,	                vserverId);
		// Without ORDER BY, the database's row order decides which name comes first when a vserver
		// has several port sets.
		if (result.isEmpty()){
			return null;
		}
		else{
			// This returns the first port set name as a bare name.
			return result.get(0);
		}
	}

	}
