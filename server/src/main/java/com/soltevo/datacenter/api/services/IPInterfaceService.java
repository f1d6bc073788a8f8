/*
 * Declares lookup of IP interface records and rewrites interface filter values in place into
 * stored forms. updateFilters switches on each parameter's attribute type. The auto-revert and
 * is-home flags become "1"/"0". Failover scope and state go through enum conversion, and the
 * enabled flag becomes "UP" or "DOWN". A null list is skipped, and unlisted attributes keep their
 * value.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.ipinterface.IPInterfaceDTO;
import com.soltevo.datacenter.api.utils.IPInterfaceFailoverScope;
import com.soltevo.datacenter.api.utils.IPInterfaceState;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Objects;

public interface IPInterfaceService extends DataCenterInventoryService<IPInterfaceDTO> {
    /**
     * Boolean filter text, matched case-insensitively, and the stored values "1" and "0" written
     * in its place.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String TINY_TRUE = "1";
    public static final String TINY_FALSE = "0";
    
    @Override
    public PaginatedGridData<IPInterfaceDTO> getResources(List<FilterParameter> filterList, SortParameter sort,
            String asc, int offset, int limit);

    @Override
    public IPInterfaceDTO getResourceByKey(final String key);
    
    default void updateFilters(final List<FilterParameter> parameters) {
        if (Objects.nonNull(parameters)) {
            parameters.forEach(param -> {
                final AttributeType attributeName = param.getAttributeType();
                final String attributeValue = param.getValue();
                switch (attributeName) {
                case IP_AUTOREVERT:
                case IP_ISHOME:
                    // Both flags accept only "true" or "false", in any case. "false" becomes "0",
                    // and any other text throws InputParseException with the display-name key.
                    final String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE : FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                    if(tinyValue == null) {
                          throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                    }
                    param.setValue(String.valueOf(tinyValue));
                break;
                case IP_FAILOVER:
                    // Failover scope and state names are replaced by the database value from the
                    // matching enum type.
                    param.setValue(OntapEnumConversionUtil.convertToDBValue(IPInterfaceFailoverScope.class, attributeValue));
                break;
                case STATE:
                    param.setValue(OntapEnumConversionUtil.convertToDBValue(IPInterfaceState.class, attributeValue));
                break;
                case IP_ENABLED:
                    // Any value other than "true" (any case) maps to "DOWN" instead of raising an
                    // error. This includes "false", a typo or null.
                    if(TRUE.equalsIgnoreCase(attributeValue)){
                        param.setValue("UP");
                    } else{
                        param.setValue("DOWN");
                    }
                break;
                default:
                break;
                }
            });
        }
    }

}
