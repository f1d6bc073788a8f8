package com.soltevo.mcctb.autosupport;

import com.jamesmurty.utils.XMLBuilder;

import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Writes a table as XML: a table-info element that describes each field (name, description, type
 * and whether it is part of the key), then one row element per record, with one element per
 * field that has a value.
 */
public class XMLTables {

    public static enum FieldType {
        SEQNUM, UNSIGNED, UNSIGNED_64, SIZE, TEXT, STATUS, COMMAND_TARGET, CONTENT_TYPE;

        String getValue() {
            return name().toLowerCase().replace('_', '-');
        }
    }

    public static enum Qualification {
        KEY, READ;

        String getValue() {
            return name().toLowerCase();
        }
    }

    public static class FieldInfo {
        private final String name;
        private final String description;
        private final FieldType type;
        private final Qualification qualification;

        public FieldInfo(String name, String description, FieldType type, Qualification qualification) {
            this.name = name;
            this.description = description;
            this.type = type;
            this.qualification = qualification;
        }
    }

    private static final String TABLE_INFO = "table-info";
    private static final String FIELD = "field";
    private static final String ROW = "row";

    /**
     * @return a builder positioned at the new root element
     */
    public XMLBuilder createXMLBuilder(String root, String namespace) {
        try {
            return XMLBuilder.create(root, namespace);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds the description of the fields, in the order given, below the builder's element.
     */
    public void addTableInfo(XMLBuilder xmlBuilder, List<FieldInfo> fields) {
        XMLBuilder tableInfo = xmlBuilder.element(TABLE_INFO);
        for (FieldInfo field : fields) {
            tableInfo.element(FIELD)
                    .attribute("name", field.name)
                    .attribute("desc", field.description)
                    .attribute("type", field.type.getValue())
                    .attribute("qual", field.qualification.getValue());
        }
    }

    /**
     * Adds one row below the builder's element; a field with a null value is left out of it.
     */
    public void addRow(XMLBuilder xmlBuilder, Map<FieldInfo, String> values) {
        XMLBuilder row = xmlBuilder.element(ROW);
        for (Map.Entry<FieldInfo, String> value : values.entrySet()) {
            if (value.getValue() != null) {
                row.element(value.getKey().name).text(value.getValue());
            }
        }
    }
}
