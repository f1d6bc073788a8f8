/*
 * Solaris specialisation of the Unix operating-system layer. It supplies the library-path variable
 * name, a device analyzer and a partition-table reader for /dev/dsk-style names, the `df -g`
 * command with its matching parser, and the mounted file systems read from the mount table.
 * createDFCommand and createDFResultConstructor form a pair: the command lists the files in order,
 * and the parser expects a five-line block per file in that same order.
 */
package com.soltevo.common.platform.sunos;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellRunnable;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.FileSystemMount;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class OperatingSystemImpl
extends com.soltevo.common.platform.unix.OperatingSystemImpl {
   private static final NALogger logger = NALogger.getLogger(OperatingSystemImpl.class);
   public static final String SOLARIS_PLATFORM_NAME = "sunos";
   /**
    * Matches an optional "server:" prefix, then device, mount point, type and options, followed by
    * a numeric field. For example, "srv:/export/home /home nfs rw 1234" gives server "srv" and
    * device "/export/home", while a line starting "/dev/dsk/c0t0d0s0" has a null server group.
    */
   private static final Pattern MNTTAB_PATTERN = Pattern.compile("(?:(\\S+):)?(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+\\d+.*");
   private static final int MNTTAB_SERVER_GROUP = 1;
   private static final int MNTTAB_DEVICE_GROUP = 2;
   private static final int MNTTAB_MOUNT_POINT_GROUP = 3;
   private static final int MNTTAB_TYPE_GROUP = 4;
   private static final int MNTTAB_OPTIONS_GROUP = 5;

   @Override
   @edu.umd.cs.findbugs.annotations.SuppressWarnings("REC")
   public String getUsername() {
      // Loading the class by name avoids a compile-time dependency on it. Any exception, such as
      // the class being absent or the call failing, falls back to the superclass result.
      try {
         Class<? extends Object> clazz = (Class<? extends Object>) Class.forName("com.sun.security.auth.module.SolarisSystem");
         return (String) clazz.getMethod("getUsername", new Class[0]).invoke(clazz.newInstance(), new Object[0]);
      }
      catch (Exception e) {
         return super.getUsername();
      }
   }

   @Override
   public String getLibraryEnvironmentName() {
      return "LD_LIBRARY_PATH";
   }

   @Override
   public DeviceAnalyzer createDeviceAnalyzer() {
      return new SolarisDeviceAnalyzer();
   }

   @Override
   protected ShellRunnable createDFCommand(List<File> fileArray) {
      ShellCommand shellCommand = new ShellCommand();
      // Paths are appended in list order, which is the order DFResultConstructor relies on when it
      // reads its five-line blocks.
      shellCommand.append("df", "-g");
      for (File file : fileArray) {
         shellCommand.append(file.getAbsolutePath());
      }
      return shellCommand;
   }

   @Override
   protected DFResultConstructor createDFResultConstructor() {
      return new DFResultConstructor();
   }

   @Override
   public Collection<FileSystemMount> getMountedFilesystems() {
      List<Matcher> mnttab = null;
      try {
         mnttab = FileUtils.matchLines(MNTTAB_PATTERN, this.getMountTableFile());
      }
      catch (IOException ex) {
         // A read failure is logged at debug level and rethrown unchecked, with the IOException
         // kept as the cause.
         throw new PlatformException(logger.debug(MsgKey.PLATFORM_MOUNT_TABLE_READ_FAILED, new Object[]{ex.getLocalizedMessage()}), ex);
      }
      List<FileSystemMount> results = new ArrayList<>();
      for (Matcher m : mnttab) {
         String type = m.group(MNTTAB_TYPE_GROUP);
         // Entries of type autofs are skipped, so only the other mount types are returned.
         if ("autofs".equals(type)) continue;
         String server = m.group(MNTTAB_SERVER_GROUP);
         String device = m.group(MNTTAB_DEVICE_GROUP);
         String options = m.group(MNTTAB_OPTIONS_GROUP);
         String mountPoint = m.group(MNTTAB_MOUNT_POINT_GROUP);
         results.add(new FileSystemMount(server, device, mountPoint, type, options));
      }
      return results;
   }

   /**
    * This method is overridable, so a subclass can read the mount table from another file.
    */
   protected File getMountTableFile() {
      return new File("/etc/mnttab");
   }

   @Override
   public PartitionTable readPartitionTable(File device) {
      try {
         // The constructor reads and validates the label. IOException is wrapped, while a
         // PlatformException from label validation propagates unchanged.
         return new SolarisPartitionTable(device);
      }
      catch (IOException ex) {
         throw new PlatformException(ex);
      }
   }
}
