/*
 * Reads and changes imported report schedules, and turns caller-supplied SQL into a string grid or
 * CSV text. Lookups by id or name and the list of imported schedules read the
 * InventoryScheduleView view, which the constructor sets as the table name. The existence check,
 * update, delete and stored-query lookup use the importedReportSchedule table instead, and the
 * schema name comes from the injected DatabasePlatform. Apart from the two output methods, every
 * data method catches any exception, logs it and returns null or false instead of throwing.
 */
package com.soltevo.ipc.services.importedreportschedule.dao;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class ImportedReportScheduleDao extends OPMSpringDao {

    private static final SystemLogger logger = SystemLogger.getLogger(ImportedReportScheduleDao.class);

    public static final String VIEW_SCHEDULE_ID_PREFIX = "vs";
    public static final String IMPORTED_REPORT_SCHEDULE_ID_PREFIX = "is";

	private static final String INVENTORY_SCHEDULE_VIEW_NAME = "InventoryScheduleView";
	private static final String IMPORTED_REPORT_SCHEDULE_TABLE_NAME = "importedReportSchedule";

	/**
	 * MessageFormat fills {0} with the schema and {1} with a table or view name. These literals
	 * contain no single quotes, which MessageFormat would treat as quoting and drop.
	 */
	private static final String SELECT_ALL_COLUMNS = "SELECT * FROM {0}.{1} ";
	private static final String SELECT_COUNT_WITH_ID = "SELECT COUNT(*) FROM {0}.{1} WHERE id= ?";
	private static final String SELECT_QUERY = "SELECT query FROM {0}.{1} ";
	/**
	 * Double quotes pass through MessageFormat unchanged, so IMPORTED reaches the database as
	 * written.
	 */
	private static final String VIEW_TYPE_IMPORTED_STATEMENT = " WHERE viewType = \"IMPORTED\"";
	private static final String SELECT_IMPORTED_REPORT_DATA = SELECT_ALL_COLUMNS + VIEW_TYPE_IMPORTED_STATEMENT;
	private static final String UPDATE_STATEMENT = "UPDATE {0}.{1} SET "
														+ "name=?, viewName=?, recipients=?, startTime=?, intervalUnit=?, day=?, dayOfMonth=?, format=? "
														+ "WHERE id=?";
	private static final String ID_STATEMENT = " WHERE id=?";
	private static final String NAME_STATEMENT = " AND name=?";
	private static final String DELETE = "DELETE FROM {0}.{1} WHERE id=?";

    // Column Names
	private static final String ID = "id";
	private static final String NAME = "name";
	private static final String VIEW_ID = "viewId";
	private static final String VIEW_NAME = "viewName";
	private static final String VIEW_TYPE = "viewType";
	private static final String STYLE = "viewstyle";
	private static final String OBJECT_TYPE = "objectType";
	private static final String RECIPIENTS = "recipients";
	private static final String STARTTIME = "startTime";
	private static final String INTERVALUNIT = "intervalUnit";
	private static final String DAY = "day";
	private static final String DAY_OF_MONTH = "dayOfMonth";
	private static final String FORMAT = "format";
	private static final String CREATED_TIMESTAMP = "createdTimestamp";
	private static final String CREATED_BY = "createdBy";
	private static final String IMPORTED_REPORT_NAME = "importedReportName";
	private static final String QUERY = "query";

	@Inject
	private DatabasePlatform databasePlatform;

	public ImportedReportScheduleDao() {
		super();
		// Sets the view as the table name, so methods using getTableName() read from
		// InventoryScheduleView rather than the importedReportSchedule table.
		setTableName(INVENTORY_SCHEDULE_VIEW_NAME);
	}

	/**
	 * Runs the given SQL and returns a grid of strings. Row 0 holds column labels, row 1 holds
	 * column type names, and each following row holds one result row. For 2 columns and 3 result
	 * rows the array is 5 by 2. A query with no columns returns a 1 by 1 array holding "NA".
	 */
	public String[][] outputForPdf(String sql) {
		List<List<String>> outputLists = getJdbcTemplate().query(sql, new ResultSetExtractor<List<List<String>>>() {

	    @Override
	    public List<List<String>> extractData(ResultSet rs) throws SQLException, DataAccessException {

	    	List<List<String>> listOfList = new ArrayList<List<String>>();
	        ResultSetMetaData metadata = rs.getMetaData();
	        int columnCount = metadata.getColumnCount();
	        List<String> row = new ArrayList<String>();
	        // JDBC column indexes start at 1, hence i+1 here and in the loops below.
	        for(int i =0; i < columnCount; i++) {
	        	row.add(metadata.getColumnLabel(i+1));
	        }
	        listOfList.add(row);
	        row = new ArrayList<String>();
	        for(int i =0; i < columnCount; i++) {
	        	row.add(metadata.getColumnTypeName(i+1));
	        }
	        listOfList.add(row);

	        while (rs.next()) {
	        	row = new ArrayList<String>();
	            for (int i =0; i < columnCount; i++) {
	            	row.add(rs.getString(i+1));
	            }
	            listOfList.add(row);
	        }

	        return listOfList;
	    }
		});

		// The extractor always adds the label and type rows, so an empty first row means the
		// result had zero columns.
		if(outputLists.isEmpty() || outputLists.get(0).isEmpty()) {
			String[][] output = new String[1][1];
			output[0][0] = "NA";
			return output;
		}

		// The width is taken from the header row, and every row was built with the same column
		// count, so each copy below stays in bounds.
		String[][] output = new String[outputLists.size()][outputLists.get(0).size()];
		for(int i = 0; i < outputLists.size(); i++) {
			for(int j = 0; j < outputLists.get(0).size(); j++) {
				output[i][j] = outputLists.get(i).get(j);
			}
		}

		return output;
	}

	/**
	 * Builds CSV text from the given query: a header line of column labels, then one line per row.
	 * Every value is followed by a comma, including the last one, and values are appended without
	 * quoting. An SQL NULL appears as the text null.
	 */
	public String outputForCSV(String query) {
		return getJdbcTemplate().query(query, new ResultSetExtractor<String>() {

	    @Override
	    public String extractData(ResultSet rs) throws SQLException, DataAccessException {
	        ResultSetMetaData metadata = rs.getMetaData();
	        int columnCount = metadata.getColumnCount();
	        StringBuilder row = new StringBuilder();

	        for(int i =0; i < columnCount; i++) {
	        	row.append(metadata.getColumnLabel(i+1));
	        	row.append(",");
	        }

	        row.append("\n");

	        while (rs.next()) {
	            for (int i =0; i < columnCount; i++) {
	            	row.append(rs.getString(i+1));
	            	row.append(",");
	            }
	            row.append("\n");
	        }

	        return row.toString();
	    }
		});
	}

	public boolean isImportedReportScheduleWithIdExists(String id) {
		try {
			// The prefix is stripped before counting, so callers pass the prefixed id. Any
			// failure, including an id too short to strip, gives false, the same answer as a
			// missing row.
			Integer count = getJdbcTemplate().queryForObject(MessageFormat.format(SELECT_COUNT_WITH_ID, databasePlatform.getSchemaName(), IMPORTED_REPORT_SCHEDULE_TABLE_NAME),
				                                             Integer.class,
			                                                 getActualReportId(id));
			return count > 0;
		} catch (Exception e) {
			logger.error("Exception while fetching inventory view schedules with id : {} ", e.getMessage());
			logger.error(e.toString());
			return false;
		}
	}

	public InventoryViewScheduleData getImportReportScheduleWithId(String id) {
		try {
			// The id is passed to the view as given, without stripping the prefix. When no row or
			// several rows match, queryForObject throws, and the method returns null.
			return getJdbcTemplate().queryForObject(MessageFormat.format(SELECT_ALL_COLUMNS + ID_STATEMENT, databasePlatform.getSchemaName(), getTableName()),
																			  getRowMapper(),
																			  id);
		} catch (Exception e) {
			logger.error("Exception while fetching inventory view schedule with id : {} ", e.getMessage());
			logger.error(e.toString());
			return null;
		}
	}

	public List<InventoryViewScheduleData> getImportedReportScheduleWithName(String name) {
		try {
			// Matches only rows that are IMPORTED and have exactly this name. An empty list means
			// no match, while null means the query failed.
			return getJdbcTemplate().query(MessageFormat.format(SELECT_IMPORTED_REPORT_DATA + NAME_STATEMENT, databasePlatform.getSchemaName(), getTableName()),
		            getRowMapper(),
		            name);
		} catch (Exception e) {
			logger.error("Exception while fetching inventory view schedule with objectType : ", e);
			return null;
		}
	}

	public boolean updateImportReportSchedule(InventoryViewScheduleData data, String id) {
		try {
			// Parameters bind in the order of UPDATE_STATEMENT's placeholders, with the stripped
			// id last. The day may be null, but a null interval unit or report format throws, and
			// the method then returns false.
			getJdbcTemplate().update(MessageFormat.format(UPDATE_STATEMENT, databasePlatform.getSchemaName(), IMPORTED_REPORT_SCHEDULE_TABLE_NAME),
					data.getName(),
					data.getImportedReportName(),
					data.getRecipients(),
					data.getStartTime(),
					data.getIntervalUnit().name(),
					(data.getDay() != null) ? data.getDay().name() : null,
					data.getDayOfMonth(),
					data.getReportFormat().name(),
					getActualReportId(id));
			return true;
		} catch (Exception e) {
			logger.error("Exception while updating the inventory view schedule : ", e);
			return false;
		}
	}

	public String getImportReportQuery(String id) {
		try {
			// Reads the stored query text for one imported schedule. A missing row makes
			// queryForObject throw, giving null.
			return getJdbcTemplate().queryForObject(MessageFormat.format(SELECT_QUERY + ID_STATEMENT, databasePlatform.getSchemaName(), IMPORTED_REPORT_SCHEDULE_TABLE_NAME),
		            String.class,
		            getActualReportId(id));
		} catch (Exception e) {
			logger.error("Exception while fetching report view with name : ", e);
			return null;
		}
	}

	public boolean deleteImportReportSchedule(String id) {
		try {
			getJdbcTemplate().update(MessageFormat.format(DELETE, databasePlatform.getSchemaName(), IMPORTED_REPORT_SCHEDULE_TABLE_NAME),
												  Long.parseLong(getActualReportId(id)));
			return true;
		} catch (Exception e) {
			logger.error("Exception while deleting inventory view schedules with name : ", e);
			return false;
		}
	}

	public List<InventoryViewScheduleData> getImortedReportData() {
		try {
			// Lists every IMPORTED row of the view, and the empty Object array binds no
			// parameters.
			return getJdbcTemplate().query(MessageFormat.format(SELECT_IMPORTED_REPORT_DATA, databasePlatform.getSchemaName(), INVENTORY_SCHEDULE_VIEW_NAME),
																						 getRowMapper(),
																						 new Object[0]);
		} catch (Exception e) {
			logger.error("Exception while fetching inventory view schedules with id : ", e);
			return null;
		}
	}

	/**
	 * Drops the first two characters, the length of the "is" prefix, without checking which prefix
	 * is present. So "is42" gives "42", and "vs42" does too. A null id gives null, and an id
	 * shorter than two characters throws.
	 */
	public static String getActualReportId(String id) {
		return (id != null) ? id.substring(IMPORTED_REPORT_SCHEDULE_ID_PREFIX.length()) : null;
	}

	public static boolean isImportedReport(String id) {
		return id.startsWith(IMPORTED_REPORT_SCHEDULE_ID_PREFIX);
	}

	  private RowMapper<InventoryViewScheduleData> getRowMapper() {
		    // Reads columns by label into an InventoryViewScheduleData, turning stored names back
		    // into enums through each type's getByName. The rows read must include every column
		    // named here.
		    RowMapper<InventoryViewScheduleData> reportViewDataMapper = ((resultSet, rowNum) -> {
		      String id = resultSet.getString(ID);
		      String name = resultSet.getString(NAME);
		      long viewId = resultSet.getLong(VIEW_ID);
		      String viewName = resultSet.getString(VIEW_NAME);
		      ElementType object =  ElementType.getByObjectName(resultSet.getString(OBJECT_TYPE));
		      InventoryViewCategory category =  InventoryViewCategory.getByName(resultSet.getString(VIEW_TYPE));
		      InventoryViewStyle style =  InventoryViewStyle.getByName(resultSet.getString(STYLE));
		      String recipients = resultSet.getString(RECIPIENTS);
		      CronExpression.ScheduleFrequency intervalUnit = CronExpression.ScheduleFrequency.getByName(resultSet.getString(INTERVALUNIT));
		      String startTime	= resultSet.getString(STARTTIME);
		      DayEnum day = DayEnum.getByName(resultSet.getString(DAY));
		      Integer dayOfMonth = RowMapperUtils.getInt(resultSet, DAY_OF_MONTH);
		      InventoryViewFormat reportFormat	= InventoryViewFormat.getByName(resultSet.getString(FORMAT));
		      // A NULL createdTimestamp makes getTimestamp return null, and this line then throws.
		      // That fails the whole query, and the caller returns null.
		      long createdTime = resultSet.getTimestamp(CREATED_TIMESTAMP).getTime();
		      String createdBy = resultSet.getString(CREATED_BY);
		      String importedReportName = resultSet.getString(IMPORTED_REPORT_NAME);
		      String query	= resultSet.getString(QUERY);
		      InventoryViewScheduleData data = new InventoryViewScheduleData(id, name, viewId, viewName,
												category, style, object, recipients, startTime,
												intervalUnit, day, dayOfMonth, reportFormat,
												createdTime, createdBy, importedReportName, query);
		      return data;
		    });
		    return reportViewDataMapper;
		  }

}
