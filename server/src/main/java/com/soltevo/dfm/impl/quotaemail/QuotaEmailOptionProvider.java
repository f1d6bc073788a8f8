/*
 * Defines the quota email options: the address generation rules and their last-updated time, plus
 * the from address, subject and body templates. getOptions registers all five, and three getters
 * let the sender read the message options. The subject and body defaults are localized messages
 * built with QuotaEmailFormatVariable constants, the same tokens the manager fills. Only the
 * injected constructor builds the rules option, giving it a constraint and a default that ends
 * with an example rule.
 */
package com.soltevo.dfm.impl.quotaemail;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class QuotaEmailOptionProvider implements OptionProvider {

    /**
     * The platform line separator, so the default rules text uses the host's newline.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Appended after the localized default so the example rule starts on its own line.
     */
    private static final String EXAMPLE_RULE = LINE_SEPARATOR + "#if ( $SVM == 'engineering' ) then $USER_OR_GROUP@$DOMAIN";


    private final Option<String> quotaEmailAddressGenerationRules;
    /**
     * Hidden, dynamic and without a default value.
     */
    private final Option<Long> quotaEmailAddressGenerationRulesLastUpdatedTime = Option
            .longOption(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_LAST_UPDATED_TIME,
                    MsgKey.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_LAST_UPDATED_TIME)
            .hidden()
            .dynamic();
    private final Option<String> quotaEmailFormatFromAddress = Option
            .stringOption(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS,
                    MsgKey.QUOTA_EMAIL_FORMAT_FROM_ADDRESS)
            .defaultValue(BrandApplicationConstants.getApplicationEmailAddress() + DfmEnvironmentProperties.getHostName())
            .withConstraint(Constraints.email())
            .dynamic();
    private final Option<String> quotaEmailFormatSubject = Option
            .stringOption(OptionName.QUOTA_EMAIL_FORMAT_SUBJECT,
                    MsgKey.QUOTA_EMAIL_FORMAT_SUBJECT)
            .defaultValue(MsgKey.QUOTA_EMAIL_FORMAT_SUBJECT_DEFAULT_VALUE.localize(QuotaEmailFormatVariable.EVENT_NAME, QuotaEmailFormatVariable.QUOTA_USER))
            .dynamic();
    private final Option<String> quotaEmailFormatBody = Option
            .stringOption(OptionName.QUOTA_EMAIL_FORMAT_BODY,
                    MsgKey.QUOTA_EMAIL_FORMAT_BODY)
            .defaultValue(MsgKey.QUOTA_EMAIL_FORMAT_BODY_DEFAULT_VALUE.localize(QuotaEmailFormatVariable.QUOTA_USED_PERCENT,
                    QuotaEmailFormatVariable.QUOTA_USED, QuotaEmailFormatVariable.QUOTA_LIMIT, QuotaEmailFormatVariable.QUOTA_TARGET, QuotaEmailFormatVariable.QUOTA_USER))
            .dynamic();

    /*
     * Leaves the address generation rules option unset.
     */
    public QuotaEmailOptionProvider() {
        quotaEmailAddressGenerationRules = null;
    }

    @Inject
    public QuotaEmailOptionProvider(QuotaEmailAddressGenerationRulesConstraint constraint) {
        // The injected constraint checks every value set for the rules text, and the default is
        // the localized text plus EXAMPLE_RULE.
        quotaEmailAddressGenerationRules = Option
                .stringOption(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES,
                        MsgKey.QUOTA_EMAIL_ADDRESS_GENERATION_RULES)
                .defaultValue(MsgKey.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_DEFAULT_VALUE.localize(LINE_SEPARATOR) + EXAMPLE_RULE)
                .withConstraint(constraint)
                .dynamic();
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // The rules option is null on instances from the no-arg constructor, and ImmutableSet.of
        // rejects null elements, so this succeeds only on instances built by the injected
        // constructor.
        return ImmutableSet.<Option<?>> of(quotaEmailAddressGenerationRules, quotaEmailAddressGenerationRulesLastUpdatedTime,
                quotaEmailFormatFromAddress, quotaEmailFormatSubject, quotaEmailFormatBody);
    }

    /**
     * Protected getters are reachable from the sender in the same package, which reads each value
     * through OptionValueStore at send time.
     */
    protected Option<String> getFromAddressOption() {
        return quotaEmailFormatFromAddress;
    }

    protected Option<String> getSubjectOption() {
        return quotaEmailFormatSubject;
    }

    protected Option<String> getBodyOption() {
        return quotaEmailFormatBody;
    }
}
