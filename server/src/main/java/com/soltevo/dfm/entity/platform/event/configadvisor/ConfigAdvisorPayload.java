/*
 * Maps one entry of a config advisor payloads array: a language tag plus a nested Payload holding
 * the text for that language. Jackson fills both classes through their fields alone, since getter
 * and setter detection is off. It drops unknown keys, so a new key in the input is silently
 * ignored until a field is added here.
 */
package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The payload is contained by payloads, e.g.:
 * 
 * "payloads": [{
 * 		"lang": "en",
 *		"payload": {
 *			"notes": "Partner SER ID=1234567 Alternate Serial-Number ",
 *			"rule_moreinfo": " error details",
 *			"corrective_action": "Contact customer service and replace hardware",
 *			"potential_impact": "Overheating of ACP devices may cause damage"
 *		}
 *	},	
 * ...
 */

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigAdvisorPayload
{
    /* 
     * Language tags are used to help identify languages, whether spoken, written, signed, or otherwise signaled, for the 
     * purpose of communication.
     */
    @JsonProperty("lang")
    private String lang;
    
    /**
     * Stays null when the entry has no payload key, so callers reading the nested text must check
     * it first.
     */
    @JsonProperty("payload")
    private Payload payload;
    
    /**
     * Returns the tag exactly as given in the input, with no case change, so callers comparing it
     * must match case exactly.
     */
    public String getLang()
    {
        return lang;
    }
    public void setLang(String lang)
    {
        this.lang = lang;
    }
    
    public Payload getPayload()
    {
        return payload;
    }
    public void setPayload(Payload payload)
    {
        this.payload = payload;
    }
    
    /**
     * Package-private, so only code in this package can name this type; it uses the same
     * field-only binding as its outer class.
     */
    @JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Payload
    {
        /**
         * Every field here keeps its JSON key in the annotation, and a key absent from the input
         * leaves its field null.
         */
        @JsonProperty("notes")
        private String notes;
        
        /**
         * error_detail can arrive alongside rule_moreinfo, and the two are kept in separate
         * fields.
         */
        @JsonProperty("error_detail")
        private String errorDetail;
        
        @JsonProperty("rule_moreinfo")
        private String moreInfo;
        
        @JsonProperty("potential_impact")
        private String potentialImpact;
        
        @JsonProperty("corrective_action")
        private String correctiveAction;
        
        public String getNotes()
        {
            return notes;
        }
        public void setNotes(String notes)
        {
            this.notes = notes;
        }
        public String getMoreInfo()
        {
            return moreInfo;
        }
        public void setMoreInfo(String moreInfo)
        {
            this.moreInfo = moreInfo;
        }
        public String getPotentialImpact()
        {
            return potentialImpact;
        }
        public void setPotentialImpact(String potentialImpact)
        {
            this.potentialImpact = potentialImpact;
        }
        public String getCorrectiveAction()
        {
            return correctiveAction;
        }
        public void setCorrectiveAction(String correctiveAction)
        {
            this.correctiveAction = correctiveAction;
        }
        public String getErrorDetail()
        {
            return errorDetail;
        }
        public void setErrorDetail(String errorDetail)
        {
            this.errorDetail = errorDetail;
        }       
    }
}
