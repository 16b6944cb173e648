/*
 * NotificationListener bound to its QueryBinder; QueryBinder.submit sets it as the query manager's
 * listener.
 */
package b.e.a.a.query;

import app.feedback.notify.NotificationHelper;

public class ReplyNotifier implements NotificationHelper.NotificationListener {

    public final QueryBinder binder;

    public ReplyNotifier(QueryBinder binder) {
        this.binder = binder;
    }

}
