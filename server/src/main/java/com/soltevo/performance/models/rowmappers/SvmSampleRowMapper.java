/*
 * Converts one JDBC result-set row into an SvmMetricsSample holding SVM-level IOPS, latency and
 * throughput figures, plus read, write and total IOPS for each protocol. The public constants are
 * the column labels the query has to produce. mapRow looks each one up by label, so a label
 * missing from the result set makes the lookup throw SQLException. Every metric and the sample
 * time keep SQL NULL as Java null, while OBJID is read directly.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.SvmMetricsSample;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Holds no mutable state, so one instance can serve many rows and queries. Spring's JdbcTemplate
 * calls mapRow once per row, with the cursor already on that row.
 */
public class SvmSampleRowMapper implements RowMapper<SvmMetricsSample> {

	// @formatter:off
	public static final String SAMPLETIME = "SAMPLETIME";
	/**
	 * Each label is matched against the result set's column labels, so renaming one here needs the
	 * same alias in the SQL.
	 */
	public static final String READIOPS = "READIOPS";
	public static final String WRITEIOPS = "WRITEIOPS";
	public static final String TOTALIOPS = "TOTALIOPS";
	public static final String OTHERIOPS = "OTHERIOPS";

	public static final String READLATENCY = "READLATENCY";
	public static final String WRITELATENCY = "WRITELATENCY";
	public static final String TOTALLATENCY = "TOTALLATENCY";
	public static final String OTHERLATENCY = "OTHERLATENCY";

	public static final String READTHROUGHPUT = "READTHROUGHPUT";
	public static final String WRITETHROUGHPUT = "WRITETHROUGHPUT";
	public static final String TOTALTHROUGHPUT = "TOTALTHROUGHPUT";
	public static final String OTHERTHROUGHPUT = "OTHERTHROUGHPUT";

	public static final String FCREADIOPS = "FCREADIOPS";
	public static final String FCWRITEIOPS = "FCWRITEIOPS";
	public static final String FCTOTALIOPS = "FCTOTALIOPS";
	public static final String ISCREADIOPS = "ISCREADIOPS";
	public static final String ISCWRITEIOPS = "ISCWRITEIOPS";
	public static final String ISCTOTALIOPS = "ISCTOTALIOPS";
	public static final String NFSREADIOPS = "NFSREADIOPS";
	public static final String NFSWRITEIOPS = "NFSWRITEIOPS";
	public static final String NFSTOTALIOPS = "NFSTOTALIOPS";
	public static final String CIFSREADIOPS = "CIFSREADIOPS";
	public static final String CIFSWRITEIOPS = "CIFSWRITEIOPS";
	public static final String CIFSTOTALIOPS = "CIFSTOTALIOPS";
	public static final String NVMFREADIOPS = "NVMFREADIOPS";
	public static final String NVMFWRITEIOPS = "NVMFWRITEIOPS";
	public static final String NVMFTOTALIOPS = "NVMFTOTALIOPS";

	public static final String FCOTHERIOPS = "FCOTHERIOPS";
	public static final String NFSOTHERIOPS = "NFSOTHERIOPS";
	public static final String ISCOTHERIOPS = "ISCOTHERIOPS";
	public static final String CIFSOTHERIOPS = "CIFSOTHERIOPS";
	public static final String NVMFOTHERIOPS = "NVMFOTHERIOPS";
	// @formatter:on

	

