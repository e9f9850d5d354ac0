package com.zenvetia.core.bean;


/**
 * A way to pay an order (a bank, a wallet or the instalment entry).
 */
public class PayBankEntity {

    private String payMethodCode;

    private String payMethodName;

    private int defaultCheckFlag;

    private int isLoan;

    private int sort;

    private String mInstallments;

    private int mInstallmentListSize;

    private int loanPeriods;

    private Double tradeAmount;
    private String tradeStatus;
    private Double payMaxLimitAmount;

    public String getPayMethodCode() {
        return this.payMethodCode;
    }

    public void setPayMethodCode(String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    public String getPayMethodName() {
        return this.payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public int getDefaultCheckFlag() {
        return this.defaultCheckFlag;
    }

    public void setDefaultCheckFlag(int defaultCheckFlag) {
        this.defaultCheckFlag = defaultCheckFlag;
    }

    public int isLoan() {
        return this.isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getMInstallments() {
        return this.mInstallments;
    }

    public void setMInstallments(String mInstallments) {
        this.mInstallments = mInstallments;
    }

    public int getMInstallmentListSize() {
        return this.mInstallmentListSize;
    }

    public void setMInstallmentListSize(int mInstallmentListSize) {
        this.mInstallmentListSize = mInstallmentListSize;
    }

    public int getLoanPeriods() {
        return this.loanPeriods;
    }

    public void setLoanPeriods(int loanPeriods) {
        this.loanPeriods = loanPeriods;
    }

    public Double getTradeAmount() {
        return this.tradeAmount;
    }

    public void setTradeAmount(Double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeStatus() {
        return this.tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public Double getPayMaxLimitAmount() {
        return this.payMaxLimitAmount;
    }

    public void setPayMaxLimitAmount(Double payMaxLimitAmount) {
        this.payMaxLimitAmount = payMaxLimitAmount;
    }
}
