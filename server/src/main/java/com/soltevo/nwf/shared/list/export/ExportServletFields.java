/*
 * Shared string keys for export requests, plus a cookie name, held as constants.
 */
package com.soltevo.nwf.shared.list.export;

public final class ExportServletFields {
    /**
     * Private, so the class is never instantiated.
     */
    private ExportServletFields() {
    }

    public static final String HEADERS_LIST = "headers_list";
    public static final String FIELDS_LIST = "fields_list";
    public static final String OBJECT_TYPE = "object_type";
    public static final String INSTANCE_ID = "instance_id";
    public static final String EXPORT_TYPE = "export_type";

    public static final String COOKIE_NAME = "exportCompleted";
}
