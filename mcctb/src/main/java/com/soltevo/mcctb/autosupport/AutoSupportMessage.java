package com.soltevo.mcctb.autosupport;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.io.Files;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.mcctb.autosupport.manifest.ContentType;
import com.soltevo.mcctb.autosupport.manifest.ManifestBuilder;
import com.soltevo.mcctb.autosupport.manifest.ManifestEntry;
import com.soltevo.mcctb.autosupport.manifest.Status;
import com.soltevo.mcctb.autosupport.manifest.Subsystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.mail.internet.InternetAddress;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

/**
 * An AutoSupport message is a collection of files which are compressed into a 7Zip file and emailed to AutoSupport.
 * Files which are added to an AutoSupport are also included in the AutoSupport manifest file.
 * When a file is added to the AutoSupport it is relative to the AutoSupport's temporary directory.
 * As of now, this implementation flattens AutoSupport directory structures to prevent ambiguity about exactly which
 * sub directory contents are stored in.  It is up to the caller to ensure there will be no naming clashes, otherwise
 * existing files will be replaced by new files with the same name.
 */
class AutoSupportMessage {
    private static final Logger logger = LoggerFactory.getLogger("AutoSupportMessage");
    private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormat.forPattern("yyyyMMdd_HHmmss_SSS");
    private static final String ROOT_AUTOSUPPORT_XML_TAG = "mcctbAutoSupport";
    private String autoSupportTempFilename;

    private Set<InternetAddress> destinationEmailAddresses = Sets.newHashSet();
    private AutoSupportType autoSupportType;

    private transient XMLBuilder autoSupportXmlBuilder;
    private Map<String, String> headers = Maps.newHashMap();
    private File directory;
    private boolean isSendToNetAppEnabled;
    private ManifestBuilder manifestBuilder;
    private List<ManifestEntry> manifestEntries = Lists.newLinkedList();

     /**
      * Constructor initializing the autosupport message
      * @param autoSupportType : type of the autosupport message
      * @param manifestBuilder: instance of type Manifest builder
      * @param isSendToNetAppEnabled: option to enable/disable sending autosupport messages to NetApp
      */
    AutoSupportMessage(AutoSupportType autoSupportType, ManifestBuilder manifestBuilder, boolean isSendToNetAppEnabled) throws UnknownHostException {
        this.autoSupportType = autoSupportType;
        this.manifestBuilder = manifestBuilder;
        this.isSendToNetAppEnabled = isSendToNetAppEnabled;

        // Each message gets its own randomly named temp directory, so two messages built at the
        // same time never share files; mkdir fails rather than reuse an existing directory.
        directory = new File(FileUtils.getTempDirectory(), "asup-" + UUID.randomUUID().toString());
        if (!directory.mkdir()) {
            throw new RuntimeException("Failed to create temporary directory: " + directory.getAbsolutePath());
        }
        // Makes the directory writable by its owner (group and others keep what the umask
        // gives); a false result from setWritable aborts construction with IllegalArgumentException.
        Preconditions.checkArgument(directory.setWritable(true, true));

        try {
            autoSupportXmlBuilder = XMLBuilder.create(ROOT_AUTOSUPPORT_XML_TAG);
        } catch (ParserConfigurationException parserConfigurationException) {
            throw new RuntimeException(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(), parserConfigurationException);
        }
    }

    public String getAutosupportTempFilename() {
        return autoSupportTempFilename;
    }

    public void setAutosupportTempFilename(String autoSupportFilename) {
        this.autoSupportTempFilename = autoSupportFilename;
    }

    public Set<InternetAddress> getDestinationEmailAddresses() {
        return destinationEmailAddresses;
    }

    void setSenderDetails(Set<InternetAddress> destinationEmailAddresses) {
        // Stores a defensive copy; null becomes an empty set.
        this.destinationEmailAddresses = destinationEmailAddresses == null ? Sets.newHashSet() : Sets.newHashSet(destinationEmailAddresses);
    }

    public AutoSupportType getAutoSupportType() {
        return autoSupportType;
    }

    /**
     * Save the specified
     * {@link com.jamesmurty.utils.XMLBuilder}
     * as an XML file in the AutoSupport directory.
     */
    public void saveXML(XMLBuilder xmlBuilder, Subsystem subsystem, ContentType contentType) {
        saveXML(xmlBuilder.getElement().getNodeName() + ".xml", xmlBuilder, subsystem, contentType);
    }

