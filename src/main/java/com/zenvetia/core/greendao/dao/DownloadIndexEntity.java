package com.zenvetia.core.greendao.dao;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DownloadIndexEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private Integer bundleId;

    private String bundleName;

    private String fileName;

    private String filePath;

    private String dir;

    private String dsc;

    private Integer status;

    private Long size;

    private Long endPos;

    private Long addTime;

    private String createTime;

    private Integer hasOpen;

    private Integer likeType;

    private String type;

    @Generated(hash = 793662759)
    public DownloadIndexEntity(Long id, Integer bundleId, String bundleName, String fileName, String filePath, String dir, String dsc, Integer status, Long size, Long endPos, Long addTime, String createTime, Integer hasOpen, Integer likeType, String type) {
        this.id = id;
        this.bundleId = bundleId;
        this.bundleName = bundleName;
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
    }

    @Generated(hash = 2118593436)
    public DownloadIndexEntity() {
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

    public Integer getHasOpen() {
        return this.hasOpen;
    }

    public void setHasOpen(Integer hasOpen) {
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
}
