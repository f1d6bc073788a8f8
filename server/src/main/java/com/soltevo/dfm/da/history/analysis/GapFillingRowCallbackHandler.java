package com.soltevo.dfm.da.history.analysis;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * A {@link RowCallbackHandler} that fills in gaps in data samples.
 * <p>
 * The handler works by preprocessing data rows into <code>Map</code> objects, handing those off to
 * child classes for processing, and injecting the previous Map again for each missing step. After
 * the last row, the last Map is also repeated for each step up to the current time.
 */
public abstract class GapFillingRowCallbackHandler implements RowCallbackHandler {

  /**
   * Shared across all handlers; the mapper keeps no per-row state, so one instance serves every
   * call.
   */
  private static final RowMapper<Map<String, Object>> ROW_MAPPER;
  static {
    ROW_MAPPER = new ColumnMapRowMapper();
  }

  /** The name of the timestamp column */
  private final String timeColumn;
  /** The step length that will be used to fill gaps in the sample data */
  private final Duration stepLength;
  /**
   * The previous row that was processed.
   */
  private Map<String, Object> previousRow;

  /**
   * Creates a new {@link GapFillingRowCallbackHandler}.
   * 
   * @param timeColumn the name of the timestamp column
   * @param stepLength the step length that will be used to fill gaps in the sample data
   */
  protected GapFillingRowCallbackHandler(String timeColumn, Duration stepLength) {
    this.timeColumn = timeColumn;
    this.stepLength = stepLength;
    previousRow = null;
  }

  /** {@inheritDoc} */
  @Override
  public final void processRow(ResultSet rs) throws SQLException {
    // Fails with a null pointer if the time column is null in a row.
    DateTime rowTime = new DateTime(rs.getTimestamp(timeColumn).getTime());

    // The first row has no predecessor, so nothing is synthesized before it.
    if (getPreviousTime() != null) {
      synthesizeSamples(rowTime);
    }

    Map<String, Object> rowMap = ROW_MAPPER.mapRow(rs, 0);
    processRow(rowTime, rowMap);
    // Stored only after processing so that gap filling for the next row starts from this row's
    // time.
    previousRow = rowMap;

    // Keeps the last row's values valid up to the current time.
    // Note: This relies on the caller to order by time ascending
    if (rs.isLast()) {
      // Repeats the last row up to now. Rows must arrive in ascending time order, or this and the
      // gap filling produce wrong or no samples. An empty result set never reaches here, so
      // nothing is synthesized.
      synthesizeSamples(new DateTime());
    }
  }

  /**
   * Abstract method intended to process a row and pass down info to a child class.
   * 
   * @param rowTime the time contained in the row
   * @param rowMap the data in the row
   * 
   * @throws SQLException if something goes wrong
   */
  public abstract void processRow(DateTime rowTime, Map<String, Object> rowMap) throws SQLException;

  /**
   * Injects copies of the previous row at each step after its time, to be processed by this.
   * 
   * @param endTime the time at which to stop injecting
   * 
   * @throws SQLException if somthing goes wrong
   */
  private void synthesizeSamples(DateTime endTime) throws SQLException {
    // The end time is exclusive. Example: previous sample at 10:00, step 1h, next row at 13:00
    // injects 11:00 and 12:00. A next row inside one step injects nothing.
    for (DateTime nextTime = getPreviousTime().plus(stepLength); nextTime.isBefore(endTime); nextTime =
        nextTime.plus(stepLength)) {
      processRow(nextTime, previousRow);
    }
  }

  /**
   * A helper method for retrieving the timestamp from the previous row.
   * 
   * @return the previous row timestamp
   */
  private DateTime getPreviousTime() {
    if (previousRow == null) {
      return null;
    }

    // Assumes the mapper stores the column as a Timestamp; another type fails the cast.
    return new DateTime(((Timestamp) previousRow.get(timeColumn)).getTime());
  }
}
