package com.soltevo.dfm.entity.platform.group;

import com.google.common.base.Joiner;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.delete.EntityDeleter;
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
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles CRUD and membership queries for storage groups. Native SQL is qualified with the
 * platform schema name.
 */
@Named
@RequestScoped
/**
 * This class is responsible for performing service related actions like
 * create, update and delete for StorageGroup
 */
public class GroupEntityManager
{
    @Inject
    private Session            session;
    @Inject
    private EntityDeleter      entityDeleter;
    @Inject
    private DatabasePlatform   databasePlatform;
    @Inject
    private JDBCTemplate       jdbcTemplate;

    /**
     * The arguments are schema, canonical resource type, and resource id.
     */
    private static final String GROUP_IDS_BY_RESOUCETYPE_AND_RESOUCEID =
                                       "SELECT GroupMembership.groupId " +
                                       " FROM %s.GroupMembership"
                                       + " WHERE GroupMembership.storageObjectType = '%s' AND GroupMembership.resourceId = %d";

    /**
     * Provides list of all available groups
     * @return
     */
    @Transactional(readOnly = true)
    public List<StorageGroup> findAllGroups()
    {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StorageGroup> cq = cb.createQuery(StorageGroup.class);
        Root<StorageGroup> root = cq.from(StorageGroup.class);
        cq.orderBy(cb.asc(cb.lower(root.get("name"))));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns a group based on the group name
     * 
     * @param name
     */
    @Transactional(readOnly = true)
    public StorageGroup findGroupByName(String name)
    {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StorageGroup> cq = cb.createQuery(StorageGroup.class);
        Root<StorageGroup> root = cq.from(StorageGroup.class);
        cq.where(cb.equal(root.get("name"), name));
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns the group based on the group id
     * 
     * @param id
     * @return returns the group corresponding to the id
     */
    @Transactional(readOnly = true)
    public StorageGroup findGroupById(long id)
    {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StorageGroup> cq = cb.createQuery(StorageGroup.class);
        Root<StorageGroup> root = cq.from(StorageGroup.class);
        cq.where(cb.equal(root.get("id"), id));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Creates a group with specified name and description
     * 
     * @param name
     * @param description
     * @return StorageGroup which is newly inserted into database
     */
    @Transactional
    public StorageGroup createGroup(
            String name, String description, String createdByUsername)
    {
        // checks if group name already exists
        if (isGroupNameExist(name)) {
            // Names must be unique, and the check runs inside the same transaction as the save.
            throw new APIException(ErrorEnum.EOBJECTEXISTS,
                    MsgKey.GROUP_NAME_ALREADY_EXISTS.localize(name));
        }
        
        StorageGroup group = new StorageGroup()
                .withDescription(description)
                .withName(name)
                .withCreatedByUsername(createdByUsername)
                .withCreatedOnTimestamp(new DateTime());
        session.save(group);

        return group;
    }

    /**
     * This methode checks whether the group name already exist in database or not
     * 
     * @param name
     * @return true if group already exist, otherwise false
     */
    @Transactional
    public boolean isGroupNameExist(String name){
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<StorageGroup> root = cq.from(StorageGroup.class);
        cq.select(cb.count(root)).where(cb.equal(root.get("name"), name));

        Long count = session.createQuery(cq).uniqueResult();
        return (count != null && count > 0);
    }
    
    /**
     * Deletes group from database based on groupId and returns status
     * 
     * @param groupId
     * @return
     */
    @Transactional
    public GroupActionStatusEnum deleteGroup(long groupId)
    {
        // A missing group gives OBJECT_NOT_FOUND rather than an exception.
        StorageGroup group = session.get(StorageGroup.class, groupId);
        if (group == null) {
            return GroupActionStatusEnum.OBJECT_NOT_FOUND;
        }

        // Deletion goes through the entity deleter, not session.delete.
        entityDeleter.delete(group);
        return GroupActionStatusEnum.SUCCESS;
    }

    /**
     * Updates group name and group description in database. groupId is used to find the row.
     * Returns enumeration status value based on the success or failure of the action
     * 
     * @param objid
     * @param name
     * @param description
     * @return
     */
    @Transactional
    public GroupActionStatusEnum updateGroup(long objid, String name, String description)
    {
        StorageGroup group = session.get(StorageGroup.class, objid);
        if (group == null) {
            return GroupActionStatusEnum.OBJECT_NOT_FOUND;
        }

        // Renaming a group to its own current name is allowed. Any other name that already exists
        // is rejected.
        if (isGroupNameExist(name)) {
            // checks whether the new group name is same as present
            if(!name.equals(group.getName())){
                throw new APIException(ErrorEnum.EOBJECTEXISTS,
                        MsgKey.GROUP_NAME_ALREADY_EXISTS.localize(name));
            }
        }
        group.setName(name);
        group.setDescription(description);

        session.update(group);

        return GroupActionStatusEnum.SUCCESS;

    }

    /**
     * Returns a set of storage object ids associated with the storage group based on the
     * object type.
     * 
     * @param groupId
     * @param resourceType
     * @return
     */
    @Transactional(readOnly = true)
    public Set<Long> findGroupMemberIdsByGroupIdAndResourceType(long groupId, ResourceType resourceType)
    {
        final String sql = String.format("SELECT GroupMembership.resourceId " + " FROM %s.GroupMembership"
                                            + " WHERE GroupMembership.storageObjectType = '%s' AND GroupMembership.groupId = %d",
                                            databasePlatform.getSchemaName(),
                                            resourceType.toCanonicalForm(),
                                            groupId);

        return jdbcTemplate.queryForSet(sql, Long.class);
    }

    /**
     * Returns a List of GroupIds associated with ResourceIdtype and ResourceId
     * @param resourceId
     * @param resourceType
     * @return
     */
    @Transactional(readOnly = true)
    public List<Long> findGroupIdsByResourceIdAndResourceType(long resourceId, ResourceType resourceType)
    {
        final String sql = String.format(GROUP_IDS_BY_RESOUCETYPE_AND_RESOUCEID,
                                            databasePlatform.getSchemaName(),
                                            resourceType.toCanonicalForm(),
                                            resourceId);

        return jdbcTemplate.queryForList(sql, Long.class);
    }

    /**
     * Takes a set of storage object ids and filters out the object ids from the set 
     * which are not members of the group within the argument.
     * 
     * @param groupId
     * @param resourceType
     * @param groupMemberIds
     * @return
     */
    @Transactional(readOnly = true)
    public Set<Long> filterGroupMemberIdsByIdAndResourceType(long groupId, ResourceType resourceType, Set<Long> groupMemberIds)
    {
        // Empty or null input returns an empty set without querying, because an empty IN list is
        // invalid SQL.
        if (CollectionUtils.isEmpty(groupMemberIds)) {
            return Sets.newHashSet();
        }

        final String sql = String.format(
            "SELECT GroupMembership.resourceId " + " FROM %s.GroupMembership"
                    + " WHERE GroupMembership.storageObjectType = '%s'"
                    + " AND GroupMembership.groupId = %d"
                    + " AND GroupMembership.resourceId IN (%s)",
                                            databasePlatform.getSchemaName(),
                                            resourceType.toCanonicalForm(),
                                            groupId,
                                            Joiner.on(",").skipNulls().join(groupMemberIds));

        return jdbcTemplate.queryForSet(sql, Long.class);
    }

    /**
     * Returns a map of resourceType to count of memberships in that resourceType, for given storagegroup
     * 
     * @param group -- StorageGroup object
     * @return Map<ResourceType,Integer> -- resourcetype to membership count map
     */
    @Transactional
    public Map<ResourceType, Integer> findMembershipCountsByGroup(StorageGroup group)
    {
        // Reads the precomputed per-group counts from the live list view, keyed by the group's id.
        final String sql = String.format("SELECT GroupLiveListDtoView.numberOfClusters, "+
        										  	"GroupLiveListDtoView.numberOfSVMs, " +
        										  	"GroupLiveListDtoView.numberOfVolumes " +
        										  	"FROM %s.GroupLiveListDtoView" +
        										  	" WHERE " +
        										  	" GroupLiveListDtoView.id = '%s' ",
        										  	databasePlatform.getSchemaName(),
        										  	group.getObjectId());
        
        Map<ResourceType, Integer> resourceTypeToGroupMembershipCount =
        jdbcTemplate.query(
                sql, new ResultSetExtractor<Map<ResourceType, Integer>>()
                {
                    @Override
                    public Map<ResourceType, Integer> extractData(ResultSet rs) throws SQLException
                    {
                        Map<ResourceType, Integer> resourceTypeToGroupMembershipCount = Maps
                                .newEnumMap(ResourceType.class);
                        // At most one row is expected. If more came back, later rows would
                        // overwrite earlier ones. If none came back, the map stays empty.
                        while (rs.next()) {
                        	resourceTypeToGroupMembershipCount.put(ResourceType.CLUSTER, rs.getInt("numberOfClusters"));
                        	resourceTypeToGroupMembershipCount.put(ResourceType.VSERVER, rs.getInt("numberOfSVMs"));
                        	resourceTypeToGroupMembershipCount.put(ResourceType.VOLUME, rs.getInt("numberOfVolumes"));
                        }
                        return resourceTypeToGroupMembershipCount;
                    }
                });
        return resourceTypeToGroupMembershipCount;
    
    }
    
    /**
     * Returns a multimap of group ids and their respective group members 
     * @return
     */
    @Transactional(readOnly = true)
    public HashMultimap<Long, Long> findGroupMemberIdsOfGroups()
    {
        // Gives one entry per membership across all groups and all resource types.
        StringBuilder sql = new StringBuilder(String.format(
                "SELECT groupMember.groupId, groupMember.resourceId FROM %1$s.GroupMembership groupMember ",
                databasePlatform.getSchemaName()));
        return (HashMultimap<Long, Long>) jdbcTemplate.<Long, Long>queryForMultimapFromColumns(sql.toString());
    }
}
