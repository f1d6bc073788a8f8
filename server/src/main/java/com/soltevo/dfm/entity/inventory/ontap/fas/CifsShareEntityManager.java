/*
 * Looks up CIFS shares and finds or clears their last-known links to volumes and qtrees that are
 * being deleted. Single-entity and criteria lookups go through the Hibernate session. Bulk work
 * joins the ids from InventoryDeleteRecord sets with commas into SQL text and runs it through the
 * JDBC template. Each volume/qtree pair of public methods differs only in the column name it
 * passes to a shared helper. getCifsShareData joins the inventory cifs_share and volume tables
 * with CifsShare and maps the rows into CifsShareData beans, keeping only shares whose volume's
 * extended style is FlexGroup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class CifsShareEntityManager {

    @Inject
    private Session session;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Placeholders: %1$s is the inventory schema, used twice; %2$s is the extended-style value,
     * compared as a quoted literal; %3$s is a comma-joined list of share ids. The column aliases
     * match CifsShareData property names, so BeanPropertyRowMapper can fill the bean by name.
     */
    private static final String CIFS_SHARE_QUERY = "SELECT " + //
            "inventoryCifsShare.objId AS cifsShareId, " + //
            " inventoryCifsShare.name AS cifsShareName, " + //
            " inventoryCifsShare.resourceKey AS cifsShareResourceKey, " + //
            " inventoryCifsShare.clusterId AS clusterId, " + //
            " cifsShare.lastKnownVolumeId AS volumeId, " + //
            " inventoryVolume.styleExtendedRaw AS styleExtendedRaw " + //
            "FROM %1$s.cifs_share AS inventoryCifsShare " + //
            " INNER JOIN CifsShare AS cifsShare ON inventoryCifsShare.objid = cifsShare.id " + //
            " INNER JOIN %1$s.volume AS inventoryVolume ON cifsShare.lastKnownVolumeId = inventoryVolume.objid " + //
            " WHERE (styleExtendedRaw = '%2$s' AND inventoryCifsShare.objId IN (%3$s))";

    /**
     * Row bean filled through its setters by BeanPropertyRowMapper; CIFS_SHARE_QUERY selects no
     * qtreeId column, so rows from getCifsShareData keep qtreeId at 0.
     */
    public static class CifsShareData {
        private long cifsShareId;
        private long volumeId;
        private long clusterId;
        private long qtreeId;
        private String cifsShareName;
        private String cifsShareResourceKey;
        private String styleExtendedRaw;

        public long getCifsShareId () {
            return cifsShareId;
        }

        public void setCifsShareId (long cifsShareId) {
            this.cifsShareId = cifsShareId;
        }

        public String getCifsShareName () {
            return cifsShareName;
        }

        public void setCifsShareName (String cifsShareName) {
            this.cifsShareName = cifsShareName;
        }

        public long getVolumeId () {
            return volumeId;
        }

        public void setVolumeId (long volumeId) {
            this.volumeId = volumeId;
        }

        public long getClusterId () {
            return clusterId;
        }

        public void setClusterId (long clusterId) {
            this.clusterId = clusterId;
        }

        public long getQtreeId () {
            return qtreeId;
        }

        public void setQtreeId (long qtreeId) {
            this.qtreeId = qtreeId;
        }

        public String getStyleExtendedRaw () {
            return styleExtendedRaw;
        }

        public void setStyleExtendedRaw (String styleExtendedRaw) {
            this.styleExtendedRaw = styleExtendedRaw;
        }

        public String getCifsShareResourceKey () {
            return cifsShareResourceKey;
        }

        public void setCifsShareResourceKey (String cifsShareResourceKey) {
            this.cifsShareResourceKey = cifsShareResourceKey;
        }

        /**
         * Parses the stored canonical string into a ResourceKey on every call; the result is not
         * cached.
         */
        public ResourceKey getCifsShareResourceKeyEnum () {
            return ResourceKey.fromCanonicalForm(getCifsShareResourceKey());
        }
    }

    @Transactional
    public CifsShare findById (Long id) {
        // Session.get returns null when no share has this id.
        return session.get(CifsShare.class, id);
    }

    @SuppressWarnings ( { "unchecked" })
    @Transactional(readOnly = true)
    public List<CifsShare> findCifsSharesConfiguredCifsProtocol (final Long volumeId) {

        // The volume is loaded once and used as the comparison value in both criteria queries.
        Volume volume = session.get(Volume.class, volumeId);

        CriteriaBuilder cb = session.getCriteriaBuilder();

        // shares on volumes whose unavailable parent volume is this volume
        CriteriaQuery<CifsShare> cq1 = cb.createQuery(CifsShare.class);
        Root<CifsShare> root1 = cq1.from(CifsShare.class);
        // The fetch join loads each share's volume within the same query, so reading it later does
        // not trigger a separate load per share.
        root1.fetch("volume");
        cq1.where(cb.equal(root1.get("volume").get("unAvailableParentVolume"), volume));

        List<CifsShare> cifsShares = session.createQuery(cq1).getResultList();

        // shares directly on this volume
        CriteriaQuery<CifsShare> cq2 = cb.createQuery(CifsShare.class);
        Root<CifsShare> root2 = cq2.from(CifsShare.class);
        cq2.select(root2).where(cb.equal(root2.get("volume"), volume));

        // Results from the second query are appended to the first list, so shares reached through
        // an unavailable parent volume come before shares directly on the volume.
        cifsShares.addAll(session.createQuery(cq2).getResultList());

        return cifsShares;
    }

    /**
     * Sets the last known volume and qtree ids to null for all CifsShares
     * associated with the volumes being deleted.
     */
    @Transactional
    public void updateCifsShareToNullByVolumeDeleteRecords (Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        // Matches shares on lastKnownVolumeId, but the shared helper's SET clause nulls both the
        // volume and the qtree ids.
        updateCifsShare(inventoryDeleteRecords, "lastKnownVolumeId");
    }

    /**
     * Sets the last known volume and qtree ids to null for all CifsShares
     * associated with the qtrees being deleted.
     */
    @Transactional
    public void updateCifsShareToNullByQtreeDeleteRecords (Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        updateCifsShare(inventoryDeleteRecords, "lastKnownQtreeId");
    }

    /**
     * Find CifsShare Ids which are present in the system and associated with the volume being deleted.
     */
    @Transactional
    public List<Long> findCifsShareIdsByVolumeDeleteRecords (Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        return findCifsShareByDeleteRecords(inventoryDeleteRecords, "lastKnownVolumeId");
    }

    /**
     * Find CifsShare Ids which are present in the system and associated with the qtree being deleted.
     */
    @Transactional
    public List<Long> findCifsShareIdsByQtreeDeleteRecords (Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        return findCifsShareByDeleteRecords(inventoryDeleteRecords, "lastKnownQtreeId");
    }

    /**
     * Each record's object id is joined with commas, e.g. ids 4 and 9 give "4,9", and the query
     * selects CifsShare.id WHERE the given column IN (4,9); queryColumn is inserted into the SQL
     * text as a column name.
     */
    public List<Long> findCifsShareByDeleteRecords (Set<InventoryDeleteRecord> inventoryDeleteRecords, String queryColumn) {
        String deletedIds = Joiner.on(",")
                .join(Iterables.transform(inventoryDeleteRecords, InventoryDeleteRecord.RECORD_TO_OBJECT_ID));
        return jdbcTemplate.queryForList(String.format("SELECT CifsShare.id FROM CifsShare WHERE CifsShare.%1$s IN (%2$s)", queryColumn, deletedIds), Long.class);
    }

    public void updateCifsShare (Set<InventoryDeleteRecord> inventoryDeleteRecords, String queryColumn) {
        String deletedIds = Joiner.on(",")
                .join(Iterables.transform(inventoryDeleteRecords, InventoryDeleteRecord.RECORD_TO_OBJECT_ID));
        // Both last-known ids are set to NULL whichever column matched, so clearing by qtree also
        // removes the matched shares' volume link.
        jdbcTemplate.update(String.format(" UPDATE CifsShare  SET lastKnownVolumeId = NULL , lastKnownQtreeId = NULL WHERE %1$s IN (%2$s)", queryColumn, deletedIds));
    }

    public List<CifsShareData> getCifsShareData (Set<CifsShare> cifsShares) {

        // Returns a new empty list early for null or empty input, so the IN clause is never built
        // from an empty id list.
        if (cifsShares == null || cifsShares.isEmpty()) {
            return Lists.newArrayList();
        }

        // ID_SELECTOR maps each share to its id, and the ids are joined with commas, e.g. shares
        // 12 and 15 give "12,15".
        List<Long> cifsShareIds = Lists.newArrayList(Iterables.transform(cifsShares, DomainObject.ID_SELECTOR));
        String cifsShareIdsString = Joiner.on(",").join(cifsShareIds);

        // With ids "12,15", this runs the join over the inventory schema's cifs_share and volume
        // tables, keeps rows whose styleExtendedRaw equals the FlexGroup ONTAP value and whose
        // share id is 12 or 15, and maps each row into a CifsShareData bean.
        List<CifsShareData> cifsShareInfo = jdbcTemplate.query(String.format(CIFS_SHARE_QUERY, DatabasePlatform.INVENTORY_SCHEMA, VolumeStyleExtended.FLEXGROUP.toOntapValue(),
                cifsShareIdsString), new BeanPropertyRowMapper<>(CifsShareData.class));

        return cifsShareInfo;

    }

}
