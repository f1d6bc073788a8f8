/*
 * Produces one AutoSupport XML section holding SnapMirror relationship counts for the whole
 * inventory. attachToAutosupport creates a builder with the relationship-data root and namespace,
 * buildAutoSupportXML fills it, and the result is saved under the APP subsystem as basic content.
 * Two JDBC queries feed two row callback handlers, and each handler tallies into its own counter
 * object. Once both queries finish, the counters are read and written as a single table row whose
 * columns follow FIELDS. Both counter objects are created inside each build, so no counts carry
 * over from one call to the next.
 */
package com.soltevo.dfm.protect.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class collects counts about SnapMirror relationships:
 * volumes that are both SnapMirror source and destination (cascading),
 * volumes that fan out to two, three, four and more than four relationships,
 * and storage VMs that fan out to two or more than two SVM DR relationships.
 *
 *  AutoSupport XML:
 *      Product uuid.
 *      Collection time.
 *      A table containing one row with the counts above.
 */
@Named
@RequestScoped
class SnapMirrorRelationshipProvider implements ServerContextAutoSupportProvider {

    /**
     * Namespace passed with XML_ELEMENT_ROOT when attachToAutosupport creates the XML builder.
     */
    @VisibleForTesting
    static final String RELATIONSHIP_DATA_NAMESPACE =
        "http://asup_search.soltevo.com/ns/relationship-data/1.0";
    static final String XML_ELEMENT_ROOT = "relationship-data";

    /**
     * Holds the number of volumes that are both SnapMirror destination and source (cascading),
     * and the number of volumes that fan out to two, three, four and more than four relationships
     */
    static class SMRCount
    {
        /**
         * Each counter starts at zero and only rises through its increment method; one instance
         * spans the rows of a single query.
         */
        private int cascadeVolCount;
        private int twoFanoutVolCount;
        private int threeFanoutVolCount;
        private int fourFanoutVolCount;
        private int greaterThanFourFanoutVolCount;
        public int getCascadeVolCount()
        {
            return cascadeVolCount;
        }
        public void incrementCascadeVolCount()
        {
            cascadeVolCount++;
        }
        public int getTwoFanoutVolCount()
        {
            return twoFanoutVolCount;
        }
        public void incrementTwoFanoutVolCount()
        {
            twoFanoutVolCount++;
        }
        public int getThreeFanoutVolCount()
        {
            return threeFanoutVolCount;
        }
        public void incrementThreeFanoutVolCount()
        {
            threeFanoutVolCount++;
        }
        public int getFourFanoutVolCount()
        {
            return fourFanoutVolCount;
        }
        public void incrementFourFanoutVolCount()
        {
            fourFanoutVolCount++;
        }
        public int getGreaterThanFourFanoutVolCount()
        {
            return greaterThanFourFanoutVolCount;
        }
        public void incrementGreaterThanFourFanoutVolCount()
        {
            greaterThanFourFanoutVolCount++;
        }
    }

    /**
     * RowCallbackHandler implementation used to count cascading and fan-out volumes in the relationship count
     */
    private static class SMRRowCallbackHandler implements RowCallbackHandler
    {
        /**
         * Counter shared with buildAutoSupportXML, which reads it after the query returns; the
         * handler only ever increments it.
         */
        private SMRCount smRelCount;

        SMRRowCallbackHandler(SMRCount sMRCount)
        {
            smRelCount =  sMRCount;
        }


        /**
         * Reads one row of the volume query: sourceCount is how many relationships use the volume
         * as source, and isDestination is 1 when a relationship with that volume as destination
         * was joined. One row can add to the cascade count and to one fan-out bucket. For example,
         * sourceCount 3 with isDestination 1 adds one cascade and one three-fanout, while
         * sourceCount 1 with isDestination 0 adds nothing, because a single outgoing relationship
         * falls in no fan-out bucket.
         */
        @Override
        public void processRow(final ResultSet rs)
                throws SQLException {
            int outgoingRelCount = rs.getInt("sourceCount");
            int isSMRDestination = rs.getInt("isDestination");

            // The query's inner join gives every row a sourceCount of at least 1, so in practice
            // this test turns on isDestination.
            if (outgoingRelCount >= 1 && isSMRDestination == 1)
            {
                smRelCount.incrementCascadeVolCount();
            }
            if (outgoingRelCount == 2)
            {
                smRelCount.incrementTwoFanoutVolCount();
            }
            else if (outgoingRelCount == 3)
            {
                smRelCount.incrementThreeFanoutVolCount();
            }
            else if (outgoingRelCount == 4)
            {
                smRelCount.incrementFourFanoutVolCount();
            }
            else if (outgoingRelCount > 4)
            {
                smRelCount.incrementGreaterThanFourFanoutVolCount();
            }
        }
    }

