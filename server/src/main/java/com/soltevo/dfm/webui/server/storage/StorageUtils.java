/*
 * Finds thin-provisioned volumes on one aggregate that are at risk of running out of space, in two
 * steps. A raw SQL query through JdbcTemplate collects the matching volume ids from the inventory
 * and event tables. A Hibernate criteria query then loads the ManagedVolume entities for those
 * ids. Both injected helpers are used only by that one method.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * This class contains stateless utility methods for the storage-related code on backend.
 */
@Named
@RequestScoped
public class StorageUtils {
    
    @Inject
    private JdbcTemplate jdbcTemplate;
    
    @Inject
    private Session session;
    
    /**
     * Fetches thin-provisioned volumes on the given aggregate with space-at-risk events in NEW or ACKNOWLEDGED states
     * 
     * @param aggregateId
     * @return list of volumes
     */
    public List<ManagedVolume> fetchSpaceVictimThinVolumes(Long aggregateId) {
        
        // DISTINCT is needed because one volume can have several open space-at-risk events and
        // would otherwise be listed once per event. The STRAIGHT_JOINs make the database join the
        // tables in the written order, and the aggregate id is written into the SQL text through
        // %d.
        List<Long> volumeIds = jdbcTemplate.queryForList(String.format(
                "SELECT DISTINCT InventoryVolume.objId FROM %1$s.Volume AS InventoryVolume "
                        + "INNER JOIN VolumeAggregateMappingView ON VolumeAggregateMappingView.volumeId = InventoryVolume.objId "
                        + "STRAIGHT_JOIN Event ON Event.source_id = InventoryVolume.objid " + "STRAIGHT_JOIN EventTypeValue ON EventTypeValue.id = Event.value_id "
                        + "WHERE InventoryVolume.spaceGuaranteeRaw = 'none' "
                        + " AND VolumeAggregateMappingView.aggregateId = %2$d " // provide the aggregate Id here
                        + " AND Event.state IN ('NEW', 'ACKNOWLEDGED') "
                        + " AND EventTypeValue.uniquename = 'thin-provisioned-volume-space-at-risk' ",
                DatabasePlatform.INVENTORY_SCHEMA, aggregateId), Long.class);
        
        // When no volume qualifies, the entity query is skipped and a new empty list is returned
        // instead of running an IN clause with no values.
        if (volumeIds.isEmpty())
            return  Lists.newArrayList();

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ManagedVolume> cq = cb.createQuery(ManagedVolume.class);
        Root<ManagedVolume> root = cq.from(ManagedVolume.class);
        // Matches the collected ids against the entity's id property, so each qualifying volume
        // comes back as one ManagedVolume entity.
        cq.select(root).where(root.get("id").in(volumeIds));
        return session.createQuery(cq).getResultList();
    }

}
