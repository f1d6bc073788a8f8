/*
 * Keeps the per-resource-type annotation tables filled and their report-schema views current. A
 * full refresh reloads the annotation type names into a shared field, then, for each supported
 * type, empties the table, refills it with a pivot of annotation rows, and replaces the view.
 * Adding or deleting an annotation type alters one column in each table and replaces each view,
 * without touching that shared field. Table and view names are computed once in the constructor,
 * and each public method is synchronized and transactional.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AnnotatedTablesAndViewsManager {
    private static final String ANNOTATED_TABLE_NAME_FORMAT = "AnnotationOf%s";
    private static final String ANNOTATED_VIEW_NAME_FORMAT = "AnnotationOf%sView";
    private static final String PRIMARY_KEY_COLUMN_NAME = "id";
    private static final String VARCHAR_COLUMN_WITH_255 = "VARCHAR (255)";
    /**
     * Column names passed into these two statements are backtick-escaped by escape before
     * formatting.
     */
    private static final String ADD_COLUMN_TO_TABLE_SQL = "ALTER TABLE %s.%s ADD COLUMN %s %s";
    private static final String DELETE_COLUMN_FROM_TABLE_SQL = "ALTER TABLE %s.%s DROP COLUMN %s";
    private static final String SELECT_FROM_WHERE_SQL = "SELECT %s FROM %s WHERE %s";

    // Converts annotation rows into one column per annotation type
    private static final String ROW_TO_COLUMN_TRANSFORMATION_SQL = "MAX(IF(%s.AnnotationType.name = '%s', %s.Annotation.name, NULL)) AS %s";
    /**
     * Restricts rows to one resource type and groups by resource_id, so each resource yields
     * exactly one row in the pivot.
     */
    private static final String WHERE_CLAUSE_FRAGMENT_SQL = "%s.AnnotationResourceObject.resource_type = '%s' GROUP BY %s.AnnotationResourceObject.resource_id";

    /**
     * Removes every row with DELETE; truncateTableForResourceType uses this statement.
     */
    private static final String DELETE_ALL_RECORDS_FROM_TABLE_SQL = "DELETE FROM %s.%s";

    private static final String INSERT_WITH_SELECT_INTO_TABLE_SQL = "INSERT INTO %s.%s (%s) %s";

    /**
     * Replaces the view in a single statement, so no separate drop is needed.
     */
    private static final String CREATE_OR_REPLACE_VIEW_SQL = "CREATE OR REPLACE VIEW %s.%s AS SELECT * FROM %s.%s";

    private static final Joiner JOINER_ON_WHITESPACE = Joiner.on(" ").skipNulls();
    private static final Joiner JOINER_ON_COMMA = Joiner.on(",").skipNulls();

    // Since we pass the resource type in the query, it could be dynamic in nature.
    // The below list adds only resource types for which tables and views are supposed 
    // to be created.
    private static final List<ResourceType> SUPPORTED_RESOURCE_TYPES =
        ImmutableList.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.VOLUME);

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Set only by refreshTablesAndViews; the add and delete paths leave it unchanged, so a later
     * populate uses the list from the last refresh.
     */
    private List<String> annotationTypes;
    /**
     * Replaced in the constructor by immutable enum maps; a lookup for a type outside
     * SUPPORTED_RESOURCE_TYPES returns null, which would be formatted into the SQL as null.
     */
    private Map<ResourceType, String> resourceTypeToTableNameMap = Maps.newHashMap();
    private Map<ResourceType, String> resourceTypeToViewNameMap = Maps.newHashMap();


    /**
     * Fills both name maps once per instance, then swaps them for immutable copies so later code
     * can only read them.
     */
    public AnnotatedTablesAndViewsManager() {
        // initialize the maps
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            resourceTypeToTableNameMap.put(resourceType, String.format(ANNOTATED_TABLE_NAME_FORMAT, resourceType.toCanonicalForm()));
            resourceTypeToViewNameMap.put(resourceType, String.format(ANNOTATED_VIEW_NAME_FORMAT, resourceType.toCanonicalForm()));
        }

        // we freeze the maps
        resourceTypeToTableNameMap = Maps.immutableEnumMap(resourceTypeToTableNameMap);
        resourceTypeToViewNameMap = Maps.immutableEnumMap(resourceTypeToViewNameMap);
    }
    
    /**
     * Each type is refreshed in turn after the type names are reloaded, because the INSERT and
     * SELECT builders read annotationTypes.
     */
    @Transactional
    public synchronized void refreshTablesAndViews() {
        annotationTypes = getAnnotationTypes();
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            refreshTableAndViewForResourceType(resourceType);
        }
    }

    /**
     * Adds the column to every supported table and replaces each view; existing rows get no value
     * for the new column until the next refresh.
     */
    @Transactional
    public synchronized void addAnnotationTypeToTablesAndViews(final String annotationType) {
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            addAnnotationTypeToTableAndViewForResourceType(resourceType, annotationType);
        }
    }

    /**
     * Drops the matching column from every supported table and replaces each view afterward.
     */
    @Transactional
    public synchronized void deleteAnnotationTypeFromTablesAndViews(final String annotationType) {
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            deleteAnnotationTypeFromTableAndViewForResourceType(resourceType, annotationType);
        }
    }

    /**
     * The table is refilled before the view is replaced, so the view is rebuilt over current table
     * contents.
     */
    private void refreshTableAndViewForResourceType(final ResourceType resourceType) {
        refreshTableForResourceType(resourceType);
        refreshViewForResourceType(resourceType);
    }

    /**
     * Emptying comes first because id is the primary key; reinserting the same resource ids over
     * old rows would collide.
     */
    private void refreshTableForResourceType(final ResourceType resourceType) {
        truncateTableForResourceType(resourceType);
        populateTableForResourceType(resourceType);
    }

    private void truncateTableForResourceType(final ResourceType resourceType) {
        jdbcTemplate.execute(getTruncateTableForResourceTypeSql(resourceType));
    }

    private void populateTableForResourceType(final ResourceType resourceType) {
        jdbcTemplate.execute(getPopulateTableForResourceTypeSql(resourceType));
    }

    private void refreshViewForResourceType(final ResourceType resourceType) {
        createOrReplaceViewForResourceType(resourceType);
    }

    private void createOrReplaceViewForResourceType(final ResourceType resourceType) {
        jdbcTemplate.execute(getCreateOrReplaceViewForResourceTypeSql(resourceType));
    }

    private String getCreateOrReplaceViewForResourceTypeSql(final ResourceType resourceType) {
        return String.format(CREATE_OR_REPLACE_VIEW_SQL,
                             databasePlatform.getReportSchemaName(),
                             resourceTypeToViewNameMap.get(resourceType),
                             databasePlatform.getSchemaName(),
                             resourceTypeToTableNameMap.get(resourceType));
    }

    /**
     * The view is replaced after the ALTER so its definition is regenerated from the changed
     * table.
     */
    private void addAnnotationTypeToTableAndViewForResourceType(final ResourceType resourceType,
                                                                final String annotationType) {
        addAnnotationTypeToTableForResourceType(resourceType, annotationType);
        refreshViewForResourceType(resourceType);
    }

    private void addAnnotationTypeToTableForResourceType(final ResourceType resourceType,
                                                         final String annotationType) {
        jdbcTemplate.execute(getAddColumnToTableForResourceTypeSql(resourceType, annotationType));
    }

    /**
     * For type "owner" this builds ALTER TABLE <schema>.AnnotationOf<form> ADD COLUMN `owner`
     * VARCHAR (255).
     */
    private String getAddColumnToTableForResourceTypeSql(final ResourceType resourceType,
                                                         final String columnName) {
        return String.format(ADD_COLUMN_TO_TABLE_SQL,
                             databasePlatform.getSchemaName(),
                             resourceTypeToTableNameMap.get(resourceType),
                             escape(columnName),
                             VARCHAR_COLUMN_WITH_255);
    }

    private void deleteAnnotationTypeFromTableAndViewForResourceType(final ResourceType resourceType,
                                                                     final String annotationType) {
        deleteAnnotationTypeFromTableForResourceType(resourceType, annotationType);
        refreshViewForResourceType(resourceType);
    }

    private void deleteAnnotationTypeFromTableForResourceType(final ResourceType resourceType,
                                                              final String annotationType) {
        jdbcTemplate.execute(getDeleteColumnFromTableForResourceTypeSql(resourceType, annotationType));
    }

    private String getDeleteColumnFromTableForResourceTypeSql(final ResourceType resourceType,
                                                              final String columnName) {
        return String.format(DELETE_COLUMN_FROM_TABLE_SQL,
                             databasePlatform.getSchemaName(),
                             resourceTypeToTableNameMap.get(resourceType),
                             escape(columnName));
    }

    private String getTruncateTableForResourceTypeSql(final ResourceType resourceType) {
        return String.format(DELETE_ALL_RECORDS_FROM_TABLE_SQL,
                             databasePlatform.getSchemaName(),
                             resourceTypeToTableNameMap.get(resourceType));
    }

    /**
     * Builds INSERT INTO <schema>.<table> (id,`owner`,...) SELECT resource_id, MAX(...) AS
     * `owner`, ... FROM the joins WHERE type GROUP BY resource_id. Both the column list and the
     * select list come from annotationTypes in the same order, so values land in the right columns
     * by position.
     */
    @VisibleForTesting
    String getPopulateTableForResourceTypeSql(final ResourceType resourceType) {
        return String.format(INSERT_WITH_SELECT_INTO_TABLE_SQL,
                             databasePlatform.getSchemaName(),
                             resourceTypeToTableNameMap.get(resourceType),
                             getInsertClauseFragment(),
                             getSelectClauseForResourceType(resourceType));
    }

    /**
     * id is listed first because getSelectClauseFragment puts resource_id first, so resource_id
     * fills id.
     */
    private String getInsertClauseFragment() {
        List<String> fragments = Lists.newArrayList();
        fragments.add(PRIMARY_KEY_COLUMN_NAME);
        fragments.addAll(getInsertClauseFragmentsForAnnotationTypes());
        return JOINER_ON_COMMA.join(fragments);
    }

    private List<String> getInsertClauseFragmentsForAnnotationTypes() {
        return CollectionUtils.transformIntoList(
                annotationTypes,
                new Function<String, String>() {
                    @Override
                    public String apply(final String annotationType) {
                        return escape(annotationType);
                    }
                }
        );
    }

    private String getSelectClauseForResourceType(final ResourceType resourceType) {
        return String.format(SELECT_FROM_WHERE_SQL,
                             getSelectClauseFragment(),
                             getFromClauseFragment(),
                             getWhereClauseFragmentForResourceType(resourceType));
    }

    /**
     * resource_id leads the select list so it lines up with the id column of the INSERT.
     */
    private String getSelectClauseFragment() {
        List<String> fragments = Lists.newArrayList();
        fragments.add(String.format("%s.AnnotationResourceObject.resource_id", databasePlatform.getSchemaName()));
        fragments.addAll(getSelectClauseFragmentsForAnnotationTypes());

        return JOINER_ON_COMMA.join(fragments);
    }

    /**
     * Each type becomes one pivot column: within a resource's group, IF keeps the annotation name
     * only on rows of that type, and MAX ignores the NULLs, so a single matching annotation's name
     * wins. If one resource has several annotations of the same type, the greatest name is kept;
     * with none, the column is NULL.
     */
    private List<String> getSelectClauseFragmentsForAnnotationTypes() {
        final String schemaName = databasePlatform.getSchemaName();

        return CollectionUtils.transformIntoList(
                annotationTypes,
                new Function<String, String>() {
                    @Override
                    public String apply(final String annotationType) {
                        // the annotation type is compared as a string literal, so single quotes are doubled
                        String rowToColumnTransformationSql = String.format(ROW_TO_COLUMN_TRANSFORMATION_SQL,
                                                                            schemaName,
                                                                            annotationType == null ? null : annotationType.replace("'", "''"),
                                                                            schemaName,
                                                                            escape(annotationType));
                        return rowToColumnTransformationSql;
                    }
                }
        );
    }
    
    /**
     * Joins each resource link to its annotation through annotation_id and each annotation to its
     * type through type_id; inner joins drop links lacking either match.
     */
    private String getFromClauseFragment() {
        String schemaName = databasePlatform.getSchemaName();
        List<String> fragments = new ImmutableList.Builder<String>()
                .add(String.format("%s.AnnotationResourceObject", schemaName))
                .add(String.format("INNER JOIN %s.Annotation", schemaName))
                .add(String.format("ON %s.AnnotationResourceObject.annotation_id = %s.Annotation.id", schemaName, schemaName))
                .add(String.format("INNER JOIN %s.AnnotationType", schemaName))
                .add(String.format("ON %s.Annotation.type_id = %s.AnnotationType.id", schemaName, schemaName))
                .build();

        return JOINER_ON_WHITESPACE.join(fragments);
    }
    
    /**
     * The canonical form is placed into the literal compared against resource_type, and the schema
     * name is repeated for the GROUP BY column.
     */
    private String getWhereClauseFragmentForResourceType(final ResourceType resourceType) {
        String schemaName = databasePlatform.getSchemaName();
        return String.format(WHERE_CLAUSE_FRAGMENT_SQL, schemaName, resourceType.toCanonicalForm(), schemaName);
    }
    
    /**
     * Sorted by name, so column order is stable across refreshes.
     */
    private List<String> getAnnotationTypes() {
        return jdbcTemplate.queryForList(String.format("SELECT name FROM %s.AnnotationType ORDER BY name",
                                                       databasePlatform.getSchemaName()), String.class);
    }

    // MySQL-style backtick quoting, since the columns are named after the annotation types
    private String escape(final String input) {
        // Backticks inside the name are doubled, so a`b becomes `a``b`; a null input is formatted
        // as the text null.
        return String.format("`%s`", input == null ? null : input.replace("`", "``"));
    }
}
