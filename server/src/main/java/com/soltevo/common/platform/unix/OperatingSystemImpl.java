/*
 * Unix implementation of OperatingSystem. It handles process control through ProcessNative and ps,
 * file mode and ownership through a lazily loaded FileSystemNative, user and group lookups, and df
 * runs whose command and parser come from subclasses. The file-security and credential methods
 * reach native code through getFileSystemNative, which throws UnsupportedOperationException when
 * the library cannot be loaded. The user, group and descriptor lookups hold the native instance's
 * monitor, so they run one at a time.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.execution.ShellRunnable;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.Authenticator;
import com.soltevo.common.platform.CredentialNotFoundException;
import com.soltevo.common.platform.FileOwner;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.Group;
import com.soltevo.common.platform.JNIException;
import com.soltevo.common.platform.MountpointMapper;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.User;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class OperatingSystemImpl extends OperatingSystem {
    private static NALogger logger = NALogger.getLogger();

    /**
     * The number of native kill attempts that kill makes before giving up.
     */
    private static final int KILL_RETRIES = 5;
    
    private FileSystemNative fileSystemNative;
    
    @Override
    public Long getPID() {
        return getProcessNative().getPID();
    }

    /** {@inheritDoc} */
    @Override
    public void kill(long pid, int signal) {
        logger.info(MsgKey.PLATFORM_ATTEMPTING_KILL, Utils.numberToStringNoCommas(pid));

        // tries starts at 5 and is pre-decremented after each failed attempt, so attempts run with
        // tries at 5, 4, 3, 2 and 1. That is five native kills, and each failure, including the
        // last, is followed by a 300 ms sleep before the error is thrown.
        boolean isKilled = false;
        int tries = KILL_RETRIES;
        do {
            // Success is a zero return from the native kill; any other value counts as a failure.
            isKilled = getProcessNative().kill(pid, signal) == 0;
            if (!isKilled) {
                try {
                    Thread.sleep(300);
                    logger.internal("Retrying kill of PID " + Utils.numberToStringNoCommas(Long.valueOf(pid)));
                } catch (InterruptedException e) {
                    // An interrupt during the sleep is logged, and the loop goes on to the next
                    // attempt.
                    logger.internal("Interrupted while sleeping", e);
                }
            }
        } while (!isKilled && --tries > 0);

        if (isKilled) {
            logger.info(MsgKey.PLATFORM_KILLED_PROCESS, Utils.numberToStringNoCommas(pid));
        } else {
            throw new RuntimeException(logger.error(MsgKey.PLATFORM_CANNOT_KILL, pid, KILL_RETRIES));
        }
    }

    @Override
    public boolean isProcessRunning(Long pid) {
        ShellExecutor shellExecutor = ShellExecutorFactory.createShellExecutor();
        // ps -p exits with zero only when a process with that pid exists, so the exit code alone
        // gives the answer.
        ShellResult psResult = shellExecutor.execute(new ShellCommand("ps", "-p", pid.toString()));
        return psResult.isZeroExitCode();
    }

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("REC")
    public String getUsername() {
        try {
            // UnixSystem is looked up by name, and any failure, including a missing class, falls
            // through to the superclass lookup.
            Class<?> clazz = Class.forName("com.sun.security.auth.module.UnixSystem");
            return (String)clazz.getMethod("getUsername").invoke(clazz.newInstance());
        } catch (Exception e) {
            // fall back to the generic lookup
        }
        return super.getUsername();
    }

    @Override
    public boolean isUserPrivileged() {
        // Compares the JVM's user.name property with "root", not the process's effective uid.
        return System.getProperty("user.name").equals("root");
    }

    @Override
    public File getUserApplicationDirectory() {
        return getUserHomeDir();
    }

    @Override
    public FileSecurityDescriptor createFileSecurityDescriptor(User user, Group group,
            FileSecurityDescriptor.AccessControl... accessControls) {
        // The descriptor starts with zero bits, so only the listed controls end up enabled.
        FileSecurityDescriptorImpl descriptor = new FileSecurityDescriptorImpl();
        FileOwner owner = new FileOwner(user, group);

        descriptor.setFileOwner(owner);
        descriptor.addAccessControls(accessControls);

        return descriptor;

    }

    @Override
    public void changeFileSecurity(File file, FileSecurityDescriptor securityDescriptor) {
        assert file != null;
        assert securityDescriptor != null;
        // The cast below needs this implementation's permission bits, so any other
        // FileSecurityDescriptor type is rejected with IllegalArgumentException.
        if (!(securityDescriptor instanceof FileSecurityDescriptorImpl)) {
            throw new IllegalArgumentException(logger.debug(MsgKey.PLATFORM_CHANGE_FILE_SECURITY_INCORRECT_TYPE,
                    FileSecurityDescriptorImpl.class.getName(), securityDescriptor.getClass().getName()));
        }
        FileSecurityDescriptorImpl securitySettings = (FileSecurityDescriptorImpl) securityDescriptor;
        
        logger.internal("chmod %s %s", securitySettings.getPermissionOctal(), getFilePath(file));
        try {
            // The mode is applied before the ownership. Only a JNIException is treated as a
            // failure, and the int result is discarded.
            getFileSystemNative().chmod(file.getAbsolutePath(), securitySettings.getPermissionBits());
        } catch (JNIException e) {
            throw new PlatformException(logger.debug(MsgKey.PLATFORM_UNIX_CHMOD_FAILED, securitySettings
                    .getPermissionOctal(), getFilePath(file), e.getMessage(), e.getErrno()), e);
        }
        
        // Ownership changes only when the descriptor names both a user and a group; otherwise only
        // the mode is set.
        if (securityDescriptor.getFileOwner() != null && securityDescriptor.getFileOwner().getUser() != null
                && securityDescriptor.getFileOwner().getGroup() != null) {
            changeOwner(file, securityDescriptor.getFileOwner());
        }
    }

    @Override
    public void changeOwner(File file, FileOwner fileOwner) {
        assert file != null;
        assert fileOwner != null;
        // chown needs numeric ids, which UserImpl and GroupImpl supply here. A null user or group
        // fails the instanceof test and is reported as "null".
        if (!(fileOwner.getUser() instanceof UserImpl)) {
            throw new IllegalArgumentException(logger.debug(MsgKey.PLATFORM_CHANGE_FILE_OWNER_INCORRECT_USER_TYPE,
                    UserImpl.class.getName(),
                    fileOwner.getUser() != null ? fileOwner.getUser().getClass().getName() : "null"));
        }
        if (!(fileOwner.getGroup() instanceof GroupImpl)) {
            throw new IllegalArgumentException(logger.debug(MsgKey.PLATFORM_CHANGE_FILE_OWNER_INCORRECT_GROUP_TYPE,
                    GroupImpl.class.getName(),
                    fileOwner.getGroup() != null ? fileOwner.getGroup().getClass().getName() : "null"));
        }
        int uid = ((UserImpl) fileOwner.getUser()).getUid();
        int gid = ((GroupImpl) fileOwner.getGroup()).getGid();
        try {
            getFileSystemNative().chown(file.getAbsolutePath(), uid, gid);
        } catch (JNIException e) {
            throw new PlatformException(logger.debug(MsgKey.PLATFORM_UNIX_CHOWN_FAILED, uid, gid,
                    getFilePath(file), e.getMessage(), e.getErrno()), e);
        }        
    }

    @Override
    public boolean canExecute(File executeable, User user) {
        FileSecurityDescriptor descriptor = getFileSecurityDescriptor(executeable);
        // The checks run from broadest to narrowest. Execute for all users wins first, then owner
        // execute if the file's owner equals the user, then group execute if the user belongs to
        // the file's group by name.
        if (descriptor.getEnabledAccessControls().contains(FileSecurityDescriptor.AccessControl.ALL_EXECUTE)) {
            return true;
        } else if (descriptor.getEnabledAccessControls().contains(FileSecurityDescriptor.AccessControl.OWNER_EXECUTE)
                && descriptor.getFileOwner().getUser().equals(user)) {
            return true;
        } else if (descriptor.getEnabledAccessControls().contains(FileSecurityDescriptor.AccessControl.GROUP_EXECUTE)
                && userInGroup(user.getName(), descriptor.getFileOwner().getGroup().getName())) {
            return true;
        }
        return false;
    }

    @Override
    public User getUserFromUsername(String username) {
        assert username != null;

        // Native lookups are serialized on the native instance.
        synchronized (getFileSystemNative()) {
            int uid = getFileSystemNative().getUIDFromUsername(username);
            // A negative uid from the native lookup means the username is unknown, and it becomes
            // a CredentialNotFoundException.
            if (uid < 0) {
                throw new CredentialNotFoundException(MsgKey.PLATFORM_UNIX_USER_NOT_FOUND.localize(username));
            }
            return new UserImpl(uid, username);
        }
    }

    @Override
    public Group getGroupFromGroupname(String groupname) {
        assert groupname != null;

        // Native lookups are serialized on the native instance.
        synchronized (getFileSystemNative()) {
            int gid = getFileSystemNative().getGIDFromGroupname(groupname);
            // A negative gid likewise means the group name is unknown.
            if (gid < 0) {
                throw new CredentialNotFoundException(MsgKey.PLATFORM_UNIX_GROUP_NOT_FOUND.localize(groupname));
            }
            return new GroupImpl(gid, groupname);            
        }        
    }

    @Override
    public MountpointMapper createMountpointMapper() {
        return new UnixMountpointMapper(this);
    }

    /**
     * The subclass supplies both the df command for these files and the constructor that checks
     * and parses its output. construct throws PlatformException on stderr output, a non-zero exit
     * or missing records.
     */
    public DFResult runDFCommand(List<File> files) {
        ShellRunnable command = createDFCommand(files);
        ShellExecutor shellExecutor = ShellExecutorFactory.createShellExecutor();
        ShellResult shellResult = shellExecutor.execute(command);
        return createDFResultConstructor().construct(files, shellResult);
    }

    protected abstract ShellRunnable createDFCommand(List<File> files);

    protected abstract DFResultConstructor createDFResultConstructor();

    @Override
    public FileSecurityDescriptor getFileSecurityDescriptor(File file) {
        FileSecurityDescriptor fileSecurityDescriptor;
        // Native lookups are serialized on the native instance.
        synchronized (getFileSystemNative()) {
            String path;
            try {
                // The canonical path resolves relative parts and symbolic links before the native
                // call. An IOException here is wrapped in a PlatformException.
                path = file.getCanonicalPath();                
            } catch (IOException e) {
                throw new PlatformException(MessageBundle.localizeMessage(MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED,
                        file.getAbsolutePath(), e.getMessage()), e);
            }
            try {
                fileSecurityDescriptor = getFileSystemNative().getFileSecurityDescriptor(path);
                // A null descriptor from native code is turned into a PlatformException, so
                // callers never receive null.
                if (fileSecurityDescriptor == null) {
                    throw new PlatformException(MessageBundle.localizeMessage(MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED,
                            path, "returned null"));
                }
            } catch (JNIException e) {
                throw new PlatformException(MessageBundle.localizeMessage(MsgKey.PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED,
                        path, e.getMessage()), e);
            }
        }
        return fileSecurityDescriptor;
    }

    /**
     * Loading the class by name lets a missing library be caught here as a LinkageError or
     * ClassNotFoundException and logged. After a failure the field stays null, so each later call
     * tries to load again and then throws UnsupportedOperationException. A retry after a failed
     * class initialization raises NoClassDefFoundError, which is also a LinkageError.
     */
    protected synchronized FileSystemNative getFileSystemNative() {
        if (fileSystemNative == null) {
            try {
                Class<?> nativeClass = Class.forName("com.soltevo.common.platform.unix.FileSystemNativeImpl");
                fileSystemNative = (FileSystemNative) nativeClass.newInstance();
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
        if (fileSystemNative == null) {
            throw new UnsupportedOperationException(
                    logger.error(MsgKey.PLATFORM_FILE_SYSTEM_METHOD_DEPENDS_ON_NATIVE_LIBRARY));
        } else {
            return fileSystemNative;
        }
    }

    @Override
    public boolean userInGroup(String username, String groupname) {
        // Group membership is decided natively from the user and group names.
        return getFileSystemNative().userInGroup(username, groupname);
    }

    @Override
    public Authenticator createAuthenticator(ConfigBundle configBundle) {
        return new UnixAuthenticatorNativeImpl(configBundle);
    }

    @Override
    public String getBiosUuid() {
        throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_OS_UUID_NOT_IMPLEMENTED));
    }
}
