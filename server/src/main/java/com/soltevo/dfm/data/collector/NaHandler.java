package com.soltevo.dfm.data.collector;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * DefaultHandler instantiated by the NAElement parser
 */
public class NaHandler extends DefaultHandler {

    // Value of the current token
    private StringBuilder currentToken;

    // List of stacked tokens
    private Stack<StringBuilder> tokens;

    // List of stacked elements
    private Stack<NaElement> elementStack;

    // The current element
    private NaElement currentElem;

    // The root (outermost) element
    private NaElement rootElem;

    /**
     * Constructor
     */
    NaHandler() {
        // Tracks the text and element under construction; the stacks hold the enclosing ones while
        // a child element is open.
        currentToken = new StringBuilder();
        tokens = new Stack<StringBuilder>();
        elementStack = new Stack<NaElement>();
        currentElem = null;
        rootElem = null;
    }

    /**
     * Override for DefaultHandler.startElement().
     * 
     * @param uri
     * @param name
     * @param qname
     * @param attrs
     */
    public void startElement(String uri, String name, String qname, Attributes attrs) {

        // Saves the parent's partial text so it can resume after this child closes.
        tokens.push(currentToken);
        currentToken = new StringBuilder();
        // The root pushes null, which endElement uses to spot the outermost element.
        elementStack.push(currentElem);
        currentElem = new NaElement(qname, null, attrs);
    }

    /**
     * Override for DefaultHandler.endElement().
     * 
     * @param uri
     * @param name
     * @param qname
     */
    public void endElement(String uri, String name, String qname) {
        // Whitespace between child tags is also kept as content if nothing else is present; an
        // element with no text at all keeps null content.
        if (0 < currentToken.length()) {
            currentElem.setContent(currentToken.toString());
        }

        currentToken = tokens.pop();
        NaElement popped = elementStack.pop();

        // If root element, store object.
        if (null == popped) {
            // Only the last top-level element ends here; the XML parser allows a single root.
            rootElem = currentElem;
        }

        // Otherwise, insert the current element into its parent element
        else {
            popped.addChildElem(currentElem);
        }

        currentElem = popped;
    }

    /**
     * Override for DefaultHandler.characters().
     * 
     * @param buf
     * @param offset
     * @param len
     */
    public void characters(char buf[], int offset, int len) {
        // The parser may deliver one text run in several calls, so text is appended rather than
        // set.
        currentToken.append(buf, offset, len);
    }

    /**
     * Returns the root NAElement after parsing a string.
     * 
     * @return An NAElement containing the entire object tree.
     */
    public NaElement getRootElement() {
        return rootElem;
    }
}
