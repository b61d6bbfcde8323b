/*
 * Serializes a LineChart through JSonUtil and reads it back with Jackson to check the option JSON.
 * It covers the x-axis categories, each series' name and data, the marker states, and that no null
 * reaches the text.
 */
package com.garnovik.framework.plugin.chart.highcharts.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garnovik.framework.plugin.chart.highcharts.Color;
import com.garnovik.framework.util.json.JSonUtil;

public class LineChartTest {

	@Test
	public void chartBecomesOptionJson() throws Exception {
		LineSeries sales = new LineSeries();
		sales.setName("销量");
		sales.setData(Arrays.<Number>asList(3, 1.5, 7));
		// The test writes hover and select straight through states, so it relies on Marker and
		// States creating those objects.
		Marker marker = new Marker();
		marker.states.hover.fillColor = Color.Crimson;
		marker.states.select.enabled = false;
		sales.setMarker(marker);
		LineSeries cost = new LineSeries();
		cost.setName("cost");
		cost.setData(Arrays.<Number>asList(2, 2, 4));
		LineChart chart = new LineChart();
		chart.setxAxisCategories(Arrays.asList("一月", "二月", "三月"));
		chart.setLines(Arrays.asList(sales, cost));

		String json = JSonUtil.bean2json(chart);
		JsonNode options = new ObjectMapper().readTree(json);
		assertEquals("[\"一月\",\"二月\",\"三月\"]", options.get("xAxisCategories").toString());
		JsonNode lines = options.get("lines");
		assertEquals("销量", lines.get(0).get("name").asText());
		assertEquals("[3,1.5,7]", lines.get(0).get("data").toString());
		// The hover state shows enabled as true, which the test never sets, next to the colour it
		// did set.
		assertEquals("{\"enabled\":true,\"fillColor\":\"#BF0B23\"}", lines.get(0).at("/marker/states/hover").toString());
		assertEquals("{\"enabled\":false}", lines.get(0).at("/marker/states/select").toString());
		assertEquals("cost", lines.get(1).get("name").asText());
		assertEquals("[2,2,4]", lines.get(1).get("data").toString());
		// The second series has no marker, and JSonUtil's NON_NULL inclusion drops the key instead
		// of writing null.
		assertFalse(lines.get(1).has("marker"));
		assertFalse(json, json.contains("null"));
	}
}
