/*
 * Loads volume and quota data for a set of qtrees in one SQL query and indexes it by qtree id.
 * getQtreeVolumeData first calls getQtreeData, which builds the id list, fills it into
 * QTREE_FETCH_QUERY and maps each row into a QtreeVolumeData bean. It then calls
 * populateQtreeVolumeMap to key the beans by qtree id. The bean is filled by
 * BeanPropertyRowMapper, which matches the query's column aliases to its setter names. Renaming an
 * alias or a property on only one side leaves that field unset.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;

/**
 * Utility class for {@link QTreeEventTypeController}, contains common functions for qtree events.
 */

@Named
@RequestScoped
public class QTreeEventTypeControllerUtils {

    /**
     * Row bean for QTREE_FETCH_QUERY. Its getters are what callers read; the setters are what the
     * row mapper writes.
     */
    public static class QtreeVolumeData {

        /**
         * A primitive field: when the column is null, for example because no volume row joined,
         * the row mapper leaves the default 0.
         */
        private long volumeId;

        private long qtreeId;

        private String volumeState;

        private Long volumeTotalSize;

        /**
         * The setter name setIsSnapMirrorDestination is what exposes the writable property
         * matching the alias isSnapMirrorDestination; a null column leaves false.
         */
        private boolean isSnapMirrorDestination;

        /**
         * The quota columns come from an outer join, so these wrapper fields stay null for a qtree
         * that has no quota row.
         */
        private Long filesLimit;

        private Long filesSoftLimit;

        private Long filesUsed;

        /**
         * The stored value may be null; the getter below supplies the fallback.
         */
        private Boolean filesLimitUnlimited;

        private Boolean filesSoftLimitUnlimited;

        private Long diskKbytesLimit;

        private Long diskKbytesSoftLimit;

        private Long diskKbytesUsed;

        private Boolean diskLimitUnlimited;

        private Boolean diskSoftLimitUnlimited;

        public long getVolumeId() {
            return volumeId;
        }

        public void setVolumeId(long volumeId) {
            this.volumeId = volumeId;
        }

        public long getQtreeId() {
            return qtreeId;
        }

        public void setQtreeId(long qtreeId) {
            this.qtreeId = qtreeId;
        }

        public String getVolumeState() {
            return volumeState;
        }

        public void setVolumeState(String volumeState) {
            this.volumeState = volumeState;
        }

        /**
         * Converts the raw ONTAP state text with VolumeState.fromOntapValue on each call; nothing
         * is cached.
         */
        public VolumeState getVolumeStateEnum() {
            return VolumeState.fromOntapValue(getVolumeState());
        }

        public Long getVolumeTotalSize() {
            return volumeTotalSize;
        }

        public void setVolumeTotalSize(Long volumeTotalSize) {
            this.volumeTotalSize = volumeTotalSize;
        }

        public boolean isSnapMirrorDestination() {
            return isSnapMirrorDestination;
        }

        public void setIsSnapMirrorDestination(boolean isSnapMirrorDestination) {
            this.isSnapMirrorDestination = isSnapMirrorDestination;
        }

        public Long getFilesLimit() {
            return filesLimit;
        }

        public void setFilesLimit(Long filesLimit) {
            this.filesLimit = filesLimit;
        }

        public Long getFilesSoftLimit() {
            return filesSoftLimit;
        }

        public void setFilesSoftLimit(Long filesSoftLimit) {
            this.filesSoftLimit = filesSoftLimit;
        }

        public Long getFilesUsed() {
            return filesUsed;
        }

        public void setFilesUsed(Long filesUsed) {
            this.filesUsed = filesUsed;
        }

        public Boolean getFilesLimitUnlimited() {
            // Passes the stored value through Unboxer.unbox with true as the fallback argument;
            // the other three unlimited getters do the same.
            return Unboxer.unbox(this.filesLimitUnlimited, true);
        }

        public void setFilesLimitUnlimited(Boolean filesLimitUnlimited) {
            this.filesLimitUnlimited = filesLimitUnlimited;
        }

        public Boolean getFilesSoftLimitUnlimited() {
            return Unboxer.unbox(this.filesSoftLimitUnlimited, true);
        }

        public void setFilesSoftLimitUnlimited(Boolean filesSoftLimitUnlimited) {
            this.filesSoftLimitUnlimited = filesSoftLimitUnlimited;
        }

        public Long getDiskKbytesLimit() {
            return diskKbytesLimit;
        }

        public void setDiskKbytesLimit(Long diskKbytesLimit) {
            this.diskKbytesLimit = diskKbytesLimit;
        }

        public Long getDiskKbytesSoftLimit() {
            return diskKbytesSoftLimit;
        }

        public void setDiskKbytesSoftLimit(Long diskKbytesSoftLimit) {
            this.diskKbytesSoftLimit = diskKbytesSoftLimit;
        }

        public Long getDiskKbytesUsed() {
            return diskKbytesUsed;
        }

        public void setDiskKbytesUsed(Long diskKbytesUsed) {
            this.diskKbytesUsed = diskKbytesUsed;
        }

        public Boolean getDiskLimitUnlimited() {
            return Unboxer.unbox(this.diskLimitUnlimited, true);
        }

        public void setDiskLimitUnlimited(Boolean diskLimitUnlimited) {
            this.diskLimitUnlimited = diskLimitUnlimited;
        }