    /**
     * Tallies storage VMs by how many SVM DR relationships they source. Only the buckets 2 and
     * more than 2 exist, so a VM with one relationship is counted nowhere.
     */
    public static class SVMDRFanoutCount {
        private int twoFanout;
        private int moreThanTwoFanout;

        public int getTwoFanout() {
            return twoFanout;
        }

        public void incrementTwoSVMdrFanout() {
            this.twoFanout++;
        }

        public void incrementMoreThanTwoSVMdrFanout() {
            this.moreThanTwoFanout++;
        }

        public int getMoreThanTwoFanout() {
            return moreThanTwoFanout;
        }
    }

    /**
     * Feeds each row of the per-source-VM grouped query into the SVMDRFanoutCount that
     * buildAutoSupportXML passes in and later reads.
     */
    private static class SVMDRRowCountCallBackHandler implements RowCallbackHandler {
        private SVMDRFanoutCount svmdrFanoutCount;

        SVMDRRowCountCallBackHandler(SVMDRFanoutCount svmdrFanoutCount) {
            this.svmdrFanoutCount = svmdrFanoutCount;
        }

        @Override
        public void processRow(final ResultSet resultSet) throws SQLException {
            // "count" is the alias from the GROUP BY query. For example, 5 relationships from one
            // VM add to moreThanTwoFanout, and a count of 1 is skipped.
            int fanoutCount = resultSet.getInt("count");

            if (fanoutCount == 2) {
                svmdrFanoutCount.incrementTwoSVMdrFanout();
            } else if (fanoutCount > 2) {
                svmdrFanoutCount.incrementMoreThanTwoSVMdrFanout();
            }
        }
    }

