/*
 * Base for configurations stored as XML through Simple's Persister. Subclasses supply the item map
 * and a public readConfig, which can delegate to the protected generic reader. needsWrite asks the
 * items whether a rewrite is due and keeps the first reason it finds. writeConfig then serializes
 * this object behind a help-text comment and swaps the new file in.
 */
package com.soltevo.rre.bautils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.AttributeException;
import org.simpleframework.xml.core.ElementException;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.core.ValueRequiredException;
import org.simpleframework.xml.transform.InvalidFormatException;

public abstract class Configuration<T extends ConfigItem> {
	private static final Logger logger = Logger.getLogger(Configuration.class);
	private boolean configError = false;
	/**
	 * Only created by addConfigError, so it is non-null whenever configError is true.
	 */
	private List<String> errMsgs;
	private String reason;

	protected abstract Map<String, T> getItemMap();
	public abstract Map<String, T> readConfig(final File configFile) throws ConfigException;

	/**
	 * The temp file is created in the config's own directory so that the final rename stays within
	 * one directory. A missing help file is skipped and only the XML is written. reason is cleared
	 * only after the replacement succeeds.
	 */
	public void writeConfig(final File configFile, final File helpFile) throws Exception {
		PrintWriter writer = null;
		final String basename = configFile.getName().replaceFirst("\\.xml", "");
		final File tmpFile = File.createTempFile(basename, ".tmp", configFile.getParentFile());
		try {
			writer = new PrintWriter(new FileWriter(tmpFile));
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(helpFile));
				writer.print("<!--\n");
				String line;
				while ((line = reader.readLine()) != null)
					writer.print(line + "\n");
				writer.print("-->\n\n");
			} catch (final FileNotFoundException fnfe) {
				// ok.
			} finally {
				if (reader != null)
					reader.close();
			}
			final Serializer serializer = new Persister();
			serializer.write(this, writer);
		} finally {
			if (writer != null)
				writer.close();
		}

		safeReplaceFile(tmpFile, configFile);
		reason = "";
	}

	/**
	 * If the direct rename fails, the old file is moved or copied aside to "<base>.bak", the new
	 * file is renamed or copied in, and both leftovers are deleted. The base name is cut at the
	 * first dot, so "a.b.xml" backs up to "a.bak". An existing .bak aborts the operation and
	 * leaves the temp file in place.
	 */
	private void safeReplaceFile(final File fromFile, final File toFile) throws IOException {
		try {
			if (fromFile.renameTo(toFile))
				return;

			final String basename = toFile.getName().replaceFirst("\\..*", "");
			final File bakFile = new File(toFile.getParent(), basename + ".bak");
			if (bakFile.exists()) {
				throw new IOException(bakFile.getAbsolutePath() + " exists, can't rewrite encrypted passwords.");
			}

			if (!toFile.renameTo(bakFile)) {
				FileUtils.copyFile(toFile, bakFile);
				toFile.delete();
			}

			if (!fromFile.renameTo(toFile)) {
				FileUtils.copyFile(fromFile, toFile);
			}
			bakFile.delete();
			fromFile.delete();
		} catch (IOException ioe) {
			logger.error("Can't replace config with encrypted copy: " + ioe.getMessage());
			throw ioe;
		}
	}

	protected <C extends Configuration<T>> C readConfig(final File configFile, Class<C> configClass) throws ConfigException {
		Serializer serializer = new Persister();
		C config = null;
		try {
			config = serializer.read(configClass, configFile);

		} catch (ValueRequiredException vme) {
			throw new ConfigException(vme.getMessage(), vme);
		} catch (InvalidFormatException ife) {
			throw new ConfigException(ife.getMessage(), ife);
		} catch (ElementException ee) {
			throw new ConfigException(ee.getMessage(), ee);
		} catch (AttributeException ae) {
			throw new ConfigException(ae.getMessage(), ae);
		} catch (Exception e) {
			throw new ConfigException("Configuration Exception:" + e.getMessage(), e);
		}

		// Errors recorded on the loaded object through addConfigError are all logged. The first
		// list entry, which is the most recently added error, becomes the exception message.
		final Configuration<T> loaded = config;
		if (loaded.configError) {
			for (final String msg : loaded.errMsgs) {
				logger.error("Configuration Error: " + msg);
			}
			throw new ConfigException(loaded.errMsgs.get(0));
		}

		return config;
	}
	
	public void addConfigError(final String msg) {
		configError = true;
		if (errMsgs == null)
			errMsgs = new ArrayList<String>();
		// Inserts at the front, so adding "A" and then "B" gives the list [B, A].
		errMsgs.add(0, msg);
	}

	/**
	 * Returns on the first item that needs writing, in the map's iteration order. reason is
	 * assigned only in that case.
	 */
	public boolean needsWrite() {
		final Map<String, T> map = getItemMap();
		for (final T item : map.values()) {
			if (item.needsWrite()) {
				reason = item.getWriteReason();
				return true;
			}
		}
		return false;
	}

	public String reason() {
		return reason;
	}
}
