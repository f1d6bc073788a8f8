/*
 * Builds the source of a Java enum that implements ErrorCode while the object is being
 * constructed, with one constant per error definition holding its numeric code, then writes it to
 * a file named after the enum. The constructors only settle the class name. generateClassFile
 * fills the inherited line buffer, and writeCode emits that buffer, so the enum text is fixed once
 * the object exists.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.generator.NetappClassGenerator;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.zapi.annotation.ErrorCode;
import com.soltevo.zapi.parser.Errdef;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Error Code Generator
 */
public class AutoZapiErrdefGenerator extends NetappClassGenerator {

    protected static final String DEFAULT_CLASS_NAME = "ErrorEnum";
    protected static final String DEFAULT_CLASS_NAME_SUFFIX = "";

    private Collection<Errdef> errdefs;
    private String className;

    public AutoZapiErrdefGenerator(String packageName, Collection<Errdef> errdefs,
            String overrideClassName) {
        super(packageName, AutoZapiGenerator.FORMATTER);
        this.errdefs = errdefs;
        className = overrideClassName != null ? overrideClassName : DEFAULT_CLASS_NAME;
        generateClassFile();
    }

    public AutoZapiErrdefGenerator(String packageName, Collection<Errdef> errdefs,
            String overrideClassName, String classNameSuffix) {
        // Both parts are resolved before delegating, so the name is never null: a null override
        // with suffix "1" yields ErrorEnum1, and a null suffix adds nothing.
        this(packageName, errdefs,
                (overrideClassName != null ? overrideClassName : DEFAULT_CLASS_NAME)
                        + (classNameSuffix != null ? classNameSuffix : DEFAULT_CLASS_NAME_SUFFIX));
    }

    public AutoZapiErrdefGenerator(String packageName, Collection<Errdef> errdefs) {
        this(packageName, errdefs, null);
    }

    protected Collection<Errdef> getErrdefs() {
        return errdefs;
    }

    protected void generateClassFile() {
        addImport(ErrorCode.class.getCanonicalName());
        addLine("/**");
        addLine(" * " + DEFAULT_CLASS_NAME
                + " generation creates multiple ErrorEnum files due to limitation in Java.");
        addLine(" * If you do not find your ErrorEnum in this file, pls look in");
        addLine(" * " + DEFAULT_CLASS_NAME + "1.java, " + DEFAULT_CLASS_NAME + "2.java, and so on.");
        addLine(" */");
        addLine("public enum " + className + " implements ErrorCode {");
        increaseIndent();
        Iterator<Errdef> iter = errdefs.iterator();
        while (iter.hasNext()) {
            Errdef def = iter.next();
            // A definition with an empty description is left out of the enum entirely, not just
            // left undocumented.
            if (!StringUtils.isEmpty(def.getDesc())) {
                addJavadocLine(def.getDesc());
                addLine(def.getName() + "(" + def.getCode() + "),");
            }
        }
        // Each constant line ends in a comma, and this lone semicolon closes the constant list;
        // Java accepts the trailing comma, and the enum stays valid even when no constant was
        // emitted.
        addLine(";");
        addLine("private final int code;");
        addLine("private " + className + "(int code) { this.code = code; }");
        addLine("@Override");
        addLine("public int getCode() { return this.code; }");
        addLine("@Override");
        addLine("public boolean isCode(int code) { return this.code == code; }");
        addLine("@Override");
        addLine("public String getName() { return this.name(); }");
        decreaseIndent();
        addLine("}");
    }

    /**
     * Writes only what the constructor already generated, and the file name matches the enum name
     * so the public enum compiles.
     */
    public void writeCode(File dir) throws IOException {
        writeCode(dir.getAbsolutePath(), className + ".java");
    }
}
