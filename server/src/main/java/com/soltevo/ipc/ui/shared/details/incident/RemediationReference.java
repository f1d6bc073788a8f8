package com.soltevo.ipc.ui.shared.details.incident;

/**
 * A remediation suggested for an incident: how confident the suggestion is (5 for the best ranked, down to 1) and
 * the remediation's text.
 */
public class RemediationReference {

    private int confidence;
    private String remediation;

    public RemediationReference(final int confidence, final String remediation) {
        this.confidence = confidence;
        this.remediation = remediation;
    }

    public int getConfidence() {
        return confidence;
    }

    public String getRemediation() {
        return remediation;
    }
}
