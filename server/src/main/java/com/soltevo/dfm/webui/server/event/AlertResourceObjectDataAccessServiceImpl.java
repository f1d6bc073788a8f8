/*
 * Finds inventory objects of one resource type whose names contain a filter string and returns
 * them as ManagedObjectReferenceDto references. The public entry point turns the resource type
 * into an entity class, and getItemsAndFilter then branches on that class. Qtrees, user quotas,
 * volumes, LUNs and aggregates are read with hand-written SQL through the JDBC template and
 * filtered in the database with LIKE and LIMIT 201. Every other type goes through a Hibernate
 * criteria query on the injected session; its rows are then filtered in Java on their full name
 * and converted by createAlertResourceObjectDto.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.event.AlertResourceObjectDataAccessService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AlertResourceObjectDataAccessServiceImpl implements AlertResourceObjectDataAccessService {

    private static final String VOL0 = "vol0";

    /**
     * Hibernate session, used only by the criteria-query branch for types that have no dedicated
     * SQL query.
     */
    @Inject
    private Session session;

    /**
     * Runs the SQL queries of the qtree, user quota, volume, LUN and aggregate branches.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * VOLUME is mapped straight to FlexVol rather than through ResourceTypeUtils, so that it lands
     * in the FlexVol SQL branch of getItemsAndFilter; every other type uses the generic mapping.
     */
    @Override
    @Transactional
    public List<ManagedObjectReferenceDto> getFirstTwoHundredAndOneItems(final String filter, final ResourceType resourceType) {
        final Class<? extends KeyedResource> sourceClass = (resourceType == ResourceType.VOLUME ? FlexVol.class
                        : ResourceTypeUtils.toEntityClass(resourceType));
        return getItemsAndFilter(filter, resourceType, sourceClass);
    }

    /**
     * Chooses one query strategy from resourceClass and returns the matching references. The SQL
     * branches return at most 201 rows; the criteria branch is capped by maxResults or by the
     * conversion loop. The checks use isAssignableFrom, so a branch is taken when resourceClass is
     * the named class or one of its supertypes. The order of the if chain therefore decides where
     * a broad class falls.
     */
    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    private List<ManagedObjectReferenceDto> getItemsAndFilter(String filter, final ResourceType resourceType, final Class<? extends KeyedResource> resourceClass) {
        // A null filter becomes the empty string, so the SQL pattern becomes %% and
        // String.contains returns true, meaning every object matches.
        final String objectNameFilter = Strings.nullToEmpty(filter);
        List<ManagedObjectReferenceDto> alertDtos = null;
        if (resourceClass.isAssignableFrom(QTree.class)) {
            // Qtree full names have the form vserver:/volume/qtree; for example vserver vs1,
            // volume data and qtree q1 give vs1:/data/q1. The filter is matched against that whole
            // string, so filtering on data finds every qtree of that volume. The inner join with
            // the unqualified QTree table keeps only inventory qtrees that also have a row there.
            String query = String.format("SELECT inventoryQtree.objid, inventoryQtree.name, CONCAT(inventoryVserver.name,':/',"
                            + "inventoryVolume.name,'/',inventoryQtree.name) as fullName FROM %1$s.Qtree inventoryQtree "
                            + "INNER JOIN QTree ON QTree.id = inventoryQtree.objId "
                            + "INNER JOIN %1$s.Volume inventoryVolume ON inventoryVolume.objId = inventoryQtree.volumeId "
                            + "INNER JOIN %1$s.Vserver inventoryVserver ON inventoryVserver.objId = inventoryQtree.vserverId "
                            + "WHERE CONCAT(inventoryVserver.name,':/',inventoryVolume.name,'/',inventoryQtree.name) LIKE ? LIMIT 201", DatabasePlatform.INVENTORY_SCHEMA);

            // Computed once before the query, so every mapped row reuses the same type name.
            final String qTreeType = DomainObjectUtils.getTypeName(QTree.class);
            alertDtos = jdbcTemplate.query(query, new PreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps) throws SQLException {
                    // The filter is bound as a parameter and wrapped in percent signs for a
                    // substring match; any % or _ inside it still act as LIKE wildcards.
                    ps.setString(1, "%" + objectNameFilter + "%");
                }
            }, new RowMapper<ManagedObjectReferenceDto>() {
                @Override
                public ManagedObjectReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    // The SQL selects objid while the mapper reads objId; JDBC matches column
                    // labels without regard to case, so both refer to the same column.
                    return new ManagedObjectReferenceDto().withName(rs.getString("name")).withFullName(rs.getString("fullName")).withResourceType(ResourceType.QTREE)
                                    .withType(qTreeType).withObjectId(rs.getLong("objId"));
                }
            });

        } else if (resourceClass.isAssignableFrom(UserQuota.class)) {
            // Quota full names chain five parts with :/ separators,
            // cluster:/vserver:/volume:/qtree:/target; for example c1:/vs1:/data:/q1:/user1.
            // Quotas with an empty quotaTarget are excluded before the LIKE test. Because every
            // join is inner, each quota also needs matching qtree, volume, vserver and cluster
            // rows.
            String query = String.format("SELECT inventoryQuota.objid, inventoryQuota.quotaTarget, CONCAT(inventoryCluster.name,':/',"
                            + "inventoryVserver.name,':/',inventoryVolume.name,':/',inventoryQtree.name,':/',inventoryQuota.quotaTarget) "
                            + "as fullName FROM %1$s.User_Quota inventoryQuota "
                            + "INNER JOIN %1$s.Qtree inventoryQtree ON inventoryQtree.objid = inventoryQuota.qtreeId "
                            + "INNER JOIN %1$s.Volume inventoryVolume ON inventoryVolume.objId = inventoryQuota.volumeId "
                            + "INNER JOIN %1$s.Vserver inventoryVserver ON inventoryVserver.objId = inventoryQuota.vserverId "
                            + "INNER JOIN %1$s.Cluster inventoryCluster ON inventoryCluster.objId = inventoryQuota.clusterId "
                            + "WHERE LENGTH(inventoryQuota.quotaTarget) <> 0 AND CONCAT(inventoryCluster.name,':/',inventoryVserver.name,':/',inventoryVolume.name,':/',inventoryQtree.name,':/',inventoryQuota.quotaTarget) LIKE ? LIMIT 201",
                            DatabasePlatform.INVENTORY_SCHEMA);

            final String quotaType = DomainObjectUtils.getTypeName(UserQuota.class);
            alertDtos = jdbcTemplate.query(query, new PreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps) throws SQLException {
                    ps.setString(1, "%" + objectNameFilter + "%");
                }
            }, new RowMapper<ManagedObjectReferenceDto>() {
                @Override
                public ManagedObjectReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    // The displayed name is the quota target rather than a name column, and the
                    // resource type is fixed to USER_QUOTA.
                    return new ManagedObjectReferenceDto().withName(rs.getString("quotaTarget")).withFullName(rs.getString("fullName")).withResourceType(ResourceType.USER_QUOTA)
                                    .withType(quotaType).withObjectId(rs.getLong("objId"));
                }
            });

        } else if (resourceClass.isAssignableFrom(FlexVol.class)) {
            // Volume full names are vserver:/volume. The query keeps only volumes that have a row
            // in the volume table of the schema given by the fourth format argument, whose
            // derivedStyle is the FlexGroup or FlexVol value, and whose lowercased name is not
            // vol0. The pattern has no wildcards, so NOT LIKE acts as a case-insensitive
            // not-equal, and VOL0 or Vol0 are dropped too.
            String query = String
                            .format("SELECT inventoryVolume.objid, inventoryVolume.name, CONCAT(inventoryVserver.name,':/',inventoryVolume.name) as fullName FROM %1$s.Volume inventoryVolume INNER JOIN %4$s.volume ocumManagedVolume ON inventoryVolume.objid = ocumManagedVolume.id INNER JOIN %1$s.Vserver inventoryVserver ON inventoryVserver.objId = inventoryVolume.vserverId WHERE CONCAT(inventoryVserver.name,':/',inventoryVolume.name) LIKE ? AND inventoryVolume.derivedStyle IN ('%2$s', '%3$s') AND LOWER(inventoryVolume.name) NOT LIKE 'vol0' LIMIT 201",
                                            DatabasePlatform.INVENTORY_SCHEMA, DerivedStyle.FLEXGROUP.toOntapValue(), DerivedStyle.FLEXVOL.toOntapValue(), "ocum");

            // The type name is taken from ManagedVolume, not FlexVol, while the resource type
            // stays VOLUME.
            final String volumeType = DomainObjectUtils.getTypeName(ManagedVolume.class);
            alertDtos = jdbcTemplate.query(query, new PreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps) throws SQLException {
                    ps.setString(1, "%" + objectNameFilter + "%");
                }
            }, new RowMapper<ManagedObjectReferenceDto>() {
                @Override
                public ManagedObjectReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return new ManagedObjectReferenceDto().withName(rs.getString("name")).withFullName(rs.getString("fullName")).withResourceType(ResourceType.VOLUME)
                                    .withType(volumeType).withObjectId(rs.getLong("objId"));
                }
            });

        } else if (resourceClass.isAssignableFrom(LUN.class)) {
            // LUN names come from the unqualified LUN table joined on id, not from the inventory
            // Lun table. Full names are vserver:/lun, and a LUN without a row in that table is
            // left out.
            String query = String.format("SELECT inventoryLun.objid, LUN.name, CONCAT(inventoryVserver.name,':/', LUN.name) as fullName FROM %1$s.Lun inventoryLun "
                            + "INNER JOIN LUN ON LUN.id = inventoryLun.objid "
                            + "INNER JOIN %1$s.Vserver inventoryVserver ON inventoryVserver.objId = inventoryLun.vserverId "
                            + "WHERE CONCAT(inventoryVserver.name,':/',LUN.name) LIKE ? LIMIT 201", DatabasePlatform.INVENTORY_SCHEMA);

            final String lunType = DomainObjectUtils.getTypeName(LUN.class);
            alertDtos = jdbcTemplate.query(query, new PreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps) throws SQLException {
                    ps.setString(1, "%" + objectNameFilter + "%");
                }
            }, new RowMapper<ManagedObjectReferenceDto>() {
                @Override
                public ManagedObjectReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return new ManagedObjectReferenceDto().withName(rs.getString("name")).withFullName(rs.getString("fullName")).withResourceType(ResourceType.LUN).withType(lunType)
                                    .withObjectId(rs.getLong("objId"));
                }
            });

        } else if (resourceClass.isAssignableFrom(Aggregate.class)) {
            // Aggregates are keyed by node instead of vserver, so full names read node:/aggregate,
            // for example n1:/aggr1.
            String query = String.format("SELECT inventoryAggregate.objid, inventoryAggregate.name, CONCAT(inventoryNode.name,':/',inventoryAggregate.name) as fullName FROM %1$s.Aggregate inventoryAggregate "
                            + "INNER JOIN %1$s.Node inventoryNode ON inventoryNode.objId = inventoryAggregate.nodeId "
                            + "WHERE CONCAT(inventoryNode.name,':/',inventoryAggregate.name) LIKE ? LIMIT 201", DatabasePlatform.INVENTORY_SCHEMA);

            final String aggregateType = DomainObjectUtils.getTypeName(Aggregate.class);
            alertDtos = jdbcTemplate.query(query, new PreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps) throws SQLException {
                    ps.setString(1, "%" + objectNameFilter + "%");
                }
            }, new RowMapper<ManagedObjectReferenceDto>() {
                @Override
                public ManagedObjectReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return new ManagedObjectReferenceDto().withName(rs.getString("name")).withFullName(rs.getString("fullName")).withResourceType(ResourceType.AGGREGATE)
                                    .withType(aggregateType).withObjectId(rs.getLong("objId"));
                }
            });
        } else {
            // Raw List, because the criteria query is typed with a wildcard; its elements are
            // later passed to a converter typed on EventSource or StorageClass.
            List eventSourcesList = null;
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<? extends KeyedResource> cq = cb.createQuery(resourceClass);
            Root<? extends KeyedResource> root = cq.from(resourceClass);
            // Shelves are kept when isLocalAttach is null or true. Here the name, not the full
            // name, is matched with LIKE in the database, before the Java full-name check below.
            if (resourceClass.isAssignableFrom(StorageShelf.class)) {
                Predicate predicate = cb.and(cb.or(cb.isNull(root.get("isLocalAttach")), cb.equal(root.get("isLocalAttach"), Boolean.TRUE)), cb.like(root.get("name"), "%" + objectNameFilter + "%"));
                cq.where(predicate);
                eventSourcesList = session.createQuery(cq).setMaxResults(201).getResultList();
            } else if (resourceClass.isAssignableFrom(SnapMirrorRelationship.class)) {
                // All three conditions must hold. The relationship must not be a constituent
                // relationship, with null counting as not. It must either target a FlexVol or
                // FlexGroup volume or have a storage VM or consistency group as protection source
                // type. Its name must match the filter.
                Predicate predicate = cb.and(
                                cb.or(cb.isNull(root.get("isConstituentProtectionRelationship")), cb.equal(root.get("isConstituentProtectionRelationship"), Boolean.FALSE)),
                                cb.or(cb.equal(root.get("destVolDerivedStyle"), DerivedStyle.FLEXVOL.toOntapValue()),
                                                cb.equal(root.get("destVolDerivedStyle"), DerivedStyle.FLEXGROUP.toOntapValue()),
                                                cb.equal(root.get("protectionSourceType"), ProtectionSouceType.STORAGE_VM.toOntapValue()),
                                                cb.equal(root.get("protectionSourceType"), ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue())),
                                cb.like(root.get("name"), "%" + objectNameFilter + "%"));
                cq.where(predicate);
                eventSourcesList = session.createQuery(cq).setMaxResults(201).getResultList();
            } else if (resourceClass.isAssignableFrom(Vserver.class)) {
                // Vservers are filtered only by name in the database; the capped result is then
                // rechecked on full name in Java.
                Predicate predicate = cb.like(root.get("name"), "%" + objectNameFilter + "%");
                cq.where(predicate);
                eventSourcesList = session.createQuery(cq).setMaxResults(201).getResultList();
                session.createQuery(cq).setMaxResults(201).getResultList();
            } else {
                // Types without their own predicates get no where clause. With an empty filter the
                // first 201 rows are enough, because all of them pass the contains check. With a
                // filter, every row is loaded, since matching happens only in Java on the full
                // name and capping first could drop matches beyond row 201.
                eventSourcesList = objectNameFilter.isEmpty() ? session.createQuery(cq).setMaxResults(201).getResultList() : session.createQuery(cq).getResultList();
            }

            // Keeps a source only when its full name contains the filter, compared
            // case-sensitively; null marks a rejected source. Assumes getFullName does not return
            // null.
            final Function<EventSource, ManagedObjectReferenceDto> eventSourceToAlertResourceObject = new Function<EventSource, ManagedObjectReferenceDto>() {

                @Override
                public ManagedObjectReferenceDto apply(EventSource source) {
                    String fullName = source.getFullName();
                    if (fullName.contains(objectNameFilter)) {
                        return createAlertResourceObjectDto(source, fullName, resourceType);
                    } else {
                        return null;
                    }

                }
            };

            // Used for storage classes. Besides the full-name check, it rejects system storage
            // classes and classes whose infinite volume is not managed by GUI services.
            final Function<StorageClass, ManagedObjectReferenceDto> storageClassToAlertResourceObject = new Function<StorageClass, ManagedObjectReferenceDto>() {

                @Override
                public ManagedObjectReferenceDto apply(StorageClass source) {
                    String fullName = source.getFullName();
                    if (isAlertSupportedForStorageClass(source) && fullName.contains(objectNameFilter)) {
                        return createAlertResourceObjectDto(source, fullName, resourceType);
                    } else {
                        return null;
                    }

                }
            };

            // The raw cast lets the StorageClass converter stand in for an EventSource one. For
            // INFINITEVOL_STORAGE_SERVICE every list element must then be a StorageClass, or apply
            // fails with ClassCastException.
            Function<EventSource, ManagedObjectReferenceDto> converter = (resourceType == ResourceType.INFINITEVOL_STORAGE_SERVICE ? (Function) storageClassToAlertResourceObject : eventSourceToAlertResourceObject);

            alertDtos = Lists.newArrayList();
            // Rejected sources come back as null and are skipped. The loop ends when the list is
            // exhausted or once more than 201 DTOs have been collected, so the unbounded list of
            // the generic branch does not give an unbounded result.
            for (Iterator<AlertResourceObject> iterator = eventSourcesList.iterator(); iterator.hasNext() && alertDtos.size() <= 201;) {
                ManagedObjectReferenceDto dto = converter.apply(iterator.next());
                if (dto != null) {
                    alertDtos.add(dto);
                }

            }
        }

        return alertDtos;
    }

    /**
     * The resource type is the one requested, not derived from the source. The type string comes
     * from the source instance, so subclasses report their own type name.
     */
    private ManagedObjectReferenceDto createAlertResourceObjectDto(EventSource source, String fullNameOfSource, ResourceType resourceType) {
        ManagedObjectReferenceDto dto = new ManagedObjectReferenceDto();
        dto.setObjectId(source.getObjectId());
        dto.setResourceType(resourceType);
        dto.setType(DomainObjectUtils.getTypeName(source));
        dto.setName(source.getName());
        dto.setFullName(fullNameOfSource);
        return dto;
    }

    /**
     * Throws NullPointerException if getInfiniteVol returns null. It is evaluated before the
     * full-name check in the converter, so it runs for every storage class loaded.
     */
    private boolean isAlertSupportedForStorageClass(StorageClass storageClass) {
        return storageClass.getInfiniteVol().isManagedByGuiServices() && !storageClass.isSystemStorageClass();
    }
}
