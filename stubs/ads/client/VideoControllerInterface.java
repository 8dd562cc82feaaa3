// Stand-in for a Google Mobile Ads SDK internal type (VideoControllerInterface); used only as a type.
package ads.client;

public interface VideoControllerInterface {
}
