/*
 * Reads and writes the quota email settings kept as named options: the address-generation rules
 * text and the from-address, subject and body of the email format. The fetch methods read current
 * option values by name. The format is built on top of its default values, and the rules come with
 * a built-in default rule and a localized example. Rule text is checked by the rules manager
 * before saving, and by the option service itself while saving. Either way, rule errors come back
 * as a list of line, column and message DTOs, and the list is empty when there are none.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.grammar.RuleError;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.quotaemail.QuotaEmailRulesManager;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailAddressGenerationRulesDto;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.dfm.webui.shared.service.options.OptionService;
import com.soltevo.dfm.webui.shared.service.storage.QuotaEmailDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Named
@RequestScoped
public class QuotaEmailDataAccessServiceImpl implements QuotaEmailDataAccessService
{
    
    /**
     * Platform line separator, passed as the argument to both localized messages that make up the
     * example rule.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	@Inject
	private OptionService optionService;
	
    @Inject
    private QuotaEmailRulesManager quotaEmailRulesManager;


	@Override
	public QuotaEmailAddressGenerationRulesDto fetchEmailAddressGenerationRules()
	{
		// Only the rules option is requested. If the returned map has no entry for that name, get
		// yields null and withRules receives null.
		Map<String, String> quotaMailIdGenerationRulesOptions = optionService
				.getOptions(ImmutableSet.of(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES.getName()));
		return new QuotaEmailAddressGenerationRulesDto()
				.withRules(quotaMailIdGenerationRulesOptions.get(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES.getName()))
				.withDefaultRule(QuotaEmailRulesManager.QUOTA_EMAIL_DEFAULT_RULE)
				.withExampleRule(
						MsgKey.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_DEFAULT_VALUE.localize(LINE_SEPARATOR)
								+ MsgKey.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_EXAMPLE_VALUE.localize(LINE_SEPARATOR));
	}


	@Override
	public QuotaEmailFormatDto fetchEmailFormat()
	{
		// Current values of the three format options. Any of them may be absent from the map,
		// which gives null for that field.
		Map<String, String> quotaMailFormatOptions = optionService.getOptions(
				ImmutableSet.of(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS.getName(),
						OptionName.QUOTA_EMAIL_FORMAT_SUBJECT.getName(), OptionName.QUOTA_EMAIL_FORMAT_BODY.getName()));
		
		// Default values for the same three names, fetched in a separate call with null as the
		// first argument. They seed the DTO constructor, and the current values from the first map
		// are then applied over them through the with-methods.
		Map<String, String> quotaMailFormatOptionsDefaultValues = optionService.getDefaultOptions(null, ImmutableSet.of(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS.getName(),
				OptionName.QUOTA_EMAIL_FORMAT_SUBJECT.getName(), OptionName.QUOTA_EMAIL_FORMAT_BODY.getName()));
		
		return new QuotaEmailFormatDto(
		        quotaMailFormatOptionsDefaultValues.get(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS.getName()),
		        quotaMailFormatOptionsDefaultValues.get(OptionName.QUOTA_EMAIL_FORMAT_SUBJECT.getName()),
		        quotaMailFormatOptionsDefaultValues.get(OptionName.QUOTA_EMAIL_FORMAT_BODY.getName()))
		        		.withFromAddress(quotaMailFormatOptions.get(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS.getName()))
		                .withSubject(quotaMailFormatOptions.get(OptionName.QUOTA_EMAIL_FORMAT_SUBJECT.getName()))
		                .withBody(quotaMailFormatOptions.get(OptionName.QUOTA_EMAIL_FORMAT_BODY.getName()));
	}
    
    @Override
    public List<RuleValidationErrorDto> validateEmailAddressGenerationRules(String rules)
    {
        // Null or empty text skips the rules manager entirely and reports no errors.
        if (Strings.isNullOrEmpty(rules))
        {
            return Lists.newArrayList();
        }
        List<RuleError> errorList = quotaEmailRulesManager.validate(rules);
        // Lists.transform only returns a lazy view. Copying it into a new ArrayList runs the
        // conversion once for each error and gives the caller an independent, mutable list.
        return Lists.newArrayList(Lists.transform(errorList,
                new Function<RuleError, RuleValidationErrorDto>()
                {
                    
                    @Override
                    public RuleValidationErrorDto apply(RuleError ruleError)
                    {
                        return new RuleValidationErrorDto(ruleError.getLineNumber(),
                                ruleError.getColumnNumber(), ruleError.getErrorMessage());
                    }
                }));
    }
	
    @Override
    public List<RuleValidationErrorDto> saveEmailAddressGenerationRules(String userDefinedrules)
    {
        // Null input is saved as an empty string, because ImmutableMap.of rejects null values with
        // a NullPointerException.
        String rules = Strings.nullToEmpty(userDefinedrules);
        List<RuleValidationErrorDto> errorDtoList = null;

        try
        {
            // The rules and their last-updated time are written in one setOptions call. The time
            // is the current epoch milliseconds as a decimal string, for example "1700000000000".
            optionService.setOptions(ImmutableMap.of(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES.getName(),
                    rules, OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_LAST_UPDATED_TIME.getName(),
                    String.valueOf(new DateTime().getMillis())));
        }
        catch (InvalidOptionValueException exception)
        {
            // Errors are converted only when the exception carries a List. Any other payload
            // leaves errorDtoList null, and it ends up as an empty list below.
            if (exception.getError() instanceof List)
            {
                List<?> errors = (List<?>) exception.getError();
                errorDtoList = Lists.newArrayList(Lists.transform(errors,
                        new Function<Object, RuleValidationErrorDto>()
                        {
                            
                            @Override
                            public RuleValidationErrorDto apply(Object error)
                            {
                                // Elements that are not RuleError become an empty DTO rather than
                                // being dropped, so the result has one entry for each reported
                                // error.
                                if (error instanceof RuleError)
                                {
                                    RuleError ruleError = (RuleError) error;
                                    return new RuleValidationErrorDto(ruleError.getLineNumber(),
                                            ruleError.getColumnNumber(), ruleError.getErrorMessage());
                                }
                                else
                                {
                                    return new RuleValidationErrorDto();
                                }
                            }
                        }));
            }
        }

        // Still null here when the save threw nothing, or when the exception carried no list.
        if (errorDtoList == null)
        {
            errorDtoList = Lists.newArrayList();
        }

        return errorDtoList;
    }

    @Override
	public void saveEmailFormat(QuotaEmailFormatDto quotaMailFormatDto)
	{
		// All three format fields are written in one call. ImmutableMap.of throws
		// NullPointerException if any getter returns null, so every field of the DTO must be set.
		optionService.setOptions(ImmutableMap.of(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS.getName(),
										 quotaMailFormatDto.getFromAddress(), OptionName.QUOTA_EMAIL_FORMAT_SUBJECT.getName(),
										 quotaMailFormatDto.getSubject(),OptionName.QUOTA_EMAIL_FORMAT_BODY.getName(),quotaMailFormatDto.getBody()));
	}
}
