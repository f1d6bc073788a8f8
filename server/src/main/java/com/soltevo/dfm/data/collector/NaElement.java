package com.soltevo.dfm.data.collector;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Class to hold an arbitrary element, which may or may not be part of a
 * collection, or contain sub-elements of its own.
 */

public class NaElement {

    // Core name for this element
    private String name;

    // Char data for this element
    private String content;

    // Attributes for this element
    private Map<String, String> attrs;

    // Children elements for this element
    private List<NaElement> children;

    /**
     * Creates a new NaElement with a name
     * 
     * @param name
     *            The element's name.
     */
    public NaElement(String name) {
        // Convenience constructor for an element with neither content nor attributes.
        this(name, null);
    }

    /**
     * Creates a new NaElement with a name and content
     * 
     * @param name
     *            The element's name.
     * 
     * @param content
     *            The character content of the element.
     */

    public NaElement(String name, String content) {
        this(name, content, null);
    }

    /**
     * Constructor
     * 
     * @param name
     *            The element's name
     */
    NaElement(String name, String content, Attributes attrs) {
        // Attributes are copied into a map here; insertion order is not kept, so serialisation may
        // list them in any order.
        this.attrs = new HashMap<String, String>();
        children = new LinkedList<NaElement>();
        if (null != attrs) {
            for (int i = 0; i < attrs.getLength(); ++i) {
                setAttr(attrs.getQName(i), attrs.getValue(i));
            }
        }
        setName(name);
        setContent(content);
    }

