package com.zenvetia.core.netretrofit.bean;

/** An answer in the {code, msg, data} form; code 200 is success. */
public class BaseCodeMsgDataResponse<T> {

    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return code != null && code == 200;
    }
}
