/*
 * Holds a request's URL, tag and method, which both constructors set through the setters. The
 * listener argument goes to setListener, whose body is empty, so getListener always returns null.
 * Nothing in this class assigns body, params, headers or uri, so their getters return null, as do
 * getRequestFactory and getPolicy.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public class NetworkRequest extends BaseRequest {

    private String url;

    private String method;

    private String tag;

    private byte[] body;

    private Map<String, String> params;

    private Map<String, String> headers;

    private Uri uri;

    public NetworkRequest(String url, String tag, String method) {
        // Delegates to the four-argument constructor with a null listener.
        this(url, tag, method, null);
    }

    public NetworkRequest(String url, String tag, String method, RequestListener listener) {
        setUrl(url);
        setTag(tag);
        setMethod(method);
        setListener(listener);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public RequestFactory<NetworkRequest> getRequestFactory() {
        return null;
    }

    public RequestPolicy getPolicy() {
        return null;
    }

    public Uri getUri() {
        return uri;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public byte[] getBody() {
        return body;
    }

    // The listener is not stored.
    public void setListener(RequestListener listener) {

    }

    public RequestListener getListener() {
        return null;
    }

}
