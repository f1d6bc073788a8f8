/*
 * Manages the group actions attached to storage groups. Each action carries one priority that is
 * shared across all actions, and a lower value wins. Saving gives the new action the current
 * maximum priority plus one. Deleting moves every later-ranked action up by one. Lookups for a
 * resource find the lowest priority among its groups' actions of a type, map it back to a group
 * id, and read that group's volume-threshold argument. A counter of volume-threshold actions is
 * loaded at start-up and adjusted on save and delete, so threshold lookups can return early when
 * none exist.
 */
package com.soltevo.dfm.entity.platform.group;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Session;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class is responsible for managing the group action service
 */
@Named
@RequestScoped
public class GroupActionEntityManager
{
    /** Get the best (lowest) priority value among group actions of the given type for the resource */
    private static final String HIGHEST_PRIORITY_ACTION_QUERY =
            "SELECT Min(GroupAction.priority) AS Priority "
                    + "FROM GroupAction " 
                    + "  STRAIGHT_JOIN StorageGroups ON StorageGroups.id = GroupAction.groupId "
                    + "  STRAIGHT_JOIN groupMemberShip ON GroupMemberShip.groupId = StorageGroups.id "
                    + " WHERE Groupmembership.resourceId = %d "
                    + " AND GroupAction.groupActionType IN ('%s') ";

    @Inject
    private Session                session;

    @Inject
    private DomainObjectEntityManager  domainObjectEntityManager;

    @Inject
    private JDBCTemplate           jdbcTemplate;
    
    /**
     * Counts volume-threshold actions that belong to a group with an id. It is only meaningful
     * after init has run and is kept in step by saveGroupAction and deleteGroupAction.
     */
    private AtomicLong groupIdCountForVolumeThreashold =null;
    

    /**
     * Runs once per request-scoped instance after injection, so each instance starts from a fresh
     * database count before any method reads the counter.
     */
    @PostConstruct
    void init(){
       groupIdCountForVolumeThreashold = new AtomicLong(getGroupIdCount());
    }
    
    /**
     * Create the group action object in database
     * 
     * @param groupAction
     * @return id of the persisted group action
     */
    @Transactional
    public synchronized long saveGroupAction(GroupAction groupAction)
    {
        Preconditions.checkNotNull(groupAction);

        // Reads the highest priority currently in use across all group actions, whatever their
        // type or group.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Integer> cq = cb.createQuery(Integer.class);
        Root<GroupAction> root = cq.from(GroupAction.class);
        cq.select(cb.max(root.get("priority")));
        Integer maxPriority = session.createQuery(cq).uniqueResult();

        // An empty table yields a null maximum, which falls back to 0 here. The first action
        // therefore gets priority 1, and with priorities 1..3 in use the new one gets 4.
        int groupActionsLeastpriority = Unboxer.unbox(maxPriority, 0);

        groupActionsLeastpriority++;

        groupAction.setPriority(groupActionsLeastpriority);

        // The priority must be set before saving so the row is inserted with its final rank, and
        // the id read below is assigned by this save.
        session.save(groupAction);
        
        // Uses the same rule as the decrement in deleteGroupAction, so the counter stays
        // consistent for actions without a group.
        if (groupAction.getGroupActionType()==GroupActionType.VOLUME_THRESHOLD && groupAction.getGroup() != null && groupAction.getGroup().getObjectId() !=null){
            groupIdCountForVolumeThreashold.incrementAndGet();
        }
    
        return groupAction.getObjectId();
    }

