/*
 * Builds an ExtJS tree from a flat list of nodes linked by parentCode, then checks the nested JSON
 * and the single-level lookups. The input lists children before their parents, and node 5 names a
 * parent, 9, that no node in the list has as its code.
 */
package com.garnovik.framework.plugin.extjs.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garnovik.framework.plugin.extjs.tree.vo.ExtTreeItemModel;
import com.garnovik.framework.util.json.JSonUtil;

public class ExtTreeDataGeneratorTest {

	/**
	 * Only code, parentCode and text are set, so leaf keeps its true default and children stays
	 * null.
	 */
	private static ExtTreeItemModel item(String code, String parentCode) {
		ExtTreeItemModel item = new ExtTreeItemModel();
		item.setCode(code);
		item.setParentCode(parentCode);
		item.setText("item " + code);
		return item;
	}

	private final ExtTreeItemModel grandchild = item("4", "3");
	private final ExtTreeItemModel child = item("3", "1");
	private final ExtTreeDataGenerator generator = new ExtTreeDataGenerator(Arrays.asList(
			grandchild, item("2", "0"), item("5", "9"), child, item("1", "0")));

	@Test
	public void flatListBecomesTreeJson() throws Exception {
		List<ExtTreeItemModel> roots = generator.toExtTreeData();
		String json = JSonUtil.bean2json(roots);
		JsonNode tree = new ObjectMapper().readTree(json);
		// The roots are the nodes whose parent is 0, in input order, so 2 comes before 1. Node 5,
		// whose parent is absent, appears nowhere in the output.
		assertEquals(2, tree.size());
		assertEquals("2", tree.get(0).get("code").asText());
		assertTrue(tree.get(0).get("leaf").asBoolean());
		// A leaf has no children key at all, because null lists are left out of the JSON.
		assertFalse(tree.get(0).has("children"));
		JsonNode root = tree.get(1);
		assertEquals("1", root.get("code").asText());
		// Finding a child makes leaf false on node 1 and on node 3, while node 4 stays a leaf.
		assertFalse(root.get("leaf").asBoolean());
		JsonNode node = root.get("children");
		assertEquals(1, node.size());
		assertEquals("item 3", node.get(0).get("text").asText());
		assertFalse(node.get(0).get("leaf").asBoolean());
		node = node.get(0).get("children");
		assertEquals(1, node.size());
		assertEquals("4", node.get(0).get("code").asText());
		assertTrue(node.get(0).get("leaf").asBoolean());
		assertFalse(json, json.contains("\"5\"") || json.contains("null"));
	}

	@Test
	public void oneLevelOfChildren() {
		// findByParentID returns only direct children: node 3 for parent 1, but not the grandchild
		// 4.
		assertEquals(Arrays.asList(child), generator.findByParentID("1"));
		assertTrue(generator.hasChildren(child));
		assertFalse(generator.hasChildren(grandchild));
		// A null node counts as having no children instead of throwing.
		assertFalse(generator.hasChildren(null));
	}
}
