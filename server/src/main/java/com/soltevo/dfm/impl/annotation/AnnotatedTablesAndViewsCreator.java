/*
 * Creates one annotation table per supported resource type in the main schema and one matching
 * view per type in the report schema. Each table gets a BIGINT primary key column plus one VARCHAR
 * (255) column per name read from AnnotationType. Both public entry points first reload those
 * names into a shared field, and the column builder later reads that field, so the helpers only
 * work after that load. Tables are created only when absent, while views are dropped and created
 * again on every call.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class AnnotatedTablesAndViewsCreator {
    private static SystemLogger logger = SystemLogger.getLogger(AnnotatedTablesAndViewsCreator.class);

    /**
     * The resource type's canonical form is substituted here, giving names of the shape
     * AnnotationOf<form> and AnnotationOf<form>View.
     */
    private static final String ANNOTATED_TABLE_NAME_FORMAT = "AnnotationOf%s";
    private static final String ANNOTATED_VIEW_NAME_FORMAT = "AnnotationOf%sView";
    private static final String PRIMARY_KEY_COLUMN_NAME = "id";
    private static final String VARCHAR_COLUMN_WITH_255 = "VARCHAR (255)";

    /**
     * IF NOT EXISTS lets repeated calls pass without error, but a table that already exists keeps
     * its old columns even if annotation types were added since.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS %s.%s (%s)";

    // Since we pass the resource type in the query, it could be dynamic in nature.
    // The below list adds only resource types for which tables and views are supposed
    // to be created.
    private static final List<ResourceType> SUPPORTED_RESOURCE_TYPES =
        ImmutableList.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.VOLUME);

    private static final Joiner JOINER_ON_COMMA = Joiner.on(",").skipNulls();

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Filled by each public method before any SQL is built; it stays null until then, and
     * getCreateColumnFragmentsForAnnotationTypes reads it.
     */
    private List<String> annotationTypes;

    public void createAnnotatedTables() {
        annotationTypes = getAnnotationTypes();
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            createTableForResourceType(resourceType);
        }

        logger.debug(String.format("Created annotation tables for %s", SUPPORTED_RESOURCE_TYPES.toString()));
    }

    public void createOrRecreateAnnotatedViews() {
        annotationTypes = getAnnotationTypes();
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            createOrRecreateViewForResourceType(resourceType);
        }

        logger.debug(String.format("Created/Recreated annotation views for %s", SUPPORTED_RESOURCE_TYPES.toString()));
    }

    /**
     * Ordering by name fixes the column order, so the same set of types always yields the same
     * column list.
     */
    private List<String> getAnnotationTypes() {
        return jdbcTemplate.queryForList(String.format("SELECT name FROM %s.AnnotationType ORDER BY name",
                                                       databasePlatform.getSchemaName()), String.class);
    }

    private void createTableForResourceType(final ResourceType resourceType) {
        jdbcTemplate.execute(getCreateTableForResourceTypeSql(resourceType));
    }

    private String getCreateTableForResourceTypeSql(final ResourceType resourceType) {
        return String.format(CREATE_TABLE_SQL,
                             databasePlatform.getSchemaName(),
                             getTableNameForResourceType(resourceType),
                             getCreateTableSqlFragment());
    }

    private String getTableNameForResourceType(final ResourceType resourceType) {
        return String.format(ANNOTATED_TABLE_NAME_FORMAT, resourceType.toCanonicalForm());
    }

    /**
     * With types "owner" and "site" this yields "id BIGINT PRIMARY KEY,`owner` VARCHAR
     * (255),`site` VARCHAR (255)"; with no types only the primary key column remains.
     */
    private String getCreateTableSqlFragment() {
        List<String> fragments = Lists.newArrayList();
        fragments.add(getCreatePrimaryKeyColumnFragment());
        fragments.addAll(getCreateColumnFragmentsForAnnotationTypes());

        return JOINER_ON_COMMA.join(fragments);
    }

    private String getCreatePrimaryKeyColumnFragment() {
        return String.format("%s BIGINT PRIMARY KEY", PRIMARY_KEY_COLUMN_NAME);
    }

    private List<String> getCreateColumnFragmentsForAnnotationTypes() {
        return CollectionUtils.transformIntoList(
                annotationTypes,
                new Function<String, String>() {
                    @Override
                    public String apply(final String annotationType) {
                        return String.format("%s %s", quote(annotationType), VARCHAR_COLUMN_WITH_255);
                    }
                }
        );
    }

    // MySQL-style backtick quoting, since the columns are named after the annotation types
    private String quote(final String input) {
        // Embedded backticks are doubled so a name such as a`b becomes `a``b` and stays one
        // identifier; a null input is formatted as the text null.
        return String.format("`%s`", input == null ? null : input.replace("`", "``"));
    }

    /**
     * The view is dropped first because plain CREATE VIEW fails when the view exists; between the
     * two statements the view is briefly absent.
     */
    private void createOrRecreateViewForResourceType(final ResourceType resourceType) {
        String databaseName = databasePlatform.getReportSchemaName();
        String viewName = getViewNameForResourceType(resourceType);

        jdbcTemplate.execute(String.format("DROP VIEW IF EXISTS %s.%s", databaseName, viewName));
        jdbcTemplate.execute(String.format("CREATE VIEW %s.%s AS %s",
                                           databaseName,
                                           viewName,
                                           getSelectClauseForResourceType(resourceType)));
    }

    private String getViewNameForResourceType(final ResourceType resourceType) {
        return String.format(ANNOTATED_VIEW_NAME_FORMAT, resourceType.toCanonicalForm());
    }

    // not used for table creation - just used by the view
    private String getSelectClauseForResourceType(final ResourceType resourceType) {
        // The view selects every column of the annotation table in the main schema, exposing it
        // under the report schema.
        return String.format("SELECT * FROM %s.%s",
                             databasePlatform.getSchemaName(),
                             getTableNameForResourceType(resourceType));
    }
}
