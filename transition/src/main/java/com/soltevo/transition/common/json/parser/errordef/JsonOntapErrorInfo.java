package com.soltevo.transition.common.json.parser.errordef;

import java.util.HashMap;
import java.util.Map;

/**
 * The errors a cluster reports for the aggregates and for the volumes of a copy-free transition,
 * each by its code.
 */
public class JsonOntapErrorInfo {

    private Map<String, ErrorDetails> aggregateErrorMap = new HashMap<String, ErrorDetails>();

    private Map<String, ErrorDetails> volumeErrorMap = new HashMap<String, ErrorDetails>();

    public Map<String, ErrorDetails> getAggregateErrorMap() {
        return aggregateErrorMap;
    }

    public void setAggregateErrorMap(final Map<String, ErrorDetails> aggregateErrorMap) {
        this.aggregateErrorMap = aggregateErrorMap;
    }

    public Map<String, ErrorDetails> getVolumeErrorMap() {
        return volumeErrorMap;
    }

    public void setVolumeErrorMap(final Map<String, ErrorDetails> volumeErrorMap) {
        this.volumeErrorMap = volumeErrorMap;
    }
}
