/*
 * Builds three holders once, during class initialization, and hands the same instance of each to
 * every caller through stax(), dom() and transform(). The StAX holder tries to load each Woodstox
 * factory by class name and falls back to the platform's default lookup factory by factory. Only
 * the input factory gets further settings after creation. The DOM holder fixes its settings at
 * construction and creates builders one caller at a time.
 */
package com.soltevo.common.xml;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.transform.TransformerFactory;

/**
 * The JAXP factories shared by the application. The StAX factories are made once and are safe to share once
 * configured; Woodstox is used when it is on the class path, since only it can write DOM fragments into an event
 * stream.
 */
public final class JaxpContext {
    /**
     * Built eagerly in this order when the class is first used, so any accessor's first call pays
     * for all three.
     */
    private static final Stax STAX = new Stax();
    private static final Dom DOM = new Dom();
    private static final Transform TRANSFORM = new Transform();

    private JaxpContext() {
    }

    public static Stax stax() {
        return STAX;
    }

    public static Dom dom() {
        return DOM;
    }

    public static Transform transform() {
        return TRANSFORM;
    }

    public static final class Stax {
        public enum StaxImplementation {
            WOODSTOX, JDK, OTHER
        }

        private static final String WOODSTOX_INPUT_FACTORY = "com.ctc.wstx.stax.WstxInputFactory";
        private static final String WOODSTOX_OUTPUT_FACTORY = "com.ctc.wstx.stax.WstxOutputFactory";
        private static final String WOODSTOX_EVENT_FACTORY = "com.ctc.wstx.stax.WstxEventFactory";

        private final XMLInputFactory xmlInputFactory;
        private final XMLOutputFactory xmlOutputFactory;
        private final XMLEventFactory xmlEventFactory;
        private final StaxImplementation implementation;

        private Stax() {
            // Each lookup falls back on its own, so a null from one does not change how the other
            // two are chosen.
            XMLInputFactory inputFactory = newInstance(WOODSTOX_INPUT_FACTORY, XMLInputFactory.class);
            if (inputFactory == null) {
                inputFactory = XMLInputFactory.newFactory();
            }
            XMLOutputFactory outputFactory = newInstance(WOODSTOX_OUTPUT_FACTORY, XMLOutputFactory.class);
            if (outputFactory == null) {
                outputFactory = XMLOutputFactory.newFactory();
            }
            XMLEventFactory eventFactory = newInstance(WOODSTOX_EVENT_FACTORY, XMLEventFactory.class);
            if (eventFactory == null) {
                eventFactory = XMLEventFactory.newFactory();
            }
            // Requests and responses are read from outside; no external entities or DTDs are fetched.
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            // Namespace awareness lets readers match elements by namespace URI instead of by
            // prefix.
            inputFactory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
            // Adjacent text is delivered as one event, so a value is read in a single piece.
            inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);

            xmlInputFactory = inputFactory;
            xmlOutputFactory = outputFactory;
            xmlEventFactory = eventFactory;
            // Only the input factory's class is examined, so the output and event factories are
            // not checked against this value.
            implementation = detect(inputFactory);
        }

        /**
         * Returns null when the class is missing, fails to link, lacks a usable no-argument
         * constructor or its constructor throws; a ClassCastException from cast is not caught
         * here.
         */
        private static <T> T newInstance(String className, Class<T> type) {
            try {
                return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                return null;
            }
        }

        private static StaxImplementation detect(XMLInputFactory inputFactory) {
            String className = inputFactory.getClass().getName();
            // Judged by package prefix: for example, com.ctc.wstx.stax.WstxInputFactory gives
            // WOODSTOX, and the JDK's built-in factory class lives under
            // com.sun.xml.internal.stream.
            if (className.startsWith("com.ctc.wstx.")) {
                return StaxImplementation.WOODSTOX;
            } else if (className.startsWith("com.sun.xml.internal.stream.")) {
                return StaxImplementation.JDK;
            }
            return StaxImplementation.OTHER;
        }

        public XMLInputFactory xmlInputFactory() {
            return xmlInputFactory;
        }

        public XMLOutputFactory xmlOutputFactory() {
            return xmlOutputFactory;
        }

        public XMLEventFactory xmlEventFactory() {
            return xmlEventFactory;
        }

        public StaxImplementation getImplementation() {
            return implementation;
        }
    }

    public static final class Dom {
        private final DocumentBuilderFactory documentBuilderFactory;

        private Dom() {
            documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Set before any builder exists, since a builder takes the factory's settings when it
            // is created.
            documentBuilderFactory.setNamespaceAware(true);
        }

        /**
         * Returns a new namespace-aware builder; builders are not thread-safe, so each caller gets its own.
         */
        public DocumentBuilder documentBuilder() {
            try {
                // DocumentBuilderFactory is not guaranteed thread-safe, so concurrent callers take
                // turns creating builders on this one instance.
                synchronized (documentBuilderFactory) {
                    return documentBuilderFactory.newDocumentBuilder();
                }
            } catch (ParserConfigurationException e) {
                // Rethrown unchecked so that callers of documentBuilder() need no
                // checked-exception handling.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Transform {
        /**
         * Made by the platform's default lookup with no extra settings; every caller gets this
         * same instance.
         */
        private final TransformerFactory transformerFactory = TransformerFactory.newInstance();

        private Transform() {
        }

        public TransformerFactory transformerFactory() {
            return transformerFactory;
        }
    }
}
