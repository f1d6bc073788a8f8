package com.soltevo.common.platform;

import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.Collection;

/**
 * Provides general services implemented differently by the various supported operating systems. Implementation specific
 * services are generally derived from the configuration property "os.&lt;plaftform&gt;".
 */
public abstract class OperatingSystem {
    // Default logging instance
    private static NALogger logger = NALogger.getLogger();

    /**
     * maximum number of bytes to copy per transfer call when using channels
     */
    private static final long MAX_BYTES_TO_COPY_PER_TRANSFER_CALL = 512 * 1024 * 1024;

    /**
     * Platform string corresponding to the running platform. This is typically everything beyond "os." in the
     * controlling config property e.g. "linux"
     */
    protected String platform;

    /**
     * Cached worker around the platform config bundle
     */
    protected ConfigBundle platformConfigBundle;

    /**
     * Loaded lazily by getProcessNative and guarded by that method's lock.
     */
    private ProcessNative processNative;

    /**
     * Creates an OperatingSystem instance appropriate for the platform.
     */
    public static OperatingSystem createInstance() {
        return createInstance(determinePlatform());
    }

    /**
     * Creates an OperatingSystem instance appropriate for the specified platform.
     *
     * @param platform the platform
     */
    public static OperatingSystem createInstance(String platform) {
        OperatingSystem os = null;
        Exception ex = null;

        try {
            // Load up platform specific operating system class
            String className = "com.soltevo.common.platform." + platform + ".OperatingSystemImpl";
            // The platform string becomes part of a package name, so "linux" loads
            // com.soltevo.common.platform.linux.OperatingSystemImpl. That class must have a public
            // no-argument constructor.
            Class<?> clazz = Class.forName(className);

            Constructor<?> constructor = clazz.getConstructor();
            os = (OperatingSystem) constructor.newInstance();
            // The platform is set after construction, so constructors in subclasses see a null
            // platform.
            os.platform = platform;
        } catch (ClassNotFoundException e) {
            ex = e;
        } catch (NoSuchMethodException e) {
            ex = e;
        } catch (IllegalAccessException e) {
            ex = e;
        } catch (IllegalArgumentException e) {
            ex = e;
        } catch (InstantiationException e) {
            ex = e;
        } catch (InvocationTargetException e) {
            ex = e;
        }
        // Every reflection failure, including an exception thrown by the constructor itself, is
        // rethrown as one PlatformException naming the unsupported platform.
        if (ex != null) {
            throw new PlatformException(MessageBundle.localizeMessage(MsgKey.PLATFORM_UNSUPPORTED, platform), ex);
        }

        return os;
    }

    /**
     * Determine running platform based on system properties. The system name is derived from the
     * config property "os.&lt;OS Name&gt;" (e.g. "os.Linux")
     *
     * @return the platform, set to OS specific value
     */
    protected static String determinePlatform() {
        String osName = System.getProperty("os.name");
        ConfigBundle platformConfigBundle = new PlatformConfigBundle();
        ConfigProperty<String> platformProperty = new ConfigProperty<String>(String.class, "os." + osName);

        // A value configured under "os.<os.name>", such as "os.Linux", overrides the name derived
        // from the OS.
        String platform = platformProperty.lookup(platformConfigBundle);

        // If no configuration setting found, use the OS name
        if (platform == null || platform.length() == 0) {
            platform = osName.toLowerCase();

            // Every Windows variant, for example "windows 10" or "windows server 2019", collapses
            // to the single platform "windows".
            if (platform.contains("windows"))
                platform = "windows";
        }

        return platform;
    }

    /**
     * Gets the platform name associated with the OperatingSystem. This value is typically equivalent to the OS name,
     * but could be set via configuration data. This value is typically equal to the value of the controlling "os.*"
     * property.
     *
     * @return the platform name
     */
    public String getPlatform() {
        return platform;
    }

    public String getPlatformBrand() {
        return System.getProperty("os.name");
    }

    /**
     * Method to return the basic supertypes of all supported operating systems. At the moment,
     * supported options are 'windows' or 'unix'.
     *
     * @return the supertype of the operating system
     */
    public String getBasicPlatform() {
        // Any platform that is not Windows counts as unix, so isUnix is simply the negation of
        // isWindows.
        return isWindows() ? "windows" : "unix";
    }

