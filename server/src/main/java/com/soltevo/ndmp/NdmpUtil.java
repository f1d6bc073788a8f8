package com.soltevo.ndmp;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.acplt.oncrpc.XdrAble;

/**
 * Utility methods for improving the useability of other API components.
 */
public class NdmpUtil {
	
	/**
	 * Disallow instantiation.
	 */
	private NdmpUtil() { }

	private static void buildXml(String name, Object content, StringBuilder buf, int depth, int maxDepth) {
		
		// Print a format newline and indentation if a nested tag
		if (0 < depth) {
			buf.append('\n');
			for (int i = 0; i < depth; i++) {
				buf.append("  ");
			}
		}
		
		// Start tag
		buf.append('<');
		buf.append(name);
		
		// If the tag contains null, expose an empty element
		if (null == content) {
			buf.append("/>");
			return;
		}
		buf.append('>');
		
		// XDR objects and arrays are expanded; simple types are printed directly
		if ((content instanceof XdrAble) || content.getClass().isArray()) {
			if (depth < maxDepth) {
				
				// If it is an array, handle each object in the array
				if (content.getClass().isArray()) {
					for(int i = 0; i < Array.getLength(content); i++) {
						Object obj = Array.get(content, i);
						if (obj instanceof Byte) {
							buildXml("ByteArray", null, buf, depth + 1, maxDepth);
							break;
						}
						String childName = obj.getClass().getSimpleName();
						buildXml(childName, obj, buf, depth + 1, maxDepth);
					}
				} else {
					
					// Serialize all of this object's contents.
					for (Field field : content.getClass().getFields()) {
						try {
							Object obj = field.get(content);
							String childName = field.getName();
							buildXml(childName, obj, buf, depth + 1, maxDepth);
						} catch (Exception e) {
							
							// Skip fields which cannot be read
						}
					}
				}
				
				// Print a pretty break and indent for the closing tag
				buf.append('\n');
				for (int i = 0; i < depth; i++) {
					buf.append("  ");
				}
			} else {
				buf.append("...");
			}
		} else {
			buf.append(content.toString());
		}
		
		// Closing tag
		buf.append("</");
		buf.append(name);
		buf.append('>');
	}
	
	/**
	 * Gets an XML representation of an object.
	 * 
	 * @param xdr object to convert to XML
	 * @return an XML string which reflects the public fields of the given object
	 */
	public static String getXml(XdrAble xdr) {
		if (null == xdr) {
			return "null";
		}
		StringBuilder buf = new StringBuilder();
		buildXml(xdr.getClass().getSimpleName(), xdr, buf, 0, Integer.MAX_VALUE);
		return buf.toString();
	}
}
