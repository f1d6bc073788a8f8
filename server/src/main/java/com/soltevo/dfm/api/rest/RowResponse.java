/*
 * JAXB wrapper serialized as a rows element, writing each ColumnResponse in its list as a repeated
 * row child.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

@XmlRootElement(name = "rows")
@XmlAccessorType(XmlAccessType.NONE)
public class RowResponse {

    /**
     * Starts as an empty list, so callers can add to getRows() without a null check; setRows swaps
     * in the caller's list instead.
     */
    @XmlElement(name = "row")
    private List<ColumnResponse> rows = new ArrayList<>();

    public List<ColumnResponse> getRows() {
        return rows;
    }

    public void setRows(List<ColumnResponse> rows) {
        this.rows = rows;
    }
}
