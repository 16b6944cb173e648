package account.signin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Re-posts the payload of every received message to the target handler under a fixed what code. */
public final class MessageForwarder extends Handler {
  public final int what;
  public final Handler target;

  public MessageForwarder(Looper looper, int what, Handler target) {
    super(looper);
    this.what = what;
    this.target = target;
  }

  @Override public void handleMessage(Message msg) {
    // A new message is obtained because the looper recycles the received one after handleMessage
    // returns.
    Message message = Message.obtain(null, what);
    message.obj = msg.obj;
    target.sendMessage(message);
  }
}
