/*
 * An exception carrying an HTTP status code and an optional error body. Only the two-argument
 * constructor sets a real code and body; the other two use -998 and leave errorBody null.
 */
package io.privonor.protection.core;

public final class HttpStatusException extends Exception {
    public String errorBody;
    public final int statusCode;

    public HttpStatusException(String message, int statusCode) {
        // The exception message is always "Http Error" here. The caller's text is kept in
        // errorBody and shown only by toString.
        super("Http Error");
        this.statusCode = statusCode;
        this.errorBody = message;
    }

    public final String toString() {
        return "HttpStatusException{code=" + this.statusCode + ", errorBody='" + this.errorBody + "'}'" + super.toString();
    }

    /**
     * The text becomes the exception message, while errorBody keeps its default of null.
     */
    public HttpStatusException(String message) {
        super(message);
        this.statusCode = -998;
    }

    public HttpStatusException(Exception exc) {
        super("Exception", exc);
        this.statusCode = -998;
    }
}
