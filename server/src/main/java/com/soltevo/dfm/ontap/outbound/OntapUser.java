package com.soltevo.dfm.ontap.outbound;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * A login account of the cluster (a record of the REST API's security/accounts), with the
 * applications it may use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OntapUser implements Serializable {
    private String name;
    private List<AccountApplication> applications;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AccountApplication> getApplications() {
        return applications;
    }

    public void setApplications(List<AccountApplication> applications) {
        this.applications = applications;
    }

    @Override
    public String toString() {
        return "OntapUser [name=" + name + ", applications=" + applications + "]";
    }
}
