package com.soltevo.dfm.ontap.outbound;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the cluster's REST API to a query of security/accounts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OntapUserResponse implements Serializable {
    private List<OntapUser> records;

    public List<OntapUser> getRecords() {
        return records;
    }

    public void setRecords(List<OntapUser> records) {
        this.records = records;
    }
}
