package com.soltevo.ipc.analyses.dataMining;

import com.soltevo.ipc.analyses.contention.domain.matrix.MatrixEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public final class Utils {
    public static final SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyMMdd.HHmmss.SSS");
    public static final float REDUCE_UTIL_PERCENT = 0.1F;
    private static final float FLOAT_EQUAL_ACCEPT_DIFF = 1e-5F;
    private static final double DOUBLE_EQUAL_ACCEPT_DIFF = 1e-7;
    // default avg CPU time for a Job in the absence of Service Time data from measurement file
    private static final double NominalServiceTime = .01;

    // Utility class, not meant to be instantiated
    private Utils() {
    }

    /**
     * Searches the specified array of ints for the specified value using the 
     * binary search algorithm.  The array must be sorted prior to making this call.
     *
     * @param data           - The array to be searched
     * @param startIndex - The lowest index of the array to be searched
     * @param endIndex   - The highest index of the array to be searched (exclusive)
     * @param searchValue - The value to be searched for.
     * @return index of the search key, if it is contained in the array; otherwise, (-(insertion point) - 1). 
     * The insertion point is defined as the point at which the key would be inserted into the array: the index of
     * the first element greater than the key. The return value will
     * be >= 0 if and only if the key is found.
     * @throws IllegalArgumentException if startIndex > endIndex
     * @throws ArrayIndexOutOfBoundsException if startIndex < 0  or endIndex > array.length 
     */
    public static int binaryArraySearch(int[] data, int startIndex, int endIndex, int searchValue) {
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex(" + startIndex + ") > endIndex(" + endIndex + ")");
        }
        if (startIndex < 0) {
            throw new ArrayIndexOutOfBoundsException(startIndex);
        }
        if (endIndex > data.length) {
            throw new ArrayIndexOutOfBoundsException(endIndex);
        }

        int lowIndex = startIndex;
        int highIndex = endIndex - 1;

        while (lowIndex <= highIndex) {
            int middle = (lowIndex + highIndex) >>> 1;
            int middleVal = data[middle];

            if (middleVal < searchValue) {
                lowIndex = middle + 1;
            } else if (middleVal > searchValue) {
                highIndex = middle - 1;
            } else {
                return middle; // key found
            }
        }
        return -(lowIndex + 1);  // key not found.
    }

    public static double mg1Util(double rsQue, double csqu) {
        if (doubleEquals(csqu, 1.0)) {
            // For csqu = 1 the queue length Q = u/(1-u) inverts to u = Q/(1+Q); e.g. Q = 3 gives
            // 0.75.
            return (rsQue / (1 + rsQue));
        } else {
            // Solves the quadratic that gives utilization from the queue length; csqu == 1 is
            // excluded because it divides by zero and takes the closed form above instead.
            // Math.abs absorbs the sign of the numerator and denominator flipping together when
            // csqu < 1.
            return Math.abs((1 + rsQue - Math.sqrt(rsQue * rsQue + 2 * csqu * rsQue + 1)) / (csqu - 1));
        }
    }

    public static DoubleList mg1Util(DoubleList rsQues, double csqu) {
        DoubleList rsDiskUtils = new DoubleList();
        for (int i = 0; i < rsQues.getVarsSize(); ++i) {
            rsDiskUtils.add(rsQues.getName(i),
                    Utils.mg1Util(rsQues.getValue(i), csqu));
        }
        return rsDiskUtils;
    }

    // Helper method for mmnQueue (mmnQueue needs u^n/K! piece according to definition below used
    // in multiple places in the formula). When K >> n calculating n!/K! value directly (factInt(K)/factInt(n))
    // could be a problem since both n! and K! values might get too big for int or long.
    // This method also helps to calculate it more efficiently
    private static double computeNUPowerKDivByKFactorial(double u, int n, int k) {
        double result = 1.0;

        for (int i=1; i <= k; ++i) {
            // Builds (n*u)^k / k! one factor at a time so neither the power nor the factorial is
            // formed on its own; e.g. u = 0.5, n = 2, k = 2 gives 1*1/1 * 1/2 = 0.5.
            result *= (n*u)/i;
        }

        return result;
    }

    // u - utilization $\rho$ (/0-1)
    // n - number of servers
    public static double mmnQueueProbability(double u, int n) {

        // At or above full utilization the queue has no steady state, so infinity is returned; the
        // same guard appears in the other queue formulas.
        if (u >=1) {
            return Double.POSITIVE_INFINITY;
        }
        //the useful term we use over and over again
        double commonTerm = computeNUPowerKDivByKFactorial(u, n, n)/(1.0-u);
        double term3 = 0.0; //the third term in the sum in the denominator, not the common term
        for(int k=1;k<=n-1;k++){
            term3 = term3+ computeNUPowerKDivByKFactorial(u, n, k);
        }
        // p0 sums terms k = 0 (the 1.0), 1..n-1 and the tail folded into commonTerm; the return
        // value is the probability that an arrival must wait.
        double p0 = 1.0 / (1.0+commonTerm+ term3);

        return commonTerm*p0;
    }

    // u - utilization $\rho$ (/0-1)
    // n - number of servers
    public static double mmnQueue(double u, int n) {
        if (u >=1) {
            return Double.POSITIVE_INFINITY;
        }
        return n*u + u*mmnQueueProbability(u, n)/(1-u);
    }

    public static double mmnRespTime(double u, int n, double s) {
        if (u >=1) {
            return Double.POSITIVE_INFINITY;
        }
        return s*(1+mmnQueueProbability(u, n)/(n*(1-u)));
    }

    public static double md1Queue(double u) {
        if (u >=1) {
            return Double.POSITIVE_INFINITY;
        }
        return u +u*u/(2.0*(1-u));
    }

    // u - utilization $\rho$ (/0-1)
    // cv - the coefficient of variation $C$ (/0-1)
    public static double mg1Queue(double u, double cv) {
        if (u >=1) {
            return Double.POSITIVE_INFINITY;
        }
        return u +u*u*(1+cv*cv)/(2.0*(1-u));
    }

    public static double mg1Srvc(double rsDiskUtil, double rsIOPS) {
        // Service time is utilization divided by throughput; with zero or negative IOPS the
        // nominal 0.01 is used instead of dividing.
        if (rsIOPS > 0) {
            return rsDiskUtil/rsIOPS;
        }
        else { // return a default value
            return NominalServiceTime;
        }
    }

    public static DoubleList mg1Srvc(DoubleList rsDiskUtils, DoubleList rsIOPs) {
        DoubleList rsDiskSrvc = new DoubleList();
        // Assumes rsIOPs holds at least as many values as rsDiskUtils, matched by position.
        for (int i = 0; i < rsDiskUtils.getVarsSize(); ++i) {
            rsDiskSrvc.add(rsDiskUtils.getName(i),
                    Utils.mg1Srvc(rsDiskUtils.getValue(i), rsIOPs.getValue(i)));
        }
        return rsDiskSrvc;
    }

    /**
     * Builds a WHERE statement for Say QueryEngine, in the form:
     * "WHERE object=\"id1\" or object=\"id2\" or ..."
     * e.g. WHERE dunit_id="dunit1" or dunit_id="dunit2"
     *
     * @param object The object to be filtered by (e.g. dunit_id, aggr_id)
     * @param ids<String> The list of strings (e.g. dunit names, aggr ids)
     *
     * @return WHERE statement for Query Engine.
     */
    public static String buildWhereIDsQuery(String object, List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            // An empty list yields a bare " WHERE" with no condition after it; callers must handle
            // that.
            return " WHERE";
        }

        StringBuilder where = new StringBuilder(" WHERE");
        for(String appID : ids) {
            where.append(" " + object + "=\"" + appID + "\" or");
        }
        // Cuts from the last space, dropping the trailing " or". For ids ["a","b"] and object "x"
        // the result is ` WHERE x="a" or x="b"`. Ids are inserted without escaping.
        return where.substring(0, where.lastIndexOf(" "));
    }

    /**
     * Builds a WHERE statement for Say QueryEngine, in the form:
     * "WHERE object IN (\"id1\", \"id2\", ...)", where the WHERE part is only added if hasWhere is set
     * e.g. WHERE dunit_id IN ("dunit1", "dunit2")
     *
     * @param object The object to be filtered by (e.g. dunit_id, aggr_id)
     * @param ids<String> The list of strings (e.g. dunit names, aggr ids)
     *
     * @return WHERE statement for Query Engine.
     */
    public static String buildWhereIDsQuery2(String object, List<String> ids, boolean hasWhere, boolean negateOp) {
        if (ids == null || ids.isEmpty()) {
            return " " + (hasWhere ? "WHERE " : "");
        }

        StringBuilder where = new StringBuilder(" " + (hasWhere ? "WHERE " : "") + object + (negateOp ? " NOT" : "") + " IN (");
        for(String appID : ids) {
            where.append("\"" + appID + "\", ");
        }
        // Drops the final ", " before closing the parenthesis: ["a","b"] gives ` x IN ("a", "b")`.
        return where.substring(0, where.lastIndexOf(", ")) + ")";
    }

    /**
     * Builds a WHERE statement for Say QueryEngine, i.e.
     * "WHERE ((timestamp>\"2015-08-18 17:18:00\" AND timestamp<=\"2015-08-18 17:19:00\") ...OR (timestamp>\"StartDt\" AND timestamp<=\"EndDt\")...)"
     *
     * @param startDateTimes<String> - list of start dates of running apps
     * @param endDateTimes<String> - list of end dates of running apps
     *
     * @return WHERE statement for Query Engine.
     */
    public static String buildWhereDateTimeQuery(List<String> startDateTimes, List<String> endDateTimes, boolean hasWhere) {
        String format = "\\d\\d\\d\\d-[0-1]\\d-[0-3]\\d [0-2]\\d:[0-5]\\d:[0-5]\\d";
        StringBuilder where = new StringBuilder();

        // start Dates must have exactly same number of entries as end Times
        if (startDateTimes.size() != endDateTimes.size()) {
            // Mismatched list sizes return null, unlike the empty case which returns "".
            return null;
        }
        if (startDateTimes.isEmpty()) {
            return "";
        }

        // Pairs whose start or end do not match the yyyy-MM-dd HH:mm:ss pattern are skipped. The
        // opening "((" is written only by pair 0, so if pair 0 is rejected but a later one passes,
        // the output begins with " OR" and has no opening parenthesis.
        if(     startDateTimes.get(0).matches(format) &&
                endDateTimes.get(0).matches(format)) {
            where.append(" " + (hasWhere ? "WHERE " : "") + "((timestamp>\"" + startDateTimes.get(0) + "\" AND timestamp<=\"" + endDateTimes.get(0) + "\")");
        }
        for (int i=1; i<startDateTimes.size(); i++) {
            if(     startDateTimes.get(i).matches(format) &&
                    endDateTimes.get(i).matches(format)) {
                where.append(" OR (timestamp>\"" + startDateTimes.get(i) + "\" AND timestamp<=\"" + endDateTimes.get(i) + "\")");
            }
        }

        // Closes the outer parenthesis only when something was written, so all-invalid input gives
        // "".
        if (where.length() > 0) {
            where.append(")");
        }

        return where.toString();
    }

    /**
     * Converts a Double array (double []) to a String representation of all elements in the array with
     * comma separators (,). E.g. calling this method by passing the array [0, 0.39, 1.3908, 0.0009]
     * will return the String: {0.0,0.39,1.3908,9.0E-4}
     *
     * @param array double[] - The array of values to be converted
     *
     * @return String - a String representation of all values in the array.
     */
    public static String doubleArrayToString(double[] array) {
        if (array == null || array.length == 0) {
            return "{}";
        }

        StringBuilder returnString = new StringBuilder("{");
        for (int i=0; i<array.length; i++) {
            returnString.append(Double.valueOf(array[i]).toString() + ",");
        }
        return (returnString.substring(0, returnString.lastIndexOf(",")) + "}");
    }

    /**
     * Converts a Float array (float[]) to a String representation of all elements in the array with
     * comma separators (,). E.g. calling this method by passing the array [0, 0.39, 1.3908, 0.0009]
     * will return the String: {0.0,0.39,1.3908,9.0E-4}
     *
     * @param array float[] - The array of values to be converted
     *
     * @return String - a String representation of all values in the array.
     */
    public static String floatArrayToString(float[] array) {
        if (array == null || array.length == 0) {
            return "{}";
        }

        StringBuilder returnString = new StringBuilder("{");
        for (int i=0; i<array.length; i++) {
            returnString.append(Float.valueOf(array[i]).toString() + ",");
        }
        return (returnString.substring(0, returnString.lastIndexOf(",")) + "}");
    }

    public static double findDoubleArrayMax(double[] array) {
        // Starting from 0.0 means an empty array, or one with only negative values, returns 0.0.
        double max = 0.0;
        for (int i=0; i<array.length; i++) {
            if (array[i] > max)
                max = array[i];
        }
        return max;
    }

    public static double findDoubleArrayMin(double[] array) {
        // An empty array returns 1e26, and any value above 1e26 is never picked.
        double min = 1e26;
        for (int i=0; i<array.length; i++) {
            if (array[i] < min)
                min = array[i];
        }
        return min;
    }

    public static double findDoubleArrayMax(double[] array, boolean xyArray, boolean xOnly) {
        double max = 0.0;
        int iStep = 2;
        int offset = 0;
        if (!xyArray)
            iStep = 1;
        else {
            if (!xOnly)
                offset = 1;
        }

        // With xyArray the values alternate x,y: offset 0 scans x, offset 1 scans y, stepping by
        // 2.
        for (int i=offset; i<array.length; i+=iStep){
            if (array[i] > max)
                max = array[i];
        }
        return max;
    }

    /**
     * Search inside a directory and returns all file names starting with "BPaiProto_"
     *
     * @param dir
     *            - directory to look for files with pattern
     * @param filter
     *            - file name pattern (currently not used)
     * @return List<String> - a List of existing files in the given directory with specific pattern
     */
    public static List<String> getDirWithFilter(String dir, String filter) {
        // To get list of filenames with a pattern
        List<String> list = new ArrayList<String>();
        File testFolder = new File(dir);
        String temp;
        // The directory is listed afresh for the loop test and each access; listFiles() returns
        // null when dir is not a readable directory, so the call throws NullPointerException
        // there. The filter argument is never read.
        for (int i = 0; i < testFolder.listFiles().length; i++) {
            // The prefix test runs on the bare file name, which is also what gets added.
            temp = testFolder.listFiles()[i].getName();
            if (temp.startsWith("BPaiProto_")) {
                list.add(testFolder.listFiles()[i].getName());
            }
        }

        return list;
    }

    /**
     * Adds the given number of hours to a date
     *
     * @param myDate
     *            - the date which we want to add an hour
     * @param hours
     *            - number of hours we would like to add
     * @return a Date
     */
    public static Date addHours(Date myDate, int hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        cal.add(Calendar.HOUR, hours);
        return cal.getTime();
    }

    public static String getCurrentTime() {
        // SimpleDateFormat is not thread-safe, and fileDateFormat is a shared static, so
        // concurrent calls can corrupt output.
        return fileDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Removes duplicate items from the input list
     *
     * @param list a List<String> from which to remove duplicate entries
     */
    public static void removeDuplicates(List list) {
        if (list == null || list.size() < 2) {
            return;
        }

        // Sorting brings equal items together so one backward pass removes them; the list's order
        // is changed and its elements must be mutually Comparable.
        Collections.sort(list);

        Object lastItem = list.get(list.size()-1);
        // Walking backward keeps indices of unvisited items valid as removals shift the tail.
        for (int i=list.size()-2; i>=0; i--) {
            if (list.get(i).equals(lastItem)) {
                list.remove(i);
            } else {
                lastItem = list.get(i);
            }
        }
    }

    /**
     * Compare two files line by line and determine whether they are the same
     * @param filename1
     * @param filename2
     * @return true if they are the same, false if there is a difference
     */
    public static boolean compareFilesByLn(String filename1, String filename2) {
        boolean isSame = true;
        try (FileInputStream fileInputStream1 = new FileInputStream(filename1);
             FileInputStream fileInputStream2 = new FileInputStream(filename2);
             BufferedReader bufRdr1  = new BufferedReader(new InputStreamReader(fileInputStream1))) {
            String line1;
            String line2;
            try (BufferedReader bufRdr2  = new BufferedReader(new InputStreamReader(fileInputStream2))) {
                // The non-short-circuit & makes both readers advance on every pass, so after the
                // loop line1 and line2 reflect the same step and the null check below can tell a
                // shorter file from an equal one.
                while ((line1 = bufRdr1.readLine()) != null & (line2 = bufRdr2.readLine()) != null){
                    if (!line1.equals(line2)) {
                        isSame = false;
                        break;
                    }
                }
                // It is end of file for one of the files with all content the same so far, check it
                if (line1 != null || line2 != null) {
                    isSame = false;
                }
            }
        } catch (FileNotFoundException ex) {
            isSame = false;
        } catch (SecurityException ex) {
            isSame = false;
        } catch (IOException ex) {
            isSame = false;
        }

        return isSame;
    }

    /**
     * Get the property specified by propertyName from the passed ResourceBundle
     * @param resrcBundle PropertyResourceBundle
     * @param propertyName
     * @return property value
     */
    public static String getProperty(PropertyResourceBundle resrcBundle, String propertyName) {
        try {
            return resrcBundle.getString(propertyName);
        } catch (MissingResourceException ex) {
            return null;
        }
    }

    /**
     * Give a file name, return its contents as a String
     *
     * @param fileName String
     * @return String Contents of the file in a String. Returns "" if no file is found, etc
     */
    public static String fileToString(String fileName) {
        StringBuilder strBldr = new StringBuilder("");

        try (FileInputStream fileInputStream = new FileInputStream(fileName);
             BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(fileInputStream))){
            String line = null;

            while (( line = bufRdr.readLine()) != null) {
                strBldr.append(line  + "\n");
            }

            return strBldr.toString();
        } catch (FileNotFoundException ex) {
            return "";
        } catch (SecurityException ex) {
            return "";
        } catch (IOException ex) {
            return "";
        }
    }

    @Deprecated
    public static boolean floatEquals(float num1, float num2) {
        float absDelta = Math.abs(num1 - num2);

        if (absDelta <= FLOAT_EQUAL_ACCEPT_DIFF)
            return true;

        // check relative difference.
        if(Math.abs(num1) <= FLOAT_EQUAL_ACCEPT_DIFF)
            return false;

        // Relative test divides by num1, so the result depends on argument order; the previous
        // check avoids dividing by a value near zero.
        return (Math.abs(absDelta/num1) <= FLOAT_EQUAL_ACCEPT_DIFF);
    }

    public static boolean doubleEquals(double num1, double num2) {
        return doubleEquals(num1, num2, DOUBLE_EQUAL_ACCEPT_DIFF);
    }

    public static boolean doubleEquals(double num1, double num2, double acceptableDiff) {
        double absDelta = Math.abs(num1 - num2);

        if (absDelta <= acceptableDiff)
            return true;

        // check relative difference.
        if(Math.abs(num1) <= acceptableDiff)
            return false;

        // Same relative rule as floatEquals, at the default tolerance of 1e-7.
        boolean equals = (Math.abs(absDelta/num1) <= acceptableDiff);

        return equals;
    }

    // Returns an array with a copy of values of original array, or null for a null or empty array
    public static double[] arrayCopy(double[] array) {
        // Unlike getCopyOf(double[]), an empty array yields null here, not an empty copy.
        if (array == null || array.length == 0)
            return null;
        double[] copy = new double[array.length];

        System.arraycopy(array, 0, copy, 0, array.length);
        return copy;
    }

    /**
     * Get a JBoss connection to MySQL for data
     * @return Connection a JBoss connection to MySQL for data.
     */
    public static Connection getJBossConnection() {
        Connection con = null;

        // When running as a SpringBoot app no JNDI lookup is done and null is returned
        boolean isSpringBootApp = Boolean.parseBoolean(System.getProperty("spring.boot.app", "false"));

        // Under Spring Boot no lookup runs and null is returned; lookup or connect failures also
        // return null, so callers must check.
        if (!isSpringBootApp) {
            try {
                Context ctx = new InitialContext();
                DataSource ds = (DataSource)ctx.lookup("java:/MySqlDS");
                con = ds.getConnection();
            } catch (NamingException e) {
                return null;
            } catch (SQLException e) {
                return null;
            }
        }

        return con;
    }
    
    /**
     * Close a JBoss connection
     * @param con  a JBoss connection to close
     */
    public static void closeConnection(Connection con) {
        try {
            if (con != null && !con.isClosed())
                con.close();
        } catch (SQLException e) {
            return;
        }
    }

    public static int factorial(int n) {
        int value = 1;
        // Overflows int silently past 12!; 13! already wraps.
        for (int i = 2; i <= n; i++)
            value *= i;
        return value;
    }

    // caps the utilization just below the number of parallel servers.
    public static double reduceUtilization(double util, int numOfParallelServers) { // only return the util if util < numOfParallelServers
        if (util >= numOfParallelServers) {
            if (numOfParallelServers < 1) {
                return 0.0;
            }
            // The cap is 0.001 below the server count so queue formulas stay finite; fewer than
            // one server gives 0.
            return numOfParallelServers - 0.001F; // just shy of the number of parallel servers.
        }
        else {
            return util;
        }
    }

    public static float roundToDecimalPlaces(float number, int numOfDecimalPlaces) {
        float decimalPlaceFactor = (float) Math.pow(10, numOfDecimalPlaces) ;
        // E.g. 3.14159 with 2 places: 314.159 rounds to 314, then 3.14.
        return (float)Math.round(number * decimalPlaceFactor) / decimalPlaceFactor ;
    }

    public static Date getCopyOf(Date date) {
        return  (date != null) ? new Date(date.getTime()) : null;
    }

    public static double[] getCopyOf(double[] doubleArr) {
        return (doubleArr != null) ?  Arrays.copyOf(doubleArr, doubleArr.length) : null;
    }

    public static Integer[] getCopyOf(Integer[] integerArr) {
        return (integerArr != null) ?  Arrays.copyOf(integerArr, integerArr.length) : null;
    }

    public static MatrixEntry[] getCopyOf(MatrixEntry[] matrixArr) {
        return (matrixArr != null) ?  Arrays.copyOf(matrixArr, matrixArr.length) : null;
    }

    public static Double[] getCopyOf(Double[] doubleArr) {
        return (doubleArr != null) ?  Arrays.copyOf(doubleArr, doubleArr.length) : null;
    }

    public static double[][] getCopyOf(double[][] doubleArr) {
        if (doubleArr == null) {
            return null;
        }
        double[][] doubleArrCopy = new double[doubleArr.length][];
        for(int i = 0; i < doubleArr.length; i++) {
            // Each row is copied on its own so the copy shares no row with the input; a null row
            // throws NullPointerException.
            doubleArrCopy[i] = Arrays.copyOf(doubleArr[i], doubleArr[i].length);
        }
        return doubleArrCopy;
    }
}
