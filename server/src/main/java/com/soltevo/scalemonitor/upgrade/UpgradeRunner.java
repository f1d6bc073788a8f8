/*
 * Brings the scalemonitor schema up to the newest registered version over one JDBC connection. run
 * reads the stored version, treating a missing version table or an empty schema as version 0. It
 * then runs each newer step's SQL script and Upgrader, and after every step runs the finishing
 * step that logs history and stores the new version. Start time, initial version and current
 * version are shared state that FinishUpgrader reads back through the getters.
 */
package com.soltevo.scalemonitor.upgrade;

import com.soltevo.dfm.common.logging.SystemLogger;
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
import java.util.Collection;
import java.util.List;

public class UpgradeRunner {

  private static SystemLogger logger = SystemLogger.getLogger(UpgradeRunner.class);

  private final Connection connection;
  private long startTime;
  /**
   * The from-version of the next history row; it advances after each step.
   */
  private Version initialVersion;
  /**
   * Highest version applied so far; steps at or below it are skipped.
   */
  private Version currentVersion;

  private static final Version VERSION_0 = new Version(0, 0, 0, 0);
  private static final String TABLE_EXISTENCE_QUERY =
    "SELECT count(*) FROM information_schema.tables WHERE table_schema = '%s' AND table_name = '%s'";

  public UpgradeRunner(Connection connection) {
    this.connection = connection;
  }

  public long getStartTime() {
    return startTime;
  }

  public Version getInitialVersion() {
    return initialVersion;
  }

  public Version getCurrentVersion() {
    return currentVersion;
  }

  /**
   * An unreadable version is rethrown to the caller. Any other exception, including a failing
   * script command, is logged and ends the JVM with status 1.
   */
  @SuppressFBWarnings({"DM_EXIT"})
  public void run() throws InternalServerException, ScaleMonitorUpgraderException {
    try {
      this.startTime = System.currentTimeMillis();
      this.currentVersion = getVersion();
      this.initialVersion = new Version(currentVersion);

      //No need to upgrade if already at latest version
      if (UpgradeRegistry.INSTANCE.getLatestVersion().equals(currentVersion)) {
        logger.info("Current Scale Monitor database is at the latest version - %s", currentVersion.toString());
      } else {
        //update the version
        logger.info("Starting Scale Monitor upgrade from version %s ", currentVersion.toString());
        List<Version> versions = UpgradeRegistry.INSTANCE.getVersions();
        updateVersion(versions);
      }
    } catch (ScaleMonitorUpgraderException e) {
      // the current version could not be determined; let the caller stop the processing
      throw e;
    } catch (Exception e) {
      logger.error("Failed to load upgraders. Exiting Scale Monitor.", e);
      // Any failure other than an unreadable version ends the process with a non-zero status.
      System.exit(1);
    }
  }


  private void updateVersion(List<Version> versions)
    throws IOException, TableException {

    for (Version version : versions) {
      // Relies on the ascending order from getVersions; equal and older versions are skipped.
      if (version.compareTo(currentVersion) > 0) {
        UpgradeRegistry.Entry entry = UpgradeRegistry.INSTANCE.getUpgrader(version);

        executeUpgrader(version, entry);

        // set our upgrade version so that we can use it later
        currentVersion = version;

        // currentVersion must already hold the new version here, because FinishUpgrader writes it
        // as the to-version.
        UpgradeRegistry.Entry finishUpgraderEntry = UpgradeRegistry.INSTANCE.getFinishUpgrader();
        executeUpgrader(null, finishUpgraderEntry);

        logger.info("Updated Scale Monitor version to %s", version.toString());
        // Makes this version the from-version of the next step's history row.
        initialVersion = version;
      }
    }
  }

  /**
   * Returns VERSION_0 when the version table is absent, or when reading fails and the schema holds
   * no tables. Any other read failure becomes ScaleMonitorUpgraderException instead of being
   * treated as a fresh database.
   */
  private Version getVersion() throws ScaleMonitorUpgraderException {
    try {
      // check if the version table exists
      long result = sqlFunctionQuery(
        String.format(TABLE_EXISTENCE_QUERY, "scalemonitor", "version"));

      if (result < 1) {
        logger.info("Table 'version' does not exists in the database 'scalemonitor'");
        return VERSION_0;
      }

      Collection<Version> versions = sqlQuery(
        "SELECT major, minor, maintenance, patch FROM scalemonitor.version",
        new TableResultParserDefault<Version>() {
          @Override
          public Version parseObject(ResultSet resultSet) throws SQLException {
            return new Version(
              resultSet.getInt(1),
              resultSet.getInt(2),
              resultSet.getInt(3),
              resultSet.getInt(4)
            );
          }
        }).executeQueryEx();

      // Only the first row is used. An empty table makes next() throw NoSuchElementException,
      // which the catch below handles like any other read failure.
      return versions.iterator().next();

    } catch (Exception e) {
      // a fresh database is only created if no tables exist in the 'scalemonitor' database
      if (okToCreateFreshDB()) {

        logger.info("============================ NO METADATA FOUND FOR THE DATABASE 'SCALE_MONITOR' " +
          "TABLE 'VERSION' ============================");
        logger.info("============================ CREATING NEW SCALE_MONITOR DATABASE, THIS WILL WIPE " +
          "OUT ANY OLD DATA IF IT EXISTS ============================");
        return VERSION_0;
      } else {
        logger.error("====================================================================================");
        logger.error("DATABASE 'SCALE_MONITOR' AND TABLE SCHEMA 'VERSION' ALREADY EXISTS OR ERROR FETCHING METADATA.");
        logger.error("FAILING TO AVOID DELETING CUSTOMER DATA.");
        logger.error("====================================================================================");
        throw new ScaleMonitorUpgraderException("Upgraders cannot run because of error fetching current version and/or" +
          " error finding database metadata.", e);
      }
    }
  }

