package com.soltevo.common.zapi.annotation;

/**
 * Document controlling info.
 */
public enum DocEnum
{
	HIDDEN("hidden");
	
	private final String value;
	
	private DocEnum(String value)
	{
		this.value = value;
	}

	/**
	 * Return the document enum value as string.
	 * 
	 * @return
	 * 			The document enum value as string.
	 */
	public String getValue()
	{
		return value;
	}
	
	/**
	 * Parse the document string.
	 * 
	 * @param doc
	 * 			The document for parsing.
	 * @return
	 * 			The corresponding enum.
	 * 
	 * @exception IllegalArgumentException
	 * 			Thrown if the doc does not refer to a defined DocEnum.
	 */
	public static DocEnum parse(String doc)
	{
		// Accepts any case and surrounding whitespace, so " hidden " maps to HIDDEN; a null doc
		// throws NullPointerException before the lookup.
		doc = doc.trim().toUpperCase();
		// Matches the constant name, not the stored value, so an unknown name throws
		// IllegalArgumentException.
		return valueOf(doc);
	}
}
