/*
 * Holds one element's aggregated latency, ops and data figures, plus optional headroom values, and
 * turns them into a row whose width depends on the table layout for the relationship being loaded.
 * The constructor sets the six core values, and usedHeadroom and availableOps stay null until
 * their setters run. getObjectFieldList asks ElementAggregationDao for the create statement of the
 * given relationship and sizes the row to match it.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.dao.ElementAggregationDao;

public class AggregatedElementData extends BulkLoadedData {

    long objid;
    String elementName;
    String elementResourceKey;
    Float latency;
    Float ops;
    Float data;

    /**
     * Not set by the constructor, so it stays null unless setUsedHeadroom is called, and it goes
     * into seven- and eight-value rows as null.
     */
    private Float usedHeadroom;
    private Float availableOps;

    /**
     * Takes the six values every layout needs; the headroom values are added afterwards through
     * setters.
     */
    public AggregatedElementData(long objid, String elementName, String elementResourceKey, Float latency, Float ops, Float data) {
        super();
        this.objid = objid;
        this.elementName = elementName;
        this.elementResourceKey = elementResourceKey;
        this.latency = latency;
        this.ops = ops;
        this.data = data;
    }


    public long getObjid() {
        return objid;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementResourceKey() {
        return elementResourceKey;
    }

    public void setElementResourceKey(String elementResourceKey) {
        this.elementResourceKey = elementResourceKey;
    }

    public Float getLatency() {
        return latency;
    }

    public void setLatency(Float latency) {
        this.latency = latency;
    }

    public Float getOps() {
        return ops;
    }

    public void setOps(Float ops) {
        this.ops = ops;
    }

    public Float getData() {
        return data;
    }

    public void setData(Float data) {
        this.data = data;
    }

    /**
     * Overrides the BulkLoadedData default with a fixed 196; rows from this class hold at most
     * eight values.
     */
    @Override
    protected int getDataBufferSize() {
        //this is non standard buffer size
        return 196;
    }

    /**
     * Compares the statement text exactly, ignoring only letter case, against two known layouts:
     * the six-column one yields objid through data, and the one that adds usedHeadroom yields
     * seven values. A null statement, or any text that differs even by one space, falls through to
     * the eight-value row that also carries availableOps. For example, a relationship whose table
     * has the usedHeadroom column gets {objid, elementName, elementResourceKey, latency, ops,
     * data, usedHeadroom}.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        String createTableStaticSQL = ElementAggregationDao.getCreateTableStaticSQL(elemRelationshipType);
        if(createTableStaticSQL != null){
            // pick the field list matching the columns of the table being created
            if(createTableStaticSQL.equalsIgnoreCase("CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', elementName VARCHAR(255) DEFAULT NULL, elementResourceKey VARCHAR(512) DEFAULT NULL,  latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, data FLOAT DEFAULT NULL, PRIMARY KEY (objid), KEY element_name(elementName), KEY latency_key (latency), KEY ops_key (ops), KEY data_key (DATA) )ENGINE=INNODB DEFAULT CHARSET=utf8")) {
                return new Object[]{objid, elementName, elementResourceKey, latency, ops, data};
            }
            if(createTableStaticSQL.equalsIgnoreCase("CREATE TABLE opm.{0}( objid BIGINT(20) NOT NULL DEFAULT '0', elementName VARCHAR(255) DEFAULT NULL, elementResourceKey VARCHAR(512) DEFAULT NULL,  latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, data FLOAT DEFAULT NULL, usedHeadroom FLOAT DEFAULT NULL, PRIMARY KEY (objid), KEY element_name(elementName), KEY latency_key (latency), KEY ops_key (ops), KEY data_key (DATA), KEY used_headroom_key (usedHeadroom) )ENGINE=INNODB DEFAULT CHARSET=utf8")) {
                return new Object[] {objid, elementName, elementResourceKey, latency, ops, data, usedHeadroom};
            }
        }

        // by default if no table structure & sql information is available then return with headroom and available ops information
        return new Object[] {objid, elementName, elementResourceKey, latency, ops, data, usedHeadroom, availableOps};


    }


    public Float getUsedHeadroom() {
        return usedHeadroom;
    }

    public void setUsedHeadroom(Float usedHeadroom) {
        this.usedHeadroom = usedHeadroom;
    }

    public Float getAvailableOps() {
        return availableOps;
    }

    public void setAvailableOps(Float availableOps) {
        this.availableOps = availableOps;
    }

}
