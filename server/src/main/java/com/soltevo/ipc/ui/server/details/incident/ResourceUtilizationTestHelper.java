/*
 * Reads a properties file into nested HashMaps keyed by the underscore-separated parts of each
 * property name, then reshapes that tree into header data. getPropFile builds the tree and passes
 * it to getHeaderInfo. getHeaderInfo rewrites date entries as epoch-millisecond strings and turns
 * the sorts subtree into arrays of per-row maps. It mutates the same map and returns it, so values
 * change type during the second pass.
 */
package com.soltevo.ipc.ui.server.details.incident;

import com.soltevo.ipc.common.util.PropertiesUtil;
import com.soltevo.ipc.ui.server.common.TimeDisplayUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/*
 * Builds nested incident header test data from the
 * incidentTest.properties file, whose keys are split on '_'.
 */
public class ResourceUtilizationTestHelper {

    private static Logger log = Logger.getLogger(ResourceUtilizationTestHelper.class);
    private static final String INCIDENT_TEST_PROPERTIES_FILE = "incidentTest.properties";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ResourceUtilizationTestHelper() {
    }

    /**
     * A one-part key becomes a top-level string, and a two-part key is logged as an error and
     * skipped. Three- or four-part keys descend into nested maps created on demand, and longer
     * keys are ignored without a log. For example, a_b_c=v yields {a={b={c=v}}}. A prefix used
     * both as a one-part key and as a longer key makes the cast to Map throw ClassCastException.
     */
    protected static Map<String, Object> getPropFile() {
        int keyLen;
        log.debug("Loading prop file");
        Properties properties = PropertiesUtil.readProperties(INCIDENT_TEST_PROPERTIES_FILE);
        Map<String, Object> infoMap = new HashMap<String, Object>();

        // A null result leaves infoMap empty, and getHeaderInfo then returns that empty map
        // unchanged.
        if (properties != null) {
            for (String key : properties.stringPropertyNames()) {

                String value = properties.getProperty(key);
                // split drops trailing empty strings, so a_b_ splits into two parts and is treated
                // as a bad key.
                String[] keys = key.split("_");
                for (int i = 0; i < keys.length; i++) {
                    log.debug("keys[" + i + "]=" + keys[i]);
                }
                keyLen = keys.length;
                log.debug("len=" + keyLen + ",key => value: " + key + " => " + value);

                if (keyLen == 1) {
                    infoMap.put(keys[0], value);
                } else if (keyLen == 2) {
                    log.error("Bad key! key=" + key);
                } else if (keyLen == 3) {
                    if (infoMap.get(keys[0]) == null) {
                        Map<String, Object> infoSecMap = new HashMap<String, Object>();
                        Map<String, String> infoSecMapEntry = new HashMap<String, String>();
                        infoSecMapEntry.put(keys[2], value);
                        infoSecMap.put(keys[1], infoSecMapEntry);
                        infoMap.put(keys[0], infoSecMap);
                        log.debug("added3_1:");
                    } else if (((Map) infoMap.get(keys[0])).get(keys[1]) == null) {
                        Map<String, String> infoSecMapEntry = new HashMap<String, String>();
                        infoSecMapEntry.put(keys[2], value);
                        ((Map) infoMap.get(keys[0])).put(keys[1], infoSecMapEntry);
                        log.debug("added3_2:");
                    } else {
                        // Both levels exist, so the value joins the existing leaf map. No key is
                        // overwritten, because property names are unique.
                        Map<String, Object> infoSecMap = (Map) infoMap.get(keys[0]);
                        ((Map) infoSecMap.get(keys[1])).put(keys[2], value);
                        log.debug("added3_3:");
                    }
                } else if (keyLen == 4) {
                    if (infoMap.get(keys[0]) == null) {
                        Map<String, Object> infoSecMap = new HashMap<String, Object>();
                        Map<String, Object> infoTriMap = new HashMap<String, Object>();
                        Map<String, String> infoTriMapEntry = new HashMap<String, String>();
                        infoTriMapEntry.put(keys[3], value);
                        infoTriMap.put(keys[2], infoTriMapEntry);
                        infoSecMap.put(keys[1], infoTriMap);
                        infoMap.put(keys[0], infoSecMap);
                        log.debug("added4_1:");
                    } else if (((Map) infoMap.get(keys[0])).get(keys[1]) == null) {
                        Map<String, Object> infoTriMap = new HashMap<String, Object>();
                        Map<String, String> infoTriMapEntry = new HashMap<String, String>();
                        infoTriMapEntry.put(keys[3], value);
                        infoTriMap.put(keys[2], infoTriMapEntry);
                        ((Map) infoMap.get(keys[0])).put(keys[1], infoTriMap);
                        log.debug("added4_2:");
                    } else if (((Map) ((Map) infoMap.get(keys[0])).get(keys[1])).get(keys[2]) == null) {
                        Map<String, String> infoTriMapEntry = new HashMap<String, String>();
                        infoTriMapEntry.put(keys[3], value);
                        ((Map) ((Map) infoMap.get(keys[0])).get(keys[1])).put(keys[2], infoTriMapEntry);
                        log.debug("added4_3:");
                    } else {
                        ((Map) ((Map) ((Map) infoMap.get(keys[0])).get(keys[1])).get(keys[2])).put(keys[3], value);
                        log.debug("added4_4:");
                    }
                }
                log.debug("infoMap=" + infoMap);
            }
        } else {
            log.error("properties=null");
        }

        return getHeaderInfo(infoMap);
    }

