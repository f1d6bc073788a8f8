/*
 * Declares a single management operation that rebuilds an index and returns its outcome as a
 * String.
 */
package com.soltevo.ipc.mbean.search;

public interface ISearchMgmt {
    public String rebuildIndex();
}
