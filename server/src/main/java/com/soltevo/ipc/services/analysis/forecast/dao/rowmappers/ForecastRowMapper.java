package com.soltevo.ipc.services.analysis.forecast.dao.rowmappers;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastType;
import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.util.ForecastUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;

import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps db records to forecast
 * 
 */
public class ForecastRowMapper implements RowMapper<List<Forecast>> {
    public final static String TABLE_NAME = "forecast";
    public final static String COLUMN_ID = "id";
    public final static String COLUMN_OBJID = "objId";
    public final static String COLUMN_OBJTYPE = "objType";
    public final static String COLUMN_TIME = "time";
    public final static String COLUMN_FORECAST_TYPE = "forecastType";
    public final static String COLUMN_RT_OPS_BLOB = "rtOps";
    public final static String COLUMN_WRITE_DATA_BLOB = "writeData";

    public final static float MINUS_ONE = -1f;
    public final static float ZERO = 0f;
    public final static Float ZERO_WRAPPER = 0f;
    public final static int RT_OPS_FORECAST_VALUES_COUNT = 6;
    public final static int WRITE_DATA_FORECAST_VALUES_COUNT = 3;

    private final List<PollingIntervalHistoryProperty> pollingIntervalHistory;

    /**
     * Constructor
     * 
     * @param pollingIntervalHistory
     *            pollingIntervalHistory property, to determine the correct polling interval at given time
     */
    public ForecastRowMapper(List<PollingIntervalHistoryProperty> pollingIntervalHistory) {
        this.pollingIntervalHistory = pollingIntervalHistory;
    }
    
    /**
    * Code quality TODO: We loop through the list of floats twice and create forecast objects. This can be improved in
    * the following manner - create an InputStream from the Blob using getBinaryStream() method - get each chunk of
    * data from the InputStream as byte array & convert it to float and write the data into the Forecast object at the
    * same time.
    */
    @Override
    public List<Forecast> mapRow(ResultSet rs, int rowNum) throws SQLException {
        // return empty list if db result set is null
        if (rs == null) {
            return Collections.emptyList();
        }

        long id = rs.getLong(COLUMN_ID);
        long objId = rs.getLong(COLUMN_OBJID);
        ElementType objType = ElementType.getByName(rs.getString(COLUMN_OBJTYPE));
        long time = rs.getLong(COLUMN_TIME);
        ForecastType forecastType = ForecastType.getByName(rs.getString(COLUMN_FORECAST_TYPE));

        // The interval comes from the history that was in force at the row's start time, so older
        // rows keep their original spacing.
        long pollingInterval = StatisticUtils.getPollInterval(time, this.pollingIntervalHistory);

        // one forecast per polling interval over a day
        int numOfForecasts = (int) (TimeUnit.DAYS.toMillis(1L) / pollingInterval);
        List<Forecast> forecastList = Lists.newArrayListWithExpectedSize(numOfForecasts);

        Blob rtOpsBlob = rs.getBlob(COLUMN_RT_OPS_BLOB);
        Blob writeDataBlob = rs.getBlob(COLUMN_WRITE_DATA_BLOB);

        // Blob positions start at 1. The length is cast to int, so a blob is read whole only while
        // it stays under Integer.MAX_VALUE bytes.
        byte[] rtOpsBytes = rtOpsBlob.getBytes(1, (int) rtOpsBlob.length());
        float[] rtOpsData = ForecastUtils.byteToFloat(rtOpsBytes);
        // the forecast list structure is {uppperBound_rt, lowerBound_rt, predicted_rt, upperBound_ops, lowerBound_ops,
        // predicted_ops}
        for (int i = 0; i < rtOpsData.length; i += RT_OPS_FORECAST_VALUES_COUNT) {
            Float rtUpperBound = getFloat(rtOpsData[i]);
            Float rtLowerBound = getFloat(rtOpsData[i + 1]);
            Float rtPredicted = getFloat(rtOpsData[i + 2]);
            Float iopsUpperBound = getFloat(rtOpsData[i + 3]);
            Float iopsLowerBound = getFloat(rtOpsData[i + 4]);
            Float iopsPredicted = getFloat(rtOpsData[i + 5]);

            forecastList.add(new Forecast(id, objId, objType, time, forecastType, rtUpperBound,
                    rtLowerBound, rtPredicted, iopsUpperBound, iopsLowerBound, iopsPredicted,
                    null, null, null));
            // Each group of six floats is one forecast slot, so the timestamp moves forward one
            // polling interval per slot; with a 5-minute interval, slot 3 gets time + 15 minutes.
            time += pollingInterval;
        }

        // The write-data column may be null. In that case the three write-data fields stay null as
        // set in the constructor.
        if (writeDataBlob != null) {
            byte[] writeDataBytes = writeDataBlob.getBytes(1, (int) writeDataBlob.length());
            float[] writeDataData = ForecastUtils.byteToFloat(writeDataBytes);
            // the forecast list structure is {uppperBound_writeData, lowerBound_writeData, predicted_writeData}
            for (int i = 0; i < writeDataData.length; i += WRITE_DATA_FORECAST_VALUES_COUNT) {
                Float writeDataUpperBound = getFloat(writeDataData[i]);
                Float writeDataLowerBound = getFloat(writeDataData[i + 1]);
                Float writeDataPredicted = getFloat(writeDataData[i + 2]);

                // The write-data groups line up with the rt/ops groups by index: floats 6..8 (i =
                // 6) fill forecast 6 / 3 = 2. The write-data blob therefore must not hold more
                // groups than the rt/ops blob, or this get goes past the end of the list.
                Forecast forecast = forecastList.get(i / WRITE_DATA_FORECAST_VALUES_COUNT);
                forecast.setWriteDataUpperBound(writeDataUpperBound);
                forecast.setWriteDataLowerBound(writeDataLowerBound);
                forecast.setWriteDataPredicted(writeDataPredicted);
            }
        }

        return forecastList;
    }

    /**
     * A stored -1 marks a missing value and becomes null. A value equal to 0 under
     * MathUtils.floatEquals comes back as the shared ZERO_WRAPPER, so near-zero values read as
     * exact 0. Any other value is boxed as-is.
     */
    private static Float getFloat(float num) {
        if (MathUtils.floatEquals(num, MINUS_ONE)) {
            return null;
        } else if (MathUtils.floatEquals(num, ZERO)) {
            return ZERO_WRAPPER;
        }
        return num;
    }
}
