/*
 * Registers a hidden, dynamic string option, SUPPRESS_ALERT_OBSOLETE_EVENTTYPES, that lists event
 * types to suppress, and turns its current value into a list. Its default holds eight EMS event
 * names.
 */
package com.soltevo.dfm.impl.event;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

@Named
@RequestScoped
public class SuppressObsoleteEventTypesUtil implements OptionProvider
{
	@Inject
	private MutableOptionValueStore optionValueStore;
	
	private static final Option<String> SUPPRESS_OBSOLUTE_EVENT_TYPES =  Option
			.stringOption(OptionName.SUPPRESS_ALERT_OBSOLETE_EVENTTYPES, MsgKey.SUPPRESS_ALERT_OBSOLETE_EVENT_TYPES)
			.defaultValue(getSuppressobseleteEventTypes())
			.dynamic()
			.hidden();

	@Override
	public Iterable<Option<?>> getOptions() {
		return ImmutableSet.of(SUPPRESS_OBSOLUTE_EVENT_TYPES);
	}
	
	public  List<String> getSuppressedEventTypes()
	{
		String value = SUPPRESS_OBSOLUTE_EVENT_TYPES.get(optionValueStore);
		// StringTokenizer drops empty tokens but does not trim, so "a,,b" yields [a, b] while "a,
		// b" yields "a" and " b".
		StringTokenizer tokenizer = new StringTokenizer(value, ",");
		List<String> eventTypes = new ArrayList<String>();
		while(tokenizer.hasMoreTokens()) {
			eventTypes.add(tokenizer.nextToken());
		}
		return eventTypes;
	}
	
	/**
	 * Supplies the option's default in the static initializer above: one comma-separated string
	 * with no spaces.
	 */
	public static String getSuppressobseleteEventTypes() {
		return "ems.emergency.event,"
				+ "ems.critical.event,"
				+ "ems.warning.event,"
				+ "ems.error.event,"
				+ "ems.alert.event,"
				+ "ems.informational.event,"
				+ "ems.debug.event,"
				+ "ems.notice.event";
	}
}
