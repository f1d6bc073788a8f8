package com.soltevo.transition.common.json.parser;

import com.soltevo.transition.common.util.ontap.CDOTVersion;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One rule for the value of a 7-Mode option: how to compare it with the expected value, the cluster
 * releases it applies to, and the result keys to report when it passes or fails.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionValidation {

    private List<CDOTVersion> releaseList = new ArrayList<CDOTVersion>();

    private OptionsPrecheckInfo.ValidationType validationType;

    private String expectedValue;

    private String successMessageKey = "success";

    private String failureMessageKey = "failure";

    public List<CDOTVersion> getReleaseList() {
        return releaseList;
    }

    public void setReleaseList(final List<CDOTVersion> releaseList) {
        this.releaseList = releaseList;
    }

    public OptionsPrecheckInfo.ValidationType getValidationType() {
        return validationType;
    }

    public void setValidationType(final OptionsPrecheckInfo.ValidationType validationType) {
        this.validationType = validationType;
    }

    public String getExpectedValue() {
        return expectedValue;
    }

    public void setExpectedValue(final String expectedValue) {
        this.expectedValue = expectedValue;
    }

    public String getSuccessMessageKey() {
        return successMessageKey;
    }

    public void setSuccessMessageKey(final String successMessageKey) {
        this.successMessageKey = successMessageKey;
    }

    public String getFailureMessageKey() {
        return failureMessageKey;
    }

    public void setFailureMessageKey(final String failureMessageKey) {
        this.failureMessageKey = failureMessageKey;
    }
}
