/*
 * Declares lookup of Ethernet port records and rewrites port filter values in place into stored
 * forms. updateFilters goes once through the list, switching on attribute type. The IP-enabled
 * flag becomes "1"/"0", and state and type names are mapped through enum conversion. Speed is
 * upper-cased, and a VLAN tag of "0" is turned into a NULL match.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.ethernetport.EthernetPortDTO;
import com.soltevo.datacenter.api.utils.EthernetPortState;
import com.soltevo.datacenter.api.utils.EthernetPortType;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Objects;

public interface EthernetPortService extends DataCenterInventoryService<EthernetPortDTO> {
    /**
     * String forms for boolean filter input, matched case-insensitively, and their stored
     * replacements "1" and "0".
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String TINY_TRUE = "1";
    public static final String TINY_FALSE = "0";

    @Override
    public PaginatedGridData<EthernetPortDTO> getResources(List<FilterParameter> filterList, SortParameter sort,
            String asc, int offset, int limit);

    @Override
    public EthernetPortDTO getResourceByKey(String key);

    /**
     * A null list is skipped, and attributes not handled in the switch keep their value unchanged.
     */
    default void updateFilters(final List<FilterParameter> parameters) {
        if (Objects.nonNull(parameters)) {
            parameters.forEach(param -> {
                final AttributeType attributeName = param.getAttributeType();
                final String attributeValue = param.getValue();
                switch (attributeName) {
                    case IP_ENABLED:
                        // Accepts only "true" or "false", in any case. "TRUE" becomes "1", while
                        // "on" throws InputParseException carrying the attribute's display-name
                        // key.
                        final String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE
                                : FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                        if (tinyValue == null) {
                            throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue,
                                    attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                        }
                        param.setValue(tinyValue);
                        break;
                    case STATE:
                        param.setValue(OntapEnumConversionUtil.convertToDBValue(EthernetPortState.class, attributeValue));
                    break;
                    case VLAN_TAG:
                        // Tag "0" is replaced by the literal NULL, so the filter becomes a null
                        // match instead of a match on zero. The comparison is exact, so "00" or
                        // any other tag is kept as given.
                        if (attributeValue.equals("0")) {
                            param.setValue("NULL");
                        }
                    break;
                    case SPEED:
                        // Speed text is upper-cased with the default locale, so "auto" becomes
                        // "AUTO".
                        param.setValue(attributeValue.toUpperCase());
                        break;
                    case TYPE:
                        param.setValue(OntapEnumConversionUtil.convertToDBValue(EthernetPortType.class, attributeValue));
                        break;
                    default:
                    break;
                }
            });
        }
    }
}
