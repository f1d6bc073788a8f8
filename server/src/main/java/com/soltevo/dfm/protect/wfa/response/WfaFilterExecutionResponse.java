/*
 * Holds the result of a filter execution as bound from XML: the filter's name plus a set of rows,
 * each row a list of key and value cells. The setters are private, so apart from unmarshalling
 * only mockResponse fills it, building the rows from plain maps.
 */
package com.soltevo.dfm.protect.wfa.response;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This represents a response from a WFA filter execution request.
 *
 */
@XmlRootElement(name = "filterTestResults")
public class WfaFilterExecutionResponse implements Serializable {

    @XmlElement(name = "filterName")
    private String filterName;
    
    @XmlElement(name = "rows")
    private WfaQueryResults filterResults;

    private WfaFilterExecutionResponse() {}

    public String getFilterName() {
        return filterName;
    }

    private void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public WfaQueryResults getFilterResults() {
        return filterResults;
    }

    private void setFilterResults(WfaQueryResults filterResults) {
        this.filterResults = filterResults;
    }

    /**
     * Factory method to mock a WfaFilterExecution<code>Response</code> object
     * from its constituent objects
     */
    @SafeVarargs
    public static WfaFilterExecutionResponse mockResponse(String mockFilterName, Map<String, String>... input) {
        // Each map in input becomes one row and each of its entries one cell, in the map's
        // iteration order. For example, maps {CLUSTER=c1, VOLUME=v1} and {} give one row with two
        // cells, because empty maps are skipped.
        WfaFilterExecutionResponse mockResponse = new WfaFilterExecutionResponse();
        List<WfaQueryResultRow> filterRows = Lists.newArrayList();
        // A null varargs array throws NullPointerException at this loop, and a null map element
        // throws it at isEmpty.
        for (Map<String, String> row : input) {
            if (!row.isEmpty()) {
                WfaQueryResultRow resultRow = new WfaQueryResultRow();
                resultRow.setCellsForRow(CollectionUtils.transformIntoList(row.entrySet(),
                        new Function<Map.Entry<String, String>, WfaResponseKeyValuePair>() {

                            @Override
                            public WfaResponseKeyValuePair apply(Map.Entry<String, String> input) {
                                WfaResponseKeyValuePair keyValue = new WfaResponseKeyValuePair();
                                keyValue.setKey(input.getKey());
                                keyValue.setValue(input.getValue());
                                return keyValue;
                            }
                            
                        }));
                filterRows.add(resultRow);
            }
        }
        // The results object is set even when no rows were built, so getFilterResults returns a
        // non-null holder with an empty row list.
        WfaQueryResults mockFilterResults = new WfaQueryResults();
        mockFilterResults.setRows(filterRows);
        
        mockResponse.setFilterResults(mockFilterResults);
        mockResponse.setFilterName(mockFilterName);
        
        return mockResponse;
    }
}
