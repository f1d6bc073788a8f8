/*
 * Creates an inventory schema and a performance schema under test names. The inventory holds
 * aggregate 5 of cluster 7, and the performance schema holds that cluster's sample table. The
 * service's data source is then pointed at a connection that maps the schema names in its SQL onto
 * the test's. Reading aggregate 5 for the span 1000 to 2000 ms must give both edge samples, with
 * an empty counter read as Float.MIN_VALUE. Asking for an id with no aggregate row must throw. The
 * schemas are dropped after each test.
 */
package com.soltevo.ipc.services.performance.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.onaro.commons.exception.NetappInterfaceException;
import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.util.ReflectionUtils;

/**
 * An aggregate's performance samples, as the acquisition engine keeps them in the performance database
 * (its inventory and performance schemas under names of the test's), read back for a time span.
 */
class AggregatePerformanceQueryServiceTest {

    /**
     * Keys are the schema names the service's SQL uses; values are the databases this test creates
     * below.
     */
    private final RenamedSchemas schemas = new RenamedSchemas(Map.of(
            "netapp_model", "ocum_t11_model", "netapp_performance", "ocum_t11_performance"));

    @Test
    void readsTheSamplesOfAnAggregateFromItsClustersTableAndRefusesAnUnknownOne() throws Exception {
        Connection connection = schemas.open();
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE DATABASE ocum_t11_model");
            statement.execute("CREATE TABLE ocum_t11_model.aggregate (objid BIGINT PRIMARY KEY, clusterId BIGINT)");
            statement.execute("INSERT INTO ocum_t11_model.aggregate VALUES (5, 7)");
            statement.execute("CREATE DATABASE ocum_t11_performance");
            // The table name carries cluster id 7, so the service has to read the aggregate's
            // clusterId before it can find its samples.
            statement.execute("CREATE TABLE ocum_t11_performance.sample_aggregate_7 (objid BIGINT, time BIGINT,"
                    + " userReads FLOAT, userWrites FLOAT, totalTransfers FLOAT)");
            // The first row has a NULL totalTransfers, and the row at 9000 lies outside the
            // queried span, so it must not be returned.
            statement.execute("INSERT INTO ocum_t11_performance.sample_aggregate_7 VALUES (5, 1000, 10, 4, NULL),"
                    + " (5, 2000, 12, 6, 20), (5, 9000, 99, 99, 99)");
        }
        AggregatePerformanceQueryService service = new AggregatePerformanceQueryService();
        // The field is looked up on PerformanceQueryService, where dataSource is declared.
        // makeAccessible lets setField write it whatever its access modifier.
        var field = ReflectionUtils.findField(PerformanceQueryService.class, "dataSource");
        ReflectionUtils.makeAccessible(field);
        // With suppressClose set to true, SingleConnectionDataSource hands out the same connection
        // on every call and ignores close. The renamed connection therefore survives each query.
        ReflectionUtils.setField(field, service, new SingleConnectionDataSource(schemas.renaming(connection), true));

        List<SampleInfo<AggregateMeasurements>> samples = service.getSamples(Set.of(5L), new Date(1000), new Date(2000)).get(5L);

        // Two samples means both ends, 1000 and 2000, are included, and 9000 is left out.
        assertEquals(2, samples.size());
        assertEquals(new Date(2000), samples.get(1).getTime());
        assertEquals(12f, samples.get(1).getSampleData().getUserReads());
        assertEquals(20f, samples.get(1).getSampleData().getTotalTransfers());
        // The NULL column comes back as Float.MIN_VALUE, the smallest positive float, not zero.
        assertEquals(Float.MIN_VALUE, samples.get(0).getSampleData().getTotalTransfers(), "no value collected");
        // Id 6 has no aggregate row, so the whole call throws instead of returning samples for id
        // 5 alone.
        assertThrows(NetappInterfaceException.class,
                () -> service.getSamples(Set.of(5L, 6L), new Date(1000), new Date(2000)));
    }

    @AfterEach
    void dropTestSchemas() throws Exception {
        schemas.close();
    }
}
