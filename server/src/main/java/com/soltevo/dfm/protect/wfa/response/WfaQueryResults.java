package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlElement;

import java.io.Serializable;
import java.util.List;

/**
 * This gives a set of rows that is returned from the database.
 *
 */
public class WfaQueryResults implements Serializable {

    /**
     * Null when the rows element held no row children.
     */
    @XmlElement(name = "row")
    private List<WfaQueryResultRow> resultRows;

    /**
     * Package-private; created by JAXB or by the mock factories in this package.
     */
    WfaQueryResults() {}

    public List<WfaQueryResultRow> getRows() {
        return resultRows;
    }

    public void setRows(List<WfaQueryResultRow> rows) {
        this.resultRows = rows;
    }
}