    public void saveXML(String fileName, XMLBuilder xmlBuilder, Subsystem subsystem, ContentType contentType) {

        if (xmlBuilder==null) {
            logger.error(MsgKey.AUTOSUPPORT_XMLFILE_SAVE_ERROR.localize("XMLBuilder object provided is null"));
            return;
        }

        // Serialization uses DOM Level 3 Load and Save taken from the builder's own document
        // implementation.
        DOMImplementationLS domImplementationLS = (DOMImplementationLS) xmlBuilder.getDocument().getImplementation().getFeature("LS", "3.0");
        LSOutput lsOutput = domImplementationLS.createLSOutput();
        try {
            File outputFile = new File(getDirectory(), fileName);
            lsOutput.setByteStream(new FileOutputStream(outputFile));
            LSSerializer inlineDtdXmlSerializer = domImplementationLS.createLSSerializer();
            inlineDtdXmlSerializer.getDomConfig().setParameter("format-pretty-print", true);
            inlineDtdXmlSerializer.getDomConfig().setParameter("namespaces", true);
            inlineDtdXmlSerializer.getDomConfig().setParameter("namespace-declarations", true);
            inlineDtdXmlSerializer.write(xmlBuilder.getDocument(), lsOutput);
            include(outputFile,subsystem,contentType);
        } catch (FileNotFoundException e) {
            throw Throwables.propagate(e);
        } finally {
            // Closes the file stream in every case, including when serialization or include
            // throws.
            IOUtils.closeQuietly(lsOutput.getByteStream());
        }
    }

    /**
     * @param asupFile Must be a file in the same directory as the AutoSupport
     * @param subsystem A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.Subsystem}
     * @param contentType A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.ContentType}
     */
    public void include(File asupFile, Subsystem subsystem, ContentType contentType) {
        include(asupFile, subsystem, contentType, null);
    }

    /**
     * @param asupFile Must be a file in the same directory as the AutoSupport
     * @param subsystem A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.Subsystem}
     * @param contentType A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.ContentType}
     * @param collectionTime A {@link org.joda.time.Duration} object representing the collection time or null
     */
    public void include(File asupFile, Subsystem subsystem, ContentType contentType, Duration collectionTime) {
        // Only files under this message's directory are accepted, because the manifest name is
        // computed by cutting the directory prefix off the absolute path.
        Preconditions.checkArgument(asupFile.getAbsolutePath().startsWith(getDirectory().getAbsolutePath()));
        if (asupFile.isDirectory()) {
            // Directories are expanded recursively; the collection time passed in is dropped for
            // the files inside, which are recorded without one.
            for (File file : asupFile.listFiles()) {
                include(file, subsystem, contentType);
            }
        } else {
            // The extra 1 skips the separator after the directory path, giving a relative name
            // such as "logs/a.txt" for a file at <dir>/logs/a.txt.
            String fileName = asupFile.getAbsolutePath().substring(getDirectory().getAbsolutePath().length() + 1);
            Long collectionTimeInMillis = collectionTime != null ? collectionTime.getMillis() : null;
            manifestEntries.add(new ManifestEntry(fileName, contentType, subsystem, Status.COMPLETED, asupFile.length(), collectionTimeInMillis, null));
        }
    }

    /**
     * Add an error file entry with a blank collection time.
     * @param fileName The associated file name, likely null if the file wasn't able to be created.
     * @param subsystem A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.Subsystem}
     * @param contentType A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.ContentType}
     * @param status The preferred status originating from the collection
     */
    public void reportError(String fileName, Subsystem subsystem, ContentType contentType, Status status, String error) {
        reportError(fileName, subsystem, contentType, status, error, null);
    }

    /**
     * Add an error file entry with a collection time.
     * @param fileName The associated file name, likely null if the file wasn't able to be created.
     * @param subsystem A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.Subsystem}
     * @param contentType A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.ContentType}
     * @param status The preferred status originating from the collection
     * @param collectionTime A {@link org.joda.time.Duration} object representing the collection time or null
     */
    public void reportError(String fileName, Subsystem subsystem, ContentType contentType, Status status, String error, Duration collectionTime) {
        Long collectionTimeInMillis = collectionTime != null ? collectionTime.getMillis() : null;
        // Error entries carry no file size, and the name may be null when nothing was written.
        this.manifestEntries.add(new ManifestEntry(fileName, contentType, subsystem, status, null, collectionTimeInMillis, error));
    }

    /**
     * If asupBodyFile, directory or file, exists it will be copied to a new directory as a subdirectory of the
     * AutoSupport temporary location.  The destination location can be overridden using `destinationDirectoryName`.
     * The newly created file or directory name is recorded in the AutoSupport message.
     *
     * @param asupBodyFile An existing file or directory
     * @param destinationDirectoryName An optional sub-folder to place the asupBodyFile in, can be null.
     * @param subsystem A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.Subsystem}
     * @param contentType A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.ContentType}
     * @throws java.io.IOException
     */
    public void copyTo(File asupBodyFile, String destinationDirectoryName, Subsystem subsystem, ContentType contentType) throws IOException {
      copyTo(asupBodyFile,destinationDirectoryName,subsystem,contentType,null);
    }

