/*
 * Holds one rule-result payload: a system serial, cluster and node identifiers, and a list of
 * per-rule results. Jackson reads and writes the fields directly, since field visibility is ANY
 * and getters and setters are NONE. The JsonProperty names map the snake_case keys, and unknown
 * keys are ignored. A key missing from the input leaves its field null, including the results
 * list.
 */
package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RuleResult {
    @JsonProperty("systemid_serial")
    private String systemidSerial;
    @JsonProperty("cluster_uuid")
    private String clusterUuid;
    @JsonProperty("node_uuid")
    private String nodeUuid;
    @JsonProperty("results")
    private List<ConfigAdvisorResult> results;

    /**
     * No args constructor for use in serialization
     */
    public RuleResult() {}

    public String getSystemidSerial() {
        return systemidSerial;
    }

    public void setSystemidSerial(String systemidSerial) {
        this.systemidSerial = systemidSerial;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    public List<ConfigAdvisorResult> getResults() {
        return results;
    }

    public void setResults(List<ConfigAdvisorResult> results) {
        this.results = results;
    }
}
