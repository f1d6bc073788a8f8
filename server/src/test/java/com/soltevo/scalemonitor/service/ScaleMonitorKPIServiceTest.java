/*
 * Creates the scale monitor's schema under a test name with UpgradeRunner and wires the sample and
 * sample-value DAOs into the service over one shared connection. It stores one database-category
 * sample with two attribute values and reads it back, once by time range and once by attribute.
 * Closing the RenamedSchemas after each test drops the schema it made.
 */
package com.soltevo.scalemonitor.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.scalemonitor.dao.ScaleMonitorKPISampleDao;
import com.soltevo.scalemonitor.dao.ScaleMonitorKPISampleValueDao;
import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.KPISample;
import com.soltevo.scalemonitor.domain.KPISampleCategory;
import com.soltevo.scalemonitor.domain.KPISampleValue;
import com.soltevo.scalemonitor.upgrade.UpgradeRunner;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

/**
 * The scale monitor's database figures kept in its schema, made by its UpgradeRunner under a name of the test's.
 */
class ScaleMonitorKPIServiceTest {

    private static final String SCHEMA = "ocum_t11_scalemonitor";
    /**
     * Any reference to scalemonitor through the renaming connection goes to SCHEMA instead, so the
     * test never touches the real schema.
     */
    private final RenamedSchemas schemas = new RenamedSchemas(Map.of("scalemonitor", SCHEMA));

    @Test
    void keepsADatabaseSampleAndReadsItBackByFigure() throws Exception {
        Connection connection = schemas.open();
        // The upgrade runs through the renaming connection, so its scripts create the tables under
        // SCHEMA.
        new UpgradeRunner(schemas.renaming(connection)).run();

        // one connection: the DAOs read the id of a row they insert with LAST_INSERT_ID()
        SingleConnectionDataSource dataSource = new SingleConnectionDataSource(connection, true);
        // The true flag above keeps the DAOs' closes from closing the shared connection. Each DAO
        // is also given SCHEMA, so the SQL it builds names the renamed schema.
        ScaleMonitorKPISampleDao sampleDao = new ScaleMonitorKPISampleDao();
        sampleDao.setDataSource(dataSource);
        sampleDao.setSchema(SCHEMA);
        ScaleMonitorKPISampleValueDao valueDao = new ScaleMonitorKPISampleValueDao();
        valueDao.setDataSource(dataSource);
        valueDao.setSchema(SCHEMA);
        ScaleMonitorKPIService service = new ScaleMonitorKPIService();
        service.setSampleDao(sampleDao);
        service.setSampleValueDao(valueDao);

        KPISample sample = new KPISample();
        sample.setName(KPISampleCategory.DATABASE);
        // The range read below runs from 1_699_999_999_000 to 1_700_000_001_000, one second either
        // side of this timestamp, so the sample falls inside it.
        sample.setTimestamp(1_700_000_000_000L);
        // The map is keyed by the Attribute, and each value also carries that attribute's id.
        sample.setSampleValueMap(Map.of(Attribute.DB_COM_SELECT, value(Attribute.DB_COM_SELECT, 42f),
                Attribute.DB_BYTES_RX, value(Attribute.DB_BYTES_RX, 1.5f)));
        service.insertKPISample(sample);

        // Only DB_COM_SELECT's id is asked for; the assertions below find its 42 under that
        // attribute in the single sample returned.
        List<KPISample> selects = service.getSamplesForTimeRange(1_699_999_999_000L, 1_700_000_001_000L,
                Attribute.DB_COM_SELECT.getId());
        assertEquals(1, selects.size());
        assertEquals(KPISampleCategory.DATABASE, selects.get(0).getName());
        assertEquals(42f, selects.get(0).getSampleValueMap().get(Attribute.DB_COM_SELECT).getValue());
        // Reading by DB_BYTES_RX's id gives just the float values stored for it, here only 1.5.
        assertEquals(List.of(1.5f), service.getAllSamplesForAttribute(Attribute.DB_BYTES_RX.getId()));
    }

    /**
     * Runs even when the test fails, so a half-made schema is still dropped.
     */
    @AfterEach
    void dropTestSchemas() throws Exception {
        schemas.close();
    }

    private static KPISampleValue value(Attribute attribute, float value) {
        KPISampleValue sampleValue = new KPISampleValue();
        sampleValue.setAttributeId(attribute.getId());
        sampleValue.setValue(value);
        return sampleValue;
    }
}