    /**
     * If asupBodyFile, directory or file, exists it will be copied to a new directory as a subdirectory of the
     * AutoSupport temporary location.  The destination location can be overridden using `destinationDirectoryName`.
     * The newly created file or directory name is recorded in the AutoSupport message.
     *
     * @param asupBodyFile An existing file or directory
     * @param destinationDirectoryName An optional sub-folder to place the asupBodyFile in, can be null.
     * @param subsystem A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.Subsystem}
     * @param contentType A not <tt>null</tt> instance of {@link com.soltevo.mcctb.autosupport.manifest.ContentType}
     * @param collectionTime A {@link org.joda.time.Duration} object representing the collection time or null
     * @throws java.io.IOException
     */
    public void copyTo(File asupBodyFile, String destinationDirectoryName, Subsystem subsystem, ContentType contentType, Duration collectionTime) throws IOException {
        // A null or empty sub-folder name puts the copy straight into the message's root
        // directory.
        File destinationDirectory = Strings.isNullOrEmpty(destinationDirectoryName) ? directory : new File(directory,destinationDirectoryName);
        FileUtils.forceMkdir(destinationDirectory);
        include(copyFile(asupBodyFile, destinationDirectory), subsystem,contentType,collectionTime);
    }

    File copyFile(File asupBodyFile, File destinationDirectory) throws IOException {
        if (!asupBodyFile.exists())
            throw new FileNotFoundException(String.format("Unable to copy '%s' because it does not exist.", asupBodyFile.getAbsolutePath()));

        if (asupBodyFile.isDirectory()) {
            copyDirectoryToDirectory(asupBodyFile, destinationDirectory);
        } else if (asupBodyFile.isFile()) {  // must be a file
            copyFileToDirectory(asupBodyFile, destinationDirectory);
        } else {
            logger.debug(MsgKey.AUTOSUPPORT_SKIPPING_NON_NORMAL_FILE.localize(asupBodyFile.getAbsolutePath()));
        }
        // The returned path is built even when the source was neither a file nor a directory and
        // nothing was copied; include then sees a missing file and records it with length 0.
        return new File(destinationDirectory, asupBodyFile.getName());
    }

    private void copyFileToDirectory(File sourceFile, File destinationDirectory) throws IOException {
        Files.copy(sourceFile, new File(destinationDirectory, sourceFile.getName()));
    }

    private void copyDirectoryToDirectory(File sourceDirectory, File destinationDirectory) throws IOException {
        File dir = new File(destinationDirectory, sourceDirectory.getName());
        // Merges into an existing directory of the same name instead of failing, so files with
        // matching names are overwritten.
        if (!dir.exists())
            FileUtils.forceMkdir(dir);
        for (File file : sourceDirectory.listFiles()) {
            if (file.isDirectory()) {
                copyDirectoryToDirectory(file, dir);
            } else if (file.isFile()) { // must be a file
                copyFileToDirectory(file, dir);
            } else {
                logger.debug(MsgKey.AUTOSUPPORT_SKIPPING_NON_NORMAL_FILE.localize(file.getAbsolutePath()));
            }
        }
    }

    /**
     * Order matters: the headers file must be written and included before flattening, and
     * flattening must rename manifest entries before the manifest is built, so manifest.xml lists
     * the final flat names. The manifest itself is saved last and is therefore not listed in its
     * own manifest. Calling this twice adds the headers file and manifest entries again.
     */
    public Collection<File> getFiles() {
        createHeadersFile();
        flattenSubDirectories();
        saveXML("manifest.xml", manifestBuilder.create(manifestEntries), Subsystem.APP, ContentType.BASIC);
        return Sets.newHashSet(getDirectory().listFiles());
    }

    /**
     * This method flattens the AutoSupport directory structure by incorporating all contents into the root of the
     * autosupport directory.
     */
    void flattenSubDirectories() {
        // Only subdirectories are moved; files already at the root keep their names.
        for (File file : getDirectory().listFiles()) {
            if (file.isDirectory()) {
                moveFilesToRootAndDeleteDirectory(file, "");
            }
        }
        for (ManifestEntry manifestEntry : manifestEntries) {
            // Mirrors the on-disk renaming: "logs/a.txt" becomes "logs-a.txt", matching the prefix
            // built in moveFilesToRootAndDeleteDirectory.
            if (manifestEntry.getFileName() != null) {
                manifestEntry.setFileName(manifestEntry.getFileName().replace(File.separatorChar, '-'));
            }
        }
    }

