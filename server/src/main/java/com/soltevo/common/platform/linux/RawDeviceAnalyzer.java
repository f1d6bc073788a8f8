package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.ManagedRawDeviceMapper;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;
import com.soltevo.common.util.ConfigProperty;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An DeviceAnalyzer implementation that understands raw devices in Linux such as Red Hat uses. An instance of
 * this class is used primarily through the interfaces it implements.
 * 
 */
public class RawDeviceAnalyzer extends LinuxDeviceAnalyzer implements ManagedRawDeviceMapper {

    private static final NALogger logger = NALogger.getLogger(RawDeviceAnalyzer.class);
    protected static final ConfigProperty<Long> RAW_DEVICE_MAPPING_TIMEOUT_MS =
                                                   ConfigProperty.longProperty("rawdevice.mapping.timeoutMs", 20000L);
    protected static final ConfigProperty<Long> RAW_DEVICE_BEFORE_UNMAPPING_FIXED_WAIT_MS =
               ConfigProperty.longProperty("rawdevice.before.unmapping.waitMs", 5000L);
    protected static final ConfigProperty<Long> RAW_DEVICE_MAPPING_FIXED_WAIT_MS =
               ConfigProperty.longProperty("rawdevice.mapping.fixed.waitMs", 5000L);  

    

    /**
     * Group 1 is the major and group 2 the minor number. The reluctant prefix lets any leading
     * text, such as "/dev/raw/raw3:  ", come before "bound to". A line with anything after the
     * minor number does not match.
     */
    private static final Pattern RAW_QUERY_RESULT_PATTERN = Pattern.compile(".*?bound to major (\\d+), minor (\\d+)");
    
    /**
     * Only the leading raw device path has to match; ".*" accepts trailing text, so a whole "raw
     * -qa" output line such as "/dev/raw/raw3:  bound to major 8, minor 16" matches and group 1
     * gives 3.
     */
    protected static final Pattern RAW_DEVICE_PATTERN = Pattern.compile("/dev/raw/raw(\\d+).*");
    /**
     * Raw device numbers handed out run from 1 to this value. Slot 0 of the availability array is
     * never offered.
     */
    protected static final int MAX_RAW_DEVICE_NUMBER = 255;
    
    public RawDeviceAnalyzer(OperatingSystem operatingSystem) {
        super(operatingSystem);
    }

    @Override
    public DeviceType determineDeviceType(File file) {
        // A path under /dev/raw/raw followed by digits is always reported as a raw device,
        // whatever the file is on disk.
        if (RAW_DEVICE_PATTERN.matcher(file.getAbsolutePath()).matches()) {
            return DeviceType.RAW_DEVICE;
        } else {
            return super.determineDeviceType(file);
        }
    }

    @Override
    public RawDeviceMapping createAndAddMapping(boolean isPersistent, File disk) {
        return createAndAddMapping(isPersistent, disk, autoGenerateRawDeviceName());
    }

