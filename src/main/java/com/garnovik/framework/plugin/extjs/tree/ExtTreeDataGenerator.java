/*
 * Builds a nested tree from a flat list of items linked by code and parent code. toExtTreeData
 * picks the roots whose parent code is "0", then setChildrenData recursively attaches each item
 * whose parent code equals a node's code, marking that node as not a leaf. hasChildren,
 * findTopTreeItemModel and findByParentID all scan the same shared flat list. Items are changed in
 * place, so each further call of toExtTreeData on the same items appends the children again to the
 * lists left by earlier calls. The main method runs a fixed sample menu through the generator and
 * prints the result as JSON.
 */
package com.garnovik.framework.plugin.extjs.tree;

import com.garnovik.framework.SystemInfo;
import com.garnovik.framework.plugin.extjs.tree.vo.ExtTreeItemModel;
import com.garnovik.framework.util.json.JSonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 构造树形数据
 */
public class ExtTreeDataGenerator {
   /**
    * The flat source list that every lookup scans, held by reference, so its items gain children
    * as the tree is built.
    */
   private List<ExtTreeItemModel> data;//树形数据 原始数据

   /**
    * A null list makes the scanning methods throw NullPointerException when they iterate it.
    */
   public ExtTreeDataGenerator(List<ExtTreeItemModel> list) {
       data = list;
   }

   public List<ExtTreeItemModel> getData() {
       return data;
   }

   /**
    * Replacing the list leaves any children already attached to items from the old list in place.
    */
   public void setData(List<ExtTreeItemModel> data) {
       this.data = data;
   }

   /**
    * Scans the whole list and stops at the first item whose parent code equals the node's code. A
    * null node gives false without scanning, a node with a null code throws NullPointerException,
    * and an item with a null parent code simply does not match.
    */
   public boolean hasChildren(ExtTreeItemModel node) {
       boolean hasChildren = false;
       if (node != null) {
           for (ExtTreeItemModel model : data) {
               if (node.getCode().equals(model.getParentCode())) {
                   hasChildren = true;
                   break;
               }
           }
       }
       return hasChildren;
   }

   /**
    * Depth-first build: each item whose parent code equals parentNode's code is appended to
    * parentNode's children in list order, then recursed into if it has children of its own. With
    * the sample data, calling this on item 66 finds 13 before 7 in the list and gives children
    * [13, 7]. An item whose parent code is its own code would match itself and recurse without
    * end.
    */
   public void setChildrenData(ExtTreeItemModel parentNode) {
       if (parentNode != null) {
           for (int i = 0; i < data.size(); i++) {
               ExtTreeItemModel model = data.get(i);
               if (parentNode.getCode().equals(model.getParentCode())) {
                   List<ExtTreeItemModel> children = parentNode.getChildren();
                   // An existing list from an earlier call is reused rather than reset, so
                   // children accumulate across calls.
                   if (children == null) {
                       children = new ArrayList<ExtTreeItemModel>();
                   }
                   //非叶子节点
                   parentNode.setChildren(children);
                   // Set on every match; a node with no matching items is never touched here and
                   // keeps whatever leaf value it already had.
                   parentNode.setLeaf(false);

                   parentNode.getChildren().add(model);

                   // Only items with children of their own are recursed into, so leaf items are
                   // never passed to setChildrenData and their leaf flag is not set by it.
                   if (hasChildren(model)) {
                       setChildrenData(model);
                   }
               }
           }
       }
   }

   /**
    * Returns only the roots, each with its subtree attached, in source-list order. An item whose
    * parent code matches no item and is not "0" is attached nowhere and does not appear in the
    * result.
    */
   public List<ExtTreeItemModel> toExtTreeData() {
       List<ExtTreeItemModel> listByLevel = findTopTreeItemModel();
       List<ExtTreeItemModel> newList = new ArrayList<ExtTreeItemModel>();
       for (ExtTreeItemModel treeItemModel : listByLevel) {
           setChildrenData(treeItemModel);
           newList.add(treeItemModel);
       }
       return newList;
   }

   /**
    * Roots are items whose parent code is exactly the string "0"; calling equals on the constant
    * means a null parent code just fails to match.
    */
   public List<ExtTreeItemModel> findTopTreeItemModel() {
       List<ExtTreeItemModel> listLevel = new ArrayList<ExtTreeItemModel>();
       for (ExtTreeItemModel model : data) {
           if ("0".equals(model.getParentCode())) {
               listLevel.add(model);
           }
       }
       return listLevel;
   }

   /**
    * Returns only direct children, without nesting. Unlike findTopTreeItemModel, an item with a
    * null parent code throws NullPointerException here.
    */
   public List<ExtTreeItemModel> findByParentID(String ParentID) {
       List<ExtTreeItemModel> listLevel = new ArrayList<ExtTreeItemModel>();
       for (ExtTreeItemModel model : data) {
           if (model.getParentCode().equals(ParentID)) {
               listLevel.add(model);
           }
       }
       return listLevel;
   }