        public Boolean getDiskSoftLimitUnlimited() {
            return Unboxer.unbox(this.diskSoftLimitUnlimited, true);
        }

        public void setDiskSoftLimitUnlimited(Boolean diskSoftLimitUnlimited) {
            this.diskSoftLimitUnlimited = diskSoftLimitUnlimited;
        }

    }

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * %1$s is replaced by the comma-separated qtree ids. The quota join uses qtree.id from
     * ocum.qtree, so when that row is missing all quota columns are null even if a quota exists
     * for inventoryQtree.
     */
    private static final String QTREE_FETCH_QUERY =
            "SELECT "
                    + "inventoryVolume.objId AS volumeId,"
                    + "inventoryQtree.objId AS qtreeId,"
                    + "volume.isSnapMirrorDestination AS isSnapMirrorDestination,"
                    + "inventoryVolume.stateRaw AS volumeState,"
                    + "inventoryVolume.sizeTotal AS volumeTotalSize,"
                    + "inventoryQtreeQuota.fileLimit AS filesLimit,"
                    + "inventoryQtreeQuota.softFileLimit AS filesSoftLimit,"
                    + "inventoryQtreeQuota.fileUsed AS filesUsed,"
                    + "inventoryQtreeQuota.fileLimitUnlimited AS filesLimitUnlimited,"
                    + "inventoryQtreeQuota.softFileLimitUnlimited AS filesSoftLimitUnlimited,"
                    + "inventoryQtreeQuota.diskLimit AS diskKbytesLimit,"
                    + "inventoryQtreeQuota.softDiskLimit AS diskKbytesSoftLimit,"
                    + "inventoryQtreeQuota.diskUsed AS diskKbytesUsed,"
                    + "inventoryQtreeQuota.diskLimitUnlimited AS diskLimitUnlimited,"
                    + "inventoryQtreeQuota.softDiskLimitUnlimited AS diskSoftLimitUnlimited "
                    + "FROM netapp_model_view.qtree AS inventoryQtree "
                    + "LEFT JOIN ocum.qtree AS qtree ON (inventoryQtree.objid = qtree.id) "
                    + "LEFT JOIN netapp_model_view.volume AS inventoryVolume ON (inventoryVolume.objid = inventoryQtree.volumeId) "
                    + "LEFT JOIN ocum.volume AS volume ON (inventoryVolume.objid = volume.id) "
                    + "LEFT OUTER JOIN netapp_model_view.qtree_quota inventoryQtreeQuota ON (inventoryQtreeQuota.qtreeId = qtree.id) "
                    + "WHERE inventoryQtree.objId IN (%1$s)";

    public List<QtreeVolumeData> getQtreeData(Set<QTree> qtrees) {
        // Returning early avoids running the query with an empty IN () list, which is not valid
        // SQL.
        if (qtrees == null || qtrees.isEmpty()) {
            return Lists.newArrayList();
        }

        // Sql in clause has only objIds hence conversion to long is safe
        List<Long> qtreeIds = Lists.newArrayList(Iterables.transform(qtrees, new Function<QTree, Long>() {
            @Override
            public Long apply(QTree domainObject) {
                // Only the numeric object ids go into the query text.
                return domainObject.getObjectId();
            }
        }));

        // For example, ids 12 and 15 give "12,15", and the filter becomes "WHERE
        // inventoryQtree.objId IN (12,15)".
        String qtreeIdsAsString = Joiner.on(",").join(qtreeIds);

        BeanPropertyRowMapper rowMapper = new BeanPropertyRowMapper(QtreeVolumeData.class);
        // Without this, a null column mapped onto a primitive long or boolean property makes the
        // row mapper raise an error instead of leaving the default.
        rowMapper.setPrimitivesDefaultedForNullValue(true);
        // One query covers the whole set. A qtree whose id matches no row produces no bean, and
        // join fan-out can produce more than one row for the same qtree.
        List<QtreeVolumeData> qtreeVolumeDataInfo =
                jdbcTemplate.query(String.format(QTREE_FETCH_QUERY, qtreeIdsAsString),
                        (RowMapper) rowMapper);

        return qtreeVolumeDataInfo;
    }

    /**
     * Rows that share a qtree id overwrite each other, so the last one wins; qtrees without rows
     * have no entry, and get returns null for them.
     */
    public Map<Long, QtreeVolumeData> populateQtreeVolumeMap(List<QtreeVolumeData> qtreeVolumeData) {
        Map<Long, QtreeVolumeData> qtreeVolumeMap = Maps.newHashMap();
        for (QtreeVolumeData qtreeInfo : qtreeVolumeData) {
            qtreeVolumeMap.put(qtreeInfo.getQtreeId(), qtreeInfo);
        }
        return qtreeVolumeMap;
    }

    /**
     * Null or empty input gives an empty map, because getQtreeData returns an empty list in that
     * case.
     */
    public Map<Long, QtreeVolumeData> getQtreeVolumeData(Set<QTree> qtrees) {

        List<QtreeVolumeData> qtreeVolumeData = getQtreeData(qtrees);
        Map<Long, QtreeVolumeData> qtreeVolumeMap = populateQtreeVolumeMap(qtreeVolumeData);

        return qtreeVolumeMap;

    }
}
