package com.zenvetia.core.greendao.entity;


/**
 * An order with its course and insurance agreements, and the kind of licence the buyer signs with.
 */
public class ProtocolLicenseTypeEntity {

    private String serialNo;

    private String orderTime;

    private String packageName;

    private boolean isInsurance;

    private String insuranceAgreement;

    private String insuranceMsg;

    private String courseAgreement;

    private String certType;

    private String certTypeValue;

    public String getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean getIsInsurance() {
        return this.isInsurance;
    }

    public void setIsInsurance(boolean isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getInsuranceAgreement() {
        return this.insuranceAgreement;
    }

    public void setInsuranceAgreement(String insuranceAgreement) {
        this.insuranceAgreement = insuranceAgreement;
    }

    public String getInsuranceMsg() {
        return this.insuranceMsg;
    }

    public void setInsuranceMsg(String insuranceMsg) {
        this.insuranceMsg = insuranceMsg;
    }

    public String getCourseAgreement() {
        return this.courseAgreement;
    }

    public void setCourseAgreement(String courseAgreement) {
        this.courseAgreement = courseAgreement;
    }

    public String getCertType() {
        return this.certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertTypeValue() {
        return this.certTypeValue;
    }

    public void setCertTypeValue(String certTypeValue) {
        this.certTypeValue = certTypeValue;
    }
}
