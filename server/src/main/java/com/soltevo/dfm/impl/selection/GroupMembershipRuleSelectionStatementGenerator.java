/*
 * Turns stored group membership rules into selection statement strings, either for one rule by id
 * or for all rules at once. Both public methods first reset the inherited annotation type lookup
 * and fetch the attribute catalogue from AttributesMetadataInfoProvider. They then pick the
 * attributes for the rule's storage object type and pass the rule's criterion to the inherited
 * getSelectionStatement. The two overrides are the hooks this subclass gives
 * SelectionStatementGenerator: one builds the select clause, which leads with group id, rule id,
 * the Id column and object type, and the other builds the left join to an annotation table.
 */
package com.soltevo.dfm.impl.selection;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.impl.selection.Attribute.DatabaseCoordinates;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * This class is responsible for generating selection statement based on from group membership rule's criterion
 */
@Named
@RequestScoped
public class GroupMembershipRuleSelectionStatementGenerator extends SelectionStatementGenerator {

    private static SystemLogger logger = SystemLogger.getLogger(GroupMembershipRuleSelectionStatementGenerator.class);

    @Inject
    private AttributesMetadataInfoProvider attributesMetadataInfoProvider;

    @Inject
    private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;

    @Transactional
    public String getSelectionStatementForGroupMembershipRule(long groupMembershipRuleId) {

        // Done at the start of each public entry point, before any criterion is turned into a
        // statement.
        initializeAnnotationTypeIdToNameMap();

        // Rebuilt on every call, so annotation types added since an earlier call are included.
        Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap =
                attributesMetadataInfoProvider.getResourceTypeToAttributesMap();

        GroupMembershipRule groupMembershipRule = getGroupMembershipRule(groupMembershipRuleId);
        // Only CLUSTER, VSERVER and VOLUME have entries in the catalogue; for any other type the
        // attributes map passed on is null.
        ResourceType resourceType = ResourceType.fromCanonicalForm(groupMembershipRule.getStorageObjectType());
        String selectionStatement =
                getSelectionStatement(groupMembershipRule.getObjectId(), resourceType, groupMembershipRule
                        .getSelectionCriterion(), resourceTypeToAttributesMap.get(resourceType));
        logger.debug("Selection statement for group(Id:%d,Name:%s) and group membership rule(Id:%d,Name:%s) - %s",
                groupMembershipRule.getGroup().getObjectId(), groupMembershipRule.getGroup().getName(),
                groupMembershipRule.getObjectId(), groupMembershipRule.getName(), selectionStatement);
        return selectionStatement;
    }

    /**
     * The returned map is a map of group membership rule id and corresponding selection statement
     */
    @Transactional
    public Map<Long, String> getGroupMembershipRuleIdToSelectionStatementMap() {

        initializeAnnotationTypeIdToNameMap();

        Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap =
                attributesMetadataInfoProvider.getResourceTypeToAttributesMap();
        // Keyed by rule object id in a HashMap, so the result's iteration order is unspecified.
        Map<Long, String> groupMembershipRuleIdToSelectionStatementMap = Maps.newHashMap();

        for (GroupMembershipRule groupMembershipRule : groupMembershipRuleEntityManager
                .findAllGroupMembershipRules()) {

            ResourceType resourceType = ResourceType.fromCanonicalForm(groupMembershipRule.getStorageObjectType());
            String selectionStatement =
                    getSelectionStatement(groupMembershipRule.getObjectId(), resourceType, groupMembershipRule
                            .getSelectionCriterion(), resourceTypeToAttributesMap.get(resourceType));
            groupMembershipRuleIdToSelectionStatementMap.put(groupMembershipRule.getObjectId(), selectionStatement);
            logger.debug("Selection statement for group(Id:%d,Name:%s) and group membership rule(Id:%d,Name:%s) - %s",
                    groupMembershipRule.getGroup().getObjectId(), groupMembershipRule.getGroup().getName(),
                    groupMembershipRule.getObjectId(), groupMembershipRule.getName(), selectionStatement);
        }
        return groupMembershipRuleIdToSelectionStatementMap;
    }

    /**
     * Fails with NullPointerException from Preconditions when no rule has this id, instead of
     * returning null.
     */
    private GroupMembershipRule getGroupMembershipRule(long groupMembershipRuleId) {

        GroupMembershipRule groupMembershipRule =
                groupMembershipRuleEntityManager.findGroupMembershipRuleById(groupMembershipRuleId);
        Preconditions.checkNotNull(groupMembershipRule);
        return groupMembershipRule;
    }

    /**
     * Prepare select clause: group id, group membership rule id, fully qualified id column and storage object type
     */
    @Override
    protected String getSelectClause(long groupMembershipRuleId, Map<AttributeKey, Attribute> attributesMap) {

        // The rule is looked up again by id here, apart from the caller's lookup. Example: group 7
        // and rule 12 on a volume give 7, 12, the fully qualified column of the hidden static Id
        // attribute, then the storage object type in single quotes.
        GroupMembershipRule groupMembershipRule = getGroupMembershipRule(groupMembershipRuleId);
        return String.format("%d, %d, %s, '%s'", groupMembershipRule.getGroup().getObjectId(), groupMembershipRule
                .getObjectId(), attributesMap.get(new AttributeKey("Id", AttributeType.STATIC)).getDatabaseCoordinates()
                .getFullyQualifiedColumnName(), groupMembershipRule.getStorageObjectType());
    }

    /**
     * Prepare from clause fragment for a dynamic attribute e.g.,
     *
     *  LEFT OUTER JOIN schema.annotation_table ON resource_table.objid = schema.annotation_table.id
     */
    @Override
    protected String getFromClauseFragmentForDynamicAttribute(Attribute attribute,
            Map<AttributeKey, Attribute> attributesMap) {

        // Example: with schema s, annotation table a and resource table r taken from the inherited
        // coordinates map, this returns LEFT OUTER JOIN s.a ON r.objid = s.a.id; the outer join
        // keeps objects that have no annotation row.
        DatabaseCoordinates databaseCoordinates = resourceTypeToDatabaseCoordinatesMap.get(attribute.getResourceType());
        String tableName = getAnnotationTableNameForResourceType(attribute.getResourceType());
        String ocumDatabaseName = databasePlatform.getSchemaName();
        return String.format("LEFT OUTER JOIN %s.%s ON %s.objid = %s.%s.id", ocumDatabaseName, tableName,
                databaseCoordinates.getFullyQualifiedTableName(), ocumDatabaseName, tableName);
    }
}
