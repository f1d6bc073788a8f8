/*
 * Converts between one object and an XML file through JAXB. readFromFile builds a context for the
 * requested class, derives an XML Schema from that context and attaches it to the unmarshaller, so
 * validation happens while the file is parsed. writeToFile marshals with indentation. Both wrap
 * every failure, including runtime ones, in a sanitation-type MCCTBConfigFileException whose
 * message names the file.
 */
package com.soltevo.mcctb.config;

import com.soltevo.mcctb.exception.MCCTBConfigFileException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Reads and writes one JAXB-annotated object as an XML file. Reading checks the file against the
 * schema of the class, so a syntax error, an unknown element or a missing required field fails
 * the read instead of giving a half-filled object.
 */
public class XMLFile<T> {

	public T readFromFile(Class<T> type, String fileName) throws MCCTBConfigFileException {
		try {
			JAXBContext context = JAXBContext.newInstance(type);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			// The schema is generated again on every read; nothing is cached between calls.
			unmarshaller.setSchema(schemaOf(context));
			// If the root element maps to another class, cast throws ClassCastException, which the
			// catch below turns into a config exception.
			return type.cast(unmarshaller.unmarshal(new File(fileName)));
		} catch (JAXBException | IOException | SAXException | RuntimeException e) {
			throw new MCCTBConfigFileException(
					MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
					"Reading " + fileName + " failed: " + e);
		}
	}

	public void writeToFile(T object, String fileName) throws MCCTBConfigFileException {
		try {
			// The context comes from the object's runtime class, so a subclass is written with its
			// own fields. A null object throws NullPointerException here, which is caught as a
			// RuntimeException.
			Marshaller marshaller = JAXBContext.newInstance(object.getClass()).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.marshal(object, new File(fileName));
		} catch (JAXBException | RuntimeException e) {
			throw new MCCTBConfigFileException(
					MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
					"Writing " + fileName + " failed: " + e);
		}
	}

	private static Schema schemaOf(JAXBContext context) throws IOException, SAXException {
		final List<DOMResult> parts = new ArrayList<DOMResult>();
		// JAXB calls createOutput once for each schema document it produces, and each document is
		// kept in memory as a DOM.
		context.generateSchema(new SchemaOutputResolver() {
			@Override
			public Result createOutput(String namespaceUri, String suggestedFileName) {
				DOMResult result = new DOMResult();
				// The suggested name serves as the system ID, so imports between the generated
				// documents can resolve against each other.
				result.setSystemId(suggestedFileName);
				parts.add(result);
				return result;
			}
		});
		Source[] sources = new Source[parts.size()];
		for (int i = 0; i < sources.length; i++) {
			sources[i] = new DOMSource(parts.get(i).getNode(), parts.get(i).getSystemId());
		}
		// All parts are compiled together into one Schema.
		return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(sources);
	}
}
