/*
 * Holds the descriptive text of a config advisor rule as read by Jackson. Jackson binds JSON keys
 * straight to the private fields and skips any key not declared here. The getters and setters are
 * plain accessors for other code and play no part in the JSON mapping.
 */
package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * mapping of collateral annotation. this doesn't include the attachedTo metadata
 */

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigAdvisorCollateral
{

    /**
     * The JSON key short_name lands in shortDescription, so renaming the field does not change the
     * key, but changing the annotation does.
     */
    @JsonProperty("short_name")
    private String shortDescription;

    @JsonProperty("risk_category")
    private String riskCategory;

    @JsonProperty("potential_impact")
    private String potentialImpact;
    
    @JsonProperty("rule_moreinfo")
    private String moreInfo;
    
    /**
     * With no annotation, this field binds to a JSON key spelled exactly language.
     */
    private String language;

    public String getShortDescription()
    {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription)
    {
        this.shortDescription = shortDescription;
    }

    public String getRiskCategory()
    {
        return riskCategory;
    }

    public void setRiskCategory(String riskCategory)
    {
        this.riskCategory = riskCategory;
    }

    public String getPotentialImpact()
    {
        return potentialImpact;
    }

    public void setPotentialImpact(String potentialImpact)
    {
        this.potentialImpact = potentialImpact;
    }

    public String getMoreInfo()
    {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo)
    {
        this.moreInfo = moreInfo;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

}
