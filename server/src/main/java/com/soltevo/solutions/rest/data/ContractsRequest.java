package com.soltevo.solutions.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Request of the contracts of nodes, by their serial numbers.
 */
public class ContractsRequest {

    @JsonProperty("nodes")
    private List<ContractRequestNode> nodes;

    public List<ContractRequestNode> getNodes() {
        return nodes;
    }

    /**
     * A node of the request.
     */
    public static class ContractRequestNode {

        @JsonProperty("serial_number")
        private String serialNumber;

        public String getSerialNumber() {
            return serialNumber;
        }
    }
}
