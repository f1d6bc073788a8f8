package com.soltevo.common.generator;

/**
 * The code formatter defines formatting
 * of generated source code.
 */
public interface CodeFormatter {
	/**
	 * Supplies every fragment of generated source text, so one formatter decides indentation, line
	 * ends and the file header.
	 */
	String tab();
	String newLine();
	String fixMe();
	String toDo();
	String defaultType();
	String fileHeader();
	String guid();
}