    private void moveFilesToRootAndDeleteDirectory(File directory, String currentPrefix) {
        // The prefix accumulates per level, so <dir>/a/b/c.txt is moved to <dir>/a-b-c.txt.
        String prefix = String.format("%s%s-", currentPrefix, directory.getName());
        for (File file : directory.listFiles()) {
            if (file.isDirectory()) {
                moveFilesToRootAndDeleteDirectory(file, prefix);
            } else {
                // A name clash with an existing root file can make the rename fail; that is only
                // logged, and the file stays behind.
                if (!file.renameTo(new File(getDirectory(), prefix + file.getName()))) {
                    logger.debug("Failed to rename {}", file.getAbsolutePath());
                }
            }
        }
        // Deletion fails whenever a child could not be moved, leaving the directory in place.
        if (!directory.delete()) {
            logger.debug("Failed to delete {}", directory.getAbsolutePath());
        }
    }

    public String getXml() throws TransformerException {
        Properties outputProperties = new Properties();
        outputProperties.put(OutputKeys.INDENT, "yes");
        StringWriter writer = new StringWriter();
        autoSupportXmlBuilder.toWriter(writer, outputProperties);
        return writer.toString();
    }

    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    private void createHeadersFile() {

        File headersFile = new File(directory, "x-headers-data.txt");
        try {
            // One "Name: value" line per header, in HashMap order, which is not stable.
            org.apache.commons.io.FileUtils.writeLines(headersFile, Collections2.transform(headers.entrySet(), new Function<Map.Entry<String, String>, String>() {
                @Override
                public String apply(Map.Entry<String, String> entry) {
                    return String.format("%s: %s", entry.getKey(), entry.getValue());
                }
            }));
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }
        include(headersFile, Subsystem.APP, ContentType.BASIC);
    }

    public void addHeader(String name, String value) {
        this.headers.put(name, value);
    }

    public void addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }

    public String getHostName() {
        // A hostname header, once added, overrides the local host lookup.
        String hostName = headers.get("X-Netapp-asup-hostname");
        try {
            return hostName != null ? hostName : InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }

    public String getSubject() {
        return MsgKey.AUTOSUPPORT_SUBJECT.localize(getHostName(), getAutoSupportType().getName());
    }

    /**
     * @return Autosupport temporary directory for this autosupport
     */
    public File getDirectory() {
        return directory;
    }

    public boolean isSendToNetAppEnabled() {
        return isSendToNetAppEnabled;
    }

    void setSendToNetAppEnabled(boolean shouldSendToNetApp) {
        this.isSendToNetAppEnabled = shouldSendToNetApp;
    }

    AutoSupportMessage withSendToNetAppEnabled(boolean sendToNetApp) {
        setSendToNetAppEnabled(sendToNetApp);
        return this;
    }

    Iterable<ManifestEntry> manifestEntries() {
        return ImmutableList.copyOf(manifestEntries);
    }

    String getMessageNamePrefix() {
        // Millisecond timestamp such as 20150105_090703_123, so prefixes from the same millisecond
        // can collide.
        return DATE_TIME_FORMAT.print(new DateTime());
    }

    public void addAutoSupportHeader() throws UnknownHostException {

       String fqdn = InetAddress.getLocalHost().getCanonicalHostName();
       // Keeps only the short host name: "tb1.lab.local" becomes "tb1".
       String hostname = fqdn.contains(".") ?
                fqdn.substring(0, fqdn.indexOf('.')) : fqdn;

       String uuid = AutoSupportProperties.getProductUuid();

       // ImmutableMap.Builder rejects duplicate keys within this call, while putAll overwrites any
       // headers already present with the same names.
       this.addHeaders(ImmutableMap.<String, String> builder().

              put("User-Agent", "filer/NetApp").
              put("X-Netapp-asup-hostname", hostname).
              put("X-Netapp-asup-serial-num", uuid).
              put("X-Netapp-asup-system-id", uuid).
              put("X-Netapp-asup-sequence-number", Integer.toString(manifestBuilder.getSequenceNumberValue())).
              put("X-Netapp-asup-generated-on", new DateTimeFormatterBuilder().
                    appendDayOfWeekShortText().appendLiteral(" ").
                    appendMonthOfYearShortText().appendLiteral(" ").
                    appendDayOfMonth(1).appendLiteral(" ").
                    appendClockhourOfDay(2).appendLiteral(":").
                    appendMinuteOfHour(2).appendLiteral(":").
                    appendSecondOfMinute(2).appendLiteral(" ").
                    appendTimeZoneOffset(null, false, 2, 2).appendLiteral(" ").
                    appendYear(4, 4).
                    toFormatter().withLocale(Locale.US).print(new DateTime())).
              put("X-Netapp-asup-os-version", AutoSupportProperties.getMcctbVersion()).
              put("X-Netapp-asup-subject", this.getSubject()).

              put("Content-Type", "application/x-7z-compressed").
              put("X-Netapp-asup-version", "3").
              put("X-Netapp-asup-from", "MetroCluster Tie-Breaker").
              build()
       );
    }

}
