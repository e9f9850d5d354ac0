package com.zenvetia.core.greendao.entity;

import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A product of the coin shop and of the user's goods.
 */
public class ProductListEntity {

    private int prodId;

    private String prodName;

    private String prodImage;

    private String prodFee;

    private String prodPrice;

    private int button;

    private int isUse;

    private int isSellOut;

    private int count;

    public int getProdId() {
        return this.prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return this.prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdImage() {
        return this.prodImage;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public String getProdFee() {
        return this.prodFee;
    }

    public void setProdFee(String prodFee) {
        this.prodFee = prodFee;
    }

    public String getProdPrice() {
        return this.prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public int getButton() {
        return this.button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getIsUse() {
        return this.isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getIsSellOut() {
        return this.isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The objects of the answer's "resultList" array, read by Gson; none gives an empty list. */
    public static ArrayList<ProductListEntity> parseJSONArray(JSONObject json) {
        return parseJSONArray(json == null ? null : json.optJSONArray("resultList"));
    }

    /** The objects of an array, read by Gson; none gives an empty list. */
    public static ArrayList<ProductListEntity> parseJSONArray(JSONArray array) {
        ArrayList<ProductListEntity> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(gson.fromJson(item.toString(), ProductListEntity.class));
            }
        }
        return list;
    }
}
