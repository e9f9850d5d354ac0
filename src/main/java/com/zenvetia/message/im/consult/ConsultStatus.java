package com.zenvetia.message.im.consult;

/** Where a consult stands; the ordinal is the server's consult type. */
public enum ConsultStatus {
    /** Waiting in the queue for a teacher. */
    CONSULT_IN_QUEUE,
    /** No teacher online: messages are left for later. */
    CONSULT_OFFLINE_MESSAGE,
    /** Talking to a teacher. */
    CONSULT_NORMAL
}
