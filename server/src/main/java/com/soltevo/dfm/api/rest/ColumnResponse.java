package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import java.util.ArrayList;
import java.util.List;

/**
 * The values of one row of a query result, in the order of the headers, each written as a repeated
 * "column" element.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class ColumnResponse {

    @XmlElement(name = "column")
    private List<String> columns = new ArrayList<>();

    public List<String> getColumns() {
        return columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }
}
