/*
 * Checks that PreparedStatementWrapper.setNext binds a null java.util.Date through setNull with
 * the SQL DATE type rather than through a date setter.
 */
package com.soltevo.ipc.services.aggregation.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PreparedStatementWrapperTest {

    @Test
    void aNullDateIsBoundAsSqlNull() {
        List<String> calls = new ArrayList<>();
        PreparedStatement statement = (PreparedStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PreparedStatement.class}, (proxy, method, args) -> {
                    // Records each call as the method name, the index and the second argument, so
                    // setNull(3, Types.DATE) becomes setNull3 followed by a comma and the type
                    // code.
                    calls.add(method.getName() + args[0] + "," + args[1]);
                    return null;
                });

        PreparedStatementWrapper.setNext(statement, 3, (java.util.Date) null);

        assertEquals(List.of("setNull3," + Types.DATE), calls);
    }
}
