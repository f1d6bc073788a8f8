/*
 * Builds SQL text for annotation queries over volumes, vservers and clusters: schema-qualified
 * table names, fixed table aliases, alias-prefixed id and condition columns, and join clauses. The
 * string helpers compose one another: an alias lookup plus a column name from ResourceTypeUtils
 * gives "alias.column", and the two join methods append those pieces to a StringBuilder owned by
 * the caller. Each appended fragment ends with a space, so the next token can be appended
 * directly.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Table;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.grammar.annotation.AnnotationConditionParameter;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import java.util.Map;

/* package */class AnnotationSqlHelper {

    /**
     * Inventory aliases differ from the application aliases below, so the inventory and
     * application tables of one type can sit in the same join without a name clash; only these
     * three types have an entry, and ImmutableMap.get returns null for any other.
     */
    private static final Map<ResourceType, String> RESOURCE_TYPE_TO_INVENTORY_SCHEMA_ALIAS = ImmutableMap
            .<ResourceType, String> builder().put(ResourceType.VOLUME, "ocievol").put(ResourceType.VSERVER, "ocievse").put(ResourceType.CLUSTER, "ocieclu")
            .build();

    private static final Map<ResourceType, String> RESOURCE_TYPE_TO_APPLICATION_SCHEMA_ALIAS = ImmutableMap.<ResourceType, String> builder()
            .put(ResourceType.VOLUME, "ocumvol").put(ResourceType.VSERVER, "ocumvse").put(ResourceType.CLUSTER, "ocumclu").build();

    /**
     * Only the NAME parameter is filled, for the same three types; Table.get returns null for any
     * other type and parameter pair.
     */
    private static final Table<ResourceType, AnnotationConditionParameter, String> RESOURCE_TYPE_CONDITION_PARAMETER_SQL = HashBasedTable.create();

    static {
        RESOURCE_TYPE_CONDITION_PARAMETER_SQL.put(ResourceType.VOLUME, AnnotationConditionParameter.NAME, "name");
        RESOURCE_TYPE_CONDITION_PARAMETER_SQL.put(ResourceType.VSERVER, AnnotationConditionParameter.NAME, "name");
        RESOURCE_TYPE_CONDITION_PARAMETER_SQL.put(ResourceType.CLUSTER, AnnotationConditionParameter.NAME, "name");
    }

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private AnnotationSqlHelper() {
    }

    /**
     * The inventory table is qualified with the inventory schema constant, while the application
     * table name below is used without a schema prefix.
     */
    public static final String resourceTypeInventorySchemaName(final ResourceType resourceType) {
        return DatabasePlatform.INVENTORY_SCHEMA + "." + ResourceTypeUtils.resourceTypeToInventorySchemaTableName(resourceType);
    }

    public static final String resourceTypeApplicationSchemaName(final ResourceType resourceType) {
        return ResourceTypeUtils.resourceTypeToApplicationSchemaTableName(resourceType);
    }

    public static final String resourceTypeInventorySchemaAlias(final ResourceType resourceType) {
        return RESOURCE_TYPE_TO_INVENTORY_SCHEMA_ALIAS.get(resourceType);
    }

    public static final String resourceTypeApplicationSchemaAlias(final ResourceType resourceType) {
        return RESOURCE_TYPE_TO_APPLICATION_SCHEMA_ALIAS.get(resourceType);
    }

    /**
     * For VOLUME this gives "ocievol." followed by the inventory id column from ResourceTypeUtils;
     * the application variant below uses the "ocumvol" alias instead.
     */
    public static final String resourceTypeInventorySchemaIdColumnName(final ResourceType resourceType) {
        return resourceTypeInventorySchemaAlias(resourceType) + "."
                + ResourceTypeUtils.resourceTypeInventorySchemaIdColumnName(resourceType);
    }

    public static final String resourceTypeApplicationSchemaIdColumnName(final ResourceType resourceType) {
        return resourceTypeApplicationSchemaAlias(resourceType) + "."
                + ResourceTypeUtils.resourceTypeApplicationSchemaIdColumnName(resourceType);
    }

    /**
     * For VOLUME and NAME this yields "ocievol.name", ready for a WHERE condition in a query that
     * aliases the inventory table.
     */
    public static final String resourceTypeInventorySchemaConditionParameterColumnNameForSql(final ResourceType resourceType,
            final AnnotationConditionParameter annotationConditionParameter) {
        return resourceTypeInventorySchemaAlias(resourceType) + "."
                + RESOURCE_TYPE_CONDITION_PARAMETER_SQL.get(resourceType, annotationConditionParameter);
    }

    public static final String resourceTypeApplicationSchemaConditionParameterColumnNameForSql(final ResourceType resourceType,
                                                                                            final AnnotationConditionParameter annotationConditionParameter) {
        return resourceTypeApplicationSchemaAlias(resourceType) + "."
                + RESOURCE_TYPE_CONDITION_PARAMETER_SQL.get(resourceType, annotationConditionParameter);
    }

    /**
     * Returns the bare column, e.g. "name", for use where no alias prefix is wanted.
     */
    public static final String resourceTypeInventorySchemaConditionParameterColumnName(
            final ResourceType resourceType, final AnnotationConditionParameter annotationConditionParameter) {
        return RESOURCE_TYPE_CONDITION_PARAMETER_SQL.get(resourceType, annotationConditionParameter);
    }

    public static final String resourceTypeParentAssociation(final ResourceType resourceType, final ResourceType parentResourceType) {
        return resourceTypeInventorySchemaAlias(resourceType) + "."
                + ResourceTypeUtils.resourceTypeParentAssociation(resourceType, parentResourceType);
    }

    /**
     * Appends "<app table> <app alias> INNER JOIN <inventory table> <inventory alias> ON <app
     * id>=<inventory id> ", plus an extra condition for volumes; the fragment starts with a table
     * name, so the caller must already have written FROM or an earlier join.
     */
    public static void addApplicationTableInnerJoinWithInventoryTable(StringBuilder insertSqlBuilder, ResourceType resourceType) {
        insertSqlBuilder.append(resourceTypeApplicationSchemaNameWithAlias(resourceType));
        //inner join
        insertSqlBuilder.append("INNER JOIN ");
        insertSqlBuilder.append(resourceTypeInventorySchemaNameWithAlias(resourceType));
        //on
        insertSqlBuilder.append("ON ");
        insertSqlBuilder.append(resourceTypeApplicationSchemaIdColumnName(resourceType));
        insertSqlBuilder.append("=");
        insertSqlBuilder.append(resourceTypeInventorySchemaIdColumnName(resourceType));
        insertSqlBuilder.append(" ");
        appendAdditionalWhereCheck(insertSqlBuilder, resourceType);
    }

    /**
     * The AND extends the ON clause just written, limiting volume rows to those whose inventory
     * derivedStyle is FLEXVOL; other types add nothing.
     */
    private static void appendAdditionalWhereCheck(StringBuilder insertSqlBuilder, ResourceType resourceType) {
        if (resourceType.equals(ResourceType.VOLUME)) {
            insertSqlBuilder.append("AND ");
            insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeInventorySchemaAlias(resourceType));
            insertSqlBuilder.append(".derivedStyle = 'FLEXVOL' ");
        }
    }

    /**
     * Joins the parent's inventory table where the child's association column equals the parent's
     * id; the left side uses the child's inventory alias, so the child's inventory table must
     * already be in the statement, e.g. through the method above.
     */
    public static void addInnerJoinWithAssociatedTable(StringBuilder insertSqlBuilder, ResourceType resourceType, ResourceType parentResourceType) {
        //inner join
        insertSqlBuilder.append("INNER JOIN ");
        insertSqlBuilder.append(resourceTypeInventorySchemaNameWithAlias(parentResourceType));
        //on
        insertSqlBuilder.append("ON ");
        insertSqlBuilder.append(resourceTypeParentAssociation(resourceType, parentResourceType));
        insertSqlBuilder.append("=");
        insertSqlBuilder.append(AnnotationSqlHelper.resourceTypeInventorySchemaIdColumnName(parentResourceType));
        insertSqlBuilder.append(" ");
    }

    /**
     * Both WithAlias helpers end in a space so "INNER JOIN " or "ON " can follow with no
     * separator.
     */
    public static String resourceTypeApplicationSchemaNameWithAlias(ResourceType resourceType) {
        return String.format("%s %s ", AnnotationSqlHelper.resourceTypeApplicationSchemaName(resourceType), AnnotationSqlHelper.resourceTypeApplicationSchemaAlias(resourceType));
    }

    public static String resourceTypeInventorySchemaNameWithAlias(ResourceType resourceType) {
        return String.format("%s %s ", resourceTypeInventorySchemaName(resourceType), resourceTypeInventorySchemaAlias(resourceType));
    }

}
