/*
 * Writes one XML row per group membership rule and saves the table into the autosupport message.
 * Each row holds the rule's name, its target object type, how many objects it matches, its group
 * and a readable form of its conditions. The condition text joins condition groups with OR and the
 * conditions inside a group with AND. Each condition reads "(attribute operator value)". Static
 * attributes are named through ATTRIBUTES_TABLE, keyed by the rule's resource type and the
 * condition's operand id, and other attributes are named by looking up the annotation type with
 * that id. The rows are built in one transaction, and the table is skipped for AIQ_DATASOURCE
 * autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Condition;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * The group rule details provider adds information about group rules to the autosupport.
 */
class GroupRuleDetailsProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;

    @Inject
    private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    private static final XMLTables.FieldInfo GROUP_RULE_NAME_FIELD =
            new XMLTables.FieldInfo("group-rule-name", "Group Rule Name",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo TARGET_OBJECT_TYPE_FIELD =
            new XMLTables.FieldInfo("target-object-type", "Target Object Type",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo OBJECT_COUNT_FIELD =
            new XMLTables.FieldInfo("object-count", "Object Count",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ASSOCIATED_GROUP_FIELD =
            new XMLTables.FieldInfo("associated-group", "Associated Group",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo CONDITION_FIELD =
            new XMLTables.FieldInfo("condition", "Condition",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * Joins the conditions of one condition group; skipNulls drops null elements, though every
     * element added here is a formatted string.
     */
    private static final Joiner AND_JOINER =
            Joiner.on(" AND ").skipNulls();
    /**
     * Joins the bracketed condition groups of one rule.
     */
    private static final Joiner OR_JOINER =
            Joiner.on(" OR ").skipNulls();

    /**
     * Maps a resource type and a static operand id to the attribute name shown in the condition
     * text; volumes use ids 0 to 3, SVMs 0 to 2 and clusters 0 and 1. A pair not present makes get
     * return null, which String.format prints as "null".
     */
    private static final Table<ResourceType, Long, String> ATTRIBUTES_TABLE = HashBasedTable.create();

    static {
        ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 0L, "Id");
        ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 1L, "Name");
        ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 2L, "Owning Cluster Name");
        ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 3L, "Owning SVM Name");

        ATTRIBUTES_TABLE.put(ResourceType.VSERVER, 0L, "Id");
        ATTRIBUTES_TABLE.put(ResourceType.VSERVER, 1L, "Name");
        ATTRIBUTES_TABLE.put(ResourceType.VSERVER, 2L, "Owning Cluster Name");

        ATTRIBUTES_TABLE.put(ResourceType.CLUSTER, 0L, "Id");
        ATTRIBUTES_TABLE.put(ResourceType.CLUSTER, 1L, "Name");
    }

    /**
     * Columns declared by addTableInfo; every row fills all five.
     */
    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            GROUP_RULE_NAME_FIELD, TARGET_OBJECT_TYPE_FIELD, OBJECT_COUNT_FIELD,
            ASSOCIATED_GROUP_FIELD, CONDITION_FIELD
    );

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "group-rules";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/group-rules/1.0";

    @Override
    @Transactional
    public void attachToAutosupport(AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        for (GroupMembershipRule groupMembershipRule
                : groupMembershipRuleEntityManager.findAllGroupMembershipRules()) {
            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();

            rowProperties.put(GROUP_RULE_NAME_FIELD, groupMembershipRule.getName());
            // The target type is stored as the canonical string, and the same string is parsed
            // back into a ResourceType below to key ATTRIBUTES_TABLE.
            rowProperties.put(TARGET_OBJECT_TYPE_FIELD, groupMembershipRule.getStorageObjectType());
            // Runs one count query per rule and writes the count as a decimal string.
            rowProperties.put(OBJECT_COUNT_FIELD,
                    Integer.toString(groupMembershipRuleEntityManager
                            .findMembershipCountByGroupMembershipRule(groupMembershipRule)));

            ResourceType resourceType =
                    ResourceType.fromCanonicalForm(groupMembershipRule.getStorageObjectType());
            // Holds one "[...]" string per condition group, in the order the rule returns them.
            List<String> conditionGroups = Lists.newArrayList();
            for (ConditionGroup conditionGroup : groupMembershipRule.getConditionGroups()) {
                List<String> conditions = Lists.newArrayList();
                for (Condition condition : conditionGroup.getConditions()) {
                    // Static conditions name a built-in attribute by operand id, and the other
                    // conditions name an annotation type by id.
                    if (condition.getAttributeType() == AttributeType.STATIC) {
                        conditions.add(
                                String.format("(%s %s %s)",
                                        ATTRIBUTES_TABLE.get(resourceType, Long.valueOf(condition.getOperandId())),
                                        condition.getOperator().getName(),
                                        condition.getValue()));
                    } else {
                        conditions.add(
                                String.format("(%s %s %s)",
                                        annotationEntityManager.getAnnotationTypeById(Long.valueOf(condition.getOperandId())),
                                        condition.getOperator().getName(),
                                        condition.getValue())
                        );
                    }
                }
                // Example: conditions (Name eq vol1) and (Owning SVM Name eq svm1) in one group,
                // plus (Id eq 7) in a second group, give "[(Name eq vol1) AND (Owning SVM Name eq
                // svm1)] OR [(Id eq 7)]". A group with no conditions gives "[]".
                conditionGroups.add(
                        String.format("[%s]", AND_JOINER.join(conditions))
                );
            }

            // A rule with no condition groups gets an empty condition string.
            rowProperties.put(CONDITION_FIELD, OR_JOINER.join(conditionGroups));

            // Requires each rule to have a group, because getName is called on it directly.
            rowProperties.put(ASSOCIATED_GROUP_FIELD, groupMembershipRule.getGroup().getName());

            xmlTables.addRow(xmlBuilder, rowProperties);
        }

        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Excluded only from AIQ_DATASOURCE autosupports.
        if (type == AutoSupportType.AIQ_DATASOURCE) {
            return false;
        }
        return true;
    }
}
