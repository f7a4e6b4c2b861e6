/*
 * Holds a response code, its body and an error object. isSuccess accepts only codes 200 through
 * 299, so 204 counts as success while 199 and 300 do not. toString lists the fields in one line
 * for logging.
 */
package sentry;

import app.data.CrashReporter;

import io.privonor.core.net.u_2;

public final class Result2 {
    public final int code;
    public final String body;
    public final u_2 errorResponse;

    public Result2(int code, String body, u_2 errorResponse) {
        super();
        this.code = code;
        this.body = body;
        this.errorResponse = errorResponse;
    }

    public final boolean isSuccess() {
        return this.code >= 200 && this.code < 300;
    }

    @Override
    public final String toString() {
        StringBuilder builder = CrashReporter.newBuilder("Result{code=");
        builder.append(this.code);
        builder.append(", response=\'");
        builder.append(this.body);
        builder.append('\'');
        builder.append(", errorResponse=");
        builder.append(this.errorResponse);
        builder.append(", headers=");
        builder.append((Object)null);
        builder.append('}');
        return builder.toString();
    }
}
