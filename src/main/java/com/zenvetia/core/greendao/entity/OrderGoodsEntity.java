package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order's goods (a course package) of the user: its serial number, scope of question bank and materials.
 */
public class OrderGoodsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int orderId;

    private String ordSerialNo;

    private String goodsName;

    private String serviceEndDate;

    private int status;

    private long provinceId;

    private Long merchantId;

    private long subjectId;

    private int questionBankScope;

    private List<String> questionBankTypeList;

    private int datumScope;

    private String examUrl;
    private String switchSubjectUrl;

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrdSerialNo() {
        return this.ordSerialNo;
    }

    public void setOrdSerialNo(String ordSerialNo) {
        this.ordSerialNo = ordSerialNo;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getServiceEndDate() {
        return this.serviceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getProvinceId() {
        return this.provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public int getQuestionBankScope() {
        return this.questionBankScope;
    }

    public void setQuestionBankScope(int questionBankScope) {
        this.questionBankScope = questionBankScope;
    }

    public List<String> getQuestionBankTypeList() {
        return this.questionBankTypeList;
    }

    public void setQuestionBankTypeList(List<String> questionBankTypeList) {
        this.questionBankTypeList = questionBankTypeList;
    }

    public int getDatumScope() {
        return this.datumScope;
    }

    public void setDatumScope(int datumScope) {
        this.datumScope = datumScope;
    }

    public String getExamUrl() {
        return this.examUrl;
    }

    public void setExamUrl(String examUrl) {
        this.examUrl = examUrl;
    }

    public String getSwitchSubjectUrl() {
        return this.switchSubjectUrl;
    }

    public void setSwitchSubjectUrl(String switchSubjectUrl) {
        this.switchSubjectUrl = switchSubjectUrl;
    }
}
