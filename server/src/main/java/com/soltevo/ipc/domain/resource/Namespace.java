/*
 * Models a storage namespace as a QosWorkloadHolder whose name, used space and allocated size come
 * from its path, sizeUsed and size fields through the three overrides. Each setter stores one
 * field and returns the same instance, so a namespace is built by chaining setters after one of
 * the two constructors. The nested NamespaceState enum turns raw state names into constants,
 * falling back to NOT_MAPPED, and looks up localized labels in a shared resource bundle.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Namespace extends QosWorkloadHolder {

    private static final Logger LOG = LoggerFactory
            .getLogger(Namespace.class);

    /**
     * Each constant carries a numeric code returned by getValue and, except NOT_MAPPED, a
     * lowercase string returned by toOntapValue; NOT_MAPPED uses the one-argument constructor, so
     * its toOntapValue is null.
     */
    public enum NamespaceState {
        NOT_MAPPED(1),
        ONLINE(2, "online"),
        OFFLINE(3, "offline"),
        NVFAIL(4, "nvfail"),
        SPACEERROR(5, "space-error"); // Out of Space

        private static final String COMMON_BUNDLE = "i18n/common/common";
        private static final String NAMESPACE_STATE_TYPE_PREFIX = "NAMESPACE_STATE_";

        private final String ontapValue;
        private final int value;

        NamespaceState(int value) {
            this.value = value;
            this.ontapValue = null;
        }

        NamespaceState(int value, String ontapValue) {
            this.value = value;
            this.ontapValue = ontapValue;
        }

        public int getValue() {
            return this.value;
        }

        public String toOntapValue() {
            return this.ontapValue;
        }

        /**
         * Matches the exact, case-sensitive Java constant name. An unknown name, a lowercase form
         * such as "online", or null makes valueOf throw; that is caught, logged at error level and
         * answered with NOT_MAPPED, so this method does not return null.
         */
        public static NamespaceState getByName(String name) {
            try {
                return valueOf(name);
            } catch (Exception ex) {
                LOG.error("Failed to find NamespaceState with name: {}", name);
                return NOT_MAPPED;
            }

        }

        /**
         * Builds the bundle key from the prefix and the constant's name, so SPACEERROR is looked
         * up as NAMESPACE_STATE_SPACEERROR in i18n/common/common; any added constant is looked up
         * under its own key in the same way.
         */
        public String getDisplayString() {
            return LoadBundle.getBundleValue(COMMON_BUNDLE,
                    NAMESPACE_STATE_TYPE_PREFIX + this.toString());
        }
    };

    private long vserverId;
    private String path;
    private Long size;
    private Long blockSize;
    private Long sizeUsed;
    private String comment;
    private NamespaceState state;
    private Boolean isReadOnly;
    private String uuid;
    private Boolean restoreInaccessible;
    private long volumeId;
    private long qtreeId;
    private String subsystem;

    /**
     * Sets only the element type; every field keeps its Java default until the setters run.
     */
    protected Namespace() {
        super(ElementType.NAMESPACE);
    }

    /**
     * Passes null as the base element name because getName is overridden to return the path, so
     * the name comes from setPath and not from this constructor.
     */
    public Namespace(long objId, String resourceKey, long clusterId, ObjState objState) {
        super(ElementType.NAMESPACE, objId, null, resourceKey, 0, clusterId, objState);
    }

    @Override
    public String getName() {
        return this.getPath();
    }

    @Override
    public Long getLogicalSpaceUsedInBytes() {
        return this.getSizeUsed();
    }

    @Override
    public Long getAllocatedSizeInBytes() {
        return this.getSize();
    }

    public long getVserverId() {
        return vserverId;
    }

    public Namespace setVserverId(long vserverId) {
        this.vserverId = vserverId;
        return this;
    }

    public String getPath() {
        return path;
    }

    public Namespace setPath(String path) {
        this.path = path;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public Namespace setSize(Long size) {
        this.size = size;
        return this;
    }

    public Long getBlockSize() {
        return blockSize;
    }

    public Namespace setBlockSize(Long blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    public Long getSizeUsed() {
        return sizeUsed;
    }

    public Namespace setSizeUsed(Long sizeUsed) {
        this.sizeUsed = sizeUsed;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public Namespace setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public NamespaceState getState() {
        return state;
    }

    public Namespace setState(NamespaceState state) {
        this.state = state;
        return this;
    }

    public Boolean getIsReadOnly() {
        return isReadOnly;
    }

    public Namespace setIsReadOnly(Boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        return this;
    }

    public Boolean getRestoreInaccessible() {
        return restoreInaccessible;
    }

    public Namespace setRestoreInaccessible(Boolean restoreInaccessible) {
        this.restoreInaccessible = restoreInaccessible;
        return this;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public Namespace setVolumeId(long volumeId) {
        this.volumeId = volumeId;
        return this;
    }

    public long getQtreeId() {
        return qtreeId;
    }

    public Namespace setQtreeId(long qtreeId) {
        this.qtreeId = qtreeId;
        return this;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public Namespace setSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public Namespace setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
}
