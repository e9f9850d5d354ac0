package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;

/** A student's consult on one order as the server reports it (consultType: 0 queue, 1 offline, 2 normal). */
public class StudentConsultModel {

    private final int studentId;
    private final int orderId;
    private final int service;
    private final int consultId;
    private final int consultType;
    private final int teacherId;
    private final int teacherIdentity;
    private final String teacherName;
    private final String teacherPortrait;
    private final int queueCnt;

    public StudentConsultModel(IMConsult.IMConsultStudentGetStateResp resp) {
        studentId = resp.getStudentId();
        orderId = resp.getOrderId();
        service = resp.getService();
        consultId = resp.getConsultId();
        consultType = resp.getConsultType();
        teacherId = resp.getTeacherId();
        teacherIdentity = resp.getTeacherIdentity();
        teacherName = resp.getTeacherName();
        teacherPortrait = resp.getTeacherPortrait();
        queueCnt = resp.getQueueCnt();
    }

    public int getStudentId() {
        return studentId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getService() {
        return service;
    }

    public int getConsultId() {
        return consultId;
    }

    public int getConsultType() {
        return consultType;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getTeacherIdentity() {
        return teacherIdentity;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPortrait() {
        return teacherPortrait;
    }

    public int getQueueCnt() {
        return queueCnt;
    }
}
