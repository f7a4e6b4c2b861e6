/*
 * Zero-argument task with two jobs, chosen by the constructor used. Kind 0 gives the activity an
 * empty intent and passes the original intent to the view model's handlePushIntent. Kind 1 reads
 * an HTTP/2 connection with reader, failing if the first read does not produce the SETTINGS
 * preface. It then reports error codes to peerReader and passes reader to ct.b_2.c.
 */
package com.galdavex.android.activity;

import android.content.Intent;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class DeferredTask implements as.a_2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public DeferredTask(MainActivity activity, Intent intent) {
        this.kind = 0;
        this.first = activity;
        this.second = intent;
    }

    /**
     * The peer reader goes into second and the frame reader into first, the reverse of the
     * parameter order.
     */
    public DeferredTask(gt.p_2 peerReader, gt.t_2 reader) {
        this.kind = 1;
        this.second = peerReader;
        this.first = reader;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            // Reads frames until the connection ends, then closes it with the matching error codes.
            gt.p_2 peerReader = (gt.p_2) this.second;
            gt.t_2 reader = (gt.t_2) this.first;
            // Both codes start as INTERNAL_ERROR, which is what peerReader receives if something
            // other than an IOException escapes the loop. A normal end yields NO_ERROR and CANCEL;
            // an IOException yields PROTOCOL_ERROR twice.
            ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
            ErrorCode errorCode2 = ErrorCode.INTERNAL_ERROR;
            IOException ioex = null;
            try {
                if (!reader.b(true, this)) {
                    throw new IOException("Required SETTINGS preface not received");
                }
                while (reader.b(false, this)) {}
                errorCode2 = ErrorCode.NO_ERROR;
                errorCode = ErrorCode.CANCEL;
            } catch (IOException e) {
                errorCode2 = ErrorCode.PROTOCOL_ERROR;
                errorCode = ErrorCode.PROTOCOL_ERROR;
                ioex = e;
            } finally {
                peerReader.b(errorCode2, errorCode, ioex);
                ct.b_2.c(reader);
            }
            return mr.q_2.a;
            default:
            MainActivity activity = (MainActivity) this.first;
            // The activity's intent is replaced before the push is handled, so a later getIntent()
            // does not return the same push again.
            activity.setIntent(new Intent());
            activity.getViewModel().handlePushIntent((Intent) this.second);
            return mr.q_2.a;
        }
    }
}
