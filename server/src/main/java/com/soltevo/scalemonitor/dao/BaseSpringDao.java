/*
 * Gives JDBC data access classes a common base that takes its data source from the startup service
 * after injection. Subclasses name a schema and table, which the delete and auto-increment
 * statements splice into SQL text. Table existence is checked against information_schema, and
 * deletes build a comma-separated IN list. The isolation setter swaps the data source for a
 * wrapping adapter, which affects every later query this object runs.
 */
package com.soltevo.scalemonitor.dao;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.scalemonitor.upgrade.IScaleMonitorUpgradeStartUpService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.datasource.IsolationLevelDataSourceAdapter;

public abstract class BaseSpringDao extends NamedParameterJdbcDaoSupport implements BeanFactoryAware
{
    private static final String SQL_LAST_INSERTED_ID       = "SELECT LAST_INSERT_ID()";
    private static final String SQL_CHECK_TABLE_EXISTS     = "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = ? AND table_name = ? ";
    /**
     * MessageFormat fills {0} to {3} by position as plain text, so the values are not bound as
     * parameters.
     */
    private static final String SQL_DELETE_BY_ID           = "DELETE FROM {0}.{1} WHERE {2} IN ({3})";
    private static final String SQL_UPDATE_AUTO_INCREMENT_VALUE = "ALTER TABLE {0}.{1} AUTO_INCREMENT = {2}";

    private static SystemLogger  log        = SystemLogger.getLogger(BaseSpringDao.class);

    @Autowired
    private IScaleMonitorUpgradeStartUpService startupService;

    protected BeanFactory beanFactory;

    /**
     * schema stays null until setSchema is called, so checkTableExists(String) returns false
     * before that; tableType and tableName start empty.
     */
    protected String schema;
    protected String tableType = "";
    protected String tableName = "";

    @PostConstruct
    public void init()
    {
        // Runs after injection, so startupService is set; a later setTransactionIsolationLevel
        // replaces this data source with an adapter around it.
        this.setDataSource(startupService.getDataSource());
        this.setTableType("_full");
    }

    @SuppressFBWarnings(value = "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD", justification = "I know what I'm doing")
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException
    {
        this.beanFactory = beanFactory;
    }

    public void setSchema(String schema)
    {
        this.schema = schema;
    }

    public void setTableType(String type)
    {
        tableType = type;
    }

    public String getTableType()
    {
        return tableType;
    }

    public void setTableName(String name)
    {
        tableName = name;
    }

    public String getTableName()
    {
        return tableName;
    }

    /**
     * @param tableName Table name
     * @return A boolean value indicating whether the table exists.
     */
    public boolean checkTableExists(String tableName)
    {
        return checkTableExists(schema, tableName);
    }

    /**
     * @param schemaName Schema name
     * @param tableName  Table name
     * @return A boolean value indicating whether the table exists.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean checkTableExists(String schemaName, String tableName)
    {
    	if(null == schemaName || null == tableName)
    	{
    		//TODO throw an exception?
    		return false;
    	}
        // COUNT(*) always yields one row, so any matching table gives a count above 0 and returns
        // true.
        boolean doesTableExist =
                getJdbcTemplate().queryForObject(SQL_CHECK_TABLE_EXISTS, Long.class, schemaName, tableName) > 0;

        return doesTableExist;
    }

    /**
     * @return String representation of the Collection separated by commas
     */
    private <E> String getCommaSeparatedString(Collection<E> collection)
    {
        if (collection == null || collection.isEmpty())
        {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (E e : collection)
        {
            // Each element is followed by a comma and the last comma is removed, e.g. [3, 7]
            // builds "3,7," and then "3,7".
            sb.append(e.toString()).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteByIds(List<Long> ids, String idColumnName)
    {
        // Checked before the empty-list return, so a null column name throws
        // IllegalArgumentException even when there is nothing to delete.
        Preconditions.checkArgument(idColumnName != null, "Id column name is null");

        if (ids == null || ids.isEmpty())
        {
            return;
        }

        // e.g. schema opm, table acquisition_info, column id and ids [3, 7] give DELETE FROM
        // opm.acquisition_info WHERE id IN (3,7).
        String formattedSql = MessageFormat.format(SQL_DELETE_BY_ID, schema, tableName, idColumnName, getCommaSeparatedString(ids));
        getJdbcTemplate().execute(formattedSql);
    }

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void updateAutoIncrementValue(long value)
    {
        // The value is passed as a string so MessageFormat applies no digit grouping; a raw long
        // 1000 would be written as 1,000 in many locales.
        String formattedSql = MessageFormat.format(SQL_UPDATE_AUTO_INCREMENT_VALUE, schema, tableName, Long.toString(value));
        getJdbcTemplate().execute(formattedSql);
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    protected void setTransactionIsolationLevel(int level)
    {
        DataSource ds = getJdbcTemplate().getDataSource();
        if (ds instanceof IsolationLevelDataSourceAdapter)
        {
            // Unwraps an adapter set by an earlier call, so repeated calls wrap the original
            // source instead of stacking adapters.
            ds = ((IsolationLevelDataSourceAdapter) ds).getTargetDataSource();
        }
        // Isolation is set on every connection this DAO takes from the data source, and a failure
        // is only logged.
        try
        {
          IsolationLevelDataSourceAdapter adapter = new IsolationLevelDataSourceAdapter();
          adapter.setTargetDataSource(ds);
          adapter.setIsolationLevel(level);
          // Throws IllegalArgumentException when the target is null; the catch below logs it and
          // the data source stays unchanged.
          adapter.afterPropertiesSet();
          // Replacing the data source also gives getJdbcTemplate a template built on the adapter.
          setDataSource(adapter);
        }
        catch(IllegalArgumentException e)
        {
            log.error("Failed to set the transaction isolation level to " + level, e);
        }
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getLastInsertedId()
    {
      // LAST_INSERT_ID returns the id generated on the connection that runs this query, so it
      // matches an insert only when both statements use the same connection.
      return getJdbcTemplate().queryForObject(SQL_LAST_INSERTED_ID, Integer.class);
    }
}
