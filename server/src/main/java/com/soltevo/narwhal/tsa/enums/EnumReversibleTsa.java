package com.soltevo.narwhal.tsa.enums;

import java.io.Serializable;

/**
* An interface that may be implemented by enums that require reverse-lookup functionality.
*/
public interface EnumReversibleTsa
     extends Serializable {
    /**
    * The int value to return for unknown values.
    */
    public static final int UNKNOWN_TYPE = -1;

    /**
     * Must be unique across the constants of an enum used with EnumReverseLookupTsa.
     */
    public int toInt();
}
