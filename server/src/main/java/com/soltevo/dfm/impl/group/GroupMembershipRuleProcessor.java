/*
 * Fills the GroupMembership table from SQL SELECT statements that
 * GroupMembershipRuleSelectionStatementGenerator produces for each rule. processAllRules replaces
 * the whole table inside one manually managed JDBC transaction. processRule and
 * deleteGroupMembership replace or remove only one rule's rows through JDBCTemplate. The schema
 * name from DatabasePlatform is substituted into every statement.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.base.Joiner;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.impl.selection.GroupMembershipRuleSelectionStatementGenerator;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class GroupMembershipRuleProcessor
{
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private DatabasePlatform databasePlatform;
	
	@Inject
	private GroupMembershipRuleSelectionStatementGenerator groupMembershipRuleSelectionStatementGenerator;

	private static final SystemLogger LOGGER = SystemLogger.getLogger(GroupMembershipRuleProcessor.class);

	/**
	 * The second placeholder takes one SELECT, or a UNION of several, whose result rows are
	 * inserted.
	 */
	private static final String INSERT_GROUP_MEMBERSHIP_STATEMENT = "INSERT INTO %s.GroupMembership %s ";

	private static final String DELETE_ALL_GROUP_MEMBERSHIP_STATEMENT = "DELETE FROM %s.GroupMembership";
	/**
	 * The rule id is written into the SQL as a quoted literal.
	 */
	private static final String DELETE_GROUP_MEMBERSHIP_STATEMENT = "DELETE FROM %s.GroupMembership WHERE groupMembershipRuleId = '%s'";

	private static final String SQL_FRAGMENT_UNION = " UNION ";

	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	protected Connection getDataSourceConnection()
	{
		DataSource ds = jdbcTemplate.getDataSource();
		Connection conn = null;
		try 
		{
			conn = ds.getConnection();
		} 
		catch (SQLException e)
		{
			// The failure is only logged and null is returned, so callers must check for null.
			LOGGER.error("Failed to get the connection Object", e);
		}
		return conn;
	}

	protected Statement getTransactionHandle(Connection conn) 
	{
		Statement stmt = null;
		try 
		{
			stmt = conn.createStatement();
		} 
		catch (SQLException e)
		{
			// Also returns null on failure after logging it.
			LOGGER.error("Failed to get the connection statement", e);
		}
		return stmt;
	}


	/**
	 * This method will processs all the group membership rules at one time
	 */
	public void processAllRules()
	{
		Map<Long, String> ruleToSQL = groupMembershipRuleSelectionStatementGenerator.getGroupMembershipRuleIdToSelectionStatementMap();
		Connection connection = getDataSourceConnection();
		if(connection == null)
		{
            return;
		}
		boolean initialAutoCommit;
		try
		{
			// The original auto-commit mode is kept so the finally block can restore it before
			// closing.
			initialAutoCommit = connection.getAutoCommit();
			// With auto-commit off, the delete and the insert below form one transaction.
			connection.setAutoCommit(false);
		}
		catch(SQLException exc)
		{
			LOGGER.error("Error occurs while Setting autocommit false");
			try 
			{
				connection.close();
			} 
			catch (SQLException e) 
			{
				LOGGER.error("Error occurs while closing connection");
			}
            return;
		}
		
		Statement statement = getTransactionHandle(connection);
		if (statement == null)
		{
			try 
			{
				connection.close();
			} 
			catch (SQLException e) 
			{
				LOGGER.error("Error occurs while closing connection, {}", e.getMessage());
			}
			return;
		}
		
		try
		{
			// Removes every row, including rows of rules that no longer exist; with no rules, the
			// table ends up empty.
			statement.execute(String.format(DELETE_ALL_GROUP_MEMBERSHIP_STATEMENT, databasePlatform.getSchemaName()));

			if (!ruleToSQL.isEmpty()) 
			{
			    // UNION also drops duplicate rows across rules. Example: two rules with statements
			    // A and B give INSERT INTO schema.GroupMembership A UNION B.
			    String selectFragments = Joiner.on(SQL_FRAGMENT_UNION).join(ruleToSQL.values());
			    statement.execute(String.format(INSERT_GROUP_MEMBERSHIP_STATEMENT, databasePlatform.getSchemaName(), selectFragments));
			}

			// Committed only after both statements succeed, so the delete is never kept without
			// the insert.
			connection.commit();
		}
		catch (SQLException e)
		{
			try 
			{
				// On failure the delete is rolled back and the previous rows remain; the exception
				// is not rethrown, so callers such as the engine go on to diff unchanged data.
				connection.rollback();
			} 
			catch (SQLException sqe) 
			{
				LOGGER.error("There was an error rolling back the transaction for GroupMembership table");
			}
		}
		finally
		{
			try 
			{
				statement.close();
			} 
			catch (SQLException sqe) 
			{
				LOGGER.error("Error while closing the statement ", sqe);
			}
			
			try 
			{
				connection.setAutoCommit(initialAutoCommit);
			} 
			catch (SQLException sqe) 
			{
				LOGGER.error("Datasource connection set auto commit failed ", sqe);
			}

			try 
			{
				connection.close();
			} 
			catch (SQLException sqe) 
			{
				LOGGER.error("Error while closing the connection ", sqe);
			}
		}
	}
	
	/**
	 * This method will process only the given rule.
	 * @param groupMembershipRuleId
	 */
	public void processRule(long groupMembershipRuleId)
	{
		// If building the statement throws, no rows have been deleted yet.
		String selectionStatement = groupMembershipRuleSelectionStatementGenerator.getSelectionStatementForGroupMembershipRule(groupMembershipRuleId);
		
		// A delete followed by an insert replaces this rule's rows; they run as two separate
		// jdbcTemplate calls, and this method declares no transaction.
		jdbcTemplate.execute(String.format(DELETE_GROUP_MEMBERSHIP_STATEMENT, databasePlatform.getSchemaName(), groupMembershipRuleId));

		jdbcTemplate.execute(String.format(INSERT_GROUP_MEMBERSHIP_STATEMENT,  databasePlatform.getSchemaName(), selectionStatement));		
	}
	
	@Transactional
	public void deleteGroupMembership(long groupMembershipRuleId)
	{
		// Removes only the rows with this rule id; rows from other rules stay.
		jdbcTemplate.execute(String.format(DELETE_GROUP_MEMBERSHIP_STATEMENT, databasePlatform.getSchemaName(), groupMembershipRuleId));
	}
}
