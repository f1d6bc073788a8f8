/*
 * Runs ElementAggregationDao.createAggregatedElementDataTableWithShadowTrail against JDBC
 * interfaces built as dynamic proxies, so no database is needed. The DataSource hands out one
 * connection that reports auto-commit on and returns a statement recording every SQL string passed
 * to addBatch. JdbcTemplate drives the DAO's batch through that statement, and the test expects
 * exactly two batched statements, the second ending with the IN_PROGRESS literal.
 */
package com.soltevo.ipc.services.aggregation.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The shadow trail as the aggregation writes it when it creates a shadow table.
 */
class ElementAggregationDaoTest {

    @Test
    void intervalShadowTableIsNotRecordedAsLoadedBeforeItsBulkLoad() {
        List<String> batch = new ArrayList<>();
        Statement statement = fake(Statement.class, (proxy, method, args) -> {
            if (method.getName().equals("addBatch")) {
                batch.add((String) args[0]);
            }
            // executeBatch has to return an int array, so an empty one is given; null answers
            // every other call, including the void ones.
            return method.getName().equals("executeBatch") ? new int[0] : null;
        });
        Connection connection = fake(Connection.class, (proxy, method, args) -> {
            switch (method.getName()) {
                // getAutoCommit returns a primitive boolean, and a null answer from the handler
                // would fail with a NullPointerException on unboxing, so true is returned
                // explicitly.
                case "getAutoCommit": return true;
                case "createStatement": return statement;
                default: return null;
            }
        });
        DataSource dataSource = fake(DataSource.class, (proxy, method, args) -> connection);
        ElementAggregationDao dao = new ElementAggregationDao();
        dao.setJdbcTemplate(new JdbcTemplate(dataSource));

        assertTrue(dao.createAggregatedElementDataTableWithShadowTrail(List.of("s_lu_in_vo_100_200_7"), false,
                List.of(ElementAggregationDao.AGGR_ELEMENT_DATA_TABLE_CREATE)));

        assertEquals(2, batch.size());
        assertTrue(batch.get(1).endsWith("'IN_PROGRESS')"), batch.get(1));
    }

    /**
     * Wraps a JDK proxy of the single interface; every method called on it goes to the handler.
     */
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