	@Override
	public SvmMetricsSample mapRow(ResultSet rs, int rowNum) throws SQLException {

		SvmMetricsSample svmMetricsSample = new SvmMetricsSample();
		// OBJID is read with getLong and no null check, so a NULL identifier becomes 0 rather than
		// null.
		svmMetricsSample.setObjid(rs.getLong("OBJID"));
		// getDouble returns 0.0 for SQL NULL, so getObject is checked first. A NULL READIOPS
		// therefore gives null, while a stored 12.5 gives 12.5. The ternary's type is Double, so
		// the null is passed on as a reference and never unboxed here.
		svmMetricsSample.setReadIops(rs.getObject(READIOPS) != null ? rs.getDouble(READIOPS) : null);
		svmMetricsSample.setWriteIops(rs.getObject(WRITEIOPS) != null ? rs.getDouble(WRITEIOPS) : null);
		svmMetricsSample.setTotalIops(rs.getObject(TOTALIOPS) != null ? rs.getDouble(TOTALIOPS) : null);
		svmMetricsSample.setReadLatency(rs.getObject(READLATENCY) != null ? rs.getDouble(READLATENCY) : null);
		svmMetricsSample.setWriteLatency(rs.getObject(WRITELATENCY) != null ? rs.getDouble(WRITELATENCY) : null);
		svmMetricsSample.setTotalLatency(rs.getObject(TOTALLATENCY) != null ? rs.getDouble(TOTALLATENCY) : null);
		svmMetricsSample.setReadThroughput(rs.getObject(READTHROUGHPUT) != null ? rs.getDouble(READTHROUGHPUT) : null);
		svmMetricsSample.setWriteThroughput(rs.getObject(WRITETHROUGHPUT) != null ? rs.getDouble(WRITETHROUGHPUT) : null);
		svmMetricsSample.setTotalThroughput(rs.getObject(TOTALTHROUGHPUT) != null ? rs.getDouble(TOTALTHROUGHPUT) : null);
		// Sample time uses the same null test but reads a long, so a NULL time stays null instead
		// of becoming 0.
		svmMetricsSample.setSampleTime(rs.getObject(SAMPLETIME) != null ? rs.getLong(SAMPLETIME) : null);

		// Protocol-specific IOPS follow in five groups of read, write and total, all read with the
		// same NULL-preserving pattern.
		svmMetricsSample.setFcReadIops(rs.getObject(FCREADIOPS) != null ? rs.getDouble(FCREADIOPS) : null);
		svmMetricsSample.setFcWriteIops(rs.getObject(FCWRITEIOPS) != null ? rs.getDouble(FCWRITEIOPS) : null);
		svmMetricsSample.setFcTotalIops(rs.getObject(FCTOTALIOPS) != null ? rs.getDouble(FCTOTALIOPS) : null);

		svmMetricsSample.setIscsiReadIops(rs.getObject(ISCREADIOPS) != null ? rs.getDouble(ISCREADIOPS) : null);
		svmMetricsSample.setIscsiWriteIops(rs.getObject(ISCWRITEIOPS) != null ? rs.getDouble(ISCWRITEIOPS) : null);
		svmMetricsSample.setIscsiTotalIops(rs.getObject(ISCTOTALIOPS) != null ? rs.getDouble(ISCTOTALIOPS) : null);

		svmMetricsSample.setNfsReadIops(rs.getObject(NFSREADIOPS) != null ? rs.getDouble(NFSREADIOPS) : null);
		svmMetricsSample.setNfsWriteIops(rs.getObject(NFSWRITEIOPS) != null ? rs.getDouble(NFSWRITEIOPS) : null);
		svmMetricsSample.setNfsTotalIops(rs.getObject(NFSTOTALIOPS) != null ? rs.getDouble(NFSTOTALIOPS) : null);

		svmMetricsSample.setCifsReadIops(rs.getObject(CIFSREADIOPS) != null ? rs.getDouble(CIFSREADIOPS) : null);
		svmMetricsSample.setCifsWriteIops(rs.getObject(CIFSWRITEIOPS) != null ? rs.getDouble(CIFSWRITEIOPS) : null);
		svmMetricsSample.setCifsTotalIops(rs.getObject(CIFSTOTALIOPS) != null ? rs.getDouble(CIFSTOTALIOPS) : null);

		svmMetricsSample.setNvmfReadIops(rs.getObject(NVMFREADIOPS) != null ? rs.getDouble(NVMFREADIOPS) : null);
		svmMetricsSample.setNvmfWriteIops(rs.getObject(NVMFWRITEIOPS) != null ? rs.getDouble(NVMFWRITEIOPS) : null);
		svmMetricsSample.setNvmfTotalIops(rs.getObject(NVMFTOTALIOPS) != null ? rs.getDouble(NVMFTOTALIOPS) : null);

		// A new object is built for each row, so a caller can keep or change one without touching
		// the others.
		return svmMetricsSample;
	}

}
