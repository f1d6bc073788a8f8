package com.soltevo.common.platform.windows;

import com.google.common.base.Throwables;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.Authenticator;
import com.soltevo.common.platform.CredentialNotFoundException;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.FileOwner;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.FileSystemMount;
import com.soltevo.common.platform.Group;
import com.soltevo.common.platform.JNIException;
import com.soltevo.common.platform.MountpointMapper;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;
import com.soltevo.common.platform.User;
import com.soltevo.common.platform.windows.cimv2.Win32ComputerSystemProduct;
import com.soltevo.common.platform.windows.cimv2.Win32Directory;
import com.soltevo.common.platform.windows.cimv2.Win32Volume;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;
import com.soltevo.common.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>The <code>OperatingSystemImpl</code> is an implementation of the operating system API for MS windows.</p> 
 */
public class OperatingSystemImpl extends OperatingSystem {

    /**
     * Logger for instances of <code>OperatingSystemImpl</code> class.
     */
    private static NALogger logger = NALogger.getLogger();

/* Config Properties */
    /**
     * {@link ConfigProperty} for the platforms windows x86 architecture.
     */
    protected static final ConfigProperty<String> VERSIONS_WINDOWS_ARCH_X86 =
            ConfigProperty.stringProperty("versions.windows.arch.x86");

    /**
     * {@link ConfigProperty} for the platforms windows x64 architecture.
     */
    protected static final ConfigProperty<String> VERSIONS_WINDOWS_ARCH_X64 =
            ConfigProperty.stringProperty("versions.windows.arch.x64");

    /**
     * The WMI namespace used for the queries.
     */
    private static final String WMI_CIMV2_NAMESPACE = "root\\cimv2";

    /**
     * The WindowsRegistry object used to query the MS windows registry.
     */
    private WindowsRegistry windowsRegistry;

    /**
     * The class which encapsulates the FileSystem calls which are OS specific.
     */
    private FileSystemNative fileSystemNative;

    /**
     * The class which encapsulates system event generation
     */
    private SystemEventNative systemEventNative;

    /**
     * the placeholder for the Sun security class for getting the local user info
     */
    private Object ntSystem;

/* Methods */
    /**
     * {@inheritDoc}
     */
    @Override
    public String getArch() {
        String jvmArch = System.getProperty("os.arch");

        // The configured values are used as regular expressions against os.arch, so a lookup that
        // returns null makes matches() throw a NullPointerException.
        String x86 = VERSIONS_WINDOWS_ARCH_X86.lookup(getPlatformConfigBundle());
        String x64 = VERSIONS_WINDOWS_ARCH_X64.lookup(getPlatformConfigBundle());

        String arch;
        // The x86 pattern is tested first; if both patterns match the same os.arch value, the
        // result is "x86".
        if (jvmArch.matches(x86)) {
            arch = "x86";
        } else if (jvmArch.matches(x64)) {
            arch = "x64";
        } else {
            // An os.arch value that matches neither pattern is returned unchanged rather than
            // normalised.
            arch = jvmArch;
        }

        return arch;
    }

    /**
     * Get an instance of the WindowsRegistry class which can be used to query or modify
     * the Microsoft Windows Registry.
     * @return The WindowsRegistry object.
     */
    public WindowsRegistry getWindowsRegistry() {
        // The registry object is created lazily on first use; this check is not synchronized, so
        // concurrent first calls may each create one.
        if (windowsRegistry == null) {
            windowsRegistry = new WindowsRegistry();
        }
        return windowsRegistry;
    }

