/*
 * Holds the string names of REST query parameters for paging, search, samples and the force flag,
 * plus their defaults as strings, so any numeric value must be parsed before use.
 */
package com.soltevo.ocf.rest.common.data;

public class NetAppRestApiConstants {

    /**
     * Private constructor stops instantiation, since only the static constants are meant to be
     * used.
     */
    private NetAppRestApiConstants() {

    }

    public static final String OFFSET = "offset";

    public static final String LIMIT = "max_records";

    public static final String SEARCH = "query";

    public static final String QUERY_STRING = "queryString";

    public static final String PROVIDE_SAMPLE = "provide_samples";

    public static final String UI_LIMIT = "limit";

    public static final String GOOGLE_SEARCH = "q";

    public static final String ID = "id";

    public static final String UUID = "uuid";

    public static final String RETURN_RECORDS = "return_records";

    public static final String OFFSET_DEFAULT = "0";

    public static final String LIMIT_DEFAULT = "20";

    public static final String SEARCH_DEFAULT = "";

    public static final String MAX_LIMIT = "100";

    public static final String MAX_SERVER_LIMIT = "1000";

    public static final String FORCE_FLAG="force";

    public static final String FORCE_DEFAULT="false";

}
