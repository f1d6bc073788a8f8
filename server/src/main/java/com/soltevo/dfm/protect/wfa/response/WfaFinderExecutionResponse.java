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
 * This gives the model {@code class} of the output of a WfaFinderExecution API call through WFA web service.
 * <p>
 *  The response from WFA web service also has {@code WfaQueryResults} , {@code WfaQueryResultRow} 
 *  and {@code WfaResponseKeyValuePair} in its structure .Each of these can have multiple occurrence of itself.
 * <p>
 * The response {@code XML} looks like this:
 * <pre>
    {@code 
    <finderTestResults>
      <finderName>FINDER_FlexGroups_in_the_database</finderName>
      <rows>
        <row>
          <cell>
            <key>CLUSTER</key>
            <value>cluster_102_60</value>
          </cell>
          <cell>
            <key>VSERVER</key>
            <value>SVS1</value>
          </cell>
          <cell>
            <key>VOLUME</key>
            <value>wfa_metro_tme_fg_parent</value>
          </cell>
        </row>
      </rows>
    </finderTestResults>
    }
 * </pre>
 *
 */
@XmlRootElement(name = "finderTestResults")
public class WfaFinderExecutionResponse implements Serializable {

    @XmlElement(name = "finderName")
    private String finderName;
    
    @XmlElement(name = "rows")
    private WfaQueryResults finderResults;
    
    /**
     * The server's text explaining why the finder matched nothing, returned alongside the rows.
     */
    @XmlElement(name = "reasonForNoResult")
    private String reasonForNoResult;

    private WfaFinderExecutionResponse() {}

    public String getFinderName() {
        return finderName;
    }

    private void setFinderName(String finderName) {
        this.finderName = finderName;
    }

    public WfaQueryResults getFinderResults() {
        return finderResults;
    }

    private void setFinderResults(WfaQueryResults filterResults) {
        this.finderResults = filterResults;
    }

    public String getReasonForNoResult() {
        return reasonForNoResult;
    }

    private void setReasonForNoResult(String reasonForNoResult) {
        this.reasonForNoResult = reasonForNoResult;
    }

    /**
     * Factory method to mock a WfaFinderExecutionResponse object
     * from its constituent objects
     */
    @SafeVarargs
    public static WfaFinderExecutionResponse mockResponse(String mockFinderName, String reasonForNoResult, Map<String, String>... input) {
        // Builds a response with no server call, mirroring the XML shape in the class comment.
        WfaFinderExecutionResponse mockResponse = new WfaFinderExecutionResponse();
        List<WfaQueryResultRow> finderRows = Lists.newArrayList();
        for (Map<String, String> row : input) {
            // Empty maps are skipped, so zero or all-empty inputs give an empty row list instead
            // of blank rows.
            if (!row.isEmpty()) {
                WfaQueryResultRow resultRow = new WfaQueryResultRow();
                // Each map entry becomes one cell with its key and value, in the map's iteration
                // order; for example a map of CLUSTER and VOLUME gives a two-cell row.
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
                finderRows.add(resultRow);
            }
        }
        // Always sets a results object with a non-null list, so callers can iterate without
        // checking for null.
        WfaQueryResults mockFinderResults = new WfaQueryResults();
        mockFinderResults.setRows(finderRows);
        
        mockResponse.setFinderResults(mockFinderResults);
        mockResponse.setFinderName(mockFinderName);
        // May be null; it is stored as given even when rows are present.
        mockResponse.setReasonForNoResult(reasonForNoResult);
        return mockResponse;
    }
}