    /**
     * Constructor gets the NTSystem object from the JRE class creator
     */
    public OperatingSystemImpl() {
        // NTSystem is loaded by reflection so the class still loads on JVMs that lack it; any
        // failure leaves ntSystem null and the username falls back to the superclass.
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Object> clazz =
                    (Class<? extends Object>) Class.forName("com.sun.security.auth.module.NTSystem");
            ntSystem = clazz.newInstance();
        } catch (Exception e) {
            // NTSystem is not available on this JVM; ntSystem stays null
        }
    }

    /**
     * Get the logged in user.
     * This methods uses Sun proprietary classes to access the users environment.
     * If the Sun custom class is not present, we retrieve the users ID from the JVM.
     * 
     * {@inheritDoc}
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("REC")
    @Override
    public String getUsername() {
        try {
            // Without NTSystem the superclass user lookup is used; any reflection failure below
            // takes the same fallback.
            if (ntSystem == null) {
                return super.getUsername();
            }

            return (String) ntSystem.getClass().getMethod("getName").invoke(ntSystem);
        } catch (Exception e) {
            return super.getUsername();
        }
    }

    /**
     * Get the executing users Windows Domain using a Sun proprietary class.
     * @return the windows Domain name
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("REC")
    public String getDomain() {
        try {
            // There is no fallback for the domain, so a missing NTSystem and a failed reflective
            // call both surface as unchecked exceptions.
            if (ntSystem == null) {
                throw new IllegalStateException();
            }

            return (String) ntSystem.getClass().getMethod("getDomain").invoke(ntSystem);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    /**
     * Does not support User's Application Data directory override.
     * @return The location on the local filesystem for User's application data
     */
    @Override
    public File getUserApplicationDirectory() {
        // The path is always built from the home directory; no override setting is consulted.
        return new File(getUserHomeDir(), "Application Data");
    }

    /**
     * Creates a Windows platform device analyzer.
     * 
     * {@inheritDoc}
     */
    @Override
    public DeviceAnalyzer createDeviceAnalyzer() {
        return new DeviceAnalyzer() {
            @Override
            public String extractFullDiskPathElement(File dev) {
                throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            }

            @Override
            public String extractPartitionPathElement(File dev) {
                throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            }

            @Override
            public DeviceType determineDeviceType(File dev) {
                // Only raw disk paths of the form \\.\PHYSICALDRIVE followed by digits, for
                // example \\.\PHYSICALDRIVE0, count as base devices; everything else, drive
                // letters included, is a non-device.
                if (dev.getPath().matches("\\\\\\\\.\\\\PHYSICALDRIVE\\d+")) {
                    return DeviceType.BASE_DEVICE;
                }
                return DeviceType.NON_DEVICE;
            }

            @Override
            public int extractPartitionNumber(File dev) {
                throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            }

            @Override
            public RawDeviceMapping lookupMappingByRawDevice(File raw) {
                throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            }

            @Override
            public RawDeviceMapping lookupMappingByDisk(File disk) {
                throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            }

            @Override
            public File deviceForPartition(File disk, String partition) {
                throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            }

            @Override
            public File deviceForPartition(File disk, int partition) {
                // The int overload delegates to the String overload, so it throws
                // UnsupportedOperationException as well.
                String partitionString = Integer.toString(partition);
                return deviceForPartition(disk, partitionString);
            }
        };
    }

    /**
     * {@inheritDoc}
     *
     * <p>Volumes without mount points are not reported.</p>
     */
    @Override
    public Collection<FileSystemMount> getMountedFilesystems() {
        WMIConnection wmiConn = WMIConnection.getConnection(WMI_CIMV2_NAMESPACE);

        /* Query for the available volumes */
        Collection<Win32Volume> volumes = wmiConn.query(Win32Volume.class, "SELECT * FROM Win32_Volume");

        /* Map the information about the mount points on the volumes into the correct form */
        List<FileSystemMount> mounts = new ArrayList<FileSystemMount>();
        for (Win32Volume volume : volumes) {
            Collection<Win32Directory> volumeMountPoints =
                    wmiConn.associatorsOf(Win32Directory.class, volume, "Win32_Directory");

            // A volume without mount points yields no entries, so unmounted volumes are left out
            // of the result.
            if (volumeMountPoints != null) {
                for (Win32Directory mountPoint : volumeMountPoints) {
                    // One mount is added per mount point, so a volume mounted at two directories
                    // appears twice with the same device ID.
                    mounts.add(new FileSystemMount(null, volume.getDeviceID(), mountPoint.getName(),
                                                   volume.getFileSystem(), ""));
                }
            }
        }

        return mounts;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLibraryEnvironmentName() {
        return "APP_LIBRARY_PATH";
    }

    @Override
    public Long getPID() {
        return getProcessNative().getPID();
    }

    @Override
    public boolean isProcessRunning(Long pid) {
        // The native call returns 1 for a live process; any other value counts as not running. The
        // Long pid is narrowed to int.
        return getProcessNative().isPIDAlive(pid.intValue()) == 1;
    }

    @Override
    public boolean isUserPrivileged() {
        // return true so we open up "chown" and try to set the file owner
        return true;
    }

    @Override
    public void kill(long pid, int signal) {
        getProcessNative().kill((int) pid, signal);
    }

    /**
     * For values that are not set in the provided FileSecurityDescriptor, will use the existing settings
     * on the file.
     * {@inheritDoc}
     * @param file {@inheritDoc}
     * @param securityDescriptor {@inheritDoc}
     * @throws NullPointerException if either parameter is null
     * @throws IllegalArgumentException if the argument is not a {@link FileSecurityDescriptorImpl}
     * @throws PlatformException if the native call setting the security descriptor fails
     */
    @Override
    public void changeFileSecurity(File file, FileSecurityDescriptor securityDescriptor) {
        assert file != null;
        assert securityDescriptor != null;

        // Only the Windows descriptor type can be handed to the native call.
        if (!(securityDescriptor instanceof FileSecurityDescriptorImpl)) {
            throw new IllegalArgumentException(logger.debug(MsgKey.PLATFORM_CHANGE_FILE_SECURITY_INCORRECT_TYPE,
                                                            FileSecurityDescriptorImpl.class.getName(),
                                                            securityDescriptor.getClass().getName()));
        }

        FileSecurityDescriptorImpl securitySettings = (FileSecurityDescriptorImpl) securityDescriptor;

        /* Set any values that were not in the descriptor with the existing properties of the file */
        FileOwner newOwner = securitySettings.getFileOwner();
        // If the owner or either half of it is missing, the current descriptor is read and the
        // missing halves are taken from it. This replaces the owner on the caller's descriptor
        // object.
        if (newOwner == null || newOwner.getUser() == null || newOwner.getGroup() == null) {
            // This read can itself throw PlatformException before any change is made.
            FileSecurityDescriptor old = getFileSecurityDescriptor(file);
            User newUser =
                    (newOwner != null && newOwner.getUser() != null ? newOwner.getUser() :
                            (old.getFileOwner().getUser()));
            Group newGroup =
                    (newOwner != null && newOwner.getGroup() != null ? newOwner.getGroup() :
                            (old.getFileOwner().getGroup()));

            securitySettings.setFileOwner(new FileOwner(newUser, newGroup));
        }

        logger.internal("chmod %s %s", securitySettings, getFilePath(file));

        try {
            getFileSystemNative().setFileSecurityDescriptor(file.getAbsolutePath(), securitySettings);
        } catch (JNIException e) {
            throw new PlatformException(
                    logger.debug(MsgKey.PLATFORM_WINDOWS_CHANGE_PERMISSIONS_FAILED, getFilePath(file),
                                 securitySettings.getPermissionOctal(), e.getErrno(), e.getMessage()), e);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException if either parameter is null
     * @throws IllegalArgumentException if the argument is not a {@link UserImpl} or {@link GroupImpl}
     * @throws PlatformException via platform-native calls to chown
     */
    @Override
    public void changeOwner(File file, FileOwner fileOwner) {
        assert file != null;
        assert fileOwner != null;

        // The instanceof check also rejects a null user or group, and the message reports "null"
        // in that case.
        if (!(fileOwner.getUser() instanceof UserImpl)) {
            throw new IllegalArgumentException(logger.debug(MsgKey.PLATFORM_CHANGE_FILE_OWNER_INCORRECT_USER_TYPE,
                                                            UserImpl.class.getName(), fileOwner.getUser() != null ?
                    fileOwner.getUser().getClass().getName() : "null"));
        }
        if (!(fileOwner.getGroup() instanceof GroupImpl)) {
            throw new IllegalArgumentException(logger.debug(MsgKey.PLATFORM_CHANGE_FILE_OWNER_INCORRECT_GROUP_TYPE,
                                                            GroupImpl.class.getName(), fileOwner.getGroup() != null ?
                    fileOwner.getGroup().getClass().getName() : "null"));
        }

        logger.internal("chown %s:%s %s", fileOwner.getUser(), fileOwner.getGroup(), getFilePath(file));

        try {
            getFileSystemNative().changeOwner(file.getAbsolutePath(), fileOwner);
        } catch (JNIException e) {
            throw new PlatformException(
                    logger.debug(MsgKey.PLATFORM_WINDOWS_CHANGE_OWNER_FAILED, file.getAbsolutePath(),
                                 fileOwner.getUser(), fileOwner.getGroup(), e.getErrno(), e.getMessage()), e);
        }
    }

    @Override
    public Group getGroupFromGroupname(String groupname) {
        try {
            return getFileSystemNative().getGroupFromGroupname(groupname);
        } catch (JNIException e) {
            // A native lookup failure is reported as CredentialNotFoundException, whatever the
            // underlying cause.
            throw new CredentialNotFoundException(MsgKey.PLATFORM_WINDOWS_GROUP_NOT_FOUND.localize(groupname,
                                                                                                   e.getMessage()), e);
        }
    }

    @Override
    public User getUserFromUsername(String username) {
        try {
            return getFileSystemNative().getUserFromUsername(username);
        } catch (JNIException e) {
            throw new CredentialNotFoundException(MsgKey.PLATFORM_WINDOWS_USER_NOT_FOUND.localize(username,
                                                                                                  e.getMessage()), e);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws PlatformException JNI or w32api call failed
     */
    @Override
    public FileSecurityDescriptor getFileSecurityDescriptor(File file) {

        try {
            // A canonical path resolves relative segments, so the native layer receives a
            // normalised absolute path.
            String path = file.getCanonicalPath();
            if (path == null) {
                throw new PlatformException(MessageBundle.localizeMessage(
                        MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED, "null", "no canonical path"));
            }
            FileSecurityDescriptor fsd = getFileSystemNative().getFileSecurityDescriptor(path);
            // A null from the native layer is turned into an exception, so callers never receive
            // null.
            if (fsd == null) {
                throw new PlatformException(MessageBundle.localizeMessage(
                        MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED, path, "returned null"));
            }
            return fsd;
        } catch (IOException e) {
            throw new PlatformException(MessageBundle
                    .localizeMessage(MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED, file.getAbsolutePath(),
                                     e.getMessage()), e);
        } catch (JNIException e) {
            throw new PlatformException(MessageBundle
                    .localizeMessage(MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED, file.getAbsolutePath(),
                                     e.getMessage()), e);
        }

    }

    @Override
    public boolean canExecute(File executeable, User user) {
        // The cast throws ClassCastException for any User that is not a UserImpl.
        return getFileSystemNative().canExecute(executeable.getAbsolutePath(), (UserImpl) user);
    }

    @Override
    public FileSecurityDescriptor createFileSecurityDescriptor(User user, Group group,
                                                               FileSecurityDescriptor.AccessControl... accessControls) {
        FileSecurityDescriptorImpl result = new FileSecurityDescriptorImpl();
        FileOwner fileOwner = null;
        // With both user and group null the descriptor has no owner, and changeFileSecurity will
        // then fill both from the file.
        if (user != null || group != null) {
            fileOwner = new FileOwner(user, group);
        }

        result.setFileOwner(fileOwner);

        result.addAccessControls(accessControls);

        return result;
    }

    @Override
    public boolean isWindows() {
        return true;
    }

    @Override
    public MountpointMapper createMountpointMapper() {
        return new WindowsMountpointMapper();
    }

    /**
     * Uses the windows service control utility to query the status of a service.
     * @param serviceName the name of the service
     * @return the state of the service
     * @throws PlatformException if the output of the utility could not be parsed
     */
    public ServiceState getServiceState(String serviceName) {
        ServiceControlResult serviceControlResult =
                new ServiceControlResult(ShellExecutorFactory.createShellExecutor().execute(new ShellCommand("sc", "query",
                                                                                                             serviceName)), serviceName);
        return serviceControlResult.getServiceState();
    }

    public String getWindowsRoot() {
        // This can be null when the SystemRoot environment variable is not set.
        return System.getenv("SystemRoot");
    }

    @Override
    public PartitionTable readPartitionTable(File device) {
        throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

    /**
     * The native implementation is loaded by name the first time it is needed; a load failure is
     * only logged, so the next call tries again.
     */
    protected synchronized FileSystemNative getFileSystemNative() {
        if (fileSystemNative == null) {
            try {
                Class<?> fsNativeClass = Class.forName("com.soltevo.common.platform.windows.FileSystemNativeImpl");
                fileSystemNative = (FileSystemNative) fsNativeClass.newInstance();
            } catch (LinkageError e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (ClassNotFoundException e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (InstantiationException e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                logger.warn(MsgKey.PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            }
        }
        // Unlike the system event native, a missing file system native is fatal to every file
        // security call.
        if (fileSystemNative == null) {
            throw new UnsupportedOperationException(
                    logger.error(MsgKey.PLATFORM_FILE_SYSTEM_METHOD_DEPENDS_ON_NATIVE_LIBRARY));
        }
        return fileSystemNative;
    }

    @Override
    public Authenticator createAuthenticator(ConfigBundle configBundle) {
        return new WindowsAuthenticatorNativeImpl(configBundle);
    }

    @Override
    public String getBiosUuid() {
        WMIConnection wmiConn = WMIConnection.getConnection(WMI_CIMV2_NAMESPACE);
        Collection<Win32ComputerSystemProduct> values =
                wmiConn.query(Win32ComputerSystemProduct.class, "SELECT * FROM Win32_ComputerSystemProduct");

        /*
         * unexpected results
         * exactly one computer system product is expected,
         * thus a strict validation will be logged as an error
         */
        if (1 != values.size()) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_WINDOWS_WMI_MULTIPLE_COMPUTER_SYSTEM_PRODUCTS,
                                               values.size()));
        }

        /* get the uuid. initialize to null for robustness */
        String biosUuid = null;
        for (Win32ComputerSystemProduct value : values) {
            biosUuid = value.getUuid();
        }

        // A null or blank UUID is returned as it is, without reordering.
        if (!StringUtils.isBlank(biosUuid)) {

            /*
             * the first three parts of this uuid are byte-reversed.
             * the last two parts are used as they exist.
             */

            String[] biosUuidParts = biosUuid.split("-");

            StringBuilder newPart = new StringBuilder();

            // This assumes at least three dash-separated groups; fewer throws
            // ArrayIndexOutOfBoundsException.
            biosUuidParts[0] = reverseHex(biosUuidParts[0]);
            biosUuidParts[1] = reverseHex(biosUuidParts[1]);
            biosUuidParts[2] = reverseHex(biosUuidParts[2]);

            for (String part : biosUuidParts) {
                if (0 != newPart.length()) {
                    newPart.append("-");
                }
                newPart.append(part);
            }

            biosUuid = newPart.toString();
        }

        return biosUuid;
    }

    /**
     * Reverse the byte order of a hex string.
     *
     * @param input hex byte string
     * @return hex string reversed by byte
     */
    protected String reverseHex(String input) {
        StringBuilder output = new StringBuilder();

        // Every two hex characters form one byte, inserted at the front. "A1B2C3" becomes
        // "C3B2A1". An odd length throws at the final byte.
        for (int i = 0; i < input.length(); i += 2) {
            output.insert(0, input.subSequence(i, i + 2));
        }

        return output.toString();
    }

    /** 
     * Lazily loads the native system event implementation.
     * @return the native implementation, or null if it could not be loaded
     */
    protected synchronized SystemEventNative getSystemEventNative() {
        // Loading is retried on every call while it keeps failing; failures are logged at debug
        // level only, because events are optional.
        if (systemEventNative == null) {
            try {
                Class<?> eventNativeClass = Class.forName("com.soltevo.common.platform.windows.SystemEventNativeImpl");
                systemEventNative = eventNativeClass.asSubclass(SystemEventNative.class).newInstance();
            } catch (LinkageError e) {
                // JNI class not loaded, native code not resident
                logger.debug(MsgKey.PLATFORM_SYSTEM_EVENT_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (ClassNotFoundException e) {
                // JNI class not loaded, native code not resident
                logger.debug(MsgKey.PLATFORM_SYSTEM_EVENT_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (InstantiationException e) {
                // JNI objects not instantiated
                logger.debug(MsgKey.PLATFORM_SYSTEM_EVENT_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                // JNI objects not instantiated
                logger.debug(MsgKey.PLATFORM_SYSTEM_EVENT_UNABLE_TO_LOAD_NATIVE, e, e.getLocalizedMessage());
            }
        }
        return systemEventNative;
    }


    /**
     * Send a system event message; does nothing if the native implementation is unavailable.
     * @param level the log level of the event
     * @param source the source of the event
     * @param message the event text
     */
    protected void emitSystemEvent(LogLevel level, String source, String message) {

        // now send it
        SystemEventNative se = getSystemEventNative();
        // A missing native implementation silently drops the event.
        if (se != null) {
            se.emitSystemLog(level, source, message);
        }
    }

    @Override
    public void systemEvent(LogLevel level, String source, MessageKey msgKey) {
        emitSystemEvent(level, source, MessageBundle.localizeMessage(msgKey));
    }

    @Override
    public void systemEvent(LogLevel level, String source, MessageKey msgKey, Throwable throwable) {
        // The throwable is not included in the event text.
        emitSystemEvent(level, source, MessageBundle.localizeMessage(msgKey));
    }

    @Override
    public void systemEvent(LogLevel level, String source, MessageKey msgKey, Object... args) {
        emitSystemEvent(level, source, MessageBundle.localizeMessage(msgKey, args));
    }

    @Override
    public void systemEvent(LogLevel level, String source, MessageKey msgKey, Throwable throwable, Object... args) {
        // The throwable is not included in the event text; only the localised message is sent.
        emitSystemEvent(level, source, MessageBundle.localizeMessage(msgKey, args));
    }

    @Override
    public boolean userInGroup(String username, String groupname) {
        throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

    @Override
    public String toString() {
        return MessageBundle.localizeMessage(MsgKey.PLATFORM_WINDOWS_DESCRIPTION, getPlatformBrand(), getArch());
    }    
}
