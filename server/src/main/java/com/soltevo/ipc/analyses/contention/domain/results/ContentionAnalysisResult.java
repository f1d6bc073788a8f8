/*
 * Mutable holder for the outcome of one contention analysis: the core results, a result code, the
 * conclusion, a back-to-back CP flag and a conformance statistic result. Fields start as null or
 * false and are filled through setters, and nothing is validated. toString builds a multi-line
 * summary for logs.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

import com.soltevo.slo.conformance.api.ConformanceStatResult;

public class ContentionAnalysisResult {

    private IpcCoreContentionResults coreResult;
    private IpcContentionAnalysisResultCode resultCode;
    private ContentionAnalysisConclusion conclusion;
    private boolean isB2BCP;   // back-to-back CP
    private ConformanceStatResult conformanceStatResult;

    public IpcCoreContentionResults getCoreResult() {
        return coreResult;
    }
    public void setCoreResult(IpcCoreContentionResults coreResult) {
        this.coreResult = coreResult;
    }
    public IpcContentionAnalysisResultCode getResultCode() {
        return resultCode;
    }
    public void setResultCode(IpcContentionAnalysisResultCode resultCode) {
        this.resultCode = resultCode;
    }
    public ContentionAnalysisConclusion getConclusion() {
        return conclusion;
    }
    public void setConclusion(ContentionAnalysisConclusion conclusion) {
        this.conclusion = conclusion;
    }
    public ConformanceStatResult getConformanceStatResult() {
        return conformanceStatResult;
    }
    public void setConformanceStatResult(ConformanceStatResult conformanceStatResult) {
        this.conformanceStatResult = conformanceStatResult;
    }
    public boolean isB2BCP() {
        return isB2BCP;
    }
    public void setB2BCP(boolean isB2BCP) {
        this.isB2BCP = isB2BCP;
    }

    @Override
    public String toString() {
        // Initial capacity 300 is only a sizing hint; the builder grows if the summary is longer.
        StringBuilder sb = new StringBuilder(300);
        sb.append("Result Code: ").append(this.resultCode).append("\n");
        sb.append("B2B CP: ").append(this.isB2BCP).append("\n");
        sb.append("Result Code: ").append(this.resultCode).append("\n");
        sb.append("Conclusion: ").append(this.conclusion).append("\n");
        sb.append("Core Result: ");
        // The core result is printed through its indent-taking toString, nested three spaces, and
        // a missing one prints as null instead of throwing.
        if (coreResult == null) {
            sb.append("null");
        }
        else {
            sb.append(this.coreResult.toString("   "));
        }
        return sb.toString();
    }

}
