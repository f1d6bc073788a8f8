/*
 * Builds one SQL SELECT statement that picks the resources matching a selection criterion, using a
 * map of known attributes to resolve each condition to a table and column. The FROM clause starts
 * at the resource type's inventory table and gathers join fragments in a linked set, so each
 * distinct join appears once, in first-seen order. The WHERE clause ORs the condition groups and
 * ANDs the conditions inside each group, and it adds a style filter for volumes. Annotation type
 * names are loaded lazily on the first WHERE build and then reused by this instance. Subclasses
 * supply the column list and the join fragment for dynamic attributes.
 */
package com.soltevo.dfm.impl.selection;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Condition;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to generate a SQL selection statement for a selection criterion.
 * There are 2 classes of database table - the core tables that represent
 * predefined resource properties and the annotation tables representing user specified properties.
 * The selection statement uses joins across a core table and an annotation table.
 */
@Named @RequestScoped
public abstract class SelectionStatementGenerator {

    /**
     * Base tables for the only three resource types this class maps; every lookup by resource type
     * below expects one of these types.
     */
    private static final Attribute.DatabaseCoordinates CLUSTER_COORDINATES =
            new Attribute.DatabaseCoordinates(DatabasePlatform.INVENTORY_SCHEMA, "cluster");
    private static final Attribute.DatabaseCoordinates SVM_COORDINATES =
            new Attribute.DatabaseCoordinates(DatabasePlatform.INVENTORY_SCHEMA, "vserver");
    private static final Attribute.DatabaseCoordinates VOLUME_COORDINATES =
            new Attribute.DatabaseCoordinates(DatabasePlatform.INVENTORY_SCHEMA, "volume");

    /**
     * The placeholder takes ResourceType.toCanonicalForm(), so each resource type has its own
     * annotation table.
     */
    protected static final String ANNOTATED_TABLE_NAME_FORMAT = "AnnotationOf%s";

    /**
     * Five placeholders. A left outer join keeps resources that have no annotation row, whose
     * annotation columns then come back NULL instead of the row being dropped.
     */
    protected static final String FROM_CLAUSE_SQL_FRAGMENT_FOR_DYNAMIC_ATTRIBUTE =
            "LEFT OUTER JOIN %s.%s ON %s.objid = %s.%s.id";
    protected static final String ANNOTATION_TYPE_ID_AND_NAME_QUERY_SQL =
            "SELECT id,name FROM %s.AnnotationType";
    /**
     * Filled in order with the select, from and where clauses.
     */
    protected static final String SELECT_FROM_WHERE_SQL = "SELECT %s FROM %s WHERE %s";
    protected static final String DERIVED_STYLE_COLUMN_NAME= "derivedStyle";

    /**
     * skipNulls matters here, because several fragment builders return null for "nothing to add",
     * and those nulls must vanish instead of being rendered as the text null.
     */
    protected final static Joiner AND_JOINER = Joiner.on(" AND ").skipNulls();
    protected final static Joiner OR_JOINER = Joiner.on(" OR ").skipNulls();
    protected final static Joiner WHITESPACE_JOINER = Joiner.on(" ").skipNulls();

    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    protected DatabasePlatform databasePlatform;

    /**
     * Keys of this map define which resource types can be selected; the lookups return null for
     * any other type.
     */
    protected Map<ResourceType, Attribute.DatabaseCoordinates> resourceTypeToDatabaseCoordinatesMap =
            new ImmutableMap.Builder<ResourceType, Attribute.DatabaseCoordinates>()
                   .put(ResourceType.CLUSTER, CLUSTER_COORDINATES)
                   .put(ResourceType.VSERVER, SVM_COORDINATES)
                   .put(ResourceType.VOLUME, VOLUME_COORDINATES).build();

    /**
     * Only CONTAINS and EQUALS are mapped. The placeholder receives the already escaped value
     * inside single quotes; CONTAINS becomes a regular-expression match and EQUALS an exact match.
     */
    protected Map<Operator, String> operatorToSqlFragmentMap = new ImmutableMap.Builder<Operator, String>()
            .put(Operator.CONTAINS, " RLIKE '%s'")
            .put(Operator.EQUALS, " = '%s'").build();

    /**
     * Holds annotation type id to name; stays null until getWhereClause first runs, then is kept
     * for this instance.
     */
    protected Map<Long, String> annotationTypeIdToNameMap;

    protected void initializeAnnotationTypeIdToNameMap() {
        // Reads id and name from the AnnotationType table in the platform schema; the map's types
        // key it by id with the name as value.
        annotationTypeIdToNameMap = jdbcTemplate.queryForMapFromColumns(
                String.format(ANNOTATION_TYPE_ID_AND_NAME_QUERY_SQL , databasePlatform.getSchemaName()));
    }