    /**
     * Method to return whether the platform is Windows
     *
     * @return true if the platform is Windows, false otherwise
     */
    public boolean isWindows() {
        // Subclasses for Windows must override this. Otherwise they are classified as unix.
        return false;
    }

    /**
     * Method to return whether the platform is Unix
     *
     * @return true if the platform is Unix, false otherwise
     */
    public boolean isUnix() {
        return !isWindows();
    }

    public String getVersion() {
        return System.getProperty("os.version");
    }

    /**
     * Gets the operating system architecture. Typical values will be "sparc" or "i386"
     */
    public String getArch() {
        return System.getProperty("os.arch");
    }

    /**
     * Tries to get the OS specific PID. Some platforms may not have PIDs so this method may return null.
     */
    public abstract Long getPID();

    /**
     * Tries to kill the specified process
     *
     * @param pid    the PID to kill
     * @param signal the signal to be delivered
     */
    public abstract void kill(long pid, int signal);

    /**
     * Checks if the process with the specified PID is still running
     *
     * @param pid PID of the process
     * @return true if the process is alive, false otherwise
     */
    public abstract boolean isProcessRunning(Long pid);

    /**
     * Method to ask whether the current session has the privilege of the platforms priveleged user (i.e. Windows
     * administrator or Unix root) 
     *
     * @return true if current session is privileged, false otherwise 
     */
    public abstract boolean isUserPrivileged();

    /**
     * Typical name for the environmental variable used to specify the load path.
     */
    public abstract String getLibraryEnvironmentName();

    /**
     * Creates a device analyzer appropriate for the platform
     *
     * @return the device analyzer
     */
    public abstract DeviceAnalyzer createDeviceAnalyzer();

    /**
     * Gets the user applications directory, for use with tools we run.
     *
     * @return the user app directory appropriate for the platform
     */
    public abstract File getUserApplicationDirectory();

    public abstract User getUserFromUsername(String username);

    public abstract Group getGroupFromGroupname(String groupname);

    /**
     * Changes the file security on the specified file
     *
     * @param file                   the file
     * @param fileSecurityDescriptor the file security descriptor
     */
    public abstract void changeFileSecurity(File file, FileSecurityDescriptor fileSecurityDescriptor );

    /**
     * Changes the owner of the specified file to the specified user and group
     *
     * @param file           the file
     * @param newFileOwner   the new file owner (user)
     */
    public abstract void changeOwner(File file, FileOwner newFileOwner );


    /**
     * Creates an ACL from the specified user and group to the specified ACL values. Some filesystems (e.g. Unix) store
     * metadata such as user and group ownership with each file. Other file systems (e.g. FAT) have only constrained file
     * security or none at all.
     *
     * @param fileOwner         owning user
     * @param group             associated group (in Windows, compares to user and group pair)
     * @param accessControl     0 or more different access controls (depending on whether locker is writeable)
     * @return set of ACLs corresponding to the specified User, Group and ACL values
     */
    public abstract FileSecurityDescriptor createFileSecurityDescriptor(User fileOwner, Group group,
                                                          FileSecurityDescriptor.AccessControl... accessControl);

    /**
     * Gets the simple file paths for all the mounted filesystems
     *
     * @return a collection of mounted file systems
     */
    public abstract Collection<FileSystemMount> getMountedFilesystems();

    /**
     * Returns the bios uuid of this machine.
     *
     * @return the bios uuid
     */
    public abstract String getBiosUuid();

    /**
     * Gets the home directory from the user running the agent. This value is read from the Java "user.home" system
     * property.
     *
     * @return the home directory from the user running the agent
     */
    public final File getUserHomeDir() {
        return new File(System.getProperty("user.home"));
    }

    /**
     * Gets the name of the user running the agent. This value is read from the Java "user.name" system property.
     *
     * @return the name of the user running the agent
     */
    public String getUsername() {
        return System.getProperty("user.name");
    }

    /**
     * Gets the user running the agent. This method parses the result of getUsername() and converts the resulting
     * user name to an User instance, appropriate for the current platform
     *
     * @return the user running the agent
     */
    public final User getUser() {
        return getUserFromUsername(getUsername());
    }

