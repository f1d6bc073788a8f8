/*
 * Maps one row of a volume query to a Volume, reading volume columns under V, the cluster under C,
 * the SVM under S, aggregates and the export policy under E. Aggregates come either from one
 * joined aggregate row (A) or from three parallel concatenated columns that the private helper
 * splits into a list, and the concatenated form wins when both are present. The export policy
 * reference is attached only when the volume's raw export policy id column is non-NULL.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.google.common.collect.Lists;
import com.soltevo.datacenter.model.Volume;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.RowMapper;

public class VolumeRowMapper implements RowMapper<Volume> {
    public static final String NAME = "V.NAME";
    public static final String UUID = "V.INSTANCEUUID";
    public static final String OBJID = "V.OBJID";
    public static final String RESOURCE_KEY = "V.RESOURCEKEY";
    public static final String LANGUAGE_CODE = "V.LANGUAGECODE";
    public static final String CLUSTERKEY = "C.RESOURCEKEY";
    public static final String CLUSTERUUID = "C.UUID";
    public static final String CLUSTERNAME = "C.NAME";
    public static final String SVMKEY = "S.RESOURCEKEY";
    public static final String SVMUUID = "S.UUID";
    public static final String SVMNAME = "S.NAME";
    /**
     * These three aliases carry every aggregate of a volume joined into one string each, with
     * entries in the same order in all three.
     */
    public static final String AGGR_KEYS = "AGGR_KEY_LIST";
    public static final String AGGR_NAMES = "AGGR_NAME_LIST";
    public static final String AGGR_UUIDS = "AGGR_UUID_LIST";
    /**
     * Label of a single joined aggregate, used when the query returns one aggregate per row
     * instead of the concatenated lists.
     */
    public static final String AGGREGATE_KEY = "A.RESOURCEKEY";
    public static final String AGGREGATE_UUID = "A.UUID";
    public static final String AGGREGATE_NAME = "A.NAME";
    public static final String FG_AGGREGATE_KEY = "FG_AGGR.RESOURCEKEY";
    public static final String FG_AGGREGATE_UUID = "FG_AGGR.UUID";
    public static final String FG_AGGREGATE_NAME = "FG_AGGR.NAME";
    public static final String CREATE_TIME = "V.ONTAPCREATIONTIME";
    public static final String SIZE = "V.SIZE";
    public static final String SIZE_USED = "V.SIZEUSED";
    public static final String SIZE_AVAIL = "V.SIZEAVAIL";
    public static final String STATE = "V.STATE";
    public static final String TYPE = "V.VOLTYPE";
    /**
     * The QoS policy, snapshot policy and export policy ids are read with getInt, so a NULL id
     * becomes 0.
     */
    public static final String QOS_POLICY_ID = "V.QOSPOLICYGROUPID";
    public static final String SNAPSHOT_POLICY_ID = "V.SNAPSHOTPOLICYID";
    public static final String TIERING_POLICY = "V.TIERINGPOLICY";
    public static final String STYLE = "V.DERIVEDSTYLE";
    public static final String SNAPMIRROR_SOURCE = "V.ISSNAPMIRRORSOURCE";
    public static final String AUTOSIZE_MODE = "V.AUTOSIZEMODE";
    public static final String AUTOSIZE_MAXIMUM = "V.AUTOSIZEMAXIMUMSIZE";
    public static final String EXPORT_POLICY_ID = "V.EXPORTPOLICYID";
    public static final String EXPORT_POLICY_KEY = "E.RESOURCEKEY";
    public static final String EXPORT_POLICYID = "E.POLICYID";
    public static final String EXPORT_POLICY_NAME = "E.NAME";

    @Override
    public Volume mapRow(ResultSet rs, int rowNum) throws SQLException {
        Volume volume = new Volume();
        volume.setId(rs.getInt(OBJID));
        volume.setKey(rs.getString(RESOURCE_KEY));
        volume.setName(rs.getString(NAME));
        volume.setUuid(rs.getString(UUID));
        // The cluster and SVM references are created even when their joined columns are NULL.
        volume.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY),rs.getString(CLUSTERUUID),rs.getString(CLUSTERNAME)));
        volume.setCreateTime(rs.getLong(CREATE_TIME));
        volume.setState(rs.getString(STATE));
        volume.setCreateTime(rs.getLong(CREATE_TIME));
        // Sizes, creation time and autosize maximum use getLong, so NULL columns turn into 0.
        volume.setSpaceSize(rs.getLong(SIZE));
        volume.setSpaceUsed(rs.getLong(SIZE_USED));
        volume.setSpaceAvailable(rs.getLong(SIZE_AVAIL));
        volume.setQosPolicyId(rs.getInt(QOS_POLICY_ID));
        volume.setSvm(new NestedObjectModel(rs.getString(SVMKEY), rs.getString(SVMUUID), rs.getString(SVMNAME)));
        // Sets a one-element, mutable aggregate list from the A columns when a single aggregate
        // was joined.
        if (Objects.nonNull(rs.getString(AGGREGATE_KEY)))
                volume.setAggregates(Lists.newArrayList(new NestedObjectModel(rs.getString(AGGREGATE_KEY), rs.getString(AGGREGATE_UUID), rs.getString(AGGREGATE_NAME))));
        // Runs after the single-aggregate branch, so when AGGR_KEY_LIST is present its list
        // replaces that one. The uuid and name lists must then also be non-NULL, or the split in
        // the helper throws NullPointerException.
        if (Objects.nonNull(rs.getString(AGGR_KEYS)))
            volume.setAggregates(buildAggrsFromConcatedAttribute(rs.getString(AGGR_KEYS), rs.getString(AGGR_UUIDS), rs.getString(AGGR_NAMES)));
        volume.setLanguage(rs.getString(LANGUAGE_CODE));
        volume.setType(rs.getString(TYPE));
        volume.setSnapshotPolicyId(rs.getInt(SNAPSHOT_POLICY_ID));
        // getInt yields 0 for NULL and the value is a primitive, so the check below reads the raw
        // column to decide whether an export policy reference is built.
        volume.setExportPolicyId(rs.getInt(EXPORT_POLICY_ID));
        // getBoolean reports a NULL snapmirror-source column as false.
        volume.setSnapmirrorSource(rs.getBoolean(SNAPMIRROR_SOURCE));
        volume.setTieringPolicy(rs.getString(TIERING_POLICY));
        volume.setStyle(rs.getString(STYLE));
        volume.setAutosizeMode(rs.getString(AUTOSIZE_MODE));
        volume.setAutosizeMaximum(rs.getLong(AUTOSIZE_MAXIMUM));
        // Checks the volume's own export policy id column, not the E key, so the reference is
        // built whenever that id is set, even if the E columns are NULL.
        if(Objects.nonNull(rs.getObject(EXPORT_POLICY_ID)))
            volume.setExportPolicy(new NestedObjectModel(rs.getString(EXPORT_POLICY_KEY), rs.getString(EXPORT_POLICYID), rs.getString(EXPORT_POLICY_NAME)));
        return volume;

    }

    // keys, uuids and names arrive as ";;"-separated lists in matching order
    private List<NestedObjectModel> buildAggrsFromConcatedAttribute(String keys, String uuid, String name){
        // Splits each string on ";;" and pairs entries by index. For example, keys "k1;;k2", uuids
        // "u1;;u2" and names "n1;;n2" give the models (k1,u1,n1) and (k2,u2,n2).
        List<NestedObjectModel> nestedObjectModelList = new ArrayList<>();
        // String.split drops trailing empty strings, so "k1;;" yields one entry, not two.
        List<String> aggrKeyList = Arrays.asList(keys.split(";;")).stream().collect(Collectors.toList());
        List<String> aggrNameList = Arrays.asList(name.split(";;")).stream().collect(Collectors.toList());
        List<String> aggrUuidList = Arrays.asList(uuid.split(";;")).stream().collect(Collectors.toList());
        // The loop runs once per name, so the key and uuid lists need at least as many entries as
        // the name list, or get(i) throws IndexOutOfBoundsException. Extra keys or uuids are
        // ignored.
        for(int i = 0; i < aggrNameList.size() ; i++){
            nestedObjectModelList.add(new NestedObjectModel(aggrKeyList.get(i), aggrUuidList.get(i), aggrNameList.get(i)));
        }
        return nestedObjectModelList;
    }
}
