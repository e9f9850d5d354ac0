package com.zenvetia.mall.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A major of the shop: its list card (name, price, sign-ups, one-line tags split by ";") and its
 * detail (card, job orientation, subjects, teachers). _major is the major's id.
 */
public class MajorEntity {
    private long _major;
    private String major = "";
    private long oldCategoryId;
    private int buyCount;
    private String majorMinPrice = "";
    private String oneWordInstuction = "";
    private boolean ifShowCard;
    private String subjectNo = "";
    private String educationalBackground = "";
    private String degree = "";
    private String examinationPeriodList = "";
    private String collegeExaminersName = "";
    private String jobOrientation = "";
    private String makingExplain = "";
    private List<ExamEntity> requiredExamList = new ArrayList<>();
    private List<ExamEntity> selectExamList = new ArrayList<>();
    private List<TeacherEntity> teacherInfoList = new ArrayList<>();

    public long get_major() {
        return _major;
    }

    public void set_major(long major) {
        this._major = major;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public long getOldCategoryId() {
        return oldCategoryId;
    }

    public void setOldCategoryId(long oldCategoryId) {
        this.oldCategoryId = oldCategoryId;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getMajorMinPrice() {
        return majorMinPrice == null ? "" : majorMinPrice;
    }

    public String getOneWordInstuction() {
        return oneWordInstuction == null ? "" : oneWordInstuction;
    }

    public boolean getIfShowCard() {
        return ifShowCard;
    }

    public String getSubjectNo() {
        return subjectNo;
    }

    public String getEducationalBackground() {
        return educationalBackground;
    }

    public String getDegree() {
        return degree;
    }

    public String getExaminationPeriodList() {
        return examinationPeriodList == null ? "" : examinationPeriodList;
    }

    public String getCollegeExaminersName() {
        return collegeExaminersName == null ? "" : collegeExaminersName;
    }

    public String getJobOrientation() {
        return jobOrientation == null ? "" : jobOrientation;
    }

    public String getMakingExplain() {
        return makingExplain;
    }

    public List<ExamEntity> getRequiredExamList() {
        return requiredExamList == null ? new ArrayList<>() : requiredExamList;
    }

    public List<ExamEntity> getSelectExamList() {
        return selectExamList == null ? new ArrayList<>() : selectExamList;
    }

    public List<TeacherEntity> getTeacherInfoList() {
        return teacherInfoList == null ? new ArrayList<>() : teacherInfoList;
    }
}
