package com.soltevo.dfm.webui.client.storage.vserver.utils;

import com.google.common.base.Function;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyOperatorEnum;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyPropertyEnum;

import java.util.List;
import java.util.Map;

/**
 * For each datapolicy property, this will help provide the valid operators.
 *
 */
public class FieldOperatorMapper {

	/**
	 * This describes the valid operators for all data policy properties, in list order.
	 * TODO: This need not be static.
	 */
	private static ListMultimap<DataPolicyPropertyEnum, DataPolicyOperatorEnum> fieldOperatorMap;
	
	/**
	 * @return all the operators which are valid for the field passed
	 */
	public static List<String> getFieldOperators(String fieldProperty) {
		// If the property has no entry, the multimap returns an empty list rather than null, so
		// callers get an empty operator list.
		List<DataPolicyOperatorEnum> operatorEnums = fieldOperatorMap.get(DataPolicyPropertyEnum.fromValue(fieldProperty));
		// Lists.transform gives a live view, not a copy; each operator is converted to its value
		// string when read.
		return Lists.transform(operatorEnums, OPERATOR_ENUM_TO_STRING);
	}
	
	/**
	 * This describes the default operators which is preferred for all data policy properties
	 */
	private static Map<DataPolicyPropertyEnum, DataPolicyOperatorEnum> preferredOperatorMap;
	
	/**
	 * @return the operator which is preferred initially
	 */
	public static String getPreferredOperator(String fieldProperty) {
		// A property with no preferred entry gives null here, and the method then returns null.
		DataPolicyOperatorEnum operatorEnum = preferredOperatorMap.get(DataPolicyPropertyEnum.fromValue(fieldProperty));
		String operator = null;
		if(operatorEnum != null){
			operator = operatorEnum.getValue();
		}
		
		return operator;
	}
	
	/**
	 * Maps the operator enum to string form
	 */
	//Todo: Needs to have a internationalized version for this converter.
	private static final Function<DataPolicyOperatorEnum, String> OPERATOR_ENUM_TO_STRING =
			new Function<DataPolicyOperatorEnum, String>() {

				@Override
				public String apply(DataPolicyOperatorEnum operatorEnum) {
					return operatorEnum.getValue();
				}
			};
	
	/**
	 * Private constructor.
	 */
	private FieldOperatorMapper() {
	}
	
	/**
	 * Static block to initialize the maps
	 */
	static {
		//Initialize the field operator map
		fieldOperatorMap = ArrayListMultimap.create();//This allows duplicate entries
		// Insertion order is list order, so this is the order in which operators are offered;
		// FILENAME gets all ten.
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.EQUALS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.NOTEQUALS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.LESS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.LESSOREQUAL);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.GREATER);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.GREATEROREQUAL);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.STARTS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.NOTSTARTS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.ENDS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.NOTENDS);

		// FILEPATH offers only equality and prefix tests, with no ordering or suffix operators.
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILEPATH, DataPolicyOperatorEnum.EQUALS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILEPATH, DataPolicyOperatorEnum.NOTEQUALS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILEPATH, DataPolicyOperatorEnum.STARTS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.FILEPATH, DataPolicyOperatorEnum.NOTSTARTS);
		
		// OWNER supports equality tests only.
		fieldOperatorMap.put(DataPolicyPropertyEnum.OWNER, DataPolicyOperatorEnum.EQUALS);
		fieldOperatorMap.put(DataPolicyPropertyEnum.OWNER, DataPolicyOperatorEnum.NOTEQUALS);

		//Initialize preferred Operator map
		preferredOperatorMap = Maps.newHashMap();
		// Each preferred operator must also appear in that property's list above, or the initial
		// choice would not be one of the offered operators.
		preferredOperatorMap.put(DataPolicyPropertyEnum.FILENAME, DataPolicyOperatorEnum.ENDS);
		preferredOperatorMap.put(DataPolicyPropertyEnum.FILEPATH, DataPolicyOperatorEnum.STARTS);
		preferredOperatorMap.put(DataPolicyPropertyEnum.OWNER, DataPolicyOperatorEnum.EQUALS);
	}
}