    @Override
    public RawDeviceMapping createAndAddMapping(boolean isPersistent, File disk, File rawDevice) {

        /*
         * Create a temporary RawDeviceMapping. Currently what we want is a RawDevicesFile entry, and the parsing
         * & generating logic for this entry are already conveniently packed up in RawDeviceMapping.
         */
        logger.info(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_CREATING_RAW_DEVICE_MAPPING_LINUX, disk, rawDevice);
        // The mapping is built before the bind so the same object can be written to the raw
        // devices file and returned.
        RawDeviceMapping rawDeviceMapping = new RawDeviceMapping(rawDevice, disk);

        // Any stderr output from the bind, or a device that never reports as bound within the wait
        // below, counts as failure. Nothing is then written to the raw devices file.
        ShellResult shellResult =
            getShellExecutor().execute(new ShellCommand("raw", rawDevice.getAbsolutePath(), disk.getAbsolutePath()));
        /*
         * Explicitly wait for the raw device to report as bound, so the caller has a consistent view.
         */
        if (!shellResult.getStdErr().isEmpty() || !waitForDeviceMappingDone(rawDevice)) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        shellResult.getAllOut());
            throw new PlatformException(error);
        }

        /* Skip persistence if not requested. */
        if (isPersistent) {
            /*
             * Add entry to the platform's raw devices file.
             */
            RawDevicesFile rawDevicesFile = getRawDevicesFile();
            rawDevicesFile.addMapping(rawDeviceMapping);
        }

        return rawDeviceMapping;
    }

    @Override
    public void removeMapping(RawDeviceMapping rawDeviceMapping) {
        File rawDevice = rawDeviceMapping.getRawDevice();
        File disk = rawDeviceMapping.getDisk();

        logger.info(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_REMOVING_RAW_DEVICE_MAPPING_LINUX, disk, rawDevice);
        // The wait below is read from the platform config bundle when one is available, otherwise
        // the built-in default of 5000 ms is used.
        Long rawDevUnmappingFixedWaitInMillis = 0L;
        // read the fixed wait time for raw unmapping usage 
        if (operatingSystem != null && operatingSystem instanceof OperatingSystemImpl) {
            rawDevUnmappingFixedWaitInMillis =
                ((RawDeviceAnalyzer.RAW_DEVICE_BEFORE_UNMAPPING_FIXED_WAIT_MS)
                     .lookup(((OperatingSystemImpl)operatingSystem).getPlatformConfigBundle()));
        } else {
            rawDevUnmappingFixedWaitInMillis =
                ((RawDeviceAnalyzer.RAW_DEVICE_BEFORE_UNMAPPING_FIXED_WAIT_MS)
                 .getDefaultValue());
        }
        logger.internal("raw device unmapping fixed wait  in ms = " + rawDevUnmappingFixedWaitInMillis);
        logger.internal("sleeping at the start of removeMapping for raw device " + rawDevice.getAbsolutePath());
        try {
            // A fixed pause always comes before the unbind. An interrupt ends the pause early, and
            // the flag is restored so callers can still see it.
            Thread.sleep(rawDevUnmappingFixedWaitInMillis);
        } catch (InterruptedException e) {
            logger.internal("Caught exception ", e);
            Thread.currentThread().interrupt();
        }
        logger.internal("coming out of sleep in removeMapping for raw device" +rawDevice.getAbsolutePath());
        // Binding a raw device to major 0, minor 0 unbinds it.
        ShellResult shellResult =
            getShellExecutor().execute(new ShellCommand("raw", rawDevice.getAbsolutePath(),  "0", "0"));

        // Any stderr output counts as failure. The raw devices file is then left untouched, so the
        // entry stays in place for the next boot.
        if (!shellResult.getStdErr().isEmpty()) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_UNMAP_RAW_DEVICE, rawDevice,
                                        shellResult);
            throw new PlatformException(error);
        }

        // remove mapping from the raw devices file
        RawDevicesFile rawDevicesFile = getRawDevicesFile();
        rawDevicesFile.removeMapping(rawDeviceMapping);
    }

    @Override
    public RawDeviceMapping lookupMappingByDisk(File disk) {
        // Always throws. Finding a mapping by disk is not supported.
        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
        throw new PlatformException(error);
    }

    @Override
    public RawDeviceMapping lookupMappingByRawDevice(File rawDevice) {

        ShellResult rawQueryResult = getShellExecutor().execute(new ShellCommand("raw", "-q", rawDevice
                .getAbsolutePath()));
        // Exactly one stdout line and an empty stderr are required. Anything else, including an
        // empty stdout, is an error.
        if (!rawQueryResult.getStdErr().isEmpty() || (rawQueryResult.getStdOut().size() != 1)) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        rawQueryResult.getAllOut());
            throw new PlatformException(error);
        }

        String queryOutput = rawQueryResult.getStdOut().get(0);
        Matcher queryMatcher = RAW_QUERY_RESULT_PATTERN.matcher(queryOutput);
        if (!queryMatcher.matches()) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        rawQueryResult.getAllOut());
            throw new PlatformException(error);
        }

        int majorNumber = Integer.parseInt(queryMatcher.group(1));
        int minorNumber = Integer.parseInt(queryMatcher.group(2));
        // 0/0 means the raw device is not bound, so there is no mapping to return.
        if ((majorNumber == 0) && (minorNumber == 0)) {
            /*
             * This means the raw device is unbound (majorNumber and minorNumber being 0 means not bound)
             */
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        rawQueryResult.getAllOut());
            throw new PlatformException(error);
        }

        // A null result means no disk device matched the major/minor pair.
        File disk = deviceFromMajorMinor(majorNumber, minorNumber);
        if (disk == null) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        rawQueryResult.getAllOut());
            throw new PlatformException(error);
        }

        return new RawDeviceMapping(rawDevice, disk);
    }

    @Override
    public File autoGenerateRawDeviceName() {
        return autoGenerateRawDeviceName(Collections.<String>emptySet());
    }

    @Override
    public File autoGenerateRawDeviceName(Collection<String> unusableNames) {
        // The array is sized MAX+1 so it can be indexed directly by raw device number 1..255.
        // Index 0 stays false.
        boolean[] availableRawDeviceNames = new boolean[MAX_RAW_DEVICE_NUMBER + 1];
        /*
         * Setup names as available (true).
         */
        for (int i = 1; i <= MAX_RAW_DEVICE_NUMBER; ++i) {
            availableRawDeviceNames[i] = true;
        }
        /*
         * Scan all active raw devices.
         */
        ShellResult rawQueryResult = getShellExecutor().execute(new ShellCommand("raw", "-qa"));
        for (int i = 0; i < rawQueryResult.getStdOut().size(); ++i) {
            String queryOutput = rawQueryResult.getStdOut().get(i);
            Matcher queryMatcher = RAW_DEVICE_PATTERN.matcher(queryOutput);
            if (!queryMatcher.matches()) {
                continue; // ignore non-raw devices
            }
            // A number above 255 in the query output would overflow the array with
            // ArrayIndexOutOfBoundsException; only the file scan below guards against that.
            int deviceNumber = Integer.parseInt(queryMatcher.group(1));

            queryMatcher = RAW_QUERY_RESULT_PATTERN.matcher(queryOutput);
            // A line that names a raw device but does not carry a major/minor pair aborts the
            // whole scan instead of being skipped.
            if (!queryMatcher.matches()) {
                String error = logger.error(
                        MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_AUTO_GENERATE_RAW_DEVICE_NAME, queryOutput);
                throw new PlatformException(error);
            }

            int majorNumber = Integer.parseInt(queryMatcher.group(1));
            int minorNumber = Integer.parseInt(queryMatcher.group(2));
            logger.internal("Found raw device " + deviceNumber + " with majorNumber " + majorNumber
                    + " and minorNumber " + minorNumber);
            // Unbound devices stay available. Bound ones are taken.
            if ((majorNumber == 0) && (minorNumber == 0)) {
                /*
                 * Unbound raw devices are available for consideration.
                 */
                availableRawDeviceNames[deviceNumber] = true;
            } else { // mark as unavailable
                availableRawDeviceNames[deviceNumber] = false;
            }
        }
        /*
         * Scan all raw devices configured by rawdevices file.
         */
        RawDevicesFile rawDevicesFile = getRawDevicesFile();
        for (RawDeviceMapping rawDeviceMapping : rawDevicesFile.getRawDeviceMappings()) {
            Matcher matcher = RAW_DEVICE_PATTERN.matcher(rawDeviceMapping.getRawDevice().getAbsolutePath());
            if (!matcher.matches()) {
                continue; // paranoid!
            }
            int deviceNumber = Integer.parseInt(matcher.group(1));
            logger.internal("Found device " + deviceNumber + " in " + rawDevicesFile.getFile());
            // Entries beyond the array range are skipped instead of indexed.
            if (deviceNumber > MAX_RAW_DEVICE_NUMBER) {
                continue;
            }
            /*
             * Mark name as unavailable (eg. perhaps not active now, but will be configured at next boot).
             */
            availableRawDeviceNames[deviceNumber] = false;
        }
        /*
         * Return the first identifier that is available and not listed as unusable.
         */
        for (int i = 1; i <= MAX_RAW_DEVICE_NUMBER; ++i) {
            if (availableRawDeviceNames[i]) {
                String candidateName = "/dev/raw/raw" + i;
                // Names are compared as exact strings of the form "/dev/raw/rawN".
                if (unusableNames.contains(candidateName)) {
                    continue;
                }
                logger.internal("Auto-generated raw device candidate " + candidateName);
                return new File(candidateName);
            }
        }
        // All of raw1..raw255 are taken or unusable.
        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_AUTO_GENERATE_RAW_DEVICE_NAME, "");
        throw new PlatformException(error);
    }

    /**
     * Gets an appropriate instance of an @RawDevicesFile for the platform on which this is executing.
     * 
     * @throws RuntimeException if this object wasn't constructed with an OperatingSystemImpl object.
     * @return instance of RawDevicesFile
     */
    protected RawDevicesFile getRawDevicesFile() {
        // Only an OperatingSystemImpl can supply the platform's raw devices file. Any other
        // operating system gets a RuntimeException.
        if (operatingSystem instanceof OperatingSystemImpl) {
            return ((OperatingSystemImpl) operatingSystem).getRawDevicesFile();
        } else {
            throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
        }
    }

    /**
     * Check if the raw device <code>rawDevice</code> got mapped to a disk. This method is implemented using the
     * comman "raw -q". A return value of true indicates that the raw device got mapped to a disk.
     * @param rawDevice raw device that needs to be mapped to a disk
     */
    private boolean isDeviceMappingDone(File rawDevice) {
        ShellResult rawQueryResult = getShellExecutor().execute(new ShellCommand("raw", "-q", rawDevice
                .getAbsolutePath()));
        // These checks match lookupMappingByRawDevice, except that an unbound device returns false
        // here instead of throwing.
        if (!rawQueryResult.getStdErr().isEmpty() || (rawQueryResult.getStdOut().size() != 1)) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        rawQueryResult.getAllOut());
            throw new PlatformException(error);
        }
    
        String queryOutput = rawQueryResult.getStdOut().get(0);
        Matcher queryMatcher = RAW_QUERY_RESULT_PATTERN.matcher(queryOutput);
        if (!queryMatcher.matches()) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE, rawDevice,
                                        rawQueryResult.getAllOut());
            throw new PlatformException(error);
        }
        int majorNumber = Integer.parseInt(queryMatcher.group(1));
        int minorNumber = Integer.parseInt(queryMatcher.group(2));
        if ((majorNumber == 0) && (minorNumber == 0)) {
            /*
             * This means the raw device is unbound (majorNumber and minorNumber being 0 means not bound)
             */
            logger.debug(MsgKey.PLATFORM_LINUX_RAWDEVICEANALYZER_RAW_DEVICE_MAPPING_NOT_DONE, rawDevice,
                                        rawQueryResult.getAllOut());
            return false;
        }
        logger.debug(MsgKey.PLATFORM_LINUX_RAWDEVICEANALYZER_RAW_DEVICE_MAPPING_DONE, rawDevice,
                                    rawQueryResult.getAllOut());
        return true;
    }

    /**
     * Wait in a bounded loop, till the <code>rawDevice</code> is mapped to a disk.
     * If <code>rawDevice</code> does not get mapped to a disk, even after the timeout period, then the return value is false.
     * @param rawDevice raw device that needs to be mapped to a disk
     */
    private boolean waitForDeviceMappingDone(File rawDevice) {

        // The loop below polls every 100 ms until the device is bound or the timeout is reached.
        // With the default of 20000 ms, that is at most about 200 sleeps.
        Long mappingTimeoutInMillis = 0L;
        Long mappingFixedWaitMillis = 0L;

        // read the timeout value for raw device mapping
        if (operatingSystem != null && operatingSystem instanceof OperatingSystemImpl) {
            mappingTimeoutInMillis =
                ((RawDeviceAnalyzer.RAW_DEVICE_MAPPING_TIMEOUT_MS)
                     .lookup(((OperatingSystemImpl)operatingSystem).getPlatformConfigBundle()));
        } else {
            mappingTimeoutInMillis = ((RawDeviceAnalyzer.RAW_DEVICE_MAPPING_TIMEOUT_MS)
                 .getDefaultValue());
        }
        logger.internal("raw device mapping timeout in ms = " + mappingTimeoutInMillis);
        
        // This counts elapsed sleep time, not a start timestamp. The time spent running the query
        // is not included, so the real wait can be longer than the timeout.
        long startTime = 0;
        while ((!isDeviceMappingDone(rawDevice)) && (startTime < mappingTimeoutInMillis)) {
            try {
                Thread.sleep(100); // sleep for 100 ms
                startTime += 100;
                logger.debug(MsgKey.PLATFORM_LINUX_RAWDEVICEANALYZER_WAITING_FOR_RAW_DEVICE_MAPPING,
                         (Object) rawDevice.getAbsolutePath());
            } catch (InterruptedException e) {
                logger.internal("Caught exception ", e);
                Thread.currentThread().interrupt();
                // On interrupt, polling stops and the flag is restored. The fixed sleep below then
                // returns at once because the flag is set.
                break;
            }
        }

        if (operatingSystem != null && operatingSystem instanceof OperatingSystemImpl) {
            mappingFixedWaitMillis =
                ((RawDeviceAnalyzer.RAW_DEVICE_MAPPING_FIXED_WAIT_MS)
                     .lookup(((OperatingSystemImpl)operatingSystem).getPlatformConfigBundle()));
        } else {
            mappingFixedWaitMillis =
                ((RawDeviceAnalyzer.RAW_DEVICE_MAPPING_FIXED_WAIT_MS)
                     .getDefaultValue());
        }
        logger.internal("raw device mapping fixed wait  in ms = " + mappingFixedWaitMillis);
        logger.internal("sleeping at the end of waitForDeviceMappingDone for raw device" + rawDevice.getAbsolutePath());
        try {
            // A fixed settle delay always runs after polling, even if the device was already
            // bound. Its default is 5000 ms.
            Thread.sleep(mappingFixedWaitMillis);
        } catch (InterruptedException e) {
            logger.internal("Caught exception ", e);
            Thread.currentThread().interrupt();
        }
        logger.internal("coming out of sleep at the end of waitForDeviceMappingDone for raw device" +rawDevice.getAbsolutePath());

        // The device is queried one last time after the delay. The result reflects the state after
        // the settle time.
        return isDeviceMappingDone(rawDevice);

    }
    
}
