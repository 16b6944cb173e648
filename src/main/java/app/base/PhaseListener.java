package app.base;

/**
 * Callbacks of the main bottom bar: the shoot button, then each tab item selected.
 */
public interface PhaseListener {
    void onInit();

    void onHomepageSelected();

    void onDiscoverSelected();

    void onMessageSelected();

    void onMineProfileSelected();
}