    public String getSelectionStatement(long ruleId,
                                        ResourceType resourceType,
                                        SelectionCriterion selectionCriterion,
                                        Map<AttributeKey, Attribute> attributesMap) {

        // Java evaluates these arguments left to right, so the FROM build runs before the WHERE
        // build. Only the WHERE build loads annotationTypeIdToNameMap, so on a first call the
        // subclass's getSelectClause and dynamic FROM fragment run while that map is still null.
        return String.format(SELECT_FROM_WHERE_SQL,
                getSelectClause(ruleId, attributesMap),
                getFromClause(resourceType, selectionCriterion, attributesMap),
                getWhereClause(resourceType, selectionCriterion, attributesMap));
    }

    /**
     * Returns the column list; ruleId reaches only this method.
     */
    protected abstract String getSelectClause(long ruleId, Map<AttributeKey, Attribute> attributesMap);

    /**
     * Returns the join that brings in a dynamic attribute's table; a null return adds nothing to
     * the FROM clause.
     */
    protected abstract String getFromClauseFragmentForDynamicAttribute(
            Attribute attribute,
            Map<AttributeKey, Attribute> attributesMap);

    @VisibleForTesting
    String getFromClause(ResourceType resourceType,
                         SelectionCriterion selectionCriterion,
                         Map<AttributeKey, Attribute> attributesMap) {
        // Set iteration order is insertion order, so the base table always comes first and each
        // join after it appears once.
        return WHITESPACE_JOINER.join(getFromClauseFragments(resourceType, selectionCriterion, attributesMap));
    }

        /**
         * The attributes map must hold a static attribute keyed "Id"; its join is added before any
         * condition joins. When that attribute lives in the base table, the null fragment is
         * stored and later skipped by the joiner.
         */
        private Set<String> getFromClauseFragments(ResourceType resourceType,
                                               SelectionCriterion selectionCriterion,
                                               Map<AttributeKey, Attribute> attributesMap) {

        Set<String> fromClauseFragments = Sets.newLinkedHashSet();
        fromClauseFragments.add(getFullyQualifiedTableName(resourceType));

        fromClauseFragments.add(getFromClauseFragmentForStaticAttribute(
                        attributesMap.get(new AttributeKey("Id", AttributeType.STATIC))));

        // Conditions on the same table yield identical join strings, which the set collapses; for
        // example, two conditions on cluster columns add a single cluster join.
        fromClauseFragments.addAll(getFromClauseFragements(selectionCriterion.getConditionGroups(), attributesMap));
        return fromClauseFragments;
    }

    private Set<String> getFromClauseFragements(List<ConditionGroup> conditionGroups,
                                                final Map<AttributeKey, Attribute> attributesMap) {

        Set<String> fromClauseFragments = Sets.newLinkedHashSet();
        for (ConditionGroup conditionGroup : conditionGroups) {

            // The shared set is passed as the target, so fragments from all groups collect in one
            // place.
            CollectionUtils.transform(
                    conditionGroup.getConditions(),
                    fromClauseFragments,
                    new Function<Condition, String>() {

                        @Override
                        public String apply(Condition condition) {
                            Attribute attribute = findAttribute(attributesMap,
                                    condition.getAttributeType(),
                                    condition.getOperandId());

                            // A condition whose type and operand id match no attribute throws
                            // NullPointerException here, stopping the build before any SQL is
                            // returned.
                            Preconditions.checkNotNull(attribute);

                            if (attribute.getAttributeType() == AttributeType.STATIC) {
                                return getFromClauseFragmentForStaticAttribute(attribute);
                            } else if (attribute.getAttributeType() == AttributeType.DYNAMIC) {
                                return getFromClauseFragmentForDynamicAttribute(attribute, attributesMap);
                            }
                            // Attribute types other than STATIC and DYNAMIC add no join; the
                            // joiner drops the null.
                            return null;
                        }
                    });
        }
        return fromClauseFragments;
    }

