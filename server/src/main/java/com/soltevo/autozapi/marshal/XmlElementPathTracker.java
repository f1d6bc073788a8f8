package com.soltevo.autozapi.marshal;

import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;

/**
 * Keeps track of the path of XML elements as they are being read into bean objects
 */
public class XmlElementPathTracker {

    /**
     * Stack of element local names, used with addLast/removeLast so the innermost element is last.
     */
    private Deque<String> path;

    public XmlElementPathTracker() {
        this.path = new ArrayDeque<>();
    }

    public void push(final StartElement startElement) {
        // Only the local part of the name is kept, so the namespace and prefix are ignored for
        // both the pop check and contains.
        path.addLast(startElement.getName().getLocalPart());
    }

    public void pop(final EndElement endElement) {
        // Pop on an empty path throws NoSuchElementException from the deque before any name check
        // happens.
        final String poppedElement = path.removeLast();
        // The removed name must match the closing tag. A mismatch means push and pop were not
        // called in pairs, and it fails with IllegalStateException.
        if (!endElement.getName().getLocalPart().equals(poppedElement)) {
            throw new IllegalStateException(String.format("Popped element %s, but expected element %s", poppedElement, endElement.getName().getLocalPart()));
        }
    }

    public List<String> getCurrentPath() {
        // Return a copy, since the underlying set of elements may change over time.
        return ImmutableList.copyOf(path);
    }

    public boolean contains(final String element) {
        // This is a linear scan over the path, which is cheap because the path is only as deep as
        // the current element nesting.
        return path.contains(element);
    }
}
