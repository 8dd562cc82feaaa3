// Stand-in for the Google Mobile Ads SDK internal remote call with fallback (three ways to build
// the result).
package ads.client;

public abstract class RemoteAdCall {

    public abstract Object createFallback();

    public abstract Object createFromClientApi(RemoteClientApi clientApi);

    public abstract Object createFromCreator();
}
