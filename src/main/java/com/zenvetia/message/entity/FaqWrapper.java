package com.zenvetia.message.entity;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;

import java.util.List;

/** One page of a FAQ card's questions (read from JSON). */
public class FaqWrapper implements IKeepEntity {

    private int pageNo;
    private List<GuessQuestionsEntity> questions;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<GuessQuestionsEntity> getQuestions() {
        return questions;
    }
}
