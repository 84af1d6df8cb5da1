/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): one call
 * to the payment API, with its body and the type of model it answers with.
 */
package co.omise.android.api;

public class Request<T> {

    private final String method;
    private final String path;
    private final Object body;
    private final Class<T> responseType;

    public Request(String method, String path, Object body, Class<T> responseType) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.responseType = responseType;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public Object getBody() {
        return body;
    }

    public Class<T> getResponseType() {
        return responseType;
    }
}
