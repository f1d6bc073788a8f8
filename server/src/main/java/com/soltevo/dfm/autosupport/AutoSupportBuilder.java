package com.soltevo.dfm.autosupport;

import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.joda.time.Duration;

/**
 * The interface provides a way for clients to build an AutoSupport message in 
 * a controlled manner.
 * 
 */
public interface AutoSupportBuilder {
    /**
     * Add a collection of XMLBuilders either XMLObject or XMLElement to the
     * XML document.
     * 
     * @param xmlBuilders
     *            A Collection of XML objects to be added to the document. The
     *            order of addition is the order specified in the collection.
     */
    void attachXmlFragment(final Collection<XMLBuilder> xmlBuilders);

    /**
     * Add an XMLObject to the xml document.
     * 
     * @param xmlBuilder
     *            XML Object to be added to the XML document. Used primarily to
     *            an an AutoSupportSection to the document.
     */
    void attachXmlFragment(final XMLBuilder xmlBuilder);

    /**
     * Add HTTP header. This is the primary mechanism to describe an AutoSupport
     * message.
     * 
     * @param name
     *            The name of the HTTP Header.
     * @param value
     *            The value of the HTTP Header.
     */
    void addHeader(final String name, final String value);

    /**
     * Add a collection of HTTP headers. The primary method of providing
     * metadata about an AutoSupport message. Method conveniently enables users
     * to batch add several headers related to the same subject.
     * 
     * For instance all the headers related to a file could be added
     * 
     * <pre>
     * <code>
     * Map&lt;String, String&gt; headers = Maps.newHashMap();
     * headers.put(&quot;header 1&quot;, &quot;header1Value&quot;);
     * headers.put(&quot;header 2&quot;, &quot;header1Value&quot;);
     * addHeaders(headers);
     * </code>
     * </pre>
     * 
     * @param headers
     *            The Map containing headers that are to be added.
     */
    void addHeaders(final Map<String, String> headers);

    /**
     * Returns the type of AutoSupport message this builder produces.
     */
    AutoSupportType getAutoSupportType();

    /**
     * Returns the directory backing this builder.
     */
    File getDirectory();
    
    /**
     * Saves an XML document into the message under the given subsystem and content type, so the
     * receiver can route it in the same way as an included file.
     */
    void saveXML(final XMLBuilder xml, Subsystem subsys, ContentType ctype);

    /**
     * Saves an XML document into the message under the given file name.
     */
    void saveXML(final String fileName, final XMLBuilder xml, Subsystem subsys, ContentType ctype);

    /**
     * Returns the message's XML document as text.
     */
    String getXml() throws TransformerException;

    /**
     * Include the file in the AutoSupport message. The subsystem must be correct
     * for the file content to allow proper processing by the AutoSupport
     * receiver. If the AutoSupport receiver receives a list of subsystem
     * identifiers that it does not understand it may not process the AutoSupport
     * message in an intelligent manner. The content type of the file must be
     * correct for the file to be correctly processed. If the content type
     * specified is not correct, an AutoSupport receiver may not process the
     * message correctly.
     * 
     * @param file
     *            The file to add to the AutoSupport message.
     * @param subsystem
     *            The subsystem of the file.
     * @param contentType
     *            The content type of the file.
     * 
     */
    void include(File file, Subsystem subsystem, ContentType contentType);

    /**
     * Include the file in the AutoSupport message. The subsystem must be correct
     * for the file content to allow proper processing by the AutoSupport
     * receiver. If the AutoSupport receiver receives a list of subsystem
     * identifiers that it does not understand it may not process the AutoSupport
     * message in an intelligent manner. The content type of the file must be
     * correct for the file to be correctly processed. If the content type
     * specified is not correct, an AutoSupport receiver may not process the
     * message correctly.
     * 
     * @param file
     *            The file to add to the AutoSupport message.
     * @param subsystem
     *            The subsystem of the file.
     * @param contentType
     *            The content type of the file.
     * @param timeout
     *            Maximum allowable duration to generate the file for adding it
     *            to the AutoSupport message.
     */
    void include(File file, Subsystem subsystem, ContentType contentType,
            Duration timeout);

    /**
     * Enables reporting until error information back to AutoSupport user.
     * 
     * Method accepts an error message along with other metadata such as the
     * status of the subsystem, the content type.
     * 
     * @param errorMessage
     *            Error message.
     * @param subsystem
     *            Subsystem that has reported the error.
     * @param contentType
     *            The content type of the error report.
     * @param status
     *            The status of the system.
     */
    void reportError(final String errorMessage, Subsystem subsystem,
            ContentType contentType, Status status, String causeByExceptionName);

    /**
     * Enables reporting until error information back to AutoSupport user.
     * 
     * Method accepts an error message along with other metadata such as the
     * status of the subsystem, the content type and a timeout.
     * 
     * @param errorMessage
     *            Error message.
     * @param subsystem
     *            Subsystem that has reported the error.
     * @param contentType
     *            The content type of the error report.
     * @param status
     *            The status of the system.
     * @param timeout
     *            The timeout for reporting this error.
     */
    void reportError(final String errorMessage, Subsystem subsystem,
            ContentType contentType, Status status, String causeByExceptionName,
            Duration timeout);

    /**
     * Execute a system dependent command to copy the specified file to the
     * AutoSupport message with the specified subsystem and content type.
     * 
     * @param fileToCopy
     *            The file to copy.
     * @param subsystem
     *            The subsystem of the file.
     * @param contentType
     *            The content type of the file.
     * 
     * @throws IOException
     *             Thrown if an IOException occurs when copying the file.
     */
    void copyTo(final File fileToCopy, final String destinationDirectory,
            Subsystem subsystem, ContentType contentType) throws IOException;

    /**
     * Execute a system dependent command to copy the specified file to the
     * AutoSupport message with the specified subsystem and content type.
     * 
     * @param fileToCopy
     *            The file to copy.
     * @param subsystem
     *            The subsystem of the file.
     * @param contentType
     *            The content type of the file.
     * 
     * @throws IOException
     *             Thrown if an IOException occurs when copying the file.
     * @param timeout
     *            Maximum allowable duration to generate the file for adding it
     *            to the AutoSupport message.
     */
    void copyTo(final File fileToCopy, final String destinationDirectory,
            Subsystem subsystem, ContentType contentType, Duration timeout)
            throws IOException;
}
