/*
 * Packs an object ID and an element type value into one long by appending the type value as two
 * decimal digits, and splits such a long back apart. For example, object ID 123 with type value 5
 * becomes "123" + "05" = 12305. Decoding goes by the last two decimal digits, so a round trip
 * holds only for type values from 0 to 99. A static lookup table, filled once from every
 * ElementType constant, turns the decoded digits back into an enum.
 */
package com.soltevo.ipc.services.analysis.common;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Map;

/**
 * Builds unique object IDs by appending a type value, padded with '0' to 2 digits, to an object ID,
 * and splits such unique IDs back into object ID and type.
 *
 */
public class IpcContentionObjectIdTranslator {

    /**
     * Keyed by ElementType.getValue(); if two constants share a value, the later one in values()
     * order wins.
     */
    private static Map<Integer, ElementType> ipcTypeIdToTypeMap = Maps.newHashMap();

    static {
        for (ElementType elementType : ElementType.values()) {
            ipcTypeIdToTypeMap.put(elementType.getValue(), elementType);
        }
    }

    private IpcContentionObjectIdTranslator() {
        //don't allow instantiation
    }

    public static long getIpcObjIdFromUniqueId(final long uniqueObjId) {
        final String uniqueObjIdString = Long.toString(uniqueObjId);
        // Drops the last two digits, so 12305 gives 123; an ID with fewer than two digits fails in
        // substring.
        return Long.parseLong(uniqueObjIdString.substring(0, uniqueObjIdString.length() - 2));
    }

    public static ElementType getIpcNodeTypeFromUniqueId(final long uniqueId) {
        final String uniqueObjIdString = Long.toString(uniqueId);
        final Integer elementTypeId =
            Integer.parseInt(uniqueObjIdString.substring(uniqueObjIdString.length() - 2, uniqueObjIdString.length()));

        // Returns null when no ElementType has the decoded value, for example when 12399 yields
        // 99.
        return ipcTypeIdToTypeMap.get(elementTypeId);
    }

    public static long createUniqueObjId(final long objId, final ElementType nodeType) {
        final String objIdString = Long.toString(objId);
        final String nodeTypeString = String.format("%02d", nodeType.getValue());
        final String uniqueKeyString = objIdString + nodeTypeString;

        // Throws NumberFormatException if the combined digits exceed the long range, since this
        // adds two digits to the object ID.
        return Long.parseLong(uniqueKeyString);
    }

    /**
     * Same encoding as createUniqueObjId, but takes the type value as a plain int so any enum's
     * numeric value can be used.
     */
    public static long createUniqueObjIdIdForAnyEnumType(final long objId, final int value) {
        final String objIdString = Long.toString(objId);
        final String typeValueString = String.format("%02d", value);
        final String uniqueKeyString = objIdString + typeValueString;

        return Long.parseLong(uniqueKeyString);
    }
}
