/*
 * Holds one result row as a list of key and value cells bound from repeated cell elements.
 */
package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlElement;

import java.io.Serializable;
import java.util.List;

/**
 * This gives the database row for an API call.
 *
 */
public class WfaQueryResultRow implements Serializable {
    
    /**
     * Stays null until it is set or unmarshalled; getCellsForRow returns it as is.
     */
    @XmlElement(name = "cell")
    private List<WfaResponseKeyValuePair> resultCells;

    WfaQueryResultRow() {}

    public List<WfaResponseKeyValuePair> getCellsForRow() {
        return resultCells;
    }

    public void setCellsForRow(List<WfaResponseKeyValuePair> cells) {
        this.resultCells = cells;
    }
}
