/*
 * Ant task that feeds each properties file matched by its nested filesets to MsgKeyGenerator. For
 * every file it derives a qualified enum name from the relative path and locates the output under
 * outputDir. It regenerates only when that output is older than the source. Each fileset gets a
 * class loader rooted at its base directory.
 */
package com.soltevo.common.logging.generator;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

public class GenerateMsgKeys extends Task {
    private List<FileSet> propertiesFileSets = new ArrayList<FileSet>();
    private File outputDir;
    private String enumShortName = "MsgKey";

    public void addFileset(FileSet buildFiles) {
        propertiesFileSets.add(buildFiles);
    }

    public void setOutputDir(File outputDir) {
        this.outputDir = outputDir;
    }

    public void setEnumShortName(String enumShortName) {
        this.enumShortName = enumShortName;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value="DP")
    @Override
    public void execute() {
        // At least one nested fileset is required; with none, the build fails.
        if (propertiesFileSets.isEmpty()) {
            throw new BuildException("at least one nested fileset should be provided");
        }

        try {
            for (FileSet propertiesFileSet : propertiesFileSets) {
                DirectoryScanner scanner = propertiesFileSet.getDirectoryScanner(getProject());
                List<String> includedFiles = new ArrayList<String>(Arrays.asList(scanner.getIncludedFiles()));

                URLClassLoader urlClassLoader =
                        new URLClassLoader(new URL[]{scanner.getBasedir().toURI().toURL()},
                                           this.getClass().getClassLoader());

                for (String includedFile : includedFiles) {
                    String enumName = calculateFullEnumName(includedFile);
                    File javaFile = MsgKeyGenerator.calculateJavaFileName(outputDir, enumName);
                    // File.lastModified returns 0 for a missing file, so an output that does not
                    // exist yet compares as older and is generated.
                    if (javaFile.lastModified() >= (new File(scanner.getBasedir(), includedFile).lastModified())) {
                        log(String.format("NOT Generating %1$s from %2$s. %1$s is up to date.",
                                          enumName, includedFile));
                    } else {
                        log(String.format("Generating %s from %s", enumName, includedFile));
                        MsgKeyGenerator.generateMsgKeyToFile(includedFile, javaFile, enumName, urlClassLoader);
                    }
                }
            }
        } catch (IOException e) {
            // I/O failures become a BuildException, which Ant reports as a failed build.
            throw new BuildException(e);
        }
    }

    /**
     * "com/app/log/Messages" plus the bundle suffix becomes "com.app.log.Messages", then
     * "com.app.log.MsgKey" with the default short name; a file with no separator keeps its whole
     * stem as the package.
     */
    private String calculateFullEnumName(String includedFile) {
        String enumName = includedFile;
        if (enumName.endsWith(MsgKeyGenerator.BUNDLE_FILE_SUFFIX)) {
            enumName = enumName.substring(0, enumName.length() - MsgKeyGenerator.BUNDLE_FILE_SUFFIX.length());
        }
        // Both backslash and slash become dots, so Windows and Unix relative paths give the same
        // name.
        enumName = enumName.replaceAll("(\\\\|/)", ".");

        int lastDot = enumName.lastIndexOf('.');
        String packageName = lastDot == -1 ? enumName : enumName.substring(0, lastDot);
        return packageName + "." + enumShortName;
    }
}
