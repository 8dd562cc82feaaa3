// Stand-in for the Google Mobile Ads SDK internal binder-to-interface converter.
package ads.client;

public interface BinderConverter {
    Object convert(Object bind);
}
