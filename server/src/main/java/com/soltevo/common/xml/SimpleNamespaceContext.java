/*
 * Keeps a two-way map between prefixes and namespace URIs so a consumer of NamespaceContext can
 * resolve a prefix to its URI and a URI back to its prefix. Bindings are added through bind, or
 * chained with withBinding, before the context is used.
 */
package com.soltevo.common.xml;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class SimpleNamespaceContext implements NamespaceContext {
    /**
     * Because the map is bidirectional, each URI has at most one prefix: binding a URI already
     * held under another prefix drops the old prefix.
     */
    private BidiMap namespaceMap =
            new DualHashBidiMap();

    public void bind(String prefix, String namespaceURI) {
        namespaceMap.put(prefix, namespaceURI);
    }

    public SimpleNamespaceContext withBinding(String prefix,
                                              String namespaceURI) {
        bind(prefix, namespaceURI);
        return this;
    }

    @Override
    public String getNamespaceURI(String prefix) {
        return (String) namespaceMap.get(prefix);
    }

    @Override
    public String getPrefix(String namespaceURI) {
        return (String) namespaceMap.getKey(namespaceURI);
    }

    @Override
    public Iterator<String> getPrefixes(String namespaceURI) {
        throw new UnsupportedOperationException();
    }
}
