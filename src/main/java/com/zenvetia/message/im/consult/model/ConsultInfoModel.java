package com.zenvetia.message.im.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.protobuf.IMConsult;

/** The consult of one order: its state ({@link com.zenvetia.message.im.consult.ConsultStatus} ordinal), teacher and queue. */
public class ConsultInfoModel implements Parcelable {

    private int type;
    private int orderId;
    private int service;
    private int consultId;
    private int teacherId;
    private int teacherIdentity;
    private String teacherName;
    private String teacherPortrait;
    private int mQueueCnt;

    public ConsultInfoModel() {
    }

    public ConsultInfoModel(StudentConsultModel m) {
        type = m.getConsultType();
        orderId = m.getOrderId();
        service = m.getService();
        consultId = m.getConsultId();
        teacherId = m.getTeacherId();
        teacherIdentity = m.getTeacherIdentity();
        teacherName = m.getTeacherName();
        teacherPortrait = m.getTeacherPortrait();
        mQueueCnt = m.getQueueCnt();
    }

    public ConsultInfoModel(IMConsult.IMConsultCreateAnnounce a) {
        type = a.getConsultType();
        orderId = a.getOrderId();
        service = a.getService();
        consultId = a.getConsultId();
        teacherId = a.getTeacherId();
        teacherIdentity = a.getTeacherIdentity();
        teacherName = a.getTeacherName();
        teacherPortrait = a.getTeacherPortrait();
        mQueueCnt = a.getQueueCnt();
    }

    protected ConsultInfoModel(Parcel in) {
        type = in.readInt();
        orderId = in.readInt();
        service = in.readInt();
        consultId = in.readInt();
        teacherId = in.readInt();
        teacherIdentity = in.readInt();
        teacherName = in.readString();
        teacherPortrait = in.readString();
        mQueueCnt = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(orderId);
        dest.writeInt(service);
        dest.writeInt(consultId);
        dest.writeInt(teacherId);
        dest.writeInt(teacherIdentity);
        dest.writeString(teacherName);
        dest.writeString(teacherPortrait);
        dest.writeInt(mQueueCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsultInfoModel> CREATOR = new Creator<ConsultInfoModel>() {
        @Override
        public ConsultInfoModel createFromParcel(Parcel in) {
            return new ConsultInfoModel(in);
        }

        @Override
        public ConsultInfoModel[] newArray(int size) {
            return new ConsultInfoModel[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getTeacherIdentity() {
        return teacherIdentity;
    }

    public void setTeacherIdentity(int teacherIdentity) {
        this.teacherIdentity = teacherIdentity;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPortrait() {
        return teacherPortrait;
    }

    public void setTeacherPortrait(String teacherPortrait) {
        this.teacherPortrait = teacherPortrait;
    }

    public int getmQueueCnt() {
        return mQueueCnt;
    }

    public void setmQueueCnt(int queueCnt) {
        this.mQueueCnt = queueCnt;
    }
}
