/*
 * Builds AutoSupport-style XML tables with the XMLBuilder library. createXMLBuilder loads a
 * classpath template and sets its default namespace; addTableInfo writes an asup:TABLE_INFO block
 * describing each column; addRow appends one asup:ROW of values per call. Within this class, only
 * addTableInfo declares the asup prefix on the root, and the asup-prefixed names written by addRow
 * rely on that declaration.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.io.Resources;
import com.jamesmurty.utils.XMLBuilder;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@RequestScoped
@Named
public class XMLTables {

    @VisibleForTesting
    static final String ASUP_NAMESPACE = "http://records.example/ns/ASUP/1.0";

    /**
     * Each constant's value is written verbatim as the text of an asup:type element.
     */
    public enum FieldType {

        COMMAND_TARGET("AutoSupport_cmd_tgt"),

        CONTENT_TYPE("asup_content_type"),

        SEQNUM("seqnum"),

        SIZE("size"),

        STATUS("asup_manifest_status"),

        TEXT("text"),

        UNSIGNED("unsigned"),

        UNSIGNED_64("unsigned64");

        private String value;

        FieldType(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }

    }

    /**
     * Each constant's value becomes the text of an asup:qualification element.
     */
    public enum Qualification {

        KEY("key"),

        READ("read"),

        WRITE("write");

        private String value;

        Qualification(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }

    }

    /**
     * Does not override equals or hashCode, so as a key in addRow's map, two instances with the
     * same name count as different columns.
     */
    public static class FieldInfo {

        private final String name;

        private final String uiName;

        private final FieldType type;

        private final Qualification qualification;

        public FieldInfo(String name, String uiName, FieldType type, Qualification qualification) {
            this.name = name;
            this.uiName = uiName;
            this.type = type;
            this.qualification = qualification;
        }

        public String getName() {
            return name;
        }

        public String getUiName() {
            return uiName;
        }

        public FieldType getType() {
            return type;
        }

        public Qualification getQualification() {
            return qualification;
        }

    }

    /**
     * Reads "xml/<rootElementName>.xml" from the classpath (for example "volumes" becomes
     * "xml/volumes.xml"), parses it, and sets a default xmlns on its root. A missing resource
     * makes Guava throw IllegalArgumentException, and parse or read failures are rethrown
     * unchecked.
     */
    public XMLBuilder createXMLBuilder(String rootElementName, String namespaceURI) {
        try {
            XMLBuilder xmlBuilder = XMLBuilder.
                    parse(new InputSource(Resources.asByteSource(Resources.getResource(String.format("xml/%s.xml", rootElementName)))
                            .openStream()));
            // DOM requires the xmlns namespace URI when setting a namespace declaration attribute.
            xmlBuilder.getElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", namespaceURI);
            return xmlBuilder;
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void addTableInfo(XMLBuilder rootElement, Iterable<FieldInfo> fieldInfos) {
        rootElement.a("xmlns:asup", ASUP_NAMESPACE);
        XMLBuilder tableElement = rootElement.e("asup:TABLE_INFO");
        for (FieldInfo fieldInfo : fieldInfos) {
            // Each field gets six children. up() returns to the field element, so each following
            // e() creates a sibling. tag and smf_name both carry the name, and remap is always
            // "noop".
            tableElement.e("asup:field")
                    .e("asup:tag").t(fieldInfo.getName())
                    .up()
                    .e("asup:smf_name").t(fieldInfo.getName())
                    .up()
                    .e("asup:ui_name").t(fieldInfo.getUiName())
                    .up()
                    .e("asup:type").t(fieldInfo.getType().getValue())
                    .up()
                    .e("asup:qualification").t(fieldInfo.getQualification().getValue())
                    .up()
                    .e("asup:remap").t("noop");
        }
    }

    /**
     * Column order follows the map's iteration order, and a null value becomes an empty text node.
     * Each child element is named by FieldInfo.getName, the same text written as asup:tag.
     */
    public void addRow(XMLBuilder rootElement, Map<FieldInfo, String> row) {
        Document doc = rootElement.getDocument();
        Element newRow = doc.createElement("asup:ROW");
        rootElement.getElement().appendChild(newRow);
        for (Map.Entry<FieldInfo, String> entry : row.entrySet()) {
            Element fieldRow = doc.createElement(entry.getKey().getName());
            newRow.appendChild(fieldRow);
            fieldRow.appendChild(doc.createTextNode(Strings.nullToEmpty(entry.getValue())));
        }
    }

}
