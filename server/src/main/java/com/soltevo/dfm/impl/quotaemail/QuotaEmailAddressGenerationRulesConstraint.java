/*
 * Validates a quota email address generation rules option value by running it through
 * QuotaEmailRulesManager. A value that produces rule errors is rejected with all the collected
 * errors; an empty value is accepted without parsing.
 */
package com.soltevo.dfm.impl.quotaemail;

import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.grammar.RuleError;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class QuotaEmailAddressGenerationRulesConstraint implements OptionConstraint<String> {
	@Inject
	private transient QuotaEmailRulesManager quotaEmailRulesManager;

	@Override
	public void validate(OptionValueStore optionValueStore, Option<String> option, String value, boolean forGlobalOption) {
		// The value must be non-null, since isEmpty is called on it directly.
		if (value.isEmpty()) {
			return;
		}

		List<RuleError> validationErrors = quotaEmailRulesManager.validate(value);
		// A single rule error is enough to reject the value, and the full RuleError list travels
		// inside the exception.
		if(!validationErrors.isEmpty()){
			throw new InvalidOptionValueException(option.getName(), option.getLongName(), value, MsgKey.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_VALIDATION_ERROR.localize(), validationErrors);
		}
	}
}
