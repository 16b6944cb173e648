/*
 * Stands in for the account SDK's obfuscated OkHttp callback base (b.g.a.a.a.a.b_2), which no registry serves:
 * a(Request, tag) runs before the call, a(Response, tag) parses the reply, a(Object, tag) receives the parsed
 * reply and a(Call, Exception, tag) the failure.
 */
package b.g.a.a.a.a;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class b_2 {

    public void a(Request request, String tag) {
    }

    public abstract Object a(Response response, String tag) throws Exception;

    public abstract void a(Object response, String tag);

    public abstract void a(Call call, Exception exception, String tag);
}