    /**
     * Returns an SGML encoded string.
     */
    private static String sgmlEscape(String str) {
        StringBuilder buf = new StringBuilder();
        char c[] = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            switch (c[i]) {
            case '&':
                buf.append("&amp;");
                break;
            case '"':
                buf.append("&quot;");
                break;
            case '\'':
                buf.append("&apos;");
                break;
            case '<':
                buf.append("&lt;");
                break;
            case '>':
                buf.append("&gt;");
                break;
            default:
                buf.append(c[i]);
            }
        }
        return buf.toString();
    }

    /**
     * Creates nicely-spaced representation of an element
     */
    private void appendEncoded(StringBuffer s, boolean pretty, int depth, int maxDepth) {

        // Indent
        if (pretty) {
            s.append('\n');
            for (int i = 0; i < depth; i++) {
                s.append('\t');
            }
        }

        // Begin element
        s.append('<');
        assert (null != name);
        s.append(name);

        // Append attributes
        Iterator<String> attrIter = attrs.keySet().iterator();
        while (attrIter.hasNext()) {
            String attrName = attrIter.next();
            s.append(' ');
            s.append(attrName);
            s.append("='");
            String t = getAttr(attrName);

            // escape special characters, including the enclosing single quote
            t = sgmlEscape(t);
            s.append(t);

            s.append('\'');
        }

        // An element with no children and no data is terminated with
        // '/>'.
        if (!hasChildren() && null == content) {
            s.append("/>");
            return;
        }
        s.append('>');

        // If no children, then simply represent character data
        if (null != content && !hasChildren()) {
            s.append(sgmlEscape(content));
        }

        // Else, terminate element and append children.
        else if (depth < maxDepth) {
            Iterator<NaElement> childIter = children.iterator();
            while (childIter.hasNext()) {
                NaElement o = childIter.next();
                assert (null != o);
                o.appendEncoded(s, pretty, depth + 1, maxDepth);
            }
            if (pretty) {
                s.append('\n');
                for (int tabIndex = 0; tabIndex < depth; tabIndex++) {
                    s.append('\t');
                }
            }
        } else {
            s.append("...");
        }

        // Close off the tag.
        s.append("</");
        s.append(name);
        s.append('>');
    }

    /**
     * Formats the element and its contents as standard SGML.
     * 
     * @return A string representing this object.
     */
    public String toString() {
        StringBuffer s = new StringBuffer();
        // No depth limit and no whitespace, so the result can be re-parsed; loadConfigInfoFromFile
        // relies on this to store the API request as XML text.
        appendEncoded(s, false, 0, Integer.MAX_VALUE);
        return s.toString();
    }

    /**
     * Sets this object's core name.
     * 
     * Name is used to define the semantics and schema of this object's
     * attributes and data. It must be provided externally.
     * 
     * @param name
     *            The new name.
     */

    public final void setName(String name) {
        // Rejects null names, so every element's name is non-null. Other methods depend on this
        // when they compare o.name without a check.
        if (null == name) {
            throw new NullPointerException("name must not be null");
        }
        this.name = name;
    }

    /**
     * Returns this object's core name.
     * 
     * Name is used to define the semantics and schema of this object's
     * attributes and data. It must be provided externally.
     * 
     * @return The name for this object.
     */
    public String getName() {
        assert (null != name);
        return name;
    }

    public String getChildContent(String name) {
        NaElement elem = getChildByName(name);
        if (elem != null) {
            return elem.getContent();
        }
        return null;
    }

    /**
     * Gets a list of all children.
     * 
     * @return A list of NAElement objects.
     * @see NaElement
     */
    public List<NaElement> getChildren() {
        // Returns the live list; changes made by the caller affect this element.
        return children;
    }

    /**
     * Returns the first matching child only.
     */
    public NaElement getChildByName(String name) {
        if (name == null) {
            return null;
        }
        Iterator<NaElement> i = children.iterator();
        while (i.hasNext()) {
            NaElement o = i.next();
            if (o.name != null && o.name.equals(name)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Determines if this object contains any children.
     * 
     * @return True if this object contains children.
     */
    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /**
     * Re-assigns the entire character content for this object.
     * 
     * @param content
     *            Any character content for this element.
     */
    public final void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns an empty string if there is no content, or a meaningful string if
     * there is content.
     * 
     * @return The character content for this element.
     */
    public String getContent() {
        // Never returns null, so callers cannot tell absent content from empty content.
        return (content == null) ? "" : content;
    }

    /**
     * Adds a new child element with the given name and content.
     * 
     * @param name
     *            The child's name.
     * 
     * @param content
     *            The child's character content.
     */
    public void addNewChild(String name, String content) {
        addChildElem(new NaElement(name, content));
    }

    /**
     * Adds a single element to this object's children collection. Can also be
     * called on other NaElement objects to form hierarchical NaElement trees.
     * 
     * @param elem
     *            The element to be added.
     */
    public void addChildElem(NaElement elem) {
        children.add(elem);
    }

    /**
     * Associates an attribute name and value with this object.
     * 
     * @param name
     *            The attribute's name.
     * 
     * @param value
     *            The attribute's value.
     */
    private void setAttr(String name, String value) {
        attrs.put(name, value);
    }

    /**
     * Returns an attribute's value, given the attribute's name. Case sensitive.
     * 
     * @param name
     *            The attribute's name.
     * 
     * @return The attribute's value, or null if not present.
     */
    public String getAttr(String name) {
        return attrs.get(name);
    }

    /**
     * Returns a set of strings containing the names of all attributes from this
     * object
     * 
     * @return The set of names available for the current object.
     */
    public Set<String> getAttrNames() {
        // Live key set of the attribute map.
        return attrs.keySet();
    }

    /**
     * Creates a single NaElement object from the XML in a file.
     * 
     * @param fileName
     *            Path of the file to read.
     * 
     * @throws IOException
     *             failed to parse the file.
     * @throws SAXException
     *             file is not XML or bad XML.
     * @throws ParserConfigurationException
     *             we could not make a parser to parse XML.
     */

    public static NaElement parseXMLFile(String fileName) throws IOException, SAXException, ParserConfigurationException {

        // Lines are joined without the line breaks, so text spanning lines is glued together and
        // line numbers in parse errors all point to one line.
        String line;
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
            line = br.readLine();
            while (line != null) {
                sb.append(line);
                line = br.readLine();
            }
        } catch (IOException e) {
            throw new IOException("Failed to parse DataCollector config file: " + e.getMessage(), e);
        } finally {
            if (br != null) {
                br.close();
            }
        }
        return parseXML(sb.toString());
    }

    /**
     * Converts a string to an NaElement object
     * 
     * @param xml
     *            A string containing valid XML.
     * @throws IOException
     *             failed to parse the string.
     * @throws SAXException
     *             string is not XML or bad XML.
     * @throws ParserConfigurationException
     *             we could not make a parser to parse XML.
     */
    public static NaElement parseXML(String xml) throws IOException, SAXException, ParserConfigurationException {
        try {

            // Get the raw bytes and reformat this as UTF-8
            String dataString = new String(xml.getBytes("UTF-8"), "UTF-8");
            return NaParser.parseTree(new StringReader(dataString));
        } catch (IOException e) {
            throw new IOException("I/O error during parsing DataCollector config file", e);
        } catch (SAXException e) {
            throw new SAXException("Malformed XML", e);
        }
    }

    /**
     * Gets a list of all children with given name.
     * 
     * @return A list of NAElement objects.
     * @see NaElement
     */
    public List<NaElement> getChildrenByName(String name) {
        List<NaElement> childs = new ArrayList<NaElement>();
        Iterator<NaElement> i = children.iterator();
        while (i.hasNext()) {
            NaElement o = i.next();
            if (o.name.equals(name)) {
                childs.add(o);
            }
        }
        return childs;
    }

    /**
     * Follows all segments but the last through first matching children, then joins the content of
     * every child named by the last segment with commas. For "a/b" with two <b> children holding
     * "1" and "2", the result is "1,2". Returns null for a null path, a missing step or no match.
     * Matches with empty content add nothing; a later match then starts with a leading comma.
     */
    public String getchildContentByPath(String childPath) {
        StringBuilder sb = new StringBuilder();
        if (childPath == null) {
            return null;
        }
        String[] paths = childPath.split("/");
        String childName = paths[paths.length - 1];
        NaElement child = this;
        for (int index = 0; index < paths.length - 1; ++index) {
            child = child.getChildByName(paths[index]);
            if (child == null) {
                return null;
            }
        }
        Iterator<NaElement> i = child.getChildren().iterator();
        while (i.hasNext()) {
            NaElement o = i.next();
            if (o.name.equals(childName)) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(o.getContent());
            }
        }
        return (sb.length() == 0) ? null : sb.toString();
    }

    /**
     * Path may or may not start with this element's name; it is prepended when absent, so "vol"
     * from root "r" becomes "r/vol". The prefix test is plain string startsWith, so a path like
     * "rx/..." under root "r" is taken as already prefixed. A path equal to the name returns this
     * element itself.
     */
    public List<NaElement> getchildrenByPath(String path) {
        List<NaElement> childs = new ArrayList<NaElement>();
        String childPath = path;
        if (path == null) {
            return childs;
        }
        if (!path.startsWith(getName())) {
            childPath = getName() + "/" + path;
        }
        if (childPath.equals(getName())) {
            childs.add(this);
            return childs;
        }
        String[] paths = childPath.split("/");
        String childName = paths[paths.length - 1];
        NaElement child = this;
        // Index 0 is this element's own name and is skipped. Intermediate steps take the first
        // matching child only; the final step returns all children with that name.
        for (int index = 1; index < paths.length - 1; ++index) {
            child = child.getChildByName(paths[index]);
            if (child == null) {
                return childs;
            }
        }
        childs = child.getChildrenByName(childName);

        return childs;
    }

    public void addChildren(List<NaElement> children) {
        for (NaElement elem : children) {
            addChildElem(elem);
        }
    }

    /**
     * Later children with the same name replace earlier ones, so only the last of repeated names
     * takes part in a merge.
     */
    public Map<String, NaElement> getChildMap(NaElement elem) {
        Map<String, NaElement> map = new HashMap<>();
        for (NaElement e : elem.getChildren()) {
            if (e.getName() != null) {
                map.put(e.getName(), e);
            }
        }
        return map;
    }

    /**
     * Merges e2 into e1 recursively by child name. Names missing from e1 are moved across as the
     * same objects, not copies, so later changes to e2's subtree also affect e1. Content of
     * matching elements is not merged, and repeated names in e2 contribute only their last
     * occurrence.
     */
    public void merge(NaElement e1, NaElement e2) {
        if (e1 == null || e2 == null || e1.getName() == null || e2.getName() == null) {
            return;
        }
        if (!e1.getName().equals(e2.getName())) {
            return;
        }
        if (!e2.hasChildren()) {
            return;
        }
        if (!e1.hasChildren()) {
            // e2's children end up shared by both trees.
            e1.addChildren(e2.getChildren());
            return;
        }
        Map<String, NaElement> m1 = getChildMap(e1);
        Map<String, NaElement> m2 = getChildMap(e2);
        for (Map.Entry<String, NaElement> entry : m2.entrySet()) {
            String str = entry.getKey();
            if (m1.containsKey(str)) {
                merge(m1.get(str), m2.get(str));
            } else {
                e1.addChildElem(m2.get(str));
            }
        }
    }

    public void merge(NaElement elem) {
        merge(this, elem);
    }
}
