/*
 * Assembles one support bundle in its own new temporary directory. It builds an in-memory XML
 * document under a single root element, from fragments that callers attach. It also keeps a list
 * of manifest entries that records each file's relative path, size, status, collection time or
 * error. Callers add content through saveXML, include, copyTo and reportError, and add headers
 * through addHeader and addHeaders. getFiles then writes the headers file, can flatten
 * subdirectories, writes manifest.xml and returns the directory's top-level files, so it belongs
 * after all content has been added.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.io.Files;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.ManifestBuilder;
import com.soltevo.dfm.autosupport.manifest.ManifestEntry;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.autosupport.provider.ConfigurationAutoSupportProvider;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.mail.internet.InternetAddress;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

class AutoSupportMessage implements AutoSupportBuilder {
    private static final SystemLogger logger = SystemLogger.getLogger(AutoSupportMessage.class);
    /**
     * Formats the creation instant down to milliseconds, with underscores between the date, time
     * and millisecond parts.
     */
    private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormat.forPattern("yyyyMMdd_HHmmss_SSS");
    private static final String ROOT_AUTOSUPPORT_XML_TAG = "dfmAutoSupport";
    /**
     * Excluded from Java serialization; holds the root element that every attached fragment is
     * appended to.
     */
    private transient XMLBuilder autoSupportXmlBuilder;
    private Set<InternetAddress> destinationEmailAddresses = Sets.newHashSet();
    private Map<String, String> headers = Maps.newHashMap();
    /**
     * Kept in insertion order, so the manifest lists entries in the order content was added.
     */
    private List<ManifestEntry> manifestEntries = Lists.newLinkedList();
    /**
     * Unique per instance because of the random UUID, so concurrent messages never share files.
     */
    private File directory;
    private String autoSupportTempFilename; // Name of the temporary AutoSupport file
    private AutoSupportType autoSupportType;
    private boolean isSendToNetAppEnabled;
    private ManifestBuilder manifestBuilder;

    AutoSupportMessage(AutoSupportType autoSupportType, ManifestBuilder manifestBuilder) {
        this.autoSupportType = autoSupportType;
        this.manifestBuilder = manifestBuilder;
        // Create the temporary directory
        directory = new File(DfmEnvironmentProperties.TEMP_DIR, "asup-" + UUID.randomUUID());
        // The UUID name should not exist yet, so a false result from mkdirs is treated as a
        // creation failure.
        if (!directory.mkdirs()) {
            throw new RuntimeException("Failed to create temporary directory: " + directory.getAbsolutePath());
        }
        if (!DfmEnvironmentProperties.isWindowsOS()) {
            // Make the directory writable for all users, not only the owner.
            Preconditions.checkArgument(directory.setWritable(true, false));
        }

        try {
            // Creates a fresh document whose root element is the root tag; a parser setup failure
            // becomes an unchecked exception with a localized message.
            autoSupportXmlBuilder = XMLBuilder.create(ROOT_AUTOSUPPORT_XML_TAG);
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(e.getMessage()), e);
        }
    }

    public String getAutosupportTempFilename() {
        return this.autoSupportTempFilename;
    }

    public void setAutosupportTempFilename(String autoSupportTempFilename) {
        this.autoSupportTempFilename = autoSupportTempFilename;
    }

    public Set<InternetAddress> getDestinationEmailAddresses() {
        return destinationEmailAddresses;
    }

    void setSenderDetails(Set<InternetAddress> destinationEmailAddresses) {
        // Copies the caller's set so later changes to it do not leak in; null becomes an empty
        // set.
        this.destinationEmailAddresses = destinationEmailAddresses == null ? Sets.<InternetAddress>newHashSet() : Sets.newHashSet(destinationEmailAddresses);
    }

    @Override
    public AutoSupportType getAutoSupportType() {
        return autoSupportType;
    }

    @Override
    public void attachXmlFragment(Collection<XMLBuilder> xmlBuilders) {
        Preconditions.checkNotNull(xmlBuilders);

        for (XMLBuilder builder : xmlBuilders) {
            // importNode with deep=true copies each fragment, with all its descendants, into this
            // document, because a node owned by another DOM document cannot be appended directly.
            // Fragments appear in iteration order.
            autoSupportXmlBuilder.getElement().appendChild(autoSupportXmlBuilder.getDocument().importNode(builder.getElement(), true));
        }
    }

    @Override
    public void attachXmlFragment(XMLBuilder xmlBuilder) {
        Preconditions.checkNotNull(xmlBuilder);
        autoSupportXmlBuilder.getElement().appendChild(autoSupportXmlBuilder.getDocument().importNode(xmlBuilder.getElement(), true));
    }

    @Override
    public void saveXML(XMLBuilder xmlBuilder, Subsystem subsystem, ContentType contentType) {
        // Names the file after the fragment's root element, so a root element named config is
        // written as config.xml.
        saveXML(xmlBuilder.getElement().getNodeName() + ".xml", xmlBuilder, subsystem, contentType);
    }

    public void saveXML(String fileName, XMLBuilder xmlBuilder, Subsystem subsystem, ContentType contentType) {
        Preconditions.checkNotNull(xmlBuilder);

        // Serialize the XML document to a file.
        DOMImplementationLS impl = (DOMImplementationLS) xmlBuilder.getDocument().getImplementation().getFeature("LS", "3.0");
        LSOutput lsOutput = impl.createLSOutput();
        FileOutputStream fileOutputStream = null;

        try {
            // The name is resolved under the message directory, so the entry recorded by include
            // gets a path relative to it.
            File outputFile = new File(getDirectory(), fileName);
            fileOutputStream = new FileOutputStream(outputFile);
            lsOutput.setByteStream(fileOutputStream);
            LSSerializer inlineDtdXmlSerializer = impl.createLSSerializer();
            inlineDtdXmlSerializer.getDomConfig().setParameter("format-pretty-print", Boolean.TRUE);
            inlineDtdXmlSerializer.getDomConfig().setParameter("namespaces", Boolean.TRUE);
            inlineDtdXmlSerializer.getDomConfig().setParameter("namespace-declarations", Boolean.TRUE);
            inlineDtdXmlSerializer.write(xmlBuilder.getDocument(), lsOutput);
            // Records a manifest entry for the written file with status COMPLETED and no
            // collection time.
            include(outputFile, subsystem, contentType);
        } catch (FileNotFoundException e) {
            // FileNotFoundException is checked, so it falls through to being wrapped in a
            // RuntimeException.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            // The byte stream set on lsOutput is the same fileOutputStream; closeQuietly ignores
            // the second close and any close errors.
            IOUtils.closeQuietly(lsOutput.getByteStream());
            IOUtils.closeQuietly(fileOutputStream);
        }
    }

    @Override
    public void include(File asupFile, Subsystem subsystem, ContentType contentType) {
        include(asupFile, subsystem, contentType, null);
    }

    @Override
    public void include(File asupFile, Subsystem subsystem, ContentType contentType, Duration collectionTime) {
        // Only paths whose absolute form starts with the message directory's path are accepted;
        // anything else throws IllegalArgumentException.
        Preconditions.checkArgument(asupFile.getAbsolutePath().startsWith(getDirectory().getAbsolutePath()));
        if (asupFile.isDirectory()) {
            // listFiles returns null on an I/O error, which the null check turns into no entries.
            File[] asupFiles = asupFile.listFiles();

            if (asupFiles != null) {
                for (File file : asupFiles) {
                    // Recursion uses the three-argument overload, so entries for files found
                    // inside a directory carry no collection time.
                    include(file, subsystem, contentType);
                }
            }
        } else {
            // Strips the directory path plus one separator. For a directory /tmp/asup-x, the file
            // /tmp/asup-x/logs/a.log becomes logs/a.log.
            String fileName = asupFile.getAbsolutePath().substring(getDirectory().getAbsolutePath().length() + 1);
            Long collectionTimeInMillis = collectionTime != null ? collectionTime.getMillis() : null;
            // A path that does not exist also lands here, and its size is recorded as 0, since
            // File.length returns 0 for missing files.
            manifestEntries.add(new ManifestEntry(fileName, contentType, subsystem, Status.COMPLETED, asupFile.length(), collectionTimeInMillis, null));
        }
    }

    @Override
    public void reportError(String fileName, Subsystem subsystem, ContentType contentType, Status status, String error) {
        reportError(fileName, subsystem, contentType, status, error, null);
    }

    @Override
    public void reportError(String fileName, Subsystem subsystem, ContentType contentType, Status status, String error, Duration collectionTime) {
        Long collectionTimeInMillis = collectionTime != null ? collectionTime.getMillis() : null;
        // Error entries have no size and need no file on disk; the caller supplies the status and
        // error text.
        manifestEntries.add(new ManifestEntry(fileName, contentType, subsystem, status, null, collectionTimeInMillis, error));
    }

    @Override
    public void copyTo(File asupBodyFile, String destinationDirectoryName, Subsystem subsystem, ContentType contentType) throws IOException {
        copyTo(asupBodyFile, destinationDirectoryName, subsystem, contentType, null);
    }

    @Override
    public void copyTo(File asupBodyFile, String destinationDirectoryName, Subsystem subsystem, ContentType contentType, Duration collectionTime) throws IOException {
        // A null or empty name copies into the message root; otherwise into a named subdirectory,
        // which forceMkdir creates if absent.
        File destinationDirectory = Strings.isNullOrEmpty(destinationDirectoryName) ? directory : new File(directory, destinationDirectoryName);

        FileUtils.forceMkdir(destinationDirectory);
        // Includes the copied path rather than the source, so a copied directory expands into one
        // manifest entry per contained file.
        include(copyFile(asupBodyFile, destinationDirectory), subsystem, contentType, collectionTime);
    }

    @VisibleForTesting
    File copyFile(File asupBodyFile, File destinationDirectory) throws IOException {
        // A missing source throws before anything is copied. A source that is neither a file nor a
        // directory is only logged, and the returned path then does not exist.
        if (!asupBodyFile.exists()) {
            throw new FileNotFoundException(String.format("Unable to copy '%s' because it does not exist.", asupBodyFile.getAbsolutePath()));
        } else if (asupBodyFile.isDirectory()) {
            copyDirectoryToDirectory(asupBodyFile, destinationDirectory);
        } else if (asupBodyFile.isFile()) {
            copyFileToDirectory(asupBodyFile, destinationDirectory);
        } else {
            logger.debug(MsgKey.AUTOSUPPORT_SKIPPING_NON_NORMAL_FILE, asupBodyFile.getAbsolutePath());
        }
        return new File(destinationDirectory, asupBodyFile.getName());
    }

    private void copyFileToDirectory(File sourceFile, File destinationDirectory) throws IOException {
        // Guava's copy overwrites an existing file of the same name at the destination.
        Files.copy(sourceFile, new File(destinationDirectory, sourceFile.getName()));
    }

    private void copyDirectoryToDirectory(File sourceDirectory, File destinationDirectory) throws IOException {
        File dir = new File(destinationDirectory, sourceDirectory.getName());

        if (!dir.exists()) {
            FileUtils.forceMkdir(dir);
        }

        // Recursion mirrors the source tree under a same-named directory; special files are
        // skipped with a debug log.
        File[] files = sourceDirectory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    copyDirectoryToDirectory(file, dir);
                } else if (file.isFile()) {
                    copyFileToDirectory(file, dir);
                } else {
                    logger.debug(MsgKey.AUTOSUPPORT_SKIPPING_NON_NORMAL_FILE, file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Gets a Collection of File objects, for each of the auto-support files generated for this message, including the manifest.xml
     * and x-headers-data.txt files (AutoSupport parts).
     *
     * @param shouldFlattenSubDirectories if true flatten all sub-directories prior to getting the list of files.
     * @return a Collection of File objects, including all AutoSupport parts for this message.
     */
    public Collection<File> getFiles(boolean shouldFlattenSubDirectories) {
        // The headers file is written first, so it gets its own manifest entry and takes part in
        // flattening.
        createHeadersFile();

        if (shouldFlattenSubDirectories) {
            // Flattening runs before the manifest is built, so manifest names match the renamed
            // files.
            flattenSubDirectories();
        }
        // The manifest document is built from the entries before manifest.xml itself is included,
        // so the manifest does not list its own file.
        saveXML("manifest.xml", manifestBuilder.create(manifestEntries), Subsystem.APP, ContentType.BASIC);
        // Lists only top-level children; without flattening, subdirectories come back as directory
        // File objects. The result is an unordered set.
        return Sets.newHashSet(getDirectory().listFiles());
    }

    @VisibleForTesting
    void flattenSubDirectories() {
        File[] files = getDirectory().listFiles();

        if (files != null) {
            for (File file : files) {
                if (file != null && file.isDirectory()) {
                    moveFilesToRootAndDeleteDirectory(file, "");
                }
            }
        }

        // Adjust relative path (AutoSupport manifest convention for directories being collapsed) of entries in the manifest.
        for (ManifestEntry manifestEntry : manifestEntries) {
            // Applies the same dash scheme as the renames; for example logs/sub/b.txt becomes
            // logs-sub-b.txt. Error-only entries from reportError are rewritten as well.
            manifestEntry.setFileName(manifestEntry.getFileName().replace(File.separatorChar, '-'));
        }
    }

    private void moveFilesToRootAndDeleteDirectory(File directory, String currentPrefix) {
        // The prefix accumulates per level: logs gives "logs-", and its child sub gives
        // "logs-sub-", so logs/sub/b.txt moves to the root as logs-sub-b.txt.
        String prefix = String.format("%s%s-", currentPrefix, directory.getName());
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    moveFilesToRootAndDeleteDirectory(file, prefix);
                } else { // Move file to root directory
                    // A failed rename is only logged; the file stays where it is, and the
                    // directory delete below then fails as well.
                    if (!file.renameTo(new File(getDirectory(), prefix + file.getName()))) {
                        logger.debug("Failed to rename %s", file.getAbsolutePath());
                    }
                }
            }
        }

        // File.delete removes only empty directories, so this succeeds only when every child was
        // moved or deleted.
        if (!directory.delete()) {
            logger.debug("Failed to delete %s", directory.getAbsolutePath());
        }
    }

    public String getXml() throws TransformerException {
        Properties outputProperties = new Properties();
        outputProperties.put(OutputKeys.INDENT, "yes");
        // Create the writer, build the xml, and return it.
        StringWriter writer = new StringWriter();
        // Serializes the attached-fragment document with indentation; saveXML files are not part
        // of it.
        autoSupportXmlBuilder.toWriter(writer, outputProperties);
        return writer.toString();
    }

    public Map<String, String> getHeaders() {
        // A read-only view backed by the live map, so later headers show through it.
        return Collections.unmodifiableMap(headers);
    }

    private void createHeadersFile() {
        File headersFile = new File(directory, "x-headers-data.txt");
        StringBuilder xHeaderData = new StringBuilder();

        try {
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // Writes one "name: value" line per header using the platform line separator; the
                // line order follows HashMap iteration and is unspecified.
                xHeaderData.append(String.format("%s: %s" + System.getProperty("line.separator"), entry.getKey(), entry.getValue()));
            }
            // The configuration provider's text goes after all header lines in the same file.
            xHeaderData.append(ConfigurationAutoSupportProvider.getPersonallyIdentifiableInfo());
            FileUtils.write(headersFile, xHeaderData, "UTF-8");
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }

        // Adds the headers file to the manifest with status COMPLETED.
        include(headersFile, Subsystem.APP, ContentType.BASIC);
    }

    @Override
    public void addHeader(String name, String value) {
        // A repeated name replaces the earlier value.
        headers.put(name, value);
    }

    @Override
    public void addHeaders(Map<String, String> headers) {
        // Note this is case sensitive, so it is up to the user to ensure header keys do not conflict
        this.headers.putAll(headers);
    }

    public String getHostName() {
        // A value in the hostname header takes precedence over the local host lookup; a lookup
        // failure becomes an unchecked exception.
        String hostName = headers.get("X-Netapp-asup-hostname");
        try {
            return hostName != null ? hostName : InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }

    public String getSubject() {
        // Localized from the full application name, the resolved host name and the type's name.
        return MsgKey.AUTOSUPPORT_SUBJECT.localize(BrandApplicationConstants.getApplicationFullName(), getHostName(), getAutoSupportType().getName());
    }

    @Override
    public File getDirectory() {
        return directory;
    }

    public boolean isSendToNetAppEnabled() {
        return isSendToNetAppEnabled;
    }

    void setSendToNetAppEnabled(boolean shouldSendToNetApp) {
        this.isSendToNetAppEnabled = shouldSendToNetApp;
    }

    /**
     * Fluent variant of the setter, for chaining during construction.
     */
    AutoSupportMessage withSendToNetAppEnabled(boolean sendToNetApp) {
        setSendToNetAppEnabled(sendToNetApp);
        return this;
    }

    @VisibleForTesting
    Iterable<ManifestEntry> manifestEntries() {
        // Returns a snapshot, so later additions and renames in the live list do not affect the
        // caller's copy.
        return ImmutableList.copyOf(manifestEntries);
    }

    String getMessageNamePrefix() {
        // Uses the current time at each call, so two calls normally return different prefixes.
        return DATE_TIME_FORMAT.print(new DateTime());
    }
}
