package com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.webui.server.storage.DataPolicyDataAccessServiceImpl;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyPreviewDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleTemplateDetectionUtils;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dozer.Mapper;

/**
 * This class generates a preview of the changes (addition, edition, deletion, re-ordering) made to the rules 
 * of a data policy. 
 * 
 */
@Named
@RequestScoped
public class DataPolicyPreviewGenerator {

    private List<Rule> origRules;
    
    private List<Rule> modRules;
    
    private Map<String, Rule> origRulesMap;
    
    private Map<String, Rule> modRulesMap;
    
    private List<RuleDto> addedRules;
    
    private List<RuleDto> editedRules;
    
    private List<RuleDto> deletedRules;
    
    private List<RuleDto> reorderedRules;
    
    private DataPolicyPreviewDto dataPolicyPreviewDto;
    
    @Inject
    private DataPolicyDataAccessServiceImpl dataPolicyDataAccessServiceImpl;
    
    @Inject
    private Mapper mapper;
    
    /**
     * The field injected here is not available yet in the constructor; only the result lists are
     * created at this point.
     */
    public DataPolicyPreviewGenerator() {
        initializePreviewDto();
    }

    /**
     * Generates the preview.
     * <ul>
     *  <li> Initialize the rule maps and clear the previous results
     *  <li> Perform a delete and edit detection on rules by comparing each rule and it's ruleId with the other list.
     *  <li> Perform a new rule detection on rules by comparing each rule and its ruleId with the other list
     *  <li> Perform a re-ordering detection on the rules remaining after removal of deleted and added rules.
     *  <li> Use flags to check the changes done by the End-User.
     * </ul>
     * The above steps regenerates the preview Dto with changes done by the End-User. New Dtos created serves purpose for
     * better UI preview changes.
     * 
     * @param origRules rule list of original data policy.
     * @param modRules rule list of modified data policy.
     * @return Updated Dto with preview changes. 
     */
    public DataPolicyPreviewDto generatePreview(List<Rule> origRules, List<Rule> modRules) {
        // The caller's lists are kept, and later steps remove rules from them in place, so the
        // caller sees them shrink afterwards.
        this.origRules = origRules;
        this.modRules = modRules;
        initializeMetaData();
        // The order of these steps matters. Deleted rules are removed from origRules and added
        // rules from modRules, so reordering compares only rules present in both. For example,
        // with original [A,B,C] and modified [C,A,D], deleting B and adding D leaves [A,C] against
        // [C,A], and both count as reordered.
        calculateDeletedEditedRules();
        calculateAddedRules();
        calculateReorderedRules();
        updateDataPolicyChangedFlag();
        return dataPolicyPreviewDto;
    }

    /**
     * Instantiating a preview Dto.
     */
    private void initializePreviewDto() {
        dataPolicyPreviewDto = new DataPolicyPreviewDto();
        addedRules = Lists.newArrayList();
        editedRules = Lists.newArrayList();
        deletedRules = Lists.newArrayList();
        reorderedRules = Lists.newArrayList();
    }

    /**
     * Creating map of every iterative rule with respective ruleIds of original and modified list.
     */
    private void initializeMetaData() {
        // uniqueIndex throws if two rules share a ruleId or a ruleId is null, so ids must be
        // unique within each list.
        origRulesMap = Maps.uniqueIndex(origRules, new Function<Rule, String>() {
            @Override
            public String apply(Rule rule) {
                return rule.getRuleId();
            }
        });

        modRulesMap = Maps.uniqueIndex(modRules, new Function<Rule, String>() {
            @Override
            public String apply(Rule rule) {
                return rule.getRuleId();
            }
        });

        // Clearing the lists lets one request-scoped instance produce a fresh preview on each
        // call.
        addedRules.clear();
        editedRules.clear();
        deletedRules.clear();
        reorderedRules.clear();
    }

    /**
     * Detecting edit and delete operations on existing data policy rules by the End-User.
     * Maintaining a list of editedRules and deletedRules Dto.
     * <p>
     * Implementation details - <br>
     *  1. Removal of rules from original rules based on Pre-Condition satisfaction.
     * </p>
     * <p>
     * <u>Pre-Condition for removal Operation</u>: 
     * <ul>
     *  <li> If a rule from original rules does not have equivalent rule of same id in modified rule list, 
     *  then it was removed from UI and added to deleted rule Dto.</li>
     *  <li> If a rule from original rules have equivalent rule of same id in modified rule list but not same, 
     *  then the modified rule has been edited by End-User.</li>
     * </ul>
     * </p>
     */
    private void calculateDeletedEditedRules() {
        // Removes deleted rules from origRules; the lists must be mutable. An edited rule is
        // recorded in its modified form and kept for the reorder check.
        Iterables.removeIf(origRules, new Predicate<Rule>() {
            @Override
            public boolean apply(Rule origRule) {
                Rule modRule = modRulesMap.get(origRule.getRuleId());
                if (modRule == null) {
                    deletedRules.add(ruleToRuleDto(origRule));
                    return true;
                } else if (!origRule.equals(modRule)) {
                    editedRules.add(ruleToRuleDto(modRule));
                }
                return false;
            }
        });
        dataPolicyPreviewDto.setEditedRules(editedRules);
        dataPolicyPreviewDto.setDeletedRules(deletedRules);
    }

