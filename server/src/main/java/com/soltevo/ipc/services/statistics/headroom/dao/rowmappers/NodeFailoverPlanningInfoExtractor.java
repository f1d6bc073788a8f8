/*
 * Reads the failover rows for a node and its partner into a map keyed by Role. The extractor is
 * built with the primary node's objid; a row whose objid equals it yields two entries, PRIMARY
 * from the current latency, ops, utilization and used-headroom columns and ESTIMATED_TAKEOVER from
 * the ha columns, while any other row yields a PARTNER entry. With nodeId 10 and rows for objids
 * 10 and 11, the result holds PRIMARY and ESTIMATED_TAKEOVER for 10 and PARTNER for 11.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.domain.headroom.NodeFailoverData.Role;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class NodeFailoverPlanningInfoExtractor implements ResultSetExtractor<Map<Role,NodeFailoverData>>{

    private long nodeId;

    /**
     * Names double as the result-set column labels read in extractData.
     */
    public static enum QueryColumn {
        objid,
        elementName,
        elementResourceKey,
        latency,
        ops,
        usedHeadroom,
        utilization,
        haLatency,
        haOps,
        haUtilization,
        haUsedHeadroom;
    }

    /**
     * The extractor is constructed with the objid of node
     * 
     * @param nodeId
     *            identifies the primary node; rows with any other objid are its partner
     * 
     */
    public NodeFailoverPlanningInfoExtractor(long nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * The map has one slot per role, so a later row for the same role replaces an earlier one;
     * with several non-matching rows only the last becomes PARTNER. An empty result set yields an
     * empty map.
     */
    public Map<Role,NodeFailoverData>  extractData(ResultSet rs) throws SQLException, DataAccessException {
        Map<Role,NodeFailoverData> map = new HashMap<Role, NodeFailoverData>();
        
        while (rs.next()){
            long objid = rs.getLong(QueryColumn.objid.name());
            String elemName = rs.getString(QueryColumn.elementName.name());
            String elemResourceKey = rs.getString(QueryColumn.elementResourceKey.name());
            Float latency = RowMapperUtils.getFloat(rs, QueryColumn.latency.name()) ;
            Float ops = RowMapperUtils.getFloat(rs, QueryColumn.ops.name());
            Float utilization = RowMapperUtils.getFloat(rs, QueryColumn.utilization.name());
            Float usedHeadroom = RowMapperUtils.getFloat(rs, QueryColumn.usedHeadroom.name());
            Float haLatency = RowMapperUtils.getFloat(rs, QueryColumn.haLatency.name());
            Float haOps = RowMapperUtils.getFloat(rs, QueryColumn.haOps.name());
            Float haUtilization = RowMapperUtils.getFloat(rs, QueryColumn.haUtilization.name());
            Float haUsedHeadroom = RowMapperUtils.getFloat(rs, QueryColumn.haUsedHeadroom.name());
            // Both branches below reassign role, so this initial value is never the one stored.
            Role role = Role.PRIMARY;
            if(objid == nodeId){
                role = Role.PRIMARY;
                // The takeover entry reuses the primary's objid, name and resource key but carries
                // the ha figures in place of the current ones.
                NodeFailoverData estimatedTakeoverdata = new NodeFailoverData(objid,elemName,elemResourceKey,
                        haLatency,haOps,haUtilization,haUsedHeadroom,Role.ESTIMATED_TAKEOVER);
                map.put(Role.ESTIMATED_TAKEOVER,estimatedTakeoverdata);
            }else{
                role = Role.PARTNER;
            }
            NodeFailoverData data = new NodeFailoverData(objid,elemName,elemResourceKey,
                        latency,ops,utilization,usedHeadroom,role);
            map.put(role,data);
            
        }
        return map;
    }
}
