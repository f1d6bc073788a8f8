package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.stream.Collectors;

/**
 * JSON object for an incoming config advisor result.
 * 
 * cne_code: the ID of the specific rule instance, 
 * result_code: rule status, 
 * rule_id: any string, 
 * object_uuids: an array of name and UUIDs, e.g. "node1:5d410d8c-bc70-4f8f-8610-8b623e3d6951" 
 * object_names: an array of the object name
 * object_type: a category string like Node/Shelf/Vserver/Volume
 */

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigAdvisorResult
{
    /**
     * Missing numeric keys deserialize to 0, so 0 cannot be told apart from an absent code.
     */
    @JsonProperty("cne_code")
    private int cndCode;
    
    @JsonProperty("result_code")
    private int resultCode;
    
    @JsonProperty("rule_id")
    private String ruleId;
    
    @JsonProperty("object_type")
    private String objectType;
    
    /**
     * Entries pair a name with a UUID separated by ':', e.g. "node1:5d41...", and are kept
     * unparsed here.
     */
    @JsonProperty("object_uuids")
    private List<String> objectUuids;
    
    @JsonProperty("object_names")
    private List<String> objectNames;
    
    @JsonProperty("payloads")
    private List<ConfigAdvisorPayload> payloads;
    
    /**
     * Get English payload which has English tip
     */
    @JsonIgnore
    public ConfigAdvisorPayload getEnPayload()
    {
        // Matching is exact and case-sensitive. Null when there are no payloads or no English one;
        // with several, the first in list order wins.
        if (payloads == null) {
            return null;
        }
        List<ConfigAdvisorPayload> cList = payloads.stream().filter(c -> "en".equals(c.getLang())).collect(Collectors.toList());
        return cList.isEmpty() ? null : cList.get(0);
    }
    
    public int getCndCode()
    {
        return cndCode;
    }
    public void setCndCode(int cndCode)
    {
        this.cndCode = cndCode;
    }
    public int getResultCode()
    {
        return resultCode;
    }
    public void setResultCode(int resultCode)
    {
        this.resultCode = resultCode;
    }
    public String getRuleId()
    {
        return ruleId;
    }
    public void setRuleId(String ruleId)
    {
        this.ruleId = ruleId;
    }
    public String getObjectType()
    {
        return objectType;
    }
    public void setObjectType(String objectType)
    {
        this.objectType = objectType;
    }
    public List<String> getObjectUuids()
    {
        return objectUuids;
    }
    public void setObjectUuids(List<String> objectUuids)
    {
        this.objectUuids = objectUuids;
    }
    public List<String> getObjectNames()
    {
        return objectNames;
    }
    public void setObjectNames(List<String> objectNames)
    {
        this.objectNames = objectNames;
    }
    public List<ConfigAdvisorPayload> getPayloads()
    {
        return payloads;
    }
    public void setPayloads(List<ConfigAdvisorPayload> payloads)
    {
        this.payloads = payloads;
    }
    
}
