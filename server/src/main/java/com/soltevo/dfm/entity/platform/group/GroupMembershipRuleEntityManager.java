package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;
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
import org.springframework.transaction.annotation.Transactional;

/**
 * An entity manager for group membership rules.
 *
 */
@Named
@RequestScoped
public class GroupMembershipRuleEntityManager {

    @Inject
    private Session session;
    @Inject
    private DatabasePlatform databasePlatform;
    @Inject
    private JDBCTemplate jdbcTemplate;


    /**
     * Saves a group membership rule.
     *
     * @param groupMembershipRule The group membership rule to be saved
     *
     * @return The saved group membership rule
     */
    @Transactional
    public GroupMembershipRule saveGroupMembershipRule(GroupMembershipRule groupMembershipRule) {
        // Flushing right away sends the insert now, so generated ids and constraint errors surface
        // inside this call, not at commit.
        session.save(groupMembershipRule);
        session.flush();
        return groupMembershipRule;
    }

    /**
     * delete a group membership rule.
     *
     * @param groupMembershipRule The group membership rule to be deleted
     */
    @Transactional
    public void deleteGroupMembershipRule(GroupMembershipRule groupMembershipRule) {
        session.delete(groupMembershipRule);
    }

    /**
     * Updates a group membership rule.
     *
     * @param groupMembershipRule The group membership rule to be updated
     * @param name                The new name
     * @param group               The new group
     * @param selectionCriterion  The new selection criterion
     */
    @Transactional
    public void updateGroupMembershipRule(GroupMembershipRule groupMembershipRule, String name, StorageGroup group, SelectionCriterion selectionCriterion) {
        // The old criterion is read before the setter replaces it, so it can still be deleted once
        // the rule points at the new one.
        SelectionCriterion oldSelectionCriterion = groupMembershipRule.getSelectionCriterion();
        groupMembershipRule.setName(name);
        groupMembershipRule.setGroup(group);
        groupMembershipRule.setSelectionCriterion(selectionCriterion);
        // The old criterion is removed only after the rule no longer references it.
        if (oldSelectionCriterion != null) {
            session.delete(oldSelectionCriterion);
        }
        session.save(groupMembershipRule);
    }

    /**
     * Gets all group membership rules.
     *
     * @return A list of all group membership rules
     */
    @Transactional(readOnly = true)
    public List<GroupMembershipRule> findAllGroupMembershipRules() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<GroupMembershipRule> cq = cb.createQuery(GroupMembershipRule.class);
        // Create a root
        cq.from(GroupMembershipRule.class);
        return session.createQuery(cq).getResultList();
    }

    /**
     * Gets the group membership rule with the given ID.
     *
     * @param groupMembershipRuleId The ID of the group membership rule
     *
     * @return The group membership rule with the given ID. Returns null if no such rule exists
     */
    @Transactional(readOnly = true)
    public GroupMembershipRule findGroupMembershipRuleById(long groupMembershipRuleId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<GroupMembershipRule> cq = cb.createQuery(GroupMembershipRule.class);
        Root<GroupMembershipRule> root = cq.from(GroupMembershipRule.class);
        cq.where(cb.equal(root.get("id"), groupMembershipRuleId));
        // uniqueResult returns null when no row matches and throws if more than one matches.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Gets the IDs of the membership of a given group membership rule.
     *
     * @param groupMembershipRuleId The ID of the group membership rule
     * @param resourceType          The {@link ResourceType} of the IDs
     *
     * @return A list of the IDs
     */
    @Transactional(readOnly = true)
    public List<Long> findGroupMembershipRuleMemberIdsByRuleIdAndResourceType(Long groupMembershipRuleId, ResourceType resourceType) {
        // The schema name and rule id are placed straight into the SQL text by String.format; the
        // rule id is formatted with %d, so a null id prints as the word null and the query matches
        // nothing.
        String sql = String.format("SELECT GroupMembership.resourceId " +
                        " FROM %s.GroupMembership WHERE " +
                        " GroupMembership.storageObjectType = '%s' " +
                        " AND GroupMembership.groupMembershipRuleId = %d",
                databasePlatform.getSchemaName(),
                resourceType.toCanonicalForm(),
                groupMembershipRuleId);
        return jdbcTemplate.queryForList(sql, Long.class);
    }

    /**
     * Gets the IDs of the membership of a given group membership rule.
     *
     * @param groupMembershipRuleId The ID of the group membership rule
     *
     * @return A Set of the IDs
     */
    @Transactional(readOnly = true)
    public Set<Long> findGroupMembershipRuleMemberIdsByRuleId(Long groupMembershipRuleId) {
        // Unlike the method above, this one does not filter on storageObjectType, so the set holds
        // member ids of every resource type and collapses duplicate ids across types.
        String sql = String.format("SELECT GroupMembership.resourceId " +
                        " FROM %s.GroupMembership WHERE " +
                        " GroupMembership.groupMembershipRuleId = %d",
                databasePlatform.getSchemaName(),
                groupMembershipRuleId);
        return jdbcTemplate.queryForSet(sql, Long.class);
    }

    @Transactional
    public int findMembershipCountByGroupMembershipRule(GroupMembershipRule groupMembershipRule) {
        // The view's id column is compared as a quoted string against the rule's object id, not
        // its numeric database id.
        String sql = String.format("SELECT GroupMembershipRuleLiveListDtoView.numberOfMatchingObjects " +
                        " FROM %s.GroupMembershipRuleLiveListDtoView WHERE " +
                        " GroupMembershipRuleLiveListDtoView.id = '%s' ",
                databasePlatform.getSchemaName(),
                groupMembershipRule.getObjectId());
        // Returns the template's default when the view has no row for this rule, so a rule with no
        // computed membership yields a default count instead of an error.
        return jdbcTemplate.queryForIntReturnDefault(sql, new Object[0]);
    }
    
    /**
     * STRAIGHT_JOIN fixes the join order to the order written, starting from ConditionTable. The
     * two placeholders are the escaped annotation value (quoted) and the annotation type id (%d).
     */
    private static final String GROUP_MEMBERSHIP_RULE_NAME_ANNOTATION_QUERY =
        "SELECT GroupMembershipRule.name " +
        " FROM ConditionTable " +
        " STRAIGHT_JOIN Annotation ON " +
        " (conditionTable.value = Annotation.name AND ConditionTable.operandId = Annotation.type_id) " +
        " STRAIGHT_JOIN ConditionGroup ON conditionTable.conditionGroupId = ConditionGroup.id " +
        " STRAIGHT_JOIN SelectionCriterion ON conditionGroup.selectionCriterionId = SelectionCriterion.id " +
        " STRAIGHT_JOIN GroupMembershipRule ON SelectionCriterion.groupMembershipRuleId = GroupMembershipRule.id " +
        " WHERE annotation.name = '%s'" +
        " AND annotation.type_id = %d ";

    @Transactional
    public List<String> findGroupRuleNamesByAnnotationTypeIdAndValue(Long annotationTypeId, String annotationValue) {
        // The value is escaped before formatting because it lands inside a single-quoted literal;
        // the type id is numeric and is formatted without quoting.
        return jdbcTemplate.queryForList(String.format(GROUP_MEMBERSHIP_RULE_NAME_ANNOTATION_QUERY, escapeSqlLiteral(annotationValue), annotationTypeId), String.class);
    }

    /**
     * Escapes a value for use inside a single-quoted SQL literal.
     */
    private static String escapeSqlLiteral(String value) {
        // A null value stays null and is formatted into the query as the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, then single quotes, so the backslashes added for escaping
        // are not escaped again. Example: O'Brien\ becomes O''Brien\\.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

}
