/*
 * Turns a filter's text value into the matching constant of a given enum type. A null value
 * returns null, and an unmatched value raises a bad-request error that names the filter and lists
 * the allowed constants.
 */
package com.soltevo.gateway.api.util;

import com.soltevo.gateway.api.MsgKey;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;

import java.util.Arrays;

public class DatasourceTypeUtil {

    private DatasourceTypeUtil() {
    }

    public static <T extends Enum<T>> T convertFilterToDBColumnValue(Class<T> enumClass, AttributeType filterType,  String filterValue) {

        if (filterValue == null) {
            return null;
        }

        T returnValue = null;
        try {
            // Only the input is upper-cased, so "online" finds a constant named ONLINE.
            returnValue = Enum.valueOf(enumClass, filterValue.toUpperCase());
        }
        catch(Exception ex) {
            throw new HttpBadRequestException(MsgKey.ERROR_INVALID_VALUE_ENUM.localize(filterValue, filterType.getId(), Arrays.toString(enumClass.getEnumConstants())), filterType.getId());
        }

        return returnValue;
    }
}
