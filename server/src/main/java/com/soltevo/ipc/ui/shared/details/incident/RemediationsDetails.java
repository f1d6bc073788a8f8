/*
 * Wraps a list of RemediationReference values; the list is stored as passed, with no copy and no
 * null check, and the setter may replace it at any time.
 */
package com.soltevo.ipc.ui.shared.details.incident;

import java.util.List;

public class RemediationsDetails {

    private List<RemediationReference> remediations;

    public RemediationsDetails(final List<RemediationReference> remediations) {
        this.remediations = remediations;
    }

    public List<RemediationReference> getRemediations() {
        return remediations;
    }

    public void setRemediations(final List<RemediationReference> remediations) {
        this.remediations = remediations;
    }
}
