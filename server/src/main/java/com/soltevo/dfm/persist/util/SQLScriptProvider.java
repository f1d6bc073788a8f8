/*
 * Supplies a Reader over the text of a SQL script.
 */
package com.soltevo.dfm.persist.util;

import java.io.Reader;

public interface SQLScriptProvider {
    Reader getSQLScriptReader();
}
