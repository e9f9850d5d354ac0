package com.zenvetia.core.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Provinces as {name, id} and, by province id, their cities as {name, id}: what the province and city
 * pickers list. A province's cities here are its capital (city ids are province id * 100 + n).
 */
public class ProvinceCityData {
    public static final Object[][] provinces = {
            {"北京市", 1}, {"天津市", 2}, {"河北省", 3}, {"山西省", 4}, {"内蒙古自治区", 5}, {"辽宁省", 6},
            {"吉林省", 7}, {"黑龙江省", 8}, {"上海市", 9}, {"江苏省", 10}, {"浙江省", 11}, {"安徽省", 12},
            {"福建省", 13}, {"江西省", 14}, {"山东省", 15}, {"河南省", 16}, {"湖北省", 17}, {"湖南省", 18},
            {"广东省", 19}, {"广西壮族自治区", 20}, {"海南省", 21}, {"重庆市", 22}, {"四川省", 23}, {"贵州省", 24},
            {"云南省", 25}, {"西藏自治区", 26}, {"陕西省", 27}, {"甘肃省", 28}, {"青海省", 29},
            {"宁夏回族自治区", 30}, {"新疆维吾尔自治区", 31}, {"台湾省", 32}, {"香港特别行政区", 33},
            {"澳门特别行政区", 34}};

    private static final String[] CAPITALS = {"北京市", "天津市", "石家庄市", "太原市", "呼和浩特市", "沈阳市",
            "长春市", "哈尔滨市", "上海市", "南京市", "杭州市", "合肥市", "福州市", "南昌市", "济南市", "郑州市",
            "武汉市", "长沙市", "广州市", "南宁市", "海口市", "重庆市", "成都市", "贵阳市", "昆明市", "拉萨市",
            "西安市", "兰州市", "西宁市", "银川市", "乌鲁木齐市", "台北市", "香港", "澳门"};

    public static final Map<Integer, Object[][]> cities = new HashMap<>();

    static {
        for (int i = 0; i < provinces.length; i++) {
            int id = (Integer) provinces[i][1];
            cities.put(id, new Object[][]{{CAPITALS[i], id * 100 + 1}});
        }
    }
}
