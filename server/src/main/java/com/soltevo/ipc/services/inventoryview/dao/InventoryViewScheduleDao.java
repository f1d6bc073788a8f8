/*
 * Reads and writes scheduled inventory view reports through Spring's JdbcTemplate. Every read
 * builds its SQL from SELECT_ALL_COLUMNS against the name the constructor registers,
 * InventoryScheduleView. Insert, update, delete and the existence count all target the
 * InventoryViewSchedule table directly. Both names are placed into the templates with
 * MessageFormat, where {0} takes the platform schema name and {1} the table. A new schedule is
 * handed back as "vs" plus the generated key, and the delete, exists and update methods pass the
 * id they receive through ImportedReportScheduleDao.getActualReportId before binding it.
 */
package com.soltevo.ipc.services.inventoryview.dao;

import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.importedreportschedule.dao.ImportedReportScheduleDao;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class InventoryViewScheduleDao extends AbstractFetchDao {

    /**
     * Registers the view name with the base class; the two select methods and getSelectQuery
     * format getTableName into their SQL, so they read from the view rather than from the table
     * the writers use.
     */
    public InventoryViewScheduleDao() {
        setTableName(INVENTORY_SCHEDULE_VIEW_NAME);
    }

    private static final Logger logger = LoggerFactory.getLogger(InventoryViewScheduleDao.class);

    @Inject
    private DatabasePlatform databasePlatform;

    private static final String INVENTORY_VIEW_SCHEDULE_TABLE_NAME = "InventoryViewSchedule";
    private static final String INVENTORY_SCHEDULE_VIEW_NAME = "InventoryScheduleView";
    /**
     * Ten placeholders, bound in exactly this order by addInventoryViewSchedule. The templates
     * hold no single quotes, which MessageFormat would treat as quoting and drop from the SQL.
     */
    private static final String INSERT_SQL = "INSERT INTO {0}.{1} (name, viewId, recipients, startTime, intervalUnit, day, dayOfMonth, format, createdTimestamp, createdBy)" +
            " values (?,?,?,?,?,?,?,?,?,?)";
    private static final String ORDER_BY_STATEMENT = " ORDER BY createdTimestamp DESC";

    /**
     * getRowMapper reads every one of these columns, so a query on this list must keep the view's
     * full column set. The trailing space lets a WHERE clause be appended directly.
     */
    private static final String SELECT_ALL_COLUMNS = "SELECT id, name, viewId, viewName, viewType, viewStyle, objectType, recipients, startTime, intervalUnit, day, dayOfMonth, format, createdTimestamp, createdBy, importedReportName, query FROM {0}.{1} ";


    /**
     * These fragments are appended in the order ID_STATEMENT or OBJECTTYPE_STATEMENT, then
     * NAME_STATEMENT, then ORDER_BY_STATEMENT. NAME_STATEMENT starts with AND, so it is only valid
     * after a WHERE clause.
     */
    private static final String ID_STATEMENT = " WHERE id=?";
    private static final String OBJECTTYPE_STATEMENT = " WHERE objectType=?";
    private static final String NAME_STATEMENT = " AND name=?";
    private static final String DELETE = "DELETE FROM {0}.{1} WHERE id=?";
    private static final String SELECT_COUNT_WITH_ID = "SELECT COUNT(*) FROM {0}.{1} WHERE id=?";
    private static final String UPDATE_ALL = "UPDATE {0}.{1} SET name=?, viewId=?, recipients=?, startTime=?, intervalUnit=?, " +
            "day=?, dayOfMonth=?, format=? WHERE id=?";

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
    private static final String DAY = "day";  // DayEnum
    private static final String DAY_OF_MONTH = "dayOfMonth";
    private static final String FORMAT = "format";
    private static final String CREATED_TIMESTAMP = "createdTimestamp";
    private static final String CREATED_BY = "createdBy";
    private static final String IMPORTED_REPORT_NAME = "importedReportName";
    private static final String QUERY = "query";

    /**
     * Binds the id exactly as given, without getActualReportId. queryForObject needs exactly one
     * row, so an unknown id or duplicate rows raise an exception. That exception is caught here
     * and turned into null, the same result a database failure gives.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public InventoryViewScheduleData getInventoryViewScheduleWithId(String id) {
        try {
            return getJdbcTemplate()
                    .queryForObject(
                            MessageFormat.format(SELECT_ALL_COLUMNS + ID_STATEMENT, databasePlatform.getSchemaName(), getTableName()),
                            getRowMapper(),
                            id);
        } catch (Exception e) {
            logger.error("Exception while fetching inventory view schedule with id : {} ", e.getMessage());
            return null;
        }
    }

    /**
     * Matches objectType and name exactly, without lowering either, and returns the newest first.
     * No match gives an empty list, while any failure gives null, so callers must handle both.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<InventoryViewScheduleData> getInventoryViewScheduleWithObjectTypeAndName(String objectType, String scheduleName) {
        try {
            return getJdbcTemplate()
                    .query(
                            MessageFormat.format(SELECT_ALL_COLUMNS + OBJECTTYPE_STATEMENT + NAME_STATEMENT + ORDER_BY_STATEMENT, databasePlatform.getSchemaName(), getTableName()),
                            getRowMapper(),
                            objectType, scheduleName);
        } catch (Exception e) {
            logger.error("Exception while fetching inventory view schedule with objectType : {} ", e.getMessage());
            return null;
        }
    }

    /**
     * Day is the only optional enum here: a null day is stored as NULL, but a null interval unit
     * or report format throws in name() and the method returns null. The creation time comes from
     * the server clock at insert. The result is "vs" followed by getLastInsertedId, e.g. "vs42"
     * when the generated key is 42.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String addInventoryViewSchedule(InventoryViewScheduleData inventoryViewScheduleData) {
        try {
            getJdbcTemplate().update(MessageFormat.format(INSERT_SQL, databasePlatform.getSchemaName(), INVENTORY_VIEW_SCHEDULE_TABLE_NAME),
                    inventoryViewScheduleData.getName(),
                    Long.valueOf(inventoryViewScheduleData.getViewId()),
                    inventoryViewScheduleData.getRecipients(),
                    inventoryViewScheduleData.getStartTime(),
                    inventoryViewScheduleData.getIntervalUnit().name(),
                    inventoryViewScheduleData.getDay() == null ? null : inventoryViewScheduleData.getDay().name(),
                    inventoryViewScheduleData.getDayOfMonth(),
                    inventoryViewScheduleData.getReportFormat().name(),
                    DateTime.now().toDate(),
                    inventoryViewScheduleData.getCreatedBy());

            return "vs" + getLastInsertedId();
        } catch (Exception e) {
            logger.error("Exception while adding a inventory view schedule : {} ", e.getMessage());
            return null;
        }
    }

    /**
     * The id goes through getActualReportId and then Long.parseLong, so a result that is not a
     * number throws and gives false. True is returned even when no row matched, since the update
     * count is not checked.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean deleteInventoryViewSchedule(String id) {
        try {
            getJdbcTemplate().update(MessageFormat.format(DELETE, databasePlatform.getSchemaName(), INVENTORY_VIEW_SCHEDULE_TABLE_NAME),
                    Long.parseLong(ImportedReportScheduleDao.getActualReportId(id)));
            return true;
        } catch (Exception e) {
            logger.error("Exception while deleting inventory view schedules with name : {}", e.getMessage());
            return false;
        }
    }

    /**
     * COUNT(*) always yields one row, so false means either that no row matched or that the query
     * failed. The id is bound as the string that getActualReportId returns.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean isInventoryViewScheduleWithIdExists(String id) {
        try {
            Integer count = getJdbcTemplate()
                    .queryForObject(
                            MessageFormat.format(SELECT_COUNT_WITH_ID, databasePlatform.getSchemaName(), INVENTORY_VIEW_SCHEDULE_TABLE_NAME),
                            Integer.class,
                            ImportedReportScheduleDao.getActualReportId(id));
            return count > 0;
        } catch (Exception e) {
            logger.error("Exception while fetching inventory view schedules with id : {} ", e.getMessage());
            return false;
        }
    }

    /**
     * Writes every column except createdTimestamp and createdBy, which keep their insert values.
     * As with the insert, only day may be null. True is returned however many rows matched
     * testScheduleId.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean updateInventoryViewSchedule(InventoryViewScheduleData inventoryViewScheduleData, String testScheduleId) {
        try {
            getJdbcTemplate().update(MessageFormat.format(UPDATE_ALL, databasePlatform.getSchemaName(), INVENTORY_VIEW_SCHEDULE_TABLE_NAME),
                    inventoryViewScheduleData.getName(),
                    Long.valueOf(inventoryViewScheduleData.getViewId()),
                    inventoryViewScheduleData.getRecipients(),
                    inventoryViewScheduleData.getStartTime(),
                    inventoryViewScheduleData.getIntervalUnit().name(),
                    inventoryViewScheduleData.getDay() != null ? inventoryViewScheduleData.getDay().name() : null,
                    inventoryViewScheduleData.getDayOfMonth(),
                    inventoryViewScheduleData.getReportFormat().name(),
                    ImportedReportScheduleDao.getActualReportId(testScheduleId));
            return true;
        } catch (Exception e) {
            logger.error("Exception while updating the invebtory view schedule : {} ", e.getMessage());
            return false;
        }
    }

    /**
     * Builds a fresh mapper on each call. It reads columns by label and hands the raw strings to
     * each getByName lookup, so null handling is left to those lookups. rs.getLong gives 0 for a
     * NULL viewId, while a NULL createdTimestamp throws on getTime; the two fetch methods above
     * catch that and return null.
     */
    @Override
    public RowMapper<InventoryViewScheduleData> getRowMapper() {
        RowMapper<InventoryViewScheduleData> reportViewDataMapper = (rs, rowNum) -> {
            String scheduleId = rs.getString(ID);
            String name = rs.getString(NAME);
            long viewId = rs.getLong(VIEW_ID);
            String viewName = rs.getString(VIEW_NAME);
            ElementType object = ElementType.getByObjectName(rs.getString(OBJECT_TYPE));
            InventoryViewCategory category = InventoryViewCategory.getByName(rs.getString(VIEW_TYPE));
            InventoryViewStyle style = InventoryViewStyle.getByName(rs.getString(STYLE));
            String recipients = rs.getString(RECIPIENTS);
            CronExpression.ScheduleFrequency intervalUnit = CronExpression.ScheduleFrequency.getByName(rs.getString(INTERVALUNIT));
            String startTime = rs.getString(STARTTIME);
            DayEnum day = DayEnum.getByName(rs.getString(DAY));
            Integer dayOfMonth = RowMapperUtils.getInt(rs, DAY_OF_MONTH);
            InventoryViewFormat reportFormat = InventoryViewFormat.getByName(rs.getString(FORMAT));
            long createdTime = rs.getTimestamp(CREATED_TIMESTAMP).getTime();
            String createdBy = rs.getString(CREATED_BY);
            String importedReportName = rs.getString(IMPORTED_REPORT_NAME);
            String query = rs.getString(QUERY);
            InventoryViewScheduleData reportScheduleData = new InventoryViewScheduleData(scheduleId, name, viewId, viewName, category, style, object, recipients,
                    startTime, intervalUnit, day, dayOfMonth, reportFormat, createdTime, createdBy
                    ,importedReportName, query);
            return reportScheduleData;
        };
        return reportViewDataMapper;
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    /**
     * Adds no clauses and no parameters for filter criteria in this class.
     */
    @Override
    protected void buildDynamicQuery(StringBuilder sb, List<FilterCriterion> fcs, List<Object> params) {

    }

    /**
     * Returns the unfiltered select over the view; the trailing space from SELECT_ALL_COLUMNS
     * leaves room for appended clauses.
     */
    @Override
    protected String getSelectQuery() {
        return MessageFormat.format(SELECT_ALL_COLUMNS, databasePlatform.getSchemaName(), getTableName());
    }

    /**
     * Gives the column expression used for a filter attribute. Both NAME and SCHEDULE_NAME map to
     * the name column. objectType is returned as LOWER(objectType), so it yields the lowercase
     * value. Any other attribute yields null.
     */
    @Override
    protected String getColumn(AttributeType attributeType) {
        switch (attributeType) {
            case ID:
                return ID;
            case NAME:
                return NAME;
            case SCHEDULE_NAME:
                return NAME;
            case VIEW:
                return VIEW_NAME;
            case OBJECT_TYPE:
                return String.format("LOWER(%s)", OBJECT_TYPE);
            case VIEW_TYPE:
                return VIEW_TYPE;
            case RECIPIENTS:
                return RECIPIENTS;
            case REPORT_FORMAT:
                return FORMAT;
            default:
                return null;
        }
    }

    /**
     * Joins six lowered columns with commas through CONCAT_WS and binds a single LIKE parameter,
     * so one filter searches all six. For example, filter "Host" becomes "%host%" and matches a
     * row whose viewName is "Hosts". Because the columns are joined, a filter containing a comma
     * can match across two adjacent columns, and a null filter throws on toLowerCase.
     */
    @Override
    protected void addSearchQueryWithParams(final String filter, StringBuilder sb, List<Object> params) {

        sb.append(" CONCAT_WS").append("(',',")
                .append(String.format("LOWER(%s)", NAME)).append(',')
                .append(String.format("LOWER(%s)", VIEW_NAME)).append(',')
                .append(String.format("LOWER(%s)", OBJECT_TYPE)).append(',')
                .append(String.format("LOWER(%s)", RECIPIENTS)).append(',')
                .append(String.format("LOWER(%s)", INTERVALUNIT)).append(',')
                .append(String.format("LOWER(%s)", FORMAT)).append(')')
                .append(" LIKE ").append("?");

        params.add("%" + filter.toLowerCase() + "%");
    }

    /**
     * Uses the same ordering as ORDER_BY_STATEMENT, newest schedules first.
     */
    @Override
    protected String getDefaultSort() {
        return " ORDER BY createdTimestamp DESC";
    }

}
