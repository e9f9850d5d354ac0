package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import java.util.List;

/**
 * The sections (albums) of the user, as one answer.
 */
public class HomeAlbumListEntity implements java.io.Serializable {

    private int rs;

    private List<ConcernedAlbumsEntity> resultList;

    public int getRs() {
        return this.rs;
    }

    public void setRs(int rs) {
        this.rs = rs;
    }

    public List<ConcernedAlbumsEntity> getResultList() {
        return this.resultList;
    }

    public void setResultList(List<ConcernedAlbumsEntity> resultList) {
        this.resultList = resultList;
    }
}