    /**
     * Recursively changes the owner of the specified file and, for a directory, of everything below it.
     *
     * @param root          the root directory to set the userGroup
     * @param fileOwner     the file owner
     */
    public void changeOwnerRecursive(File root, FileOwner fileOwner) {
        // The root's owner is changed before its children, so a failure part way through leaves
        // the upper levels already changed.
        changeOwner(root, fileOwner);

        if (root.isDirectory()) {
            File[] contents = root.listFiles();

            // listFiles returns null on an I/O error or when access is denied, and then the
            // children are skipped silently. Symbolic links to directories are skipped and not
            // followed.
            if (contents != null) {
                for (File f : contents) {
                    if (f.isDirectory() && Files.isSymbolicLink(f.toPath()))
                        continue;
                    changeOwnerRecursive(f, fileOwner);
                }
            }
        }
    }

    /**
     * Copies the contents of the file src to the file dest. Use file channels if possible to improve performance of
     * large file copies.
     *
     * @param src  the source file to be copied
     * @param dest the file to copy to
     * @throws IOException if either opening or reading/writing throws an exception
     */
    public void copyFile(File src, File dest) throws IOException {
        try {
            logger.info(MsgKey.PLATFORM_COPY_FILE_STARTING, src, dest);
            // No need to use file channels when copying zero-lengthed files, which file channels can't
            // handle. Or use the streams if that's what the per install properties say
            if (PlatformConfigBundle.DISABLE_CHANNEL_COPY.lookup(getPlatformConfigBundle())
                || (src.length() == 0)) {
                // Streams are used for empty files, which the channel copy does not accept, and
                // when disableChannelCopy is set.
                copyFileUsingStreams(src, dest);
            } else {
                try {
                    copyFileUsingChannels(src, dest);
                } catch (IOException e) { // If copying using channels fails, try using the streams instead
                    logger.internal("Could not copy using channels", e);
                    // The stream copy reopens dest for writing, which truncates anything the
                    // failed channel attempt wrote.
                    copyFileUsingStreams(src, dest);
                }
            }
        } catch (IOException e) {
            logger.debug(MsgKey.PLATFORM_COPY_FILE_FAILED, src, dest, e.getLocalizedMessage());
            // The failure is logged at debug level and then rethrown unchanged, so callers still
            // see the original IOException.
            throw e;
        }
    }

    /**
     * Reads data from the file src and writes it to the file dest using file channels.
     *
     * @param src  the source file to be copied
     * @param dest the file to copy to
     * @throws IOException if either opening or reading/writing throws an exception
     */
    protected void copyFileUsingChannels(File src, File dest) throws IOException {
        // Callers must not pass empty files. This check only runs when assertions are enabled.
        assert (src.length() != 0);

        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            logger.internal("Attempting to copy from " + src + " to " + dest + " using channels");
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dest);

            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            // The size is read once at the start, so bytes appended to src during the copy are not
            // transferred.
            long size = inChannel.size();

