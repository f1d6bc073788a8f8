package com.soltevo.dfm.webui.client.storage.vserver.utils;

import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyOperatorEnum;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyPropertyEnum;

import java.util.List;

/**
 * Utilities for Vserver data retention policy module.
 * 
 */
public class VserverDataPolicyUtils {

	/**
	 * Private constructor.
	 */
	private VserverDataPolicyUtils() {
	}

	/**
	 * Converts an data policy operator to its string representation.
	 * 
	 * @param dataPolicyConstants the messages for converting the operator value.
	 * @return the data policy operator in its string representation
	 */
	public static String convertOperatorValue(String operator, DataPolicyConstants dataPolicyConstants) {
		DataPolicyOperatorEnum operatorEnum = DataPolicyOperatorEnum.fromValue(operator);

		// The switch needs a non-null enum; a value fromValue does not resolve to a constant
		// cannot take the localized path.
		switch (operatorEnum) {
			case EQUALS:
				return dataPolicyConstants.equalTo();
			case NOTEQUALS:
				return dataPolicyConstants.notEqualTo();
			case GREATER:
				return dataPolicyConstants.greaterThan();
			case GREATEROREQUAL:
				return dataPolicyConstants.greaterThanOrEqualTo();
			case LESS:
				return dataPolicyConstants.lessThan();
			case LESSOREQUAL:
				return dataPolicyConstants.lessThanOrEqualTo();
			case STARTS:
				return dataPolicyConstants.startsWith();
			case NOTSTARTS:
				return dataPolicyConstants.notStartsWith();
			case ENDS:
				return dataPolicyConstants.endsWith();
			case NOTENDS:
				return dataPolicyConstants.notEndsWith();
			// Any operator without a label case is shown as its raw value.
			default:
				return operator;
		}
	}

	/**
	 * Converts an policy property to its string representation.
	 * 
	 * @param dataPolicyConstants the messages for converting the property value.
	 * @return the data policy property in its string representation
	 */
	public static String convertPropertyValue(String property, DataPolicyConstants dataPolicyConstants) {
		DataPolicyPropertyEnum propertyEnum = DataPolicyPropertyEnum.fromValue(property);

		switch (propertyEnum) {
			case FILEPATH:
				return dataPolicyConstants.filePath();
			case FILENAME:
				return dataPolicyConstants.fileName();
			case OWNER:
				return dataPolicyConstants.owner();
			// Property values without a label case are shown as their raw value.
			default:
				return property;
		}
	}

	/**
	 * Get available data policy properties
	 * @return the available policy properties and their values
	 */
	 public static List<String> availableProperties() {
		List<String> properties = Lists.newArrayList();

		// Order follows enum declaration order, and every constant is listed, including ones
		// FieldOperatorMapper gives no operators.
		for (DataPolicyPropertyEnum property : DataPolicyPropertyEnum.values()) {
			String value = property.getValue();
			properties.add(value);
		}
		return properties;
	}

}