    /**
     * For a volume-based attribute whose coordinates name the cluster table, this gives "INNER
     * JOIN <cluster table> ON <volume table>.<referencing column> = <cluster table>.<referenced
     * column>". The inner join drops resources that have no matching row in the attribute's table.
     */
    private String getFromClauseFragmentForStaticAttribute(Attribute inputAttribute) {

        Attribute.DatabaseCoordinates base = resourceTypeToDatabaseCoordinatesMap.get(
                inputAttribute.getResourceType());
        Attribute.DatabaseCoordinates attribute = inputAttribute.getDatabaseCoordinates();

        String baseTableName = base.getFullyQualifiedTableName();
        String attributeTableName = attribute.getFullyQualifiedTableName();

        // Fully qualified names are compared, so a table with the same name in another schema
        // still gets a join. An attribute stored in the base table needs no join, and null marks
        // that case.
        if (attributeTableName.equals(baseTableName)) {
            return null;
        }

        return String.format("INNER JOIN %s ON %s.%s = %s.%s",
                attributeTableName,
                baseTableName,
                attribute.getReferencingJoinColumnName(),
                attributeTableName,
                attribute.getReferencedJoinColumnName());
    }

    @VisibleForTesting
    String getWhereClause(ResourceType resourceType,
                          SelectionCriterion selectionCriterion,
                          Map<AttributeKey, Attribute> attributesMap) {
        // Dynamic conditions look up annotation names while rendering, so the map must be loaded
        // before any fragment is built.
        if (annotationTypeIdToNameMap == null) {
            initializeAnnotationTypeIdToNameMap();
        }
        String whereClauseFragment = getWhereClauseFragment(selectionCriterion.getConditionGroups(), attributesMap);
        return addResourceTypeSpecificFilter(resourceType, whereClauseFragment);
    }

    private String addResourceTypeSpecificFilter(ResourceType resourceType, String whereClauseFragment) {
        String resourceTypeSpecificfilter = null;
        if (resourceType == ResourceType.VOLUME) {
            // Gives "(<inventory schema>.<volume table>.derivedStyle IN ('<flexvol>',
            // '<flexgroup>'))", which limits volumes to these two derived styles.
            resourceTypeSpecificfilter = String.format("(%s.%s.%s IN ('%s', '%s'))",
                    DatabasePlatform.INVENTORY_SCHEMA,
                    ResourceTypeUtils.resourceTypeToInventorySchemaTableName(ResourceType.VOLUME),
                    DERIVED_STYLE_COLUMN_NAME,
                    DerivedStyle.FLEXVOL.toOntapValue(),
                    DerivedStyle.FLEXGROUP.toOntapValue());
            // The criterion is wrapped in parentheses because AND binds tighter than OR. Without
            // them, "filter AND (g1) OR (g2)" would let rows that match g2 bypass the style
            // filter.
            return AND_JOINER.join(resourceTypeSpecificfilter, String.format("(%s)", whereClauseFragment));
        }

        // Resource types other than VOLUME get the criterion unchanged.
        return whereClauseFragment;
    }

    private String getWhereClauseFragment(List<ConditionGroup> conditionGroups, Map<AttributeKey, Attribute> attributesMap) {
        return getWhereClauseFragmentWithDisjunction(conditionGroups, attributesMap);
    }

        private String getWhereClauseFragmentWithDisjunction(List<ConditionGroup> conditionGroups,
                                                             Map<AttributeKey, Attribute> attributesMap) {

        // Condition groups are alternatives: a resource matches if any group holds.
        return OR_JOINER.join(getWhereClauseOrFragments(conditionGroups, attributesMap));
    }

    private List<String> getWhereClauseOrFragments(List<ConditionGroup> conditionGroups,
                                                   final Map<AttributeKey, Attribute> attributesMap) {
         // Each group is parenthesised, so groups [a, b] and [c] become "(a AND b) OR (c)".
         return CollectionUtils.transformIntoList(
                conditionGroups,
                new Function<ConditionGroup, String>() {

                    @Override
                    public String apply(ConditionGroup conditionGroup) {
                        return String.format("(%s)", getWhereClauseFragmentWithConjunction(conditionGroup.getConditions(), attributesMap));
                        }
                });
    }

    private String getWhereClauseFragmentWithConjunction(
            List<Condition> conditions, Map<AttributeKey, Attribute> attributesMap) {
        // All conditions in a group must hold; null fragments are skipped.
        return AND_JOINER.join(getWhereClauseAndFragments(conditions, attributesMap));
    }

    private List<String> getWhereClauseAndFragments(List<Condition> conditions,
                                                    final Map<AttributeKey, Attribute> attributesMap) {
        return CollectionUtils.transformIntoList(
                conditions,
                new Function<Condition, String>() {
                    @Override
                    public String apply(Condition condition) {
                        // When called through getSelectionStatement, the FROM build has already
                        // thrown for any condition that matches no attribute.
                        Attribute attribute = findAttribute(attributesMap,
                                condition.getAttributeType(),
                                condition.getOperandId());
                        if (attribute.getAttributeType() == AttributeType.STATIC) {
                            return getWhereClauseFragmentForStaticAttribute(attribute,
                                    condition.getOperator(),
                                    condition.getValue());
                        } else if (attribute.getAttributeType() == AttributeType.DYNAMIC) {
                            return getWhereClauseFragmentForDynamicAttribute(attribute,
                                    condition.getOperandId(),
                                    condition.getOperator(),
                                    condition.getValue());
                        }
                        // Other attribute types add nothing to the conjunction.
                        return null;
                    }
                });
    }