            // Transfer in chunks of at most MAX_BYTES_TO_COPY_PER_TRANSFER_CALL bytes until everything is copied
            for (long remainingBytes = size; remainingBytes > 0; remainingBytes -=
                inChannel.transferTo(size - remainingBytes,
                    Math.min(remainingBytes, MAX_BYTES_TO_COPY_PER_TRANSFER_CALL), outChannel))
                ;

        } finally {
            // If closing inStream throws, outStream is never closed.
            if (inStream != null)
                inStream.close();
            if (outStream != null)
                outStream.close();
        }
    }

    /**
     * Reads data from the file src and writes it to the file dest using input streams.
     *
     * @param src  the source file to be copied
     * @param dest the file to copy to
     * @throws IOException if either opening or reading/writing throws an exception
     */
    protected void copyFileUsingStreams(File src, File dest) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            logger.internal("Attempting to copy from " + src + " to " + dest + " using streams");
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dest));
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1)
                out.write(buf, 0, n);

        } finally {
            // Closing out flushes the buffered output. If closing in throws first, the tail of the
            // buffer can be lost.
            if (in != null)
                in.close();
            if (out != null)
                out.close();
        }
    }

    public abstract MountpointMapper createMountpointMapper();

    /**
     * Gets the file security descriptor representing the file security on the specified file. Not all platforms support
     * this operation. However, if the platform does, then this method returns a non-null value. If the platform doesn't,
     * then this method returns null.
     *
     * @param file the file whose security descriptor is needed
     * @return the file security descriptor, null if the platform doesn't support this facility
     */
    public abstract FileSecurityDescriptor getFileSecurityDescriptor(File file);

    /**
     * Checks whether the specified user can execute the specified executable. The default implementation always
     * returns false.
     *
     * @param executeable the file to execute
     * @param user        the potential executor
     * @return true if the user can execute the executable, false otherwise
     */
    public boolean canExecute(File executeable, User user) {
        return false;
    }

    /**
     * Reads the partition table of the specified disk
     *
     * @param disk the disk
     * @return the partition table
     */
    public abstract PartitionTable readPartitionTable(File disk);

    /**
     * Gets the ProcessNative instance from the loaded library. The process native instance is used to provide
     * process specific support like getting the PID of the current process.
     *
     * @return the process native instance
     */
    protected synchronized ProcessNative getProcessNative() {
        // The first successful load is cached. A failed load is retried on every call and logged
        // each time.
        if (processNative == null) {
            try {
                Class<?> processNativeClass =
                    Class.forName("com.soltevo.common.platform.ProcessNativeImpl");
                // Loading the class runs its static System.loadLibrary. That is why
                // UnsatisfiedLinkError is caught here as well as the reflection exceptions.
                processNative = (ProcessNative) processNativeClass.newInstance();
            } catch (UnsatisfiedLinkError e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (NoClassDefFoundError e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (ClassNotFoundException e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (InstantiationException e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            }
        }
        // The caller gets UnsupportedOperationException rather than null when the native library
        // cannot be loaded.
        if (processNative == null)
            throw new UnsupportedOperationException(
                logger.error(MsgKey.PLATFORM_PROCESS_METHOD_DEPENDS_ON_NATIVE_LIBRARY));
        return processNative;
    }

    /**
     * Gets the platform config bundle. 
     * @return the platform config bundle
     */
    public synchronized ConfigBundle getPlatformConfigBundle() {
        // Created lazily under this object's lock, so all callers share one bundle per instance.
        if (platformConfigBundle == null) {
            platformConfigBundle = new PlatformConfigBundle();
        }

        return platformConfigBundle;
    }

    /**
     * Gets a cleaned up string of the file path
     *
     * @param file the input file
     * @return the file path
     */
    protected String getFilePath(
        File file) {
        String path;
        try {
            // A canonical path resolves links and "..". If that fails, the absolute path is used,
            // which stays unresolved.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }
        return path;
    }

    /**
     * Checks to determine if the query user is a member of the query group
     *
     * @param userName  the userName to query
     * @param groupName the group to query
     * @return true if the user is a member, false otherwise
     */
    public abstract boolean userInGroup(String userName, String groupName);

    /**
     * Creates an authenticator object whose implementation is specific to the 
     * OS.
     *
     * @param realmProperties properties sufficient for the implementation to construct an OS specific authenticator
     * @return an authenticator suitable for the OS
     */
    public abstract Authenticator createAuthenticator(ConfigBundle realmProperties);

    /**
     * These systemEvent overloads do nothing here, and platforms may override them.
     */
    public void systemEvent(LogLevel level, String source, MessageKey key) {

    }
    
    public void systemEvent(LogLevel level, String source, MessageKey key, Throwable t) {

    }
   
    public void systemEvent(LogLevel level, String source, MessageKey key, Object... params) {

    }
    
    public void systemEvent(LogLevel level, String source, MessageKey key, Throwable t, Object... params) {

    }

    @Override
    public String toString() {
        return MessageBundle.localizeMessage(MsgKey.PLATFORM_DEFAULT_DESCRIPTION, getPlatformBrand(), getVersion(), getArch());
    }

    /**
     * Runs the OperatingSystem instance as a standalone program.  This makes it possible for non-Java programs
     * to get the correct platform-specific library without re-implementing this code.
     *
     * @param args "-libpath" to print only the platform library path
     */
    public static void main(String[] args) {
        OperatingSystem os = OperatingSystem.createInstance();

        if (args.length == 1 && "-libpath".equals(args[0])) {
            // With "-libpath", this prints for example "linux/amd64", using the platform name and
            // os.arch joined by the file separator.
            System.out.println(os.getPlatform() + File.separator + os.getArch());
        } else {
            System.out.println("Running " + os);
            System.out.println("Platform: " + os.getPlatformBrand() + " (" + os.getPlatform() + ")");
            System.out.println("Version: " + os.getVersion());
            System.out.println("Arch: " + os.getArch());
        }
    }
}
