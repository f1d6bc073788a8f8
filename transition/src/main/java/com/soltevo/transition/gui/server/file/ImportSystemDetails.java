/*
 * Turns inventory files into system records for the GUI server, either from a text file with one
 * connection line per system or from an XML inventory checked against a bundled schema. Each
 * non-blank text line goes through a regular expression, its protocol is mapped to a system type,
 * and its host must pass an IP or host name check, giving a map whose "Status" is "Valid" or
 * "Invalid". XML input is parsed by SAX with a handler that builds SystemDetails objects. Failures
 * in either path go to TransitionGUIExceptionHandler, and passwords are masked before command
 * lines are logged.
 */
package com.soltevo.transition.gui.server.file;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.util.ServerUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ImportSystemDetails {

    private static final String COMMAND_SYSTEMS_VALIDATE_PATTERN = "^([a-zA-Z].*[^:])://([\\w\\\\w]+)[:]?(.*)@([\\w].*)";

    private static final Logger logger = LoggerFactory.getLogger(ImportSystemDetails.class);

    // XSD file path to validate collect.xml
    final String xsdPath = "schema.xsd";

    /**
     * Every non-blank line adds one map, invalid ones included, so list order follows the file; if
     * reading fails partway and the exception handler returns, the maps gathered so far are
     * returned.
     */
    public List<Map<String, String>> getSystemDetailsFromTextFile(final String filename) throws TransitionGUIException {
        logger.info("getSystemDetailsFromTextFile(): Populating the system details from the text file. ");
        final List<Map<String, String>> systemDetailsList = new ArrayList<Map<String, String>>();
        try {
            /*
             * Open up the file and start processing it.
             */
            final FileReader inputFile = new FileReader(filename);
            final BufferedReader bufferReader = new BufferedReader(inputFile);
            String line;
            while ((line = bufferReader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    systemDetailsList.add(parseCommandParts(line.trim()));
                }
            }
            bufferReader.close();
        } catch (final Exception e) {
            TransitionGUIExceptionHandler.handleException(new TransitionGUIException(MsgKey.GUI_DATAFILE_READ_ERROR.localize(e.getMessage())));
        }
        logger.info("getSystemDetailsFromTextFile(): Populated the system details from the text file. ");
        return systemDetailsList;
    }

    /**
     * protocol:// userName:password @ system IP/hostname
     */
    private Map<String, String> parseCommandParts(final String command) {
        logger.info("parseCommandParts(): Parsing command '{}'", maskPassword(command));
        final Pattern pattern = Pattern.compile(COMMAND_SYSTEMS_VALIDATE_PATTERN);
        final Matcher matcher = pattern.matcher(command);
        String hostname = null;
        final Map<String, String> systemDetailsMap = new HashMap<>();
        // With the ^ anchor and the open-ended host group a match spans the whole line; without
        // one, the result is invalid with a null address.
        if (matcher.find()) {
            if (matcher.groupCount() == 4) {
                final String hostType = matcher.group(1);
                final String username = matcher.group(2);
                final String password = matcher.group(3);
                hostname = matcher.group(4);

                // When AIX/PowerVM assessment is switched off in the option store, those two types
                // become OTHERS and so are rejected below.
                SystemType aptSystemType = SystemType.getSystemType(hostType.toLowerCase());
                final OptionValueStore optionValueStore = TransitionOptionValueStore.getOptionValueStore();
                final boolean apt_aix_powervm_assessment_enabled = TransitionEnvironmentProperties.APT_AIX_POWERVM_ASSESSMENT_ENABLED.get(optionValueStore).booleanValue();
                if (!apt_aix_powervm_assessment_enabled && (SystemType.AIX == aptSystemType || SystemType.POWERVM == aptSystemType)) {
                    aptSystemType = SystemType.OTHERS;
                }
                if (hostType != null) {
                    // Stores the lowercased protocol text as written, not the SystemType returned
                    // by the lookup.
                    systemDetailsMap.put("SystemType", hostType.toLowerCase());
                }

                systemDetailsMap.put("UserName", username);
                systemDetailsMap.put("Password", password);
                // "Valid" is set before the type and address checks; any failure below returns a
                // new invalid map, so this partly filled one is dropped.
                systemDetailsMap.put("Status", "Valid");

                if (aptSystemType == null || aptSystemType == SystemType.OTHERS) {
                    return invalidSystemDetailsMap(command, hostname);
                } else {
                    // Either an IP or a host name check is enough; the same text is stored as
                    // "systemAddress" in both cases.
                    if (ServerUtils.validateIP(hostname)) {
                        systemDetailsMap.put("systemAddress", hostname);
                    } else if (ServerUtils.validateHostName(hostname)) {
                        systemDetailsMap.put("systemAddress", hostname);
                    } else {
                        return invalidSystemDetailsMap(command, hostname);
                    }
                }
            } else {
                return invalidSystemDetailsMap(command, hostname);
            }
        } else {
            return invalidSystemDetailsMap(command, hostname);
        }
        logger.info("parseCommandParts(): Parsing command completed '{}'", maskPassword(command));
        return systemDetailsMap;
    }

    // Hides the password part of a command line before it is written to the log
    private static String maskPassword(final String command) {
        if (command == null) {
            return null;
        }
        return command.replaceFirst("://([^:@]*):.*@", "://$1:****@");
    }

    /**
     * hostname is null when the pattern did not match; the whole original line is kept under
     * "Invalid_pattern".
     */
    private Map<String, String> invalidSystemDetailsMap(final String command, final String hostname) {
        logger.info("invalidSystemDetailsMap(): Invalid command '{}'", maskPassword(command));
        final Map<String, String> systemDetailsMap = new HashMap<>();
        systemDetailsMap.put("Status", "Invalid");
        systemDetailsMap.put("Invalid_pattern", command);
        systemDetailsMap.put("systemAddress", hostname);
        return systemDetailsMap;
    }

    /**
     * Method to parse XML File
     *
     * @param filename
     * @return List<SystemDetails>
     * @throws TransitionGUIException
     */
    public List<SystemDetails> getSystemDetailsFromInventoryXMLFile(final String filename) throws TransitionGUIException {

        // Declared outside the try so whatever it collected can be returned after a caught
        // failure; it stays null, and null is returned, if the schema or parser setup fails first.
        ImportInventorySAXHandler saxHandler = null;

        try {
            // Parsing with XSD validation
            final InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(xsdPath);
            final Source schemaSource = new StreamSource(in);

            final String language = XMLConstants.W3C_XML_SCHEMA_NS_URI;
            final SchemaFactory factory = SchemaFactory.newInstance(language);
            final Schema schema = factory.newSchema(schemaSource);

            // Creates a parser instance

            final SAXParserFactory spf = SAXParserFactory.newInstance();
            // The schema validates the document during parsing, while setValidating(false) only
            // turns off DTD validation; the two features stop external entities from being loaded.
            spf.setSchema(schema);
            spf.setValidating(false);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            XMLReader reader = null;
            final SAXParser parser = spf.newSAXParser();
            reader = parser.getXMLReader();

            saxHandler = new ImportInventorySAXHandler();

            reader.setContentHandler(saxHandler);
            reader.setErrorHandler(new ImportInventorySAXErrorHandler());

            // The file name is used as a system identifier, so the parser resolves it as a URI or
            // path.
            final InputSource is = new InputSource(filename);
            reader.parse(is);

        } catch (final FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            logger.error("getSystemDetailsFromInventoryXMLFile :  Exception -'{}'", fnfe.getMessage());
            TransitionGUIExceptionHandler.handleException(new TransitionGUIException(MsgKey.GUI_XMLFILE_PARSE_ERROR.localize(fnfe.getMessage())));
        } catch (final SAXException se) {
            TransitionGUIExceptionHandler.logStackTrace(se);
            logger.error("getSystemDetailsFromInventoryXMLFile :  Exception -'{}'", se.getMessage());
            TransitionGUIExceptionHandler.handleException(new TransitionGUIException(MsgKey.GUI_XML_INVALID_COLLECTXML_FILE.localize()));
        } catch (final ParserConfigurationException pce) {
            TransitionGUIExceptionHandler.logStackTrace(pce);
            logger.error("getSystemDetailsFromInventoryXMLFile :  Exception -'{}'", pce.getMessage());
            TransitionGUIExceptionHandler.handleException(new TransitionGUIException(MsgKey.GUI_XMLFILE_PARSE_ERROR.localize(pce.getMessage())));
        } catch (final IOException ioe) {
            logger.error("getSystemDetailsFromInventoryXMLFile :  Exception -'{}'", ioe.getMessage());

            TransitionGUIExceptionHandler.handleException(new TransitionGUIException(MsgKey.GUI_XML_INVALID_COLLECTXML_FILE.localize()));
        } catch (final Exception ex) {
            logger.error("getSystemDetailsFromInventoryXMLFile : Exception -'{}'", ex.getMessage());
            TransitionGUIExceptionHandler.handleException(new TransitionGUIException(ex.getMessage()));
        }
        if (saxHandler != null) {
            return saxHandler.getParsedSystemDetails();
        } else {
            return null;
        }
    }
}
