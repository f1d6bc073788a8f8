/*
 * Serves pages of LUNs, and single LUNs by resource key, through PagedInventoryDao by handing it
 * the SQL, the attribute-to-column map, the search columns and the row mapper. The base class
 * fills the schema into {0} and runs the count and then the page or key select. It then calls
 * complete, which reads the LUN maps of all the returned LUNs in one extra query and appends them
 * to each LUN.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.datacenter.model.Lun;
import com.soltevo.datacenter.model.LunMap;
import com.soltevo.datacenter.model.rowmapper.LunMapRowMapper;
import com.soltevo.datacenter.model.rowmapper.LunRowMapper;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * Reads LUNs with their cluster, SVM, volume, qtree, QoS policy and LUN maps from the inventory
 * schema. The column labels are the ones LunRowMapper and LunMapRowMapper read.
 */
@Named("DatacenterLunDao")
@RequestScoped
public class LunDao extends PagedInventoryDao<Lun> {

    /**
     * Filled once by the static block and shared by every instance; the select builder uses it to
     * turn filters and sorts on grid attributes into these columns.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();

    /**
     * Shared by the count and the page select, so both cover the same rows. The INNER JOINs drop a
     * LUN without a cluster or SVM row; the LEFT OUTER JOINs keep a LUN without a volume, qtree or
     * QoS policy, with nulls there.
     */
    private static final String LUN_JOINS = " INNER JOIN {0}.CLUSTER C on L.CLUSTERID = C.OBJID "
            + " INNER JOIN {0}.VSERVER V on L.VSERVERID = V.OBJID "
            + " LEFT OUTER JOIN {0}.VOLUME VO on L.VOLUMEID = VO.OBJID "
            + " LEFT OUTER JOIN {0}.QTREE Q on L.QTREEID = Q.OBJID "
            + " LEFT OUTER JOIN {0}.QOS_POLICY_GROUP QOS on L.QOSPOLICYGROUPID = QOS.OBJID ";

    /**
     * The LEFT OUTER JOIN keeps a map without an igroup row, with null igroup columns.
     */
    private static final String GET_LUN_MAPS = "SELECT LM.LUNID, LM.LUN, IG.RESOURCEKEY, IG.UUID, IG.NAME "
            + " FROM {0}.LUN_MAP LM LEFT OUTER JOIN {0}.IGROUP IG on LM.IGROUPID = IG.OBJID "
            + " WHERE LM.LUNID IN (:lunIds) ORDER BY LM.LUN";

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("L.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("L.UUID", String.class));
        // The grid's NAME attribute is the LUN path, which the reference query also returns as
        // NAME.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("L.PATH", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_MAPPED, new SQLColumn("L.ISMAPPED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_STATUS, new SQLColumn("L.ISONLINE", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.OS_TYPE, new SQLColumn("L.MULTIPROTOCOLTYPE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_CLASS, new SQLColumn("L.LUNCLASSRAW", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_COMMENT, new SQLColumn("L.COMMENT", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SERIAL_NUMBER, new SQLColumn("L.SERIALNUMBER", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_TOTAL, new SQLColumn("L.SIZE", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_USEED, new SQLColumn("L.SIZEUSED", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("V.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("V.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_KEY, new SQLColumn("VO.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_UUID, new SQLColumn("VO.INSTANCEUUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_NAME, new SQLColumn("VO.NAME", String.class));
    }

    /**
     * The qtree and QoS columns get distinct aliases such as QTREEKEY and QOSPOLICYNAME, while the
     * C, V and VO columns keep their plain labels. The reference query reads the LUN table alone
     * and aliases PATH to NAME.
     */
    public LunDao() {
        super("SELECT COUNT(*) FROM {0}.LUN L " + LUN_JOINS,
                "SELECT L.OBJID, L.RESOURCEKEY, L.UUID, L.PATH, L.ISMAPPED, L.ISONLINE, L.MULTIPROTOCOLTYPE, "
                        + " L.LUNCLASSRAW, L.COMMENT, L.SERIALNUMBER, L.SIZE, L.SIZEUSED, "
                        + " C.RESOURCEKEY, C.UUID, C.NAME, V.RESOURCEKEY, V.UUID, V.NAME, "
                        + " VO.RESOURCEKEY, VO.INSTANCEUUID, VO.NAME, "
                        + " Q.RESOURCEKEY AS QTREEKEY, Q.QTREEIDENTIFIER AS QTREEUUID, Q.NAME AS QTREENAME, "
                        + " QOS.RESOURCEKEY AS QOSPOLICYKEY, QOS.UUID AS QOSPOLICYUUID, QOS.POLICYGROUP AS QOSPOLICYNAME "
                        + " FROM {0}.LUN L " + LUN_JOINS,
                " WHERE L.RESOURCEKEY = ? ",
                "SELECT L.OBJID AS OBJID, L.RESOURCEKEY AS RESOURCEKEY, L.UUID AS UUID, L.PATH AS NAME, "
                        + " L.CLUSTERID AS CLUSTERID FROM {0}.LUN L WHERE L.RESOURCEKEY = ?",
                UI_TO_DB_COLUMN_MAP, List.of("L.PATH", "L.UUID", "V.NAME", "C.NAME"));
    }

    @Override
    protected RowMapper<Lun> rowMapper() {
        return new LunRowMapper();
    }

    /**
     * Reads the maps of all LUNs read in one query; a LUN without maps keeps a null list.
     */
    @Override
    protected void complete(List<Lun> luns) {
        // Indexing by id lets each map row find its LUN; the same ids form the IN list.
        Map<Integer, Lun> lunsById = new HashMap<>();
        luns.forEach(lun -> lunsById.put(lun.getId(), lun));
        Map<String, Object> params = new HashMap<>();
        // The named-parameter template expands :lunIds into one placeholder per id, for example
        // ids 7 and 9 become IN (?, ?).
        params.put("lunIds", new ArrayList<>(lunsById.keySet()));
        LunMapRowMapper lunMapRowMapper = new LunMapRowMapper();
        // The callback runs once per map row.
        getNamedParameterJdbcTemplate().query(MessageFormat.format(GET_LUN_MAPS, schema), params, rs -> {
            Lun lun = lunsById.get(rs.getInt("LM.LUNID"));
            if (lun.getLunMaps() == null) {
                lun.setLunMaps(new ArrayList<LunMap>());
            }
            // Rows arrive ordered by LM.LUN, so each list ends up in LUN-number order.
            lun.getLunMaps().add(lunMapRowMapper.mapRow(rs, rs.getRow()));
        });
    }

    /**
     * The LUN reference (id, key, uuid, path, cluster id) of the key, or null when none has it.
     */
    public ObjectReference getLunRefrenceByResourceKey(String lunKey) {
        // getReference logs a missing key at error level before returning null.
        return getReference(lunKey);
    }
}
