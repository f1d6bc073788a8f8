/*
 * Holds the details of why and when an event became obsolete, as three text fields filled either
 * by chained fluent calls or by plain setters. The @JsonNaming on the class makes Jackson read and
 * write the fields as obsolete_timestamp, obsolete_duration and obsolete_cause. Because no field
 * is parsed or checked, timestamp and duration stay in whatever text format the caller supplies.
 */
package com.soltevo.manage.v2.api.dtos;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class EventObsoleteCauseDetails {
    private String obsoleteTimestamp;
    private String obsoleteDuration;
    private String obsoleteCause;

    /**
     * Each fluent setter sets its field and returns this, so a value can be built in one chain
     * such as new EventObsoleteCauseDetails().obsoleteTimestamp(t).obsoleteCause(c).
     */
    public EventObsoleteCauseDetails obsoleteTimestamp(String obsoleteTimestamp) {
        this.obsoleteTimestamp = obsoleteTimestamp;
        return this;
    }

    public String getObsoleteTimestamp() {
        return obsoleteTimestamp;
    }

    public void setObsoleteTimestamp(String obsoleteTimestamp) {
        this.obsoleteTimestamp = obsoleteTimestamp;
    }

    public EventObsoleteCauseDetails obsoleteDuration(String obsoleteDuration) {
        this.obsoleteDuration = obsoleteDuration;
        return this;
    }

    public String getObsoleteDuration() {
        return obsoleteDuration;
    }

    public void setObsoleteDuration(String obsoleteDuration) {
        this.obsoleteDuration = obsoleteDuration;
    }

    public EventObsoleteCauseDetails obsoleteCause(String obsoleteCause) {
        this.obsoleteCause = obsoleteCause;
        return this;
    }

    public String getObsoleteCause() {
        return obsoleteCause;
    }

    public void setObsoleteCause(String obsoleteCause) {
        this.obsoleteCause = obsoleteCause;
    }

    @Override
    public String toString() {

        // Writes one indented "name: value" line per field inside a class header; a null field
        // prints as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class EventObsoleteCauseDetails {\n");

        sb.append("        obsoleteTimestamp: ").append(toIndentedString(obsoleteTimestamp)).append("\n");
        sb.append("        obsoleteDuration: ").append(toIndentedString(obsoleteDuration)).append("\n");
        sb.append("        obsoleteCause: ").append(toIndentedString(obsoleteCause)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 8 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indenting every embedded newline by eight spaces keeps a multi-line value aligned under
        // its field label in the toString output.
        return o.toString().replace("\n", "\n        ");
    }
}
