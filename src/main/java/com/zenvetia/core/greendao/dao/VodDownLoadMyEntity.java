package com.zenvetia.core.greendao.dao;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VodDownLoadMyEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private String downLoadId;

    private String downLoadUrl;

    private String fileId;

    private Integer appId;

    private String pSign;

    private String liveProvider;

    private Integer nStatus;

    private Integer nPercent;

    private Long nLength;

    private String localPath;

    private long videoSizes;

    private String totalTime;

    private String readTime;

    private String courseId;

    private String courseOnShowId;

    private String coursePackageName;

    private String courseTime;

    private String attendClassDate;

    private String attendClassTeacher;

    private String teacherName;

    private String teacherUnitId;

    private Integer subjectId;

    private String subjectName;

    private String vodSubject;

    private Boolean isMakeUp;

    private Boolean isOpen;

    private String isTraining;

    private Integer isShowSelect;

    private String offlineDanmu;

    private String attendClassTime;

    private String teacherAvatar;

    @Generated(hash = 564231234)
    public VodDownLoadMyEntity(Long id, String downLoadId, String downLoadUrl, String fileId, Integer appId, String pSign, String liveProvider, Integer nStatus, Integer nPercent, Long nLength, String localPath, long videoSizes, String totalTime, String readTime, String courseId, String courseOnShowId, String coursePackageName, String courseTime, String attendClassDate, String attendClassTeacher, String teacherName, String teacherUnitId, Integer subjectId, String subjectName, String vodSubject, Boolean isMakeUp, Boolean isOpen, String isTraining, Integer isShowSelect, String offlineDanmu, String attendClassTime, String teacherAvatar) {
        this.id = id;
        this.downLoadId = downLoadId;
        this.downLoadUrl = downLoadUrl;
        this.fileId = fileId;
        this.appId = appId;
        this.pSign = pSign;
        this.liveProvider = liveProvider;
        this.nStatus = nStatus;
        this.nPercent = nPercent;
        this.nLength = nLength;
        this.localPath = localPath;
        this.videoSizes = videoSizes;
        this.totalTime = totalTime;
        this.readTime = readTime;
        this.courseId = courseId;
        this.courseOnShowId = courseOnShowId;
        this.coursePackageName = coursePackageName;
        this.courseTime = courseTime;
        this.attendClassDate = attendClassDate;
        this.attendClassTeacher = attendClassTeacher;
        this.teacherName = teacherName;
        this.teacherUnitId = teacherUnitId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.vodSubject = vodSubject;
        this.isMakeUp = isMakeUp;
        this.isOpen = isOpen;
        this.isTraining = isTraining;
        this.isShowSelect = isShowSelect;
        this.offlineDanmu = offlineDanmu;
        this.attendClassTime = attendClassTime;
        this.teacherAvatar = teacherAvatar;
    }

    @Generated(hash = 1750465289)
    public VodDownLoadMyEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownLoadId() {
        return this.downLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getDownLoadUrl() {
        return this.downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Integer getAppId() {
        return this.appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getpSign() {
        return this.pSign;
    }

    public void setpSign(String pSign) {
        this.pSign = pSign;
    }

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public Integer getNStatus() {
        return this.nStatus;
    }

    public void setNStatus(Integer nStatus) {
        this.nStatus = nStatus;
    }

    public Integer getnPercent() {
        return this.nPercent;
    }

    public void setnPercent(Integer nPercent) {
        this.nPercent = nPercent;
    }

    public Long getnLength() {
        return this.nLength;
    }

    public void setnLength(Long nLength) {
        this.nLength = nLength;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getVideoSizes() {
        return this.videoSizes;
    }

    public void setVideoSizes(long videoSizes) {
        this.videoSizes = videoSizes;
    }

    public String getTotalTime() {
        return this.totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getReadTime() {
        return this.readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseOnShowId() {
        return this.courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public String getCoursePackageName() {
        return this.coursePackageName;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    public String getCourseTime() {
        return this.courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getAttendClassDate() {
        return this.attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public String getAttendClassTeacher() {
        return this.attendClassTeacher;
    }

    public void setAttendClassTeacher(String attendClassTeacher) {
        this.attendClassTeacher = attendClassTeacher;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherUnitId() {
        return this.teacherUnitId;
    }

    public void setTeacherUnitId(String teacherUnitId) {
        this.teacherUnitId = teacherUnitId;
    }

    public Integer getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getVodSubject() {
        return this.vodSubject;
    }

    public void setVodSubject(String vodSubject) {
        this.vodSubject = vodSubject;
    }

    public Boolean getIsMakeUp() {
        return this.isMakeUp;
    }

    public void setIsMakeUp(Boolean isMakeUp) {
        this.isMakeUp = isMakeUp;
    }

    public Boolean getIsOpen() {
        return this.isOpen;
    }

    public void setIsOpen(Boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsTraining() {
        return this.isTraining;
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public Integer getIsShowSelect() {
        return this.isShowSelect;
    }

    public void setIsShowSelect(Integer isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    public String getOfflineDanmu() {
        return this.offlineDanmu;
    }

    public void setOfflineDanmu(String offlineDanmu) {
        this.offlineDanmu = offlineDanmu;
    }

    public String getAttendClassTime() {
        return this.attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    // Kotlin callers read these as nPercent, nLength and pSign (greenDAO's own getpSign-style names stay for Java).
    public Integer getNPercent() {
        return this.nPercent;
    }

    public void setNPercent(Integer nPercent) {
        this.nPercent = nPercent;
    }

    public Long getNLength() {
        return this.nLength;
    }

    public void setNLength(Long nLength) {
        this.nLength = nLength;
    }

    public String getPSign() {
        return this.pSign;
    }

    public void setPSign(String pSign) {
        this.pSign = pSign;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }
}
