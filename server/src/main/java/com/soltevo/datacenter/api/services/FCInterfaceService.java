/*
 * Declares the FC interface inventory service, whose default updateFilters rewrites user-entered
 * filter values into their stored database forms. It changes each FilterParameter in the caller's
 * list in place and returns nothing, so the caller's own list carries the converted values
 * afterwards.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.fcinterface.FCInterfaceDTO;
import com.soltevo.datacenter.api.utils.FCInterfaceDataProtocol;
import com.soltevo.datacenter.api.utils.FCInterfaceState;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Objects;

/**
 * Filter service for FC interfaces; only the four attributes below are rewritten.
 */
public interface FCInterfaceService extends DataCenterInventoryService<FCInterfaceDTO> {
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    /**
     * The 1/0 forms are what boolean IP_ISHOME filter values are turned into.
     */
    public static final String TINY_TRUE = "1";
    public static final String TINY_FALSE = "0";
    @Override
    public PaginatedGridData<FCInterfaceDTO> getResources(List<FilterParameter> filterList, SortParameter sort,
            String asc, int offset, int limit);

    @Override
    public FCInterfaceDTO getResourceByKey(final String key);

    /**
     * A null list is ignored and an empty list does nothing.
     */
    default void updateFilters(final List<FilterParameter> parameters) {
        if (Objects.nonNull(parameters)) {
            parameters.forEach(param -> {
                // A parameter whose attribute type matches none of the branches below keeps its
                // value unchanged.
                final AttributeType attributeName = param.getAttributeType();
                final String attributeValue = param.getValue();
                
                // Uses if/else rather than a switch, so a null attribute type throws
                // NullPointerException here.
                if(attributeName.equals(AttributeType.STATE)){
                    // The state text is mapped to its stored value by OntapEnumConversionUtil
                    // using the FCInterfaceState enum.
                    param.setValue(OntapEnumConversionUtil.convertToDBValue(FCInterfaceState.class,attributeValue));
                }
                else if(attributeName.equals(AttributeType.IP_ISHOME)){
                    // Matching ignores case, so "TRUE" becomes "1" and "False" becomes "0", while
                    // "yes" or a null value gives null.
                    final String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE : FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                    if(tinyValue == null) {
                        // Any value other than true or false stops the whole update with an
                        // InputParseException built from the bad value and the attribute's
                        // display-name key.
                        throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                    }
                    param.setValue(String.valueOf(tinyValue));  
                }
                else if (attributeName.equals(AttributeType.IP_ENABLED)){
                    // "true" is translated to "UP" and "false" to "DOWN"; any other value is left as given.
                    if (TRUE.equalsIgnoreCase(attributeValue)) {
                        param.setValue("UP");
                    } else if (FALSE.equalsIgnoreCase(attributeValue)) {
                        param.setValue("DOWN");
                    }
                }
                else if(attributeName.equals(AttributeType.DATA_PROTOCOL)){
                    // Data protocol text is converted the same way as state, but using the
                    // FCInterfaceDataProtocol enum.
                    param.setValue(OntapEnumConversionUtil.convertToDBValue(FCInterfaceDataProtocol.class,attributeValue));
                }
            });
        }
    }
}
