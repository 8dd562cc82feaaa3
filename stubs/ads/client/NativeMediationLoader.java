// Stand-in for a Google Mobile Ads SDK internal type (NativeMediationLoader); used only as a type.
package ads.client;

public interface NativeMediationLoader {
}
