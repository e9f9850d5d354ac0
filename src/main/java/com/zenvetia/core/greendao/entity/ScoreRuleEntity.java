package com.zenvetia.core.greendao.entity;


/**
 * A rule for earning experience.
 */
public class ScoreRuleEntity {

    private String ruleType;

    private String ruleName;

    private String isOperation;

    private String experience;

    private String experienceOperationFormula;

    private String experienceRemark;

    public String getRuleType() {
        return this.ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getIsOperation() {
        return this.isOperation;
    }

    public void setIsOperation(String isOperation) {
        this.isOperation = isOperation;
    }

    public String getExperience() {
        return this.experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExperienceOperationFormula() {
        return this.experienceOperationFormula;
    }

    public void setExperienceOperationFormula(String experienceOperationFormula) {
        this.experienceOperationFormula = experienceOperationFormula;
    }

    public String getExperienceRemark() {
        return this.experienceRemark;
    }

    public void setExperienceRemark(String experienceRemark) {
        this.experienceRemark = experienceRemark;
    }
}
