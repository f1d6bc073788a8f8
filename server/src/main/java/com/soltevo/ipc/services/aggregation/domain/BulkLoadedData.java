package com.soltevo.ipc.services.aggregation.domain;

/**
 * Bulk loaded data classes should extend this class.
 *
 */
public abstract class BulkLoadedData {

    /**
     * Returns the object field list which will be used in the table row insertion query
     */
    protected abstract Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType);

    /**
     * Returns the list byte array size needed while loading the data through db reader
     */
    protected int getDataBufferSize() {
        return 1024;
    }

    /**
     * Returns the insert sql query string for bulk loading
     */
    public String getInsertBulkLoadSQL(String tableName, AggregationElementRelationship elemRelationshipType) {
        // Produces one "?" per element of getObjectFieldList, so the placeholder count always
        // matches the values bound, e.g. three fields give "Insert into t values(?,?,?)". No
        // column names are listed, so field order must match the table's column order.
        StringBuilder bulkLoadSQL = new StringBuilder("Insert into ").append(tableName).append(" values").append("(");
        Object[] obj = getObjectFieldList(elemRelationshipType);
        // An empty field list yields "values()", which has no placeholders.
        for(int i=0;i<obj.length;i++) {
            if(i==obj.length-1) {
                bulkLoadSQL.append("?");
            } else {
                bulkLoadSQL.append("?,");
            }
        }
        bulkLoadSQL.append(")");
        return bulkLoadSQL.toString();
    }

    /**
     * Public entry point for callers outside the class hierarchy; returns the same array the
     * insert query was sized from.
     */
    public Object[] fetchObjectFieldList(AggregationElementRelationship elemRelationshipType){
        return getObjectFieldList(elemRelationshipType);
    }

}
