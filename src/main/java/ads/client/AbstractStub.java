/*
 * Abstract base that is both a binder stub and a loader callback.
 */
package ads.client;

public abstract class AbstractStub extends BinderStub implements LoaderCallback {
    public static final int defaultFlags = 0;

    protected AbstractStub() {
        super(null);
    }

}
