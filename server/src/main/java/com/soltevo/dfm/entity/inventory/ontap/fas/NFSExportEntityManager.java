/*
 * Finds the volumes counted as impacted by a given volume, and the qtrees on those volumes. These
 * are volumes whose unavailable parent volume is the given volume, plus the given volume itself
 * when it has a junction path, in each case only when the volume's export policy has a rule whose
 * access protocol contains nfs or is any. SQL over the inventory schema's volume and export_rule
 * tables finds the ids through the JDBC template, and the Hibernate session then loads the
 * matching entities. The qtree method builds on the volume method, so both share its queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.text.StrSubstitutor;
import org.hibernate.Session;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class NFSExportEntityManager {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private Session session;

    public List<Volume> getNFSExportsImpactedWithParentVolume(Long impactedVolumeId) {

        // The given volume is loaded up front because the junction-path check needs it and it is
        // the object added at the end.
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, impactedVolumeId);

        /*
         * Following query returns volumes whose unavailable parent volume is the given volume and whose
         * export policy has a rule with NFS or any access protocol
         */
        String sqlQuery = StrSubstitutor.replace(
                "SELECT DISTINCT inventoryVolume.objid AS volumeId "
                        + "FROM ${inventorySchema}.volume AS inventoryVolume "
                        + "STRAIGHT_JOIN Volume ON Volume.id = inventoryVolume.objid "
                        + "STRAIGHT_JOIN ${inventorySchema}.export_rule AS inventoryExportRule "
                        + "ON  inventoryExportRule.exportPolicyId = inventoryVolume.exportPolicyId "
                        + " WHERE Volume.unAvailableParentVolumeId = ? AND  "
                        + "(inventoryExportRule.accessProtocol LIKE '%nfs%' OR "
                        + " inventoryExportRule.accessProtocol LIKE 'any') ",
                ImmutableMap.of("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA));
        // STRAIGHT_JOIN is MySQL syntax that keeps the join order as written. StrSubstitutor
        // replaces only ${inventorySchema}, so the LIKE patterns here keep single % signs. The
        // impacted id is bound to the single placeholder, and each row's volumeId column becomes
        // one Long.
        List<Long> volumeIds = jdbcTemplate.query(sqlQuery, new RowMapper<Long>() {
            @Override
            public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                return rs.getLong("volumeId");
            }
        }, impactedVolumeId);

        List<Volume> volumes = Lists.newArrayList();
        // The entity query runs only when the SQL found ids, so an empty id list gives an empty
        // result without building an empty IN clause.
        if (!volumeIds.isEmpty()) {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
            Root<Volume> root = cq.from(Volume.class);
            cq.where(root.get("id").in(volumeIds));
            volumes = session.createQuery(cq).getResultList();
        }
        // if current volume junction is set, then it can be impacted, if its export policy contains NFS access
        // protocol, so check current volume for NFS protocol
        if (volume.getJunctionPath() != null) {
            // The same protocol filter is applied to the given volume alone, and only whether any
            // row exists matters. String.format needs %% to emit the single % of each LIKE
            // pattern.
            List<Long> volumeId = jdbcTemplate.queryForList(String.format(
                    "SELECT inventoryVolume.objid AS volumeId FROM %1$s.volume AS inventoryVolume "
                            + "STRAIGHT_JOIN Volume ON Volume.id = inventoryVolume.objid "
                            + "STRAIGHT_JOIN %1$s.export_rule AS inventoryExportRule "
                            + "ON  inventoryExportRule.exportPolicyId = inventoryVolume.exportPolicyId "
                            + " WHERE Volume.id = %2$d AND  "
                            + "(inventoryExportRule.accessProtocol LIKE '%%nfs%%' OR "
                            + " inventoryExportRule.accessProtocol LIKE 'any') ",
                    DatabasePlatform.INVENTORY_SCHEMA, impactedVolumeId),
                    Long.class);
            if (!volumeId.isEmpty()) {
                // The loaded ManagedVolume is appended after the child volumes.
                volumes.add(volume);
            }
        }
        return volumes;
    }

    public List<QTree> getImpactedQtreesWithNFSExports(Long impactedVolumeId) {

        // Reuses the volume lookup, so a qtree counts as impacted only when its volume passes the
        // NFS export check.
        List<Volume> impactedVolumes = getNFSExportsImpactedWithParentVolume(impactedVolumeId);

        List<QTree> impactedQtrees = Lists.newArrayList();
        // With no impacted volumes, the empty list is returned without running a query.
        if (!impactedVolumes.isEmpty()) {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
            Root<QTree> root = cq.from(QTree.class);
            cq.where(root.get("volume").in(impactedVolumes));
            impactedQtrees = session.createQuery(cq).getResultList();
        }
        return impactedQtrees;
    }
}