    /**
     * Find the group action of the given type for the given group
     * 
     * @param group
     * @param groupActionType
     * @return GroupAction
     */
    @Transactional
    public synchronized GroupAction findGroupActionByGroupAndGroupActionType(
            StorageGroup group, GroupActionType groupActionType)
    {
        Preconditions.checkNotNull(group);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<GroupAction> cq = cb.createQuery(GroupAction.class);
        Root<GroupAction> root = cq.from(GroupAction.class);
        // Matches on both group and type; uniqueResult expects at most one such action and returns
        // null when there is none.
        cq.where(cb.and(cb.equal(root.get("storageGroup"), group), cb.equal(
                root.get("groupActionType"), groupActionType)));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * deletes the group action for the given group object
     * 
     * @param groupAction
     */
    @Transactional
    public synchronized void deleteGroupAction(GroupAction groupAction)
    {
        if (groupAction == null) {
            throw new ObjectNotFoundException("Group Action doesn't exist.");
        }

        // Read before the delete so the actions ranked after this one can be found.
        int priority = groupAction.getPriority();

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<GroupAction> cq = cb.createQuery(GroupAction.class);
        Root<GroupAction> root = cq.from(GroupAction.class);
        // Selects every action ranked after the removed one, regardless of type or group.
        cq.where(cb.greaterThan(root.get("priority"), priority));

        List<GroupAction> groupActionList = session.createQuery(cq).getResultList();

        // Closes the gap left by the removed priority. Deleting priority 2 from 1,2,3,4 turns 3,4
        // into 2,3. The entities are managed, so the session writes these changes without an
        // explicit update.
        for (GroupAction lowRankedAction : groupActionList) {
            lowRankedAction.setPriority(lowRankedAction.getPriority() - 1);
        }
        
        if (groupAction.getGroupActionType() == GroupActionType.VOLUME_THRESHOLD && groupAction.getGroup() != null && groupAction.getGroup().getObjectId() !=null){
            groupIdCountForVolumeThreashold.getAndDecrement();
        }

        // Deleted after the renumbering, inside the same transaction, so a rollback restores both
        // the row and the old priorities.
        session.delete(groupAction);
    }

    /**
     * Get the group by resource id and resource type , groupactiontype
     * 
     * @param resourceId
     * @param resourceType
     * @param groupActionType
     * 
     * @return List of group
     */
    public List<StorageGroup> findGroupsByResourceAndActionType(Long resourceId, ResourceType resourceType,
            GroupActionType groupActionType)
    {
        // Unlike the priority query, this also filters membership by resource type, so ids of
        // different types cannot mix.
        String groupIdSqlQuery = String.format("SELECT GroupAction.groupId AS groupId "
                        + "FROM GroupAction " 
                        + "  STRAIGHT_JOIN StorageGroups ON StorageGroups.id = GroupAction.groupId "
                        + "  STRAIGHT_JOIN groupMemberShip ON GroupMemberShip.groupId = StorageGroups.id "
                        + " WHERE Groupmembership.resourceId = %d "
                        + " AND Groupmembership.storageObjectType = '%s' "
                        + "AND GroupAction.groupActionType in ('%s') ", resourceId,
                resourceType.toCanonicalForm(), groupActionType.toString());

        List<Long> queryForList = jdbcTemplate.query(groupIdSqlQuery, new RowMapper<Long>()
        {
            @Override
            public Long mapRow(ResultSet rs, int rowNum) throws SQLException
            {
                return rs.getLong("groupId");
            }
        });

        // Turns the collected group ids into StorageGroup entities in one lookup.
        return domainObjectEntityManager.findObjectsById(StorageGroup.class, queryForList);
    }

    /**
     * Finds the group id which has the highest priority according to the action type
     * 
     * @param domainObject
     * @param groupActionType
     * @return Group Id of the group with highest priority
     */
    @Transactional
    public Long findGroupIdHighestPriorityByObjectAndActionType(DomainObject domainObject, GroupActionType groupActionType)
    {
        return getHighestPriorityByActionType(domainObject, groupActionType);
    }

    
    /**
     * Finds the group id which has the highest priority according to the action type , if no groups are associated then return null
     * 
     * @param domainObject
     * @return Group Id of the group with highest priority
     */
    @Transactional
    public Long findGroupIdHighestPriorityForVolumeThreshold(DomainObject domainObject){
        // A zero counter means no volume-threshold action exists, so null is returned without
        // touching the database.
        if (groupIdCountForVolumeThreashold.get()>0){
            return getHighestPriorityByActionType(domainObject, GroupActionType.VOLUME_THRESHOLD);
        }
        return null;
    }
    
    /**
     * Two-step lookup. The first step finds the lowest priority among actions of the type on
     * groups that contain the resource, matching membership by resource id only. The second maps
     * that priority back to its group id. With matching actions at priorities 5 and 2, the group
     * of the priority-2 action is returned.
     */
    private Long getHighestPriorityByActionType(DomainObject domainObject, GroupActionType groupActionType){
        String highestPriorityActionQuery = String.format(HIGHEST_PRIORITY_ACTION_QUERY, 
                domainObject.getObjectId(), groupActionType.toString());
        
        // Null when the resource belongs to no group with an action of this type.
        Long priority = jdbcTemplate.queryForLongAllowNull(highestPriorityActionQuery);
        if (priority != null) {
            // No type filter is needed because priorities are shared across all actions, so this
            // value picks out a single action.
            String groupActionQuery = String.format(
                    "SELECT GroupAction.GroupId FROM GroupAction WHERE GroupAction.priority =  %d ",
                    priority);
            return jdbcTemplate.queryForLongAllowNull(groupActionQuery);
        }
        return null;
    
    }
    
    /**
     * Finds the group threshold value for a specifies object 
     * 
     * @param domainObject
     * @param optionName
     * @return the threshold value for the associated groups
     */
    @Transactional
    public String getGroupThesholdValue(DomainObject domainObject, String optionName)
    {
        
        // Resolves the group whose volume-threshold action has the best rank for this object;
        // without one there is no threshold to read.
        Long highestPrioAssociatedAction = findGroupIdHighestPriorityForVolumeThreshold(domainObject);
        if (highestPrioAssociatedAction == null) {
            return null;
        }
      
        // Looks up the option's argument on that group's volume-threshold action. The option name
        // is first converted to its parameter form, and rows are ordered by action priority.
        String optionValueSquery = String.format("SELECT groupActionArgumentRawValue FROM "
                + "groupActionArgument "
                + "  LEFT JOIN GroupAction ON GroupAction.id = groupActionArgument.groupActionId "
                + " WHERE GroupAction.groupActionType in ('%s') "
                + " AND groupAction.groupId = %d "
                + " AND groupActionTypeParameter = '%s' "
                + " ORDER BY GroupAction.priority ", 
                GroupActionType.VOLUME_THRESHOLD.toString(), highestPrioAssociatedAction,
                GroupActionTypeParameter.getGroupActionTypeParameterFromName(optionName).toString());

        // When no argument row exists, the null result passes straight back to the caller.
        return jdbcTemplate.queryForStringAllowNull(optionValueSquery);
    }
    
    @Transactional
    public List<GroupAction> findGroupActionsByGroupIds(List<Long> groupIds){
        // Returns a new empty list without querying, which also avoids building an IN clause with
        // no values.
        if(groupIds == null || groupIds.isEmpty()){
            return Lists.newArrayList();
        }
        
        // Loads the groups first because the criteria compare the storageGroup association against
        // entities rather than raw ids.
        List<StorageGroup> groups = domainObjectEntityManager.findObjectsById(StorageGroup.class, groupIds);
        
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<GroupAction> cq = cb.createQuery(GroupAction.class);
        Root<GroupAction> root = cq.from(GroupAction.class);
        cq.where(root.get("storageGroup").in(groups));

        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Counts volume-threshold actions whose group still exists, because the inner join drops
     * actions without a matching group row.
     */
    private long getGroupIdCount(){
        long defaultgroupIdCount = 0L;
        try{
            String groupIdCountQuery =
                String.format("SELECT Count(GroupAction.groupId) AS groupId "
                        + "FROM GroupAction " 
                        + "  STRAIGHT_JOIN StorageGroups ON StorageGroups.id = GroupAction.groupId "
                        + "  WHERE GroupAction.groupActionType IN ('%s') ",
                        GroupActionType.VOLUME_THRESHOLD.toString());

            Long groupIdCount = jdbcTemplate.queryForLongAllowNull(groupIdCountQuery);
            // A null, zero or negative count all become 0, which keeps threshold lookups disabled
            // until a save increments the counter.
            if (groupIdCount == null || groupIdCount<=0L){
                 return defaultgroupIdCount;
            }else{
                 return groupIdCount;
            }
        }catch(Exception e){
           return defaultgroupIdCount;
        }
    }
}
