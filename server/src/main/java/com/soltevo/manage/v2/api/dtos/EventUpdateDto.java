/*
 * Carries the changeable state of an event as JSON: state, assigned user, who acknowledged, who
 * resolved, and obsolete cause. It can be built empty for Jackson to fill from a request, or from
 * an EventModel, whose enum-like values are turned into lower-case text. Every field has an
 * explicit snake_case @JsonProperty name, so the Java field names never appear in the JSON.
 */
package com.soltevo.manage.v2.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.manage.v2.model.EventModel;

import jakarta.validation.Valid;

@JsonSerialize
public class EventUpdateDto {
    @JsonProperty("current_state")
    private String currentState;

    @JsonProperty("assigned")
    private Assigned assigned;

    @JsonProperty("acknowledged_username")
    private String acknowledgedUsername;

    @JsonProperty("resolved_username")
    private String resolvedUsername;

    @JsonProperty("obsolete_cause")
    private String obsoleteCause;

    /**
     * Nesting the user in its own object makes the JSON shape "assigned": {"user": ...} and not a
     * flat string.
     */
    @JsonSerialize
    static class Assigned {
        @JsonProperty("user")
        private String user;

        Assigned() {
        }

        Assigned(String user) {
            this.user = user;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

    }

    public EventUpdateDto() {
    }

    /**
     * A null model leaves every field null, the same as the no-argument constructor.
     */
    public EventUpdateDto(EventModel eventModel) {
        if (eventModel != null) {
            // toLowerCase() with no argument uses the default locale, so the state text matches
            // the model's toString in lower case.
            this.currentState = (eventModel.getState() != null) ? eventModel.getState().toString().toLowerCase() : null;
            // Assigned is created even when the model has no user, so after this constructor
            // getAssigned is non-null and only the inner user may be null.
            this.assigned = new Assigned(eventModel.getAssignedUser());
            this.acknowledgedUsername = eventModel.getAcknowledgedBy();
            this.resolvedUsername = eventModel.getResolvedBy();
            // As with state, the obsolete cause is lower-cased, and a null cause stays null.
            this.obsoleteCause = (eventModel.getObsoleteCause() != null) ? eventModel.getObsoleteCause().toString().toLowerCase() : null;
        }
    }

    public String getAcknowledgedUsername() {
        return acknowledgedUsername;
    }

    public void setAcknowledgedUsername(String acknowledgedUsername) {
        this.acknowledgedUsername = acknowledgedUsername;
    }

    public String getResolvedUsername() {
        return resolvedUsername;
    }

    public void setResolvedUsername(String resolvedUsername) {
        this.resolvedUsername = resolvedUsername;
    }

    public String getObsoleteCause() {
        return obsoleteCause;
    }

    public void setObsoleteCause(String obsoleteCause) {
        this.obsoleteCause = obsoleteCause;
    }

    public Assigned getAssigned() {
        return assigned;
    }

    /**
     * Reads through the nested object and yields null when no Assigned was set, for example after
     * the no-argument constructor.
     */
    public String getAssignedUser() {
        return assigned != null ? assigned.getUser() : null;
    }

    /**
     * Get current state of the event object
     *
     * @return currentState - Current state of the event object
     **/
    @Valid
    public String getCurrentState() {
        return currentState;
    }

    public void setAssigned(Assigned assigned) {
        this.assigned = assigned;
    }

    public void setCurrentState(String state) {
        this.currentState = state;
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n        ");
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The output carries only currentState and labels the class as Event.
        sb.append("class Event {\n");

        sb.append("        currentState: ").append(toIndentedString(currentState)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
