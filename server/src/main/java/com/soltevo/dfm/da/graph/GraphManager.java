/*
 * Loads chart definitions from JSON resources, indexes them by display name and by the folder they
 * sit in, and turns a definition plus a period into chart data by building and running SQL.
 * constructGraphData reads the period's table row by row into a GraphData. Only when enough
 * samples come back does it extend the x-axis with future timestamps, fill regression trend series
 * over all of them, and fill constant-line series from their own tables. Only loadGraphMetadata
 * writes the two maps, and it appends trend lines to each definition, so every later query sees
 * them.
 */
package com.soltevo.dfm.da.graph;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.TreeMultimap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.math.stat.regression.SimpleRegression;
import org.joda.time.DateTime;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

@Named
@RequestScoped
public class GraphManager {

	static final String GRAPH_DATA_RESOURCE_PATH = "com/soltevo/dfm/da/graph/json/**/*.json";
	public static final String RELATIONSHIP_LAG_DURATION_CHART_TITLE = "Relationship Lag Duration";
	public static final String ASYNC = "Async";
	public static final String SYNC = "Sync";
  public static final String SPACE = " ";


	/**
	 * Orders graphs within a group by listOrder. TreeMultimap treats comparator-equal values as
	 * the same entry, so two graphs in one group with equal listOrder keep a single entry, and a
	 * null listOrder throws on compare.
	 */
	private static final Comparator<GraphMetadata> GRAPH_METADATA_LIST_ORDER_COMPARATOR = new Comparator<GraphMetadata>() {
		@Override
		public int compare(GraphMetadata graphMetadata1, GraphMetadata graphMetadata2) {
			return graphMetadata1.getListOrder().compareTo(graphMetadata2.getListOrder());
		}
	};

	/**
	 * A regression line needs at least two points to be defined.
	 */
	private static final int MINIMUM_NUMBER_OF_Y_AXIS_DATA_REQUIRED_TO_PLOT_TREND = 2;

	private Map<String, GraphMetadata> prettyNameVsGraph = Maps.newHashMap();
	/**
	 * Group names are compared ignoring case, so "Alerts" and "alerts" address the same group.
	 */
	private TreeMultimap<String, GraphMetadata> groupNameToListOfGraphs = TreeMultimap.create(String.CASE_INSENSITIVE_ORDER,
			GRAPH_METADATA_LIST_ORDER_COMPARATOR);

	private NamedParameterJdbcTemplate namedJdbcTemplate;

