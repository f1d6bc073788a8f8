/*
 * Carries a GWT-serializable rule template: a name, a set of common properties, one variable
 * property and an operator. These are set through plain setters or through with-methods that can
 * be chained. Its helpers convert between rule scope property collections and plain value lists
 * for the variable property: getVariablePropertyValues reads one value per collection, and
 * variableValuesToRuleScope builds one single-property collection per value.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;
import java.util.Set;

@Dto
public class RuleTemplateDto implements IsSerializable {

    private String name;
    private Set<String> commonProperties;
    private String variableProperty;
    private String operator;

    /**
     * Default constructor required by GWT.
     */
    public RuleTemplateDto() {
    }

    /**
     * Leaves name and operator null, so set them afterwards, for example with withOperator, which
     * returns this for chaining.
     */
    public RuleTemplateDto(Set<String> commonProperties, String variableProperty) {
        this.commonProperties = commonProperties;
        this.variableProperty = variableProperty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<String> getCommonProperties() {
        return commonProperties;
    }

    public void setCommonProperties(Set<String> commonProperties) {
        this.commonProperties = commonProperties;
    }
    
    public RuleTemplateDto withCommonProperties(Set<String> commonProperties) {
        setCommonProperties(commonProperties);
        return this;
    }

    public String getVariableProperty() {
        return variableProperty;
    }

    public void setVariableProperty(String variableProperty) {
        this.variableProperty = variableProperty;
    }
    
    public RuleTemplateDto withVariableProperty(String variableProperty) {
        setVariableProperty(variableProperty);
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
    
    public RuleTemplateDto withOperator(String operator) {
        setOperator(operator);
        return this;
    }

    /**
     * Returns the value of the first property whose name equals variableProperty, or an empty
     * string when none matches. variableProperty must be set, because equals is called on it.
     */
    public String getVariablePropertyValue(RuleScopePropertyCollectionDto ruleScopePropertyCollectionDto) {
        for (RuleScopePropertyDto propertyDto : ruleScopePropertyCollectionDto.getRuleScopeProperties()) {
            if (getVariableProperty().equals(propertyDto.getProperty())) {
                return propertyDto.getValue();
            }
        }
        return "";
    }

    /**
     * Yields exactly one entry per collection, in input order, so a missing property gives an
     * empty string rather than a shorter list. For example, collections [{x=1}, {y=2}] with
     * variableProperty x give ["1", ""].
     */
    public List<String> getVariablePropertyValues(List<RuleScopePropertyCollectionDto> ruleScopePropertyCollection) {
        List<String> variableValues = Lists.newArrayList();

        for (RuleScopePropertyCollectionDto ruleScopePropertyCollectionDto : ruleScopePropertyCollection) {
            variableValues.add(getVariablePropertyValue(ruleScopePropertyCollectionDto));
        }

        return variableValues;
    }

    /**
     * Uses the given operator, not the template's own operator field, and adds no common
     * properties. For example, values ["a", "b"] give two collections, each holding one property
     * (variableProperty, variablePropertyOperator, value).
     */
    public List<RuleScopePropertyCollectionDto> variableValuesToRuleScope(List<String> values, String variablePropertyOperator) {
        List<RuleScopePropertyCollectionDto> ruleScopeCollectionList = Lists.newArrayList();

        for (String value : values) {
            List<RuleScopePropertyDto> ruleScopePropertyList = Lists.newArrayList();

            ruleScopePropertyList.add(new RuleScopePropertyDto(getVariableProperty(), variablePropertyOperator, value));

            RuleScopePropertyCollectionDto ruleScopePropertyCollection = new RuleScopePropertyCollectionDto();
            ruleScopePropertyCollection.setRuleScopeProperties(ruleScopePropertyList);

            ruleScopeCollectionList.add(ruleScopePropertyCollection);
        }

        return ruleScopeCollectionList;
    }
}
