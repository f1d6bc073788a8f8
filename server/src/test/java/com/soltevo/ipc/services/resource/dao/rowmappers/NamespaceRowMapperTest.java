/*
 * Maps one row with a mapper built for the "_full" suffix and checks that the objState column
 * "DEAD" becomes ObjState.DEAD. The ResultSet is a proxy that answers string columns from the map,
 * 0 for longs, false for booleans and null for anything else.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.Element;

import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Namespace rows as the namespace repository maps them.
 */
class NamespaceRowMapperTest {

    @Test
    void fullTableRowKeepsItsObjectState() throws Exception {
        Map<String, String> row = Map.of("resourceKey", "ns-key", "state", "online", "objState", "DEAD");
        ResultSet rs = (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] {ResultSet.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Only lookups by column name work here; getString with an int index would
                        // throw ClassCastException, and unknown names give null.
                        case "getString": return row.get((String) args[0]);
                        case "getLong": return 0L;
                        case "getBoolean": return false;
                        // Null also comes back for methods with primitive returns, such as getInt
                        // or wasNull, which would fail on unboxing.
                        default: return null;
                    }
                });

        assertEquals(Element.ObjState.DEAD, new NamespaceRowMapper("_full").mapRow(rs, 0).getObjState());
    }
}
