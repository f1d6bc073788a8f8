package com.soltevo.ipc.services.inventoryview.dao;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class InventoryViewDao extends OPMSpringDao {

  private static final Logger logger = LoggerFactory.getLogger(InventoryViewDao.class);

  // inventory view table name
  private static final String INVENTORY_VIEW_TABLE_NAME = "InventoryView";

  // sql statements

  private static final String INSERT_SQL = "INSERT INTO "
                                             + "{0}.{1} (name, object, category, style, filters, sort, search, columns, createdTimestamp, createdBy, excelFilePath) "
                                             + "values (?,?,?,?,?,?,?,?,?,?,?)";

  /**
   * Each SQL template is filled by MessageFormat with {0} as the schema name and {1} as the table
   * name, while row values are bound through the ? placeholders. A single quote added to any
   * template would be read as MessageFormat quoting and would not reach the SQL text.
   */
  private static final String SELECT_WITH_ID = "SELECT * FROM {0}.{1} WHERE id=?";

  private static final String SELECT_WITH_OBJECTTYPE = "SELECT * FROM {0}.{1} WHERE object=?";
  
  private static final String SELECT_STYLE_OF_INVENTORY_VIEW =
      "SELECT style FROM {0}.{1} WHERE id=?";

  private static final String SELECT_COUNT_WITH_ID = "SELECT COUNT(*) FROM {0}.{1} WHERE id=?";

  private static final String SELECT_ALL = "SELECT * FROM {0}.{1}";

  private static final String SELECT_VIEW_ID_FOR_NAME = "SELECT id FROM {0}.{1} WHERE name=?";

  private static final String UPDATE_ALL =
      "UPDATE {0}.{1} SET name=?, category=?, filters=?, sort=?, search=?,columns=? WHERE id=?";

  private static final String SELECT_COUNT_WITH_NAME =
      "SELECT COUNT(*) FROM {0}.{1} WHERE name=? and object=?";

  private static final String SELECT_COUNT_WITH_NAME_AND_ID =
      "SELECT COUNT(*) FROM {0}.{1} WHERE name=? and object=? and id !=?";
  
  /**
   * Removes at most the one row with this id. Deleting an id that does not exist is not an error.
   */
  private static final String DELETE = "DELETE FROM {0}.{1} WHERE id=?";
  
  private static final String SELECT_EXCEL_FILEPATH_OF_INVENTORY_VIEW =
      "SELECT excelFilePath FROM {0}.{1} WHERE id=?";
  
  private static final String UPDATE_EXCEL_FILEPATH_OF_INVENTORY_VIEW =
      "UPDATE {0}.{1} SET excelFilePath=? WHERE id=?";

  // column names
  private static final String ID = "id";

  private static final String NAME = "name";

  private static final String OBJECT = "object";

  private static final String CATEGORY = "category";

  private static final String STYLE = "style";

  private static final String FILTERS = "filters";

  private static final String SORT = "sort";

  private static final String SEARCH = "search";

  private static final String COLUMNS = "columns";

  /**
   * This constant is lowercase, while the INSERT column list writes createdBy. Column lookup in
   * the row mapper goes by this constant.
   */
  private static final String CREATED_BY = "createdby";

  private static final String CREATED_TIMESTAMP = "createdTimestamp";
  
  private static final String EXCEL_FILE_PATH = "excelFilePath";

  @Inject
  private DatabasePlatform databasePlatform;

  /**
   * The table name must be set here, before any query runs, because every method fills {1} from
   * getTableName().
   */
  public InventoryViewDao() {
    this.setTableName(INVENTORY_VIEW_TABLE_NAME);
  }

  /**
   * Get all inventory views, or null on failure
   *
   * @return list of inventory view objects
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<InventoryViewData> getAllInventoryViewList() {
    // Returns an empty list when the table has no rows, and null only when the query throws.
    try {
      List<InventoryViewData> data =
          getJdbcTemplate().query(
              MessageFormat.format(SELECT_ALL, databasePlatform.getSchemaName(), getTableName()),
              getRowMapper());

      return data;
    }
    catch (Exception e) {
      logger.error("Exception while fetching inventory view list  : {} ", e.getMessage());
      return null;
    }
  }

  /**
   * Get inventory view object of specified id present else null
   * 
   * @param id .
   * @return inventory view object
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public InventoryViewData getInventoryViewWithId(long id) {

    try {
      // With Spring, queryForObject throws when no row matches, so null here means either that the
      // id is absent or that the query failed.
      return this.getJdbcTemplate().queryForObject(
              MessageFormat.format(SELECT_WITH_ID, databasePlatform.getSchemaName(), getTableName()),
              this.getRowMapper(), String.valueOf(id));
    }
    catch (Exception e) {
      logger.error("Exception while fetching inventory view  with id : {} ", e.getMessage());
      return null;
    }
  }

  /**
   * Get id of the inventory view with the specified name if present else null
   * 
   * @param name .
   * @return inventory view id
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Long getInventoryViewIdForName(String name) {

    try {
      // Null is returned both when no view has this name and on a database error. If several rows
      // share the name, queryForObject throws and null is returned as well.
      return this.getJdbcTemplate().queryForObject(
          MessageFormat.format(SELECT_VIEW_ID_FOR_NAME, databasePlatform.getSchemaName(),
              getTableName()),
          Long.class, name);
    }
    catch (Exception e) {
      logger.error("Exception while fetching inventory view id for name : {} ", e.getMessage());
      return null;
    }
  }

  /**
   * Get inventory views of specified objectType, or null on failure
   *
   * @param objectType
   * @return list of inventory view objects
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<InventoryViewData> getInventoryViewWithObjectType(String objectType) {

    try {
      // An unknown objectType gives an empty list. Null is returned only on an exception.
      List<InventoryViewData> data =
          this.getJdbcTemplate().query(
              MessageFormat.format(SELECT_WITH_OBJECTTYPE, databasePlatform.getSchemaName(),
                  getTableName()),
              this.getRowMapper(), objectType);

      return data;
    }
    catch (Exception e) {
      logger.error("Exception while fetching inventory view for objectType : {} {}", objectType,
          e.getMessage());
      return null;
    }
  }

  /**
   * Add inventory view
   *
   * @param data contains inventory view information
   * @return returns id of the added inventory view
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Long addInventoryView(InventoryViewData data) {
    try {
      // The created timestamp always comes from the clock at insert time. Any timestamp carried in
      // data is not written.
      this.getJdbcTemplate().update(
          MessageFormat.format(INSERT_SQL, databasePlatform.getSchemaName(), getTableName()),
          data.getName(), data.getObject().getObjectName(), data.getCategory().name(),
          data.getStyle().name(), data.getFilters(), data.getSort(), data.getSearch(),
          data.getColumns(), DateTime.now().toDate(), data.getUserName(),
          data.getExcelFilePath());

      // The new id is read right after the insert, so no other insert may run between the two
      // calls. If the insert throws, this line is skipped and the method returns null.
      return getLastInsertedId();
    }
    catch (Exception e) {
      logger.error("Exception while adding a inventory view : {} ", e.getMessage());
      return null;
    }
  }

  /**
   * Update inventory view
   *
   * @param data : Inventory view data object
   * @param id : id of the inventory view
   * @return true/false based on success
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public boolean updateInventoryView(InventoryViewData data, long id) {

    try {
      // Only name, category, filters, sort, search and columns change here. Object type, style,
      // creator, created time and Excel file path always keep their stored values.
      getJdbcTemplate().update(
          MessageFormat.format(UPDATE_ALL, databasePlatform.getSchemaName(), this.getTableName()),
          new Object[] { data.getName(), data.getCategory().name(), data.getFilters(),
              data.getSort(), data.getSearch(), data.getColumns(),

              id });
      return true;
    }
    catch (Exception e) {
      logger.error("Exception while updating the report view : {} ", e.getMessage());
      return false;
    }
  }

  /**
   * If inventory view exists with the specified name and object type, return true
   * 
   * @param name : Inventory view name
   * @param object : Inventory view object type
   * @return true/false based on inventory view exists or not
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public boolean isInventoryViewWithNameExists(String name, String object) {
    try {
      // The Integer result is unboxed into an int. Any exception on this path, including an
      // unboxing failure, ends in false, which reads the same as "not found".
      int count =
          getJdbcTemplate().queryForObject(
              MessageFormat.format(SELECT_COUNT_WITH_NAME, databasePlatform.getSchemaName(),
                  this.getTableName()),
              Integer.class, name, object);
      return (count > 0);
    }
    catch (Exception e) {
      logger.error("Exception while fetching report view with name : {} ", e.getMessage());
      return false;
    }

  }

  /**
   * If another inventory view exists with the specified name and object type, return true
   * 
   * @param name : Inventory view name
   * @param objectType : Inventory view object type
   * @param id : id of the inventory view to exclude
   * @return true/false based on inventory view exists or not
   */
  public boolean isDuplicateInventoryView(String name, String objectType, long id) {
    try {
      // The view's own id is excluded, so renaming a view to its current name does not count as a
      // duplicate. Only other rows with the same name and object type are counted.
      int count =
          getJdbcTemplate().queryForObject(
              MessageFormat.format(SELECT_COUNT_WITH_NAME_AND_ID, databasePlatform.getSchemaName(),
                  this.getTableName()),
              Integer.class, name, objectType, id);
      return (count > 0);
    }
    catch (Exception e) {
      logger.error("Exception while fetching report view with name : {} ", e.getMessage());
      return false;
    }
  }

  /**
   * If inventory view exists with the specified id, return true
   * 
   * @param id : Inventory view id
   * @return true/false based on inventory view exists or not
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public boolean isInventoryViewWithIdExists(long id) {
    try {
      // The id is bound as a string here, unlike the long binding used by the update and delete
      // statements.
      int count =
          getJdbcTemplate().queryForObject(
              MessageFormat.format(SELECT_COUNT_WITH_ID, databasePlatform.getSchemaName(),
                  this.getTableName()),
              Integer.class, String.valueOf(id));

      return (count > 0);
    }
    catch (Exception e) {
      logger.error("Exception while fetching report view with id : {} ", e.getMessage());
      return false;
    }
  }
  
  /**
   * Delete the inventory view
   * @param id Id of the inventory view to delete
   * @return true/false based on success/failure
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public boolean deleteInventoryView(long id) {
    try {
      // Returns true whether or not a row was deleted. Only an exception gives false.
      getJdbcTemplate().update(
          MessageFormat.format(DELETE, databasePlatform.getSchemaName(), this.getTableName()), id);
      return true;
    }
    catch (Exception e) {
      logger.error("Exception while deleting report view with name : {}", e.getMessage());
      return false;
    }
  }
  
  /**
   * Retrieve the style of the specified inventory view id
   * @param id Id of the inventory view
   * @return Inventory view style
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public InventoryViewStyle getStyleOfInventoryView(Long id) {
    try {
      // The stored style text is mapped through InventoryViewStyle.getByName. A missing row or a
      // database error gives null.
      String data = this.getJdbcTemplate().queryForObject(
              MessageFormat.format(SELECT_STYLE_OF_INVENTORY_VIEW, databasePlatform.getSchemaName(),
                      this.getTableName()),
              String.class,
              String.valueOf(id));

      return InventoryViewStyle.getByName(data);
    }
    catch (Exception e) {
      logger.error("Exception while fetching style of an inventory view : {} ", e.getMessage());
      return null;
    }
  }
  
  /**
   * Get Excel file path of the inventory view id
   * @param id Id of the inventory view
   * @return Excel file path
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public String getExcelFilePathOfInventoryView(String id) {
    try {
      // The id arrives as a String and is bound unchanged. A missing row, a failed query, or a
      // stored NULL path all give null to the caller.
      return this.getJdbcTemplate().queryForObject(
              MessageFormat.format(SELECT_EXCEL_FILEPATH_OF_INVENTORY_VIEW, databasePlatform.getSchemaName(),
                      this.getTableName()),
              String.class,
              id);
    }
    catch (Exception e) {
      logger.error("Exception while fetching excel filepath of an inventory view : {} ", e.getMessage());
      return null;
    }
  }
  
  /**
   * Update excel file path to the inventory view
   * @param excelFilePath Excel file path
   * @param id Id of the inventory view
   * @return true/false based on success
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public boolean updateInventoryViewWithFilePath(String excelFilePath, long id) {
    try {
      // Only the excelFilePath column is written. Returns true even when no row has this id.
      this.getJdbcTemplate().update(
              MessageFormat.format(UPDATE_EXCEL_FILEPATH_OF_INVENTORY_VIEW, databasePlatform.getSchemaName(),
                      this.getTableName()),
              excelFilePath, id);
      return true;
    }
    catch (Exception e) {
      logger.error("Exception while updating the excel filepath of view : {} ", e.getMessage());
      return false;
    }
  }

  /**
   * Private method to return the Row mapper function to convert result set to needed collection or
   * objects
   *
   * @return : Row Mapper
   */
  private RowMapper<InventoryViewData> getRowMapper() {
    // Builds one InventoryViewData per result row, reading each column by name.
    RowMapper<InventoryViewData> reportViewDataMapper = (resultSet, rowNum) -> {
      long objid =
              resultSet.getLong(InventoryViewDao.ID);
      String name = resultSet.getString(InventoryViewDao.NAME);
      // Object, category and style are stored as text and turned back into enums through their
      // lookup methods. They are written as getObjectName() for the object and name() for category
      // and style.
      ElementType object = ElementType.getByObjectName(resultSet.getString(InventoryViewDao.OBJECT));
      InventoryViewCategory category =
          InventoryViewCategory.getByName(resultSet.getString(InventoryViewDao.CATEGORY));
      InventoryViewStyle style = InventoryViewStyle.getByName(resultSet.getString(InventoryViewDao.STYLE));
      String filters = resultSet.getString(InventoryViewDao.FILTERS);
      String sort = resultSet.getString(InventoryViewDao.SORT);
      String search = resultSet.getString(InventoryViewDao.SEARCH);
      String columns = resultSet.getString(InventoryViewDao.COLUMNS);
      String userName = resultSet.getString(InventoryViewDao.CREATED_BY);
      // createdTimestamp must be non-null in every row. Otherwise getTime() throws, and the
      // calling query returns null or false through its catch block.
      long createdTime =
          resultSet.getTimestamp(InventoryViewDao.CREATED_TIMESTAMP).getTime();
      String excelFilePath = resultSet.getString(InventoryViewDao.EXCEL_FILE_PATH);

      return new InventoryViewData(objid, name, object, category, style, filters, sort, search,
              columns, userName, createdTime,
              excelFilePath);
    };

    return reportViewDataMapper;
  }
}
