/*
 * Brings the solutions schema from the version stored in the database up to the highest version in
 * SolutionsUpgradeRegistry. run reads the stored version, or treats an absent schema as version 0.
 * It then applies every newer registry entry in ascending order: first the entry's SQL script,
 * then its code Upgrader, then the finish entry that logs history and stores the version. Upgrader
 * code reads the shared startTime and version fields through the getters. It also reuses this
 * runner's single connection through sqlQuery, sqlUpdate and sqlFunctionQuery.
 */
package com.soltevo.solutions.database;

import com.soltevo.oci.platform.common.InternalServerException;
import com.soltevo.oci.platform.common.table.PreparedStatementWrapper;
import com.soltevo.oci.platform.common.table.TableException;
import com.soltevo.oci.platform.common.table.TableResultParserDefault;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpgradeRunner
{

    private static final Logger LOG = LoggerFactory.getLogger(UpgradeRunner.class);

    private final Connection connection;
    private long startTime;
    /**
     * The version the next history row starts from; it moves forward after each finished step.
     */
    private Version initialVersion;
    /**
     * The version the schema has reached; FinishUpgrader writes it to solutions.version.
     */
    private Version currentVersion;

    private static final Version VERSION_0 = new Version(0, 0, 0, 0);
    /**
     * Filled by String.format, with the schema name and table name in the two %s slots.
     */
    private static final String TABLE_EXISTENCE_QUERY =
            "SELECT count(*) FROM information_schema.tables WHERE table_schema = '%s' AND table_name = '%s'";

    public UpgradeRunner(Connection connection)
    {
        this.connection = connection;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public Version getInitialVersion()
    {
        return initialVersion;
    }

    public Version getCurrentVersion()
    {
        return currentVersion;
    }

    /**
     * UpgraderException passes to the caller unchanged; every other failure, including SQL and I/O
     * errors from the steps, ends in System.exit below.
     */
    @SuppressFBWarnings(value = "DM_EXIT", justification = "Need to exit the web app when db upgrade fails")
    public void run() throws InternalServerException, UpgraderException
    {
        try
        {
            startTime = System.currentTimeMillis();
            currentVersion = getVersion();
            // A separate Version, because updateVersion reassigns currentVersion while
            // initialVersion must keep the starting point for FinishUpgrader.
            initialVersion = new Version(currentVersion);
            // Only an exact match skips the upgrade; a stored version above the latest still
            // reaches updateVersion, where no entry compares greater, so nothing runs.
            if (SolutionsUpgradeRegistry.INSTANCE.getLatestVersion().equals(currentVersion))
            {
                LOG.info("Current Solutions database is at the latest version - {}", currentVersion);
            }
            else
            {
                LOG.info("Starting Solutions upgrade from version {}", currentVersion);
                // Update the version
                List<Version> versions = SolutionsUpgradeRegistry.INSTANCE.getVersions();
                updateVersion(versions);
            }
        }
        catch (UpgraderException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            LOG.error("Failed to load upgraders. Exiting Solutions.", e);
            // Any failure other than UpgraderException stops the JVM, with a non-zero exit status.
            System.exit(1);
        }
    }

    private void updateVersion(List<Version> versions) throws IOException, TableException, SQLException
    {
        for (Version version : versions)
        {
            if (version.compareTo(currentVersion) > 0)
            {
                // Execute the upgrader
                SolutionsUpgradeRegistry.Entry entry = SolutionsUpgradeRegistry.INSTANCE.getUpgrader(version);
                executeUpgrader(version, entry);
                // Set before the finish entry runs, because FinishUpgrader reads it as the target
                // version.
                currentVersion = version;

                // Store the upgrader result
                SolutionsUpgradeRegistry.Entry finishUpgraderEntry = SolutionsUpgradeRegistry.INSTANCE.getFinishUpgrader();
                executeUpgrader(null, finishUpgraderEntry);
                LOG.info("Updated Solutions version to {}", version);

                // Update internal version number
                initialVersion = version;
            }
        }
    }

    /**
     * Returns VERSION_0 when the table is absent, and otherwise the first row of
     * solutions.version. Any failure goes to okToCreateFreshDB, including an empty table, where
     * next() throws NoSuchElementException.
     */
    private Version getVersion() throws UpgraderException
    {
        try
        {
            if (sqlFunctionQuery(String.format(TABLE_EXISTENCE_QUERY, "solutions", "version")) < 1)
            {
                LOG.info("Table 'version' does not exists in the database 'solutions'");
                return VERSION_0;
            }

            return sqlQuery(
                "SELECT major, minor, maintenance, patch FROM solutions.version",
                new TableResultParserDefault<Version>()
                {
                    @Override
                    public Version parseObject(ResultSet rs) throws SQLException
                    {
                        return new Version(rs.getInt(1), rs.getInt(2), rs.getInt(3), rs.getInt(4));
                    }
                }).executeQueryEx().iterator().next();
        }
        catch (Exception e)
        {
            // Only a catalog with no tables counts as fresh; otherwise the upgrade stops so
            // existing data is not overwritten.
            if (okToCreateFreshDB())
            {
                LOG.info("============================ NO METADATA FOUND FOR THE DATABASE 'SOLUTIONS' TABLE 'VERSION' ============================");
                LOG.info("============================ CREATING NEW SOLUTIONS DATABASE, THIS WILL WIPE OUT ANY OLD DATA IF IT EXISTS ============================");
                return VERSION_0;
            }
            LOG.error("========================================================================================");
            LOG.error("DATABASE 'SOLUTIONS' AND TABLE SCHEMA 'VERSION' ALREADY EXISTS OR ERROR FETCHING METADATA.");
            LOG.error("FAILING TO AVOID DELETING CUSTOMER DATA.");
            LOG.error("========================================================================================");
            throw new UpgraderException("Upgraders cannot run because of error fetching current version and/or error finding database metadata.", e);
        }
    }

    /**
     * True only when the metadata lists no table in the 'solutions' catalog; any table found, or
     * any SQLException, makes it false.
     */
    private boolean okToCreateFreshDB()
    {
        boolean isOk = true;
        try
        {
            DatabaseMetaData md = connection.getMetaData();
            // Catalog 'solutions', any schema, any table name (%), any table type.
            ResultSet rs = md.getTables("solutions", null, "%", null);
            LOG.debug("Checking the existence of any tables in the database 'solutions' ...");
            while (rs.next())
            {
                LOG.debug("Found metadata in 'solutions' for table with name : {}", rs.getString(3));
                isOk = false;
            }
            try
            {
                rs.close();
            }
            catch (SQLException sqe)
            {
                LOG.error("Error closing ResultSet", sqe.getMessage());
            }
        }
        catch (SQLException e)
        {
            LOG.error("SQLException fetching database metadata : ", e);
            isOk = false;
        }
        return isOk;
    }

    private void executeSqlFile(String file) throws IOException, TableException
    {
        List<String> commands = readSqlFile(file);
        for (String command : commands)
        {
            // A line holding only a custom delimiter, with nothing before it, yields an empty
            // command, which is skipped here.
            if (command.trim().isEmpty())
                continue;

            LOG.debug("Executing SQL: {}", command);
            sqlUpdate(command)
                    .executeUpdateEx();
        }
    }

    @SuppressWarnings("boxing")
    private void executeUpgrader(Version version, SolutionsUpgradeRegistry.Entry entry) throws TableException, IOException
    {
        // With no version, the description alone is the message; otherwise the pattern is filled
        // with the version and the description.
        LOG.info(version == null ? entry.getDescription() : "Upgrader {} : {}", version, entry.getDescription());

        // First execute SQL files
        String sqlFile = entry.getSqlFile();
        // SQL runs before code, so a code upgrader can rely on the schema that the script creates.
        if (sqlFile != null)
            executeSqlFile(sqlFile);

        // Next execute code upgrader
        Upgrader upgrader = entry.getUpgrader();
        if (upgrader != null)
            upgrader.run(this);
    }

    private List<String> readSqlFile(String file) throws IOException
    {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try
        {
            is = getClass().getResourceAsStream(file);
            // The resource path is resolved on the class path (a leading slash makes it absolute)
            // and read as UTF-8.
            isr = new InputStreamReader(is, "UTF-8");
            br = new BufferedReader(isr);

            StringBuilder command = new StringBuilder();
            List<String> commands = new ArrayList<>();
            String line;
            String delimiter = ";";
            while ((line = br.readLine()) != null)
            {
                // Blank lines and lines whose first non-space character is # or - (so -- comments)
                // are dropped before any other check.
                if (line.trim().isEmpty() || line.trim().charAt(0) == '#' || line.trim().charAt(0) == '-')
                {
                    LOG.debug("IGNORING LINE");
                    continue;
                }

                // Any line containing 'delimiter' in any case is consumed, and its second
                // space-separated word becomes the terminator; for example 'DELIMITER $$' sets
                // "$$".
                if (line.toLowerCase().contains("delimiter"))
                {
                    delimiter = line.split(" ")[1];
                    LOG.debug("found delimter = {}", delimiter);
                    continue;
                }

                // A line holding the delimiter ends the command. With ";" the line is kept. With a
                // custom delimiter the text before the delimiter is kept. Text left after
                // the last terminator is never added.
                if (line.contains(delimiter))
                {
                    if (delimiter.equals(";"))
                        command.append(line);
                    else
                        command.append(line.substring(0, line.lastIndexOf(delimiter)));
                    LOG.debug("found end of delimited command = {}", command.toString());
                    commands.add(command.toString());
                    command = new StringBuilder();
                    // The terminator reverts to ';' after each command, so a custom delimiter
                    // covers one command only.
                    delimiter = ";";
                    continue;
                }

                // Lines are joined with a space, so 'CREATE TABLE t (' followed by 'id INT);'
                // becomes 'CREATE TABLE t ( id INT);'.
                command.append(line).append(' ');
            }
            return commands;
        }
        finally
        {
            // Closed outermost first; each guard skips a stream that was never opened.
            if (br != null)
                br.close();
            if (isr != null)
                isr.close();
            if (is != null)
                is.close();
        }
    }

    /**
     * The query, update and function helpers all use this runner's connection, so Upgrader code
     * shares it with the scripts.
     */
    public <T> PreparedStatementWrapper<T> sqlQuery(String sql, TableResultParserDefault<T> tableParser) throws TableException
    {
        return PreparedStatementWrapper.create(connection, sql, tableParser);
    }

    public <T> PreparedStatementWrapper<T> sqlUpdate(String sql) throws TableException
    {
        return PreparedStatementWrapper.createForUpdate(connection, sql);
    }

    public long sqlFunctionQuery(String sql) throws TableException
    {
        // -1L is passed as the third argument; getVersion treats any result below 1 as a missing
        // table.
        return PreparedStatementWrapper.executeFunctionQuery(connection, sql, -1L);
    }


}
