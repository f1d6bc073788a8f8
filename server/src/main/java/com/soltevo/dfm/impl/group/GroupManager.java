package com.soltevo.dfm.impl.group;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupActionEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Manager for handling all group related operations.
 */
@Named
@RequestScoped
public class GroupManager {

    /**
     * Returned when the object belongs to no group.
     */
    private static final String EMPTY_STRING = "";

    @Inject
    private GroupEntityManager groupEntityManager;

    @Inject
    private GroupActionEntityManager groupActionEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Reusable mapping from a group to its name; it assumes a non-null group.
     */
    public static final Function<StorageGroup, String> GROUP_NAME_SELECTOR =
            new Function<StorageGroup, String>() {
                @Override
                public String apply(StorageGroup group) {
                    return group.getName();
                }
            };

    /**
     * Finds a list of groups associated with a given Object
     * 
     * @param resourceId object Id
     * @param resourceType type of the object
     * @return groups associated with the object
     */
    @Transactional
    public List<StorageGroup> getListOfGroupsForObject(long resourceId, ResourceType resourceType) {
        // Ids are resolved first, then the groups are loaded in one call.
        List<Long> groupIds = groupEntityManager.findGroupIdsByResourceIdAndResourceType(resourceId,
                resourceType);
        return domainObjectEntityManager.findObjectsById(StorageGroup.class, groupIds);
    }

    /**
     * Finds a list of names of groups associated with a given Object
     * 
     * @param resourceId object Id
     * @param resourceType type of the object
     * @return comma separated group names, sorted case-insensitively, or an empty string
     */
    @Transactional
    public String getGroupNamesForObject(long resourceId, ResourceType resourceType) {
        List<StorageGroup> groups = getListOfGroupsForObject(resourceId, resourceType);
        // Both null and empty lists yield "" rather than an empty join.
        if (groups == null || groups.isEmpty()) {
            return EMPTY_STRING;
        }
        List<String> groupnames = CollectionUtils.transformIntoList(groups, GROUP_NAME_SELECTOR);
        // Case-insensitive sort, so "alpha" comes before "Beta" and the result is "alpha, Beta".
        Collections.sort(groupnames, String.CASE_INSENSITIVE_ORDER);
        return Joiner.on(", ").join(groupnames);
    }

    /**
     * Returns list of group actions defined for the associated groups of the given resource
     * 
     * @param resourceId resource Id
     * @param resourceType corresponding resource type
     * @return List<GroupAction> list of group actions defined on all of the associated group.
     */
    @Transactional
    public List<GroupAction> getGroupActionsForResourceIdAndResourceType(long resourceId,
            ResourceType resourceType) {
        List<Long> groupIds = groupEntityManager.findGroupIdsByResourceIdAndResourceType(resourceId,
                resourceType);
        // Returns actions from every group the resource belongs to.
        return (groupActionEntityManager.findGroupActionsByGroupIds(groupIds));
    }

    /**
     * Not transactional itself; it relies on the transactional lookup it calls.
     */
    public List<Long> getGroupActionIdsByResourceIdAndResourceType(long resourceId,
            ResourceType resourceType) {
        return CollectionUtils.transformIntoList(getGroupActionsForResourceIdAndResourceType(
                resourceId, resourceType), DomainObject.ID_SELECTOR);
    }

    /**
     * True if at least one group of the resource has an action of the given type.
     */
    public boolean isGroupAssociatedWithGroupAction(long resourceId, ResourceType resourceType,
            com.soltevo.dfm.entity.platform.selection.GroupActionType groupActionType) {
        List<StorageGroup> groups = groupActionEntityManager.findGroupsByResourceAndActionType(
            resourceId, resourceType, groupActionType);
        return !groups.isEmpty();
    }

}
