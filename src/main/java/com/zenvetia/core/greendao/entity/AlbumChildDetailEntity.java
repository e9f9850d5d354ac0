package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * The detail of a section (album) as the section header shows it.
 */
public class AlbumChildDetailEntity {

    private int albumParentId;

    private int albumChildId;

    private String albumName;

    private String albumShortName;

    private String albumParentName;

    private String albumIcon;

    private int albumConcernedPersonNum;

    private int isAgencyShow;

    private String parentAlbumIcon;

    private int parentAlbumConcernedPersonNum;

    private int parentIsAgencyShow;

    private List<AlbumTag> albumChilds;

    public int getAlbumParentId() {
        return this.albumParentId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public int getAlbumChildId() {
        return this.albumChildId;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumShortName() {
        return this.albumShortName;
    }

    public void setAlbumShortName(String albumShortName) {
        this.albumShortName = albumShortName;
    }

    public String getAlbumParentName() {
        return this.albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public String getAlbumIcon() {
        return this.albumIcon;
    }

    public void setAlbumIcon(String albumIcon) {
        this.albumIcon = albumIcon;
    }

    public int getAlbumConcernedPersonNum() {
        return this.albumConcernedPersonNum;
    }

    public void setAlbumConcernedPersonNum(int albumConcernedPersonNum) {
        this.albumConcernedPersonNum = albumConcernedPersonNum;
    }

    public int getIsAgencyShow() {
        return this.isAgencyShow;
    }

    public void setIsAgencyShow(int isAgencyShow) {
        this.isAgencyShow = isAgencyShow;
    }

    public String getParentAlbumIcon() {
        return this.parentAlbumIcon;
    }

    public void setParentAlbumIcon(String parentAlbumIcon) {
        this.parentAlbumIcon = parentAlbumIcon;
    }

    public int getParentAlbumConcernedPersonNum() {
        return this.parentAlbumConcernedPersonNum;
    }

    public void setParentAlbumConcernedPersonNum(int parentAlbumConcernedPersonNum) {
        this.parentAlbumConcernedPersonNum = parentAlbumConcernedPersonNum;
    }

    public int getParentIsAgencyShow() {
        return this.parentIsAgencyShow;
    }

    public void setParentIsAgencyShow(int parentIsAgencyShow) {
        this.parentIsAgencyShow = parentIsAgencyShow;
    }

    public List<AlbumTag> getAlbumChilds() {
        return this.albumChilds;
    }

    public void setAlbumChilds(List<AlbumTag> albumChilds) {
        this.albumChilds = albumChilds;
    }
}
