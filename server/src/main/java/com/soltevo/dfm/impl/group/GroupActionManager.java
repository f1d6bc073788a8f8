/*
 * Validates and applies create, update, delete and reorder operations on group actions, then fires
 * a GroupActionChangeEvent for each change that takes effect. Lookups and persistence go through
 * the injected entity managers, while reorder writes priorities with one SQL statement through
 * JdbcTemplate. Each event carries qualifiers for the operation and, except for reorder, the
 * action type, so observers can filter on them. Every public operation is transactional and
 * synchronized on this request-scoped instance.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.core.event.multicast.AnnotationMulticastEventQualifier;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupActionArgument;
import com.soltevo.dfm.entity.platform.group.GroupActionEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Group action manager responsible for handling all operation pertaining to managing
 * group actions (CRUD operations)
 */
@Named
@RequestScoped
public class GroupActionManager {

    @Inject
    private GroupActionEntityManager groupActionEntityManager;

    @Inject
    private GroupEntityManager groupEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private MulticastEventManager multicastEventManager;

    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * The first %s takes space-joined CASE branches and the second takes comma-joined ids, so only
     * rows named in both are touched.
     */
    private static final String REORDER_UPDATE_QUERY =
            "UPDATE GroupAction SET priority = CASE %s END WHERE id IN (%s)";
    /**
     * Filled with an id and its new priority, giving one CASE branch per changed action.
     */
    private static final String REORDER_UPDATE_CASE_CLAUSE = "WHEN id = %d THEN %d";
    /**
     * skipNulls means a null element is dropped from the joined text instead of causing an error.
     */
    private static final Joiner COMMA_JOINER = Joiner.on(",").skipNulls();
    private static final Joiner CASE_CLAUSE_JOINER = Joiner.on(" ").skipNulls();

    /**
     * Requires a non-blank name, a non-empty argument map, a group id and a type, and fails on an
     * unknown group or a duplicate action. Returns the id assigned on save.
     */
    @Transactional
    public synchronized long createGroupAction(String name, String description,
            com.soltevo.dfm.entity.platform.selection.GroupActionType groupActionType,
            Long groupId,
            Map<GroupActionTypeParameter, String> groupActionArguments) {

        Preconditions.checkArgument(!StringUtils.isBlank(name));

        Preconditions.checkNotNull(groupActionArguments);
        Preconditions.checkArgument(!groupActionArguments.isEmpty());
        Preconditions.checkNotNull(groupId);
        Preconditions.checkNotNull(groupActionType, MsgKey.GROUP_ACTION_ADD_FAILED_INVALID_GROUP_ACTION_TYPE
            .localize(groupActionType));

        StorageGroup group = groupEntityManager.findGroupById(groupId);
        if (group == null) {
            throw new ObjectNotFoundException(MsgKey.GROUP_ACTION_ADD_FAILED_GROUP_NOT_FOUND
                .localize(groupId));
        }

        // Each group may hold at most one action of a given type, so a second add of the same type
        // is rejected here.
        GroupAction existingGroupActionWithGroup = groupActionEntityManager
                .findGroupActionByGroupAndGroupActionType(group, groupActionType);
        if (existingGroupActionWithGroup != null) {
            throw new ObjectExistsException(
                    MsgKey.GROUP_ACTION_ADD_FAILED_DUPLICATE_ACTION_TYPE
                            .localize(groupActionType.getName()));
        }

        GroupAction groupAction = new GroupAction(group).withDescription(description)
                .withName(name).withGroupActionType(groupActionType);

        // The arguments are built after the action exists because each argument points back to it.
        groupAction.withGroupActionArguments(setGroupActionTypeArguments(groupActionArguments,
                groupAction));

        // The event is fired only after a successful save, so listeners never see an action that
        // failed to persist.
        long groupActionId = groupActionEntityManager.saveGroupAction(groupAction);

        // Two qualifiers are attached, the action's type and ADD, so an observer can filter on
        // either one.
        multicastEventManager.fire(new GroupActionChangeEvent<GroupActionAddChangeRecord>(
                new GroupActionAddChangeRecord(groupAction)),
                new MulticastEventQualifier[]{
                new AnnotationMulticastEventQualifier(new GroupActionTypeLiteral(
                        groupAction.getGroupActionType())),
                new AnnotationMulticastEventQualifier(new GroupActionOperationLiteral(
                        GroupActionOperationType.ADD))});
        return groupActionId;
    }

