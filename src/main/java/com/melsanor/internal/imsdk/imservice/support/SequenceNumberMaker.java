package com.melsanor.internal.imsdk.imservice.support;

/**
 * Numbers for the IM link: packet sequence numbers (1..32767, 0 marks a server push), and message ids for
 * messages not yet acked by the server. Those local ids lie at or above {@link #LOCAL_MSG_ID_BASE}, grow,
 * and are unique across runs; the server's own ids lie below it.
 */
public class SequenceNumberMaker {

    public static final int LOCAL_MSG_ID_BASE = 1_000_000_000;

    private static final SequenceNumberMaker sInst = new SequenceNumberMaker();
    private short sequence = 0;
    private int lastLocalId = 0;

    public static SequenceNumberMaker getInstance() {
        return sInst;
    }

    public synchronized short make() {
        sequence = (short) (sequence >= Short.MAX_VALUE ? 1 : sequence + 1);
        return sequence;
    }

    /** A message id for a message that the server has not acked: tenths of a second, kept increasing. */
    public synchronized int makeLocalUniqueMsgId() {
        int id = LOCAL_MSG_ID_BASE + (int) ((System.currentTimeMillis() / 100) % 1_000_000_000L);
        lastLocalId = Math.max(id, lastLocalId + 1);
        return lastLocalId;
    }

    /** Whether the id is a local one, i.e. the message still waits for (or failed to get) the server's ack. */
    public boolean isFailure(int msgId) {
        return msgId >= LOCAL_MSG_ID_BASE;
    }
}
