/*
 * Keeps a background thread that tidies the access logs in the OCIE log directory every 30
 * minutes, from application startup until the bean is destroyed. Each pass moves every dated
 * access log into a subdirectory named for its date and gzips it there, with no check of the date
 * against today. It then deletes the dated subdirectories older than 30 days. The thread is
 * reached only through aal, which the startup hook sets and destroy interrupts.
 */
package com.soltevo.ipc.util.wildfly;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.stereotype.Service;

@Service
public class AccessLogTask implements DisposableBean {
	/**
	 * Null until triggerAccessLog runs, so destroy checks it first.
	 */
	private ArchiveAccessLog aal;

	private class ArchiveAccessLog extends Thread {

		private static final int DAYS_TO_KEEP = 30; // the number of days to
													// keep

		private static final String ACCESS_LOG_FILE_NAME = "access_log.log";

		private static final String ARCHIVED_FILE_NAME = "access_log.log.gz";

		ArchiveAccessLog(String name) {
			super(name);
		}

		public void run() {
			try {
				while (true) {
					LOG.debug("Access Log Task - periodic log check");

					Path dir = DfmEnvironmentProperties.OCIE_LOG_DIR.toPath();

					archiveLogs(dir);

					purgeLogs(dir);

					// Check every 30 minutes
					Thread.sleep(1800000);
				}
			} catch (InterruptedException ie) {
				// Reached when destroy interrupts the sleep, or when an interrupt during a pass
				// leaves the flag set and the next sleep throws; restoring the flag and returning
				// ends the thread.
				Thread.currentThread().interrupt();
			}
		}

		private void archiveLogs(Path dir) {
			try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir,
					"access_log.[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9].log")) {
				for (Path entry : stream) {
					String fileName = entry.getFileName().toString();
					String date = fileName.substring(fileName.indexOf('.') + 1, fileName.lastIndexOf('.'));
					File archiveDirectory = new File(DfmEnvironmentProperties.OCIE_LOG_DIR, date);
					if (!archiveDirectory.isDirectory()) {
						archiveDirectory.mkdir();
					}
					// Renaming first takes the dated file out of the log directory so no later
					// pass sees it; an access_log.log.gz already in that directory is overwritten
					// by the FileOutputStream below.
					entry.toFile().renameTo(new File(archiveDirectory, ACCESS_LOG_FILE_NAME));
					File movedLog = new File(archiveDirectory, ACCESS_LOG_FILE_NAME);

					// Create the gzip archive
					File gzipFile = new File(archiveDirectory, ARCHIVED_FILE_NAME);
					try (FileInputStream fis = new FileInputStream(movedLog);
							FileOutputStream fos = new FileOutputStream(gzipFile);
							GZIPOutputStream gzipOS = new GZIPOutputStream(fos)) {
						// The copy loop works in 1024-byte chunks, and closing the gzip stream in
						// try-with-resources finishes the compressed data before the uncompressed
						// copy is deleted.
						byte[] buffer = new byte[1024];
						int len;
						while ((len = fis.read(buffer)) != -1) {
							gzipOS.write(buffer, 0, len);
						}
					}
					movedLog.delete();
				}
			} catch (IOException ioe) {
				LOG.error("IO exception while archiving access log", ioe);
			}
		}

		private void purgeLogs(Path dir) {
			// Entries named like yyyy-MM-dd are parsed with that exact pattern, and one dated day
			// D is purged only once D plus 30 days lies before today, that is from day D+31.
			try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir, "[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]")) {
				for (Path dateDirPath : stream) {
					String dateDirStr = dateDirPath.getFileName().toString();
					DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

					LocalDate dirDateTime = LocalDate.parse(dateDirStr, dateFormatter);

					// Check if it meets the expiration criteria
					if (dirDateTime.plusDays(DAYS_TO_KEEP).isBefore(LocalDate.now())) {
						LOG.info("{} is older than {} days", dateDirStr, DAYS_TO_KEEP);
						// The Windows branch removes the directory recursively with everything in
						// it; the other branch deletes just access_log.log.gz and then the
						// directory only if nothing else is left, so any other file keeps the
						// directory.
						if (DfmEnvironmentProperties.isWindowsOS()) {
							LOG.info("purging access log dir {}", dateDirPath.toString());
							FileUtils.deleteDirectory(new File(dateDirPath.toString()));
						} else {
							// Check if the directory contains the archived
							// access log file
							// and delete it
							Path accessLogArchive = Paths.get(dateDirPath.toString(), ARCHIVED_FILE_NAME);
							if (Files.exists(accessLogArchive)) {
								LOG.info("purging {}", accessLogArchive.toString());
								Files.delete(accessLogArchive);
							}

							// Check if directory is empty after purging the
							// archived access log file
							// and delete the directory
							try (Stream<Path> dateDirPathStream = Files.list(dateDirPath)) {
								if (!dateDirPathStream.findAny().isPresent()) {
									LOG.info("purging empty dir {}", dateDirPath.toString());
									Files.delete(dateDirPath);
								}
							}
						}
					}

				}
			} catch (IOException ioe) {
				// An IOException stops this purge pass for the remaining entries; the loop in run
				// tries again after the next sleep.
				LOG.error("IO exception while purging access log", ioe);
			}
		}
	}

	private static final Logger LOG = LoggerFactory.getLogger(AccessLogTask.class);

	/**
	 * Creating the bean only logs; the thread starts in triggerAccessLog.
	 */
	public AccessLogTask() {
		LOG.info("Access Log Task - [Startup]");
	}

	@OnStartup
	public void triggerAccessLog() {
		// Each call makes and starts a new thread and replaces aal, so destroy can interrupt only
		// the latest one.
		aal = new ArchiveAccessLog("Access Log Task");
		aal.start();
	}

	@Override
	public void destroy() {
		if (aal != null) {
			aal.interrupt();
		}
	}
}
