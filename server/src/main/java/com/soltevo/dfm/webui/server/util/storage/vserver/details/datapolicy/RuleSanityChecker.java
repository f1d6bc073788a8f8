/*
 * Performs formal checks on a single Rule, throwing a RuntimeException with a localized message
 * that names the rule label and the first missing path. checkRule stores the rule in a field and
 * then checks label, id, scope, epoch and epochs in that order. The private helpers read that
 * field for their messages, so they only work after checkRule has set it. Each scope property is
 * handed to RuleScopePropertySanityChecker together with a running number.
 */
package com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleEpoch;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleEpochsProperty;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleScopeProperty;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleScopePropertyCollection;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Formal sanity checking of {@link Rule}
 *
 */
@Named
@RequestScoped
public class RuleSanityChecker {

	@Inject
	private RuleScopePropertySanityChecker ruleScopePropertySanityChecker;

	/**
	 * Shared between checkRule and the helpers; set at the start of each checkRule call and
	 * replaced by the next one.
	 */
	private Rule rule;

	public void checkRule(Rule rule) {
		this.rule = rule;

		// The label is checked first because every later message includes it.
		if (rule.getRuleLabel() == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_LABEL_MISSING.localize());
		}
		if (rule.getRuleId() == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR.localize(rule.getRuleLabel(), "rule_id"));
		}
		if (rule.getRuleScope() == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR
					.localize(rule.getRuleLabel(), "rule_scope"));
		} else {
			checkRuleScope(rule.getRuleScope());
		}
		checkRuleEpoch(rule.getRuleEpoch());
		checkRuleEpochs(rule.getRuleEpochs());
	}

	private void checkRuleScope(List<RuleScopePropertyCollection> ruleScopes) {
		// Numbering runs across all collections and starts at 1: two collections with 2 and 3
		// properties give numbers 1 to 5. An empty scope list passes, as the default rule's does.
		int scopeNo = 0;

		for (RuleScopePropertyCollection ruleScopePropertyCollection : ruleScopes) {
			if (ruleScopePropertyCollection == null) {
				throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR
						.localize(rule.getRuleLabel(), "rule_scope element"));
			}

			List<RuleScopeProperty> ruleScopeProperties = ruleScopePropertyCollection.getRuleScopeProperties();
			if (ruleScopeProperties == null) {
				throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR
						.localize(rule.getRuleLabel(), "rule_scope element"));
			}

			for (RuleScopeProperty ruleScopeProperty : ruleScopeProperties) {
				ruleScopePropertySanityChecker.checkRuleScopeProperty(
						rule.getRuleLabel(), ++scopeNo, ruleScopeProperty);
			}
		}
	}

	/**
	 * Requires an epoch and its epoch reference; nothing else on the epoch is checked here.
	 */
	private void checkRuleEpoch(RuleEpoch ruleEpoch) {
		if (ruleEpoch == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR
					.localize(rule.getRuleLabel(), "rule_epoch"));
		}
		if (ruleEpoch.getEpochReference() == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR
					.localize(rule.getRuleLabel(), "rule_epoch/epoch_reference"));
		}
	}

	/**
	 * Only the epoch under key 0 is inspected. It must have a local entry whose metadata holds a
	 * storageservice value, and every missing step reports the same path. A value that is blank
	 * after trimming gets its own message.
	 */
	private void checkRuleEpochs(Map<String, ? extends Map<String, RuleEpochsProperty>> ruleEpochs) {
		if (ruleEpochs == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR
					.localize(rule.getRuleLabel(), "rule_epochs"));
		}

		// Special treatment is required for last creation epoch so it can be verified it has a storage_service.
		Map<String, RuleEpochsProperty> createTimeEpochs = ruleEpochs.get("0");
		if (createTimeEpochs == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR.
					localize(rule.getRuleLabel(), "rule_epochs/0/local/metadata/storageservice"));
		}

		RuleEpochsProperty epochProperty = createTimeEpochs.get("local");
		if (epochProperty == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR.
					localize(rule.getRuleLabel(), "rule_epochs/0/local/metadata/storageservice"));
		}

		LinkedHashMap<String, String> epochMetadata = epochProperty.getMetaData();
		if (epochMetadata == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR.
					localize(rule.getRuleLabel(), "rule_epochs/0/local/metadata/storageservice"));
		}

		String storageService = epochMetadata.get("storageservice");
		if (storageService == null) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_ERROR.
					localize(rule.getRuleLabel(), "rule_epochs/0/local/metadata/storageservice"));
		}

		if (storageService.trim().isEmpty()) {
			throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_STORAGE_SERVICE_ERROR.localize());
		}
	}

}
