package com.soltevo.webanalytics.asup.providers;

import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.webanalytics.rest.util.WebAnalyticsTrace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.SocketException;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Web analytics AutoSupport provider Data used for analytics is sent using
 * AutoSupport
 * 
 * 
 */
public class WebAnalyticsDataProvider implements AutoSupportProvider {

	private static final Logger LOG = LoggerFactory.getLogger(WebAnalyticsDataProvider.class);
	private static final String FILE_NAME = "Web_Analytics.json";

	public WebAnalyticsDataProvider() {
	}

	/**
	 * DataProvider interface method implementation. Called by the framework the
	 * provider to contribute to the Web Analytics AutoSupport
	 * 
	 * @param message
	 *            {@link AutoSupportBuilder} with context data to build the
	 *            Web_Analytics.json file on disk
	 */
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		// The payload is built first because building it empties the trace file, so the entries
		// read here exist only in this payload.
		String payload = generatePayload();

		// The file must be written before it is included, since both use the same name in the
		// AutoSupport directory.
		saveAsupFile(message, payload);

		includeInAsup(message);
	}

	/**
	 * Abstract method to control AutoSupport type Web analytics should be not added to AIQ_DATASOURCE,
	 * but want to contribute to others.
	 */
	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Every AutoSupport type except AIQ_DATASOURCE carries the web analytics file.
		if (type != AutoSupportType.AIQ_DATASOURCE) {
			return true;
		}

		return false;
	}

	/**
	 * Add the AutoSupport file to message
	 * 
	 * @param message
	 *            {@link AutoSupportBuilder} with context data to build Web_Analytics.json
	 *            file
	 */
	private void includeInAsup(AutoSupportBuilder message) {
		File asupDir = message.getDirectory();
		File analyticsFile = new File(asupDir, FILE_NAME);
		message.include(analyticsFile, Subsystem.APP, ContentType.BASIC);
	}

	/**
	 * Generate JSON payload to be written as analytics file
	 * 
	 * @returns String JSON string payload
	 */
	@SuppressWarnings("unchecked")
	private String generatePayload() {

		JSONObject wa = new JSONObject();

		wa.put("uuid", DfmEnvironmentProperties.getProductUuid());
		wa.put("product", DfmEnvironmentProperties.getProductName());
		wa.put("version", DfmEnvironmentProperties.getProductVersion());

		TimeZone tz = Calendar.getInstance().getTimeZone();

		// The server's default time zone ID, for example "UTC", is sent so the epoch-millisecond
		// dates in the metrics can be read as local time.
		wa.put("timezone", tz.getID().toString());
		wa.put("url", DfmEnvironmentProperties.getURLWithoutSlashUM().toString());
		wa.put("hostname", DfmEnvironmentProperties.getHostNameForAsup());
		try {
			// If no valid address can be found, an empty string is sent so the key is still
			// present.
			wa.put("ipaddress", DfmEnvironmentProperties.getValidIpAddress());
		} catch (SocketException se) {
			wa.put("ipaddress", "");
		}

		JSONArray metrics = new JSONArray();
		BufferedReader br = WebAnalyticsTrace.startReadFromFile();

		String st;
		try {
			// the reader is null when the trace file could not be opened
			while (br != null && (st = br.readLine()) != null) {
				// The limit of 3 keeps any '~' inside the analytics part, because the trace file
				// only escapes '~' in the site. "1700000000000~/home~a~b" gives date
				// "1700000000000", site "/home" and analytics "a~b".
				String[] toks = st.split("~", 3);
				// Lines with fewer than two separators are skipped instead of failing the whole
				// payload.
				if (toks.length < 3) {
					continue;
				}
				String date = toks[0];
				String site = toks[1];
				String analytics = toks[2];
				JSONObject entry = new JSONObject();
				entry.put("date", date);
				entry.put("site", site);
				entry.put("analytics", analytics);
				metrics.add(entry);
			}			
		} catch (IOException e) {
			LOG.error("Failed to read from web-analytics file {}", e);	
		}
		
		// This must run on every path, including after a read error and when br is null. It
		// releases the trace lock taken in startReadFromFile and truncates the trace file.
		WebAnalyticsTrace.doneReading(br);

		wa.put("metrics", metrics);
		return wa.toJSONString();
	}

	/**
	 * Save payload to file
	 * 
	 * @param message
	 *            AutoSupportBuilder
	 * @param payload
	 *            String payload to be written
	 */
	private void saveAsupFile(AutoSupportBuilder message, String payload) {
		File asupDir = message.getDirectory();
		// This is the same path that includeInAsup later adds to the message.
		File analyticsFile = new File(asupDir, FILE_NAME);		
		try (Writer writer = new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(analyticsFile), "utf-8"))) {
			// store it
			writer.write(payload + "\n");
			// An IO error here is only logged, so the AutoSupport can still include a missing or
			// partial file.
			writer.flush();
		} catch (IOException e) {
			LOG.error("Failed to save web-analytics file: {}", e, e);
		}
	}
}
