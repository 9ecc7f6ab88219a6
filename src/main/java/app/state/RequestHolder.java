/*
 * Holds one Request, set once at construction.
 */
package app.state;

import common.Request;

public final class RequestHolder {
    public final Request request;

    public RequestHolder(Request request) {
        this.request = request;
    }
}
