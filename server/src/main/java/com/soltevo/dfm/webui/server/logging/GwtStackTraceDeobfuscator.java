package com.soltevo.dfm.webui.server.logging;

import com.google.gwt.core.server.StackTraceDeobfuscator;
import com.google.gwt.logging.server.RemoteLoggingServiceUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.ServletContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogRecord;

/**
 * Request scoped because the symbol maps are looked up through the injected servlet context.
 */
@RequestScoped
@Named
class GwtStackTraceDeobfuscator {
    private static final String SYMBOL_MAPS_PATH = "/WEB-INF/deploy/OnCommand/symbolMaps/";
    private static final String SYMBOL_MAP_EXTENSION = ".symbolMap";

    @Inject
    private ServletContext context;

    private StackTraceDeobfuscator deobfuscator = new StackTraceDeobfuscator() {

        /**
         * Overriding the implementation of this method in StackTraceDeobfuscator to retrieve the
         * permutation file relative to servlet context.
         */
        @Override
        protected InputStream getSymbolMapInputStream(String permutationStrongName) throws IOException {
            // Example: strong name ABC gives /WEB-INF/deploy/OnCommand/symbolMaps/ABC.symbolMap.
            String symbolMap = SYMBOL_MAPS_PATH + permutationStrongName + SYMBOL_MAP_EXTENSION;
            InputStream inputStream = context.getResourceAsStream(symbolMap);
            // getResourceAsStream returns null for a missing resource, so it is turned into an
            // IOException naming the path.
            if (inputStream == null) {
                throw new IOException("Symbol map not found: " + symbolMap);
            }
            return inputStream;
        }

        /**
         * Not supported; symbol maps are only read through the servlet context.
         */
        @Override
        protected InputStream openInputStream(String fileName) throws IOException {
            // Throws if ever called; every symbol map read goes through getSymbolMapInputStream.
            throw new RuntimeException("Method not implemented!");
        }

    };

    /**
     * De-obfuscates symbolized stacktraces in a LogRecord using given permutationStrongName.
     */
    public LogRecord deobfuscateLogRecord(LogRecord lr, String strongName) {
        // strongName picks the symbol map, so it must match the permutation that produced the
        // stack trace.
        return RemoteLoggingServiceUtil.deobfuscateLogRecord(deobfuscator, lr, strongName);
    }
}
