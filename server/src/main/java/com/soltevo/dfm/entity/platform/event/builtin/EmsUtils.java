/*
 * Looks up one named value in a set of EMS parameters. It returns the value of the first matching
 * parameter in the set's iteration order, or an empty string when nothing matches.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEmsParameter;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for EMSEvent.
 */
public class EmsUtils {
	
	private EmsUtils() {}

	public static String getParamValueFromEmsParams(Set<OntapEmsParameter> emsParameters, String paramName) {

		// A null set or a blank name, including a whitespace-only one, skips the search. Null
		// elements never match.
		if (emsParameters != null && StringUtils.isNotBlank(paramName)) {
			for (OntapEmsParameter param : emsParameters) {
				if (param != null && paramName.equals(param.getParamName())) {
					return param.getParamValue();
				}
			}
		}

		return StringUtils.EMPTY;
	}

}
