package com.soltevo.narwhal.util.enums;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each constant's toInt() value back to the constant; built once from all constants of the
 * enum.
 */
public class EnumReverseLookup<V extends Enum<V> & EnumReversible> {

    private Map<Integer, V> map = new HashMap<Integer, V>();

    private static final String ERR_DUPLICATE_INT_VALUES = "EnumReversible class {0} contains type definitions with duplicate numeric values, which is illegal. Every type value must map to a unique integer. ";

    /**
     * Creates a new reverse lookup object for the provided EnumReversible class.
     * 
     * @param valueType EnumReversible type to lookup
     */
    public EnumReverseLookup(Class<V> valueType){
        final V[] vals = valueType.getEnumConstants();
        for (final V v : vals) {
            final Integer iVal = v.toInt();
            // Two constants with the same toInt() would make the reverse mapping ambiguous, so
            // construction fails instead of letting the later one win.
            if (map.containsKey(iVal)) {
                throw new DuplicateEnumException(MessageFormat.format(ERR_DUPLICATE_INT_VALUES, 
                		valueType.getName()));
            }
            map.put(iVal, v);
        }
    }

    /**
     * Lookup the provided int in this enum collection
     * 
     * @param num
     * @return Enum or null if no found
     */
    public V get(int num) {
        // Returns null for any number no constant maps to, including UNKNOWN_TYPE unless a
        // constant uses it.
        return map.get(num);
    }
}