    /**
     * XML fields built on top of the counted relationship information
     */
    static final XMLTables.FieldInfo CASCADE_COUNT = new XMLTables.FieldInfo(
        "cascade-count",
        "Cascade count",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo TWO_FANOUT_COUNT = new XMLTables.FieldInfo(
            "two-fanout-count",
            "Fanout of two relationships",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo THREE_FANOUT_COUNT = new XMLTables.FieldInfo(
        "three-fanout-count",
        "Fanout of three relationships",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo FOUR_FANOUT_COUNT = new XMLTables.FieldInfo(
        "four-fanout-count",
        "Fanout of four relationships",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo GREATER_THAN_FOUR_FANOUT_COUNT = new XMLTables.FieldInfo(
        "more-than-four-fanout-count",
        "Fanout of more than four relationships",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo SVM_DR_TWO_FANOUT_COUNT = new XMLTables.FieldInfo(
        "svm-dr-two-fanout-count",
        "Fanout of two SVM DR relationships",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo SVM_DR_GREATER_THAN_TWO_FANOUT_COUNT = new XMLTables.FieldInfo(
        "svm-dr-more-than-two-fanout-count",
        "Fanout of more than two SVM DR relationships",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE);

    /**
     * Column order of the table. addTableInfo declares these fields, and the row map in
     * buildAutoSupportXML must use these same FieldInfo keys, each exactly once, because
     * ImmutableMap.Builder.build throws on a repeated key.
     */
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
        CASCADE_COUNT,
        TWO_FANOUT_COUNT,
        THREE_FANOUT_COUNT,
        FOUR_FANOUT_COUNT,
        GREATER_THAN_FOUR_FANOUT_COUNT,
        SVM_DR_TWO_FANOUT_COUNT,
        SVM_DR_GREATER_THAN_TWO_FANOUT_COUNT);

    @Inject
    private XMLTables xmlTables;

    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Not needed in AIQ AutoSupport
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every type except AIQ_DATASOURCE includes this section; for AIQ_DATASOURCE nothing is
        // attached.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }

        return false;
    }

    /**
     * @see ServerContextAutoSupportProvider#attachToAutosupport(
     * com.soltevo.dfm.autosupport.AutoSupportBuilder)
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(final AutoSupportBuilder message) {
        // The builder must exist before buildAutoSupportXML adds attributes, table info and the
        // row to it. saveXML runs last, so the saved XML holds the complete section.
        final XMLBuilder xmlBuilder =
            xmlTables.createXMLBuilder(XML_ELEMENT_ROOT,
                RELATIONSHIP_DATA_NAMESPACE);

        buildAutoSupportXML(xmlBuilder);

        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {
        // Table names are qualified with the inventory schema, so the query text does not depend
        // on the connection's default schema.
        final String volumeTable =
            String.format("%s.volume", DatabasePlatform.INVENTORY_SCHEMA);
        final String snapMirrorTable =
            String.format("%s.snap_mirror", DatabasePlatform.INVENTORY_SCHEMA);

        // col_time_us holds milliseconds since the epoch, taken from the current DateTime once per
        // build.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid())
            .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Field metadata is added to the builder before the single data row.
        this.xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // The inner subquery groups snap_mirror rows by source volume and counts them, so only
        // volumes that are the source of at least one relationship appear. The LEFT JOIN then
        // looks for relationships that have that volume as destination. With none, one row comes
        // back with isDestination false. With several, one row comes back for each matching
        // relationship, and each of those rows carries the same sourceCount.
        final String queryString = "SELECT " +
            " SnapMirrorSource.id AS volumeId," +
            " SnapMirrorSource.count AS sourceCount," +
            " (SnapMirrorDestination.objId IS NOT NULL) AS isDestination " +
            "FROM (" +
            " SELECT " + volumeTable + ".objId AS id, COUNT(*) AS count" +
            " FROM " + volumeTable +
            " INNER JOIN " + snapMirrorTable + " ON " + snapMirrorTable +
            ".sourceVolumeId = " + volumeTable + ".objId" +
            " GROUP BY " + volumeTable + ".objId" +
            " ) SnapMirrorSource " +
            "LEFT JOIN " + snapMirrorTable + " AS SnapMirrorDestination " +
            "ON SnapMirrorDestination.destinationVolumeId = " +
            "SnapMirrorSource.id";

        // A fresh counter for each build, filled by the handler while the query below runs.
        SMRCount smrCount = new SMRCount();
        SMRRowCallbackHandler smrRowCallbackHandler = new SMRRowCallbackHandler(smrCount);
        // query with a RowCallbackHandler calls processRow once per result row and returns
        // nothing, so the results are read from smrCount afterwards.
        this.jdbcTemplate.query(queryString, smrRowCallbackHandler);


        // Counts relationships per source storage VM, limited to rows whose protection source type
        // equals the storage VM value. That value is formatted straight into the SQL text, with
        // %1$s as the schema and %2$s as the type.
        String svmDrFanoutQueryString = String.format("SELECT sourceVserverId, count(*) AS count FROM %1$s.snap_mirror " +
                "WHERE protectionsourceType = '%2$s' GROUP BY sourceVserverId",
            DatabasePlatform.INVENTORY_SCHEMA, ProtectionSouceType.STORAGE_VM.toOntapValue());

        SVMDRFanoutCount svmdrFanoutCount = new SVMDRFanoutCount();
        SVMDRRowCountCallBackHandler svmdrRowCountCallBackHandler = new SVMDRRowCountCallBackHandler(svmdrFanoutCount);
        // After this call, svmdrFanoutCount holds both SVM DR buckets.
        this.jdbcTemplate.query(svmDrFanoutQueryString, svmdrRowCountCallBackHandler);

        // Writes the one data row, with every count turned into decimal text. An inventory with no
        // relationships gives a row of zeros.
        this.xmlTables.addRow(
            xmlBuilder,
            ImmutableMap.<XMLTables.FieldInfo,String>builder()
                .put(CASCADE_COUNT,
                    String.valueOf(smrCount.getCascadeVolCount()))
                .put(TWO_FANOUT_COUNT,
                    String.valueOf(smrCount.getTwoFanoutVolCount()))
                .put(THREE_FANOUT_COUNT,
                    String.valueOf(smrCount.getThreeFanoutVolCount()))
                .put(FOUR_FANOUT_COUNT,
                    String.valueOf(smrCount.getFourFanoutVolCount()))
                .put(GREATER_THAN_FOUR_FANOUT_COUNT,
                    String.valueOf(smrCount.getGreaterThanFourFanoutVolCount()))
                .put(SVM_DR_TWO_FANOUT_COUNT,
                    String.valueOf(svmdrFanoutCount.getTwoFanout()))
                .put(SVM_DR_GREATER_THAN_TWO_FANOUT_COUNT,
                    String.valueOf(svmdrFanoutCount.getMoreThanTwoFanout()))
            .build());
    }
}
