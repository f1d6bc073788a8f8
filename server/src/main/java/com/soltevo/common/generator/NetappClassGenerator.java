/*
 * Builds the text of one Java source file in memory and writes it out later. Callers append body
 * lines through the add methods, which prefix the current indent and end each line with the
 * formatter's newline. addImport and addPackageJavadoc collect imports and package comments on the
 * side. Nothing reaches a writer until writeCode, which emits the header, package Javadoc, package
 * line, sorted imports and finally the buffered body, so imports may be added at any point before
 * that call.
 */
package com.soltevo.common.generator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetappClassGenerator {
    /**
     * Matches either a whole tag, capturing its name in group 2 and allowing quoted attributes, or
     * a lone angle bracket or backslash, for which group 2 is null.
     */
    private static final Pattern DESC_SCRUB_PATTERN = Pattern.compile(
            "(</?(\\w+)(?:\\s+[\\w\\_]+=\"(?:[^\"]|\\\\\")*\")*>|<|>|\\\\)"
    );

    /**
     * Lower-case tag names that scrubJavadoc keeps as markup; any other tag is escaped into
     * visible text.
     */
    private static Set<String> allowedHtmlTags = new HashSet<String>();

    static {
        allowedHtmlTags.add("b");
        allowedHtmlTags.add("br");
        allowedHtmlTags.add("font");
        allowedHtmlTags.add("i");
        allowedHtmlTags.add("p");

        allowedHtmlTags.add("dd");
        allowedHtmlTags.add("dl");
        allowedHtmlTags.add("dt");
        allowedHtmlTags.add("hr");
        allowedHtmlTags.add("i");
        allowedHtmlTags.add("li");
        allowedHtmlTags.add("ol");
        allowedHtmlTags.add("p");
        allowedHtmlTags.add("samp");
        allowedHtmlTags.add("table");
        allowedHtmlTags.add("tr");
        allowedHtmlTags.add("th");
        allowedHtmlTags.add("td");
        allowedHtmlTags.add("ul");
        allowedHtmlTags.add("var");
    }

    private CodeFormatter formatter;
    /**
     * Body of the generated class, written last by writeCode.
     */
    private StringBuffer classBuffer = new StringBuffer();
    /**
     * Prefix that addLine and addIndent put before text; it grows and shrinks by one formatter tab
     * at a time.
     */
    private StringBuffer currentIndent = new StringBuffer();
    private String packageName;
    private List<String> packageComments;
    /**
     * Sorted and free of duplicates, so imports print alphabetically whatever order they were
     * added in.
     */
    private Set<String> imports = new TreeSet<String>();

    public NetappClassGenerator(String packageName) {
        this(packageName, new NetappCodeFormatter());
    }

    public NetappClassGenerator(String packageName, CodeFormatter formatter) {
        this.packageName = packageName;
        this.formatter = formatter;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value={"RV_RETURN_VALUE_IGNORED_BAD_PRACTICE", "DM_DEFAULT_ENCODING"})
    public final void writeCode(String dirName, String fileName) throws IOException {
        File dir = new File(dirName);
        dir.mkdirs();
        Writer fileWriter = new FileWriter(new File(dir, fileName));
        writeCode(fileWriter);
        fileWriter.close();
    }

    public void writeCode(Writer fileWriter) throws IOException {
        fileWriter.write(formatter.fileHeader() + formatter.newLine());

        if (packageComments != null && !packageComments.isEmpty()) {
            fileWriter.write("/**" + formatter.newLine());
            for (String comment : packageComments) {
                fileWriter.write(" * " + scrubJavadoc(comment) + formatter.newLine());
            }
            fileWriter.write(" */" + formatter.newLine());
        }

        fileWriter.write("package " + packageName + ";" + formatter.newLine());
        fileWriter.write(formatter.newLine());

        fileWriter.write("//CHECKSTYLE:OFF ImportOrder" + formatter.newLine());
        fileWriter.write("//CHECKSTYLE:OFF AvoidStarImport" + formatter.newLine());
        for (String str: imports) {
            fileWriter.write("import " + str + ";" + formatter.newLine());
        }
        fileWriter.write("//CHECKSTYLE:ON ImportOrder" + formatter.newLine());
        fileWriter.write("//CHECKSTYLE:ON AvoidStarImport" + formatter.newLine());
        fileWriter.write(formatter.newLine());

        fileWriter.write(classBuffer.toString());
        // Flushes but does not close; the file-based overload closes the writer after this
        // returns.
        fileWriter.flush();
    }

    /**
     * The imports added so far.
     */
    protected Set<String> getImports() {
        return imports;
    }

    /**
     * The interfaces of the generated class; subclasses name theirs.
     */
    protected Set<String> getInterfaces() {
        return new TreeSet<String>();
    }

    /**
     * The annotations of the generated class; subclasses name theirs.
     */
    protected List<String> getClassAnnotations() {
        return new ArrayList<String>();
    }

    public StringBuffer getClassBuffer() {
        return classBuffer;
    }

    public void addLine(String line, Object... args) {
        classBuffer.append(currentIndent);
        // Formats only when arguments are given, so a line holding a literal percent sign and no
        // arguments is written unchanged; addLine("int x = %d;", 5) gives "int x = 5;".
        classBuffer.append(args.length > 0 ? String.format(line, args) : line);
        classBuffer.append(formatter.newLine());
    }

    public void addPackageJavadoc(String comment) {
        if (packageComments == null) {
            packageComments = new ArrayList<String>();
        }

        packageComments.add(comment);
    }

    public void addLine() {
        classBuffer.append(formatter.newLine());
    }

    protected void addGuidLine(String guid) {
        addLine("// " + formatter.guid() + " " + guid);
    }

    /**
     * Makes one comment line fit for Javadoc, treating null as empty: "a <script> b" becomes "a
     * &lt;script&gt; b", while "<B>x</B>" is kept because the tag name is compared in lower case.
     */
    protected String scrubJavadoc(String comment) {
        StringBuffer buffer = new StringBuffer();
        Matcher m = DESC_SCRUB_PATTERN.matcher(comment != null ? comment : "");
        while (m.find()) {
            if (m.group(2) != null && allowedHtmlTags.contains(m.group(2).toLowerCase())) {
                // appendReplacement reads $ as a group reference, so dollar signs in a kept tag
                // are escaped to come out literally.
                m.appendReplacement(buffer, m.group(1).replaceAll("\\$", "\\\\\\$"));
            } else {
                // Backslashes are doubled before dollar signs are escaped, so the backslash added
                // for $ is not doubled again; after appendReplacement's own unescaping, one input
                // backslash becomes two in the output.
                String rep = m.group(1).replaceAll("<", "&lt;")
                                       .replaceAll(">", "&gt;")
                                       .replaceAll("\\\\", "\\\\\\\\\\\\\\\\")
                                       .replaceAll("\\$", "\\\\\\$");;
                m.appendReplacement(buffer, rep);
            }
        }
        m.appendTail(buffer);
        return buffer.toString();
    }

    public void addJavadoc(List<String> comments) {
        addLine("/**");
        for (String line : comments) {
            String scrubbed = scrubJavadoc(line);

            // Each run of CR/LF characters counts as one break, so every source line gets its own
            // " * " prefix and blank lines in between are dropped.
            for (String nl : scrubbed.split("[\\r\\n]+")) {
                addLine(" * " + nl);
            }
        }
        addLine(" */");
    }

    public void addJavadocLine(String comment) {
        addJavadoc(Collections.singletonList(comment));
    }

    public void addText(String text) {
        classBuffer.append(text);
    }

    public void addIndent() {
        classBuffer.append(currentIndent);
    }

    public void zeroIndent() {
        currentIndent.setLength(0);
    }

    public void increaseIndent() {
        currentIndent.append(formatter.tab());
    }

    public void indent() {
        increaseIndent();
    }

    public void decreaseIndent() {
        try {
            currentIndent.delete(currentIndent.length() - formatter.tab().length(), currentIndent.length());
        } catch (StringIndexOutOfBoundsException e) {
            // Indent is already shorter than one tab; report and keep it unchanged
            System.out.println("Too many decrease indents called.");
        }
    }

    public void outdent() {
        decreaseIndent();
    }

    public void addImport(String fullTypeName) {
        // Only the exact package is compared: "java.util.List" is added, "java.lang.String" and
        // own-package names are skipped, "java.lang.reflect.Method" is still added, and a name
        // without a dot such as "int" is ignored.
        int index = fullTypeName.lastIndexOf('.');
        if (index != -1) {
            String importPackageName = fullTypeName.substring(0, index);
            if (!importPackageName.equals(packageName) &&
                !importPackageName.equals("java.lang")) {
                imports.add(fullTypeName);
            }
        }
    }

    /**
     * Upper-cases only the first character, so "userName" becomes "UserName"; the name must not be
     * empty.
     */
    protected String toClassName(String fieldName) {
        return fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
    }

    protected String toVariableName(String className) {
        return className.substring(0, 1).toLowerCase() + className.substring(1);
    }

    /**
     * Drops each underscore and upper-cases the next character while the index runs over the
     * shortened string: "user_first_name" becomes "userFirst_name", then "userFirstName".
     */
    protected String toJavaName(String name) {
        for (int i = 0; i < name.length(); ++i) {
            if (name.charAt(i) == '_') {
                name = name.substring(0, i)
                        + name.substring(i + 1, i + 2).toUpperCase()
                        + name.substring(i + 2);
            }
        }
        return name;
    }

    protected String finalPackageName(String packageName) {
        // Returns the text after the last dot, so "com.app.model" gives "model"; with no dot,
        // lastIndexOf is -1 and the whole name is returned.
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }

}
