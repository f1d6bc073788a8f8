/*
 * Turns one row of a host query result into a Host object for Spring JDBC callers. mapRow reads
 * every column by the names held in the COLUMN_ constants and copies numeric, text and flag values
 * straight onto the Host. It converts the three state columns to enums, falling back to each
 * enum's UNKNOWN constant when the stored text names no constant. The constructors only pass a
 * table type on to the inherited row mapper.
 */
package com.soltevo.vmware.dao;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;
import com.soltevo.vmware.model.ConnectionState;
import com.soltevo.vmware.model.Host;
import com.soltevo.vmware.model.PowerState;

import java.sql.ResultSet;
import java.sql.SQLException;

public class HostRowMapper extends NetappModelViewObjectRowMapper<Host> {

    /**
     * These are the column labels mapRow reads. A result set lacking any of them makes the
     * matching JDBC getter throw SQLException, so a query fed to this mapper must select all of
     * these names.
     */
    public static final String COLUMN_OBJID = "objid";
    public static final String COLUMN_ORIGINID = "originid";
    public static final String COLUMN_VCENTERID = "vcenterid";
    public static final String COLUMN_MOID = "moid";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_CONNECTIONSTATE = "connectionState";
    public static final String COLUMN_CPUHZ = "cpuHz";
    public static final String COLUMN_CPULIMIT = "cpuLimit";
    public static final String COLUMN_CPUNUMCORES = "cpuNumCores";
    public static final String COLUMN_CPUNUMTHREADS = "cpuNumThreads";
    public static final String COLUMN_INMAINTENANCEMODE = "inMaintenanceMode";
    public static final String COLUMN_MEMORYLIMIT = "memoryLimit";
    public static final String COLUMN_MEMORYSIZE = "memorySize";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_POWERSTATE = "powerState";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_CHECKSUM = "checksum";
    public static final String COLUMN_CHANGEDETAILCHECKSUM = "changeDetailChecksum";
    public static final String COLUMN_CREATETIME = "createTime";
    public static final String COLUMN_UPDATETIME = "updateTime";
    public static final String COLUMN_OBJSTATE = "objState";

    
    public HostRowMapper(String tableType) {
        super(tableType);
    }

    public HostRowMapper() {
        super("");
    }

    @Override
    public Host mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The primitive getters return 0 or false for SQL NULL. A missing numeric value or
        // maintenance flag therefore reaches the Host as 0 or false rather than null.
        long objid = rs.getLong(COLUMN_OBJID);
        long originId = rs.getLong(COLUMN_ORIGINID);
        long vcenterId = rs.getLong(COLUMN_VCENTERID);
        String moid = rs.getString(COLUMN_MOID);
        String uuid = rs.getString(COLUMN_UUID);
        String connectionState = rs.getString(COLUMN_CONNECTIONSTATE);
        long cpuHz = rs.getLong(COLUMN_CPUHZ);
        long cpuLimit = rs.getLong(COLUMN_CPULIMIT);
        long cpuNumCores = rs.getLong(COLUMN_CPUNUMCORES);
        long cpuNumThreads = rs.getLong(COLUMN_CPUNUMTHREADS);
        boolean inMaintenanceMode = rs.getBoolean(COLUMN_INMAINTENANCEMODE);
        long memoryLimit = rs.getLong(COLUMN_MEMORYLIMIT);
        long memorySize = rs.getLong(COLUMN_MEMORYSIZE);
        String name = rs.getString(COLUMN_NAME);
        String powerState = rs.getString(COLUMN_POWERSTATE);
        String version = rs.getString(COLUMN_VERSION);
        int checksum = rs.getInt(COLUMN_CHECKSUM);
        int changeDetailChecksum = rs.getInt(COLUMN_CHANGEDETAILCHECKSUM);
        long createtime = rs.getLong(COLUMN_CREATETIME);
        long updatetime = rs.getLong(COLUMN_UPDATETIME);
        String objState = rs.getString(COLUMN_OBJSTATE);
        
        // The plain values are set in column order, and the three enum columns are converted
        // inline between the setters.
        Host host = new Host();
        host.setObjid(objid);
        host.setOriginid(originId);
        host.setVcenterId(vcenterId);
        host.setMoid(moid);
        host.setUuid(uuid);
        // The stored text is upper-cased before lookup, so a lower- or mixed-case value matches an
        // upper-case constant name. Only IllegalArgumentException is caught, which valueOf throws
        // for text naming no constant, and that case yields UNKNOWN.
        ConnectionState cs = null;
        try {
            cs = ConnectionState.valueOf(connectionState.toUpperCase());
        }catch(IllegalArgumentException ie) {
            cs = ConnectionState.UNKNOWN;
        }
        
        host.setConnectionState(cs);
        host.setCpuHz(cpuHz);
        host.setCpuLimit(cpuLimit);
        host.setCpuNumCores(cpuNumCores);
        host.setCpuNumThreads(cpuNumThreads);
        host.setInMaintenanceMode(inMaintenanceMode);
        host.setMemoryLimit(memoryLimit);
        host.setMemorySize(memorySize);
        host.setName(name);
        
        // This uses the same case-insensitive lookup as the connection state, with
        // PowerState.UNKNOWN as the fallback.
        PowerState ps = null;
        try {
        ps = PowerState.valueOf(powerState.toUpperCase());
        }catch(IllegalArgumentException ie) {
            ps = PowerState.UNKNOWN;
        }
        
        host.setPowerState(ps);
        host.setVersion(version);
        host.setChecksum(checksum);
        host.setChangeDetailChecksum(changeDetailChecksum);
        host.setCreatetime(createtime);
        host.setUpdatetime(updatetime);
        
        // ObjState is nested in Element and uses the same upper-case lookup, with its own UNKNOWN
        // fallback for unmatched text.
        Element.ObjState os = null;
        try {
        os = Element.ObjState.valueOf(objState.toUpperCase());
        }catch(IllegalArgumentException ie) {
            os = Element.ObjState.UNKNOWN;
        }
        host.setObjState(os);
        
        return host;
    }
}
