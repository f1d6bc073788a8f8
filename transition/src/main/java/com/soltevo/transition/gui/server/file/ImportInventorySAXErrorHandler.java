package com.soltevo.transition.gui.server.file;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Stops the import of an inventory file at its first error: a file that is not well formed or that
 * the inventory schema does not allow is refused as a whole; warnings are only logged.
 */
public class ImportInventorySAXErrorHandler implements ErrorHandler {

    private static final Logger logger = LoggerFactory.getLogger(ImportInventorySAXErrorHandler.class);

    @Override
    public void warning(final SAXParseException exception) {
        logger.warn("warning : line {} column {}: {}", exception.getLineNumber(), exception.getColumnNumber(),
                exception.getMessage());
    }

    @Override
    public void error(final SAXParseException exception) throws SAXException {
        logger.error("error : line {} column {}: {}", exception.getLineNumber(), exception.getColumnNumber(),
                exception.getMessage());
        throw exception;
    }

    @Override
    public void fatalError(final SAXParseException exception) throws SAXException {
        logger.error("fatalError : line {} column {}: {}", exception.getLineNumber(), exception.getColumnNumber(),
                exception.getMessage());
        throw exception;
    }
}
