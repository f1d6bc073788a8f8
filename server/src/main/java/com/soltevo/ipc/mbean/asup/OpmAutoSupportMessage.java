/*
 * Collects the AutoSupport content for one message in memory. XML fragments from providers are
 * grafted under a single root element, files and errors become manifest entries, and headers and
 * recipient addresses are kept in plain collections. getXml serializes whatever document the
 * builder holds at that moment, so the order of calls decides the output: saveXML replaces the
 * document outright, and getFiles does the same with the manifest. The harness uses one instance
 * per call as a throwaway sink typed ON_DEMAND.
 */
package com.soltevo.ipc.mbean.asup;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.ManifestBuilder;
import com.soltevo.dfm.autosupport.manifest.ManifestEntry;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.services.util.CommandLineUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.mail.internet.InternetAddress;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;

import org.joda.time.Duration;

/**
 * Opm implementation of the fluent API to generate the AutoSupport XML document.
 */
class OpmAutoSupportMessage implements AutoSupportBuilder {

  /**
   * This is the name of the initial root element that fragments are appended under. After a
   * saveXML call it is no longer the root.
   */
  private static final String ROOT_AUTOSUPPORT_XML_TAG = "onCommandAutoSupport";

  /**
   * Holds the document that getXml serializes. It starts as an empty root element and is swapped
   * out by saveXML.
   */
  private transient XMLBuilder autoSupportXmlBuilder;
  private Set<InternetAddress> destinationEmailAddresses = Sets.newHashSet();
  private Map<String, String> headers = Maps.newHashMap();
  /**
   * Entries keep their insertion order, so the manifest lists files and errors in the order they
   * were reported.
   */
  private List<ManifestEntry> manifestEntries = Lists.newLinkedList();

  private String autoSupportTempFilename;
  private AutoSupportType autoSupportType;
  private boolean isSendToNetAppEnabled;
  private ManifestBuilder manifestBuilder;

  /**
   * A failure to create the root document surfaces as an unchecked exception that carries only the
   * parser's message.
   */
  OpmAutoSupportMessage(AutoSupportType autoSupportType,
                        ManifestBuilder manifestBuilder) {
    this.autoSupportType = autoSupportType;
    this.manifestBuilder = manifestBuilder;
    try {
      autoSupportXmlBuilder = XMLBuilder.create(ROOT_AUTOSUPPORT_XML_TAG);
    } catch (ParserConfigurationException parserConfigurationException) {
      throw  new RuntimeException(parserConfigurationException.getMessage());
    }
  }

  public String getAutosupportTempFilename() {
    return autoSupportTempFilename;
  }

  public void setAutosupportTempFilename(String temporaryAutosupportFilename) {
    autoSupportTempFilename = temporaryAutosupportFilename;
  }

  public Set<InternetAddress> getDestinationEmailAddresses() {
    return destinationEmailAddresses;
  }

  /**
   * The addresses are copied into a new set, so later changes to the caller's set do not affect
   * this message; null yields an empty set.
   */
  void setSenderDetails(Set<InternetAddress> destinationAddresses) {
    destinationEmailAddresses = destinationAddresses == null ? Sets.<InternetAddress>newHashSet() :
                                Sets.newHashSet(destinationAddresses);
  }

  @Override
  public AutoSupportType getAutoSupportType() {return autoSupportType;}

  @Override
  public void attachXmlFragment(Collection<XMLBuilder> xmlBuilders) {
    Preconditions.checkNotNull(xmlBuilders, "xmlBuilder is null");
    for (XMLBuilder builder: xmlBuilders) {
      // A deep importNode copies each fragment and all its descendants into this document. This is
      // needed because DOM refuses to append a node owned by another document, and it leaves the
      // source builders unchanged.
      autoSupportXmlBuilder.getElement().appendChild(
          autoSupportXmlBuilder.getDocument().importNode(builder.getElement(), true));
    }
  }

  @Override
  public void attachXmlFragment(XMLBuilder xmlBuilder) {
    Preconditions.checkNotNull(xmlBuilder, "xmlBuilder is null");
    autoSupportXmlBuilder.getElement().appendChild(
        autoSupportXmlBuilder.getDocument().importNode(xmlBuilder.getElement(), true));
  }

  @Override
  public void saveXML(XMLBuilder xmlBuilder, Subsystem subsystem, ContentType contentType) {
    // The file name comes from the fragment's root, so a fragment rooted at <events> is named
    // "events.xml".
    saveXML(xmlBuilder.getElement().getNodeName() + ".xml", xmlBuilder, subsystem, contentType);
  }

  @Override
  public void saveXML(String fileName,
                      XMLBuilder xmlBuilder,
                      Subsystem subsystem,
                      ContentType contentType) {
    Preconditions.checkNotNull(xmlBuilder, "xmlBuilder is null");
    // The file name, subsystem and content type are not recorded. The held builder is replaced,
    // which discards fragments attached earlier, and later attachXmlFragment calls append under
    // the new builder's current element.
    autoSupportXmlBuilder = xmlBuilder;
  }

