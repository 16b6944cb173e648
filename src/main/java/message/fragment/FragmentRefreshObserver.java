/*
 * RxJava consumer that reloads the message center fragment's data on each emitted Long. The value
 * itself is ignored, so only the arrival of an emission matters.
 */
package message.fragment;

import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;

public class FragmentRefreshObserver implements io.reactivex.functions.Consumer<Long> {
    public final MessageCenterFragment fragment;

    public FragmentRefreshObserver(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long aLong) {
        fragment.loadData();
    }
}