  /**
   * True only when listing the tables of catalog scalemonitor returns no rows and raises no
   * SQLException.
   */
  private boolean okToCreateFreshDB() {
    DatabaseMetaData md;
    ResultSet resultSet = null;
    boolean isOk = true;
    try {
      md = connection.getMetaData();
      resultSet = md.getTables("scalemonitor", null, "%", null);
      logger.info("Checking the existence of any tables in the database 'scalemonitor' ...");
      while (resultSet.next()) {
        logger.info("Found metadata in 'scalemonitor' for table with name : %s ", resultSet.getString(3));
        isOk = false;
      }
    } catch (SQLException e) {
      logger.error("SQLException fetching database metadata : ", e);
      isOk = false;
    } finally {
      if (null != resultSet) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          logger.warn("An exception occurred while closing ResultSet: {}", e.getMessage());
        }
      }
    }
    return isOk;
  }

  /**
   * Runs commands in file order; the first failing command throws, and the rest are not run.
   */
  private void executeSqlFile(String file) throws IOException, TableException {
    List<String> commands = readSqlFile(file);

    for (String command : commands) {
      // ignore empty commands
      if (command.trim().isEmpty()) {
        continue;
      }

      sqlUpdate(command).executeUpdateEx();
    }
  }

  /**
   * A null version marks the finishing entry and changes only the log line.
   */
  private void executeUpgrader(Version version, UpgradeRegistry.Entry entry)
    throws TableException, IOException {

    if (version == null) {
      logger.info(entry.getDescription());
    } else {
      logger.info("Upgrader %s: %s", version.toString(), entry.getDescription());
    }

    String sqlFile = entry.getSqlFile();
    if (sqlFile != null) {
      executeSqlFile(sqlFile);
    }

    Upgrader upgrader = entry.getUpgrader();
    if (upgrader != null) {
      upgrader.run(this);
    }
  }



  /**
   * A missing resource makes getResourceAsStream return null, which makes the InputStreamReader
   * constructor throw NullPointerException; the reader uses the default charset.
   */
  @SuppressFBWarnings("DM_DEFAULT_ENCODING")
  private List<String> readSqlFile(String file) throws IOException {

    InputStream is = null;
    InputStreamReader isr = null;
    BufferedReader br = null;

    try {
      is = getClass().getResourceAsStream(file);
      isr = new InputStreamReader(is);
      br = new BufferedReader(isr);

      String line;
      StringBuilder command = new StringBuilder();
      List<String> commands = new ArrayList<String>();

      String delimiter = ";";
      // Blank lines and lines whose first non-blank character is '#' or '-' are dropped.
      while ((line = br.readLine()) != null) {
        // ignore empty and comment lines
        if (line.trim().isEmpty() || line.trim().charAt(0) == '#' || line.trim().charAt(0) == '-') {
          logger.debug("IGNORING LINE");
          continue;
        }

        // a delimiter line sets the terminator of the next command and is not executed itself
        if (line.toLowerCase().contains("delimiter")) {
          // Any line containing 'delimiter' in any case sets the terminator to its second
          // space-separated token, so 'DELIMITER $$' gives '$$'. This lasts for one command only,
          // because the terminator resets to ';' afterwards.
          delimiter = line.split(" ")[1];
          logger.debug("found delimter = %s", delimiter);
          continue;
        }

        // The terminator may appear anywhere in the line, not only at its end.
        if (line.contains(delimiter)) {
          // With ';' the whole terminating line is kept, including its ';'. A custom terminator's
          // line is not appended at all, so any text on it is dropped.
          if (delimiter.equals(";")) {
            command.append(line); // if ; is the delimiter then append the last line before adding the command.
          }
          logger.debug("found end of delimited command = %s ", command.toString());
          // hit the end of the current command
          commands.add(command.toString());

          // reset the command for the next iteration
          command = new StringBuilder();

          // Need to reset the delimiter to default value.
          delimiter = ";";
        } else {
          // hit the continuation of the current command
          command.append(line).append(' ');
        }
      }
      // Lines after the last terminator never become a command.
      return commands;
    } finally {
      // close the file handles

      if (br != null) {
        br.close();
      }

      if (isr != null) {
        isr.close();
      }

      if (is != null) {
        is.close();
      }
    }
  }

  public <T> PreparedStatementWrapper<T> sqlQuery(
    String sql,
    TableResultParserDefault<T> tableParser) throws TableException {

    return PreparedStatementWrapper.create(connection, sql, tableParser);
  }

  /**
   * Serves both script commands and Upgrader steps such as FinishUpgrader, all on the runner's
   * connection.
   */
  public <T> PreparedStatementWrapper<T> sqlUpdate(String sql) throws TableException {
    return PreparedStatementWrapper.createForUpdate(connection, sql);
  }

  public long sqlFunctionQuery(String sql) throws TableException {
    return PreparedStatementWrapper.executeFunctionQuery(connection, sql, -1L);
  }
}