    /**
     * Fails on a null id or a missing action. A delete event is fired only when the action still
     * had a group.
     */
    @Transactional
    public synchronized void deleteGroupAction(Long groupActionId) {

        Preconditions.checkNotNull(groupActionId);
        GroupAction groupAction = domainObjectEntityManager.findObjectById(GroupAction.class,
                groupActionId);

        if (groupAction == null) {
            throw new ObjectNotFoundException("Group Action doesn't exist.");
        }
        // The group is read before the delete because the delete record needs its id once the
        // action is gone.
        StorageGroup group = groupAction.getGroup();

        groupActionEntityManager.deleteGroupAction(groupAction);

        if (group != null) {
            com.soltevo.dfm.entity.platform.selection.GroupActionType groupActionType = groupAction.getGroupActionType();
            // The delete record holds the group id and type rather than the action, since the
            // action no longer exists.
            multicastEventManager.fire(
                new GroupActionChangeEvent<GroupActionDeleteChangeRecord>(
                    new GroupActionDeleteChangeRecord(group.getObjectId(), groupActionType)),
                new MulticastEventQualifier[]{
                new AnnotationMulticastEventQualifier(new GroupActionTypeLiteral(groupActionType)),
                new AnnotationMulticastEventQualifier(new GroupActionOperationLiteral(
                        GroupActionOperationType.DELETE))});
        }
    }

    /**
     * The stored action type is never changed here. The type argument is used only for the
     * duplicate check against the target group. A null groupId detaches the action from any group.
     */
    @Transactional
    public synchronized void updateGroupAction(Long groupActionId, String name,
            String description,
            com.soltevo.dfm.entity.platform.selection.GroupActionType groupActionType,
            Long groupId,
            Map<GroupActionTypeParameter, String> groupActionArguments) {

        Preconditions.checkArgument(!StringUtils.isBlank(name));

        Preconditions.checkNotNull(groupActionArguments);
        Preconditions.checkArgument(!groupActionArguments.isEmpty());

        Preconditions.checkNotNull(groupActionType, MsgKey.GROUP_ACTION_ADD_FAILED_INVALID_GROUP_ACTION_TYPE
            .localize(groupActionType));

        GroupAction groupAction = domainObjectEntityManager.findObjectById(GroupAction.class,
                groupActionId);

        if (groupAction == null) {
            throw new ObjectNotFoundException(MsgKey.GROUP_ACTION_NOTFOUND.localize(groupActionId));
        }

        StorageGroup group = null;
        if (groupId != null) {
            group = groupEntityManager.findGroupById(groupId);
            if (group == null) {
                throw new ObjectNotFoundException(MsgKey.GROUP_NOTFOUND.localize(groupId));
            }

            // The lookup finds whichever action the target group already has for this type. If one
            // exists, it must be the same action being edited.
            GroupAction groupActionOfGroupForGroupActionType = groupActionEntityManager
                    .findGroupActionByGroupAndGroupActionType(group, groupActionType);
            // Example: editing action 7 into a group that already has action 9 of the same type
            // throws ObjectExistsException. If the match is action 7 itself, the edit goes on.
            if (groupActionOfGroupForGroupActionType != null
                    && !groupActionOfGroupForGroupActionType.getObjectId()
                            .equals(groupAction.getObjectId())) {
                throw new ObjectExistsException(
                        MsgKey.GROUP_ACTION_EDIT_FAILED_DUPLICATE_ACTION_TYPE
                                .localize(groupAction.getGroupActionType().getName()));
            }
            if (groupActionOfGroupForGroupActionType != null
                    && !groupActionOfGroupForGroupActionType.getGroupActionType().equals(
                            groupAction.getGroupActionType())) {
                throw new InvalidInputException(
                        MsgKey.GROUP_ACTION_EDIT_FAILED_ACTION_TYPE_CHANGED
                                .localize(groupAction.getGroupActionType().getName(),
                                        groupActionOfGroupForGroupActionType.getGroupActionType()
                                                .getName()));
            }
        }

        // The previous group id is captured before withGroup replaces it, so the edit record can
        // tell listeners where the action moved from. It stays null if the action had no group.
        Long oldGroupId = null;
        if ((groupAction != null) && (groupAction.getGroup() != null)) {
            oldGroupId = groupAction.getGroup().getObjectId();
        }

        // The loaded entity is changed in place inside the transaction, and its argument set is
        // rebuilt wholly from the supplied map.
        groupAction.withDescription(description).withName(name)
                .withGroup(group)
                .withGroupActionArguments(
                        setGroupActionTypeArguments(groupActionArguments,
                                groupAction));

        multicastEventManager.fire(new GroupActionChangeEvent<GroupActionEditChangeRecord>(
                new GroupActionEditChangeRecord(groupAction, oldGroupId)),
                new MulticastEventQualifier[]{
                new AnnotationMulticastEventQualifier(new GroupActionTypeLiteral(
                        groupAction.getGroupActionType())),
                new AnnotationMulticastEventQualifier(
                        new GroupActionOperationLiteral(GroupActionOperationType.EDIT))});

    }

