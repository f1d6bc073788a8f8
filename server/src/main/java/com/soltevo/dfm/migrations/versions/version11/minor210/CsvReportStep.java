/*
 * Seeds the csvreport table with a fixed list of report rows as one migration step. The single
 * migrate method first creates an identity sequence under the key "platform.report.CsvReport",
 * then issues 133 INSERT statements in a fixed order, and each one takes its id from that
 * sequence's next() while its SQL text is built. Each row pairs a report name and an object type
 * (volume, aggregate, node or lun) with a span in hours and an export count of 0. The first 21
 * rows are capacity reports with three spans (168, 744 and 8760 hours), and the other 112 are
 * top-10 performance reports with four spans (1, 24, 72 and 168 hours). Both injected fields must
 * be set by the container before migrate is called.
 */
package com.soltevo.dfm.migrations.versions.version11.minor210;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Implements MigrationStep with a single method and no constructor of its own. Its only state is
 * the two injected collaborators, so one call to migrate holds nothing over to a later call except
 * those two references.
 */
public class CsvReportStep implements MigrationStep {
    
    /**
     * Set by jakarta.inject field injection, so it stays null on an instance made with plain new.
     * Every one of the 133 statements in migrate goes through this field, so a missing injection
     * surfaces as a NullPointerException at the first insert, after the id sequence has already
     * been created.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;
    
    /**
     * Used once per migrate call, before any insert, to create the sequence that supplies every
     * row id. Like jdbcTemplate it depends on injection; if it is null, migrate fails on its first
     * statement and no insert is attempted.
     */
    @Inject
    private IdentityManager idSequenceManager;
    
