/*
 * Parses the output of `df -g` into a DFResult that maps each requested file to its file system
 * and mount point, plus the server and export for NFS. The constructor passes 0 and 5 to the
 * superclass. doConstruct assumes that each file's block takes exactly five stdout lines, in the
 * same order as the file list, and reads the first and fourth line of each block. Any line that
 * does not match aborts the whole parse.
 */
package com.soltevo.common.platform.sunos;

import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.unix.DFResult;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class DFResultConstructor
extends com.soltevo.common.platform.unix.DFResultConstructor {
   private static final NALogger logger = NALogger.getLogger(DFResultConstructor.class);
   /**
    * Group 1 is the text before the first '(' (the mount point) and group 2 is the text inside the
    * parentheses (the file system). For example, "/home (srv:/export/home ):" yields "/home " and
    * "srv:/export/home ", and both are trimmed below.
    */
   private static final Pattern LINE_1_PATTERN = Pattern.compile("([^\\(]+)\\(([^\\)]+).*");
   /**
    * Group 1 is the first non-blank token before "fstype", which is taken as the file-system type.
    */
   private static final Pattern LINE_4_PATTERN = Pattern.compile("\\s*(\\S+)\\s*fstype.*");

   DFResultConstructor() {
      super(0, 5);
   }

   @Override
   protected DFResult doConstruct(List<File> fileArray, ShellResult shellResult) {
      DFResult dfResult = new DFResult();
      // Start of the current file's five-line block.
      int outputLineIndex = 0;
      for (File file : fileArray) {
         String dfLine1 = shellResult.getStdOut().get(outputLineIndex);
         Matcher line1Matcher = LINE_1_PATTERN.matcher(dfLine1);
         if (!line1Matcher.matches()) {
            String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
            throw new PlatformException(error);
         }
         String fileSystem = line1Matcher.group(2).trim();
         String mountPoint = line1Matcher.group(1).trim();
         String filer = null;
         String export = null;
         String dfLine4 = shellResult.getStdOut().get(outputLineIndex + 3);
         Matcher line4Matcher = LINE_4_PATTERN.matcher(dfLine4);
         if (!line4Matcher.matches()) {
            String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
            throw new PlatformException(error);
         }
         String fsTypeString = line4Matcher.group(1).trim();
         // An NFS file system is named server:path, so splitting on ':' must give exactly two
         // parts. For example, "srv:/vol/data" gives filer "srv" and export "/vol/data". Other
         // types keep filer and export null.
         if (fsTypeString.equalsIgnoreCase("nfs")) {
            String[] split = fileSystem.split(":");
            if (split.length != 2) {
               String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
               throw new PlatformException(error);
            }
            filer = split[0];
            export = split[1];
         }
         dfResult.addFileInfo(file, new DFResult.FileInfo(fileSystem, new File(mountPoint), filer, export));
         // Moves to the next file's block.
         outputLineIndex += 5;
      }
      return dfResult;
   }
}
