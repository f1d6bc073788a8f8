/*
 * Stand-in for netapp.manage.NaElement of the outside XML API client library (netapp.manage.*), which no
 * registry serves: one element of an API request or answer, with a name, text content and child elements.
 * Only the members the project's code calls, plus the XML writing and reading NaServer needs.
 */
package netapp.manage;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NaElement {
    private final String name;
    private String content;
    private final List<NaElement> children = new ArrayList<NaElement>();

    public NaElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void addChildElem(NaElement child) {
        children.add(child);
    }

    public void addNewChild(String childName, String childContent) {
        NaElement child = new NaElement(childName);
        child.setContent(childContent);
        addChildElem(child);
    }

    public List<NaElement> getChildren() {
        return children;
    }

    /**
     * The first direct child of that name, or null.
     */
    public NaElement getChildByName(String childName) {
        for (NaElement child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    /**
     * The content of the first direct child of that name, or null when there is no such child.
     */
    public String getChildContent(String childName) {
        NaElement child = getChildByName(childName);
        return child == null ? null : child.content;
    }

    /**
     * The element as indented XML, each line starting with the given indent.
     */
    public String toPrettyString(String indent) {
        StringBuilder b = new StringBuilder();
        write(b, indent, true);
        return b.toString();
    }

    /**
     * The element as XML on one line, as it is sent.
     */
    String toXml() {
        StringBuilder b = new StringBuilder();
        write(b, "", false);
        return b.toString();
    }

    private void write(StringBuilder b, String indent, boolean pretty) {
        if (pretty) {
            b.append(indent);
        }
        b.append('<').append(name).append('>');
        if (content != null) {
            b.append(escape(content));
        }
        if (!children.isEmpty()) {
            if (pretty) {
                b.append('\n');
            }
            for (NaElement child : children) {
                child.write(b, indent + "\t", pretty);
            }
            if (pretty) {
                b.append(indent);
            }
        }
        b.append("</").append(name).append('>');
        if (pretty) {
            b.append('\n');
        }
    }

    private static String escape(String text) {
        StringBuilder b = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&apos;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /**
     * Builds the element tree of a parsed DOM element; an element without child elements keeps its text.
     */
    static NaElement fromDom(Element element) {
        NaElement result = new NaElement(element.getLocalName() != null ? element.getLocalName() : element.getTagName());
        NodeList nodes = element.getChildNodes();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                result.addChildElem(fromDom((Element) node));
            } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(node.getNodeValue());
            }
        }
        if (result.children.isEmpty()) {
            result.content = text.toString();
        }
        return result;
    }
}
