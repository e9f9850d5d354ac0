package com.zenvetia.core.greendao.dao;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DownloadCoursewareEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private Integer bundleId;

    private String bundleName;

    private String courseType;

    private String fileName;

    private String filePath;

    private String dir;

    private String dsc;

    private Integer status;

    private Long size;

    private Long endPos;

    private Long addTime;

    private String createTime;

    private Boolean hasOpen;

    private Integer likeType;

    private String type;

    private Integer subjectId;

    private String subjectName;

    private Integer teachUnitId;

    private String courseOnShowId;

    private String liveProvider;

    private String fileSize;

    private Integer isShowSelect;

    @Generated(hash = 703144392)
    public DownloadCoursewareEntity(Long id, Integer bundleId, String bundleName, String courseType, String fileName, String filePath, String dir, String dsc, Integer status, Long size, Long endPos, Long addTime, String createTime, Boolean hasOpen, Integer likeType, String type, Integer subjectId, String subjectName, Integer teachUnitId, String courseOnShowId, String liveProvider, String fileSize, Integer isShowSelect) {
        this.id = id;
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.courseType = courseType;
        this.fileName = fileName;
        this.filePath = filePath;
        this.dir = dir;
        this.dsc = dsc;
        this.status = status;
        this.size = size;
        this.endPos = endPos;
        this.addTime = addTime;
        this.createTime = createTime;
        this.hasOpen = hasOpen;
        this.likeType = likeType;
        this.type = type;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.teachUnitId = teachUnitId;
        this.courseOnShowId = courseOnShowId;
        this.liveProvider = liveProvider;
        this.fileSize = fileSize;
        this.isShowSelect = isShowSelect;
    }

    @Generated(hash = 1144738559)
    public DownloadCoursewareEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBundleId() {
        return this.bundleId;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleName() {
        return this.bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getCourseType() {
        return this.courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDir() {
        return this.dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getDsc() {
        return this.dsc;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getSize() {
        return this.size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getEndPos() {
        return this.endPos;
    }

    public void setEndPos(Long endPos) {
        this.endPos = endPos;
    }

    public Long getAddTime() {
        return this.addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getHasOpen() {
        return this.hasOpen;
    }

    public void setHasOpen(Boolean hasOpen) {
        this.hasOpen = hasOpen;
    }

    public Integer getLikeType() {
        return this.likeType;
    }

    public void setLikeType(Integer likeType) {
        this.likeType = likeType;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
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

    public Integer getTeachUnitId() {
        return this.teachUnitId;
    }

    public void setTeachUnitId(Integer teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getCourseOnShowId() {
        return this.courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getIsShowSelect() {
        return this.isShowSelect;
    }

    public void setIsShowSelect(Integer isShowSelect) {
        this.isShowSelect = isShowSelect;
    }
}