    private String getWhereClauseFragmentForStaticAttribute(
            Attribute attribute, Operator operator, String value) {

        // The column is put in front of the operator fragment, for example "%s = '%s'" for EQUALS.
        String formatExpression = new StringBuilder("%s").append(operatorToSqlFragmentMap.get(operator)).toString();

        // EQUALS gets only literal escaping, so "O'Brien" gives "<column> = 'O''Brien'". CONTAINS
        // also escapes some regex characters, so "a.b" gives "<column> RLIKE 'a\\.b'".
        return String.format(formatExpression,
                attribute.getDatabaseCoordinates().getFullyQualifiedColumnName(),
                operator == Operator.EQUALS ? escapeSqlLiteral(value) : escape(value));
    }

    private String escape(String value) {
        // Literal escaping must run first: it doubles existing backslashes, and the backslash
        // pairs added by the regex steps below would be doubled again if it ran after them.
        String result = escapeSqlLiteral(value);
        // Only *, ., +, | and ? are escaped; other characters pass into the pattern as typed.
        result = escapeAsterik(result);
        result = escapePeriod(result);
        result = escapePlus(result);
        result = escapeVertical(result);
        return escapeQuestionMark(result);
    }

    // Keeps the value inside its single-quoted SQL string literal
    private String escapeSqlLiteral(String value) {
        // A null value stays null here.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are doubled, so "it's" becomes "it''s" and "a\b"
        // becomes "a\\b".
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    private String escapeAsterik(String value) {
        // The Java literal holds two backslash characters, so "2*3" becomes "2\\*3"; the four
        // methods below follow the same pattern for their character.
        return value.replace("*", "\\\\*");
    }

    private String escapePeriod(String value) {
        return value.replace(".", "\\\\.");
    }

    private String escapePlus(String value) {
        return value.replace("+", "\\\\+");
    }

    private String escapeVertical(String value) {
        return value.replace("|", "\\\\|");
    }

    private String escapeQuestionMark(String value) {
        return value.replace("?", "\\\\?");
    }

    protected String getWhereClauseFragmentForDynamicAttribute(Attribute attribute,
                                                               long operandId,
                                                               Operator operator,
                                                               String value) {
        // The operand id is used to find the annotation type name, which serves as the column name
        // in the resource type's annotation table.
        String annotationType = annotationTypeIdToNameMap.get(operandId);
        String formatExpression = new StringBuilder("%s.%s.%s").append(
                operatorToSqlFragmentMap.get(operator)).toString();
        // Gives "<schema>.AnnotationOf<canonical form>.`<annotation name>`" followed by the
        // operator fragment, with the value getting literal escaping only.
        return String.format(formatExpression,
                databasePlatform.getSchemaName(),
                getAnnotationTableNameForResourceType(attribute.getResourceType()),
                quote(annotationType),
                escapeSqlLiteral(value));
    }

    private Attribute findAttribute(Map<AttributeKey, Attribute> attributesMap,
                                    AttributeType attributeType, long attributeId) {
        // Scans every value and ignores the keys, matching on type and id together, so a static
        // and a dynamic attribute may share an id. Returns the first match in the map's iteration
        // order, or null if none matches.
        for (Attribute attribute : attributesMap.values()) {
            if (attribute.getAttributeType() == attributeType && attribute.getId() == attributeId) {
                return attribute;
            }
        }
        return null;
    }

    protected String getFullyQualifiedTableName(ResourceType resourceType) {
        Attribute.DatabaseCoordinates resourceTypeDatabaseCoordinates =
                resourceTypeToDatabaseCoordinatesMap.get(resourceType);
        // The resource type must be one of the mapped types; otherwise the lookup gives null.
        return resourceTypeDatabaseCoordinates.getFullyQualifiedTableName();
    }

    protected String getAnnotationTableNameForResourceType(ResourceType resourceType) {
        return String.format(ANNOTATED_TABLE_NAME_FORMAT, resourceType.toCanonicalForm());
    }

    protected String quote(String input) {
        // Wraps the identifier in backticks and doubles any backtick inside it, so "a`b" becomes
        // "`a``b`".
        return String.format("`%s`", input == null ? null : input.replace("`", "``"));
    }
}
