/*
 * Drives each interstitial through IDLE, LOADING, LOADED, SHOWING and COMPLETED. Subclasses
 * implement _load and _show and report SDK events through loaded, failed and dismissed, which
 * notify the owning AdBomb.
 */
package oak.abraham.easyconfig_ads.interstitial;

abstract public class AbstractInterstitialAd {
    public enum State { IDLE, LOADING, LOADED, SHOWING, COMPLETED }
    protected State state = State.IDLE;

    private AdBomb manager = null;
    protected final String adUnitId;

    protected AbstractInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * load only acts from IDLE and show only from LOADED, so repeated calls do nothing.
     */
    public void load( AdBomb manager ) {
        if( state == State.IDLE ) {
            state = State.LOADING;
            this.manager = manager;
            _load();
        }
    }

    abstract protected void _load();

    public void show() {
        if( state == State.LOADED ) {
            state = State.SHOWING;
            _show();
        }
    }

    abstract protected void _show();

    public boolean isCompleted() {
        return state == State.COMPLETED;
    }


    protected void loaded() {
        if( state == State.LOADING ) {
            state = State.LOADED;
            endOfLoading();
        }
    }

    /**
     * A load failure ends the ad as COMPLETED but still tells the AdBomb that this ad's loading
     * has finished.
     */
    protected void failed() {
        if( state == State.LOADING ) {
            state = State.COMPLETED;
            endOfLoading();
        }
    }

    /**
     * Completes the ad from any other state and asks the AdBomb for the next ad; repeat calls are
     * ignored.
     */
    protected void dismissed() {
        if( state != State.COMPLETED ) {
            state = State.COMPLETED;
            showNextAd();
        }
    }

    private void endOfLoading() {
        if(manager != null) {
            manager.endOfLoading();
        }
    }

    private void showNextAd() {
        if(manager != null) {
            manager.showNextAd();
        }
    }

}
