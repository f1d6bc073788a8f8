package com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleTemplateDetectionUtils;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Iterator;
import java.util.List;

import org.dozer.Mapper;

/**
 * Helper methods for converting rule to ruleDto, ruleDto to rule and datapolicyDto to datapolicy. 
 *
 */
@Named
@RequestScoped
public class DataPolicyUtils {
    
    @Inject
    private Mapper mapper;
    
    /**
     * Converts dataPolicyDto to datapolicy.
     * <p>  
     * Iterates the rule and ruleDto and sets rule epoch, rule epochs fields
     * </p>
     * 
     * @param dataPolicyDto the dto to convert
     * @return dataPolicy
     */
    public DataPolicy dataPolicyDtoToDataPolicy(DataPolicyDto dataPolicyDto) {
        DataPolicy dataPolicy = mapper.map(dataPolicyDto, DataPolicy.class);
        // Rules and DTOs are paired by position, assuming the mapper keeps their order. If the
        // counts differ, the extra items keep their mapped epoch values.
        Iterator<Rule> ruleIterator = dataPolicy.getRules().listIterator();
        Iterator<RuleDto> ruleDtoIterator = dataPolicyDto.getRules().listIterator();
        while (ruleIterator.hasNext() && ruleDtoIterator.hasNext()) {
            Rule rule = ruleIterator.next();
            // The epoch fields are rebuilt, not mapped: every rule gets a fresh rule epoch, and
            // its epochs are built from the storage class of the matching DTO.
            rule.setRuleEpoch(RuleUtils.constructRuleEpoch());
            rule.setRuleEpochs(RuleUtils.constructRuleEpochs(ruleDtoIterator.next().getStorageClass()));
        }
        return dataPolicy;
    }

    /**
     * Returns back ruleDto object for a given rule.
     *  
     * @param rule - rule to convert
     * @param ruleTemplates - rule templates used to detect the rule template
     * @return RuleDto
     */
    public RuleDto ruleToRuleDto(Rule rule, List<RuleTemplateDto> ruleTemplates) {
        RuleDto ruleDto = mapper.map(rule, RuleDto.class);
        ruleDto.setStorageClass(RuleUtils.retrieveStorageClass(rule.getRuleEpochs()));
        RuleTemplateDto ruleTemplateDto = RuleTemplateDetectionUtils.getRuleTemplate(ruleDto.getRuleScope(), ruleTemplates);
        // The template is set only when detection finds one, so otherwise the template from the
        // mapping stays.
        if (ruleTemplateDto != null) {
            ruleDto.setRuleTemplate(ruleTemplateDto);
        }
        return ruleDto;
    }

    /**
     * Returns rule object for a given ruleDto.
     * 
     * @param ruleDto the dto to convert
     * @return Rule
     */
    public Rule ruleDtoToRule(RuleDto ruleDto) {
        Rule rule = mapper.map(ruleDto, Rule.class);
        // As in the policy conversion, the epochs come from the storage class and not from the
        // mapped values.
        rule.setRuleEpoch(RuleUtils.constructRuleEpoch());
        rule.setRuleEpochs(RuleUtils.constructRuleEpochs(ruleDto.getStorageClass()));
        return rule;
    }
}
