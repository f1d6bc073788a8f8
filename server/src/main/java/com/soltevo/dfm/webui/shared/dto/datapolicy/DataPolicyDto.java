/*
 * Holds a data policy as an ordered list of rules, a sorted set of storage service names, a format
 * version string and an error flag. Setting the rules marks a trailing rule labelled default. The
 * lookup methods scan that same list by id or by label.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.common.collect.Sets;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DataPolicyDto extends DomainObjectDto {

    private String rulesetFormatVersion;
    private List<RuleDto> rules;
    private Set<String> storageServices; // always stored as a TreeSet
    private boolean errorExist;

    public String getRulesetFormatVersion() {
        return rulesetFormatVersion;
    }

    public void setRulesetFormatVersion(final String rulesetFormatVersion) {
        this.rulesetFormatVersion = rulesetFormatVersion;
    }

    public List<RuleDto> getRules() {
        return rules;
    }

    /**
     * Keeps the caller's list itself and checks only its last element: if that rule's label is
     * "default" in any case, it is flagged as the default rule. A null list throws at size(). An
     * earlier rule labelled default is not flagged, and a flag that is already set is never
     * cleared here.
     */
    public void setRules(List<RuleDto> rules) {
        this.rules = rules;
        final int rulesCount = rules.size();
        if (!rules.isEmpty() && "default".equalsIgnoreCase(rules.get(rulesCount - 1).getRuleLabel())) {
            this.rules.get(rulesCount - 1).setDefaultRule(true);
        }

    }

    public Set<String> getStorageServices() {
        return storageServices;
    }

    public void setStorageServices(final Set<String> storageServices) {
        // A TreeSet argument is kept as given; any other set is copied into a new TreeSet, so
        // names iterate in natural string order.
        if (storageServices instanceof TreeSet<?>) {
            this.storageServices = storageServices;
        } else {
            this.storageServices = Sets.newTreeSet(storageServices);
        }
    }

    public RuleDto getRule(String ruleId) {
        for (final RuleDto ruleDto : rules) {
            if (ruleDto.getRuleId().equals(ruleId)) {
                return ruleDto;
            }
        }
        return null;

    }

    public RuleDto getRuleFromLabel(String ruleLabel) {
        for (final RuleDto ruleDto : rules) {
            if (ruleDto.getRuleLabel().equals(ruleLabel)) {
                return ruleDto;
            }
        }
        return null;

    }

    public boolean isErrorExist() {
        return errorExist;
    }

    public void setErrorExist(boolean errorExist) {
        this.errorExist = errorExist;
    }

    /**
     * Returns true when a rule with a different id already uses the label, ignoring case. The rule
     * with the given id is skipped, so keeping a rule's own label is not a clash.
     */
    public boolean ruleLabelExists(String ruleLabel, String ruleId) {
        for (final RuleDto ruleDto : rules) {
            if (ruleDto.getRuleLabel().equalsIgnoreCase(ruleLabel) && !(ruleDto.getRuleId().equals(ruleId))) {
                return true;
            }
        }
        return false;
    }

}
