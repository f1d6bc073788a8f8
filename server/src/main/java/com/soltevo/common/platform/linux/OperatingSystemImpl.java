/*
 * Linux platform support: the constructor detects the distribution and its major and minor version
 * from the first release file found under /etc, and those three fields then drive the localized
 * brand, version and description strings, the raw devices file flavour, and which device analyzer
 * and multipath handler createDeviceAnalyzer assembles. Properties looked up in the platform
 * config bundle supply regexes, or comma-terminated version lists, that gate the direct-I/O
 * analyzer and each multipath handler. Mounts come from parsed mtab lines, df runs with POSIX
 * output plus the type column, and stream copies involving raw devices are redirected to the
 * backing disk.
 */
package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellRunnable;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.FileSystemMount;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;
import com.soltevo.common.platform.linux.smbios.SmBiosParser;
import com.soltevo.common.util.ConfigProperty;
import com.soltevo.common.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class OperatingSystemImpl extends com.soltevo.common.platform.unix.OperatingSystemImpl {
    protected static final NALogger logger = NALogger.getLogger(OperatingSystemImpl.class);
    /**
     * Regex matched against the whole getVersion() text; a match selects DirectDeviceAnalyzer over
     * RawDeviceAnalyzer.
     */
    protected static final ConfigProperty<String> VERSIONS_LINUX_DIRECTIO =
        ConfigProperty.stringProperty("versions.linux.directio");
    /**
     * This and the next property are comma-separated lists searched with indexOf for "<version>,"
     * or "<version>U<minor>,", so every entry, including the last, needs a trailing comma.
     */
    protected static final ConfigProperty<String> VERSIONS_LINUX_RH4MPIO =
        ConfigProperty.stringProperty("versions.linux.rh4mpio");
    protected static final ConfigProperty<String> VERSIONS_LINUX_RH5MPIO =
        ConfigProperty.stringProperty("versions.linux.rh5mpio");
    /**
     * Unlike the two lists above, a regex matched against the whole getVersion() text.
     */
    protected static final ConfigProperty<String> VERSIONS_LINUX_SLES10MPIO =
        ConfigProperty.stringProperty("versions.linux.sles10mpio");
    /**
     * Regexes matched against the JVM os.arch property to normalize it to x86 or x64.
     */
    protected static final ConfigProperty<String> VERSIONS_LINUX_ARCH_X86 =
        ConfigProperty.stringProperty("versions.linux.arch.x86");
    protected static final ConfigProperty<String> VERSIONS_LINUX_ARCH_X64 =
        ConfigProperty.stringProperty("versions.linux.arch.x64");

    public static final String LINUX_PLATFORM_NAME = "linux";

//----------------------------------------------------------------------------//
//                                CONSTRUCTOR                                 //
//----------------------------------------------------------------------------//
    protected enum Distribution { UNKNOWN, REDHAT, ORACLE, SUSE }

    /**
     * Stays UNKNOWN, with both versions 0, when no release file is found; only the parse methods
     * change these three fields.
     */
    private Distribution distribution = Distribution.UNKNOWN;
    private int majorVersion;
    private int minorVersion;

    /**
     * Checks the release files in a fixed order and parses only the first that exists, so a host
     * with both the enterprise and the redhat file is classed as ORACLE. A file that vanishes
     * between the exists check and the open is ignored and leaves UNKNOWN.
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    public OperatingSystemImpl() {
        File versionFile = null;
        try {
            if ((versionFile = new File("/etc/enterprise-release")).exists()) {
                BufferedReader in = new BufferedReader(new FileReader(versionFile));
                parseOracleLinuxVersion(in);
            } else if ((versionFile = new File("/etc/redhat-release")).exists()) {
                BufferedReader in = new BufferedReader(new FileReader(versionFile));
                parseRedhatVersion(in);
            } else if ((versionFile = new File("/etc/SuSE-release")).exists()) {
                BufferedReader in = new BufferedReader(new FileReader(versionFile));
                parseSuseVersion(in);
            }
        } catch (FileNotFoundException ignored) { }
    }

    /**
     * Parses the given release text as the named distribution instead of reading /etc; UNKNOWN
     * matches no case and keeps the defaults.
     */
    OperatingSystemImpl(Distribution distribution, String releaseString) {
        // Adapt the OS Version string to the reader wrapped in a buffer
        BufferedReader in = new BufferedReader(new StringReader(releaseString));
        switch (distribution) {
            case REDHAT:
                parseRedhatVersion(in);
                break;
            case ORACLE:
                parseOracleLinuxVersion(in);
                break;
            case SUSE:
                parseSuseVersion(in);
                break;
        }
    }
//----------------------------------------------------------------------------//
//                             PUBLIC METHODS                                 //
//----------------------------------------------------------------------------//
    @Override
	public String getPlatformBrand() {
        MsgKey key;
        switch (distribution) {
        case REDHAT:
            key = MsgKey.PLATFORM_LINUX_REDHAT_BRAND;
            break;
        case ORACLE:
            key = MsgKey.PLATFORM_LINUX_ORACLE_BRAND;
            break;
        case SUSE:
            key = MsgKey.PLATFORM_LINUX_SUSE_BRAND;
            break;
        case UNKNOWN:
        default:
            key = MsgKey.PLATFORM_LINUX_DEFAULT_BRAND;
            break;
        }

        return MessageBundle.localizeMessage(key);
    }

    @Override
	public String getArch() {
        // When neither configured regex matches, os.arch is returned unchanged; x86 is tested
        // first, so a value matching both regexes reports x86.
        String jvmArch = System.getProperty("os.arch");
        String x86 = VERSIONS_LINUX_ARCH_X86.lookup(getPlatformConfigBundle());
        String x64 = VERSIONS_LINUX_ARCH_X64.lookup(getPlatformConfigBundle());

        if (jvmArch.matches(x86)) {
            return "x86";
        } else if (jvmArch.matches(x64)) {
            return "x64";
        } else {
            return jvmArch;
        }
    }

    @Override
	public String getVersion() {
        MsgKey key;
        switch (distribution) {
        case REDHAT:
            key = MsgKey.PLATFORM_LINUX_REDHAT_VERSION;
            break;
        case ORACLE:
            key = MsgKey.PLATFORM_LINUX_ORACLE_VERSION;
            break;
        case SUSE:
            key = MsgKey.PLATFORM_LINUX_SUSE_VERSION;
            break;
        case UNKNOWN:
        default:
            key = MsgKey.PLATFORM_LINUX_DEFAULT_VERSION;
            break;
        }

        // Major and minor go in as message arguments; for UNKNOWN both are 0.
        return MessageBundle.localizeMessage(key, majorVersion, minorVersion);
    }

    @Override
	public String getLibraryEnvironmentName() {
        return "LD_LIBRARY_PATH";
    }

    @Override
	public DeviceAnalyzer createDeviceAnalyzer() {
        LinuxDeviceAnalyzer analyzer = null;
        // Configured regexes and lists must match this localized getVersion() text; the full form
        // appends "U" and the minor number, so minor 8 gives "<version>U8".
        String currentVersion = getVersion();
        String currentFullVersion = currentVersion + "U" + minorVersion;
        logger.internal("Version: %s, FullVersion: %s", currentVersion, currentFullVersion);

        String directVersion = VERSIONS_LINUX_DIRECTIO.lookup(getPlatformConfigBundle());

        // An unset property yields null here, which selects the raw-device analyzer.
        if ((directVersion != null) && currentVersion.matches(directVersion)) {
            analyzer = new DirectDeviceAnalyzer(this);
            logger.internal("Using O_DIRECT device analyzer");
        } else {
            analyzer = new RawDeviceAnalyzer(this);
            logger.internal("Using /dev/raw device analyzer");
        }

        // Add the SCSI device handling
        analyzer.addBlockDeviceHandler(new ScsiDeviceHandler(this));

        String rh4mpio  = VERSIONS_LINUX_RH4MPIO.lookup(getPlatformConfigBundle());
        String rh5mpio  = VERSIONS_LINUX_RH5MPIO.lookup(getPlatformConfigBundle());
        String sles10mpio  = VERSIONS_LINUX_SLES10MPIO.lookup(getPlatformConfigBundle());

        // At most one multipath handler is added. Full-version entries are tried in both lists
        // before plain-version ones, so a "<version>U<minor>," entry in either list beats a plain
        // "<version>," entry in the other; the trailing comma keeps "<version>U1," from matching
        // inside "<version>U10,".
        if ((rh4mpio != null) && (rh4mpio.indexOf(currentFullVersion + ",") >= 0)) {
            // Add the RHEL4 multipath handling
            analyzer.addBlockDeviceHandler(new RH4MultipathHandler(this));
            logger.internal("Using RHEL 4 MPIO handler for %s", currentFullVersion);
        } else if ((rh5mpio != null) && (rh5mpio.indexOf(currentFullVersion + ",") >= 0)) {
            // Add the RHEL5 MPIO handling
            analyzer.addBlockDeviceHandler(new RH5MultipathHandler(this));
            logger.internal("Using RHEL 5 MPIO handler for %s", currentFullVersion);
        } else if ((rh4mpio != null) && (rh4mpio.indexOf(currentVersion + ",") >= 0)) {
            // Add the RHEL4 multipath handling
            analyzer.addBlockDeviceHandler(new RH4MultipathHandler(this));
            logger.internal("Using RHEL 4 MPIO handler");
        } else if ((rh5mpio != null) && (rh5mpio.indexOf(currentVersion + ",") >= 0)) {
            // Add the RHEL5 MPIO handling
            analyzer.addBlockDeviceHandler(new RH5MultipathHandler(this));
            logger.internal("Using RHEL 5 MPIO handler");
        } else if ((sles10mpio != null) && currentVersion.matches(sles10mpio)) {
            // Add the SLES10 SP2 MPIO handling
            analyzer.addBlockDeviceHandler(new SLES10MultipathHandler(this));
            logger.internal("Using SLES 10 SP2 MPIO handler");
        }

        return analyzer;
    }

    protected void parseRedhatVersion(BufferedReader in) {
        parseRedhatDerivedVersion(Distribution.REDHAT, in);
    }

    protected void parseOracleLinuxVersion(BufferedReader in) {
        parseRedhatDerivedVersion(Distribution.ORACLE, in);
    }

    /**
     * Records the distribution, resets both versions to 0 and reads only the first line; if
     * nothing matches, both versions stay 0.
     */
    protected void parseRedhatDerivedVersion(Distribution distribution, BufferedReader in) {
        this.distribution = distribution;

        // do default initialization first
        minorVersion = 0;
        majorVersion = 0;
        // Finds "elease N" followed either by ".M" or, further on, by "pdate M": "release 5.3"
        // gives 5 and 3, "release 4 (Update 7)" gives 4 and 7, and "release 6" alone gives 6 and
        // 0.
        Pattern p = Pattern.compile("elease (\\d+)(?:\\.(\\d+)|.*pdate (\\d+))?");

        try {
            String line = in.readLine();
            Matcher m = p.matcher(line);
            if (m.find()) {
                majorVersion = Integer.parseInt(m.group(1));
                if (m.group(2) != null) {
                    minorVersion = Integer.parseInt(m.group(2));
                } else if (m.group(3) != null) {
                    minorVersion = Integer.parseInt(m.group(3));
                }
            }
            in.close();
        } catch (IOException ignored) {}
    }

    protected void parseSuseVersion(BufferedReader in) {
        distribution = Distribution.SUSE;

        // do default initialization first
        minorVersion = 0;
        majorVersion = 0;

        // The Suse release file has a description in the first line,
        // the version in the second and the patch level
        // in the third
        try {
            String majorLine,minorLine;
            in.readLine();
            majorLine = in.readLine();
            minorLine = in.readLine();

            // Each line must match its pattern in full, e.g. "VERSION = 10" and "PATCHLEVEL = 2"
            // give 10 and 2.
            Pattern majorPattern = Pattern.compile("VERSION = (\\d+)");
            Pattern minorPattern = Pattern.compile("PATCHLEVEL = (\\d+)");
            Matcher m = majorPattern.matcher(majorLine);

            // The patch level is read only after the version line matched; otherwise both versions
            // stay 0.
            if (m.matches()) {
                majorVersion = Integer.parseInt(m.group(1));
                // Get the minor version from the patch level line
                if (minorLine != null ) {
                    m = minorPattern.matcher(minorLine);
                    if (m.matches())
                        minorVersion = Integer.parseInt(m.group(1));
                }
            }
        } catch (IOException ignored) {}
    }

    /**
     * REDHAT and ORACLE share one raw devices file format. UNKNOWN has none: with assertions
     * enabled it fails, otherwise null is returned, so callers need a detected distribution.
     */
    public RawDevicesFile getRawDevicesFile() {
        switch (distribution) {
        case REDHAT:
        case ORACLE:
            return new RedhatRawDevicesFile();
        case SUSE:
            return new SuseRawDevicesFile();
        default:
            assert false : "Unknown vendor " + distribution;
            return null;
        }
    }

    @Override
	protected ShellRunnable createDFCommand(List<File> fileList) {
        ShellCommand shellCommand = new ShellCommand();

        // -P gives one line per file system and -T adds the type column; each file's absolute path
        // follows as an argument.
        shellCommand.append("df", "-PT");
        for (File file : fileList) {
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
            // An unreadable mount table becomes a PlatformException carrying the I/O message.
            mnttab = FileUtils.matchLines(MNTTAB_PATTERN, getMountTableFile());
        } catch (IOException e) {
            throw new PlatformException(logger.debug(MsgKey.PLATFORM_MOUNT_TABLE_READ_FAILED,
                    e.getLocalizedMessage()), e);
        }
        List<FileSystemMount> results = new ArrayList<FileSystemMount>();
        for (Matcher m : mnttab) {
            String type = m.group(MNTTAB_TYPE_GROUP);
            // Automount entries are skipped.
            if ("autofs".equals(type)) {
                continue;
            }
            // Server is null for local devices; only a "host:path" device field fills it.
            String server = m.group(MNTTAB_SERVER_GROUP);
            String device = m.group(MNTTAB_DEVICE_GROUP);
            String options = m.group(MNTTAB_OPTIONS_GROUP);
            String mountPoint = m.group(MNTTAB_MOUNT_POINT_GROUP);
            results.add(new FileSystemMount(server, device, mountPoint, type, options));
        }
        return results;
    }

    protected File getMountTableFile() {
        return new File("/etc/mtab");
    }

    @Override
	protected void copyFileUsingStreams(File src, File dest) throws IOException {

    	// A fresh analyzer is built for each copy. A raw source is replaced by its backing disk,
    	// and only in that case is the destination mapped the same way, so a raw destination with
    	// a regular source is written as given.
    	DeviceAnalyzer deviceAnalyzer = createDeviceAnalyzer();
    	if (deviceAnalyzer.determineDeviceType(src.getCanonicalFile()) == DeviceType.RAW_DEVICE) {
    		RawDeviceMapping srcRawDeviceMapping = deviceAnalyzer.lookupMappingByRawDevice(src);
	    	src = srcRawDeviceMapping.getDisk();
	    	if (deviceAnalyzer.determineDeviceType(dest.getCanonicalFile()) == DeviceType.RAW_DEVICE) {
	    		RawDeviceMapping destRawDeviceMapping = deviceAnalyzer.lookupMappingByRawDevice(dest.getCanonicalFile());
	    		dest = destRawDeviceMapping.getDisk();
	    	}
    	}
    	super.copyFileUsingStreams(src, dest);
    }
    
    /**
     * Matches one mtab line: optional "server:" prefix, device, mount point, type, options, then
     * two numeric fields. "host:/export /mnt nfs rw 0 0" gives server host, device /export, mount
     * point /mnt, type nfs and options rw, while "/dev/sda1 / ext3 rw 0 0" gives a null server.
     */
    private static final Pattern MNTTAB_PATTERN =
            Pattern.compile("(?:(\\S+):)?(\\S+) (\\S+) (\\S+) (\\S+) \\d+ \\d+.*");
    /**
     * Group indexes into MNTTAB_PATTERN, used by getMountedFilesystems.
     */
    private static final int MNTTAB_SERVER_GROUP = 1;
    private static final int MNTTAB_DEVICE_GROUP = 2;
    private static final int MNTTAB_MOUNT_POINT_GROUP = 3;
    private static final int MNTTAB_TYPE_GROUP = 4;
    private static final int MNTTAB_OPTIONS_GROUP = 5;

	@Override
	public PartitionTable readPartitionTable(File device) {
		// Every device is read as a DOS partition table; I/O failures are rethrown unchecked.
		try {
			return new DOSPartitionTable(device, this);
		} catch (IOException e) {
			throw new PlatformException(e);
		}
	}

    @Override
    public String getBiosUuid() {
        // Security and I/O failures both become the same logged PlatformException.
        try {
            return SmBiosParser.readUuid();
        } catch (SecurityException e) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_OS_UUID_NOT_FOUND, e));      
        } catch (IOException e) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_OS_UUID_NOT_FOUND, e));        
        }
    }

    @Override
    public String toString() {
        // Known distributions use the branded description; brand, normalized arch, major and minor
        // are passed in that order.
        MsgKey key;
        switch (distribution) {
        case REDHAT:
        case ORACLE:
        case SUSE:
            key = MsgKey.PLATFORM_LINUX_BRANDED_DESCRIPTION;
            break;
        case UNKNOWN:
        default:
            key = MsgKey.PLATFORM_LINUX_UNKNOWN_DESCRIPTION;
            break;
        }
        return MessageBundle.localizeMessage(key, getPlatformBrand(),
                                                  getArch(),
                                                  majorVersion,
                                                  minorVersion);
    }
}