	/**
	 * Wraps the injected template so the SQL can use named parameters such as :startTime.
	 */
	@Inject
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
	}

	@OnStartup
	void loadGraphMetadata() {

		// Each JSON file under the json tree becomes one GraphMetadataImpl. An IOException is
		// rethrown unchecked, so one unreadable file stops the whole load.
		try {
			ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
			Resource[] resources = resolver.getResources(GRAPH_DATA_RESOURCE_PATH);
			if (resources != null) {
				ObjectMapper mapper = new ObjectMapper();
				for (Resource resource : resources) {
					GraphMetadataImpl graph = mapper.readValue(resource.getInputStream(), GraphMetadataImpl.class);
					// Trend lines are appended before indexing, so getLines in every later query
					// already includes them.
					addTrendLines(graph);
					// The name is the file name without its extension, e.g. "cpu.json" gives
					// "cpu".
					graph.setName(getGraphName(resource.getFilename()));
					// Charts with this title get a key suffix chosen from their path, e.g.
					// "Relationship Lag Duration Sync". contains is case-sensitive, so a path with
					// only "Async" does not match "Sync".
					if(RELATIONSHIP_LAG_DURATION_CHART_TITLE.equals(graph.getPrettyName())) {
                  	if(resource.getURL().getPath().contains(SYNC)) {
                  		prettyNameVsGraph.put(graph.getPrettyName()+SPACE+SYNC, graph);
                  	}else{
                  		prettyNameVsGraph.put(graph.getPrettyName()+SPACE+ASYNC, graph);
                  	}
                  }else {
				    // A later file with the same title replaces the earlier one in this map,
				    // though both stay in their groups.
				    prettyNameVsGraph.put(graph.getPrettyName(), graph);
                  }
					groupNameToListOfGraphs.put(extractGroupName(resource), graph);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each line with a trend flag gets a companion line whose name and pretty name are its
	 * trendPrettyName, which is the series key createTrends writes to. The isTrendLine flag keeps
	 * it out of the SQL columns and out of row reading.
	 */
	private void addTrendLines(GraphMetadataImpl graph) {
		List<GraphLineMetadata> newTrendLines = Lists.newArrayList();
		for (GraphLineMetadata line : graph.getLines()) {
			if (line.getIsTrendRequired()) {
				GraphLineMetadata trendLine = new GraphLineMetadata();
				trendLine.setName(line.getTrendPrettyName());
				trendLine.setPrettyName(line.getTrendPrettyName());
				trendLine.setColor(line.getTrendColor());
				trendLine.setSuffix(line.getSuffix());
				trendLine.setFormat(line.getFormat());
				trendLine.setIsTrendLine(true);
				newTrendLines.add(trendLine);
			}
		}
		// New lines are added after the loop because adding to the list while iterating its view
		// would throw ConcurrentModificationException.
		graph.addListOfNewGraphLineMetadata(newTrendLines);
	}

	/**
	 * E.g. ".../json/alerts/foo.json" loses the file part to give ".../json/alerts", then yields
	 * "alerts".
	 */
	private String extractGroupName(Resource resource) throws IOException {
		String location = resource.getURL().getPath();
		// The json file will be under "com/soltevo/dfm/da/graph/json/<groupName>"
		location = location.substring(0, location.lastIndexOf('/'));
		return location.substring(location.lastIndexOf('/') + 1);
	}

	/**
	 * An unknown or empty group throws. Names come back in ascending listOrder.
	 */
	public List<String> getAllGraphNamesInGroup(String groupName) {
		Set<GraphMetadata> graphs = groupNameToListOfGraphs.get(groupName);
		if (CollectionUtils.isEmpty(graphs)){
			throw new RuntimeException(String.format("Invalid group name : %s", groupName));
		}
		List<String> graphNames= Lists.newArrayList();
		for(GraphMetadata graph: graphs)
		{
			graphNames.add(graph.getPrettyName());
		}
		return graphNames;
	}

	/**
	 * Returns null for unknown names. Relationship lag charts are only found with their " Sync" or
	 * " Async" suffix.
	 */
	public GraphMetadata getGraphByPrettyName(String prettyName) {
		return prettyNameVsGraph.get(prettyName);
	}

	/**
	 * The resource pattern only matches *.json, so lastIndexOf always finds the extension here. A
	 * null file name gives an empty name.
	 */
	private String getGraphName(String fileName) {
		return fileName != null ? fileName.substring(0, fileName.lastIndexOf(".json")) : "";
	}

	public GraphData constructGraphData(final GraphMetadata graphMetadata, GraphPeriod period, final Long primaryObjectId,
			DateTime startTime, DateTime endTime) {

		MapSqlParameterSource parameterSource = new MapSqlParameterSource();
		parameterSource.addValue("startTime", startTime.toDate(), Types.TIMESTAMP);

		// cap the endTime to End of Today
		DateTime endOfToday = new DateTime().withTime(23, 59, 59, 999);
		// End of today uses the default time zone. E.g. for MONTH, an end ten days ahead is cut
		// back to tonight at 23:59:59.999.
		if (endTime.isAfter(endOfToday)) {
			parameterSource.addValue("endTime", endOfToday.toDate(), Types.TIMESTAMP);
		} else {
			parameterSource.addValue("endTime", endTime.toDate(), Types.TIMESTAMP);
		}

		// keyColumn is bound only when an id is given; buildSQL and buildConstantLineSQL add the
		// key filter exactly when this value is present.
		if (primaryObjectId != null) {
			parameterSource.addValue("keyColumn", primaryObjectId);
		}

		final GraphData graphData = new GraphData();
		graphData.setGraphMetaData(graphMetadata);

		// Each row adds one timestamp from the "time" alias and one value for each plain line,
		// read by its alias. Every series therefore stays index-aligned with the x-axis.
		namedJdbcTemplate.query(buildSQL(graphMetadata, period, parameterSource), parameterSource, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				graphData.addSingleXAxisDate(new DateTime(rs.getTimestamp("time").getTime()));
				for (GraphLineMetadata graphLineMetadata : graphMetadata.getLines()) {
					if (!graphLineMetadata.isTrendLine() && !graphLineMetadata.getIsConstantLine()) {
						graphData.addSingleYAxisNumber(graphLineMetadata.getName(), (Number) rs.getObject(graphLineMetadata.getName()));
					}
				}
			}
		});
		// E.g. WEEK requires 14, so at least 15 rows are needed before any projection.
		graphData.setMinSamplesRequired(period.getMinSampleCount());
		if(graphData.hasSufficientData()){
			// Trends run first so the x-axis is already extended when constant lines add one value
			// per point, projected points included.
			projectTrendLines(graphData, period);
			projectConstantLines(graphData, parameterSource);
		}
		return graphData;
	}

	/**
	 * E.g. WEEK, 8h frequency, samples spanning 7 days with the last one now: the projection is
	 * 56h. Timestamps now+8h through now+48h are added (six points), and now+56h is excluded by
	 * the strict bound. The upper bound is measured from the current time, not from the last
	 * sample.
	 */
	private void projectTrendLines(GraphData graphData, GraphPeriod graphPeriod) {

		if (isTrendCalculationNeeded(graphData)) {

			List<DateTime> xAxisData = graphData.getXAxisData();

			// Calculate how much period of data is to be projected.
			long lastEntryTime = xAxisData.get(xAxisData.size() - 1).getMillis();
			long firstEntryTime = xAxisData.get(0).getMillis();

			// Using a time period of one third of the available data set for projection.
			long projectionTimePeriod = (lastEntryTime - firstEntryTime) / 3;

			long lastTrendTimePeriod = new DateTime().getMillis() + projectionTimePeriod;
			long firstTrendTimePeriod = lastEntryTime + graphPeriod.getFrequency().getMillis();

			for (long i = firstTrendTimePeriod; i < lastTrendTimePeriod; i += graphPeriod.getFrequency().getMillis()) {
				xAxisData.add(new DateTime(i));
			}
			// Create trend lines for all elements in the x-Axis
			createTrends(graphData);
		}
	}

	/**
	 * Each row returned by a constant-line query appends one value per x-axis point, so a single
	 * row gives a flat series as long as the x-axis.
	 */
	private void projectConstantLines(final GraphData graphData, SqlParameterSource parameterSource) {
		for (GraphLineMetadata line : graphData.getGraphMetadata().getLines()) {
			if (line.getIsConstantLine()) {
				final GraphLineMetadata graphLineMetadata = line;
				namedJdbcTemplate.query(buildConstantLineSQL(graphLineMetadata, parameterSource),
						parameterSource, new RowCallbackHandler() {
							@Override
							public void processRow(ResultSet rs) throws SQLException {
								int xAxisSampleCount = graphData.getXAxisData().size();
								for (int i = 0; i < xAxisSampleCount; i++) {
									graphData.addSingleYAxisNumber(line.getName(),
											(Number) rs.getObject(line.getName()));
								}
							}
						});
			}
		}
	}

	/**
	 * True as soon as any trend-flagged line has at least two real values.
	 */
	private boolean isTrendCalculationNeeded(GraphData graphData) {
		for (GraphLineMetadata line : graphData.getGraphMetadata().getLines()) {
			if (line.getIsTrendRequired() && graphData.getValuesOfSeries(line.getName()).size() >= MINIMUM_NUMBER_OF_Y_AXIS_DATA_REQUIRED_TO_PLOT_TREND) {
				return true;
			}
		}
		return false;
	}

	// Adds predicted values, clamped at zero, for every x-Axis point of each line that requires a trend
	private void createTrends(GraphData graphData) {
		for (GraphLineMetadata line : graphData.getGraphMetadata().getLines()) {
			if (line.getIsTrendRequired()) {
				// The fit uses only the real samples: the y list holds just the queried values,
				// and projected timestamps sit after them on the x-axis.
				SimpleRegression regression = createSimpleRegressionFor(graphData.getXAxisData(), graphData.getValuesOfSeries(line.getName()));
				double trendData = 0;
				for (DateTime dateTime : graphData.getXAxisData()) {
					// Every x-axis point is predicted, real and projected, so the trend series
					// matches the full x-axis length. Negative or zero predictions are stored as a
					// Double 0.0.
					trendData = regression.predict(dateTime.getMillis());
					graphData.addSingleYAxisNumber(line.getTrendPrettyName(), trendData <= 0 ? 0 : trendData);
				}
			}
		}
	}

	/**
	 * Creates a simple linear least squares regression from the provided x and y values.
	 */
	private SimpleRegression createSimpleRegressionFor(List<DateTime> xAxis, List<Number> yAxis) {
		// x is epoch milliseconds. y goes through toString so any Number type the driver returns
		// can be parsed.
		SimpleRegression regression = new SimpleRegression();
		int numberOfEntries = yAxis.size();
		// The loop runs over the y count, so the x list must be at least that long.
		for(int i = 0; i <  numberOfEntries; i++) {
			regression.addData(xAxis.get(i).getMillis(), Double.parseDouble(yAxis.get(i).toString()));
		}
		return regression;
	}

	/**
	 * E.g. one line "cpu" with expression "avg(x)" and a key gives "SELECT periodEndTime AS time,
	 * avg(x) AS cpu FROM <table> WHERE k = :keyColumn AND periodEndTime >= :startTime AND
	 * periodEndTime <= :endTime ORDER BY periodEndTime ASC".
	 */
	private String buildSQL(GraphMetadata graphMetadata, GraphPeriod period, SqlParameterSource parameterSource) {

		List<String> columnList = Lists.newArrayList();
		for (GraphLineMetadata graphLineMetadata : graphMetadata.getLines()) {
			// Aliases equal the line names because the row handler reads values back by those
			// names.
			if (!graphLineMetadata.isTrendLine() && !graphLineMetadata.getIsConstantLine()) {
				columnList.add(String.format("%s AS %s", graphLineMetadata.getColumnExpression(), graphLineMetadata.getName()));
			}
		}

		List<String> whereClauseExpressions = Lists.newArrayList();
		if (parameterSource.hasValue("keyColumn")) {
			whereClauseExpressions.add(String.format("%s = :keyColumn", graphMetadata.getKeyColumn()));
		}

		// NOTE: Please ensure that this refers to an aggregated table because for trend to work, the x-Axis data points
		// have to be separated by the same amount of period between them.
		String timeColumn = graphMetadata.getTimeColumn();

		whereClauseExpressions.add(String.format("%s >= :startTime", timeColumn));
		whereClauseExpressions.add(String.format("%s <= :endTime", timeColumn));

		// An explicit tableName wins; otherwise the period builds it from baseTableName. Ascending
		// order makes the last x-axis entry the latest time, which projectTrendLines relies on.
		return String.format(
				"SELECT %s AS time, %s " +
				" FROM %s WHERE %s ORDER BY %s ASC",
                timeColumn,
                Joiner.on(", ").join(columnList),
                graphMetadata.getTableName() != null ? graphMetadata.getTableName() : period.getTableName(graphMetadata.getBaseTableName()),
                Joiner.on(" AND ").join(whereClauseExpressions),
                timeColumn);
    }
	/**
	 * Produces "SELECT expr AS name  FROM database.table" plus " WHERE key = :keyColumn" only when
	 * an id was bound.
	 */
	private String buildConstantLineSQL(GraphLineMetadata graphLineMetadata, SqlParameterSource parameterSource){
		List<String> columnList = Lists.newArrayList();
		columnList.add(String.format("%s AS %s", graphLineMetadata.getColumnExpression(), graphLineMetadata.getName()));

		List<String> whereClauseExpressions = Lists.newArrayList();
		if (parameterSource.hasValue("keyColumn")) {
			// Without a key no WHERE clause is added.
			whereClauseExpressions.add(String.format("%s = :keyColumn", graphLineMetadata.getConstantLineTableKey()));
		}

		return String.format("SELECT %s  FROM %s.%s%s",
				Joiner.on(", ").join(columnList),
                graphLineMetadata.getConstantLineDatabase(),
				graphLineMetadata.getConstantLineTableName(),
				whereClauseExpressions.isEmpty() ? "" : " WHERE " + Joiner.on(" AND ").join(whereClauseExpressions));
	}
}
