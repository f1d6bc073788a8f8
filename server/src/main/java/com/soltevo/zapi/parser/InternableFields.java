package com.soltevo.zapi.parser;

import com.google.common.base.Function;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.common.util.CollectionUtils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Used for determining which values of the {@link Field} of a {@link Type} are
 * internable.
 * <p>
 * For example, to find out which values of the <code>state</code> field of
 * <code>aggregate-info</code> are internable, this object could be leveraged as follows:
 * <pre>
 * {@code
 *
 * InternableFields internableFields = InternableFields.load(files);
 * Collection<String> aggregateState = internableFields.getInternableValues("aggregate-info", "state");
 * if ( aggregateState != null ) {
 *     // The state field is internable
 *
 *     if ( aggregateState.isEmpty() ) {
 *         // The internable values for state are not known
 *     }
 *     else {
 *         for ( String value : aggregateState ) {
 *             // state can have a value of "value"
 *         }
 *     }
 * }
 * }
 * </pre>
 *
 * <ul>
 *   <li>{@link Field#isInternable()}</li>
 *   <li>{@link Field#getInternableValues()}
 * </ul>
 *
 *
 * The fields and their possible values used by this class are retrieved
 * from properties files of the following format:
 * <pre>
 * {@code
 *
 * &lt;typename&gt;.&lt;fieldName&gt;=value1,value2,value3...
 * }
 * </pre>
 *
 * For example:
 * <pre>
 * {@code
 *
 * # API Responses
 * aggregate-info.state=online,offline
 *
 * # API Input Arguments
 * aggregate-online.force-offline=true,false
 * }
 * </pre>
 *
 */
class InternableFields {
    /**
     * A shared instance with no entries, so every lookup returns null and no field is internable.
     */
    public static final InternableFields EMPTY_INTERNABLE_FIELDS = new InternableFields();

    private static final Function<String, String> TRIM_FUNCTION = new Function<String, String>() {
        @Override
        public String apply(String input) {
            return input.trim();
        }
    };

    /**
     * Rows are type names and columns are field names; a later put for the same pair replaces the
     * earlier values.
     */
    private Table<String, String, Collection<String>> fields =
        HashBasedTable.create();

    private InternableFields() {
        // do nothing
    }

    private void add(String typeName, String fieldName, Collection<String> internableValues) {
        fields.put(typeName, fieldName, internableValues);
    }

    /**
     * Returns the possible values of a field that is internable.
     * @param typeName the name of the type
     * @param fieldName the name of the field of the type
     * @return
     * <ul>
     *   <li><code>null</code> if the field isn't determined to be internable.
     *   <li>An empty collection if the field is internable, but its values are unknown.
     *   <li>A collection of all possible values of the field, if its values are known.
     * </ul>
     *
     */
    public Collection<String> getInternableValues(String typeName, String fieldName) {
        return fields.get(typeName, fieldName);
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
	public static InternableFields load(List<File> internablePropertiesFiles) throws IOException {
        InternableFields internableFields = new InternableFields();

        // Files are read in list order, so an entry in a later file overrides the same type.field
        // from an earlier one.
        for ( File file : internablePropertiesFiles ) {
            Properties properties = new Properties();

            FileReader reader = null;
            try {
                reader = new FileReader(file);
                properties.load(reader);

                for ( Map.Entry<Object, Object> entry : properties.entrySet() ) {
                    // Keys must contain exactly one dot; "a.b.c" or "a" aborts the whole load with
                    // an IOException.
                    String[] typeAndField = ((String)entry.getKey()).split("\\.");
                    if ( typeAndField.length != 2 ) {
                        throw new IOException(
                            String.format(
                                "Type and field name must be in format \"<type>.<field>\".  Found: \"%s\"",
                                entry.getKey()
                            )
                        );
                    }

                    Collection<String> values;
                    // A blank value means internable with unknown values, stored as an empty list
                    // rather than null.
                    if ( ((String)entry.getValue()).trim().isEmpty() ) {
                        values = Collections.emptyList();
                    }
                    else {
                        // Each comma-separated value is trimmed, so "online, offline" gives
                        // "online" and "offline"; empty items between commas are kept.
                        values =
                            CollectionUtils.transform(
                                Arrays.asList(((String)entry.getValue()).split(",")),
                                new ArrayList<String>(),
                                TRIM_FUNCTION
                            );
                    }

                    internableFields.add(typeAndField[0], typeAndField[1], values);
                }
            }
            finally {
                // Errors while closing are swallowed so they cannot hide an exception from
                // reading.
                if ( reader != null ) {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        // do nothing
                    }
                }
            }
        }

        return internableFields;
    }
}
