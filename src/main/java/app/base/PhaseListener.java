package app.base;

/**
 * Callbacks for each phase: init, load, success or failure, then release.
 */
public interface PhaseListener {
    void onInit();

    void onLoad();

    void onSuccess();

    void onFailure();

    void onRelease();
}
