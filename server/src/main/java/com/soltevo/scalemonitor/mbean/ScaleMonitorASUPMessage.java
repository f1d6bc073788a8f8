/*
 * Collects in memory the XML that an AutoSupport provider hands over, so the result can be read
 * back as a string rather than written anywhere. It starts with an empty document rooted at
 * onCommandAutoSupport. Each saveXML call replaces that document with the caller's builder, so
 * only the last one saved is kept. The other builder callbacks have empty bodies, so fragments,
 * files, headers and errors passed to them leave no trace. getXml then serializes whichever
 * builder is current, indented.
 */
package com.soltevo.scalemonitor.mbean;

import com.google.common.base.Preconditions;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.ManifestBuilder;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;

import org.joda.time.Duration;

class ScaleMonitorASUPMessage implements AutoSupportBuilder {

	/**
	 * Root element of the placeholder document; if no provider calls saveXML, getXml returns just
	 * this empty element.
	 */
	private static final String ROOT_AUTOSUPPORT_XML_TAG = "onCommandAutoSupport";

	/**
	 * Document that getXml serializes; each saveXML call replaces it wholesale and never merges
	 * into it. Being transient, Java serialization of this object skips it.
	 */
	private transient XMLBuilder autoSupportXmlBuilder;

	private AutoSupportType autoSupportType;
	
	private ManifestBuilder manifestBuilder;

	/**
	 * Builds the placeholder document up front, so getXml always has a builder to serialize even
	 * when nothing is saved.
	 */
	ScaleMonitorASUPMessage(final AutoSupportType autoSupportType, ManifestBuilder manifestBuilder) {
		this.autoSupportType = autoSupportType;
		this.manifestBuilder = manifestBuilder;
		try {
			this.autoSupportXmlBuilder = XMLBuilder.create(ROOT_AUTOSUPPORT_XML_TAG);
		} catch (ParserConfigurationException parserConfigurationException) {
			// The parser failure is rethrown unchecked, carrying only its message and not the
			// original exception as cause.
			throw new RuntimeException(parserConfigurationException.getMessage());
		}

	}

	public ManifestBuilder getManifestBuilder() {
		return manifestBuilder;
	}

	@Override
	public AutoSupportType getAutoSupportType() {
		return autoSupportType;
	}

	@Override
	public void attachXmlFragment(final Collection<XMLBuilder> xmlBuilders) {
	}

	@Override
	public void attachXmlFragment(final XMLBuilder xmlBuilder) {
	}

	@Override
	public void saveXML(final XMLBuilder xmlBuilder, final Subsystem subsystem, final ContentType contentType) {
		// Derives a file name from the root element, e.g. a builder rooted at kpi gives kpi.xml,
		// then delegates; the four-argument overload does not keep the name.
		saveXML(xmlBuilder.getElement().getNodeName() + ".xml", xmlBuilder, subsystem, contentType);
	}

	@Override
	public void saveXML(final String fileName, final XMLBuilder xmlBuilder, final Subsystem subsystem,
			final ContentType contentType) {
		// Rejects null with a NullPointerException before the field is touched, so the current
		// document survives a bad call.
		Preconditions.checkNotNull(xmlBuilder, "xmlBuilder is null");
		// Replaces rather than appends: after two saves only the second document reaches getXml;
		// fileName, subsystem and contentType are not stored.
		this.autoSupportXmlBuilder = xmlBuilder;
	}

	@Override
	public void include(final File asupFile, final Subsystem subsystem, final ContentType contentType) {
	}

	@Override
	public void include(final File asupFile, final Subsystem subsystem, final ContentType contentType,
			final Duration collectionTime) {
	}

	@Override
	public void reportError(final String fileName, final Subsystem subsystem, final ContentType contentType,
			final Status status, final String error) {
	}

	@Override
	public void reportError(String fileName, Subsystem subsystem, ContentType contentType, Status status, String error,
			Duration collectionTime) {
	}

	@Override
	public void copyTo(final File asupBodyFile, final String destinationDirectoryName, final Subsystem subsystem,
			final ContentType contentType) throws IOException {
	}

	@Override
	public void copyTo(final File asupBodyFile, final String destinationDirectoryName, final Subsystem subsystem,
			final ContentType contentType, final Duration collectionTime) throws IOException {
	}

	@Override
	public void addHeader(String name, String value) {
	}

	@Override
	public void addHeaders(Map<String, String> headers) {
	}

	@Override
	public File getDirectory() {
		return null;
	}

	/**
	 * Serializes the current document to a string; a serialization failure surfaces as
	 * TransformerException, which the caller must handle.
	 */
	public String getXml() throws TransformerException {

		final Properties outputProperties = new Properties();
		// Pretty-print the generated XML
		outputProperties.put(OutputKeys.INDENT, "yes");

		StringWriter writer = new StringWriter();
		autoSupportXmlBuilder.toWriter(writer, outputProperties);
		return writer.toString();
	}
}
