package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Custom validator to check the validity of the network mask. Every
 * dot-separated part has to be a valid mask octet, and the set bits have to be
 * contiguous from the left. Leading, trailing or doubled dots are not valid,
 * ex: 255.2.55.255 or .255
 */
public class SubnetMaskValidator implements Validator {
	protected static final List<String> VALID_VALUES = Collections
			.unmodifiableList(Arrays.asList("0", "128", "192", "224", "240",
					"248", "252", "254", "255"));
	/**
	 * This rejects a leading dot, doubled dots, a trailing dot, or a trailing ". ", because split
	 * would otherwise drop those empty parts silently.
	 */
	protected static final String INVALID_NETMASK_PATTERN = "^\\.(.*)|(.*)\\.\\.(.*)|(.*)\\.$|(.*)\\.\\ $";
	public static final String INVALID_NETMASK = "Invalid network mask";
	
	@Override
	public String validate(Field<?> field, String value) {
		String[] dotDelimitedStrings;

		// Every "break and" exits this block and reports invalid. Only reaching the return below
		// accepts the value.
		and: {
			// A null value throws NullPointerException here.
			if (value.matches(INVALID_NETMASK_PATTERN)) {
				break and;
			}
			dotDelimitedStrings = value.trim().split("\\.");
			// Each part must be one of the nine contiguous-bit octets, for example 255, 254 or 0,
			// but not 253.
			for (String string : dotDelimitedStrings) {
				if (!VALID_VALUES.contains(string))
					break and;
			}

			// Masks of two to four parts are accepted. Any other count is invalid.
			switch (dotDelimitedStrings.length) {
			case 2:
				// Two parts require the second to be 0, so "255.0" and "0.0" are valid.
				if (!dotDelimitedStrings[1].equals("0"))
					break and;
				break;
			case 3:
				// With three parts the last must be 0, and the first is 255 or the middle 0. For
				// example, "255.255.0" passes and "128.128.0" fails.
				if (dotDelimitedStrings[2].equals("0")
						&& (dotDelimitedStrings[0].equals("255") || dotDelimitedStrings[1]
								.equals("0")))
					break;
				break and;

			case 4:
				if ((!dotDelimitedStrings[2].equals("255") && !dotDelimitedStrings[3]
						.equals("0"))
						|| (!dotDelimitedStrings[1].equals("255") && !dotDelimitedStrings[2]
								.equals("0"))
						|| (!dotDelimitedStrings[0].equals("255") && !dotDelimitedStrings[1]
								.equals("0")))
					break and;
				break;
			default:
				break and;
			}
			return null;
		}

		return INVALID_NETMASK;
	}
}
