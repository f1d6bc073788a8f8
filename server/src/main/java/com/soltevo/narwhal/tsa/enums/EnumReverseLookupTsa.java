/*
 * Builds a map from each constant's toInt() number back to the constant, for enums that implement
 * EnumReversibleTsa.
 */
package com.soltevo.narwhal.tsa.enums;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class EnumReverseLookupTsa<V extends Enum<V> & EnumReversibleTsa> {
    private Map<Integer, V> map = new HashMap<Integer, V>();

    public EnumReverseLookupTsa(Class<V> valueType) {
        for (V v : valueType.getEnumConstants()) {
            int iVal = v.toInt();
            // Rejects the whole enum at construction if two constants share a number, because the
            // map could hold only one of them.
            if (map.containsKey(iVal)) {                
                throw new DuplicateEnumExceptionTsa(MessageFormat.format(ERR_DUPLICATE_INT_VALUES, valueType.getName()));
            }
            map.put(iVal, v);
        }
    }

    /**
     * Returns null for any number that no constant uses.
     */
    public V get(int num) {
        return map.get(num);
    }

    private static final String ERR_DUPLICATE_INT_VALUES = 
             "EnumReversible class {0} contains type definitions with duplicate numeric values, which " +
             "is illegal. Every type value must map to a unique integer. ";
}
