package com.soltevo.dfm.data.collector;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses XML text into a tree of NaElements: a SAX parser feeding NaHandler.
 */
final class NaParser {

    private NaParser() {
    }

    /**
     * The root element of the XML the reader gives, with its attributes, text and child elements.
     */
    static NaElement parseTree(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        NaHandler handler = new NaHandler();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.newSAXParser().parse(new InputSource(reader), handler);
        return handler.getRootElement();
    }
}
