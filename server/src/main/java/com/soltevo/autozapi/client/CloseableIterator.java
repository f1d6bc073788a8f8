/*
 * An Iterator that also exposes close and closeQuietly; implementers define what each of them
 * releases.
 */
package com.soltevo.autozapi.client;

import java.util.Iterator;

public interface CloseableIterator<R>  extends Iterator<R> {
    void close();
    void closeQuietly();
}