    /**
     * Detecting rules newly created by the End-User in the UI and adding them to the added rules Dto list.
     * <p>
     * Implementation details - <br>
     *  1. Removal of rules from modified rules based on Pre-Condition.
     * </p>
     * <p>
     * <u>Pre-Condition for addition Operation</u>: <br>
     * <ul>
     *  <li> If a rule from modified rules does not have equivalent rule of same id in original rule list, 
     * then it was newly added in the UI and would be added to added rules Dto.</li>
     * </ul>
     * </p>
     */
    private void calculateAddedRules() {
        Iterables.removeIf(modRules, new Predicate<Rule>() {
            @Override
            public boolean apply(Rule modRule) {
                // A rule whose id is missing from the original list is new, so it is removed
                // before the reorder check.
                Rule rule = origRulesMap.get(modRule.getRuleId());
                if (rule == null) {
                    addedRules.add(ruleToRuleDto(modRule));
                    return true;
                } else
                    return false;
            }
        });
        dataPolicyPreviewDto.setAddedRules(addedRules);
    }

    /**
     * Rearranging and/ or re-ordering the rules of a data policy.
     * <p>
     * Implementation details - <br>
     *  1. Rearranging and/ or Re-ordering of rules based on Pre-Condition.<br>
     *     a. Case of lower list size.<br>
     *     b. Case of equal list size both original and modified.<br>
     * </p>
     * <p>
     * <u>Pre-Condition for Re-ordering Operation</u>:<br>
     *  Every rule from original list also exists in the modified list & modification from the UI is only rearrangement of rules.<br>
     * <ul>
     *  <li> If a rule from original list is not equal to rule from modified list at the same index position, 
     *  then it's just rearranging and/ or re-ordering of existing rules.</li>
     * </ul>
     * </p>
     */
    private void calculateReorderedRules() {
        Iterator<Rule> origRuleIterator = origRules.listIterator();
        Iterator<Rule> modRuleIterator = modRules.listIterator();
        // The rules are compared by position. Once the lists are pruned they have the same length,
        // because both hold exactly the shared ids.
        while (origRuleIterator.hasNext() && modRuleIterator.hasNext()) {
            Rule origRule = origRuleIterator.next();
            Rule editedRule = modRuleIterator.next();
            // Only the ids are compared here. An edited rule that stays in place is not counted as
            // reordered.
            if (!editedRule.getRuleId().equals(origRule.getRuleId())) {
                reorderedRules.add(ruleToRuleDto(editedRule));
            }
        }
        dataPolicyPreviewDto.setReorderedRules(reorderedRules);
    }

    /**
     * This sets a boolean flag based on detecting any changes in a data policy.
     */
    private void updateDataPolicyChangedFlag() {
        dataPolicyPreviewDto.setDataPolicyChanged(!addedRules.isEmpty() || !editedRules.isEmpty() || !deletedRules.isEmpty() || !reorderedRules.isEmpty());
    }

    /**
     * Convenience method to convert rule to ruleDto.
     * <p>
     * Loads rule templates & sets rule templateDto if found in rule Scope.
     * </p>
     * 
     * @param rule Original rule from data policy
     * @return ruleDto with detected ruleTemplateDto
     */
    private RuleDto ruleToRuleDto(Rule rule) {
        RuleDto ruleDto = mapper.map(rule, RuleDto.class);
        ruleDto.setStorageClass(RuleUtils.retrieveStorageClass(rule.getRuleEpochs()));
        // Loads the rule templates again for every converted rule.
        RuleTemplateDto ruleTemplateDto = RuleTemplateDetectionUtils.getRuleTemplate(ruleDto.getRuleScope(), dataPolicyDataAccessServiceImpl.loadRuleTemplates());
        if (ruleTemplateDto != null) {
            ruleDto.setRuleTemplate(ruleTemplateDto);
        }
        return ruleDto;
    }
}
