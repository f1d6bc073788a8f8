/*
 * Records where a resource's rows live: a table name plus the names of its object-id and key
 * columns. Setting the table resets the key column to resourceKey and picks the object-id column
 * from the table prefix, so any column override must come after the table is set.
 */
package com.soltevo.manage.v2.model;

public class ResourceDetails {
    private String resourceTable;
    private String objidColumn;
    private String keyColumn;

    public ResourceDetails() {
        keyColumn = "resourceKey";
    }
    public String getResourceTable() {
        return resourceTable;
    }

    public void setResourceTable(String resourceTable) {
        this.resourceTable = resourceTable;
        this.keyColumn = "resourceKey";
        // For example, netapp_model_view_x gives objid and ocum_x gives id; any other prefix keeps
        // the previous objidColumn (null on a new instance), and a null table throws
        // NullPointerException.
        if (resourceTable.startsWith("netapp_model_view")) {
            this.objidColumn = "objid";
        }
        if (resourceTable.startsWith("ocum")) {
            this.objidColumn = "id";
        }
    }

    /**
     * Same rules as setResourceTable but returns this, so calls can be chained.
     */
    public ResourceDetails withResourceTable(String resourceTable) {
        this.resourceTable = resourceTable;
        this.keyColumn = "resourceKey";
        if (resourceTable.startsWith("netapp_model_view")) {
            this.objidColumn = "objid";
        }
        if (resourceTable.startsWith("ocum")) {
            this.objidColumn = "id";
        }
        return this;
    }
    public String getObjidColumn() {
        return objidColumn;
    }

    public void setObjidColumn(String objidColumn) {
        this.objidColumn = objidColumn;
    }

    public ResourceDetails withObjidColumn(String objidColumn) {
        this.objidColumn = objidColumn;
        return this;
    }

    public String getKeyColumn() {
        return keyColumn;
    }

    public void setKeyColumn(String keyColumn) {
        this.keyColumn = keyColumn;
    }

    public ResourceDetails withKeyColumn(String keyColumn) {
        this.keyColumn = keyColumn;
        return this;
    }
}
