package app.usage;

import io.privonor.protection.core.m;

public final class HttpResult {
    public final int code;
    public final String response;
    public final m errorResponse;

    public HttpResult(int code, String response, m errorResponse) {
        this.code = code;
        this.response = response;
        this.errorResponse = errorResponse;
    }

    public final String toString() {
        // response is put between single quotes without escaping; null prints as null.
        return "Result{code=" + this.code + ", response='" + this.response + "', errorResponse=" + this.errorResponse + ", headers=" + ((Object) null) + '}';
    }
}
