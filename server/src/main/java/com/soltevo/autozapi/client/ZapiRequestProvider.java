package com.soltevo.autozapi.client;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

/**
 * Anything that provides ZAPI requests should implement this interface.
 *
 */
public interface ZapiRequestProvider {

    /**
     * Used as the request name in log messages and errors.
     */
    String getApiName();

    /**
     * Writes only the API element; the caller adds the netapp envelope around it.
     */
    void write(XMLEventConsumer xmlEventConsumer) throws XMLStreamException;

}
