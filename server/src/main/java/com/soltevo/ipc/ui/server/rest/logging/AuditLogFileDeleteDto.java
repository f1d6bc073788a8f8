/*
 * Carries the optional reason for a delete request, read from the JSON key delete_reason; the
 * value may be absent or null.
 */
package com.soltevo.ipc.ui.server.rest.logging;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AuditLogFileDeleteDto {
    @JsonProperty("delete_reason")
    private String deleteReason;

    public String getDeleteReason() {
        return deleteReason;
    }

    public AuditLogFileDeleteDto withDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
        return this;
    }
}
