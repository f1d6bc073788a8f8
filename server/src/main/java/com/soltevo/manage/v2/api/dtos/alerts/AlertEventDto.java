/*
 * Groups the event severities and event type names that an alert matches, serialized as
 * "severities" and "types".
 */
package com.soltevo.manage.v2.api.dtos.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.manage.v2.api.utils.AlertEventSeverity;

import java.util.List;

public class AlertEventDto {
    @JsonProperty("severities")
    private List<AlertEventSeverity> severities;

    @JsonProperty("types")
    private List<String> types;

    public AlertEventDto() {
    }

    public AlertEventDto(List<AlertEventSeverity> severities, List<String> types) {
        // Both lists are stored as given; AlertDto passes empty lists and never null.
        this.severities = severities;
        this.types = types;
    }

    public List<AlertEventSeverity> getSeverities() {
        return severities;
    }

    public void setSeverities(List<AlertEventSeverity> severities) {
        this.severities = severities;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