    /**
     * Expects sorts to map 1-based index strings to maps whose data entry maps 1-based index
     * strings to 13-field comma-separated rows. Indices must run from 1 without gaps, because each
     * one becomes an array slot at index minus one. Any other top-level key containing Date must
     * hold a date string for parseMysqlDate.
     */
    protected static Map<String, Object> getHeaderInfo(Map<String, Object> headerInfo) {
        // dataFromDate and dataToDate use upper-level dates (from, to) as defaults instead of date passed in
        Date defaultDataFromDate = null;
        Date defaultDataToDate = null;
        // The instanceof check skips a missing fromDate, as well as one that a longer key turned
        // into a nested map.
        if (headerInfo.get("fromDate") instanceof String) {
            defaultDataFromDate = TimeDisplayUtils.parseMysqlDate((String) headerInfo.get("fromDate"));
        }
        if (headerInfo.get("toDate") instanceof String) {
            defaultDataToDate = TimeDisplayUtils.parseMysqlDate((String) headerInfo.get("toDate"));
        }

        // Default data dates are read from fromDate/toDate before the loop, so they apply
        // regardless of HashMap iteration order.
        for (Map.Entry<String, Object> header : headerInfo.entrySet()) {
            final String key1 = header.getKey();
            log.debug("key1=" + header.getKey());

            if (key1.equals("sorts")) {
                int sortCnt = ((Map) header.getValue()).size();
                log.debug("sortCnt=" + sortCnt);

                // The array length equals the number of sorts. For example, sort keys 1 and 3 give
                // length 2, and key 3 then writes past the end and throws.
                Object[] sorts = new Object[sortCnt];
                for (final String key2 : (Set<String>) ((Map) header.getValue()).keySet()) {
                    log.debug("key2=" + key2);
                    int sortsIndex = Integer.parseInt(key2);
                    // The slot holds the tree's own map object, so the later put of data into it
                    // replaces the nested data map with an array.
                    sorts[sortsIndex - 1] = ((Map) header.getValue()).get(key2);

                    for (final String key3 : (Set<String>) ((Map) ((Map) header.getValue()).get(key2)).keySet()) {
                        log.debug("key3=" + key3);
                        if (key3.equals("data")) {
                            int dataCnt = ((Map) ((Map) ((Map) header.getValue()).get(key2)).get(key3)).size();
                            log.debug("dataCnt=" + dataCnt);

                            Object[] data = new Object[dataCnt];
                            for (final String key4 : (Set<String>) ((Map) ((Map) ((Map) header.getValue()).get(key2)).get(key3)).keySet()) {
                                log.debug("key4=" + key4);
                                int dataIndex = Integer.parseInt(key4);
                                final String dataValueLine = (String) ((Map) ((Map) ((Map) header.getValue()).get(key2)).get(key3)).get(key4);
                                // split drops trailing empty fields, so a row whose last fields
                                // are empty has fewer than 13 parts and is rejected as bad format.
                                final String[] dataEntrys = dataValueLine.split(",");
                                final Map<String, String> dataMap = new HashMap<String, String>();
                                final String[] dataLabels = {"name", "uuid", "dataFromDate", "dataToDate", "min", "max", "actual", "expected", "deviation", "responseTime", "numDots", "shadedDots", "used"};

                                // A row without exactly 13 fields still fills its slot, with an
                                // empty map.
                                if (dataEntrys.length == 13) {
                                    for (int i = 0; i <= (dataEntrys.length - 1); i++) {
                                        log.error("dataEntrys[" + i + "]=" + dataEntrys[i]);
                                        // if no data from/to dates, default to data in header passed in
                                        if ((dataLabels[i].contains("Date")) && (dataEntrys[i].equals(""))) {
                                            // An empty date field takes the header's fromDate or
                                            // toDate as epoch milliseconds. If that default is
                                            // null, the empty string stays.
                                            if ((defaultDataFromDate != null) && (dataLabels[i].equals("dataFromDate"))) {
                                                dataEntrys[i] = Long.toString(defaultDataFromDate.getTime());
                                            } else if ((defaultDataToDate != null) && (dataLabels[i].equals("dataToDate"))) {
                                                dataEntrys[i] = Long.toString(defaultDataToDate.getTime());
                                            }
                                        }
                                        dataMap.put(dataLabels[i], dataEntrys[i]);
                                    }
                                } else {
                                    log.error("Bad format!");
                                }
                                data[dataIndex - 1] = dataMap;
                            }
                            ((Map) sorts[sortsIndex - 1]).put(key3, data);
                        }
                    }
                }
                // Replacing the value of an existing key is not a structural change to a HashMap,
                // so this put and the one for data do not disturb the iterations in progress.
                headerInfo.put(key1, sorts);

            } else if (key1.contains("Date")) {
                // Each top-level key containing Date is parsed. If the parse yields null,
                // date.getTime() below throws NullPointerException.
                Date date = TimeDisplayUtils.parseMysqlDate((String) headerInfo.get(key1));
                log.error(key1 + "=" + date);
                if (key1.equals("fromDate")) {
                    defaultDataFromDate = date;
                } else if (key1.equals("toDate")) {
                    defaultDataToDate = date;
                }
                // The value changes from a date string to a digit string. Running getHeaderInfo
                // twice on one map would therefore hand digits to the parser.
                headerInfo.put(key1, Long.toString(date.getTime()));
            }
        }
        return headerInfo;
    }
}
