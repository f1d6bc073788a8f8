package com.soltevo.dfm.impl.selection;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.DataType;

import java.util.List;
import java.util.Objects;

/**
 * An attribute a rule can select resources of one type by: a static attribute is a column of the
 * inventory (where it is stored: its DatabaseCoordinates), a dynamic one an annotation (with the
 * values it can be given).
 */
public class Attribute {

    private final ResourceType resourceType;
    private final long id;
    private final String name;
    private final DataType dataType;
    private final boolean hidden;
    private final AttributeType attributeType;
    private final DatabaseCoordinates databaseCoordinates;
    private final List<String> assignableValues;

    public Attribute(ResourceType resourceType, long id, String name, DataType dataType, boolean hidden,
                     AttributeType attributeType, DatabaseCoordinates databaseCoordinates) {
        this(resourceType, id, name, dataType, hidden, attributeType, databaseCoordinates, null);
    }

    public Attribute(ResourceType resourceType, long id, String name, DataType dataType, AttributeType attributeType,
                     List<String> assignableValues) {
        this(resourceType, id, name, dataType, false, attributeType, null, assignableValues);
    }

    private Attribute(ResourceType resourceType, long id, String name, DataType dataType, boolean hidden,
                      AttributeType attributeType, DatabaseCoordinates databaseCoordinates,
                      List<String> assignableValues) {
        this.resourceType = resourceType;
        this.id = id;
        this.name = name;
        this.dataType = dataType;
        this.hidden = hidden;
        this.attributeType = attributeType;
        this.databaseCoordinates = databaseCoordinates;
        this.assignableValues = assignableValues;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AttributeType getAttributeType() {
        return attributeType;
    }

    /**
     * Where a static attribute is stored; null for a dynamic one.
     */
    public DatabaseCoordinates getDatabaseCoordinates() {
        return databaseCoordinates;
    }

    /**
     * The values a dynamic attribute can be given; null for a static one.
     */
    public List<String> getAssignableValues() {
        return assignableValues;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute that = (Attribute) obj;
        return resourceType == that.resourceType && id == that.id && Objects.equals(name, that.name)
                && attributeType == that.attributeType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceType, id, name, attributeType);
    }

    /**
     * The table (and column) of the inventory an attribute is stored in, and how that table joins
     * the table of the resource type: {@code base.<referencing column> = table.<referenced column>}.
     */
    public static class DatabaseCoordinates {

        private final String schemaName;
        private final String tableName;
        private final String columnName;
        private final Association association;

        /**
         * The table of a resource type itself.
         */
        public DatabaseCoordinates(String schemaName, String tableName) {
            this(schemaName, tableName, null, null);
        }

        /**
         * A column of the resource type's own table.
         */
        public DatabaseCoordinates(String schemaName, String tableName, String columnName) {
            this(schemaName, tableName, columnName, null);
        }

        public DatabaseCoordinates(String schemaName, String tableName, String columnName, Association association) {
            this.schemaName = schemaName;
            this.tableName = tableName;
            this.columnName = columnName;
            this.association = association;
        }

        /**
         * E.g. "ocum.volume".
         */
        public String getFullyQualifiedTableName() {
            return schemaName + "." + tableName;
        }

        /**
         * E.g. "ocum.volume.name".
         */
        public String getFullyQualifiedColumnName() {
            return getFullyQualifiedTableName() + "." + columnName;
        }

        public String getReferencingJoinColumnName() {
            return association.getReferencingColumnName();
        }

        public String getReferencedJoinColumnName() {
            return association.getReferencedColumnName();
        }

        /**
         * The column of the resource type's table and the column of the attribute's table they
         * are joined on.
         */
        public static class Association {
            private final String referencingColumnName;
            private final String referencedColumnName;

            public Association(String referencingColumnName, String referencedColumnName) {
                this.referencingColumnName = referencingColumnName;
                this.referencedColumnName = referencedColumnName;
            }

            public String getReferencingColumnName() {
                return referencingColumnName;
            }

            public String getReferencedColumnName() {
                return referencedColumnName;
            }
        }
    }
}
