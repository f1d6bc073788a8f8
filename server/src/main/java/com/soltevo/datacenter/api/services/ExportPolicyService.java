/*
 * Declares lookup and key validation for export policy records and rewrites rule filter values in
 * place before use. updateFilters switches on each parameter's attribute type. Client-match text
 * is wrapped in asterisks. Protocol, read-only, read-write and super-user values are checked
 * against their enum types by validateAndUpdateFilter. Values containing the pipe operator are
 * rejected for all five of these attributes, and other attributes pass through untouched.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.exportpolicy.ExportPolicyDTO;
import com.soltevo.datacenter.api.utils.ExportReadOnlyRule;
import com.soltevo.datacenter.api.utils.ExportReadWriteRule;
import com.soltevo.datacenter.api.utils.ExportRuleProtocol;
import com.soltevo.datacenter.api.utils.ExportRuleSuperUser;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public interface ExportPolicyService extends DataCenterInventoryService<ExportPolicyDTO> {

    /**
     * ASTERISK wraps or prefixes values, COMMA splits value lists, PIPE marks input that is
     * refused, and NULL_STRING is the null-match value left unwrapped.
     */
    public static final String ASTERISK = "*";
    public static final String COMMA = ",";
    public static final String PIPE = "|";
    public static final String NULL_STRING = "null";
    
	@Override
	public PaginatedGridData<ExportPolicyDTO> getResources(List<FilterParameter> filterList, SortParameter sort,
			String asc, int offset, int limit);
	
	@Override
	public ExportPolicyDTO getResourceByKey(String key);
	
	public void validateKey(String key) throws ResourceUnavailableException;
	
	default void updateFilters(final List<FilterParameter> parameters) {
		if (Objects.nonNull(parameters)) {
			parameters.forEach(param -> {
				final AttributeType attributeName = param.getAttributeType();
				final String attributeValue = param.getValue();				
				switch (attributeName) {
				case RULES_CLIENTMATCH:
				    //Wrapping the value in '*' when it has no '|' and is not "null", since it works like a LIKE operator
					if (!(attributeValue.contains(PIPE)) && !NULL_STRING.equalsIgnoreCase(attributeValue)) {
					    // For example, "10.0" becomes "*10.0*", while "NULL" in any case is kept
					    // as given.
					    final String value = ASTERISK + attributeValue + ASTERISK;
					    param.setValue(value);
					  //Throwing exception if value contains '|' operator. Default '*' operator supports this filter type.
					}else if(attributeValue.contains(PIPE)){
					    throw new InputParseException(MsgKey.ERROR_MESSAGE_INVALID_OPERATOR.localize(PIPE, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
					}
					break;
				case RULES_PROTOCOLS:
					// The type witness fixes T to the enum whose values are accepted for this
					// attribute.
					this.<ExportRuleProtocol>validateAndUpdateFilter(param,ExportRuleProtocol.class,attributeValue,attributeName);
				 	break;
				case RULES_RO_RULES:
					this.<ExportReadOnlyRule>validateAndUpdateFilter(param,ExportReadOnlyRule.class,attributeValue,attributeName);
					break;
				case RULES_RW_RULES:
					this.<ExportReadWriteRule>validateAndUpdateFilter(param, ExportReadWriteRule.class, attributeValue, attributeName);
					break;
				case RULES_SUPER_USER:
					this.<ExportRuleSuperUser>validateAndUpdateFilter(param,ExportRuleSuperUser.class,attributeValue, attributeName);
					break;				
				default:
					break;
				}
			});
		}
	}
	/**
	 * A single value is converted to its enum constant's name and prefixed with '*', so a value
	 * whose constant is X is stored as "*X". For a comma list, each part goes through the same
	 * conversion, but the results are discarded. Only a failing conversion affects a list, and the
	 * original text is stored unchanged. Any value with '|' throws InputParseException.
	 */
	default <T extends Enum<T>> void validateAndUpdateFilter(
			FilterParameter param,
			Class<T> className,
			String attributeValue,
			AttributeType attributeName){
	    //Default '*' operator supports this filter type. 
		if (!(attributeValue.contains(PIPE))) {
			StringBuilder values = new StringBuilder();
			if (attributeValue.contains(COMMA)) {
				 // Converts each part only to check it; the converted names are not used.
				 Arrays.stream(attributeValue.split(COMMA))
					.forEach(x-> OntapEnumConversionUtil.fromOntapValue(className,x).name());
				  // The list is stored exactly as received, without the '*' prefix that single
				  // values get.
				  values.append(attributeValue);
			} else {
			    values.append(ASTERISK)
				      .append(OntapEnumConversionUtil.fromOntapValue(className, attributeValue)
	                                        .name());
			}
			param.setValue(values.toString());
		} else {
			throw new InputParseException(MsgKey.ERROR_MESSAGE_INVALID_OPERATOR
					.localize(PIPE, attributeName.getDisplayNameKey()),
					attributeName.getDisplayNameKey());
		}
	}
}
