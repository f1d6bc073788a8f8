/*
 * Brings the opm database up to the latest registered version, then creates and refreshes views.
 * run() reads the stored version, or treats the database as version 0 when it holds no tables. It
 * then applies each newer registered version in list order: that version's SQL file and Upgrader
 * first, then the finish upgrader. startTime, initialVersion and currentVersion are shared with
 * upgraders through the getters during each step. SQL files are classpath resources that
 * readSqlFile splits into statements, and every statement runs on the single connection given to
 * the constructor.
 */
package com.soltevo.ipc.upgrade;

import com.soltevo.dfm.migrations.ViewRefresher;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class UpgradeRunner {

	/**
	 * Used only once per run, after createViews, so views are refreshed after they have been
	 * recreated.
	 */
	private ViewRefresher viewRefresher;

	private static Logger logger = Logger.getLogger(UpgradeRunner.class);

	private final Connection connection;
	private long startTime;

	/**
	 * Both versions stay null until run() sets them; during a step currentVersion is ahead of
	 * initialVersion by exactly that step.
	 */
	private Version initialVersion;
	private Version currentVersion;

	/**
	 * Returned for a database with no version table, so every registered version comparing greater
	 * than it gets applied.
	 */
	private static final Version VERSION_0 = new Version(0, 0, 0, 0);

	/**
	 * Filled with schema and table name by String.format; a count of 1 or more means the table
	 * exists.
	 */
	private static final String TABLE_EXISTENCE_QUERY = "SELECT count(*) FROM information_schema.tables WHERE table_schema = '%s' AND table_name = '%s'";

	/*
	 * A database connection
	 * 
	 * @param connection
	 * 
	 * @param viewRefresher
	 */
	public UpgradeRunner(Connection connection, ViewRefresher viewRefresher) {
		this.connection = connection;
		/*
		 * viewRefresher initialized in Upgrade Start Up Service
		 * before the UpgradeRunner is instantiated and subsequently passed to
		 * it's constructor.
		 */
		this.viewRefresher = viewRefresher;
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

	@SuppressFBWarnings(value = "DM_EXIT", justification = "Need to exit the web app when db upgrade fails")
	public void run() throws InternalServerException, OpmUpgraderException {

		try {

			// Taken before the version lookup, so the durations FinishUpgrader records include it.
			startTime = System.currentTimeMillis();

			currentVersion = getVersion();
			initialVersion = new Version(currentVersion);

			// When already at the latest version no upgrader runs, but views are still created and
			// refreshed below.
			if (UpgradeRegistry.INSTANCE.getLatestVersion().equals(currentVersion)) {
				logger.info(MessageFormat.format("Current OPM database is at the latest version - {0}", currentVersion));
			} else {
				logger.info(MessageFormat.format("Starting OPM upgrade from version {0}", currentVersion));

				List<Version> versions = UpgradeRegistry.INSTANCE.getVersions();
				updateVersion(versions);
			}

			createViews();
			viewRefresher.refreshViews();
		} catch (OpmUpgraderException e) {
			throw e;
		} catch (Exception e) {
			logger.error("Failed to load upgraders. Exiting OPM.", e);
			System.exit(0);
		}
	}

	private void createViews() throws IOException, TableException, SQLException {
		List<String> views = UpgradeRegistry.INSTANCE.getViews();
		for (String sqlFile : views) {
			logger.info(MessageFormat.format("creating view {0}", (Object[]) new String[] { sqlFile }));
			executeSqlFile(sqlFile);
		}
	}

	/*
	 * Updates the current version up to the latest version in the database.
	 * The Versions are processed in sequential order.
	 */
	private void updateVersion(List<Version> versions) throws IOException, TableException, SQLException {
		// Each version is compared with the last one applied, not the starting one. Example:
		// stored 1.2, list [1.1, 1.3, 2.0] skips 1.1, applies 1.3, then applies 2.0 against 1.3. A
		// lower version listed after a higher one is skipped, so the list order decides what runs.
		for (Version version : versions) {
			if (version.compareTo(currentVersion) > 0) {

				// Run sql file and/or upgrader class for this version.
				UpgradeRegistry.Entry entry = UpgradeRegistry.INSTANCE.getUpgrader(version);
				executeUpgrader(version, entry);
				// Set before the finish upgrader so it writes this version to opm.version and as
				// the history row's to version.
				currentVersion = version;

				// Run finish upgrader.
				UpgradeRegistry.Entry finishUpgraderEntry = UpgradeRegistry.INSTANCE.getFinishUpgrader();
				// A null version makes executeUpgrader log only the entry description.
				executeUpgrader(null, finishUpgraderEntry);

				logger.info(MessageFormat.format("Updated OPM version to {0}", version));
				// Advanced only after the history row is written, so the next step's row starts
				// from this version.
				initialVersion = version;
			}
		}
	}

	/*
	 * If the OPM database and/or version table already exists, then we return
	 * the current version.
	 * 
	 * If there's no database nor a version table, then we assume that the
	 * database hasn't been previously initialized previously with OPM so we
	 * return the VERSION_0
	 */
	private Version getVersion() throws OpmUpgraderException {
		try {
			// A count below 1 means opm.version is absent, and the database is treated as version
			// 0 without touching metadata.
			long result = sqlFunctionQuery(String.format(TABLE_EXISTENCE_QUERY, "opm", "version"));

			if (result < 1) {
				logger.info("Table 'version' does not exists in the database 'opm'");
				return VERSION_0;
			}

			// Only the first row of opm.version is read; any exception here, including while
			// fetching that row, lands in the catch below.
			return sqlQuery("SELECT major, minor, maintenance, patch FROM opm.version", new TableResultParserDefault<Version>() {
				@Override
				public Version parseObject(ResultSet resultSet) throws SQLException {
					return new Version(resultSet.getInt(1), resultSet.getInt(2), resultSet.getInt(3), resultSet.getInt(4));
				}
			}).executeQueryEx().iterator().next();
		} catch (Exception e) {
			// A failed lookup counts as a fresh database only when the opm catalog shows no
			// tables; otherwise the thrown OpmUpgraderException is rethrown by run() instead of
			// exiting.
			if (okToCreateFreshDB()) {
				logger.info("============================ NO METADATA FOUND FOR THE DATABASE 'OPM' TABLE 'VERSION' ============================");
				logger.info("============================ CREATING NEW OPM DATABASE, THIS WILL WIPE OUT ANY OLD DATA IF IT EXISTS ============================");
				return VERSION_0;// No Database exists
			}

			logger.error("====================================================================================");
			logger.error("DATABASE 'OPM' AND TABLE SCHEMA 'VERSION' ALREADY EXISTS OR ERROR FETCHING METADATA.");
			logger.error("FAILING TO AVOID DELETING CUSTOMER DATA.");
			logger.error("====================================================================================");
			throw new OpmUpgraderException("Upgraders cannot run because of error fetching current version and/or error finding database metadata.", e);
		}
	}

	/**
	 * Check to see if the metadata for the 'opm' database, returns anything
	 * 
	 * @return true if no metadata is returned, otherwise false
	 */
	private boolean okToCreateFreshDB() {

		// Starts true and turns false on the first table found or on any SQLException, so an
		// unreadable catalog never counts as empty.
		boolean isOk = true;
		DatabaseMetaData md;
		ResultSet rs = null;

		try {
			md = connection.getMetaData();
			// Null schema and type filters with the pattern "%" match every table of any type in
			// catalog opm; column 3 of each row is the table name.
			rs = md.getTables("opm", null, "%", null);

			logger.info("Checking the existence of any tables in the database 'opm' ...");
			while (rs.next()) {
				logger.info(MessageFormat.format("Found metadata in 'opm' for table with name : {0}", rs.getString(3)));
				isOk = false;
			}

		} catch (SQLException e) {
			logger.error("SQLException fetching database metadata : ", e);
			isOk = false;

		} finally {
			// A failure to close is only logged and leaves the result as computed.
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e2) {
					logger.error("Exception occured while closing the result set: ", e2);
				}
			}

		}

		return isOk;
	}

	/*
	 * Reads the sql file and executes each non-empty command as an update.
	 */
	private void executeSqlFile(String file) throws IOException, TableException {
		List<String> commands = readSqlFile(file);
		for (String command : commands) {
			// Commands run one by one in file order; the first failing update throws and the rest
			// are not run.
			if (command.trim().isEmpty())
				continue;
			sqlUpdate(command).executeUpdateEx();
		}
	}

	/*
	 * Executes the version upgraders. First executes the sql file, then runs
	 * the upgrader instance to perform manual database changes.
	 */
	private void executeUpgrader(Version version, UpgradeRegistry.Entry entry) throws TableException, IOException {

		// The SQL file runs before the Upgrader; either may be absent, and the finish entry goes
		// through the same path.
		logger.info(version == null ? entry.getDescription() : MessageFormat.format("Upgrader {0} : {1}", version, entry.getDescription()));

		String sqlFile = entry.getSqlFile();

		if (sqlFile != null) {
			executeSqlFile(sqlFile);
		}

		Upgrader upgrader = entry.getUpgrader();

		if (upgrader != null) {
			upgrader.run(this);
		}
	}

	private List<String> readSqlFile(String file) throws IOException {
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		try {
			is = getClass().getResourceAsStream(file);
			isr = new InputStreamReader(is, "UTF-8");
			br = new BufferedReader(isr);

			StringBuilder command = new StringBuilder();
			List<String> commands = new ArrayList<String>();
			String line;
			String delimiter = ";";

			while ((line = br.readLine()) != null) {
				// Ignore comments and blank lines
				if (line.trim().isEmpty() || line.trim().charAt(0) == '#' || line.trim().charAt(0) == '-') {
					logger.debug("IGNORING LINE");
					continue;
				}

				// Any line containing the word in any case is a directive whose second
				// space-separated token becomes the delimiter; for example, "DELIMITER $$" sets
				// "$$".
				if (line.toLowerCase().contains("delimiter")) {
					delimiter = line.split(" ")[1];
					logger.debug(MessageFormat.format("found delimter = {0}", delimiter));
					continue;
				}

				// With ";" the ending line is appended whole, but with a custom delimiter the line
				// holding it is not appended, so the command is the lines before it.
				if (line.contains(delimiter)) {
					if (delimiter.equals(";")) {
						command.append(line);
					}
					logger.debug(MessageFormat.format("found end of delimited command = {0}", command.toString()));
					commands.add(command.toString());
					command = new StringBuilder();
					// The reset makes a custom delimiter apply to one command only; lines after
					// the last delimiter never form a command.
					delimiter = ";";
				} else {
					// Lines are joined with one space, so a multi-line statement becomes a single
					// line.
					command.append(line).append(' ');
				}
			}
			return commands;
		} finally {
			if (br != null)
				br.close();
			if (isr != null)
				isr.close();
			if (is != null)
				is.close();
		}
	}

	/**
	 * Each helper builds its statement on the runner's shared connection, so upgraders act on the
	 * same database as the runner.
	 */
	public <T> PreparedStatementWrapper<T> sqlQuery(String sql, TableResultParserDefault<T> tableParser) throws TableException {
		return PreparedStatementWrapper.create(connection, sql, tableParser);
	}

	public <T> PreparedStatementWrapper<T> sqlUpdate(String sql) throws TableException {
		return PreparedStatementWrapper.createForUpdate(connection, sql);
	}

	public long sqlFunctionQuery(String sql) throws TableException {
		return PreparedStatementWrapper.executeFunctionQuery(connection, sql, -1L);
	}
}