    /**
     * getTreeData
     * @return List<ExtTreeItemModel>
     */
    @Deprecated
   private static List<ExtTreeItemModel> getTreeData() {

       // Sample menu: items 1, 2, 3, 4, 14, 55, 66 and 77 have parent code "0", each other added
       // item names one of these as its parent, and only those child items get URLs.
       ExtTreeItemModel t1 = new ExtTreeItemModel();
       ExtTreeItemModel t2 = new ExtTreeItemModel();
       ExtTreeItemModel t3 = new ExtTreeItemModel();
       ExtTreeItemModel t4 = new ExtTreeItemModel();
       ExtTreeItemModel t5 = new ExtTreeItemModel();
       ExtTreeItemModel t6 = new ExtTreeItemModel();
       ExtTreeItemModel t7 = new ExtTreeItemModel();
       ExtTreeItemModel t8 = new ExtTreeItemModel();
       ExtTreeItemModel t9 = new ExtTreeItemModel();
       ExtTreeItemModel t10 = new ExtTreeItemModel();
       ExtTreeItemModel t11 = new ExtTreeItemModel();
       ExtTreeItemModel t12 = new ExtTreeItemModel();
       ExtTreeItemModel t13 = new ExtTreeItemModel();
       ExtTreeItemModel t14 = new ExtTreeItemModel();
       ExtTreeItemModel t15 = new ExtTreeItemModel();
       ExtTreeItemModel t16 = new ExtTreeItemModel();
       ExtTreeItemModel t17 = new ExtTreeItemModel();
       ExtTreeItemModel t18 = new ExtTreeItemModel();
       ExtTreeItemModel t100 = new ExtTreeItemModel();

       ExtTreeItemModel t55 = new ExtTreeItemModel();
       ExtTreeItemModel t66 = new ExtTreeItemModel();
       ExtTreeItemModel t77 = new ExtTreeItemModel();

       ExtTreeItemModel t21 = new ExtTreeItemModel();
       t1.setCode("1");
       t1.setParentCode("0");
       // Icon paths and most URLs are prefixed with the value of SystemInfo.getContextPath().
       t1.setIcon(SystemInfo.getContextPath() + "/resource/icons/bricks.png");
       t1.setText("产品信息管理");

       t2.setCode("2");
       t2.setParentCode("0");
       t2.setIcon(SystemInfo.getContextPath() + "/resource/icons/shape_align_left.png");
       t2.setText("生产计划管理");

       t3.setCode("3");
       t3.setParentCode("0");
       t3.setIcon(SystemInfo.getContextPath() + "/resource/icons/telephone.png");
       t3.setText("现场呼叫管理");

       t4.setCode("4");
       t4.setParentCode("0");
       t4.setText("统计分析");
       t4.setIcon(SystemInfo.getContextPath() + "/resource/icons/chart_bar.png");

       t55.setCode("55");
       t55.setParentCode("0");
       t55.setText("企业公告管理");
       t55.setIcon(SystemInfo.getContextPath() + "/resource/icons/date.png");

       t66.setCode("66");
       t66.setParentCode("0");
       t66.setText("系统管理");
       t66.setIcon(SystemInfo.getContextPath() + "/resource/icons/cog.png");

       t77.setCode("77");
       t77.setParentCode("0");
       t77.setText("基础信息管理");
       t77.setIcon(SystemInfo.getContextPath() + "/resource/icons/database_gear.png");

       // Item 5 hangs under item 14, which is set up later; creation order does not matter because
       // links are resolved by code when the tree is built.
       t5.setCode("5");
       t5.setParentCode("14");
       t5.setText("生产线监控");
       t5.setUrl(SystemInfo.getContextPath() + "/manage/lines-monitor/index.htm");

       t6.setCode("6");
       t6.setParentCode("55");
       t6.setText("公告管理");
       t6.setUrl(SystemInfo.getContextPath() + "/manage/notice/index.htm");

       t13.setCode("13");
       t13.setParentCode("66");
       t13.setText("角色管理");
       t13.setUrl(SystemInfo.getContextPath() + "/manage/role/index.htm");

       t7.setCode("7");
       t7.setParentCode("66");
       t7.setText("用户管理");
       t7.setUrl(SystemInfo.getContextPath() + "/manage/user/index.htm");

       t16.setCode("16");
       t16.setParentCode("77");
       t16.setText("部门管理");
       t16.setUrl(SystemInfo.getContextPath() + "/manage/department/index.htm");

       t18.setCode("18");
       t18.setParentCode("77");
       t18.setText("员工管理");
       t18.setUrl(SystemInfo.getContextPath() + "/manage/employee/index.htm");

       t17.setCode("17");
       t17.setParentCode("77");
       t17.setText("机台管理");
       t17.setUrl(SystemInfo.getContextPath() + "/manage/machine/index.htm");


       t8.setCode("8");
       t8.setParentCode("1");
       t8.setText("退出");
       // Unlike the other URLs, this one has no context-path prefix.
       t8.setUrl("scriptLogin.jsp");

       t14.setCode("14");
       t14.setParentCode("0");
       t14.setText("生产线管理");

       t100.setCode("100");
       t100.setParentCode("14");
       t100.setText("生产线管理");
       t100.setUrl(SystemInfo.getContextPath() + "/manage/productline/index.htm");

       t11.setCode("11");
       t11.setParentCode("1");
       t11.setText("产品类别管理");
       t11.setUrl(SystemInfo.getContextPath() + "/manage/productClass/index.htm");

       t12.setCode("12");
       t12.setParentCode("1");
       t12.setText("产品信息维护");
       t12.setUrl(SystemInfo.getContextPath() + "/manage/product/index.htm");

       t15.setCode("15");
       t15.setParentCode("1");
       t15.setText("产品工序维护");
       t15.setUrl(SystemInfo.getContextPath() + "/building.jsp");

       t9.setCode("9");
       t9.setParentCode("2");
       t9.setText("下达生产计划");
       t9.setUrl(SystemInfo.getContextPath() + "/manage/productionPlan/create.htm");

       t10.setCode("10");
       t10.setParentCode("2");
       t10.setText("生产计划管理");
       t10.setUrl(SystemInfo.getContextPath() + "/manage/productionPlan/index.htm");

       t21.setCode("21");
       t21.setParentCode("2");
       t21.setText("生产监控");
       t21.setUrl(SystemInfo.getContextPath() + "/manage/monitor/index.htm");

       ExtTreeItemModel t24 = new ExtTreeItemModel();
       t24.setCode("24");
       t24.setParentCode("4");
       t24.setText("产量统计报表");
       t24.setUrl(SystemInfo.getContextPath() + "/report/productCount.jsp");

       ExtTreeItemModel t22 = new ExtTreeItemModel();
       t22.setCode("22");
       t22.setParentCode("4");
       t22.setText("机台故障分析");
       t22.setUrl(SystemInfo.getContextPath() + "/manage/report/machineDown/index.htm");

       ExtTreeItemModel t27 = new ExtTreeItemModel();
       t27.setCode("27");
       t27.setParentCode("4");
       t27.setText("设备利用率分析");
       t27.setUrl(SystemInfo.getContextPath() + "/manage/report/machineDown/index.htm");

       ExtTreeItemModel t23 = new ExtTreeItemModel();
       t23.setCode("23");
       t23.setParentCode("4");
       t23.setText("生产合格率分析");
       t23.setUrl(SystemInfo.getContextPath() + "/manage/monitor/index.htm");

       ExtTreeItemModel t25 = new ExtTreeItemModel();
       t25.setCode("25");
       t25.setParentCode("4");
       t25.setText("生产数量统计分析");
       t25.setUrl(SystemInfo.getContextPath() + "/manage/monitor/index.htm");

       ExtTreeItemModel t26 = new ExtTreeItemModel();
       t26.setCode("26");
       t26.setParentCode("4");
       t26.setText("员工工时统计报表");
       t26.setUrl(SystemInfo.getContextPath() + "/manage/monitor/index.htm");

       //构造数据
       List<ExtTreeItemModel> list = new ArrayList<ExtTreeItemModel>();
       // List order sets sibling order in the output: the roots come out as 1, 2, 14, 3, 4, 55,
       // 77, 66, and under 77 the order is 16, 18, 17.
       list.add(t1);
       list.add(t2);
       list.add(t14);
       list.add(t3);
       list.add(t4);
       list.add(t5);
       list.add(t6);
       list.add(t13);
       list.add(t15);
       list.add(t7);
       list.add(t8);
       list.add(t9);
       list.add(t10);
       list.add(t11);
       list.add(t12);
       list.add(t100);
       list.add(t55);
       list.add(t77);
       list.add(t66);
       list.add(t16);
       list.add(t18);
       list.add(t17);

       list.add(t21);
       list.add(t22);
       list.add(t24);
       list.add(t25);
       list.add(t26);
       list.add(t27);

       return list;
   }

    /**
     * Builds the sample tree once on a fresh list and prints it as JSON through
     * JSonUtil.bean2json.
     */
    public static void main(String[] args) {
        List<ExtTreeItemModel> list = getTreeData();
        ExtTreeDataGenerator extTreeDataGenerator = new ExtTreeDataGenerator(list);
        List<ExtTreeItemModel> extDataList = extTreeDataGenerator.toExtTreeData();
        System.out.println(JSonUtil.bean2json(extDataList));
    }
}