    /**
     * Only priorities that differ from stored values are written. If nothing differs, the method
     * returns before any SQL runs or any event fires.
     */
    @Transactional
    public synchronized void reorderGroupAction(Set<GroupActionReorderDto> groupActionReorderDtos) {

        // Every stored action becomes an (id, priority) pair, so the difference below depends on
        // how GroupActionReorderDto defines equality.
        List<GroupAction> groupActions = domainObjectEntityManager.findAllObjectsByType(GroupAction.class);
        Set<GroupActionReorderDto> groupActionReorderDtosInDb = CollectionUtils.transformIntoSet(groupActions,
                new Function<GroupAction, GroupActionReorderDto>() {
                    @Override
                    public GroupActionReorderDto apply(GroupAction groupAction) {
                        return new GroupActionReorderDto().withId(groupAction.getObjectId()).withPriority(groupAction.getPriority());
                    }
                });
        // only the entries whose priority differs from the stored one are updated
        Set<GroupActionReorderDto> groupActionReorderDtosPriorityDelta = Sets.difference(
                groupActionReorderDtos,
                groupActionReorderDtosInDb);

        // Example: stored {(1,10),(2,20)} and request {(1,10),(2,30)} leave only (2,30). That
        // produces "UPDATE GroupAction SET priority = CASE WHEN id = 2 THEN 30 END WHERE id IN
        // (2)".
        if (groupActionReorderDtosPriorityDelta.isEmpty()) {
            return;
        }

        Set<String> reorderQueryCaseClause = CollectionUtils.transformIntoSet(groupActionReorderDtosPriorityDelta,
                new Function<GroupActionReorderDto, String>() {
                    @Override
                    public String apply(GroupActionReorderDto groupActionReorderDto) {
                        return String.format(REORDER_UPDATE_CASE_CLAUSE,
                                groupActionReorderDto.getId(),
                                groupActionReorderDto.getPriority());
                    }
                });

        // The same ids fill the IN list, which keeps rows that are not being reordered from having
        // their priority set by the CASE expression.
        Set<Long> groupActionIds = CollectionUtils.transformIntoSet(groupActionReorderDtosPriorityDelta,
                new Function<GroupActionReorderDto, Long>() {
                    @Override
                    public Long apply(GroupActionReorderDto groupActionReorderDto) {
                        return groupActionReorderDto.getId();
                    }
                });

        jdbcTemplate.execute(String.format(REORDER_UPDATE_QUERY,
                CASE_CLAUSE_JOINER.join(reorderQueryCaseClause),
                COMMA_JOINER.join(groupActionIds)));

        // Only the REORDER operation qualifier is attached, because the changed ids may span
        // several action types. The record lists only the ids that changed.
        multicastEventManager.fire(new GroupActionChangeEvent<GroupActionReorderChangeRecord>(
                new GroupActionReorderChangeRecord(groupActionIds)),
                new MulticastEventQualifier[]{
                new AnnotationMulticastEventQualifier(new GroupActionOperationLiteral(
                        GroupActionOperationType.REORDER))});
    }

    /**
     * Turns each map entry into a GroupActionArgument bound to the given action, pairing the
     * parameter key with its raw value. An empty map yields an empty set.
     */
    @VisibleForTesting
    static Set<GroupActionArgument> setGroupActionTypeArguments(Map<GroupActionTypeParameter, String> arguments,
            final GroupAction groupAction) {

        return CollectionUtils.transformIntoSet(arguments.entrySet(),
                new Function<Map.Entry<GroupActionTypeParameter, String>, GroupActionArgument>() {
                    @Override
                    public GroupActionArgument apply(Map.Entry<GroupActionTypeParameter, String> groupActionTypeArgumentEntry) {
                        return new GroupActionArgument(groupAction).withGroupActionTypeParameter(
                                groupActionTypeArgumentEntry.getKey()).withGroupActionArgumentRawValue(
                                groupActionTypeArgumentEntry.getValue());
                    }
                });
    }
}
