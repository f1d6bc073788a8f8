/*
 * Serializes XML sources and DOM nodes to strings, and copies part of a StAX event stream into DOM
 * nodes. The copy methods write reader events into a node through an XMLEventWriter over a
 * DOMResult until a termination predicate matches. The fragment variant goes through a temporary
 * container element and then moves the element children into the fragment. Stax supplies event
 * filters, a predicate that finds the matching close tag for copy or consumeUntil, and a
 * skip-ahead helper. Transform keeps one identity Transformer per thread.
 */
package com.soltevo.common.xml;

import com.google.common.base.Predicate;
import com.google.common.base.Throwables;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtils {
    /**
     * A transformer created with no stylesheet copies its input unchanged, so the result is the
     * source serialized as text. Any failure is rethrown unchecked through Throwables.propagate.
     */
    public static String toString(Source xmlSource) {
        try {
            StreamResult streamResult = new StreamResult(new StringWriter());
            TransformerFactory.newInstance().newTransformer()
                    .transform(xmlSource, streamResult);
            return streamResult.getWriter().toString();
        }
        catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    public static String toString(Node node) {
        return toString(new DOMSource(node));
    }

    public static void copy(XMLEventReader reader,
                            DocumentFragment documentFragment,
                            Predicate<XMLEvent> terminationPredicate)
            throws XMLStreamException {

        // The container is created by the fragment's owner document, so its children can be
        // appended to the fragment without being imported.
        Document document = documentFragment.getOwnerDocument();
        /**
         * create a fake container element, if we set the container as the
         * overall document root then our fragment with multiple top level
         * elements will fail
         */
        Element fragmentContainerElement =
                document.createElement("fragment-container");
        copy(reader, fragmentContainerElement, terminationPredicate);

        NodeList childNodes = fragmentContainerElement.getChildNodes();
        // we need to make a copy of all child elements because appending a
        // node to the document fragment removes it from the
        // fragment-container element, which would change the live child
        // node list while we loop over it
        List<Element> childElements = new ArrayList<Element>(childNodes
                .getLength());
        // Only Element children are moved. Text or comments between top-level elements stay in the
        // discarded container, so "<a/> x <b/>" yields a fragment holding only a and b.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node instanceof Element) {
                childElements.add((Element) node);
            }
        }
        for (Element childElement : childElements) {
            documentFragment.appendChild(childElement);
        }
    }

    public static void copy(XMLEventReader reader, Node node,
                               Predicate<XMLEvent> terminationPredicate)
            throws XMLStreamException {

        XMLEventWriter xmlEventWriter =
                XMLOutputFactory.newInstance()
                        .createXMLEventWriter(new DOMResult(node));
        try {
            // The first event is read before the check. The loop ends when the predicate matches
            // or when no event follows, and in both cases the last event read is not written. A
            // matching end tag is therefore consumed from the reader but left out of the DOM.
            for (XMLEvent event = reader.nextEvent();
                 !terminationPredicate.apply(event) && reader.hasNext();
                 event = reader.nextEvent()) {

                xmlEventWriter.add(event);
            }
            // Flushing before close pushes any buffered events into the target node. The finally
            // block closes the writer even when reading fails.
            xmlEventWriter.flush();
        }
        finally {
            xmlEventWriter.close();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public static class Stax {
        public static final EventFilter WHITESPACE_FILTER =
                new EventFilter() {
                    @Override
                    public boolean accept(XMLEvent event) {
                        // Keeps every event except character events that contain only whitespace.
                        return !event.isCharacters() ||
                                !event.asCharacters().isWhiteSpace();
                    }
                };

        /**
         * Drops comments as well as whitespace-only character events.
         */
        public static final EventFilter COMMENT_AND_WHITESPACE_FILTER =
                new EventFilter() {
                    @Override
                    public boolean accept(XMLEvent event) {
                        return event.getEventType() != XMLEvent.COMMENT
                                && WHITESPACE_FILTER.accept(event);
                    }
                };

        @SuppressWarnings("UnusedDeclaration")
        public static class Predicates {
            private Predicates() {
            }

            /**
             * The caller must already have read startElement, because the counter starts at 1 for
             * it. Nested elements with the same name raise the count. For the events <item>,
             * </item>, </item> the count runs 1→2→1→0, so the predicate is true only on the outer
             * close. The counter lives in the returned instance, so each copy needs a new
             * predicate.
             */
            public static Predicate<XMLEvent> matchingEndElement(
                    final StartElement startElement) {

                return new Predicate<XMLEvent>() {
                    // we start off with 1 element outstanding - the one
                    // passed into this method - so there should be 1 end
                    // element left to find
                    int endElementsOutstanding = 1;

                    @Override
                    public boolean apply(XMLEvent event) {
                        if (event.isStartElement() &&
                                startElement.getName()
                                        .equals(event.asStartElement()
                                                        .getName())) {
                            endElementsOutstanding++;
                        } else if (event.isEndElement() &&
                                startElement.getName()
                                        .equals(event.asEndElement()
                                                        .getName())) {
                            endElementsOutstanding--;
                        }
                        return endElementsOutstanding == 0;
                    }
                };
            }
        }

        @SuppressWarnings("unchecked")
        public static <T extends XMLEvent> T consumeUntil(
                XMLEventReader reader, Predicate<XMLEvent> predicate)
                throws XMLStreamException {

            // The event that satisfies the predicate is consumed and returned. Every earlier event
            // is discarded. The cast is unchecked, so the caller's T must match the kind of event
            // the predicate accepts.
            XMLEvent event = reader.nextEvent();
            while (!predicate.apply(event)) {
                event = reader.nextEvent();
            }
            return (T) event;
        }

        private Stax() {
        }
    }

    public static class Transform {
        private Transform() {
        }

        /**
         * Transformer instances are not thread-safe, so each thread lazily gets its own from
         * JaxpContext's factory. Configuration failures are rethrown unchecked.
         */
        private static final ThreadLocal<Transformer> IDENTITY_TRANSFORMER =
                new ThreadLocal<Transformer>() {
                    @Override
                    protected Transformer initialValue() {
                        try {
                            return JaxpContext.transform().transformerFactory()
                                    .newTransformer();
                        }
                        catch (TransformerConfigurationException e) {
                            throw Throwables.propagate(e);
                        }
                        catch (TransformerFactoryConfigurationError e) {
                            throw Throwables.propagate(e);
                        }
                    }
                };

        /**
         * Returns the calling thread's instance. Parameters or output properties set by one caller
         * in a thread stay on it for later callers in the same thread.
         */
        public static Transformer identityTransformer() {
            return IDENTITY_TRANSFORMER.get();
        }
    }

    private XmlUtils() {
    }
}
