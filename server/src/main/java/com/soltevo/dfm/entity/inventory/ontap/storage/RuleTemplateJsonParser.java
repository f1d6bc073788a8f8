/*
 * Turns the JSON text held in a RuleTemplateContainer's expression into a RuleTemplate object when
 * the container is loaded. It uses one Jackson ObjectMapper per instance, and the same conversion
 * can also be called directly.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleTemplate;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleTemplateContainer;
import com.soltevo.dfm.entity.platform.callback.PostLoad;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.IOException;

/**
 * Handles JSON parsing for `RuleTemplate` as App-Layer Hydrated Attribute
 * 
 */
@Named
@RequestScoped
public class RuleTemplateJsonParser {

    private ObjectMapper objectMapper;

    public RuleTemplateJsonParser() {
        objectMapper = new ObjectMapper();
    }

    /**
     * Entity-load callback that reads the stored expression and puts the parsed template back on
     * the same container, so callers get a filled-in template without parsing it themselves.
     */
    @PostLoad
    void onRuleTemplateContainerLoad(RuleTemplateContainer ruleTemplateContainer) {
        String jsonExpression = ruleTemplateContainer.getExpression();
        ruleTemplateContainer.setRuleTemplate(jsonToRuleTemplate(jsonExpression));
    }

    /**
     * Converts JSON string to {@link RuleTemplate} POJO object.
     */
    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    public RuleTemplate jsonToRuleTemplate(String jsonString) {
        // Jackson read failures arrive as IOException; they are rethrown unchecked so the load
        // callback needs no throws clause.
        try {
            return objectMapper.readValue(jsonString, RuleTemplate.class);
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }
}
