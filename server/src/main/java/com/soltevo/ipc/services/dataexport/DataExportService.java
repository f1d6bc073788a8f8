/*
 * Sends one batch of performance statistics to the configured external server over a plain TCP
 * socket. transmitData checks that a server configuration and a data configuration exist and that
 * transmission is not disabled. getStatData then asks the stat provider for text in the configured
 * format over a window ending now, and that text is written UTF-8 encoded before the socket
 * closes. startTime and endTime keep the window bounds for logging, and resetExportTime zeroes
 * them.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.domain.dataexport.ExtServerConfig;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataExportService implements IDataExportService {

	private static final Logger logger = LoggerFactory.getLogger(DataExportService.class);

	/**
	 * Minutes added beyond the transmit interval when sizing the window.
	 */
	private static final int TIMESAMPLE_BUFFER = 5;

	@Autowired
	private IExtServerConfigService extServerConfigService;

	@Autowired
	private IPerformanceStatProviderService perfStatService;

	private long startTime;

	private long endTime;

	private String getStatData(int transmitInterval, ExtDataConfig.DataFormat dataFormat,
			ExtDataConfig.StatGroup statGroup, String vendorTag) {
		StringBuilder sb = new StringBuilder();

		// This interval is to make sure we capture data even though there may be
		// some delay in stat collection
		long intervalInMilliSeconds = (transmitInterval + TIMESAMPLE_BUFFER) * 60 * 1000L;
		// For example, a 5-minute interval gives (5 + 5) * 60 * 1000 = 600000 ms, covering the ten
		// minutes before now, so consecutive exports overlap.
		endTime = new java.util.Date().getTime();
		startTime = endTime - intervalInMilliSeconds;
		final Date startDate = new Date(startTime);
		final Date endDate = new Date(endTime);
		logger.debug("Getting Performance Stat Data");

		// The provider returns already formatted text; the builder only wraps this single value.
		String perfIndicatorStat = perfStatService.getPerformanceStatData(dataFormat, statGroup, vendorTag, startDate,
				endDate);
		sb.append(perfIndicatorStat);
		return sb.toString();
	}

	@Override
	public void transmitData() throws Exception {

		// Each check below returns quietly, so a missing or disabled configuration sends nothing
		// instead of throwing.
		final ExtServerConfig serverConfig = extServerConfigService.getExtServerConfig();
		if (serverConfig == null) {
			logger.debug("No external server found in database.");
			return;
		}

		final ExtDataConfig dataConfig = this.extServerConfigService.getExtDataConfig(serverConfig.getId());
		if (dataConfig == null) {
			logger.debug("No external data configuration found in database.");
			return;
		}

		if (dataConfig.getDataTransmission() == ExtDataConfig.DataTransmission.DISABLE) {
			logger.debug("Data Transmission is disabled");
			return;
		}

		final String host = serverConfig.getHost();
		final int port = serverConfig.getPort();

		// We are communicating with an external server. Only performance
		// indicator data is collected here.
		final String dataStr = getStatData(dataConfig.getTransmitInterval(), dataConfig.getDataFormat(),
				dataConfig.getStatGroup(), dataConfig.getVendorTag());

		logger.debug("Sending data to server {}:{}. Stats between {} and {}. Length of data sent: {}.", host, port,
				startTime, endTime, dataStr.length());

		// A new connection is opened for every call, and connect or write errors propagate to the
		// scheduler's task.
		final Socket socket = new Socket(host, port);
		try {
			final Writer writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
			writer.write(dataStr);
			writer.flush();
			// Closing the writer closes the socket stream too; the finally block still closes the
			// socket if writing fails.
			writer.close();
		} finally {
			socket.close();
		}
	}

	@Override
	public void resetExportTime() {
		startTime = 0;
		endTime = 0;
	}

}