    @Override
    @Transactional
    public void migrate(){
        
        // Must come before the inserts because each statement below builds a value from this
        // sequence into its SQL. The key string and the argument 1 are passed exactly as written.
        // The local variable is the only reference to the sequence, so all 133 ids are drawn from
        // this one object in statement order.
        IdentitySequence csvReportIdSequence = this.idSequenceManager.createIdSequence("platform.report.CsvReport", 1);
        
        // Each statement is built by string concatenation. next() is called while the SQL text is
        // assembled, before update sends it, and Java's string conversion turns its result into
        // text. The column list is identical in every statement: id, then name, object type, span
        // in hours and export count. This statement takes the first draw from the sequence.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'snapshot-capacity-used-(%)', 'volume', 168, 0)");
        // The rows for one report name sit together and differ only in the span. For capacity
        // names the spans are 168, 744 and 8760 hours, which are 7 × 24, 31 × 24 and 365 × 24.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'snapshot-capacity-used-(%)', 'volume', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'snapshot-capacity-used-(%)', 'volume', 8760, 0)");
        // Second capacity name, the 4th to 6th draws. The name holds no single quote, so the
        // quoted literal needs no escaping. A name with an apostrophe would have to appear doubled
        // inside the SQL text to stay one literal.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used-vs-total', 'volume', 168, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used-vs-total', 'volume', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used-vs-total', 'volume', 8760, 0)");
        // Rows 7–9, with the same object type 'volume' and the same three spans as the two blocks
        // above. Only the name differs between these blocks.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used', 'volume', 168, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used', 'volume', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used', 'volume', 8760, 0)");
        // Rows 10–12. The parentheses and percent sign sit inside the quoted literal, so the
        // database stores them as ordinary characters. A percent sign matters to SQL only in LIKE
        // patterns, and these statements use none.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used-(%)', 'volume', 168, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used-(%)', 'volume', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'volume-capacity-used-(%)', 'volume', 8760, 0)");
        // Rows 13–15 are the first with object type 'aggregate'. The export count is 0 here, as in
        // every statement of this method, so each new row starts its count at zero.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-(%)', 'aggregate', 168, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-(%)', 'aggregate', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-(%)', 'aggregate', 8760, 0)");
        // Rows 16–18. This name ends in -vs-total-capacity, while the volume name ends in
        // -vs-total. A lookup by name must use each spelling exactly as written here.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-vs-total-capacity', 'aggregate', 168, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-vs-total-capacity', 'aggregate', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-vs-total-capacity', 'aggregate', 8760, 0)");
        // Rows 19–21 close the capacity section. Seven names times three spans gives 21 rows, the
        // first 21 draws from the sequence.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-(%)-vs-committed-(%)', 'aggregate', 168, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-(%)-vs-committed-(%)', 'aggregate', 744, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'aggregate-capacity-used-(%)-vs-committed-(%)', 'aggregate', 8760, 0)");
        // The performance section starts at row 22. From here each name gets four rows with spans
        // 1, 24, 72 and 168 hours. The longest of these matches the shortest capacity span.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-latency', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-latency', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-latency', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-latency', 'node', 168, 0)");
        // Rows 26–29, with the same 'node' type and four spans. Adding a span to one report means
        // one more statement and one more next() call. On a fresh run, that shifts the draw
        // position of every later row by one.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-iops', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-iops', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-iops', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-iops', 'node', 168, 0)");
        // Rows 30–33. The performance names use four metrics: latency, iops, mbps and utilization.
        // Node names without the all-clusters- prefix have all four.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-mbps', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-mbps', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-mbps', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-mbps', 'node', 168, 0)");
        // Rows 34–37 finish the node names without a prefix. Four metrics times four spans is 16
        // rows, the 22nd to 37th draws.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-utilization', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-utilization', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-utilization', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-node-utilization', 'node', 168, 0)");
        // Rows 38–41 begin the node names that carry the all-clusters- prefix. These are separate
        // name strings, so each gets its own rows and its own ids rather than sharing those above.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-latency', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-latency', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-latency', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-latency', 'node', 168, 0)");
        // Rows 42–45. The prefixed and unprefixed node sets line up metric for metric, and each
        // uses the same four spans.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-iops', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-iops', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-iops', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-iops', 'node', 168, 0)");
        // Rows 46–49. Each update is sent on its own, so a failure here leaves the 45 earlier
        // statements already executed within whatever transaction is active around the call.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-mbps', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-mbps', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-mbps', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-mbps', 'node', 168, 0)");
        // Rows 50–53 close the node section. Eight names times four spans gives 32 rows, the 22nd
        // to 53rd draws.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-utilization', 'node', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-utilization', 'node', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-utilization', 'node', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-node-utilization', 'node', 168, 0)");
        // Volume performance rows start at row 54. Unlike node, volume has three metrics here
        // (latency, iops and mbps) and no utilization name.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-latency', 'volume', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-latency', 'volume', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-latency', 'volume', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-latency', 'volume', 168, 0)");
        // Rows 58–61. The type column repeats 'volume' in each row to agree with the name. Nothing
        // in this method checks that a name and its type match.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-iops', 'volume', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-iops', 'volume', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-iops', 'volume', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-iops', 'volume', 168, 0)");
        // Rows 62–65 finish the unprefixed volume names. Three metrics times four spans is 12
        // rows.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-mbps', 'volume', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-mbps', 'volume', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-mbps', 'volume', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-volume-mbps', 'volume', 168, 0)");
        // Rows 66–69 start the all-clusters- volume names. They again have three metrics,
        // mirroring the unprefixed set just above.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-latency', 'volume', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-latency', 'volume', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-latency', 'volume', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-latency', 'volume', 168, 0)");
        // Rows 70–73. Of the spans 1, 24, 72 and 168, the value 72 is 3 × 24 and 168 is 7 × 24.
        // After the one-hour row, each span is a whole number of 24-hour days.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-iops', 'volume', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-iops', 'volume', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-iops', 'volume', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-iops', 'volume', 168, 0)");
        // Rows 74–77 close the volume performance section. That makes 6 names and 24 rows in all,
        // the 54th to 77th draws.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-mbps', 'volume', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-mbps', 'volume', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-mbps', 'volume', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-volume-mbps', 'volume', 168, 0)");
        // Aggregate performance rows start at row 78. Like node, aggregate has four metrics,
        // including utilization.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-latency', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-latency', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-latency', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-latency', 'aggregate', 168, 0)");
        // Rows 82–85. The statement text is rebuilt for every call, so the database receives 133
        // separate SQL strings that differ in their id and values, not one parameterised
        // statement.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-iops', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-iops', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-iops', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-iops', 'aggregate', 168, 0)");
        // Rows 86–89. The hour spans and the export count are unquoted numeric literals, while
        // names and types are quoted strings. The column types themselves come from the table
        // definition, not from this method.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-mbps', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-mbps', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-mbps', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-mbps', 'aggregate', 168, 0)");
        // Rows 90–93 finish the unprefixed aggregate names. Four metrics times four spans is 16
        // rows, the 78th to 93rd draws.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-utilization', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-utilization', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-utilization', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-aggregate-utilization', 'aggregate', 168, 0)");
        // Rows 94–97 start the all-clusters- aggregate names. They have the same four metrics and
        // spans as the unprefixed aggregate set.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-latency', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-latency', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-latency', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-latency', 'aggregate', 168, 0)");
        // Rows 98–101. The iops block comes second in each metric group, after latency and before
        // mbps, as it does in every other object type.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-iops', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-iops', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-iops', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-iops', 'aggregate', 168, 0)");
        // Rows 102–105. The mbps block is the third metric group for aggregate, and it is followed
        // by utilization.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-mbps', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-mbps', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-mbps', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-mbps', 'aggregate', 168, 0)");
        // Rows 106–109 end the aggregate performance section. That makes 32 rows, from the 78th to
        // the 109th draw.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-utilization', 'aggregate', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-utilization', 'aggregate', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-utilization', 'aggregate', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-aggregate-utilization', 'aggregate', 168, 0)");
        // LUN rows start at row 110 with type 'lun'. As with volume, there are three metrics and
        // no utilization name.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-latency', 'lun', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-latency', 'lun', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-latency', 'lun', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-latency', 'lun', 168, 0)");
        // Rows 114–117. These are the iops rows for the unprefixed LUN name, with the same four
        // spans as every performance report.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-iops', 'lun', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-iops', 'lun', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-iops', 'lun', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-iops', 'lun', 168, 0)");
        // Rows 118–121 close the unprefixed LUN names. Three metrics times four spans is 12 rows.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-mbps', 'lun', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-mbps', 'lun', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-mbps', 'lun', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'top-10-lun-mbps', 'lun', 168, 0)");
        // Rows 122–125 start the all-clusters- LUN names, which mirror the three unprefixed LUN
        // metrics.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-latency', 'lun', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-latency', 'lun', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-latency', 'lun', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-latency', 'lun', 168, 0)");
        // Rows 126–129. These are the iops rows for the prefixed LUN name, taking the next four
        // draws in order.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-iops', 'lun', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-iops', 'lun', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-iops', 'lun', 72, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-iops', 'lun', 168, 0)");
        // Rows 130–133 are the final block, the all-clusters- LUN mbps name with its four spans.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-mbps', 'lun', 1, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-mbps', 'lun', 24, 0)");
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-mbps', 'lun', 72, 0)");
        // This is the 133rd and last next() call. The total is 21 capacity rows plus 112
        // performance rows (node 32, volume 24, aggregate 32, lun 24). When this statement
        // returns, migrate ends without a commit of its own; any commit comes from the transaction
        // handling around the call.
        jdbcTemplate.update("INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "+csvReportIdSequence.next()+", 'all-clusters-top-10-lun-mbps', 'lun', 168, 0)");
    }

}