  @Override
  public void include(File asupFile, Subsystem subsystem, ContentType contentType) {
    include(asupFile, subsystem, contentType, null);
  }

  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public void include(File asupFile, Subsystem subsystem, ContentType contentType,
                      Duration collectionTime) {
    // The file must lie under the path returned by getDirectory; a file outside it fails with
    // IllegalArgumentException.
    Preconditions.checkArgument(
        asupFile.getAbsolutePath().startsWith(getDirectory().getAbsolutePath()));
    // Directories are walked recursively through the three-argument overload, so files found
    // inside them are recorded without a collection time.
    if (asupFile.isDirectory()) {
      for (File file: asupFile.listFiles()) {
        include(file, subsystem, contentType);
      }
    } else {
      // The +1 skips the separator after the directory path: directory /tmp/asup and file
      // /tmp/asup/perf/a.xml give "perf/a.xml".
      String fileName =
        asupFile.getAbsolutePath().substring(getDirectory().getAbsolutePath().length() + 1);
      Long collectionTimeInMillis = collectionTime != null ? collectionTime.getMillis() : null;
      // The entry is recorded as COMPLETED, with the file's length in bytes and no error text.
      manifestEntries.add(
          new ManifestEntry(fileName, contentType, subsystem, Status.COMPLETED,
                            asupFile.length(), collectionTimeInMillis, null));
    }
  }

  @Override
  public void reportError(String fileName, Subsystem subsystem, ContentType contentType,
                          Status status, String error) {
    reportError(fileName, subsystem, contentType, status, error, null);
  }

  @Override
  public void reportError(String fileName, Subsystem subsystem, ContentType contentType,
                          Status status, String error, Duration collectionTime) {
    // An error entry carries the given status and message with a null size, since there is no file
    // to measure.
    Long collectionTimeInMillis = collectionTime != null ? collectionTime.getMillis() : null;
    manifestEntries.add(
        new ManifestEntry(fileName, contentType, subsystem, status, null, collectionTimeInMillis,
                          error));
  }

  @Override
  public void copyTo(File asupBodyFile, String destinationDirectoryName, Subsystem subsystem,
                     ContentType contentType) throws IOException{
    copyTo(asupBodyFile, destinationDirectoryName, subsystem, contentType, null);
  }

  @Override
  public void copyTo(File asupBodyFile, String destinationDirectoryName, Subsystem subsystem,
                     ContentType contentType, Duration collectionTime) throws IOException{}

  public Collection<File> getFiles() {
    // The manifest is built from the entries gathered so far and passed through saveXML, which
    // makes it the held document, so a later getXml returns the manifest and not the provider
    // fragments.
    saveXML("manifest.xml", manifestBuilder.create(manifestEntries), Subsystem.APP,
            ContentType.BASIC);
    return Sets.newHashSet(getDirectory().listFiles());
  }

  @Override
  public String getXml() throws TransformerException {
    Properties outputProperties = new Properties();
    // Output is indented so the payload is readable when shown as a JMX result.
    outputProperties.put(OutputKeys.INDENT, "yes");
    StringWriter writer = new StringWriter();
    autoSupportXmlBuilder.toWriter(writer, outputProperties);
    return writer.toString();
  }

  public Map<String, String> getHeaders() {
    // This is a read-only view backed by the live map, so headers added later still appear in it.
    return Collections.unmodifiableMap(headers);
  }

  @Override
  public void addHeader(String name, String value) {
    headers.put(name, value);
  }

  @Override
  public void addHeaders(Map<String, String> headers) {
    // Incoming entries overwrite any existing headers with the same name.
    this.headers.putAll(headers);
  }

  public String getHostName() {
    // A caller-supplied hostname header takes precedence, and the hostname command runs only when
    // that header is absent. An I/O failure or an interrupt from the command is rethrown as an
    // unchecked exception.
    String hostName = headers.get("X-Netapp-asup-hostname");
    try {
      return hostName != null ? hostName : CommandLineUtils.runCommand("hostname");
    } catch (IOException | InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  public String getSubject() {
    return DfmEnvironmentProperties.getProductName();
  }

  @Override
  public File getDirectory() {
    return null;
  }

  public boolean isSendToNetAppEnabled() {
    return isSendToNetAppEnabled;
  }

  void setSendToNetAppEnabled(boolean shouldSendToNetApp) {
    this.isSendToNetAppEnabled = shouldSendToNetApp;
  }

  /**
   * This fluent variant returns this, so the flag can be set inside the construction expression,
   * as the harness does.
   */
  OpmAutoSupportMessage withSendToNetAppEnabled(boolean sendToNetApp) {
    setSendToNetAppEnabled(sendToNetApp);
    return this;
  }

  @VisibleForTesting
  Iterable<ManifestEntry> manifestEntries() {
    // Returns a snapshot copy, so entries reported later do not appear in it.
    return ImmutableList.copyOf(manifestEntries);
  }
}
