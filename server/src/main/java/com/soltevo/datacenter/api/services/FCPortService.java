/*
 * Declares lookup of FC port records and rewrites port filter values in place before use.
 * updateFilters tests each parameter's attribute type in an if/else chain. The fabric-connected
 * flag becomes "1"/"0", and physical protocol and state are mapped through enum conversion.
 * Configured and maximum speed are upper-cased and then checked against FCPortSpeed. Other
 * attributes keep their value.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.fcport.FCPortDTO;
import com.soltevo.datacenter.api.utils.FCPortPhysicalProtocol;
import com.soltevo.datacenter.api.utils.FCPortSpeed;
import com.soltevo.datacenter.api.utils.FCPortState;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public interface FCPortService extends DataCenterInventoryService<FCPortDTO> {

    @Override
    public PaginatedGridData<FCPortDTO> getResources(List<FilterParameter> filterList, SortParameter sort,
            String asc, int offset, int limit);

    @Override
    public FCPortDTO getResourceByKey(final String key);
    
    default void updateFilters(final List<FilterParameter> parameters) {
        if (Objects.nonNull(parameters)) {
            parameters.forEach(param -> {
            	// Read once before the chain; the fabric branch reads it again and gets the same
            	// text.
            	String attributeValue = param.getValue();
                
                if(param.getAttributeType().equals(AttributeType.FABRIC_CONNECTED)){
                	attributeValue = param.getValue();
                	// Matching here is case-sensitive: "true" becomes "1", but "True" throws. The
                	// error carries the attribute's id rather than its display-name key.
                	if (attributeValue.equals("true")) {
                		param.setValue("1");
                	} else if(attributeValue.equals("false")){
                		param.setValue("0");
                	} else {
						throw new InputParseException(
								MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND
										.localize(attributeValue,
												param.getAttributeType()
														.getId()),
								param.getAttributeType().getId());
                	}
                } else if (param.getAttributeType().equals(AttributeType.PHYSICAL_PROTOCOL)) {
                    param.setValue(OntapEnumConversionUtil.convertToDBValue(FCPortPhysicalProtocol.class, attributeValue));
                } else if (param.getAttributeType().equals(AttributeType.STATE)) {
                    param.setValue(OntapEnumConversionUtil.convertToDBValue(FCPortState.class, attributeValue));
                } else if (param.getAttributeType().equals(AttributeType.CONFIGURED_SPEED)
                        || param.getAttributeType().equals(AttributeType.MAX_SPEED)) {
                    // The value is upper-cased with Locale.ROOT, so "auto" is stored as "AUTO". A
                    // null value stays null.
                    param.setValue(param.getValue() != null ? param.getValue().toUpperCase(Locale.ROOT) : null);
                    // The check runs on attributeValue, the text as received, not on the
                    // upper-cased copy. If FCPortSpeed does not know that text,
                    // InputParseException is thrown with the allowed list appended. By then the
                    // parameter already holds the upper-cased value.
                    if (FCPortSpeed.getSpeed(attributeValue) == null) {
                        throw new InputParseException(
                                com.soltevo.ocf.rest.core.MsgKey.ERROR_INVALID_VALUE_FOUND.localize(attributeValue,
                                        param.getAttributeType().getId()
                                        + "\". Allowed values are 1, 2, 4, 8, 10, 16, 32, auto"),
                                param.getAttributeType().getId());
                    }
                }
            });
        }
    }
}
