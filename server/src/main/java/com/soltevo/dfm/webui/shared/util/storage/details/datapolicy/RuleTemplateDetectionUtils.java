/*
 * Decides whether a list of rule scopes fits one configured template, meaning every scope holds
 * the same conditions except one property whose value varies while its operator stays fixed.
 * getRuleTemplate seeds the candidate from the first scope and checks each later scope against it.
 * When a first difference appears, it moves that property from the common map into the variable
 * slot. It then asks isConfiguredTemplate whether the result matches a configured template. Any
 * scope that breaks the pattern ends the search with null.
 */
package com.soltevo.dfm.webui.shared.util.storage.details.datapolicy;

import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class RuleTemplateDetectionUtils {

    private RuleTemplateDetectionUtils() {
    }

    public static RuleTemplateDto getRuleTemplate(List<RuleScopePropertyCollectionDto> ruleScopes, List<RuleTemplateDto> configuredTemplates) {
        Iterator<RuleScopePropertyCollectionDto> ruleScopeIterator = ruleScopes.iterator();
        // Keyed by property name; if the first scope repeats a name, only the last condition is
        // kept, while ruleScopeCount still counts both.
        Map<String, RuleScopePropertyDto> commonProperties = new HashMap<String, RuleScopePropertyDto>();
        // The empty property name marks that no variable property has been found yet; the checks
        // below test for it with isEmpty().
        RuleScopePropertyDto variableProperty = new RuleScopePropertyDto("", "", "");
        int ruleScopeCount = 0;
        // An empty scope list skips all of this and returns null.
        if (!ruleScopes.isEmpty()) {
            List<RuleScopePropertyDto> ruleScope = ruleScopeIterator.next().getRuleScopeProperties();
            ruleScopeCount = ruleScope.size();
            for (RuleScopePropertyDto ruleScopeProperty : ruleScope) {
                commonProperties.put(ruleScopeProperty.getProperty(), ruleScopeProperty);
            }
            while (ruleScopeIterator.hasNext()) {
                List<RuleScopePropertyDto> ruleScope1 = ruleScopeIterator.next().getRuleScopeProperties();
                // Every scope must have as many conditions as the first, otherwise no template
                // fits.
                if (ruleScopeCount != ruleScope1.size()) {
                    return null;
                }
                for (RuleScopePropertyDto ruleScopeProperty : ruleScope1) {
                    if (commonProperties.containsKey(ruleScopeProperty.getProperty())) {
                        // A condition that is equal to the stored one, by the DTO's equals, stays
                        // common.
                        if (ruleScopeProperty.equals(commonProperties.get(ruleScopeProperty.getProperty()))) {
                            continue;
                        } else if (variableProperty.getProperty().isEmpty()
                                && commonProperties.get(ruleScopeProperty.getProperty()).getOperator().equals(ruleScopeProperty.getOperator())) {
                            // The first property that differs while keeping its operator becomes
                            // the variable one and leaves the common map. For example, scopes
                            // {parentURI == /a, objectName == x} and {parentURI == /b, objectName
                            // == x} make parentURI the variable property with "==" and keep
                            // objectName common.
                            variableProperty = ruleScopeProperty;
                            commonProperties.remove(ruleScopeProperty.getProperty());
                            continue;
                        }
                    } else if (!variableProperty.getProperty().isEmpty() && variableProperty.getProperty().equals(ruleScopeProperty.getProperty())
                            && variableProperty.getOperator().equals(ruleScopeProperty.getOperator())) {
                        // A property already chosen as variable is accepted in later scopes
                        // whatever its value, but only with the same operator.
                        continue;
                    }
                    // Any other case rejects the scopes: a second differing property, a changed
                    // operator, or a property the first scope lacks.
                    return null;
                }
            }
            // If nothing varied, an arbitrary common property is chosen as variable, since HashMap
            // order is unspecified; with an empty first scope there is no property to choose, so
            // null is returned.
            if (variableProperty.getProperty().isEmpty()) {
                if (commonProperties.isEmpty()) {
                    return null;
                }
                Map.Entry<String, RuleScopePropertyDto> entry = commonProperties.entrySet().iterator().next();
                variableProperty = entry.getValue();
                commonProperties.remove(entry.getKey());
            }
            // Copies the remaining common names into a sorted set, which becomes the template's
            // common properties.
            TreeSet<String> commonPropertiesForTemplate = new TreeSet<String>(commonProperties.keySet());
            RuleTemplateDto ruleTemplateDto = new RuleTemplateDto().withCommonProperties(commonPropertiesForTemplate)
                    .withVariableProperty(variableProperty.getProperty()).withOperator(variableProperty.getOperator());
            // The candidate is returned only when a configured template matches it; otherwise the
            // method falls through to null.
            if (isConfiguredTemplate(ruleTemplateDto, configuredTemplates)) {
                return ruleTemplateDto;
            }
        }
        return null;
    }

    /**
     * A match needs equal common property sets, the same variable property and the same operator;
     * the first match wins, and an empty list gives false.
     */
    private static boolean isConfiguredTemplate(RuleTemplateDto ruleTemplate, List<RuleTemplateDto> dataPolicyTemplates) {
        for (RuleTemplateDto configuredTemplate : dataPolicyTemplates) {
            if (configuredTemplate.getCommonProperties().equals(ruleTemplate.getCommonProperties())
                    && configuredTemplate.getVariableProperty().equals(ruleTemplate.getVariableProperty())
                    && configuredTemplate.getOperator().equals(ruleTemplate.getOperator()))
                return true;
        }
        return false;
    }
}
