/*
 * Holds a label and a compliance text for one grid entry, with Jackson's snake_case naming
 * applied; both field names are single words, so their JSON keys stay "label" and "compliance".
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SecurityGridParameter  {
    private String label;
    private String compliance;

    public SecurityGridParameter(String label, String compliance) {
        this.label = label;
        this.compliance = compliance;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCompliance() {
        return compliance;
    }

    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }
}
