/*
 * Binder-side implementation of QueryService2 that forwards each call to the owning QueryService.
 * queryAsync stores a ReplyCallback under a key string in the service's pending-query map, and
 * delete removes that entry. submit installs a ReplyNotifier on the service's query manager and
 * turns notifications on through PrefUtils. count reads the reply count that ReplyCountStore holds
 * for a ticket.
 */
package b.e.a.a.query;

import feedback.aidl.QueryService2;
import feedback.aidl.ReplyCallback;
import app.feedback.notify.FeedbackLog;
import app.feedback.notify.PrefUtils;
import app.feedback.notify.ReplyCountStore;

import com.customer.feedback.sdk.service.QueryService;

public class QueryBinder extends QueryService2.QueryServiceStub {

    public final QueryService service;

    public QueryBinder(QueryService queryService) {
        this.service = queryService;
    }

    @Override
    public void queryAsync(ReplyCallback callback, String str) {
        // When the service has no pending-query map, the callback is dropped without notice.
        if (QueryService.getPendingQueries(this.service) != null) {
            QueryService.getPendingQueries(this.service).put(str, callback);
        }
    }

    @Override
    public void submit(String str) {
        FeedbackLog.logInfo(QueryService.getTag(this.service), "enableNotify CALL!");
        QueryService.getQueryManager(this.service).setListener(new ReplyNotifier(this));
        PrefUtils.enableNotify(this.service);
    }

    @Override
    public void delete(String str) {
        // Removal is attempted only on a non-empty map, and an UnsupportedOperationException from
        // a map that rejects removal is ignored.
        if (QueryService.getPendingQueries(this.service) != null && QueryService.getPendingQueries(this.service).size() != 0) {
            try {
                QueryService.getPendingQueries(this.service).remove(str);
            } catch (UnsupportedOperationException ex) {}
        }
    }

    @Override
    public int count(String str) {
        // The service serves as the Context here, so counts are read from the same preferences
        // file that ReplyCountStore writes.
        return ReplyCountStore.getReplyCount(this.service, str);
    }
}
