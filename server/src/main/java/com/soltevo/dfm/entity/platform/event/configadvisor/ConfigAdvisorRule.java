package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Jackson binds fields directly and ignores getters and setters, so the JSON names come only from
 * the field annotations. Unknown keys are dropped.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigAdvisorRule {

    private String category;

    @JsonProperty("object_type")
    private String sourceObjectType;

    private int severity;

    @JsonProperty("mitigation_category")
    private String mitigationCategory;

    @JsonProperty("mitigation_action")
    private String mitigationAction;

    @JsonProperty("rule_id")
    private String ruleId;

    @JsonProperty("issue_type")
    private String impactType;

    @JsonProperty("impact_area")
    private String impactArea;

    /**
     * When the key is absent, this int stays at 0 rather than null.
     */
    @JsonProperty("ttl")
    private int ttl;

    @JsonProperty("collateral")
    private List<ConfigAdvisorCollateral> collaterals;

    public ConfigAdvisorRule() {
    }

    /**
     * Marked JsonIgnore so that this derived view is not treated as a property.
     */
    @JsonIgnore
    public ConfigAdvisorCollateral getEnCollateral() {
        // Null when there is no collateral list or no collateral with language "en". When several
        // English entries exist, the first one is returned.
        if (collaterals == null) {
            return null;
        }
        List<ConfigAdvisorCollateral> cList = collaterals.stream().filter(c -> "en".equals(c.getLanguage())).collect(Collectors.toList());
        return cList.isEmpty() ? null : cList.get(0);
    }

    /**
     * @return The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return The object_type
     */
    public String getSourceObjectType() {
        return sourceObjectType;
    }

    /**
     * @param sourceObjectType The object_type
     */
    public void setSourceObjectType(String sourceObjectType) {
        this.sourceObjectType = sourceObjectType;
    }

    /**
     * @return The severity
     */
    public int getSeverity() {
        return severity;
    }

    /**
     * @param severity The severity
     */
    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**
     * @return The mitigationCategory
     */
    public String getMitigationCategory() {
        return mitigationCategory;
    }

    /**
     * @param mitigationCategory The mitigation_category
     */
    public void setMitigationCategory(String mitigationCategory) {
        this.mitigationCategory = mitigationCategory;
    }

    /**
     * @return The mitigationAction
     */
    public String getMitigationAction() {
        return mitigationAction;
    }

    /**
     * @param mitigationAction The mitigation_action
     */
    public void setMitigationAction(String mitigationAction) {
        this.mitigationAction = mitigationAction;
    }

    /**
     * @return The ruleId
     */
    public String getRuleId() {
        return ruleId;
    }

    /**
     * @param ruleId The rule_id
     */
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * @return The issue_type
     */
    public String getImpactType() {
        return impactType;
    }

    /**
     * @param impactType The issue_type
     */
    public void setImpactType(String impactType) {
        this.impactType = impactType;
    }

    /**
     * @return The impactArea
     */
    public String getImpactArea() {
        return impactArea;
    }

    /**
     * @param impactArea The impact_area
     */
    public void setImpactArea(String impactArea) {
        this.impactArea = impactArea;
    }

    /**
     * @return The ttl
     */
    public int getTtl() {
        return ttl;
    }

    /**
     * @param ttl The ttl
     */
    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    /**
     * @return The collateral
     */
    public List<ConfigAdvisorCollateral> getCollateral() {
        return collaterals;
    }

    /**
     * @param collaterals The collateral
     */
    public void setCollateral(List<ConfigAdvisorCollateral> collaterals) {
        this.collaterals = collaterals;
    }
}
