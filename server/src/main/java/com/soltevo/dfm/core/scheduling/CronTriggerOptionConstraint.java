/*
 * Validates a cron-expression option value in two stages. It first counts the space-separated
 * fields and rejects any count outside six to seven, then asks Quartz to parse the expression by
 * building a throwaway trigger. Either failure is reported as InvalidOptionValueException,
 * carrying the option's name, long name, raw value and a localized message.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.MsgKey;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.ParseException;
import java.util.StringTokenizer;

import org.quartz.CronScheduleBuilder;
import org.quartz.TriggerBuilder;

public class CronTriggerOptionConstraint implements OptionConstraint<String> {
	private static final String DUMMY_TRIGGER_NAME = "DummyTriggerName";
    private static final String DUMMY_TRIGGER_GROUP = "DummyTriggerGroup";
    private static final Integer MINIMUM_ALLOWED_FIELD_IN_CRON_EXPRESSION = 6;
	private static final Integer MAXIMUM_ALLOWED_FIELD_IN_CRON_EXPRESSION = 7;
	
	@Override
	@SuppressFBWarnings({ "LEST_LOST_EXCEPTION_STACK_TRACE", "SEC_SIDE_EFFECT_CONSTRUCTOR" })
	public void validate(OptionValueStore optionValueStore, Option<String> option, String value, boolean forGlobalOption) {
		try {
			StringTokenizer valueToken = new StringTokenizer(value," ");
			int argumentCount = valueToken.countTokens();
			// Example: "0 0 12 * *" has five fields, so the message gets "less" and 5, while eight
			// fields would give "more" and 8.
			if (argumentCount < MINIMUM_ALLOWED_FIELD_IN_CRON_EXPRESSION || argumentCount > MAXIMUM_ALLOWED_FIELD_IN_CRON_EXPRESSION) {
				throw new InvalidOptionValueException(option.getName(), option.getLongName(), option.convertValueToRawValue(
				optionValueStore, value), MsgKey.OPTION_CRON_EXPRESSION_MORE_LESS_ARGUMENT.localize(
				((argumentCount < MINIMUM_ALLOWED_FIELD_IN_CRON_EXPRESSION ? "less" : "more")), argumentCount));
			}
			// The built trigger is discarded. Only the ParseException that
			// cronScheduleNonvalidatedExpression throws for a malformed expression matters here.
			TriggerBuilder.newTrigger().withIdentity(
			DUMMY_TRIGGER_NAME, DUMMY_TRIGGER_GROUP).withSchedule(
			CronScheduleBuilder.cronScheduleNonvalidatedExpression(value));
		} catch (ParseException e) {
			// Quartz's parse message is included in the localized text next to the rejected value.
			throw new InvalidOptionValueException(option.getName(), option.getLongName(), 
			option.convertValueToRawValue(optionValueStore, value), MsgKey.OPTION_CRON_EXPRESSION_INVALID.localize(value, e.getMessage()));
		}
	}
}
