package com.soltevo.webanalytics.rest.util;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trace web analytics
 * 
 * <code>WebAnalyticsTrace</code> traces information sent by the UI.
 *
 */
public class WebAnalyticsTrace {
	private static final Logger LOG = LoggerFactory.getLogger(WebAnalyticsTrace.class);
	/**
	 * This single permit serialises appends against the read-and-truncate cycle. startReadFromFile
	 * holds it until doneReading.
	 */
	private static Semaphore traceLock = new Semaphore(1);
	private static String webAnalyticsLogName = "web.analytics.log";
	private static File webAnalyticsLog = new File(DfmEnvironmentDefaults.getInstallDir(), webAnalyticsLogName);
	private static BufferedWriter webAnalyticsLogWriter;

	static {
		try {
			// The file is opened in append mode, so entries survive a restart until they are read
			// and truncated.
			webAnalyticsLogWriter = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(webAnalyticsLog, true), StandardCharsets.UTF_8));
		} catch (IOException e) {
			LOG.error("Failed to open file for writing {}", e);
		}
	}

	private WebAnalyticsTrace() {
	}

	/**
	 * Trace web analytics infromation
	 * 
	 * @param site
	 *            site path string
	 * @param webAnalytics
	 *            analytics data from UI
	 */
	public static void logWebAnalytics(String site, String webAnalytics) {
		StringBuffer line = new StringBuffer();
		line.append(String.valueOf(new Date().getTime()));
		line.append("~");
		// '~' is the field separator. Escaping it in the site keeps the date and site fields
		// splittable, while '~' in the analytics part is left for the reader's split limit.
		line.append(encodeLineBreaks(site == null ? null : site.replace("~", "%7E")));
		line.append("~");
		line.append(encodeLineBreaks(webAnalytics));
		line.append("\n");

		try {
			traceLock.acquire();
			try {
				webAnalyticsLogWriter.write(line.toString());
				// Each line is flushed at once so a reader opening the file sees every completed
				// entry.
				webAnalyticsLogWriter.flush();
			} catch (IOException e) {
				LOG.error("Failed to write to the file: {}", e);
			} finally {
				traceLock.release();
			}
		} catch (InterruptedException e) {
			LOG.error("Failed to aquire lock {}", e);
		}
	}

	private static String encodeLineBreaks(String value) {
		if (value == null) {
			return null;
		}
		// Escaping CR and LF keeps each entry on exactly one line, which the reader relies on.
		return value.replace("\r", "%0D").replace("\n", "%0A");
	}

	/**
	 * Open the analytics file to read
	 * 
	 * @returns {@link BufferedReader} reader for the file or <code>null</code>
	 *          in case file could not be opened for reading
	 */
	public static BufferedReader startReadFromFile() {
		BufferedReader br = null;
		try {
			// The permit is not released here. New writes block until doneReading, so no entry can
			// land between reading and truncating.
			traceLock.acquire();

			try {
				br = new BufferedReader(
						new InputStreamReader(new FileInputStream(webAnalyticsLog), StandardCharsets.UTF_8));
			} catch (IOException e) {
				LOG.error("Failed to open file to read: {}", e);
			}

		} catch (InterruptedException e) {
			LOG.error("Failed to aquire lock {}", e);
		}

		return br;
	}

	/**
	 * Done with reading from the analytics file
	 * 
	 * <code>doneReading</code> is invoked after done with reading file to
	 * clean up log file. When invoked it closes the reader and also does cleanup
	 * of the file. Calling reader should release reference to reader after 
	 * calling this method.  Caller should also expect file to be empty after
	 * this call.
	 * 
	 * @param bufferedReader - Earlier opened buffered reader
	 */
	public static void doneReading(BufferedReader bufferedReader) {	
		if (bufferedReader != null) {
			try {
				bufferedReader.close();
			} catch (IOException e) {				
				LOG.debug("Failed to close reader of file", e);
			}
		}

		try {			
			// The writer is closed and reopened without append, which truncates the file.
			// Everything just read is discarded, so callers must have consumed it first.
			webAnalyticsLogWriter.close();
		}
		catch(IOException e) {
			LOG.debug("Failed to close writer of file", e);
		}
		
		try {
			webAnalyticsLogWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(webAnalyticsLog, false), StandardCharsets.UTF_8));
		} catch (IOException e) {
			LOG.error("Failed to open file for writing {}", e);
		}
		
		// This release balances the acquire in startReadFromFile. Calling doneReading without that
		// earlier call would add an extra permit.
		traceLock.release();
	}
}
